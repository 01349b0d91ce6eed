/*
 * Serializable bag of display settings for a component: theme, label text, a selection flag,
 * normal and pressed text colors and icon addresses, plus a free-form params string. It only holds
 * values. Colors and image addresses stay plain strings and are neither parsed nor validated here,
 * and nothing in the class ties a pressed value to its normal counterpart.
 */
package com.galvera.android.component.sdk.bean;

import java.io.Serializable;

public class ComponentStyle implements Serializable {
    /**
     * 主题
     */
    private String theme;

    /**
     * 文本
     */
    private String text;

    /**
     * 是否被选中
     */
    private boolean isSelected;

    /**
     * 文本颜色
     */
    private String textColorNormal;
    /**
     * Text color for the pressed state, the counterpart of textColorNormal.
     */
    private String textColorPressed;

    /**
     * 正常情况下图标地址
     */
    private String imgNormal;

    /**
     * 按下情况下图标地址
     */
    private String imgPressed;

    /**
     * 自定义参数
     */
    private String params;

    /**
     * Returned as stored; unlike ComponentRoute and SupportComponent, this class has no accessor
     * that turns its params string into a map.
     */
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }


    public void setImgNormal(String imgNormal) {
        this.imgNormal = imgNormal;
    }

    public String getImgNormal() {
        return this.imgNormal;
    }

    public String getImgPressed() {
        return imgPressed;
    }

    public void setImgPressed(String imgPressed) {
        this.imgPressed = imgPressed;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(String textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public String getTextColorPressed() {
        return textColorPressed;
    }

    public void setTextColorPressed(String textColorPressed) {
        this.textColorPressed = textColorPressed;
    }


    /**
     * Image addresses are printed without the quotes used for the other string fields, so a null
     * address shows as imgNormal=null rather than imgNormal='null'.
     */
    @Override
    public String toString() {
        return "ComponentStyle{" +
                "theme='" + theme + '\'' +
                ", text='" + text + '\'' +
                ", isSelected=" + isSelected +
                ", textColorNormal='" + textColorNormal + '\'' +
                ", textColorPressed='" + textColorPressed + '\'' +
                ", imgNormal=" + imgNormal +
                ", imgPressed=" + imgPressed +
                ", params='" + params + '\'' +
                '}';
    }
}
