package com.galvera.android.component.sms.apply.bean;

/**
 * 应用分类
 */
public class ApplyCategoryDto {
    private String categoryName;
    private boolean selected;

    public ApplyCategoryDto(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
