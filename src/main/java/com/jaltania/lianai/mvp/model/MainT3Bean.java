package com.jaltania.lianai.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the knowledge catalog; type is the item type (1 and 2 titles, 3 and 4 entries).
 */
public class MainT3Bean implements MultiItemEntity {
    public int type;
    public int id;
    public String titleName;
    public String name;
    public String desp;
    public String image;
    public int imageResourceld;

    @Override
    public int getItemType() {
        return type;
    }
}
