/*
 * Shows a prompt with a message, an icon chosen by a status number, and one or two buttons. Both
 * buttons report to a listener that holds confirm and cancel callbacks. Static overloads fill in
 * defaults, call showDialog and then store the listener; the button handlers read the listener
 * field when tapped, so setting it after show works. Each button calls its callback and then
 * dismisses. needOneBtn, isRedButton and isCancelable adjust the layout, the color and the back
 * handling.
 */
package com.galvera.android.component.sms.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.instant.camera.util.ScreenUtils;

/**
 * Des 提示信息
 */

public class RemindDialog {
    /**
     * Both buttons call it without null checks; the static helpers ensure it is non-null.
     */
    private onClickListener onClickListener;


    /**
     * Des 设置回调接口
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Every overload requires a non-null context and listener and replaces an empty message with
     * "提示". icon is passed on as imageStatus. The overloads differ only in which button texts and
     * cancel flag they forward; the shorter ones pass empty labels and true.
     */
    public static void showMessageDialog(Context context, String message, onClickListener onClickListener, int icon, boolean needOneBtn, boolean isRedButton) {
        if (context != null && onClickListener != null) {
            if (TextUtils.isEmpty(message)) {
                message = "提示";
            }
            RemindDialog dialog = new RemindDialog();
            dialog.showDialog(context, message,"","", icon, needOneBtn, isRedButton,true);
            dialog.setOnClickListener(onClickListener);
        }
    }

    /**
     * Same as the first overload but with a confirm label; the cancel button keeps the layout's
     * text.
     */
    public static void showMessageDialog(Context context, String message,String positiveButton, onClickListener onClickListener, int icon, boolean needOneBtn, boolean isRedButton) {
        if (context != null && onClickListener != null) {
            if (TextUtils.isEmpty(message)) {
                message = "提示";
            }
            RemindDialog dialog = new RemindDialog();
            dialog.showDialog(context, message,"",positiveButton, icon, needOneBtn, isRedButton,true);
            dialog.setOnClickListener(onClickListener);
        }
    }

    public static void showMessageDialog(Context context, String message, String negativeButton,String positiveButton, onClickListener onClickListener, int icon, boolean needOneBtn, boolean isRedButton) {
        if (context != null && onClickListener != null) {
            if (TextUtils.isEmpty(message)) {
                message = "提示";
            }
            RemindDialog dialog = new RemindDialog();
            dialog.showDialog(context, message,negativeButton,positiveButton, icon, needOneBtn, isRedButton,true);
            dialog.setOnClickListener(onClickListener);
        }
    }

    /**
     * The only overload that lets the caller make the dialog non-cancelable.
     */
    public static void showMessageDialog(Context context, String message, String negativeButton,String positiveButton, onClickListener onClickListener, int icon, boolean needOneBtn, boolean isRedButton,boolean isCancelable) {
        if (context != null && onClickListener != null) {
            if (TextUtils.isEmpty(message)) {
                message = "提示";
            }
            RemindDialog dialog = new RemindDialog();
            dialog.showDialog(context, message,negativeButton,positiveButton, icon, needOneBtn, isRedButton,isCancelable);
            dialog.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns without showing when context is null. A direct caller must set a listener before a
     * button is tapped.
     */
    public void showDialog(Context context, String message, String negativeButton,String positiveButton, int imageStatus, boolean needOneBtn, boolean isRedButton,boolean isCancelable) {
        if (context == null) {
            return;
        }
        Dialog dialog = new Dialog(context, 0);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.base_remind_dialog, null, false);
        TextView textMessage = (TextView) dialogView.findViewById(R.id.tv_message);
        ImageView iv_image_remind = (ImageView) dialogView.findViewById(R.id.iv_image_remind);
        LinearLayout ly_image_error = (LinearLayout) dialogView.findViewById(R.id.ly_image_error);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        View view_divide = dialogView.findViewById(R.id.view_divide);
        // One-button mode hides cancel and its divider; the cancel text and handler are still set
        // below, but the button cannot be reached.
        if (needOneBtn) {
            view_divide.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.GONE);
            btn_confirm.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_white_back_left_and_right));
        }
        // Empty labels, which the short overloads pass, keep the layout's own button texts.
        if (!StringUtils.isEmpty(negativeButton)) {
            btn_cancel.setText(negativeButton);
        }
        if (!StringUtils.isEmpty(positiveButton)) {
            btn_confirm.setText(positiveButton);
        }
        textMessage.setText(message);
        // 0 shows the remind icon and 1 shows the error block; any other value leaves both at the
        // layout's default visibility.
        if (imageStatus == 0) {
            iv_image_remind.setVisibility(View.VISIBLE);
            ly_image_error.setVisibility(View.GONE);
        } else if (1 == imageStatus) {//错误
            iv_image_remind.setVisibility(View.GONE);
            ly_image_error.setVisibility(View.VISIBLE);
        }
        // Only the text color of confirm changes; false keeps the layout color.
        if (isRedButton) {
            btn_confirm.setTextColor(ContextCompat.getColor(context, R.color.oa_color_F31629));
        }
        btn_cancel.setOnClickListener(v -> {//取消
            onClickListener.cancel();
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {//确定
            onClickListener.confirm();
            dialog.dismiss();
        });
        // Only false is applied. True leaves the Dialog default, under which a back press cancels
        // the dialog without calling either callback.
        if(!isCancelable){
            dialog.setCancelable(false);
        }
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Seven tenths of the screen width, with the division done first: 1440 px gives 144 * 7 =
        // 1008.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 10 * 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
    /**
     * Des 回调
     */
    public interface onClickListener {
        /**
         * Called by the confirm button before the dialog dismisses.
         */
        void confirm();

        /**
         * Called only by the cancel button, not when a back press closes the dialog.
         */
        void cancel();
    }
}
