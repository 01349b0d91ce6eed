/*
 * Replacement of the update_app dialog library (not served by the registry): only the members the app calls. A bar with the reached part, the percentage, then the part still to go.
 */
package com.vector.update_app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvera.android.sms.R;

public class NumberProgressBar extends View {
    private int mMax;
    private int mProgress;
    private final int mReachedColor;
    private final int mUnreachedColor;
    private final float mReachedHeight;
    private final float mUnreachedHeight;
    private final float mTextOffset;
    private final boolean mTextVisible;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UpdateAppNumberProgressBar);
        mMax = a.getInt(R.styleable.UpdateAppNumberProgressBar_progress_max, 100);
        mProgress = a.getInt(R.styleable.UpdateAppNumberProgressBar_progress_current, 0);
        mReachedColor = a.getColor(R.styleable.UpdateAppNumberProgressBar_progress_reached_color, Color.rgb(66, 145, 241));
        mUnreachedColor = a.getColor(R.styleable.UpdateAppNumberProgressBar_progress_unreached_color, Color.rgb(204, 204, 204));
        mReachedHeight = a.getDimension(R.styleable.UpdateAppNumberProgressBar_progress_reached_bar_height, 1.5f * density);
        mUnreachedHeight = a.getDimension(R.styleable.UpdateAppNumberProgressBar_progress_unreached_bar_height, 1f * density);
        mTextOffset = a.getDimension(R.styleable.UpdateAppNumberProgressBar_progress_text_offset, 3 * density);
        mTextVisible = a.getInt(R.styleable.UpdateAppNumberProgressBar_progress_text_visibility, 0) == 0;
        mTextPaint.setColor(a.getColor(R.styleable.UpdateAppNumberProgressBar_progress_text_color, mReachedColor));
        mTextPaint.setTextSize(a.getDimension(R.styleable.UpdateAppNumberProgressBar_progress_text_size, 10 * density));
        a.recycle();
        mReachedPaint.setColor(mReachedColor);
        mUnreachedPaint.setColor(mUnreachedColor);
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        if (progress >= 0 && progress <= mMax) {
            mProgress = progress;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.max(mTextPaint.getTextSize(), Math.max(mReachedHeight, mUnreachedHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextVisible ? mTextPaint.measureText(text) : 0;
        float offset = mTextVisible ? mTextOffset : 0;
        float reachedEnd = left + (right - left - textWidth - offset) * mProgress / mMax;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mReachedHeight / 2, reachedEnd, centerY + mReachedHeight / 2, mReachedPaint);
        }
        float textStart = mProgress > 0 ? reachedEnd + offset / 2 : left;
        if (mTextVisible) {
            canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
        float unreachedStart = textStart + textWidth + offset / 2;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mUnreachedHeight / 2, right, centerY + mUnreachedHeight / 2, mUnreachedPaint);
        }
    }
}
