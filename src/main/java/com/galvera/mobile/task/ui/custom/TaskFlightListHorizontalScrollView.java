package com.galvera.mobile.task.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 航班列表横向滚动：把每次滚动通知给监听者，用来让表头和各行一起滚动
 */
public class TaskFlightListHorizontalScrollView extends HorizontalScrollView {

    private OnCustomScrollChangeListener onCustomScrollChangeListener;

    public TaskFlightListHorizontalScrollView(Context context) {
        super(context);
    }

    public TaskFlightListHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskFlightListHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onCustomScrollChangeListener != null) {
            onCustomScrollChangeListener.onCustomScrollChange(this, l, t, oldl, oldt);
        }
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener onCustomScrollChangeListener) {
        this.onCustomScrollChangeListener = onCustomScrollChangeListener;
    }

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(TaskFlightListHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
