package com.galvera.mobile.task.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 交接明细表格：在列表项里展开全部内容，不自己滚动
 */
public class HandoverDetailGridView extends GridView {

    public HandoverDetailGridView(Context context) {
        super(context);
    }

    public HandoverDetailGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandoverDetailGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
