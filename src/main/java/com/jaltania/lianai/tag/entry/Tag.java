/*
 * Plain data holder with no logic: private fields behind getters and setters, where the boolean
 * getters keep the is-prefix, as isResident() and isDisable().
 */
package com.jaltania.lianai.tag.entry;

import android.graphics.drawable.Drawable;

/**
 * 快捷应用标签。viewType 为其所属分类（TagsEntry.viewType），image 只在界面上用，不参与 Gson 序列化
 */
public class Tag {
    private long id;
    private String name;
    /**
     * With Gson's default naming the JSON key is the field name, here isResident, so renaming a
     * field loses its value in JSON saved earlier.
     */
    private boolean isResident;
    /**
     * Transient, so a Tag read back from JSON has a null image until setImage is called again.
     */
    private transient Drawable image;
    private int viewType;
    private boolean isDisable;
    private String pkgName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isResident() {
        return isResident;
    }

    public void setResident(boolean resident) {
        isResident = resident;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
