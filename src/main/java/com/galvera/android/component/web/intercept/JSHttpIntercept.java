/*
 * Interceptor for JS-bridge HTTP, download and upload requests and their responses. The request
 * hooks edit the bean in place: they rewrite relative URLs against WebConstant.BASE_URL and adjust
 * headers, then return false. interceptResult recognises the unauthenticated message and calls
 * another module's provider, returning true only in that case.
 */
package com.galvera.android.component.web.intercept;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.web.WebConstant;
import com.galvera.client.qdcweb.js.JSInterceptor;
import com.galvera.client.qdcweb.js.http.DownloadFileBean;
import com.galvera.client.qdcweb.js.http.HttpRequestBean;
import com.galvera.client.qdcweb.js.http.UploadFileBean;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class JSHttpIntercept implements JSInterceptor<HttpRequestBean, DownloadFileBean, String, UploadFileBean> {


    private String TAG = JSHttpIntercept.class.getSimpleName();
    private WebView webview;

    public JSHttpIntercept() {
    }

    public JSHttpIntercept(WebView webview) {

        this.webview= webview;

    }

    @Override
    public synchronized boolean interceptRequest(HttpRequestBean httpRequestBean, CompletionHandler completionHandler) {


        if (httpRequestBean != null) {
            String url = httpRequestBean.getUrl();

            //此处是为了给JS 追加GLOBAL.BASEURL
            if (url != null && !url.startsWith("http") && url.contains("sms")) {
                LogUtil.logWrite(TAG, WebConstant.BASE_URL);
                url = WebConstant.BASE_URL + "/api" + url;
                httpRequestBean.setUrl(url);
            }



            // Uses the rewritten URL. The header map must be non-null here, unlike the download
            // path. An existing Content-Disposition is URL-encoded, so "a b.png" becomes
            // "a+b.png"; a missing or empty one is set to "".
            if(url!=null&&url.contains("base64")) {
                Map<String, String> map = httpRequestBean.getHeaders();
                String conme = map.get("Content-Disposition");
                if(!StringUtils.isEmpty(conme)){
                    conme = urlEncoded(conme);
                    conme = StringUtils.isEmpty(conme)?"":conme;
                    map.put("Content-Disposition",conme);
                }else {
                    map.put("Content-Disposition", "");
                }
            }


        }


        return false;
    }


    /**
     * URL编码
     */
    public static String urlEncoded(String str) {
        // Null or empty input gives "", and so does any encoding exception below.
        if (StringUtils.isEmpty(str)) {
            return "";
        }

        try {
            // getBytes uses the platform default charset before the bytes are read back as UTF-8.
            return URLEncoder.encode(new String(str.getBytes(), StandardCharsets.UTF_8), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    @Override
    public boolean interceptDownDownloadRequest(DownloadFileBean downloadFileBean, CompletionHandler completionHandler) {
        if (downloadFileBean != null) {
            String url = downloadFileBean.url;

            // A null header map is replaced with a new one, and the two Android agent headers are
            // always set, overwriting any existing values.
            Map<String,String> map = downloadFileBean.headers;

            if(map==null){
                map = new HashMap<>();
            }
            map.put("mobile-User-Agent", "Android");
            map.put("mobile-User-Agent-Preview", "Android");

            downloadFileBean.headers = map;

            //此处是为了给JS 追加GLOBAL.BASEURL
            if (url != null && !url.startsWith("http") && url.contains("sms") ) {
                LogUtil.logWrite(TAG, WebConstant.BASE_URL);
                url=url.replace("file://","");
                downloadFileBean.url = WebConstant.BASE_URL + url;
                LogUtil.logWrite(TAG, downloadFileBean.url);


            }
        }
        return false;
    }



    @Override
    public boolean interceptUploadRequest(UploadFileBean uploadFileBean, CompletionHandler completionHandler) {

        if (uploadFileBean != null) {
            String url = uploadFileBean.url;

            //此处是为了给JS 追加GLOBAL.BASEURL
            if (url != null && !url.startsWith("http")) {
                LogUtil.logWrite(TAG, WebConstant.BASE_URL);
                url=url.replace("file://","");
                uploadFileBean.url = WebConstant.BASE_URL + url;
                LogUtil.logWrite(TAG, uploadFileBean.url);

            }
        }
        return false;
    }

    @Override
    public boolean interceptResult(String s, CompletionHandler completionHandler) {
        // s must be non-null. On the unauthenticated message, the provider routed at
        // "/smsMine/provider" is cast to IModuleProvider and given action 3 with null info.
        if(s.contains("用户未认证，请重新登录")){

            ((IModuleProvider)ARouter.getInstance().
                    build("/smsMine/provider").
                    navigation()).syncExecute(3,null);

            return true;
        }
        return false;
    }

    @Override
    public boolean interceptResultError(String s) {
        return false;
    }
}
