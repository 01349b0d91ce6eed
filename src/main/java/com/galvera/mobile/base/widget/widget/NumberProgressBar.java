package com.galvera.mobile.base.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.util.QDCDisplayUtils;

/**
 * 带百分比数字的进度条：已完成部分、数字、未完成部分从左到右排列
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private int mProgress;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mBarHeight;
    private final int mTextOffset;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = QDCDisplayUtils.dp2px(context, 2);
        mTextOffset = QDCDisplayUtils.dp2px(context, 4);
        mReachedPaint.setColor(ContextCompat.getColor(context, R.color.qdc_common_color));
        mUnreachedPaint.setColor(ContextCompat.getColor(context, R.color.qdc_common_color_line));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.qdc_common_color));
        mTextPaint.setTextSize(QDCDisplayUtils.dp2px(context, 10));
    }

    /**
     * 0 到 100 之外的值忽略
     */
    public void setProgress(int progress) {
        if (progress >= 0 && progress <= MAX) {
            mProgress = progress;
            invalidate();
        }
    }

    /**
     * 已完成部分和数字的颜色
     */
    public void setReachedBarColor(int color) {
        mReachedPaint.setColor(color);
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mTextPaint.descent() - mTextPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float reachedEnd = left + (width - textWidth - mTextOffset * 2) * mProgress / MAX;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mBarHeight / 2f, reachedEnd, centerY + mBarHeight / 2f, mReachedPaint);
        }
        float textStart = mProgress > 0 ? reachedEnd + mTextOffset : left;
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        if (unreachedStart < left + width) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2f, left + width, centerY + mBarHeight / 2f, mUnreachedPaint);
        }
    }
}
