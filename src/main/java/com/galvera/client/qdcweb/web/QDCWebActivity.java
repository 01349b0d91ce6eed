/*
 * Shows a web page in an in-app browser screen, reached through the router path or through
 * getRequiredIntent, whose extras initParam reads back. onCreate sets the layout, sets up the
 * toolbar and reads the extras before buildQDCWeb in the base class loads the page, because that
 * build calls getUrl and getWebChromeClient. The toolbar title follows the page's own title unless
 * the URL carries useJsBridgeTitle=true; in that case only setToolbarTitle changes it. An optional
 * menu opens the URL in an outside app or reloads it, and when a session URL is given, cookies are
 * synced before each load.
 */
package com.galvera.client.qdcweb.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.client.qdcweb.R;
import com.galvera.client.qdcweb.WebRC;
import com.galvera.client.qdcweb.web.base.BaseQDCWebActivity;
import com.galvera.client.qdcweb.web.utils.CookieManager;
import com.galvera.client.webcore.utils.QDCWebToast;
import com.galvera.client.webcore.utils.WebLogUtils;

@Route(path = WebRC.PATH_BROWSER_COMMON)
public class QDCWebActivity extends BaseQDCWebActivity implements View.OnClickListener{
    private static final String TAG=QDCWebActivity.class.getSimpleName();

    protected static final String KEY_SHOW_MENU="showMenu";
    protected static final String KEY_CAN_SWIPE_BACK="canswipeback";
    /**
     * This is read from the showMenu extra, and onCreateOptionsMenu inflates the menu only when it
     * is true.
     */
    protected boolean VALUE_SHOW_MENU=false;
    protected String URL_VALUE="";
    //自动登录URL地址
    protected String URL_SYNC_SESSION="";
    private int SHOW_MENU_ITEM = 0;
    private Toolbar toolbar;

    /**
     * Builds the Intent whose url, showMenu and canswipeback extras initParam reads. With no
     * session URL set, OnBeforeLoadUrlListener skips cookie syncing.
     */
    public static Intent getRequiredIntent(Context context,String url,boolean showMenu,boolean canSwipeBack){
        Intent intent=new Intent(context,QDCWebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra(KEY_SHOW_MENU,showMenu);
        intent.putExtra(KEY_CAN_SWIPE_BACK,canSwipeBack);
        return intent;
    }
    //返回带session的Intent
    public static Intent getRequiredIntent(Context context,String url,String sessionUrl,boolean showMenu,boolean canSwipeBack){
        // The extra syncSessionUrl becomes URL_SYNC_SESSION, and a non-empty value is what turns
        // on cookie syncing before each load.
        Intent intent=new Intent(context,QDCWebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("syncSessionUrl",sessionUrl);
        intent.putExtra(KEY_SHOW_MENU,showMenu);
        intent.putExtra(KEY_SHOW_MENU,showMenu);
        intent.putExtra(KEY_CAN_SWIPE_BACK,canSwipeBack);
        return intent;
    }
    @Override
    protected boolean getWebDebug() {
        return BaseP.LOG_ON;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdcweb_comp);
        initWebToolbar();
        initParam();
        buildQDCWeb();
    }

    /**
     * Replaces the base toolbar setup, so the navigation icon closes the screen with finish()
     * instead of going through onBackPressed.
     */
    @Override
    public void initWebToolbar() {
        toolbar = getWebToolbar();
        setWebToolBarUpEnable();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QDCWebActivity.this.finish();
            }
        });
    }
    private boolean isLock;
    private void initParam() {
        URL_VALUE=getIntent().getStringExtra("url");
        if(URL_VALUE==null)URL_VALUE="";
        URL_SYNC_SESSION=getIntent().getStringExtra("syncSessionUrl");
        // finish() only requests closing, so the rest of onCreate, including buildQDCWeb with the
        // empty URL, still runs.
        if(URL_VALUE.isEmpty()){
            ToastUtils.showToast("功能暂未实现");
            finish();
        }
        VALUE_SHOW_MENU=getIntent().getBooleanExtra(KEY_SHOW_MENU,false);
        // This is a plain substring test on the trimmed URL. For example, a URL ending in
        // ?useJsBridgeTitle=true turns off page-title updates of the toolbar.
        if(URL_VALUE.trim().contains("useJsBridgeTitle=true")){
            useJsBridgeTitle = true;
        }
    }
    @Override
    protected ViewGroup getQDCWebParent() {
        return (ViewGroup) findViewById(R.id.container);
    }

    @Override
    protected String getUrl() {
        return URL_VALUE;
    }
    /**
     * Created together with the activity, so it exists before buildQDCWeb asks for it. It copies
     * each received page title into the toolbar unless useJsBridgeTitle is set.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient(){

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (toolbar != null && !useJsBridgeTitle) {
                toolbar.setTitle(title);
            }
        }
    };
    @Override
    protected WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }
    private boolean useJsBridgeTitle = false;

    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Steps back through web history, and closes the screen only when back() reports there is
        // nothing to go back to. With no web instance the click does nothing.
        if (id == R.id.iv_back) {
            if (mQDCWeb != null && !mQDCWeb.back()) {
                finish();
            }
        } else if (id == R.id.iv_finish) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (VALUE_SHOW_MENU) {
            getMenuInflater().inflate(
                    com.galvera.client.webcore.R.menu.qdcweb_menu_base,
                    menu);
            return true;
        }
        return false;
    }
    /**
     * 菜单点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Hands the current URL to any app that handles a VIEW intent. Failures, such as no app
        // matching, are caught and shown as a toast.
        if (itemId == com.galvera.client.webcore.R.id.action_qdcwebopen) {
            try {
                WebLogUtils.e(TAG, "mUrl : " + getUrl());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(getUrl());
                intent.setData(content_url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                QDCWebToast.show(QDCWebActivity.this,"地址错误");
            }
        } else if (itemId == com.galvera.client.webcore.R.id.action_qdcwebrefresh) {
            if (mQDCWeb != null) {
                mQDCWeb.reload();
            }
        }
        // Every item is reported as handled, including ids that neither branch matches.
        return true;
    }

    @Override
    public void OnBeforeLoadUrlListener(WebView webView, String url) {
        if(TextUtils.isEmpty(URL_SYNC_SESSION))return;
        CookieManager.synOkHttp2WebCookie(webView, URL_SYNC_SESSION, url);
    }

}
