/*
 * Serves both as a Bmob table row and as a list item whose layout is chosen by type. The
 * two-argument constructor builds display-only rows with just a type and text. The long
 * constructor rebuilds a full record from separate values, including Bmob's objectId and
 * timestamps.
 */
package com.jaltania.lianai.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.bmob.v3.BmobObject;

/**
 * Row of the Bmob LoveHealing table, also used for the fixed rows of its list; type is the item
 * type.
 */
public class LoveHealing extends BmobObject implements MultiItemEntity {
    public int type;
    public int chat_count;
    public String chat_name;
    public int id;
    public int quiz_sex;
    public int search_type;
    /**
     * Private with no accessor in this class; LoveUpDownPhotoFragment filters on it only by column
     * name in its query.
     */
    private Boolean isShow;

    public LoveHealing() {
    }

    public LoveHealing(int type, String chat_name) {
        this.type = type;
        this.chat_name = chat_name;
    }

    public LoveHealing(int type, int chat_count, String chat_name, int id, int quiz_sex, int search_type,
                       String objectId, String createdAt, String updatedAt) {
        this.type = type;
        this.chat_count = chat_count;
        this.chat_name = chat_name;
        this.id = id;
        this.quiz_sex = quiz_sex;
        this.search_type = search_type;
        setObjectId(objectId);
        setCreatedAt(createdAt);
        setUpdatedAt(updatedAt);
    }

    @Override
    public int getItemType() {
        return type;
    }
}
