/*
 * A row entry for BecomeVipAdapter: each constructor fills the fields one row kind binds, leaving
 * the rest null or 0, and getItemType hands back type so the adapter picks the layout.
 */
package com.jaltania.lib_pay.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the become-VIP page; type is the item type.
 */
public class BecomeVipBean implements MultiItemEntity {
    public int type;
    public String name;
    public String subName;
    public int iconRes;
    public List<Good> goods;

    public BecomeVipBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Offer row: goods feeds the nested offer list.
     */
    public BecomeVipBean(int type, List<Good> goods) {
        this.type = type;
        this.goods = goods;
    }

    public BecomeVipBean(int type, String name, String subName, int iconRes) {
        this.type = type;
        this.name = name;
        this.subName = subName;
        this.iconRes = iconRes;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
