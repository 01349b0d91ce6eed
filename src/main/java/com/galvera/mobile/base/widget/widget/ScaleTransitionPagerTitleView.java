package com.galvera.mobile.base.widget.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 随翻页缩放的标题：选中时原大，未选中时缩小到 mMinScale
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
