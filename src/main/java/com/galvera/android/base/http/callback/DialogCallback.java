/*
 * Shows a spinner dialog for the span of a request that parses JSON into a class: the dialog is
 * built once per callback, shown in onStart and dismissed in onFinish.
 */
package com.galvera.android.base.http.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class DialogCallback<T> extends JsonCallback<T> {
 
    private ProgressDialog mProgressDialog;
 
    public DialogCallback(Activity activity, Class<T> clazz) {
        super(clazz);
        initDialog(activity);
    }
 
    private void initDialog(Activity activity) {
        mProgressDialog = new ProgressDialog(activity);
        // Must run before the dialog is first shown, because window features cannot be requested
        // once its content exists.
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);    //圆形loadding
        mProgressDialog.setMessage("网络请求中");
    }
 
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing check keeps a reused callback from showing the same dialog twice.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
 
    /**
     * 请求网络结束后，关闭对话框
     */
    @Override
    public void onFinish() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
 
    }
 
    @Override
    public void onSuccess(Response<T> response) {
    }
}
