package com.galvera.android.component.sms.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.databinding.BaseCancelDialogBinding;
import com.galvera.android.instant.camera.util.ScreenUtils;

/**
 * Des 注销账号确认弹框
 */
public class UserCancelDialog {
    private onClickListener onClickListener;

    /**
     * Des 设置回调接口
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static void showMessageDialog(Context context, onClickListener onClickListener, int icon, boolean needOneBtn, boolean isRedButton) {
        if (context != null && onClickListener != null) {
            UserCancelDialog dialog = new UserCancelDialog();
            dialog.showDialog(context, icon, needOneBtn, isRedButton);
            dialog.setOnClickListener(onClickListener);
        }
    }

    /**
     * imageStatus 0 shows the remind icon; needOneBtn hides the cancel button and the divider.
     */
    public void showDialog(Context context, int imageStatus, boolean needOneBtn, boolean isRedButton) {
        Dialog dialog = new Dialog(context, 0);
        BaseCancelDialogBinding binding = BaseCancelDialogBinding.inflate(LayoutInflater.from(context));
        binding.npb.setVisibility(View.GONE);
        binding.ivImageRemind.setVisibility(imageStatus == 0 ? View.VISIBLE : View.GONE);
        if (needOneBtn) {
            binding.viewDivide.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.GONE);
        }
        if (isRedButton) {
            binding.btnOk.setTextColor(ContextCompat.getColor(context, R.color.oa_color_F31629));
        }
        binding.ivClose.setOnClickListener(v -> {//取消
            onClickListener.cancel();
            dialog.dismiss();
        });
        binding.btnOk.setOnClickListener(v -> {//确定
            onClickListener.confirm();
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 10 * 8, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Des 回调
     */
    public interface onClickListener {
        void confirm();

        void cancel();
    }
}
