/*
 * Like LoveHealing, one class is both a Bmob row and a typed list item. The two-argument
 * constructor makes text-only rows with just a type and a title. The seven-argument constructor
 * rebuilds an article record with its Bmob id and timestamps.
 */
package com.jaltania.lianai.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob LoveStages table (articles), also used for the fixed rows of its list; type is
 * the item type.
 */
public class LoveStages extends BmobObject implements MultiItemEntity {
    public int type;
    public int id;
    public String post_title;
    public String post_content;
    public int feeluseful;
    public String image;
    public int is_collect;
    public int is_like;
    private Integer category_id;

    public LoveStages() {
    }

    public LoveStages(int type, String post_title) {
        this.type = type;
        this.post_title = post_title;
    }

    /**
     * post_content, image and the collect and like flags are not set by this constructor and keep
     * their default values.
     */
    public LoveStages(int type, int id, String post_title, int feeluseful,
                      String objectId, String createdAt, String updatedAt) {
        this.type = type;
        this.id = id;
        this.post_title = post_title;
        this.feeluseful = feeluseful;
        setObjectId(objectId);
        setCreatedAt(createdAt);
        setUpdatedAt(updatedAt);
    }

    @Override
    public int getItemType() {
        return type;
    }
}
