package com.galvera.android.component.sms.home.utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner 切换动画：两侧页面缩小并变淡
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.6f;

    public CustPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
