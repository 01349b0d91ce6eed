package com.galvera.mobile.base.widget.widget;

import android.content.Context;
import android.widget.ScrollView;

/**
 * 高度随内容变化、但不超过最大高度的 ScrollView
 */
public class QDCWrapContentScrollView extends ScrollView {

    private int mMaxHeight = Integer.MAX_VALUE >> 2;

    public QDCWrapContentScrollView(Context context) {
        super(context);
    }

    public void setMaxHeight(int maxHeight) {
        if (mMaxHeight != maxHeight) {
            mMaxHeight = maxHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? mMaxHeight : Math.min(heightSize, mMaxHeight);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
