package com.galvera.client.webcore.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galvera.client.webcore.dao.QDCWebController;
import com.galvera.client.webcore.utils.QDCWebToast;
import com.galvera.client.webcore.view.container.WebParentLayout;

/**
 * 默认的 QDCWeb 回调控制器：主框架的加载页、错误页交给 WebParentLayout，提示用 Toast 和对话框
 */
public class DefaultWebController implements QDCWebController {

    private WebParentLayout mWebParent;
    private Activity mActivity;

    @Override
    public void bindWebParent(WebParentLayout mWebParent, Activity activity) {
        this.mWebParent = mWebParent;
        this.mActivity = activity;
    }

    @Override
    public void onShowMainFrame() {
        mWebParent.hideError();
    }

    @Override
    public void onMainFrameLoading(WebView view, String url) {
        mWebParent.showLoading();
    }

    @Override
    public void onHideMainFrameLoading(WebView view, String url) {
        mWebParent.hideLoading();
    }

    @Override
    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        mWebParent.hideLoading();
        mWebParent.showError();
    }

    @Override
    public void onLoading(String url) {
        mWebParent.showLoading();
    }

    @Override
    public void onCancelLoading() {
        mWebParent.hideLoading();
    }

    @Override
    public void onPermissionsDeny(String[] permission, String description, String Reqcode) {
        QDCWebToast.show(mActivity, description);
    }

    @Override
    public void onJsAlert(WebView view, String url, String message) {
        QDCWebToast.show(mActivity, message);
    }

    @Override
    public void onAlert(WebView view, String url, String message) {
        QDCWebToast.show(mActivity, message);
    }

    @Override
    public void onShowMessage(String title, String message) {
        QDCWebToast.show(mActivity, message);
    }

    @Override
    public void onOpenPagePrompt(WebView view, String url, final Handler.Callback okCallback) {
        new AlertDialog.Builder(mActivity)
                .setMessage(url)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        okCallback.handleMessage(Message.obtain(null, which));
                    }
                }).show();
    }

    @Override
    public void onSelectItemsPrompt(WebView view, String url, String[] items, final Handler.Callback callback) {
        new AlertDialog.Builder(mActivity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.handleMessage(Message.obtain(null, which));
                    }
                }).show();
    }

    @Override
    public void onForceDownloadAlert(String url, Handler.Callback callback) {
        onOpenPagePrompt(null, url, callback);
    }

    @Override
    public void onJsConfirm(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }).show();
    }

    @Override
    public void onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult resultJsPrompt) {
        final EditText editText = new EditText(mActivity);
        editText.setText(defaultValue);
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setView(editText)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resultJsPrompt.cancel();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resultJsPrompt.confirm(editText.getText().toString());
                    }
                }).show();
    }
}
