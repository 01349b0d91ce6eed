/*
 * Base activity that hosts a hybrid web page: it reads the page URL, resource group, navigation
 * bar and JSON parameters from the launching Intent, syncs cookies before each load, and relays
 * lifecycle, menu and back events to the page through the JS bridge. onCreate fixes the setup
 * order: layout, event bus registration, toolbar, parameters, web view, then subclass bridge APIs.
 * Toolbar menu items are rebuilt from menuBeanList, which page callbacks can replace before
 * forcing a menu refresh. Back handling depends on the last registered back event. Page-show
 * notices are held back until loading nears completion, coordinated through webLoadingProgress and
 * needCallJSPageShow.
 */
package com.galvera.client.qdcweb;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.utils.BitmapUtils;
import com.galvera.android.base.utils.DensityUtil;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.client.qdcweb.js.AndroidBug5497Workaround;
import com.galvera.client.qdcweb.js.navigation.NavigationBean;
import com.galvera.client.qdcweb.js.navigation.NavigationBean.NavigateBarBean.NavigateMenuBean;
import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;
import com.galvera.client.qdcweb.js.navigation.RegisterBackEvent;
import com.galvera.client.qdcweb.js.navigation.RemovePageEvent;
import com.galvera.client.qdcweb.web.base.BaseQDCWebActivity;
import com.galvera.client.qdcweb.web.utils.CookieManager;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * web页面Activity(所以的Activity要继承这个类)
 */
public abstract class HybridActivity extends BaseQDCWebActivity implements View.OnClickListener {

    private static final String TAG = "QDCWebActivity";

    /**
     * Hot-update group from the "group" extra; getUrlPathPrefix builds the local resource
     * directory for menu icons from it.
     */
    protected String componentGroup;
    /**标题内容*/
    protected String navigateTitle;
    /**
     * Navigation bar from the "navigationbar" extra; null when the extra is absent, in which case
     * the title and menu are left untouched.
     */
    protected NavigationBean.NavigateBarBean navigateBarBean;
    /**menu菜单list*/
    public List<NavigateMenuBean> menuBeanList;
    /**是否显示菜单*/
    public boolean VALUE_SHOW_MENU = false;
    /**
     * Page URL from the "url" extra with the parsed params appended; getUrl returns it.
     */
    protected String URL_VALUE = "";
    /**
     * Parsed from the "params" JSON extra; stays null when that extra is empty.
     */
    protected Map<String, Object> params = null;
    /**当前页面是否显示*/
    protected boolean isPageShow;
    /**是否需要通知js执行pageShow方法*/
    protected boolean needCallJSPageShow;
    /**记录加载进度*/
    protected int webLoadingProgress;

    /**
     * When null, requestBack falls back to the system back action instead of asking the navigation
     * API.
     */
    public NavigationJsApi mNavigationJsApi;
    private ArrayList<NavigationBean.NavigateBarBean.NavigateMenuBean> menuBeans;

    /**
     * Captured in onPrepareOptionsMenu; until then setMenuVisible does nothing.
     */
    private Menu optionsMenu;
    /**
     * Read lazily from the "syncSessionUrl" extra on the first load and reused afterwards.
     */
    private String syncSessionUrl;
    /**
     * Last event handed to handleRegisterBackEvent; it chooses the branch taken in onBackPressed.
     */
    private RegisterBackEvent registerBackEvent;

    private boolean mMenuVisible = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is only logged, so the steps after the failing one are
        // skipped and the activity stays open.
        try {
            setContentView(getLayout());
            AndroidBug5497Workaround.assistActivity(this);
            QDCEventBus.getDefault().register(this);
            // The toolbar is set up before initParam, because initParam writes the title into the
            // toolbar or tbTitle when they exist.
            initWebToolbar();
            initParam(getIntent());
            buildQDCWeb();
            // Runs after buildQDCWeb, since it reads the bridge from mQDCWeb.
            loadJsBridgeApi(mQDCWeb.getJsBridge2());
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
        }

    }

    /**
     * 由子类向JsBridge2加载js方法
     */
    public void loadJsBridgeApi(QDCJSBridge2 jsBridge){

    }

    @Override
    public void OnBeforeLoadUrlListener(WebView webView, String url) {
        try {
            if (TextUtils.isEmpty(syncSessionUrl)) {
                syncSessionUrl = getIntent().getStringExtra("syncSessionUrl");
            }
            // An empty URL returns here, before any cookie sync.
            if (StringUtils.isEmpty(url)) {
                Log.d(TAG, "url为空，不再处理");
                return;
            }

            CookieManager.synOkHttp2WebCookie(webView, syncSessionUrl, url);
            LogUtil.logError(TAG, "同步cookie成功" + url + "-->" + syncSessionUrl);
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected boolean getWebDebug() {
        // Web debugging follows the global log switch.
        return BaseP.LOG_ON;
    }

    /**
     * Fills componentGroup, URL_VALUE, navigation state and params from the Intent; parsed params
     * end up appended to URL_VALUE.
     */
    public void initParam(Intent intent) {
        componentGroup = intent.getStringExtra("group");
        URL_VALUE = intent.getStringExtra("url");
        // finish() only schedules closing, so the rest of this method still runs with the empty
        // URL.
        if (TextUtils.isEmpty(URL_VALUE)) {
            ToastUtils.showToast("功能暂未实现");
            finish();
        }

        navigateBarBean = (NavigationBean.NavigateBarBean) intent.getSerializableExtra("navigationbar");
        if (navigateBarBean != null) {
            navigateTitle = navigateBarBean.getTitle();
            // The menu is shown only for a non-empty list; a null or empty menu leaves
            // menuBeanList as it was.
            if (navigateBarBean.getMenu() != null && navigateBarBean.getMenu().size() > 0) {
                menuBeanList = navigateBarBean.getMenu();
                VALUE_SHOW_MENU = true;
            } else {
                VALUE_SHOW_MENU = false;
            }

            // A title is applied only when a toolbar exists and the title is non-empty; tbTitle is
            // preferred, otherwise the activity title is used.
            if (toolbar != null && !TextUtils.isEmpty(navigateTitle)) {
                if (tbTitle != null) {
                    setToolbarTitle(navigateTitle);
                } else {
                    setTitle(navigateTitle);
                }
            }
        }

        String paramsJson = intent.getStringExtra("params");
        LogUtil.logError(TAG, "paramsJson参数为:" + paramsJson);
        if (!TextUtils.isEmpty(paramsJson)) {
            // The TypeToken keeps the generic Map type, so Gson builds a Map<String, Object>
            // instead of a raw map.
            params = GsonUtils.buildGson().fromJson(paramsJson, new TypeToken<Map<String, Object>>() {
            }.getType());
        }
        LogUtil.logError(TAG, "map参数为:" + params);
        // When no params were given, params is still null here and that null is passed to
        // appendParams.
        URL_VALUE = WebUrlUtils.appendParams(URL_VALUE, params);
        LogUtil.logError(TAG, URL_VALUE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logError(TAG, "onActivityResult:currentUrl:"+getUrl());
        // Forwards the result to NavigationJsApi.handleNavigateBack together with the web view and
        // the subclass's navigation API.
        NavigationJsApi.handleNavigateBack(requestCode, resultCode, data, mQDCWeb, getNavigationJsApi());
    }

    /**
     * Without a navigation API, this calls super.onBackPressed, bypassing this class's override so
     * a registered back event cannot prompt again. Otherwise it asks the API to navigate back with
     * no arguments and a handler that ignores every callback.
     */
    public void requestBack() {
        if (mNavigationJsApi == null) {
            super.onBackPressed();
        } else {
            LogUtil.logError(TAG, "toolbar navigateBack");
            CompletionHandler handler = new CompletionHandler() {
                @Override
                public void complete() {

                }

                @Override
                public void complete(Object retValue) {

                }

                @Override
                public void setProgressData(Object value) {

                }
            };
            mNavigationJsApi.navigateBack(null, handler);
        }
    }

    @Override
    public void onBackPressed() {
        // TYPE_ALERT shows a confirmation dialog with the page's message; the listener passed to
        // it calls requestBack.
        if (registerBackEvent != null && RegisterBackEvent.TYPE_ALERT.equals(registerBackEvent.getType())) {
            QDCDialogUtils.showMessageDialogNegativePositive(HybridActivity.this, registerBackEvent.getMsg(),
                    new QDCDialogAction.ActionListener() {
                        @Override
                        public void onClick(final QDCDialog dialog, final int which) {
                            requestBack();
                        }
                    });
        } else if (registerBackEvent != null && RegisterBackEvent.TYPE_SAVEDATA.equals(registerBackEvent.getType())) {
            // TYPE_SAVEDATA does not navigate: it only tells the page "saveData" through
            // onNavigationMenuClick. Any other type, or no event, goes straight to requestBack.
            if (mQDCWeb != null && mQDCWeb.getJsBridge2() != null) {
                mQDCWeb.getJsBridge2().callHandler("onNavigationMenuClick", new Object[]{"saveData"});
            }
        }else {
            requestBack();
        }
    }

    @Override
    protected ViewGroup getQDCWebParent() {
        // The web view is attached inside the layout's container view.
        return (ViewGroup) findViewById(R.id.container);
    }

    @Override
    protected String getUrl() {
        return URL_VALUE;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // The back icon steps back in web history and closes the activity only when back()
            // returns false; with no web view it does nothing. The finish icon always closes.
            if (mQDCWeb != null && !mQDCWeb.back()) {
                finish();
            }
        } else if (id == R.id.iv_finish) {
            finish();
        }
    }

    /**
     * Delivered on the main thread to every registered instance. An instance leaves through
     * requestBack unless its route path is contained in the event path or its current URL equals
     * the event URL. Example: event path "/order/list" and route path "/order" means contains
     * succeeds, so the page stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemovePageEvent removePageEvent) {
        if (removePageEvent != null && mQDCWeb != null) {
            String currentUrl = NavigationJsApi.getUrlPath(getQDCWeb());
            String currentPath = NavigationJsApi.getClassRoutePath(getClass());
            Log.d(TAG, "当前界面url：" + currentUrl + "，当前界面path：" + currentPath);
            if (TextUtils.isEmpty(currentUrl)) {
                Log.d(TAG, "currentUrl为空，请再次检查");
                return;
            }
            if (TextUtils.isEmpty(removePageEvent.getPath()) || TextUtils.isEmpty(removePageEvent.getUrl())) {
                Log.d(TAG, "getPath为空或getUrl为空，请再次检查");
                return;
            }
            // contains is a substring test, not an exact match on the route path.
            if ((currentPath == null || !removePageEvent.getPath().contains(currentPath)) && !currentUrl.equals(removePageEvent.getUrl())) {
                requestBack();
            }
        } else {
            Log.d(TAG, "removePageEvent为空或mQDCWeb为空，请再次检查");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The common menu provides item1 to item4, which onPrepareOptionsMenu fills.
        getMenuInflater().inflate(com.galvera.client.webcore.R.menu.qdcweb_menu_common, menu);
        return true;
    }


    /**
     * 通过网页设置菜单显示情况
     * @param title 菜单名字
     * @param isShow 是否显示
     */
    public void setMenuVisible(String title, boolean isShow) {
        // Only the first item whose title equals the given text changes; visibility and enabled
        // state always change together.
        if (optionsMenu != null) {

            for (int i = 0; i < optionsMenu.size(); i++) {
                if (title.equals(optionsMenu.getItem(i).getTitle().toString())) {
                    if (isShow) {
                        optionsMenu.getItem(i).setVisible(true);
                        optionsMenu.getItem(i).setEnabled(true);
                    } else {
                        optionsMenu.getItem(i).setVisible(false);
                        optionsMenu.getItem(i).setEnabled(false);
                    }
                    break;
                }

            }
        }
    }

    /**
     * 通过网页去改变menu图片和文本或者隐藏
     */
    public void setMenuItemImg(List<NavigateMenuBean> list) {
        // Replacing the list and invalidating makes the system call onPrepareOptionsMenu again,
        // which applies the new entries.
        menuBeanList = list;
        supportInvalidateOptionsMenu();
    }


    /**
     * 通过js回调，为当前页面导航栏设置数据
     */
    public void setNavBar(NavigationBean.NavigateBarBean bean) {
        // Null fields leave the current title or menu unchanged.
        if (bean != null) {
            if (bean.getTitle() != null) {
                setToolbarTitle(bean.getTitle());
            }
            if (bean.getMenu() != null) {
                setMenuItemImg(bean.getMenu());
            }
        }
    }


    private void updateMenu(boolean visible) {
        mMenuVisible = visible;
        supportInvalidateOptionsMenu();
    }

    /**
     * An empty or null list clears the whole menu. Entries one to four fill item1 to item4 in
     * order; inflated items beyond the list size, or all of them when there are more than four
     * entries, keep their inflated state.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        optionsMenu = menu;
        if (menuBeanList == null || menuBeanList.size() == 0) {
            menu.clear();
            return true;
        }


        if (menuBeanList.size() == 1) {
           createMenuIco(menu.findItem(R.id.item1),menuBeanList.get(0));
        } else if (menuBeanList.size() == 2) {
            createMenuIco(menu.findItem(R.id.item1), menuBeanList.get(0));
            createMenuIco(menu.findItem(R.id.item2), menuBeanList.get(1));
        } else if (menuBeanList.size() == 3) {
            createMenuIco(menu.findItem(R.id.item1), menuBeanList.get(0));
            createMenuIco(menu.findItem(R.id.item2), menuBeanList.get(1));
            createMenuIco(menu.findItem(R.id.item3), menuBeanList.get(2));
        } else if (menuBeanList.size() == 4) {
            createMenuIco(menu.findItem(R.id.item1), menuBeanList.get(0));
            createMenuIco(menu.findItem(R.id.item2), menuBeanList.get(1));
            createMenuIco(menu.findItem(R.id.item3), menuBeanList.get(2));
            createMenuIco(menu.findItem(R.id.item4), menuBeanList.get(3));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Builds the icon path as the group resource directory plus the entry's img value and tries it
     * as a plain file path. If that fails and the path starts with "file", it is parsed as a URI
     * and its path part is tried. Without a drawable, the item shows its text, or "..." when the
     * text is empty; with one, the icon is scaled to 60dp square and the title is the text or "".
     * Returns null if an exception occurs.
     */
    public MenuItem createMenuIco(MenuItem item, NavigateMenuBean bean) {
        String imgUrl = bean.getImg();
        String text = bean.getText();
        boolean visible = bean.isVisible();
        try {
            String icoPath = getUrlPathPrefix()+imgUrl;
            Drawable drawable = Drawable.createFromPath(icoPath);
            if (drawable == null) {
                if (icoPath.startsWith("file")) {
                    Uri imgUri = Uri.parse(icoPath);
                    drawable = Drawable.createFromPath(imgUri.getPath());
                }
            }

            if(drawable==null){
                item.setTitle(TextUtils.isEmpty(text)?"...":text).setVisible(visible);
                return item;

            }else{
                Drawable draRight = BitmapUtils.zoomDrawable(drawable, DensityUtil.dip2px(this,60f),
                        DensityUtil.dip2px(this,60f));
                item.setIcon(draRight)
                        .setTitle(TextUtils.isEmpty(text)?"":text).setVisible(visible);
                return item;


            }

        }catch (Exception e){
            LogUtil.logError(TAG,e.getMessage());
        }
        return null;
    }

    /**
     * 本组热更新资源解压后的目录（与 HotLoadManager 一致：下载目录/组/dist）
     */
    protected String getUrlPathPrefix() {
        // WEB_DOWNLOAD_PATH is joined to componentGroup with no separator, and a null group
        // becomes the text "null".
        return WebConstant.WEB_DOWNLOAD_PATH + componentGroup + File.separator + WebConstant.ZIP_PACKAGE_NAME;
    }

    protected String getUrlPathPrefixURL() {
        // Same directory, prefixed so it can be used as a URL.
        return WebConstant.PREFIX_FILE + getUrlPathPrefix();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The page identifies the clicked entry only by its title text, so entries with equal text
        // cannot be told apart; selection is always reported as handled.
        String text = item.getTitle().toString();
        if (mQDCWeb != null && mQDCWeb.getJsBridge2() != null) {
            mQDCWeb.getJsBridge2().callHandler("onNavigationMenuClick", new Object[]{text});
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "--isPageShow:" + isPageShow);
        isPageShow = true;
        LogUtil.logError(TAG, "onResume");
        // If the page has mostly loaded, onPageShow is sent now; otherwise a flag defers it to
        // onProgressChanged.
        if (webLoadingProgress >= 90) {
            Log.d(TAG, "onResume 逻辑中,加载进度超过90%,并执行needCallJSPageShow--" + webLoadingProgress);
            callJSPageShow(0);
        }else{
            Log.d(TAG, "onResume 逻辑中,加载进度不足90%,标记为needCallJSPageShow--" + webLoadingProgress);
            //不调用pageShow，但是加载进度大于90%的时候需要调用
            needCallJSPageShow = true;
        }
    }

    /**
     * Posts to a Handler on the calling thread's looper, so even a delay of 0 runs after the
     * current message. The call is skipped if the activity was destroyed in the meantime.
     */
    public void callJSPageShow(int delayMills){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    if (mQDCWeb != null && mQDCWeb.getJsBridge2() != null) {
                        mQDCWeb.getJsBridge2().callHandler("onPageShow", new Object[]{"onPageShow"});
                        LogUtil.logError(TAG, "mQDCWeb.callHandler onPageShow:onResume");
                    }
                }
            }
        }, delayMills);
    }

    @Override
    public void onPause() {
        isPageShow = false;
        // onPageHide reaches the page before the superclass pause runs.
        if (mQDCWeb != null && mQDCWeb.getJsBridge2() != null) {
            mQDCWeb.getJsBridge2().callHandler("onPageHide", new Object[]{"onPageHide"});
        }
        super.onPause();
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                Log.d(TAG, "webView加载进度--" + progress);
                // Progress is recorded for onResume. The first update above 90 after a deferred
                // resume sends onPageShow, and clearing the flag keeps later updates from sending
                // it again.
                webLoadingProgress = progress;
                if (progress > 90) {
                    Log.d(TAG, "webView加载进度超过90%--"+progress );
                    if (needCallJSPageShow) {
                        Log.d(TAG, "webView加载进度超过90%,并需要执行needCallJSPageShow--"+progress );
                        callJSPageShow(0);
                        needCallJSPageShow=false;
                    }
                }
                super.onProgressChanged(webView, progress);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // JS objects are removed from the bridge after the superclass teardown.
        if (mQDCWeb!=null&&mQDCWeb.getJsBridge2()!=null){
            mQDCWeb.getJsBridge2().removeAllJsObject();
        }
        // Guarded because a setup failure before registration in onCreate leaves this activity
        // unregistered.
        if (QDCEventBus.getDefault().isRegistered(this)) {
            QDCEventBus.getDefault().unregister(this);
        }
    }

    public void handleRegisterBackEvent(RegisterBackEvent registerBackEvent) {
        // Replaces any earlier event; passing null restores the default back behaviour.
        this.registerBackEvent = registerBackEvent;
    }

    /**
     * Subclasses supply the navigation API used for activity results.
     */
    protected abstract NavigationJsApi getNavigationJsApi();
}
