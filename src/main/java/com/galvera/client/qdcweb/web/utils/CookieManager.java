/*
 * Copies the cookies that OkGo's cookie jar would send to one URL into a WebView for another URL.
 * synOkHttp2WebCookie parses urlLocal, loads the matching cookies, joins them into a single
 * Cookie-header style string and passes it with webUrl to QDCWebConfig.syncLocalUrlCookie. Any
 * exception is logged and swallowed, so callers get no failure signal.
 */
package com.galvera.client.qdcweb.web.utils;

import android.webkit.WebView;

import com.lzy.okgo.OkGo;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.client.webcore.QDCWebConfig;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieManager {
    private static final String TAG = CookieManager.class.getSimpleName();

    /**
     * 同步webview的cookie
     *
     * @param urlLocal 本地链接，域名保持一样，即可 任意一条即可
     * @param webUrl   需同步链接
     */
    public static void synOkHttp2WebCookie(WebView webView, String urlLocal, String webUrl) {
        LogUtil.logError(TAG, "正在同步webviewcookie");
        try {
            // An empty urlLocal ends the sync before any lookup, leaving the WebView's cookies
            // unchanged.
            if (StringUtils.isEmpty(urlLocal)) {
                LogUtil.logError(TAG, "urlLocal为空");
                return;
            }
            //获取okgo本地 cookie，用于拼接到webview中的cookie
            HttpUrl httpUrlLocal = HttpUrl.parse(urlLocal);
            List<Cookie> localCookieslist = OkGo.getInstance().getCookieJar().loadForRequest(httpUrlLocal);
            String localCookiesValue;
            LogUtil.logError(TAG, urlLocal + "对应的cookie数量为" + localCookieslist.size());
            StringBuilder sbCookie = new StringBuilder();
            // Joins the cookies as name=value pairs separated by "; "; for example, cookies a=1
            // and b=2 give "a=1; b=2". An empty list gives an empty string, which is still passed
            // on.
            for (int i = 0; i < localCookieslist.size(); i++) {
                Cookie cookie = localCookieslist.get(i);
                if (i > 0) {
                    sbCookie.append("; ");
                }
                sbCookie.append(cookie.name()).append("=").append(cookie.value());
            }
            localCookiesValue = sbCookie.toString();
            //同步webview中的cookie
            QDCWebConfig.syncLocalUrlCookie(webView, webUrl, localCookiesValue);
            LogUtil.logError(TAG, "webview同步cookie成功" + webUrl);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(TAG, "webview同步cookie失败" + webUrl + "cookie->" + e.getMessage());
        }
    }
}
