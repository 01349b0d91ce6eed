/*
 * Shows a success message with one confirm button, and the caller chooses whether the dialog is
 * cancelable. showMessageDialog builds an instance, shows it and then stores the listener, which
 * the confirm handler reads when tapped.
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
import android.widget.TextView;

import com.galvera.android.component.sms.base.R;
import com.galvera.android.instant.camera.util.ScreenUtils;

/**
 * Des 成功提示信息
 */

public class FriendlySuccessTipsDialog {
    private onClickListener onClickListener;


    /**
     * Des 设置回调接口
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows nothing unless context and listener are both non-null.
     */
    public static void showMessageDialog(Context context, String message, boolean cancelabled,onClickListener onClickListener) {
        if (context != null && onClickListener != null) {
            FriendlySuccessTipsDialog dialog = new FriendlySuccessTipsDialog();
            dialog.showDialog(context, message,cancelabled);
            dialog.setOnClickListener(onClickListener);
        }
    }

    public void showDialog(Context context, String message,boolean cancelabled) {
        Dialog dialog = new Dialog(context, 0);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.base_success_dialog, null, false);
        TextView textMessage = (TextView) dialogView.findViewById(R.id.tv_message);
        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setVisibility(View.VISIBLE);
        textMessage.setText(message + "");
        btn_confirm.setOnClickListener(v -> {//确定
            // Called with no null check, so when showDialog is used directly, a listener must be
            // set before confirm is tapped.
            onClickListener.confirm();
            dialog.dismiss();
        });
        // With cancelabled false, only the confirm button closes the dialog.
        dialog.setCancelable(cancelabled);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Seven tenths of the screen width: 1080 px gives 108 * 7 = 756.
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
