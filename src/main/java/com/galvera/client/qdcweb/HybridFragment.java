/*
 * Hosts a web page inside a fragment. initParam reads the page URL, the session-sync URL, the web
 * manager key, an optional navigation bar description and JSON parameters from the arguments, and
 * appends the parameters to the URL that getUrl returns. The toolbar's two right-hand slots are
 * filled from navigation menu items, and a tap on either slot sends the item's text to the page
 * through the bridge handler "onNavigationMenuClick". Cookies are synced in
 * OnBeforeLoadUrlListener. Resume, pause and visibility changes reach the page as "onPageShow" and
 * "onPageHide", and onDestroy removes the bridge's JS objects. Subclasses supply the
 * NavigationJsApi used when an activity result comes back.
 */
package com.galvera.client.qdcweb;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.utils.BitmapUtils;
import com.galvera.android.base.utils.DensityUtil;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.client.qdcweb.js.navigation.NavigationBean;
import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;
import com.galvera.client.qdcweb.js.view.CustomToolbar;
import com.galvera.client.qdcweb.web.base.BaseQDCWebFragment;
import com.galvera.client.qdcweb.web.utils.CookieManager;
import com.galvera.client.qdcweb.web.utils.WebViewUtils;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * @description:      只提供webView加载功能
 */
public abstract class HybridFragment extends BaseQDCWebFragment {

    private final static String TAG = HybridFragment.class.getSimpleName();
    /**
     * Set from the arguments in initParam and then replaced by the same URL with the parameters
     * appended. getUrl returns it, and createMenuIco prefixes icon paths with it.
     */
    private String URL_VALUE;            //请求的URL

    protected CustomToolbar toolbar;      //原生自定义组件Toolbar
    protected boolean VALUE_SHOW_MENU;   //导航栏是否带菜单
    /**
     * 从web跳转到原生页面保留的webManagerKey
     */
    protected String currentWebManagerKey;

    /**
     * Read from the "syncSessionUrl" argument. That is the same key as
     * WebConstant.KEY_SYNC_SESSION_URL, so OnBeforeLoadUrlListener reads it again only while it is
     * still empty.
     */
    private String syncSessionUrl;
    private TextView toolbar_title;
    private String navigateTitle;
    private NavigationBean.NavigateBarBean navigateBarBean;
    /**
     * Stays null unless the navigation bar has a non-empty menu or setMenuItemImg is called.
     */
    private List<NavigationBean.NavigateBarBean.NavigateMenuBean> menuBeanList;
    /**
     * Stays null when the params argument is empty or fails to parse. It is passed to
     * WebUrlUtils.appendParams either way.
     */
    private Map<String, Object> params;
    /**
     * Container returned by getQDCWebParent. It is looked up in onViewCreated before buidQDCWeb
     * runs.
     */
    private LinearLayout web_room;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching to the container. A layout returned by an overriding
        // getLayout must still hold R.id.web_room.
        return inflater.inflate(getLayout(), null, false);
    }

    public int getLayout() {
        return R.layout.fragment_web_common;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        web_room = view.findViewById(R.id.web_room);
        // initParam runs first so URL_VALUE, which getUrl returns, already holds the final URL
        // when the controller is built. The JS bridge hook then receives the built controller's
        // bridge.
        try {
            initParam(view);
            //初始化controller
            buidQDCWeb();
            loadJsBridgeApi(mQDCWeb.getJsBridge2());
            WebViewUtils.setDrawDuringWindowsAnimating(mQDCWeb.getWebView());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    private void initParam(View view) {
        if (getArguments() != null) {
            URL_VALUE = getArguments().getString(WebConstant.URL_KEY);
            syncSessionUrl = getArguments().getString("syncSessionUrl");
            currentWebManagerKey = getArguments().getString(WebConstant.URL_GROUP);
        }
        // An empty URL only shows a toast; setup still continues with the remaining arguments.
        if (TextUtils.isEmpty(URL_VALUE)) {
            ToastUtils.showToast("功能暂未实现");
        }
        navigateBarBean = (NavigationBean.NavigateBarBean) getArguments().getSerializable("navigationbar");
        // The toolbar is configured only when a navigation bar description was passed. Otherwise
        // the toolbar field stays null and every menu method returns without effect.
        if(navigateBarBean != null){
            toolbar = view.findViewById(R.id.toolbar_base);
            navigateTitle = navigateBarBean.getTitle();
            // The menu is shown only for a non-null, non-empty list. For example, one item sets
            // VALUE_SHOW_MENU to true, and an empty list sets it to false.
            if(navigateBarBean.getMenu()!=null && navigateBarBean.getMenu().size()>0){
                menuBeanList = navigateBarBean.getMenu();
                VALUE_SHOW_MENU = true;
            }else{
                VALUE_SHOW_MENU = false;
            }
            // The title is written only when the toolbar exists and the title text is non-empty.
            if(toolbar != null && !TextUtils.isEmpty(navigateTitle)){
                toolbar_title = view.findViewById(R.id.txt_main_title);
                toolbar_title.setText(navigateTitle);
            }

            if(toolbar != null){
                toolbar.setVisibility(View.VISIBLE);
                //给导航条返回按钮设置监听
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getActivity()!=null){
                            getActivity().onBackPressed();
                        }
                    }
                });
            }
        }


        String paramsJson = getArguments().getString(WebConstant.URL_PARAMS);
        LogUtil.logError(TAG, "paramsJson参数为:" + paramsJson);
        if (!TextUtils.isEmpty(paramsJson)) {
            try {
                // The TypeToken keeps the generic type, so Gson builds a Map<String, Object> from
                // a JSON object such as {"id":"a"}.
                Type type = new TypeToken<Map<String, Object>>() {
                }.getType();
                params = GsonUtils.buildGson().fromJson(paramsJson, type);
            } catch (JsonSyntaxException e) {
                LogUtil.logError(TAG, "JsonSyntaxException:");
            }
        }
        LogUtil.logError(TAG, "map参数为:" + params);
        URL_VALUE = WebUrlUtils.appendParams(URL_VALUE, params);
        LogUtil.logError(TAG, URL_VALUE);

    }

    /**
     * @Description : 设置菜单是否显示
     */
    public void setMenuVisible(String title, boolean isShow) {
        // Slots are matched by their current text, so the title must equal a slot's text exactly
        // and must not be null. When both slots carry the same text, both change.
        if (toolbar != null) {
            TextView txtRightTitle = toolbar.getmTxtRightTitle();
            TextView txtRightTitle2 = toolbar.getmTxtRightTitle2();
            final String menuTextOne = txtRightTitle.getText().toString();
            final String menuTextTwo = txtRightTitle2.getText().toString();
            if(title.equals(menuTextOne)){
                if (isShow) {
                    txtRightTitle.setVisibility(View.VISIBLE);
                }else{
                    txtRightTitle.setVisibility(View.GONE);
                }
            }
            if(title.equals(menuTextTwo)){
                if (isShow) {
                    txtRightTitle2.setVisibility(View.VISIBLE);
                }else{
                    txtRightTitle2.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setMenuItemImg(List<NavigationBean.NavigateBarBean.NavigateMenuBean> menuBeanList) {
        // The list is stored even when it is null or empty; in that case no slot is touched.
        this.menuBeanList = menuBeanList;
        if(menuBeanList == null || menuBeanList.size() == 0){
            return;
        }
        // One item goes only to the second slot (one is false). With two items, the first item
        // fills the first slot and the second the second. Lists longer than two change nothing.
        if (this.menuBeanList.size() == 1) {
            NavigationBean.NavigateBarBean.NavigateMenuBean menuBeanOne = this.menuBeanList.get(0);
            createMenuIco(menuBeanOne, false, true);
        } else if (this.menuBeanList.size() == 2) {
            NavigationBean.NavigateBarBean.NavigateMenuBean menuBeanOne = this.menuBeanList.get(0);
            createMenuIco(menuBeanOne, true, false);
            createMenuIco(this.menuBeanList.get(1), false, true);
        }
    }

    /**
     * Fills slot one, slot two or both from one menu item. The icon path is getUrl() with img
     * appended directly, and Drawable.createFromPath yields null when that file cannot be decoded.
     * A null result switches the slot to a text item.
     */
    public void createMenuIco(final NavigationBean.NavigateBarBean.NavigateMenuBean data,
                               boolean one, boolean two) {
        final String img = data.getImg();
        final String text = data.getText();
        final boolean visible = data.isVisible();

        String fileName = getUrl() + img;
        try {
            Drawable drawable = Drawable.createFromPath(fileName);
            // The icon is decoded before the toolbar check, so a missing toolbar only skips the
            // view updates.
            if(toolbar == null){
                return;
            }
            TextView txtRightTitle = toolbar.getmTxtRightTitle();
            TextView txtRightTitle2 = toolbar.getmTxtRightTitle2();

            // With no icon, an empty item text is shown as "...". Each slot filled here sends
            // this item's text when tapped.
            if (drawable == null) {
                if (one) {
                    // A missing first slot view returns at once, which also skips slot two and the
                    // listeners.
                    if(txtRightTitle == null){
                        return;
                    }
                    if (visible) {
                        txtRightTitle.setVisibility(View.VISIBLE);
                    }else{
                        txtRightTitle.setVisibility(View.GONE);
                    }
                    txtRightTitle.setText(TextUtils.isEmpty(text)?"...":text);
                }
                if (two) {
                    if(txtRightTitle2 == null){
                        return;
                    }
                    if (visible){
                        txtRightTitle2.setVisibility(View.VISIBLE);
                    }else{
                        txtRightTitle2.setVisibility(View.GONE);
                    }
                    txtRightTitle2.setText(!TextUtils.isEmpty(text)?text:"...");
                }
                if (one) toolbar.setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMenuClick(text);
                    }
                });
                if (two) toolbar.setRightTitle2ClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMenuClick(text);
                    }
                });
                return;
            }

            // Scales the icon to a 60dp square, converted to pixels for the current screen
            // density.
            Drawable imgSource = BitmapUtils.zoomDrawable(
                    drawable, DensityUtil.dip2px(getActivity(), 60),
                    DensityUtil.dip2px(getActivity(), 60));
            if (one) {
                if (visible){
                    txtRightTitle.setVisibility(View.VISIBLE);
                }else{
                    txtRightTitle.setVisibility(View.GONE);
                }
                // setCompoundDrawables sizes the icon by its bounds, so without setBounds it would
                // draw at zero size.
                imgSource.setBounds(0,0,imgSource.getMinimumWidth(),imgSource.getMinimumHeight());
                // Puts the icon at the right of the slot. The slot's text is not changed here, so
                // any earlier text stays.
                txtRightTitle.setCompoundDrawables(null,null,imgSource,null);
            }
            if (two) {
                if (visible){
                    txtRightTitle2.setVisibility(View.VISIBLE);
                }else{
                    txtRightTitle2.setVisibility(View.GONE);
                }
                imgSource.setBounds(0,0,imgSource.getMinimumWidth(),imgSource.getMinimumHeight());
                txtRightTitle2.setCompoundDrawables(null,null,imgSource,null);
            }
            if (one) toolbar.setRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuClick(text);
                }
            });
            if (two) toolbar.setRightTitle2ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuClick(text);
                }
            });

        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
        }

    }

    private void onMenuClick(String text) {
        // A tap is dropped when the controller or its bridge is not yet built.
        if (mQDCWeb != null && mQDCWeb.getJsBridge2() != null) {
            mQDCWeb.getJsBridge2().callHandler("onNavigationMenuClick", new Object[]{text});
        }

    }


    @Override
    public void OnBeforeLoadUrlListener(WebView webView, String url) {
        try {
            //同步cookie
            if (TextUtils.isEmpty(syncSessionUrl) && getArguments() != null) {
                syncSessionUrl = getArguments().getString(WebConstant.KEY_SYNC_SESSION_URL);
            }
            // An empty URL skips the cookie sync; the listener does nothing else here.
            if (StringUtils.isEmpty(url)) {
                //url为空，webView不再处理
                Log.d(TAG, "url为空，不再处理");
                return;
            }
            // Passes the WebView, the session URL and the URL about to load to
            // CookieManager.synOkHttp2WebCookie.
            CookieManager.synOkHttp2WebCookie(webView,syncSessionUrl,url);
            LogUtil.logError(TAG, "同步cookie成功" + url+"-->"+syncSessionUrl);

        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtil.logError(TAG, "onActivityResult");
        // Hands the request code, result and intent to NavigationJsApi.handleNavigateBack,
        // together with the controller and the subclass's NavigationJsApi.
        NavigationJsApi.handleNavigateBack(requestCode, resultCode, intent,mQDCWeb, getNavigationJsApi());
    }


    @Override
    protected WebChromeClient getWebChromeClient() {
        // Only delegates to the default client, so load progress drives no UI here.
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        };

    }



    @Override
    protected boolean getWebDebug() {
        // Web debugging follows the global BaseP.LOG_ON flag.
        return BaseP.LOG_ON;
    }

    @Override
    protected String getUrl() {
        return URL_VALUE;
    }

    @Override
    public ViewGroup getQDCWebParent() {
        return  web_room;
    }

    @Override
    public void onResume() {
        super.onResume();
        //使 Activity 中的 Fragment 的 Resume（）的生命周期方法可用
        if (getUserVisibleHint()) {
            LogUtil.logDebug("On Resume on %s Fragment Visible", getClass().getSimpleName());
            if(mQDCWeb != null && mQDCWeb.getJsBridge2()!= null ){
                mQDCWeb.getJsBridge2().callHandler("onPageShow", new Object[]{"EVENT_ON_RESUME"});
                LogUtil.logError(TAG, "callHandler(JSConstant.EVENT_ON_RESUME,");
            }
        }

    }

    @Override
    public void onPause() {
        // "onPageHide" is sent before super.onPause runs.
        if(mQDCWeb != null && mQDCWeb.getJsBridge2()!= null ){
            mQDCWeb.getJsBridge2().callHandler("onPageHide", new Object[]{"EVENT_ON_PAUSE"});
            LogUtil.logError(TAG, "callHandler(JSConstant.EVENT_ON_PAUSE,");
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls the lifecycle methods directly, so page show and hide events also fire when a
        // pager changes which fragment is visible. Any hint of false calls onPause, even while the
        // fragment is not resumed.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            LogUtil.logDebug("On Pause on %s Fragment Invisble", getClass().getSimpleName());
            onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bridge JS objects are removed after super.onDestroy, and only when a controller and
        // bridge exist.
        if (mQDCWeb != null && mQDCWeb.getJsBridge2() != null) {
            mQDCWeb.getJsBridge2().removeAllJsObject();
        }
    }

    /**
     * 子类继承实现相关功能
     */
    protected abstract NavigationJsApi getNavigationJsApi();
    /**
     * No-op hook, called once from onViewCreated with the built controller's bridge. Subclasses
     * override it to register their own JS APIs.
     */
    public void loadJsBridgeApi(QDCJSBridge2 jsBridge2){};

}
