package com.galvera.mobile.base.widget.qdcdialog.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;

/**
 * Dialog 底部的操作按钮。actionProp：0 确定，1 中性，2 取消，决定文字颜色
 */
public class QDCDialogAction {

    private Context mContext;
    private CharSequence mStr;
    private int mActionProp;
    private ActionListener mOnClickListener;

    public QDCDialogAction(Context context, CharSequence str, int actionProp, ActionListener onClickListener) {
        mContext = context;
        mStr = str;
        mActionProp = actionProp;
        mOnClickListener = onClickListener;
    }

    /**
     * 生成按钮，点击时以 dialog 和按钮序号回调 listener
     */
    public QDCButton buildActionView(final QDCDialog dialog, final int index) {
        Context context = dialog.getContext();
        QDCButton button = new QDCButton(context);
        button.setText(mStr);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int textColor = mActionProp == 0 ? R.color.qdc_config_dialog_color
                : mActionProp == 2 ? R.color.qdc_common_color_minor : R.color.qdc_common_color_title;
        button.setTextColor(ContextCompat.getColor(context, textColor));
        button.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(Color.WHITE));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(dialog, index);
                }
            }
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QDCDialog dialog, int index);
    }
}
