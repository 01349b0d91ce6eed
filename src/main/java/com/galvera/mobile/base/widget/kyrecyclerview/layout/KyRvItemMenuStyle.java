package com.galvera.mobile.base.widget.kyrecyclerview.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * Chainable style for one menu item: every setter returns this. Resource-id overloads resolve
 * through the stored context when they are called, not later.
 */
public class KyRvItemMenuStyle {
    private final Context context;

    /**
     * Must be non-null for the resource-id overloads, which dereference it.
     */
    public KyRvItemMenuStyle(Context context) {
        this.context = context;
    }

    /**
     * 菜单宽度
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * 菜单高度
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * 菜单背景
     */
    private Drawable background;
    /**
     * 菜单图标
     */
    private Drawable icon;
    /**
     * 菜单标题
     */
    private String title;
    /**
     * 菜单标题字体颜色
     */
    private ColorStateList titleColor;
    /**
     * 菜单标题字体大小
     */
    private int titleSize;
    /**
     * 菜单标题字体样式
     */
    private int textAppearance;
    /**
     * 菜单字体样式
     */
    private Typeface textTypeface;
    /**
     * 菜单权重占比
     */
    private int weight = 0;


    /**
     * 设置菜单背景
     *
     * @param background 菜单背景
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuBackground(int background) {
        // Resolves the id immediately; the drawable replaces any background or colour set earlier.
        return setRvMenuBackground(ContextCompat.getDrawable(context, background));
    }

    /**
     * 设置菜单背景
     *
     * @param background 菜单背景
     */
    public KyRvItemMenuStyle setRvMenuBackground(Drawable background) {
        this.background = background;
        return this;
    }

    /**
     * 设置菜单背景颜色
     *
     * @param background 菜单背景颜色
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuBackgroundColorResource(int background) {
        // Converts the colour resource to an ARGB value first; passing a resource id straight to
        // setRvMenuBackgroundColor would paint the id number itself as a colour.
        return setRvMenuBackgroundColor(ContextCompat.getColor(context, background));
    }

    /**
     * 设置菜单背景颜色
     *
     * @param background 菜单背景颜色
     */
    public KyRvItemMenuStyle setRvMenuBackgroundColor(int background) {
        // Shares the field with the drawable setters, so whichever is called last wins.
        this.background = new ColorDrawable(background);
        return this;
    }

    /**
     * Get background drawable.
     *
     * @return drawable drawable of background.
     */
    public Drawable getRvMenuBackground() {
        return background;
    }

    /**
     * 设置菜单图标
     *
     * @param icon 菜单图标
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuImage(int icon) {
        return setRvMenuImage(ContextCompat.getDrawable(context, icon));
    }

    /**
     * 设置菜单图标
     *
     * @param icon 菜单图标
     */
    public KyRvItemMenuStyle setRvMenuImage(Drawable icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Get icon drawable.
     *
     * @return drawable icon.
     */
    public Drawable getRvMenuImage() {
        return icon;
    }

    /**
     * 设置菜单文字标题
     *
     * @param title 菜单文字标题
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuText(int title) {
        // Looks the string up now; the stored title does not follow later resource changes.
        return setRvMenuText(context.getString(title));
    }

    /**
     * 设置菜单文字标题
     *
     * @param title 菜单文字标题
     */
    public KyRvItemMenuStyle setRvMenuText(String title) {
        this.title = title;
        return this;
    }

    /**
     * 获取菜单文字
     *
     * @return string .
     */
    public String getRvMenuText() {
        return title;
    }

    /**
     * 设置菜单文字标题颜色
     *
     * @param titleColor 菜单文字标题颜色
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuTextColorResource(int titleColor) {
        // Resolves the resource to ARGB first, unlike setRvMenuTextColor, which takes a raw colour
        // value.
        return setRvMenuTextColor(ContextCompat.getColor(context, titleColor));
    }

    /**
     * 设置菜单文字标题颜色
     *
     * @param titleColor 菜单文字标题颜色
     */
    public KyRvItemMenuStyle setRvMenuTextColor(int titleColor) {
        // Wraps a single colour for every state, so pressed or disabled states look the same.
        this.titleColor = ColorStateList.valueOf(titleColor);
        return this;
    }

    /**
     * Get text color.
     *
     * @return color of text.
     */
    public ColorStateList getRvMenuTitleColor() {
        return this.titleColor;
    }

    /**
     * 设置菜单字体标题大小
     *
     * @param titleSize 菜单字体标题大小
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuTextSize(int titleSize) {
        // Stored as given, with no unit conversion; 0 is also the value when never set.
        this.titleSize = titleSize;
        return this;
    }

    /**
     * Get text size.
     *
     */
    public int getRvMenuTextSize() {
        return titleSize;
    }

    /**
     * 设置菜单字体风格
     *
     * @param textAppearance 菜单字体样式
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuTextAppearance(int textAppearance) {
        this.textAppearance = textAppearance;
        return this;
    }

    /**
     * Get text style.
     *
     */
    public int getRvMenuTextAppearance() {
        return textAppearance;
    }

    /**
     * 设置菜单字体风格
     *
     * @param textTypeface 菜单字体
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuTextTypeface(Typeface textTypeface) {
        this.textTypeface = textTypeface;
        return this;
    }

    /**
     * Get text style.
     *
     */
    public Typeface getRvMenuTextTypeface() {
        return textTypeface;
    }

    /**
     * 设置菜单单位宽度
     *
     * @param width 菜单宽度,使用px
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuWidth(int width) {
        // Stored as given; the default is WRAP_CONTENT, so 0 means zero width rather than unset.
        this.width = width;
        return this;
    }

    /**
     * Get width.
     *
     */
    public int getRvMenuWidth() {
        return width;
    }

    /**
     * 设置菜单高度
     *
     * @param height 菜单高度
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Get height.
     *
     */
    public int getRvMenuHeight() {
        return height;
    }

    /**
     * 设置权重占比
     *
     * @param weight 权重占比
     * @return this
     */
    public KyRvItemMenuStyle setRvMenuWeight(int weight) {
        // 0 is also the value when never set.
        this.weight = weight;
        return this;
    }

    /**
     * 获取权重占比
     *
     */
    public int getRvMenuWeight() {
        return weight;
    }
}
