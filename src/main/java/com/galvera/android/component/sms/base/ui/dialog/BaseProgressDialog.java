package com.galvera.android.component.sms.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.galvera.android.component.sms.base.databinding.BaseProgressDialogBinding;

/**
 * 全局加载框（BaseProgressDialogUtils 使用）
 */
public class BaseProgressDialog extends Dialog {

    public BaseProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BaseProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
