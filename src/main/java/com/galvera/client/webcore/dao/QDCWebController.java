package com.galvera.client.webcore.dao;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.galvera.client.webcore.view.container.WebParentLayout;

/**
 * QDCWebView 回调控制器
 */
public interface QDCWebController {

    /**
     * 显示主框架加载
     */
    void onShowMainFrame();

    /**
     * 隐藏主框架加载
     * @param view              WebView
     * @param url               当前Url
     */
    void onHideMainFrameLoading(WebView view, String url);

    /**
     * 主框架加载
     * @param view              WebView
     * @param url               当前Url
     */
    public void onMainFrameLoading(WebView view, String url);

    /**
     * 权限拒绝
     * @param permission        权限数组
     * @param description       描述信息
     * @param Reqcode           Permission 的请求code
     */
    void onPermissionsDeny(String[] permission, String description, String Reqcode);

    /**
     * 主框架页面加载出错
     * @param view              WebView
     * @param errorCode         错误码
     * @param description       错误信息
     * @param failingUrl        失败Url
     */
    void onMainFrameError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * js Alert
     * @param view              WebView
     * @param url               Url
     * @param message           Message
     */
    public void onJsAlert(WebView view, String url, String message);

    /**
     * 打开页面提示框
     * @param url               打开页面的url
     * @param okCallback        确认回调
     */
    void onOpenPagePrompt(WebView view ,String url, Handler.Callback okCallback);

    /**
     * 选择项提示框
     * @param url               url
     * @param items             选项信息
     * @param callback          回调
     */
    void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback);

    /**
     * 强制下载提示框
     * @param url               url
     * @param callback          回调
     */
    void onForceDownloadAlert(String url, Handler.Callback callback);

    /**
     * js Confirm
     * @param view              WebView
     * @param url               Url
     * @param message           Message
     * @param result            JsResult
     */
    public void onJsConfirm(WebView view, String url, String message, JsResult result);

    /**
     * js Prompt
     * @param view              WebView
     * @param url               Url
     * @param message           Message
     * @param defaultValue      默认值
     * @param resultJsPrompt    JsPromptResult 结果
     */
    public void onJsPrompt(WebView view, String url, String message,
                           String defaultValue, JsPromptResult resultJsPrompt);

    /**
     * 显示Message
     * @param title             标题信息
     * @param message           消息
     */
    void onShowMessage(String title, String message);

    /**
     * 取消加载当前的Web页面(中途终止当前页面，WebView还是可用的)
     */
    void onCancelLoading();

    /**
     * 加载中
     *
     * @param url 当前的正在加载url
     */
    void onLoading(String url);

    /**
     *
     * 在WebView中的alert信息
     *
     * @param view               WebView
     * @param url                currentUrl
     * @param message            message
     */
    void onAlert(WebView view, String url, String message);

    /**
     * 绑定WebViewLayout
     *
     * @param mWebParent         WebParentLayout
     * @param activity           Activity
     */
    void bindWebParent(WebParentLayout mWebParent, Activity activity);

}
