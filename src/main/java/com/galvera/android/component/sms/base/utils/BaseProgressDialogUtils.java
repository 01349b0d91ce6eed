package com.galvera.android.component.sms.base.utils;

import android.app.Activity;
import android.content.Context;

import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.ui.dialog.BaseProgressDialog;

/**
 * One dialog is shared by the whole process. It is not recreated until closeLoadingDialog clears
 * it.
 */
public class BaseProgressDialogUtils {

    private static   BaseProgressDialog progressDialog;

    public static void initLoadingDialog(Context context) {

        // Off the main thread this does nothing.
        if (!BaseViewShowOrNullUtils.isMainThread()) {
            return;
        }

        // An existing dialog is reused even if it was built for another Activity.
        if (progressDialog != null){
            return;
        }

        if (context != null) {
            // The cast expects an Activity. Any other Context throws ClassCastException here.
            if (!((Activity) context).isFinishing()) {
                progressDialog = new BaseProgressDialog(context, R.style.BaseProgressDialogStyle);
            }

        }

    }

    public static void showLoadingDialog() {
        try {
            // Does nothing if initLoadingDialog made no dialog or if it is already showing.
            if (loadingDialogIsNotShowing()){
                progressDialog.show();
            }
        } catch (Exception e) {
            LogUtil.logError("showLoadingDialog: ", e.getMessage());
        }
    }

    public static boolean loadingDialogIsNotShowing() {
        return progressDialog != null && !progressDialog.isShowing();
    }

    public static boolean loadingDialogIsShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public static void closeLoadingDialog() {

        // A call from a worker thread leaves the dialog open.
        if (!BaseViewShowOrNullUtils.isMainThread()) {
            return;
        }
        try {
            // A dialog that was created but never shown is not cleared, so the next init keeps it.
            if (loadingDialogIsShowing()) {
                progressDialog.dismiss();
                //防止报 android.view.WindowLeaked Activity 错误
                progressDialog = null;
            }
        } catch (Exception e) {
            LogUtil.logError("closeLoadingDialog: ", e.getMessage());
        }
    }
}
