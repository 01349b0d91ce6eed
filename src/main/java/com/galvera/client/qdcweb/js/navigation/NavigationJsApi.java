/*
 * Exposes page navigation to web pages through the JS bridge: opening routed pages, going back
 * with a result, relaunching, and posting tab, left-menu, back-event and remove-page events.
 * navigateTo, navigateResult, redirectTo and reLaunch all go through doNavigation, which parses a
 * NavigationBean on a pool thread. buildPostcard then turns it into an ARouter Postcard, and
 * startNavigate launches that Postcard from the host activity, the host fragment, or with no
 * context. navigateBack sets result code 17 carrying the page's JSON and finishes the activity
 * when the web view has no history left. The opener's onActivityResult hands that result to
 * handleNavigateBack, which either forwards the back one level further or calls the page's
 * onNavigateBack handler. urlHost is static, so every instance shares it and every constructor
 * overwrites it.
 */
package com.galvera.client.qdcweb.js.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.threads.QDCPoolExecutor;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.client.qdcweb.HybridActivity;
import com.galvera.client.qdcweb.js.JSInterceptor;
import com.galvera.client.qdcweb.js.http.DownloadFileBean;
import com.galvera.client.qdcweb.js.http.UploadFileBean;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.client.webcore.jsbridge2.OnReturnValue;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;

public class NavigationJsApi extends BaseJSApi {

    private static final String TAG = "NavigationJsApi";
    public static final String RESULT_KEY_JS_NAVIGATE_BACK = "navigateBack";
    /**
     * Request code passed to ARouter or startActivityForResult; handleNavigateBack matches on this
     * value only and does not check the result code.
     */
    public static final int REQUEST_CODE_JS_NAVIGATE_BACK = 16;
    /**
     * Result code that navigateBack sets on the host activity before it goes back.
     */
    public static final int RESULT_CODE_JS_NAVIGATE_BACK = 17;

    /**
     * Only interceptRequest and interceptResult are called here, each with null as its second
     * argument; a true return stops the rest of that step.
     */
    private JSInterceptor<NavigationBean, DownloadFileBean, String, UploadFileBean> interceptor;
    private QDCWeb qdcWeb;
    private Activity activity;
    private Fragment fragment;
    /**
     * Static, so the last constructor call, setUrlHost or group-cache hit decides the host used by
     * every instance.
     */
    public static String urlHost; //本地该group的url路径头
    /**
     * Extra keys put on every Postcard by buildPostcard, so the target page can read the url,
     * path, group, navigation bar and params JSON.
     */
    public static final String URL_KEY = "url";
    public static final String URL_PATH = "path";
    public static final String URL_PARAMS = "params";
    public static final String URL_GROUP = "group";
    public static final String URL_NAVIGATION_BAR = "navigationbar";

    /**
     * Instances built without an activity or fragment launch through postcard.navigation() with no
     * context and no request code, so no result comes back to a page.
     */
    public NavigationJsApi(String urlHost) {
        init(null, null, null, urlHost, null);
    }

    public NavigationJsApi(Activity activity, QDCWeb qdcWeb, String urlHost) {
        init(activity, null, qdcWeb, urlHost, null);
    }

    public NavigationJsApi(Fragment fragment, QDCWeb qdcWeb, String urlHost) {
        init(null, fragment, qdcWeb, urlHost, null);
    }

    public NavigationJsApi(String urlHost, JSInterceptor interceptor) {
        init(null, null, null, urlHost, interceptor);
    }

    public NavigationJsApi(Activity activity, QDCWeb qdcWeb, String urlHost, JSInterceptor interceptor) {
        init(activity, null, qdcWeb, urlHost, interceptor);
    }

    public NavigationJsApi(Fragment fragment, QDCWeb qdcWeb, String urlHost, JSInterceptor interceptor) {
        init(null, fragment, qdcWeb, urlHost, interceptor);
    }

    /**
     * Writing the static urlHost here means that passing null clears the host for all instances,
     * which makes buildPostcard keep bean urls unchanged.
     */
    private void init(Activity activity, Fragment fragment, QDCWeb qdcWeb, String urlHost, JSInterceptor interceptor) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
        this.fragment = fragment;
        NavigationJsApi.urlHost = urlHost;
        this.interceptor = interceptor;
    }

    public static void setUrlHost(String urlHost) {
        NavigationJsApi.urlHost = urlHost;
    }

    /**
     * Runs the navigation off the main thread; the handler receives 200 on success, or the
     * exception message when parsing, routing or launching throws. A null handler is allowed, and
     * a request stopped by the interceptor still reports 200.
     */
    private void doNavigation(final Object params, final boolean clearTop, final CompletionHandler handler) {
        QDCPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    _doNavigate(params, clearTop);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.logError(TAG, "doNavigation->" + e.getMessage());
                    if (handler != null) {
                        handler.complete(e.getMessage());
                    }
                    return;
                }
                if (handler != null) {
                    handler.complete(200);
                }
            }
        });
    }
    /**
     * Expects params whose toString() is the NavigationBean JSON; a null params throws here and is
     * reported through doNavigation's catch.
     */
    private void _doNavigate(Object params, boolean clearTop) {
        LogUtil.logError(TAG, "doNavigation->" + params);
        LogUtil.logError(TAG, "currentThread->" + Thread.currentThread().getName());
        final NavigationBean bean = GsonUtils.buildGson().fromJson(params.toString(), NavigationBean.class);

        if (interceptor != null) {
            if (interceptor.interceptRequest(bean, null)) {
                return;
            }
        }
        //按group从缓存中取出urlHost,有则覆盖当前urlHost
        String group1 = WebGroupHostCache.getUrlHost(bean.getGroup());
        if (!StringUtils.isEmpty(group1)) {
            urlHost = group1;
        }
        Postcard postcard = buildPostcard(bean.getGroup(), urlHost, bean);
        if (postcard == null) {
            // buildPostcard returns null for a missing bean or empty path; throwing turns that
            // into an error message for the JS handler.
            throw new IllegalArgumentException("path-不存在->" + params);
        }
        // The launch happens before interceptResult is asked, so the interceptor can only prevent
        // the current activity from finishing, not the navigation itself.
        startNavigate(clearTop, postcard, REQUEST_CODE_JS_NAVIGATE_BACK);
        if (interceptor != null) {
            if (interceptor.interceptResult(postcard.toString(), null)) {
                return;
            }
        }
        // finish() must run on the main thread; the current page closes when the bean asks for
        // noHistory or when reLaunch passed clearTop.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    if (bean.isNoHistory()) {
                        getActivity().finish();
                    } else if (clearTop) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    /**
     * The int parameter shadows the class constant of the same name, so callers choose the request
     * code.
     */
    public void startNavigate(boolean clearTop, Postcard postcard, int REQUEST_CODE_JS_NAVIGATE_BACK) {
        if (postcard == null) {
            return;
        }
        // Together these flags clear the whole task and start the target in a fresh one, so only
        // the new page is left after reLaunch.
        if (clearTop) {
            postcard.withFlags(
                    //如果要启动的Activity已存在于当前任务的历史中,则会在这个Activity上方的所有Activity均会被结束,
                    // 然后此Intent会作为一个新的Intent投递到已经启动的Activity。
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            //如果在Task的最前有一个相同的Activity则不创建,并把Intent传递给这个Activity的onNewIntent()方法
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            //在新的任务栈中启动Activity
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            //启动前清空目标Activity所在的任务栈
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        }
        Intent intent = null;
        // A Fragment cannot be handed to Postcard.navigation, so the Intent is rebuilt from the
        // destination and extras; this relies on LogisticsCenter.completion in buildPostcard
        // having filled in the destination.
        if (activity == null && fragment != null) {
            //fragment跳转时手动构建intent并带上postcard中的参数
            intent = new Intent(fragment.getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            intent.setFlags(postcard.getFlags());
        }
        // The activity takes precedence over the fragment when both are set; both branches start
        // for result so that navigateBack's result returns here.
        if (activity != null) {
            //activity
            postcard.navigation(activity, REQUEST_CODE_JS_NAVIGATE_BACK);
        } else if (fragment != null) {
            //fragment
            fragment.startActivityForResult(intent, REQUEST_CODE_JS_NAVIGATE_BACK);
        } else {
            postcard.navigation();
        }
    }

    /**
     * 构建跳转用的Postcard
     */
    public static Postcard buildPostcard(String group, String urlHost, NavigationBean bean) {
        String url1 = "";
        Postcard postcard = null;
        if (bean == null) {
            LogUtil.logError(TAG, "bean-不存在,保持原状->" + bean);
            return null;
        } else {
            if (TextUtils.isEmpty(urlHost)) {
                //路由路径
                url1 = bean.getUrl();
                LogUtil.logError(TAG, "urlHost-不存在,保持原状->" + url1);
            } else if (!TextUtils.isEmpty(bean.getUrl())
                    && (bean.getUrl().startsWith("https") || bean.getUrl().startsWith("http"))) {
                url1 = bean.getUrl();
                LogUtil.logError(TAG, "url为http路径,保持原状->" + url1);
            } else {
                //以'/'开头的url直接拼接urlHost,否则补'/'后拼接
                if (bean.getUrl() != null) {
                    if (bean.getUrl().startsWith("/")) {
                        url1 = urlHost + bean.getUrl();
                    } else {
                        url1 = urlHost + "/" + bean.getUrl();
                    }
                } else {
                    if (bean.getPath() != null) {
                        url1 = bean.getPath();
                    }
                }
                LogUtil.logError(TAG, "url为本地html->" + url1);
            }
            String path = bean.getPath();
            //bean中params字段转json
            String params = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
            }.getType(), new MapTypeAdapter()).create().toJson(bean.getParams());
            LogUtil.logError(TAG, "_doNavigate bean.getParams()-->" + bean.getParams());
            LogUtil.logError(TAG, "_doNavigate HttpGsonUtils.getParams()-->" + params);
            NavigationBean.NavigateBarBean navigateBar = bean.getNavigateBar();
            //ARouter要求path以'/'开头
            if (TextUtils.isEmpty(path)) {
                LogUtil.logError(TAG, "path-不存在->" + bean);
                return null;
            }
            // Adds the leading slash ARouter needs, e.g. "user/detail" becomes "/user/detail";
            // URL_PATH receives the normalised form.
            if (!path.substring(0, 1).equals("/")) {
                path = "/" + path;
            }
            postcard =
                    ARouter.getInstance().build(path)
                            .withString(URL_GROUP, group)
                            .withString(URL_PATH, path)
                            .withString(URL_KEY, !TextUtils.isEmpty(url1) ? url1 : "")
                            .withSerializable(URL_NAVIGATION_BAR, navigateBar)
                            .withString(URL_PARAMS, params);
            // Each non-null param is also added as a typed extra under its own key, so targets can
            // read fields directly. A param named like a key above replaces that extra because it
            // is added later. Null values are skipped.
            if (bean.getParams() != null) {
                Iterator<Map.Entry<String, Object>> iterator = bean.getParams().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> next = iterator.next();
                    String key = next.getKey();
                    Object value = next.getValue();
                    if (value == null) {
                        continue;
                    }
                    if (value instanceof String) {
                        postcard.withString(key, (String) value);
                    } else if (value instanceof Integer) {
                        postcard.withInt(key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        postcard.withBoolean(key, (Boolean) value);
                    } else if (value instanceof Long) {
                        postcard.withLong(key, (Long) value);
                    } else if (value instanceof Double) {
                        postcard.withDouble(key, (Double) value);
                    } else if (value instanceof Byte) {
                        postcard.withByte(key, (Byte) value);
                    } else if (value instanceof Float) {
                        postcard.withFloat(key, (Float) value);
                    } else {
                        // Values of any type not matched above, such as nested maps or lists, go
                        // through withObject.
                        postcard.withObject(key, value);
                    }
                }
            }
            // Resolves the route metadata, including the destination class that the fragment
            // branch of startNavigate reads.
            LogisticsCenter.completion(postcard);
        }
        return postcard;
    }

    /**
     * Prefers the activity given to the constructor; for a fragment this is null until the
     * fragment is attached.
     */
    private Activity getActivity() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * Returns at once; the handler is completed later from the pool thread by doNavigation.
     */
    @JavascriptInterface
     public void navigateTo(Object params, CompletionHandler handler) {
        LogUtil.logError(TAG, "navigateTo->" + params);
        LogUtil.logError(TAG, "currentThread->" + Thread.currentThread().getName());
        doNavigation(params, false, handler);
    }

    /**
     * params is stored in the result only when it parses to a non-null NavigationBean; otherwise
     * the result Intent is empty but still sent with code 17.
     */
    @JavascriptInterface
    public void navigateBack(Object params, CompletionHandler handler) {
        LogUtil.logError(TAG, "navigateBack: " + params);
        final Intent intent = new Intent();
        if (null != params) {
            NavigationBean bean = GsonUtils.buildGson().fromJson(params.toString(),NavigationBean.class);
            if (bean != null) {
                intent.putExtra(RESULT_KEY_JS_NAVIGATE_BACK, params.toString()); // 如果有传参数则为navigateBack添加参数
            }
        }
        //切换到主线程回退页面
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(RESULT_CODE_JS_NAVIGATE_BACK, intent);
                    if (qdcWeb != null && !qdcWeb.back()) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Asks the page's onRequestBack handler first; a false answer means the page did not handle
     * it, so the system back runs.
     */
    public void onRequestBack(QDCWeb web, final Activity activity) {
        LogUtil.logError(TAG, "onRequestBack: " );
        web.getJsBridge2().callHandler("onRequestBack", new Object[]{}, new OnReturnValue<Boolean>() {
            @Override
            public void onValue(Boolean retValue) {
                if(!retValue){
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * 获取当前页的相对路径
     *
     * @param qdcWeb 当前网页连接(wenview)
     * @return 可能为空
     */
    public static String getUrlPath(QDCWeb qdcWeb) {
        String url = qdcWeb.getWebView().getUrl();   //获取webView的url,即当前显示的H5页面的url
        if (TextUtils.isEmpty(url)) {
            LogUtil.logError(TAG, "navigateBack  getUrlPath url为空");
            return "";
        }
        if (TextUtils.isEmpty(urlHost)) {
            LogUtil.logError(TAG, "navigateBack  getUrlPath urlHost为空");
            return "";
        }
        try {
            url = URLDecoder.decode(url, "utf-8");   //解码url中的中文
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String curPath = "";
        if (url.startsWith("http")) {
            try {
                // For an http url with path "/app/index.html" and query "x=1", this yields
                // "/app/index.html".
                curPath = new URI(url).getPath();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("file")) { //从本地磁盘打开时返回file路径
            if (url.contains("///")) {
                url = url.replace("///", "/");
            }
            curPath = url.replace(urlHost, ""); //去掉urlHost,保留?之前的部分
            int o;
            if (curPath.contains("?")) {
                o = curPath.indexOf("?");
                curPath = curPath.substring(0, o);
            }
        }
        return curPath;
    }

    /**
     * 获取本页webview相对路径,不带"?"号后的参数
     *
     * @param qdcWeb 加载url的webView
     * @return 返回值可能为空
     */
    public static String getAndSplitUrl(QDCWeb qdcWeb) {
        if (qdcWeb == null || qdcWeb.getWebView() == null) {
            return "";
        }
        String url = qdcWeb.getWebView().getUrl();   //获取webView的url,即当前显示的H5页面的url
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "navigateBack  getUrlPath url为空");
            return "";
        }
        try {
            url = URLDecoder.decode(url, "utf-8");   //解码url中的中文,取得绝对路径
            Log.d(TAG, "uri = " + url);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.getMessage() == null ? "navigateBack转码异常" : e.getMessage());
        }
        String curPath = "";
        if (url.startsWith("http")) {
            //从index前的'/'截取到'?'之前
            Uri uri = Uri.parse(url);
            int end = uri.toString().indexOf("?");
            curPath = uri.toString().substring(uri.toString().indexOf("index") - 1, end >= 0 ? end : uri.toString().length());
            Log.d(TAG, "cureentPath = " + curPath);
        } else if (url.startsWith("file")) { //从本地磁盘打开时返回file路径
            if (url.contains("///")) {
                url = url.replace("///", "/");
            }
            if (TextUtils.isEmpty(urlHost)) {
                Log.d(TAG, "navigateBack  getUrlPath urlHost为空");
                return "";
            }
            curPath = url.replace(urlHost, ""); //去掉urlHost,保留?之前的部分
            if (curPath.contains("?")) {
                curPath = curPath.substring(0, curPath.indexOf("?"));
            }
            Log.d(TAG, "cureentPath = " + curPath);
        }
        return curPath;
    }

    public static void handleNavigateBack(final Activity activity, final int requestCode, int resultCode, final Intent data, final QDCWeb qdcWeb, final NavigationJsApi navigationJsApi) {
        if (requestCode == NavigationJsApi.REQUEST_CODE_JS_NAVIGATE_BACK && data != null) {
            String params = data.getStringExtra(NavigationJsApi.RESULT_KEY_JS_NAVIGATE_BACK);
            if (TextUtils.isEmpty(params)) {
                params = "";
            } else {
                String curPath = getUrlPath(qdcWeb);   //相对路径,
                NavigationBean navigationBean = GsonUtils.buildGson().fromJson(params, NavigationBean.class);
                // Example: activity route "/web/hybrid" and returned path "/web/hybrid" is a
                // match, so the result is delivered here rather than passed further back.
                if (navigationBean != null && qdcWeb != null && navigationJsApi != null && !TextUtils.isEmpty(navigationBean.getPath())
                        && (NavigationJsApi.getClassRoutePath(activity.getClass()) == null
                        || !navigationBean.getPath().contains(NavigationJsApi.getClassRoutePath(activity.getClass())))
                        && !TextUtils.isEmpty(navigationBean.getUrl())
                        && !TextUtils.isEmpty(curPath)
                        && !curPath.equals(navigationBean.getUrl())) {
                    LogUtil.logError(TAG, "navigateBack onNavigateBack,currentUrl=" + qdcWeb.getWebView().getUrl());
                    LogUtil.logError(TAG, "navigateBack onNavigateBack,org=" + params);
                    // navigateBack re-parses the string, sets code 17 again and finishes this page
                    // unless its web view can still go back.
                    navigationJsApi.navigateBack(params,null);
                    return;
                }
            }
            if (qdcWeb != null && qdcWeb.getJsBridge2() != null) {
                qdcWeb.getJsBridge2().callHandler("onNavigateBack", new Object[]{params});
                LogUtil.logError(TAG, "handleNavigateBack onNavigateBack,org=" + params);
            }
        }
    }

    /**
     * 获取类上@Route注解的path,没有则返回null
     */
    public static String getClassRoutePath(Class className) {
        //判断是否带有@Route注解
        boolean annotationPresent = className.isAnnotationPresent(Route.class);
        Log.d(TAG, "hasAnnotation = " + annotationPresent);
        if (annotationPresent) {
            Route result = (Route) className.getAnnotation(Route.class);
            Log.d(TAG, "result = " + (result == null ? "null" : result));
            if (result != null) {
                Log.d(TAG, "result.path() = " + result.path() + "，result.name() = " + result.name() + "，result.group() = " + result.group());
                return result.path();
            }
        }
        return null;
    }

    public static void handleNavigateBack(int requestCode, int resultCode, final Intent data, final QDCWeb qdcWeb, final NavigationJsApi navigationJsApi) {
        if (requestCode == NavigationJsApi.REQUEST_CODE_JS_NAVIGATE_BACK && data != null) {
            String params = data.getStringExtra(NavigationJsApi.RESULT_KEY_JS_NAVIGATE_BACK);
            if (TextUtils.isEmpty(params)) {
                params = "";
            } else {
                String curPath = getUrlPath(qdcWeb);    //相对路径,decode进行解码
                NavigationBean b = GsonUtils.buildGson().fromJson(params, NavigationBean.class);
                //标准返回
                if (b != null && qdcWeb != null && navigationJsApi != null && !TextUtils.isEmpty(b.getUrl())
                        && !TextUtils.isEmpty(curPath)
                        && !curPath.equals(b.getUrl())) {
                    LogUtil.logError(TAG, "navigateBack onNavigateBack,currentUrl=" + qdcWeb.getWebView().getUrl());
                    LogUtil.logError(TAG, "navigateBack onNavigateBack,org=" + params);
                    navigationJsApi.navigateBack(params, null);
                    return;
                }
            }
            if (qdcWeb != null && qdcWeb.getJsBridge2() != null) {
                qdcWeb.getJsBridge2().callHandler("onNavigateBack", new Object[]{params});
                LogUtil.logError(TAG, "handleNavigateBack onNavigateBack,org=" + params);
            }
        }
    }

    /**
     * The handler completes immediately with no value, before the pool thread has run, so routing
     * errors are not reported to the page.
     */
    @JavascriptInterface
    public void navigateResult(Object params, CompletionHandler handler) {
        doNavigation(params, false, null);
        handler.complete();
    }

    private void doBackPressed() {
        if (activity != null) {
            activity.onBackPressed();
        } else if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    /**
     * The new page is launched on the pool thread while navigateBack posts the finish to the main
     * thread, so this code does not order the two. The empty result makes the previous page's
     * handleNavigateBack pass "" to onNavigateBack.
     */
    @JavascriptInterface
    public void redirectTo(Object params, CompletionHandler handler) {
        doNavigation(params, false, null);
        navigateBack(null, null);
        handler.complete(200);
    }

    /**
     * clearTop makes startNavigate clear the task and _doNavigate finish the current activity
     * after launching.
     */
    @JavascriptInterface
    public void reLaunch(Object params, CompletionHandler handler) {
        doNavigation(params, true, handler);
    }

    /**
     * With no params, or JSON that parses to null, a default LeftMenuBean(true) is posted to open
     * the menu.
     */
    @JavascriptInterface
    public void openLeftMenu(Object params, CompletionHandler handler) {
        if (params == null) {
            QDCEventBus.getDefault().post(new LeftMenuBean(true));
        } else {
            LeftMenuBean b = GsonUtils.buildGson().fromJson(params.toString(), LeftMenuBean.class);
            if (b != null) {
                QDCEventBus.getDefault().post(b);
            } else {
                QDCEventBus.getDefault().post(new LeftMenuBean(true));
            }
        }
    }

    /**
     * Unlike openLeftMenu, JSON that parses to null posts nothing here.
     */
    @JavascriptInterface
    public void closeLeftMenu(Object params, CompletionHandler handler) {
        if (params == null) {
            QDCEventBus.getDefault().post(new LeftMenuBean(false));
        } else {
            LeftMenuBean b = GsonUtils.buildGson().fromJson(params.toString(), LeftMenuBean.class);
            if (b != null) {
                QDCEventBus.getDefault().post(b);
            }
        }
    }

    /**
     * Only a non-negative index posts an event, and the event is rebuilt from the index alone; 200
     * is returned even when nothing is posted.
     */
    @JavascriptInterface
     public void switchTab(Object params, CompletionHandler handler) {
        try {
            SwitchTabEvent bean = GsonUtils.buildGson().fromJson(params.toString(), SwitchTabEvent.class);
            if (bean != null) {
                if (bean.getIndex() >= 0) {
                    QDCEventBus.getDefault().post(new SwitchTabEvent(bean.getIndex()));
                }
            }
            handler.complete(200);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            handler.complete(e.getMessage());
        }
    }

    /**
     * Same checks as switchTab, but the posted event also carries tabBarColor.
     */
    @JavascriptInterface
    public void setTabColor(Object params, CompletionHandler handler){
        try {
            SwitchTabEvent bean = GsonUtils.buildGson().fromJson(params.toString(), SwitchTabEvent.class);
            if (bean != null) {
                if (bean.getIndex() >= 0) {
                    QDCEventBus.getDefault().post(new SwitchTabEvent(bean.getIndex(), bean.getTabBarColor()));
                }
            }
            handler.complete(200);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            handler.complete(e.getMessage());
        }
    }

    /**
     * The event is applied only when the host is a HybridActivity; other hosts ignore it but still
     * get 200.
     */
    @JavascriptInterface
    public void registerBackEvent(Object params, CompletionHandler handler){
        try {
            RegisterBackEvent bean = GsonUtils.buildGson().fromJson(params.toString(), RegisterBackEvent.class);
            Activity activity = getActivity();
            if (bean != null && activity != null && activity instanceof HybridActivity) {
                ((HybridActivity) activity).handleRegisterBackEvent(bean);
            }
            handler.complete(200);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            handler.complete(e.getMessage());
        }
    }

    /**
     * Index 0 refers to the current page and goes back as navigateBack with no params; any other
     * index is left to event-bus listeners.
     */
    @JavascriptInterface
    public void removePage(Object params, CompletionHandler handler) {
        try {
            RemovePageEvent event = GsonUtils.buildGson().fromJson(params.toString(), RemovePageEvent.class);
            if (event != null) {
                if (event.getIndex() == 0) {
                    navigateBack(null, null);
                } else {
                    QDCEventBus.getDefault().post(event);
                }
            }
            handler.complete(200);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            handler.complete(e.getMessage());
        }
    }

    /**
     * Holds no resources of its own to release; the activity, fragment and QDCWeb references stay
     * set.
     */
    @Override
    public void destory() {
    }
}
