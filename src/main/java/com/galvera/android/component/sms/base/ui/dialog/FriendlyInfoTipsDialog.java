/*
 * Shows a cancelable notice with an optional hint line, an optional content line, a confirm button
 * and, when asked, a cancel button. The short helper shows the hint alone with no cancel button
 * and needs a non-null listener. The long helper shows both texts with a cancel button and accepts
 * a null listener. Confirm calls the listener, read at tap time, and then dismisses; cancel only
 * dismisses.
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

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.instant.camera.util.ScreenUtils;

/**
 * Des 友好提示
 */

public class FriendlyInfoTipsDialog {
    private onClickListener onClickListener;


    /**
     * Des 设置回调接口
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static void showMessageDialog(Context context, String messageHint, onClickListener onClickListener) {
        if (context != null && onClickListener != null) {
            FriendlyInfoTipsDialog dialog = new FriendlyInfoTipsDialog();
            // The null content hides tv_content, false hides cancel and its divider, and the null
            // label keeps the layout's confirm text.
            dialog.showDialog(context, messageHint,null,false,null);
            dialog.setOnClickListener(onClickListener);
        }
    }

    public static void showMessageDialog(Context context, String messageHint, String messageContent,String positiveButton, onClickListener onClickListener) {
        if (context == null) {
            return;
        }
        FriendlyInfoTipsDialog dialog = new FriendlyInfoTipsDialog();
        dialog.showDialog(context, messageHint, messageContent, true, positiveButton);
        dialog.setOnClickListener(onClickListener);
    }

    public void showDialog(Context context, String messageHint, String messageContent, boolean showNegitive, String positiveButton) {
        Dialog dialog = new Dialog(context, 0);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.base_remind_tips_dialog, null, false);
        TextView textMessageHint = dialogView.findViewById(R.id.tv_title);
        TextView textMessageContent = dialogView.findViewById(R.id.tv_content);
        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        View view_divide = dialogView.findViewById(R.id.view_divide);

        btn_confirm.setVisibility(View.VISIBLE);
        // Each text view is shown only when its string is non-empty, so an empty hint and empty
        // content leave just the buttons.
        if (!StringUtils.isEmpty(messageHint)) {
            textMessageHint.setVisibility(View.VISIBLE);
            textMessageHint.setText(messageHint + "");
        } else {
            textMessageHint.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(messageContent)) {
            textMessageContent.setVisibility(View.VISIBLE);
            textMessageContent.setText(messageContent + "");
        } else {
            textMessageContent.setVisibility(View.GONE);
        }
        // An empty positiveButton keeps the layout's own confirm label.
        if (!StringUtils.isEmpty(positiveButton)) {
            btn_confirm.setText(positiveButton);
        }
        // The cancel button and its divider show or hide together; cancel never reaches the
        // listener.
        if (showNegitive) {
            btn_cancel.setVisibility(View.VISIBLE);
            view_divide.setVisibility(View.VISIBLE);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            btn_cancel.setVisibility(View.GONE);
            view_divide.setVisibility(View.GONE);
        }

        btn_confirm.setOnClickListener(v -> {//确定
            if (onClickListener != null) {
                onClickListener.confirm();
            }
            dialog.dismiss();
        });
        // Back presses and outside taps also close it without calling the listener.
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Nine tenths of the screen width, with the integer division done first: 720 px gives 72 *
        // 9 = 648.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Des 回调
     */
    public interface onClickListener {
        void confirm();
    }
}
