package com.galvera.client.webcore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvera.client.webcore.core.BeforeLoadUrlListener;
import com.galvera.client.webcore.core.DefaultUrlLoader;
import com.galvera.client.webcore.core.DefaultWebController;
import com.galvera.client.webcore.core.DefaultWebSettings;
import com.galvera.client.webcore.dao.IQDCWebSettings;
import com.galvera.client.webcore.dao.IUrlLoader;
import com.galvera.client.webcore.dao.QDCWebController;
import com.galvera.client.webcore.dao.WebLifeCycle;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;
import com.galvera.client.webcore.security.PermissionInterceptor;
import com.galvera.client.webcore.security.SecurityType;
import com.galvera.client.webcore.video.EventHandlerImpl;
import com.galvera.client.webcore.video.IEventHandler;
import com.galvera.client.webcore.view.container.IWebLayout;
import com.galvera.client.webcore.view.container.WebParentLayout;
import com.galvera.client.webcore.wrapper.MiddlewareWebClientBase;

/**
 * Web 容器：QDCWeb.with(activity, debug) 配置后 createQDCWeb().ready().go(url)
 * <p>
 * WebView 放在 WebParentLayout 中加入使用方的父布局；主框架的加载页和错误页由 QDCWebController 控制；
 * JS 桥绑定到 WebView；go 在加载前通知 BeforeLoadUrlListener。
 */
public class QDCWeb {

    private final Activity mActivity;
    private final WebView mWebView;
    private final WebParentLayout mWebParentLayout;
    private final QDCJSBridge2 mJsBridge2;
    private final QDCWebController mController;
    private final IQDCWebSettings mWebSettings;
    private final String mUserAgent;
    private final WebViewClient mWebViewClient;
    private final WebChromeClient mWebChromeClient;
    private final BeforeLoadUrlListener mBeforeLoadUrlListener;
    private final IUrlLoader mUrlLoader;
    private final IEventHandler mEventHandler;

    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle() {
        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
            mWebView.onResume();
        }

        @Override
        public void onPause() {
            mWebView.onPause();
        }

        @Override
        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebParentLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebParentLayout.getParent()).removeView(mWebParentLayout);
            }
            mWebParentLayout.removeAllViews();
            mWebView.destroy();
        }
    };

    public static CommonBuilder with(Activity activity, boolean debug) {
        WebView.setWebContentsDebuggingEnabled(debug);
        return new CommonBuilder(activity);
    }

    private QDCWeb(CommonBuilder builder) {
        mActivity = builder.activity;
        mWebView = builder.webView != null ? builder.webView : new WebView(builder.activity);
        mWebParentLayout = new WebParentLayout(builder.activity);
        mWebParentLayout.bindWebView(mWebView, builder.loadingLayoutRes, builder.errorLayoutRes, builder.reloadId);
        builder.parent.addView(mWebParentLayout, builder.layoutParams);
        mController = builder.controller != null ? builder.controller : new DefaultWebController();
        mController.bindWebParent(mWebParentLayout, mActivity);
        mJsBridge2 = builder.jsBridge2 != null ? builder.jsBridge2 : new QDCJSBridge2();
        mWebSettings = builder.webSettings != null ? builder.webSettings : DefaultWebSettings.getInstance();
        mUserAgent = builder.userAgent;
        mWebViewClient = builder.webViewClient;
        mWebChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        mBeforeLoadUrlListener = builder.beforeLoadUrlListener;
        mUrlLoader = new DefaultUrlLoader(mWebView);
        mEventHandler = EventHandlerImpl.getInstantce(mWebView, null);
    }

    /**
     * 应用 WebSettings、WebViewClient、WebChromeClient，绑定 JS 桥
     */
    public QDCWeb ready() {
        mWebSettings.toSetting(mWebView, mUserAgent);
        mWebView.setWebViewClient(new MainFrameWebClient(mWebViewClient));
        mWebView.setWebChromeClient(mWebChromeClient);
        mJsBridge2.bindWebView(mWebView);
        return this;
    }

    public QDCWeb go(String url) {
        if (mBeforeLoadUrlListener != null) {
            mBeforeLoadUrlListener.OnBeforeLoadUrlListener(mWebView, url);
        }
        mUrlLoader.loadUrl(url);
        return this;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public QDCJSBridge2 getJsBridge2() {
        return mJsBridge2;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /**
     * 网页后退，没有可后退的历史时返回 false
     */
    public boolean back() {
        return mEventHandler.back();
    }

    public void reload() {
        mUrlLoader.reload();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return mEventHandler.onKeyDown(keyCode, keyEvent);
    }

    /**
     * 容器自身不发起页面跳转，结果由使用方注册的 js 接口处理
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 主框架的开始、结束和出错通知控制器，其余交给使用方的 WebViewClient
     */
    private class MainFrameWebClient extends MiddlewareWebClientBase {

        MainFrameWebClient(WebViewClient delegate) {
            super(delegate);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mController.onMainFrameLoading(view, url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mController.onHideMainFrameLoading(view, url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mController.onMainFrameError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
            }
            super.onReceivedError(view, request, error);
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private QDCJSBridge2 jsBridge2;
        private String userAgent;
        private WebView webView;
        private PermissionInterceptor permissionInterceptor;
        private IWebLayout webLayout;
        private QDCWebController controller;
        private int loadingLayoutRes;
        private int errorLayoutRes;
        private int reloadId;
        private IQDCWebSettings webSettings;
        private SecurityType securityType;
        private BeforeLoadUrlListener beforeLoadUrlListener;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setQDCWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * 不显示加载进度条
         */
        public CommonBuilder closeIndicator() {
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setJSBridge2(QDCJSBridge2 jsBridge2) {
            this.jsBridge2 = jsBridge2;
            return this;
        }

        public CommonBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setQDCWebUIController(QDCWebController controller) {
            this.controller = controller;
            return this;
        }

        public CommonBuilder setMainFrameLoadingView(int layoutRes) {
            this.loadingLayoutRes = layoutRes;
            return this;
        }

        public CommonBuilder setQDCWebWebSettings(IQDCWebSettings webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadId) {
            this.errorLayoutRes = layoutRes;
            this.reloadId = reloadId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public CommonBuilder setBeforeloadUrlListener(BeforeLoadUrlListener beforeLoadUrlListener) {
            this.beforeLoadUrlListener = beforeLoadUrlListener;
            return this;
        }

        public QDCWeb createQDCWeb() {
            return new QDCWeb(this);
        }
    }
}
