/*
 * Custom view that paints one string in white at 12sp, centred both horizontally and vertically in
 * its bounds. Callers set the string through setText, which asks for a redraw, and onDraw then
 * measures and places it afresh each time.
 */
package com.galvera.vpn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvera.vpn.R;
import com.galvera.vpn.utils.DpPxSpTransformUtil;

public class GarsadexTextView extends View {
    String mText;

    /**
     * Stores the string and schedules a redraw; with null, onDraw paints nothing.
     */
    public void setText(String text) {
        mText = text;
        invalidate();//刷新界面
    }

    public GarsadexTextView(Context context) {
        super(context);
    }

    public GarsadexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GarsadexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawTextCenter(canvas);
    }

    //水平垂直居中
    private void drawTextCenter(Canvas canvas) {
        if (mText == null) {
            return;
        }
        Paint p = new Paint();
        p.setTextSize(DpPxSpTransformUtil.sp2px(12));
        p.setColor(getResources().getColor(R.color.white));

        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean puts the baseline
        // below the midpoint: height 100, ascent -11 and descent 3 give 50 - (-8)/2 = 54.
        // getHeight()/2 is integer division.
        float baseline = this.getHeight() / 2 - (fontMetrics.descent + fontMetrics.ascent) / 2;
        // Shifts left by half the measured text width, so a width of 80 and a text 20 px wide
        // start at 30.
        float startX = this.getWidth() / 2 - p.measureText(mText) / 2;

        //将文字帧基线点移动到中心
        canvas.drawText(mText, startX, baseline, p);
    }

    //竖线居中
    private void drawCenterLineX(Canvas canvas) {
        // Draws a 3 px red vertical guide through the horizontal midpoint, from top to bottom.
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.RED);
        p.setStrokeWidth(3);

        //坐标系原点(0,0)为左上角
        canvas.drawLine(getWidth() / 2, 0.0f, getWidth() / 2, getHeight(), p);
    }

    //横线居中
    private void drawCenterLineY(Canvas canvas) {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.RED);
        p.setStrokeWidth(3);

        //坐标 左上为原点(0,0)
        canvas.drawLine(0.0f, getHeight() / 2, getWidth(), getHeight() / 2, p);
    }
}
