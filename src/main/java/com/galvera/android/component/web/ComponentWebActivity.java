/*
 * Hosts a hybrid WebView screen: it registers the native JavaScript bridge objects, copies the
 * HTTP client's cookies into the WebView, resolves per-module host and path prefixes, and forwards
 * activity and permission results to the bridge APIs. The overridden hook loadJsBridgeApi receives
 * the bridge. It builds the navigation API from the host returned by getUrlPathPrefixURL, then
 * syncs cookies for WebConstant.BASE_URL. The URL lookup methods share the instance field
 * componentGroup and the static WebModuleManager.cacheManagerPointer, and fall back to the cached
 * group when no group is set. The subclasses in this package change only the layout or the toolbar
 * styling.
 */
package com.galvera.android.component.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.okgo.OkGo;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.SensorUtil;
import com.galvera.android.component.sdk.component.IModuleManager;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.bean.VpnLogoutInfo;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.base.ui.dialog.RemindDialog;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.web.intercept.JSHttpIntercept;
import com.galvera.android.component.web.intercept.NavigateJSIntercept;
import com.galvera.android.component.web.js.CusDeviceJsApi;
import com.galvera.android.component.web.js.CusFileJsApi;
import com.galvera.android.component.web.js.CusHttpJsApi;
import com.galvera.android.component.web.js.CusMediaJsApi;
import com.galvera.android.component.web.js.CustomJsApi;
import com.galvera.android.component.web.js.LargeFileUploadJsApi;
import com.galvera.android.component.web.js.NlpJsApi;
import com.galvera.android.component.web.js.VideoCompressDialogFragment;
import com.galvera.client.qdcweb.HybridActivity;
import com.galvera.client.qdcweb.WebRC;
import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;
import com.galvera.client.qdcweb.js.storage.JS$SPHelper;
import com.galvera.client.qdcweb.js.storage.StorageJsApi;
import com.galvera.client.qdcweb.js.view.ViewJsApi;
import com.galvera.client.webcore.core.DefaultUrlLoader;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * web组件
 */
@Route(path = WebRC.PATH_WEB_COMMON)
public class ComponentWebActivity extends HybridActivity implements View.OnClickListener, VideoCompressDialogFragment.VideoCompressListener {
    /**
     * LiveDataBus channel key; onVpnLogout posts EVENT_USER_LOGIN_OUT on this channel when the
     * user confirms logging in again.
     */
    public static final String EVENT_USER_LOGIN = "user_login";
    /**
     * Value posted on the EVENT_USER_LOGIN channel; its meaning lies with whoever observes that
     * channel.
     */
    public static final int EVENT_USER_LOGIN_OUT = -1;
    private static final String TAG = ComponentWebActivity.class.getSimpleName();
    //JsBridge 接口
    private CustomJsApi customJsApi;

    /**
     * Subclasses override only this method, so each variant keeps all bridge, cookie and routing
     * behaviour while swapping the layout.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_component_web;
    }

    @Override
    public void loadJsBridgeApi(QDCJSBridge2 qdcjsBridge2) {
        super.loadJsBridgeApi(qdcjsBridge2);
        /**
         * 接入jsbridgeApi
         */
        SensorUtil.closeSensor(this);
        // mNavigationJsApi is the inherited field that getNavigationJsApi returns. Its host comes
        // from getUrlPathPrefixURL, which can be null when no module group resolves.
        mNavigationJsApi = new NavigationJsApi(this, mQDCWeb, getUrlPathPrefixURL(), new NavigateJSIntercept());
        qdcjsBridge2.addJavascriptObject(mNavigationJsApi, "navigation");
        // One FragmentManager is shared by the media, file and resumable upload APIs, the only
        // ones constructed with it.
        FragmentManager fm = getSupportFragmentManager();
        qdcjsBridge2.addJavascriptObject(new CusMediaJsApi(this, mQDCWeb, fm), "media");
        qdcjsBridge2.addJavascriptObject(new CusDeviceJsApi(this, mQDCWeb), "device");
        qdcjsBridge2.addJavascriptObject(new StorageJsApi(this, mQDCWeb), "storage");
        // Each object is exposed to page scripts under the namespace given as the second argument,
        // for example the HTTP API as "http". Renaming one breaks every page script that calls it
        // by that name.
        qdcjsBridge2.addJavascriptObject(new CusHttpJsApi(this, mQDCWeb, new JSHttpIntercept()), "http");
        qdcjsBridge2.addJavascriptObject(new CusFileJsApi(this, mQDCWeb, fm), "file");
        qdcjsBridge2.addJavascriptObject(new ViewJsApi(this, mQDCWeb), "view");
        qdcjsBridge2.addJavascriptObject(new NlpJsApi(this, mQDCWeb), "nlp");
        qdcjsBridge2.addJavascriptObject(new LargeFileUploadJsApi(this,mQDCWeb,fm), "resumableUpload");
        // Kept in a field because onActivityResult must hand results back to this same instance.
        customJsApi = new CustomJsApi(this, mQDCWeb);
        qdcjsBridge2.addJavascriptObject(customJsApi, "custom");
        //同步cookie
        syncCookie(WebConstant.BASE_URL);
        // The listener returns false, so the long click is not consumed and the WebView's default
        // long-press handling still runs.
        if (mQDCWeb != null && mQDCWeb.getWebView() != null) {
            mQDCWeb.getWebView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return false;
                }
            });
        }
    }

    /**
     * webview同步cookie
     * @param url
     */
    public void syncCookie(String url) {
        // Order matters: the legacy sync manager is created before getInstance is used, the old
        // WebView cookies are cleared, the HTTP client's cookies are written, and only then is a
        // sync requested. Any exception is only logged, so a failure after removeCookie leaves the
        // WebView with its cookies cleared and none written.
        try {
            CookieSyncManager.createInstance(this);
            removeCookie();
            setLocalSession(url);
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            LogUtil.logError("syncCookie-- ", e.getMessage());
        }
    }

    /**
     * 删除cookie
     */
    private void removeCookie() {
        // Clears both session and persistent WebView cookies; on API 21 and above, flush commits
        // the emptied store before new cookies are written.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        }
    }

    /**
     * 设置session
     *
     * @param url URL
     */
    private void setLocalSession(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        setAcceptThirdPartyCookies();
        // Cookies are read from OkGo's cookie jar for this URL, so the WebView receives the same
        // cookies that the native HTTP client holds for it.
        HttpUrl HttpUrl = okhttp3.HttpUrl.parse(url);
        List<Cookie> httpCookies = OkGo.getInstance().getCookieJar().loadForRequest(HttpUrl);
        LogUtil.logError(TAG, url + "对应的cookie数量为" + httpCookies.size());

        // Joins the cookies in request-header form: cookies a=1 and b=2 become "a=1; b=2". The
        // separator is added only before the second and later entries, and an empty jar yields an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < httpCookies.size(); i++) {
            Cookie httpCookie = httpCookies.get(i);
            String cookieStr = httpCookie.name() + "=" + httpCookie.value();
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookieStr);
            LogUtil.logError(TAG, "cookie名称" + httpCookie.name());
        }
        // The string is applied to WebConstant.BASE_URL rather than to the url parameter, and it
        // is also saved under the key "cookie" through JS$SPHelper.
        DefaultUrlLoader.synchronousWebCookies(getQDCWeb().getWebView(), WebConstant.BASE_URL, sb.toString());
        JS$SPHelper.set("cookie",sb.toString());
    }

    /**
     * 接收第三方的cookie
     */
    public final void setAcceptThirdPartyCookies() {
        // Lets the page's WebView accept and send cookies for third-party origins. mQDCWeb is
        // dereferenced without a check, so the web container must already exist.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mQDCWeb.getWebView(), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all three handlers whatever the request code, and telling results
        // apart is left to them. The media handler receives null in place of the web container.
        CusFileJsApi.handleMediaBack(requestCode,resultCode,data,mQDCWeb);
        CusMediaJsApi.handleMediaBack(requestCode, resultCode, data, null);
        // customJsApi stays null until loadJsBridgeApi has run.
        if(null != customJsApi){
            customJsApi.handleCustomJsBack(requestCode, resultCode, data, getQDCWeb());
        }
    }

    /**
     * Page load progress is not displayed; this override does nothing.
     */
    @Override
    public void onProgressUpdate(int progress) {

    }

    @Override
    protected NavigationJsApi getNavigationJsApi() {
        return mNavigationJsApi;
    }

    /**
     * 获取不同组件动态部署的主机名
     *
     * @return
     */
    @Override
    protected String getUrlPathPrefixURL() {
        // With no componentGroup, the group cached in WebModuleManager.cacheManagerPointer is
        // adopted; with one, it replaces the cached group for later lookups. The method returns
        // null if neither group exists or the group has no module manager, and otherwise returns
        // the WebPathHost parameter cast to String.
        if (TextUtils.isEmpty(componentGroup)) {
            componentGroup = WebModuleManager.cacheManagerPointer;
            LogUtil.logError(TAG, "URL_GROUP 为空,加载默认defalutWebGroup->" + WebModuleManager.cacheManagerPointer);
            if (TextUtils.isEmpty(WebModuleManager.cacheManagerPointer)) {
                LogUtil.logError(TAG,"加载默认defalutWebGroup为空->,异常!!!!");
                return null;
            }
        } else {
            WebModuleManager.cacheManagerPointer = componentGroup;
        }
        IModuleManager iModuleManager = ModuleLoader.get(componentGroup);
        if (iModuleManager == null) {
            return null;
        }
        Object obj = iModuleManager.getManagerParamsByKey(WebConstant.WebPathHost);
        return (String) obj;
    }

    /**
     * 获取不同组件动态部署的路径 URLPATH
     *
     * @return
     */
    @Override
    protected String getUrlPathPrefix() {
        // Uses the same group fallback but reads the WebPath parameter and never updates the
        // cached pointer. If ModuleLoader returns no manager, the resulting exception is caught,
        // logged and turned into null.
        try {
            if (TextUtils.isEmpty(componentGroup)) {
                componentGroup = WebModuleManager.cacheManagerPointer;
                LogUtil.logError(TAG, "URL_GROUP 为空,加载默认defalutWebGroup->" + WebModuleManager.cacheManagerPointer);
                if (TextUtils.isEmpty(WebModuleManager.cacheManagerPointer)) {
                    LogUtil.logError(TAG,"加载默认defalutWebGroup为空->,异常!!!!");
                    return null;
                }
            }
            IModuleManager iModuleManager = ModuleLoader.get(componentGroup);
            Object obj = iModuleManager.getManagerParamsByKey(WebConstant.WebPath);
            return (String) obj;
        } catch (Exception e) {
            LogUtil.logError("getUrlPath-- ", e.getMessage());
            return null;
        }
    }

    /**
     * Performs the same WebPathHost lookup as getUrlPathPrefixURL, including storing a non-empty
     * componentGroup as the cached group.
     */
    protected String getUrlPathURL() {
        if (TextUtils.isEmpty(componentGroup)) {
            componentGroup = WebModuleManager.cacheManagerPointer;
            LogUtil.logError(TAG, "URL_GROUP 为空,加载默认defalutWebGroup->" + WebModuleManager.cacheManagerPointer);
            if (TextUtils.isEmpty(WebModuleManager.cacheManagerPointer)) {
                LogUtil.logError(TAG,"加载默认defalutWebGroup为空->,异常!!!!");
                return null;
            }
        } else {
            WebModuleManager.cacheManagerPointer = componentGroup;
        }
        IModuleManager iModuleManager = ModuleLoader.get(componentGroup);
        Object obj = iModuleManager.getManagerParamsByKey(WebConstant.WebPathHost);
        return (String) obj;
    }

    /**
     * 获取不同组件动态部署的路径 URLPATH
     *
     * @return
     */
    protected String getUrlPath() {
        // Mirrors getUrlPathPrefix: it reads WebPath, leaves the cached pointer unchanged, and
        // returns null on any exception after printing its stack trace.
        try {
            if (TextUtils.isEmpty(componentGroup)) {
                componentGroup = WebModuleManager.cacheManagerPointer;
                LogUtil.logError(TAG, "URL_GROUP 为空,加载默认defalutWebGroup->" + WebModuleManager.cacheManagerPointer);
                if (TextUtils.isEmpty(WebModuleManager.cacheManagerPointer)) {
                    LogUtil.logError(TAG,"加载默认defalutWebGroup为空->,异常!!!!");
                    return null;
                }
            }
            IModuleManager iModuleManager = ModuleLoader.get(componentGroup);
            Object obj = iModuleManager.getManagerParamsByKey(WebConstant.WebPath);
            return (String) obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 初始化 Web Title 栏
     */
    @Override
    public void initWebToolbar() {
        // 修改状态栏颜色
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With the translucent flag cleared, the status bar gets a solid white background, and the
        // light-status-bar flag switches its icons to dark so they stay visible on white.
        getWindow().setStatusBarColor(Color.WHITE);
        //底色为白色，状态栏使用深色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initToolBar();
        // The title is limited to one line ending in an ellipsis, so long page titles do not wrap.
        tbTitle.setMaxLines(1);
        tbTitle.setEllipsize(TextUtils.TruncateAt.END);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's back arrow goes through onBackPressed, the same path as the system
                // back key.
                ComponentWebActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks the must-read message queue to show its next item if it can; onDestroy
        // later reports to the same manager that navigation has completed.
        MustReadMessageQueueManager.getInstance().showNextIfPossible();
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new MimeTypeWebViewClient();
    }

    /**
     * Handles a VpnLogoutInfo event on the main thread by showing the event's message with a
     * re-login button. Only confirm acts, posting EVENT_USER_LOGIN_OUT on the EVENT_USER_LOGIN
     * channel; cancel does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpnLogout(VpnLogoutInfo info) {
        //VPN 登出，提示重新登录
        RemindDialog.showMessageDialog(this, info.getMessage(), "重新登录", new RemindDialog.onClickListener() {
            @Override
            public void confirm() {
                //重新登录
                LiveDataBus.get().with(EVENT_USER_LOGIN).postData(EVENT_USER_LOGIN_OUT);
            }

            @Override
            public void cancel() {
            }
        }, 1, true, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MustReadMessageQueueManager.getInstance().onUserNavigationComplete();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base handling, the same arguments and this activity are passed to
        // PermissionUtil.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
