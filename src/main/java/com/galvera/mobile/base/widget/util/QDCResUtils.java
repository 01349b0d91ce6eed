package com.galvera.mobile.base.widget.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.galvera.mobile.base.widget.R;

/**
 * 主题属性工具类
 */
public class QDCResUtils {

    /**
     * 取主题中 attr 对应的尺寸，未设置时为 0
     */
    public static int getAttrDimen(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return 0;
        }
        return (int) TypedValue.complexToDimension(typedValue.data, context.getResources().getDisplayMetrics());
    }

    /**
     * 用主题中 attr 指向的样式（QDCTextCommonStyleDef）给 TextView 赋值，样式里没有的属性保持不变
     */
    public static void assignTextViewWithAttr(TextView textView, int attr) {
        TypedArray a = textView.getContext().obtainStyledAttributes(null, R.styleable.QDCTextCommonStyleDef, attr, 0);
        int count = a.getIndexCount();
        int paddingLeft = textView.getPaddingLeft(), paddingRight = textView.getPaddingRight(),
                paddingTop = textView.getPaddingTop(), paddingBottom = textView.getPaddingBottom();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            if (index == R.styleable.QDCTextCommonStyleDef_android_gravity) {
                textView.setGravity(a.getInt(index, Gravity.NO_GRAVITY));
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_textColor) {
                ColorStateList color = a.getColorStateList(index);
                if (color != null) {
                    textView.setTextColor(color);
                }
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_textSize) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(index, 0));
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_paddingLeft) {
                paddingLeft = a.getDimensionPixelSize(index, paddingLeft);
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_paddingRight) {
                paddingRight = a.getDimensionPixelSize(index, paddingRight);
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_paddingTop) {
                paddingTop = a.getDimensionPixelSize(index, paddingTop);
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_paddingBottom) {
                paddingBottom = a.getDimensionPixelSize(index, paddingBottom);
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_lineSpacingExtra) {
                textView.setLineSpacing(a.getDimensionPixelSize(index, 0), 1f);
            } else if (index == R.styleable.QDCTextCommonStyleDef_android_textStyle) {
                textView.setTypeface(null, a.getInt(index, Typeface.NORMAL));
            }
        }
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        a.recycle();
    }
}
