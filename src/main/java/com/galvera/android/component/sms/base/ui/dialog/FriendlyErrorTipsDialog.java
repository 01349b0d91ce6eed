/*
 * Shows a cancelable error message dialog with a single confirm button. The static helpers build
 * an instance and call showDialog. When a listener is given, it is stored afterwards, and the
 * confirm handler reads it only at tap time, so it still fires.
 */
package com.galvera.android.component.sms.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvera.android.component.sms.base.R;
import com.galvera.android.instant.camera.util.ScreenUtils;

/**
 * Des 接口错误提示信息
 */

public class FriendlyErrorTipsDialog {
    private onClickListener onClickListener;


    /**
     * Des 设置回调接口
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows nothing unless both context and listener are non-null.
     */
    public static void showMessageDialog(Context context, String message, onClickListener onClickListener) {
        if (context != null && onClickListener != null) {
            FriendlyErrorTipsDialog dialog = new FriendlyErrorTipsDialog();
            dialog.showDialog(context, message);
            dialog.setOnClickListener(onClickListener);
        }
    }

    /**
     * No listener is set, so confirm only dismisses.
     */
    public static void showMessageDialog(Context context, String message) {
        if (context == null) {
            return;
        }
        FriendlyErrorTipsDialog dialog = new FriendlyErrorTipsDialog();
        dialog.showDialog(context, message);
    }

    public void showDialog(Context context, String message) {
        Dialog dialog = new Dialog(context, 0);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.base_remind_error_dialog, null, false);
        TextView textMessage = (TextView) dialogView.findViewById(R.id.tv_message);
        ImageView iv_image_error = (ImageView) dialogView.findViewById(R.id.iv_image_error);
        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setVisibility(View.VISIBLE);
        // Appending "" turns a null message into the text "null".
        textMessage.setText(message + "");
        btn_confirm.setOnClickListener(v -> {//确定
            if (onClickListener != null) {
                onClickListener.confirm();
            }
            dialog.dismiss();
        });
        // Back presses and outside taps close it without calling the listener.
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Seven tenths of the screen width, with the division done first: 1080 px gives 108 * 7 =
        // 756.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 10 * 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Des 回调
     */
    public interface onClickListener {
        void confirm();
    }
}
