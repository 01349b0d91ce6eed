/*
 * Controls page loading for the hybrid WebView. http, https and file URLs load in place, and any
 * other scheme is handed to the system as an ACTION_VIEW intent. Local file requests are answered
 * directly from disk, with a MIME type chosen by file suffix. Both shouldOverrideUrlLoading
 * overloads funnel into handleShouldOverrideUrlLoading, and shouldInterceptRequest routes file
 * URLs to addMimeTypeToResource.
 */
package com.galvera.android.component.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvera.android.base.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class MimeTypeWebViewClient extends WebViewClient {
    private static final String TAG = MimeTypeWebViewClient.class.getSimpleName();
    private static String URL_START_HTTP = "http://";
    private static String URL_START_HTTPS = "https://";
    private static String URL_START_FILE = "file://";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = null;
        // Below API 21 url stays null, so the request falls through to the default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
        }
        if (url == null) return super.shouldOverrideUrlLoading(view, request);

        if (handleShouldOverrideUrlLoading(view, url)) return true;

        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleShouldOverrideUrlLoading(view, url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 处理开启另外webview问题，定义过滤规则
     * @param view
     * @param url
     * @return
     */
    public boolean handleShouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself, and returning true marks it as
        // handled. For example, "tel:123" matches none of the prefixes, so an ACTION_VIEW intent
        // is started and true is returned. If no app can take it, the exception is printed and
        // true is still returned, so the WebView never loads it.
        if(url.startsWith(URL_START_HTTP)){
            return  false;
        }else if(url.startsWith(URL_START_HTTPS)){
            return  false;
        }else if(url.startsWith(URL_START_FILE)){
            return false;
        }else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API >= 21
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url) && url.startsWith(URL_START_FILE)) {
                return addMimeTypeToResource(url);
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        } else {
            // API < 21
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * 按后缀为本地文件资源设置 MIME 类型
     * @param url
     * @return
     */
    private WebResourceResponse addMimeTypeToResource(String url) {
        // Suffixes are tested in order with case-sensitive endsWith, and the first match wins. For
        // example, ".../app.js" gives text/javascript, while ".../photo.JPG" matches nothing and
        // returns null.
        String mimeType = null;
        WebResourceResponse response = null;

        //加载本地的js/image资源
        if (url.endsWith("js")) {
            mimeType = "text/javascript";
        } else if(url.endsWith(".gif")){
            mimeType = "image/gif";
        } else if(url.endsWith(".jpg")){
            mimeType = "image/jpg";
        } else if(url.endsWith(".jepg")){
            mimeType = "image/jepg";
        } else if(url.endsWith(".png")){
            mimeType = "image/png";
        } else if(url.endsWith(".css")){
            mimeType = "text/css";
        } else if(url.endsWith(".html")){
            mimeType = "text/html";
        }else if(url.endsWith(".mp4")){
            mimeType = "video/mp4";
        }
        if(mimeType == null) return null;

        try {
            String decodeURL = URLDecoder.decode(url, "UTF-8");
            File resource = new File(decodeURL.replace(URL_START_FILE, ""));
            // A missing file throws FileNotFoundException, which is an IOException, so it is
            // logged and the null response is returned.
            FileInputStream inputStream = new FileInputStream(resource);
            response = new WebResourceResponse(mimeType, "utf-8", inputStream);
            // CORS headers allow scripts from any origin to read these local responses. They are
            // attached only on API 21 and above, where setResponseHeaders exists.
            Map<String, String> header = new HashMap<>();
            header.put("Access-Control-Allow-Origin", "*");
            header.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE, PUT");
            header.put("Access-Control-Max-Age", "3600");
            header.put("Access-Control-Allow-Headers", "Content-Type,Access-Token,Authorization");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                response.setResponseHeaders(header);
            }
        } catch (IOException e) {
            LogUtil.logWrite(TAG, "read file IOException: " + e.getMessage());
        }
        return response;
    }
}
