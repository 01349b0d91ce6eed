/*
 * Shows a non-cancelable consent dialog whose text carries a tappable privacy-policy link that
 * opens an in-app web page. A static helper creates an instance, calls showDialog and then stores
 * the listener. The confirm handler reads the listener field only when tapped, so setting it after
 * show still works. Confirm calls the listener's confirm and then dismisses. Cancel dismisses and
 * ends the whole process through System.exit(0), so the app cannot go on without agreement.
 */
package com.galvera.android.component.sms.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.ui.activity.AssetsWebActivity;
import com.galvera.android.instant.camera.util.ScreenUtils;

/**
 * Des 隐私政策弹框
 */

public class AgreementTipsDialog {
    /**
     * Read by the confirm button at click time, not when the dialog is built; it may stay null, in
     * which case confirm only dismisses.
     */
    private onClickListener onClickListener;


    /**
     * Des 设置回调接口
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows nothing when context or listener is null; it passes no button label, so the layout's
     * own confirm text is kept.
     */
    public static void showMessageDialog(Context context, String message, onClickListener onClickListener) {
        if (context != null && onClickListener != null) {
            AgreementTipsDialog dialog = new AgreementTipsDialog();
            dialog.showDialog(context, message,null,null);
            dialog.setOnClickListener(onClickListener);
        }
    }

    /**
     * Unlike the shorter overload, a null listener is accepted and the dialog still shows; an
     * empty positiveButton keeps the layout's label.
     */
    public static void showMessageDialog(Context context, String message,String title, String positiveButton, onClickListener onClickListener) {
        if (context == null) {
            return;
        }
        AgreementTipsDialog dialog = new AgreementTipsDialog();
        dialog.showDialog(context, message,title,positiveButton);
        dialog.setOnClickListener(onClickListener);
    }

    public void showDialog(Context context ,String message,String title ,String positiveButton) {
        Dialog dialog = new Dialog(context, 0);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.base_agreement_tips_dialog, null, false);
        TextView textTitle = dialogView.findViewById(R.id.tv_title);
        Button btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        View view_divide = dialogView.findViewById(R.id.view_divide);

        btn_confirm.setVisibility(View.VISIBLE);

        SpannableString spannableString = new SpannableString(message);
        //设置部分文字的点击事件
        int startPrivacy  = message.indexOf("《隐私政策》");
        // Tapping the marked text starts AssetsWebActivity with a title extra and a url extra;
        // updateDrawState drops the underline and tints the link.
        ClickableSpan qdSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, AssetsWebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://portal.example/sms/privacy/policy/#/privacy-policy");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);      //去掉下划线
                ds.setColor(context.getResources().getColor(R.color.qdc_config_color_50_blue));     //设置部分文字颜色
            }
        };
        // The end is start plus 6, the length of 《隐私政策》, so a first occurrence at index 4 gives a
        // span from index 4 up to, but not including, 10.
        spannableString.setSpan(qdSpan, startPrivacy, startPrivacy  + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTitle.setText(spannableString);

        //设置链接可以点击
        textTitle.setMovementMethod(LinkMovementMethod.getInstance());
        //设置点击内容的背景色
        textTitle.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        if (!StringUtils.isEmpty(positiveButton)) {
            btn_confirm.setText(positiveButton);
        }

        // The cancel button and its divider are shown whatever the arguments are.
        btn_cancel.setVisibility(View.VISIBLE);
        view_divide.setVisibility(View.VISIBLE);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Refusing ends the process right after dismissing, so nothing after this click
                // runs in the app.
                System.exit(0);
            }
        });

        btn_confirm.setOnClickListener(v -> {//确定
            if (onClickListener != null) {
                onClickListener.confirm();
            }
            dialog.dismiss();
        });
        // Back presses and outside taps cannot close it; only the two buttons can.
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is nine tenths of the screen, with the integer division done first: 1080 px gives
        // 108 * 9 = 972, and 1085 px also gives 972.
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
