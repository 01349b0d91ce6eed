package com.galvera.mobile.base.widget.qdcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.galvera.mobile.base.widget.R;

/**
 * 圆角按钮：背景色、描边、圆角来自 QDCButton 属性，按下和禁用时半透明
 */
public class QDCButton extends AppCompatButton {

    private static final float ALPHA_PRESSED = 0.5f;
    private static final float ALPHA_DISABLED = 0.5f;

    private QDCButtonBackground mBackground;
    private boolean mChangeAlphaWhenPress = true;
    private boolean mChangeAlphaWhenDisable = true;

    public QDCButton(Context context) {
        this(context, null);
    }

    public QDCButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QDCButtonStyle);
    }

    public QDCButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QDCButton, defStyleAttr, 0);
        ColorStateList backgroundColor = a.getColorStateList(R.styleable.QDCButton_qdc_backgroundColor);
        ColorStateList borderColor = a.getColorStateList(R.styleable.QDCButton_qdc_borderColor);
        int borderWidth = a.getDimensionPixelSize(R.styleable.QDCButton_qdc_borderWidth, 0);
        int radius = a.getDimensionPixelSize(R.styleable.QDCButton_qdc_radius, 0);
        a.recycle();

        mBackground = new QDCButtonBackground();
        mBackground.setBackgroungColor(backgroundColor != null ? backgroundColor : ColorStateList.valueOf(Color.TRANSPARENT));
        if (borderColor != null && borderWidth > 0) {
            mBackground.setStrokeData(borderWidth, borderColor);
        }
        mBackground.setCornerRadius(radius);
        setBackground(mBackground);
        updateAlpha();
    }

    public QDCButtonBackground getQDCButtonBackground() {
        return mBackground;
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        mChangeAlphaWhenPress = changeAlphaWhenPress;
        updateAlpha();
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        mChangeAlphaWhenDisable = changeAlphaWhenDisable;
        updateAlpha();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        if (!isEnabled()) {
            setAlpha(mChangeAlphaWhenDisable ? ALPHA_DISABLED : 1f);
        } else {
            setAlpha(mChangeAlphaWhenPress && isPressed() ? ALPHA_PRESSED : 1f);
        }
    }
}
