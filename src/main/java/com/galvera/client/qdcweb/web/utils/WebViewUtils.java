/*
 * Static helpers for hosting a WebView: reflective calls into the root view's parent to adjust
 * drawing during window animations, a formatted app user-agent string, and appending the network
 * layer's user agent to a WebView's settings. The reflective helpers catch and print every
 * exception, so where the hidden methods are absent they change nothing.
 */
package com.galvera.client.qdcweb.web.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import com.galvera.android.base.utils.NetUtil;

import java.lang.reflect.Method;

public class WebViewUtils {

    /**
     * 通过反射让根视图在窗口动画期间继续绘制，仅在 API 17~23 生效
     *
     * @param view
     */
    public static void setDrawDuringWindowsAnimating(View view) {

        // Together with the next check, only API 17 to 23 reach the reflective call; newer and
        // older versions return without change.
        if (Build.VERSION.SDK_INT > 23) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        if (Build.VERSION.SDK_INT < 17) {
            handleDispatchDoneAnimating(view);
            return;
        }
        try {
            // The root view's parent is the window's view root, searched reflectively for the
            // hidden method; on a detached view it is null, and the resulting exception is caught
            // below.
            ViewParent rootViewImpl = view.getRootView().getParent();
            Method setDrawDuringWindowsAnimating = rootViewImpl.getClass().getDeclaredMethod("setDrawDuringWindowsAnimating", Boolean.TYPE);
            setDrawDuringWindowsAnimating.setAccessible(true);
            setDrawDuringWindowsAnimating.invoke(rootViewImpl, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies the same lookup to the no-argument handleDispatchDoneAnimating with no version
     * check, so where that method is absent the call only prints a stack trace.
     */
    public static void handleDispatchDoneAnimating(View view) {
        try {
            ViewParent rootViewImpl = view.getRootView().getParent();
            Method handleDispatchDoneAnimating = rootViewImpl.getClass().getDeclaredMethod("handleDispatchDoneAnimating");
            handleDispatchDoneAnimating.setAccessible(true);
            handleDispatchDoneAnimating.invoke(rootViewImpl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取应用的UA信息(机型,版本).
     * <p>
     * 标识符"qdcaresapp"
     */
    public static String getQDCWebUserAgent(Context context, String version) {

        // Example: versionName 2.1.0, code 210, model Pixel 3, release 9, language zh and version
        // 1.0 give "{ galvera_android_V2.1.0 rv:210 (Pixel 3;Android9;zh) jsbv_1.0 qdcaresapp }".
        String webUA = "{ galvera_android_V%s rv:%s (%s;Android%s;%s) jsbv_%s qdcaresapp }";

        // If any lookup throws, the catch leaves webUA as the raw template with its %s
        // placeholders unfilled.
        try {

            String packageName = context.getPackageName();
            String ver = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            String code = String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
            String lang = context.getResources().getConfiguration().locale.getLanguage();

            webUA = String.format(webUA,
                    ver,
                    code,
                    android.os.Build.MODEL,
                    android.os.Build.VERSION.RELEASE,
                    lang,
                    version);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return webUA;
    }

    private static boolean isSmqdcHostUrl(String url) {
        if (url.length() < 5) {
            return false;
        }
        String host;
        boolean isDot = url.contains("?");
        if (isDot) {
            host = url.substring(0, url.indexOf("?"));
        } else {
            host = url;
        }

        if (host.contains("galvera.com")) {
            return true;
        }
        return false;
    }

    /**
     * 在WebView的UA后面追加 NetUtil.getUserAgent() 的内容
     *
     * @param webView
     */
    public static void addUserAgent(WebView webView) {
        // Appends the network user agent in braces to whatever the WebView already sends, so
        // calling this twice on one WebView adds the suffix twice.
        StringBuilder ua = new StringBuilder();
        String qdWeb = webView.getSettings().getUserAgentString();
        ua.append(qdWeb);
        ua.append(" {").append(NetUtil.getUserAgent()).append("}");
        webView.getSettings().setUserAgentString(ua.toString());

    }
}
