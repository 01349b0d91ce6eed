/*
 * Builds a toolbar whose content comes from a layout inflated into it: a centered title, two left
 * and two right text labels, and the container layouts around them. `init` runs from every
 * constructor and caches the child views in fields. Every setter then acts on those cached
 * references, so replacing a field through a `setLl...` or `setmTxt...` method redirects later
 * calls to the new view without changing the inflated hierarchy. Text setters also force their
 * label visible, while visibility setters take `View.VISIBLE`, `INVISIBLE` or `GONE`.
 */
package com.galvera.client.qdcweb.js.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.galvera.client.qdcweb.R;

/**
 * Describe: 自定义导航栏 包含:左标题,中间标题,右标题,左图标,右图标
 */
public class CustomToolbar extends Toolbar {

    /**
     * Nested Toolbar inside the inflated layout; background changes go to it rather than to this
     * view.
     */
    private Toolbar toolbarBase;
    private TextView mTxtLeftTitle;//导航栏左控件
    private TextView mTxtLeftTitle2;// 导航栏左控件2
    private TextView mTxtMiddleTitle;//导航栏中间控件
    private TextView mTxtRightTitle;//导航栏右控件
    private LinearLayout llLeftTitle;// 导航栏左控件
    private LinearLayout llRightTitle;// 导航栏右控件
    private LinearLayout llRightTitle2;// 导航栏右控件
    private TextView mTxtRightTitle2;// 导航栏右控件2

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so `init` runs once per instance, after the
     * superclass has set up the toolbar.
     */
    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's views as children of this toolbar,
        // which is what lets the `findViewById` calls below, searching this view's subtree, find
        // them.
        LayoutInflater.from(context).inflate(R.layout.layout_web_toolbar, this);
        toolbarBase = (Toolbar) findViewById(R.id.toolbar_base);
        llLeftTitle = (LinearLayout) findViewById(R.id.ll_left_title);
        llRightTitle = (LinearLayout) findViewById(R.id.ll_right_title);
        llRightTitle2= (LinearLayout) findViewById(R.id.ll_right_title2);
        mTxtLeftTitle = (TextView) findViewById(R.id.txt_left_title);
        mTxtLeftTitle2= (TextView) findViewById(R.id.txt_left_title2);
        mTxtMiddleTitle = (TextView) findViewById(R.id.txt_main_title);
        mTxtRightTitle = (TextView) findViewById(R.id.txt_right_title);
        mTxtRightTitle2= (TextView) findViewById(R.id.txt_right_title2);
    }


    /**
     * 设置导航栏背景
     *
     * @param resId 背景资源
     */
    public void setToolbarBaseDrawable(int resId) {
        // The background is set on the nested toolbar, so `resId` must name a drawable resource.
        toolbarBase.setBackground(getResources().getDrawable(resId));
    }

    /**
     * 设置中间标题文字
     *
     * @param title 标题文字
     */
    public void setMainTitle(String title) {
        // Blanks the Toolbar's built-in title so it does not show alongside the centered TextView.
        setTitle(" ");
        mTxtMiddleTitle.setVisibility(View.VISIBLE);
        mTxtMiddleTitle.setText(title);
    }

    /**
     * Exposes the cached middle label so callers can style it beyond what the setters cover.
     */
    public TextView getmTxtMiddleTitle() {
        return mTxtMiddleTitle;
    }

    /**
     * 控制中间标题显示与隐藏
     *
     * @param visibility
     */
    public void setMainTitleVisible(int visibility) {
        mTxtMiddleTitle.setVisibility(visibility);
    }

    /**
     * 设置中间标题文字颜色
     *
     * @param color
     */
    public void setMainTitleColor(int color) {
        mTxtMiddleTitle.setTextColor(color);
    }

    /**
     * 设置左标题文字
     *
     * @param text
     */
    public void setLeftTitleText(String text) {
        // Setting text also makes the label visible, so a label hidden earlier with
        // `setLeftTitleVisible` reappears.
        mTxtLeftTitle.setVisibility(VISIBLE);
        mTxtLeftTitle.setText(text);
    }

    /**
     * 控制左标题显示与隐藏
     *
     * @param visibility
     */
    public void setLeftTitleVisible(int visibility) {
        mTxtLeftTitle.setVisibility(visibility);
    }

    /**
     * 设置左标题文字颜色
     *
     * @param color
     */
    public void setLeftTitleColor(int color) {
        mTxtLeftTitle.setTextColor(color);
    }

    /**
     * 设置左标题文字图标
     *
     * @param resId
     */
    public void setLeftTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        // `setCompoundDrawables` draws with the drawable's own bounds, so they are set to its
        // minimum size first; an icon whose minimum size is 24 by 24 gets bounds (0, 0, 24, 24).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes on the left of the text; the null arguments clear any compound drawables
        // on the other three sides.
        mTxtLeftTitle.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 左侧点击事件
     */
    public void setLeftTitleClickListener(OnClickListener listener) {
        // The listener is attached to the left container layout, not to the left TextView.
        llLeftTitle.setOnClickListener(listener);
    }

    /**
     * 控制左标题2显示与隐藏
     *
     * @param visibility
     */
    public void setLeftTitle2Visible(int visibility) {
        mTxtLeftTitle2.setVisibility(visibility);
    }

    /**
     * 设置左标题2文字颜色
     *
     * @param color
     */
    public void setLeftTitle2Color(int color) {
        mTxtLeftTitle2.setTextColor(color);
    }

    /**
     * 设置左标题2文字图标
     *
     * @param resId
     */
    public void setLeftTitle2Drawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtLeftTitle2.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 左侧第二个控件点击事件
     */
    public void setLeftTitle2ClickListener(OnClickListener listener) {
        // Unlike the other click setters, this one attaches to the TextView itself rather than to
        // a container layout.
        mTxtLeftTitle2.setOnClickListener(listener);
    }

    /**
     * 设置右标题文字
     *
     * @param text
     */
    public void setRightTitleText(String text) {
        mTxtRightTitle.setVisibility(VISIBLE);
        mTxtRightTitle.setText(text);
    }

    /**
     * 设置右标题文字颜色
     *
     * @param color
     */
    public void setRightTitleColor(int color) {
        mTxtRightTitle.setTextColor(color);
    }

    /**
     * 设置右标题文字图标
     *
     * @param resId
     */
    public void setRightTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The right-side labels place their icon after the text, the opposite side from the
        // left-label setters.
        mTxtRightTitle.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 右侧点击事件
     */
    public void setRightTitleClickListener(OnClickListener listener) {
        // Attached to the first right container layout, not to its TextView.
        llRightTitle.setOnClickListener(listener);
    }

    /**
     * 控制右标题显示与隐藏
     *
     * @param visibility
     */
    public void setRightTitleVisible(int visibility) {
        mTxtRightTitle.setVisibility(visibility);
    }

    /**
     * 设置右标题2文字
     *
     * @param text
     */
    public void setRightTitleText2(String text) {
        // Like the other text setters, this also forces the second right label visible.
        mTxtRightTitle2.setVisibility(VISIBLE);
        mTxtRightTitle2.setText(text);
    }

    /**
     * 设置右标题2文字颜色
     *
     * @param color
     */
    public void setRightTitle2Color(int color) {
        mTxtRightTitle2.setTextColor(color);
    }

    /**
     * 设置右标题2文字图标
     *
     * @param resId
     */
    public void setRightTitle2Drawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtRightTitle2.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 右侧第二个控件点击事件
     */
    public void setRightTitle2ClickListener(OnClickListener listener) {
        // Attached to the second right container layout, not to its TextView.
        llRightTitle2.setOnClickListener(listener);
    }

    /**
     * 控制右标题2显示与隐藏
     *
     * @param visibility
     */
    public void setRightTitle2Visible(int visibility) {
        mTxtRightTitle2.setVisibility(visibility);
    }


    public LinearLayout getLlRightTitle() {
        return llRightTitle;
    }

    public void setLlRightTitle(LinearLayout llRightTitle) {
        // Only swaps the cached reference; the view inflated in `init` stays in the layout, and
        // `setRightTitleClickListener` then acts on the view passed here.
        this.llRightTitle = llRightTitle;
    }

    public LinearLayout getLlRightTitle2() {
        return llRightTitle2;
    }

    public void setLlRightTitle2(LinearLayout llRightTitle2) {
        this.llRightTitle2 = llRightTitle2;
    }

    public TextView getmTxtRightTitle2() {
        return mTxtRightTitle2;
    }

    public void setmTxtRightTitle2(TextView mTxtRightTitle2) {
        this.mTxtRightTitle2 = mTxtRightTitle2;
    }

    public LinearLayout getLlLeftTitle() {
        return llLeftTitle;
    }

    public void setLlLeftTitle(LinearLayout llLeftTitle) {
        this.llLeftTitle = llLeftTitle;
    }

    public TextView getmTxtLeftTitle() {
        return mTxtLeftTitle;
    }

    public void setmTxtLeftTitle(TextView mTxtLeftTitle) {
        this.mTxtLeftTitle = mTxtLeftTitle;
    }

    public TextView getmTxtLeftTitle2() {
        return mTxtLeftTitle2;
    }

    public void setmTxtLeftTitle2(TextView mTxtLeftTitle2) {
        this.mTxtLeftTitle2 = mTxtLeftTitle2;
    }

    public void setmTxtMiddleTitle(TextView mTxtMiddleTitle) {
        this.mTxtMiddleTitle = mTxtMiddleTitle;
    }

    public TextView getmTxtRightTitle() {
        return mTxtRightTitle;
    }

    public void setmTxtRightTitle(TextView mTxtRightTitle) {
        this.mTxtRightTitle = mTxtRightTitle;
    }

}
