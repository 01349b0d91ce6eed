/*
 * Shows a bottom sheet for a contact value with three actions: call the number, copy it to the
 * clipboard, or close. newInstance stores the value and two flags in both fields and arguments,
 * and onCreate reads them back from the arguments. onCreateView inflates the layout and lets
 * initDialogView wire the rows. The call row appears only for a non-empty value with both flags
 * false. Before a call or a copy, the optional listener is told which action was picked, and then
 * the sheet dismisses itself.
 */
package com.galvera.android.component.sms.base.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.utils.CallPhoneUtils;

public class BottomCallUserDialog extends BottomSheetDialogFragment {
    private TextView tvCallPhone;
    private View vvCallPhone;
    private TextView tvUserCopy;
    private TextView tvDialogDismiss;
    /**
     * The value shown to the user; it is copied as is, and dialed when the call row is visible.
     */
    private String callNumStr;
    /**
     * Hides the call row when true, even when a number is present.
     */
    private boolean mailFlag;
    /**
     * Hides the call row when true, the same as mailFlag.
     */
    private boolean localUserFlag;

    /**
     * Lives only in this field, not in the arguments, so a fragment the system recreates has no
     * listener until it is set again; every use checks for null.
     */
    private OnItemClickerListener clickerListener;

    /**
     * The values are held in fields and also in the arguments bundle, so a fragment the system
     * recreates reads the number and flags back in onCreate.
     */
    public static BottomCallUserDialog newInstance(String callNumStr,boolean mailFlag,boolean localUserFlag) {
        BottomCallUserDialog bottomDialogFragment = new BottomCallUserDialog();
        Bundle args = new Bundle();
        args.putString("callNumStr", callNumStr);
        args.putBoolean("mailFlag", mailFlag);
        args.putBoolean("localUserFlag", localUserFlag);
        bottomDialogFragment.setArguments(args);
        bottomDialogFragment.callNumStr = callNumStr;
        bottomDialogFragment.localUserFlag = localUserFlag;
        bottomDialogFragment.mailFlag = mailFlag;
        return bottomDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            callNumStr = args.getString("callNumStr");
            mailFlag = args.getBoolean("mailFlag");
            localUserFlag = args.getBoolean("localUserFlag");
        }
        // Applies the sheet theme; setStyle has to run here in onCreate, before the dialog is
        // created, to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View bottomDialogView = getActivity().getLayoutInflater().inflate(R.layout.org_bg_bottom_dialog, null);
        builder.setView(bottomDialogView);
        initDialogView(bottomDialogView);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
        }
        // The inflated layout, already wired by initDialogView, is what the sheet shows.
        return bottomDialogView;
    }


    private void initDialogView(View bottomDialogView) {
        tvCallPhone = bottomDialogView.findViewById(R.id.tv_call_phone);
        vvCallPhone = bottomDialogView.findViewById(R.id.vv_call_phone);
        tvUserCopy = bottomDialogView.findViewById(R.id.tv_user_copy);
        tvDialogDismiss = bottomDialogView.findViewById(R.id.tv_dismiss);
        tvDialogDismiss.setOnClickListener(v->{
            dismiss();
        });
        // 有号码且非邮箱、非本地联系人时才显示拨打电话
        if (!StringUtils.isEmpty(callNumStr) && !mailFlag && !localUserFlag) {
            tvCallPhone.setVisibility(View.VISIBLE);
            // vvCallPhone takes the call row's place, so exactly one of the two is visible.
            vvCallPhone.setVisibility(View.GONE);
        } else {
            tvCallPhone.setVisibility(View.GONE);
            vvCallPhone.setVisibility(View.VISIBLE);
        }
        // The row is visible only when callNumStr is non-empty, so this click always dials a real
        // value; the listener gets true for a call.
        tvCallPhone.setOnClickListener(v -> {
            if (clickerListener != null) clickerListener.onItemClickCallPhone(true);
            CallPhoneUtils.dialPhone(getActivity(), "" + callNumStr);
            dismiss();
        });
        tvUserCopy.setOnClickListener(v -> {
            // The listener gets false for a copy, and then the raw value goes to the primary clip
            // under the label "Label".
            if (clickerListener != null) clickerListener.onItemClickCallPhone(false);
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", callNumStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // Confirms the copy with a toast before the sheet closes.
            ToastUtils.showToast("复制成功");
            dismiss();
        });
    }

    public void setItemClickerListener(OnItemClickerListener listener) {
        clickerListener = listener;
    }

    public interface OnItemClickerListener {
        void onItemClickCallPhone(boolean flag);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
