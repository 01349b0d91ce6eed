package com.galvera.mobile.base.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Dialog 的内容容器：标题、正文、操作栏自上而下排列
 */
public class QDCDialogView extends LinearLayout {

    public QDCDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
