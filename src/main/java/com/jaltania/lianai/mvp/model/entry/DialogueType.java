package com.jaltania.lianai.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One talk category. Level "1" rows are section titles (item type 1), level "2" rows the
 * categories under them (item type 2).
 */
public class DialogueType implements MultiItemEntity {
    private int id;
    private String name;
    private String level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        return Integer.parseInt(level);
    }
}
