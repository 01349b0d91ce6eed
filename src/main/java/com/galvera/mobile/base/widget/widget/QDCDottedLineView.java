package com.galvera.mobile.base.widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvera.mobile.base.widget.R;

/**
 * 虚线。qdc_divider_orientation：0 水平，1 竖直
 */
public class QDCDottedLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mOrientation;

    public QDCDottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QDCDottedLineView);
        float density = getResources().getDisplayMetrics().density;
        int color = a.getColor(R.styleable.QDCDottedLineView_qdc_line_color, ContextCompat.getColor(context, R.color.qdc_common_color_line));
        float dashLength = a.getDimension(R.styleable.QDCDottedLineView_qdc_dash_length, 4 * density);
        float dashGap = a.getDimension(R.styleable.QDCDottedLineView_qdc_dash_gap, 2 * density);
        float thickness = a.getDimension(R.styleable.QDCDottedLineView_qdc_dash_thickness, density);
        mOrientation = a.getInt(R.styleable.QDCDottedLineView_qdc_divider_orientation, 0);
        a.recycle();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(thickness);
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOrientation == 0) {
            float y = getHeight() / 2f;
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        } else {
            float x = getWidth() / 2f;
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
    }
}
