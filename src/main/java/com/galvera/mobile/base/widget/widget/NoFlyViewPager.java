package com.galvera.mobile.base.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭手势滑动的 ViewPager
 */
public class NoFlyViewPager extends ViewPager {

    private boolean isScroll = true;

    public NoFlyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false 时只能通过 setCurrentItem 切换
     */
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll && super.onInterceptTouchEvent(ev);
    }
}
