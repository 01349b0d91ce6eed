package com.galvera.mobile.base.widget.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字，不需要获得焦点即可滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextMarquee(this);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * 让任意 TextView 单行跑马灯滚动（选中状态下滚动）
     */
    public static void setTextMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }
}
