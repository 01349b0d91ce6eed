/*
 * Web page fragment that connects native features to the page's JavaScript bridge and prepares its
 * cookies. When the bridge is ready, loadJsBridgeApi registers each named JS API object. It then
 * copies OkGo's cookies for WebConstant.BASE_URL into the WebView cookie store and JS$SPHelper.
 * getUrlPathHost picks the active web module through the shared
 * WebModuleManager.cacheManagerPointer and reads its host from ModuleLoader. Activity results are
 * forwarded to the custom, media and file APIs.
 */
package com.galvera.android.component.web;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.okgo.OkGo;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sdk.component.ModuleLoader;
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
import com.galvera.client.qdcweb.HybridFragment;
import com.galvera.client.qdcweb.WebRC;
import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;
import com.galvera.client.qdcweb.js.storage.JS$SPHelper;
import com.galvera.client.qdcweb.js.storage.StorageJsApi;
import com.galvera.client.qdcweb.js.view.ViewJsApi;
import com.galvera.client.webcore.core.DefaultUrlLoader;
import com.galvera.client.webcore.dao.IQDCWebSettings;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Registered with ARouter under WebRC.PATH_WEB_FRAGMENT so it can be created by path.
 */
@Route(path = WebRC.PATH_WEB_FRAGMENT)
public class CompWebFragment extends HybridFragment implements VideoCompressDialogFragment.VideoCompressListener {

    private static final String TAG = CompWebFragment.class.getSimpleName();
    /**
     * Kept so getNavigationJsApi() returns the instance registered as "navigation"; it is null
     * until loadJsBridgeApi runs.
     */
    NavigationJsApi navigationJsApi;
    /**
     * Kept for forwarding activity results; it is null before the bridge loads, which
     * onActivityResult checks.
     */
    private CustomJsApi customJsApi;

    @Override
    public void loadJsBridgeApi(QDCJSBridge2 qdcjsBridge2) {

        // getUrlPathHost() can return null when no module key or module is found, and that null is
        // passed to NavigationJsApi as is.
        navigationJsApi = new NavigationJsApi(this, mQDCWeb, getUrlPathHost(), new NavigateJSIntercept());
        qdcjsBridge2.addJavascriptObject(navigationJsApi, "navigation");

        // One child fragment manager is shared by the media, file and resumable-upload APIs.
        FragmentManager fragmentManager = getChildFragmentManager();
        qdcjsBridge2.addJavascriptObject(new CusMediaJsApi(this,mQDCWeb,fragmentManager), "media");
        qdcjsBridge2.addJavascriptObject(new CusDeviceJsApi(this, mQDCWeb), "device");
        qdcjsBridge2.addJavascriptObject(new StorageJsApi(this, mQDCWeb), "storage");
        qdcjsBridge2.addJavascriptObject(new CusHttpJsApi(this, mQDCWeb, new JSHttpIntercept()), "http");
        qdcjsBridge2.addJavascriptObject(new ViewJsApi(this, mQDCWeb), "view");

        qdcjsBridge2.addJavascriptObject(new CusFileJsApi(this, mQDCWeb, fragmentManager), "file");
        qdcjsBridge2.addJavascriptObject(new NlpJsApi(this, mQDCWeb), "nlp");
        qdcjsBridge2.addJavascriptObject(new LargeFileUploadJsApi(this, mQDCWeb, fragmentManager), "resumableUpload");
        customJsApi = new CustomJsApi(this, mQDCWeb);
        qdcjsBridge2.addJavascriptObject(customJsApi, "custom");

        //put cookie info
        syncCookie(WebConstant.BASE_URL);

        // Skips the listener when the web wrapper or its WebView doesn't exist yet. The listener
        // returns false, so the long press is reported as not consumed.
        if (mQDCWeb != null && mQDCWeb.getWebView() != null) {
            mQDCWeb.getWebView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        }

    }

    /**
     * Order matters: old cookies are wiped first, then OkGo's cookies are written, then sync()
     * pushes them out. Any exception is logged and swallowed, which keeps whatever cookies were
     * written up to that point.
     */
    public void syncCookie(String url) {
        try {
            //创建 CookieSyncManager 实例
            CookieSyncManager.createInstance(getActivity());
            //清除旧的cookie
            removeCookie();
            //获取信任区域cookie
            setLocalSession(url);
            //注意sync同步，保证同步成功
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            LogUtil.logError("syncCookie-- ", e.getMessage());
        }
    }

    /**
     * Clears session and persistent cookies for every site, not only BASE_URL.
     */
    private void removeCookie() {
        //获取 CookieManager 实例
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        //移除
        cookieManager.removeAllCookie();

        // flush() exists only from API 21; it writes the cleared state to storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        }

    }

    /**
     * 获取信任区域cookie
     */
    private void setLocalSession(String url) {
        // The return value is unused; the call only obtains the CookieManager singleton before
        // use.
        CookieManager.getInstance();
        setAcceptThirdPartyCookies();

        // With no stored cookies the loop below is skipped, and an empty string is synced and
        // saved.
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().loadForRequest(HttpUrl.parse(url));
        LogUtil.logError(TAG, url + "对应的cookie数量为" + cookies.size());
        StringBuilder sbCookie = new StringBuilder();
        // Builds a header-style string: cookies a=1 and b=2 give "a=1; b=2", because the separator
        // is added only before the second and later entries.
        for (int i = 0; i < cookies.size(); i++) {
            Cookie sessionCookie = cookies.get(i);
            if (i > 0) {
                sbCookie.append("; ");
            }
            sbCookie.append(sessionCookie.name()).append("=").append(sessionCookie.value());
            LogUtil.logError(TAG, "cookie名称" + sessionCookie.name());
        }
        // Cookies are always written against WebConstant.BASE_URL, even when syncCookie was given
        // a different url.
        DefaultUrlLoader.synchronousWebCookies(getQDCWeb().getWebView(), WebConstant.BASE_URL, sbCookie.toString());

        JS$SPHelper.set("cookie", sbCookie.toString());
    }

    public final void setAcceptThirdPartyCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mQDCWeb.getWebView(), true);
        }
    }

    /**
     * Every result is offered to all three handlers in turn. The media handler gets null where the
     * other two get the web wrapper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (customJsApi != null) {
            customJsApi.handleCustomJsBack(requestCode, resultCode, data,getQDCWeb());
        }

        CusMediaJsApi.handleMediaBack(requestCode, resultCode, data,null);
        CusFileJsApi.handleMediaBack(requestCode, resultCode, data, mQDCWeb);
    }

    @Override
    protected IQDCWebSettings getQDCWebSettings() {
        return super.getQDCWebSettings();
    }

    /**
     * Keeps currentWebManagerKey and the shared WebModuleManager.cacheManagerPointer in step. An
     * empty key falls back to the pointer, while a non-empty key overwrites it, so a later
     * fragment with an empty key uses this module. The result is null when no key or no loaded
     * module is found; otherwise it is the module's "WebPathHost" parameter.
     */
    protected String getUrlPathHost() {

        if (TextUtils.isEmpty(currentWebManagerKey)) {
            //加载默认的web组
            currentWebManagerKey = WebModuleManager.cacheManagerPointer;
            LogUtil.logError(TAG, "URL_GROUP 为空,加载默认defalutWebGroup->" + WebModuleManager.cacheManagerPointer);
            // The fallback was copied before this check, so currentWebManagerKey is left empty as
            // well when null is returned.
            if (TextUtils.isEmpty(WebModuleManager.cacheManagerPointer)){
                LogUtil.logError(TAG, "加载默认defalutWebGroup为空->,异常!!!!");
                return null;
            }

        } else {
            //按组件加载
            WebModuleManager.cacheManagerPointer = currentWebManagerKey;
        }

        LogUtil.logError(TAG,"WebConstant.WebPathHost  "+getHost());
        LogUtil.logError(TAG,"WebConstant.WebPathHost  "+currentWebManagerKey);
        // A module that isn't loaded yields null rather than a host.
        if (ModuleLoader.get(currentWebManagerKey) == null) {
            return null;
        }
        LogUtil.logError(TAG,"WebConstant.WebPathHost  "+ ModuleLoader.get(currentWebManagerKey).getManagerParamsByKey("WebPathHost"));

        // The cast expects the stored parameter to be a String or null.
        return (String) ModuleLoader.get(currentWebManagerKey).getManagerParamsByKey("WebPathHost");
    }

    @Override
    public void onProgressUpdate(int progress) {

    }

    @Override
    protected NavigationJsApi getNavigationJsApi() {
        return navigationJsApi;
    }

    @Override
    protected WebChromeClient getWebChromeClient() {

        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Turns on the crash reporter's JavaScript monitoring for the view at every
                // progress step, before the default handling.
                CrashReport.setJavascriptMonitor(view, true);
                super.onProgressChanged(view, newProgress);
            }
        };
    }

    @Override
    protected WebViewClient getWebViewClient() {
           return new MimeTypeWebViewClient();

    }
}
