/*
 * Stand-in for the realtimeblurview library (not served by the registry; its blur renders through
 * RenderScript on a device): draws only its overlay colour over what lies behind it, unblurred.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.galvera.android.sms.R;

public class RealtimeBlurView extends View {
    private final int mOverlayColor;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
        mOverlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mOverlayColor);
    }
}
