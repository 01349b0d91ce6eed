package com.galvera.android.component.sms.base.utils;

import android.app.Activity;
import android.content.Context;

import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.ui.dialog.BaseProgressDialog;

/**
 * One dialog is shared by the whole process. initLoadingDialog recreates it unless it is
 * showing.
 */
public class BaseProgressDialogUtils {

    private static   BaseProgressDialog progressDialog;

    public static void initLoadingDialog(Context context) {

        // Off the main thread this does nothing.
        if (!BaseViewShowOrNullUtils.isMainThread()) {
            return;
        }

        // A dialog that is showing is reused; any other is dropped and built again for this context.
        if (loadingDialogIsShowing()){
            return;
        }
        progressDialog = null;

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
            // A dialog that was created but never shown is not cleared here; the next init replaces it.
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
