/*
 * A plain holder that pairs a category name and viewType with its tag list; it has no logic, and
 * tags stays null until setTags is called.
 */
package com.jaltania.lianai.tag.entry;

import java.util.List;

/**
 * 一个分类下的标签
 */
public class TagsEntry {
    private List<Tag> tags;
    private String category;
    private int viewType;

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
