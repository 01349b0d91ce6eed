package com.galvera.mobile.base.widget.qdcbutton;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * QDCButton 的背景：填充色、描边与圆角
 */
public class QDCButtonBackground extends GradientDrawable {

    /**
     * 设置填充色，可以是多状态颜色
     */
    public void setBackgroungColor(ColorStateList colors) {
        setColor(colors);
    }

    /**
     * 设置描边宽度和颜色
     */
    public void setStrokeData(int width, ColorStateList color) {
        setStroke(width, color);
    }

    /**
     * 分别设置左上、右上、左下、右下四个圆角
     */
    public void setRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
    }
}
