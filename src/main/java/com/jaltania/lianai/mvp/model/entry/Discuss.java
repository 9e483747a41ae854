package com.jaltania.lianai.mvp.model.entry;

import java.util.List;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob Discuss table. content is a JSON array of DataBean, which the screens parse
 * into childrenList.
 */
public class Discuss extends BmobObject {
    private Integer id;
    private Integer categoryId;
    private String content;
    private List<DataBean> childrenList;

    public String getContent() {
        return content;
    }

    public List<DataBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<DataBean> childrenList) {
        this.childrenList = childrenList;
    }

    /**
     * One line of a Discuss; objectId is that of its Discuss.
     */
    public static class DataBean {
        private String title;
        private String objectId;

        public String getTitle() {
            return title;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }
    }
}
