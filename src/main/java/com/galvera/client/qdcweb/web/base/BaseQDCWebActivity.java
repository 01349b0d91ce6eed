/*
 * Base for activities that host a QDCWeb web view. Subclasses provide the URL, the parent
 * container and the debug flag, and may override hook methods whose null defaults are passed
 * straight to the builder in buildQDCWeb. A subclass must call buildQDCWeb itself, after
 * setContentView, because getQDCWebParent looks up a view in the layout. Once built, mQDCWeb
 * receives the activity's pause, resume, destroy, key and activity-result events, and toolbar
 * helpers install the support action bar.
 */
package com.galvera.client.qdcweb.web.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.galvera.android.base.BaseActivity;
import com.galvera.client.qdcweb.R;
import com.galvera.client.qdcweb.web.client.JumpWebViewClient;
import com.galvera.client.qdcweb.web.client.ThirdSchemeWebViewClient;
import com.galvera.client.qdcweb.web.utils.GALVERAWebDownLoadListener;
import com.galvera.client.qdcweb.web.utils.WebViewUtils;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.core.BeforeLoadUrlListener;
import com.galvera.client.webcore.core.DefaultWebController;
import com.galvera.client.webcore.core.DefaultWebSettings;
import com.galvera.client.webcore.dao.IQDCWebSettings;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;
import com.galvera.client.webcore.security.PermissionInterceptor;
import com.galvera.client.webcore.security.SecurityType;
import com.galvera.client.webcore.view.container.IWebLayout;

public abstract class BaseQDCWebActivity extends BaseActivity implements BeforeLoadUrlListener {
    private static final String TAG = BaseQDCWebActivity.class.getSimpleName();
    /**
     * Null until buildQDCWeb runs, so each forwarding method checks it before use.
     */
    protected QDCWeb mQDCWeb;
    private ErrorLayoutEntity mErrorLayoutEntity;
    private ThirdSchemeWebViewClient thirdSchemeWebViewClient;
    private JumpWebViewClient mJumpWebViewClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Holds the error page layout and the id of its reload view, both passed to
     * setMainFrameErrorView; the layout defaults to web_error_page_default.
     */
    protected static class ErrorLayoutEntity {
        private int layoutRes = R.layout.web_error_page_default;
        private int reloadId ;

        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }

    }

    protected abstract String getUrl();

    protected abstract boolean getWebDebug();


    /**
     * Returns the shared DefaultWebSettings instance unless a subclass overrides it.
     */
    public IQDCWebSettings getQDCWebSettings() {
        return DefaultWebSettings.getInstance();
    }

    /**
     * This and the other null-returning hooks below are passed unchanged to the builder; override
     * one to supply a custom part.
     */
    public DefaultWebController getQDCWebUIController() {
        return null;
    }

    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }
    /**
     * 可配置自定义实现类
     * 这里建议单独配置进来后，继承完成配置拦截错误回调等方法
     */
    protected WebViewClient getWebViewClient() {
        return null;
    }

    protected WebChromeClient getWebChromeClient() {
        return null;
    }

    protected IWebLayout getWebLayout() {
        return null;
    }

    protected int getIndicatorColor() {
        return -1;
    }

    protected int getIndicatorHeight() {
        return -1;
    }

    protected DownloadListener getDownloadListener() {
        return null;
    }

    protected WebView getWebView() {
        return null;
    }

    protected abstract ViewGroup getQDCWebParent();

    public int getLayout() {
        return R.layout.activity_qdcweb_comp;
    }

    /**
     * Every getter is read once here, so its value must be ready before the call. The chain
     * creates the web instance, readies it and starts loading getUrl().
     */
    protected void buildQDCWeb() {
        ErrorLayoutEntity layoutEntity = getErrorLayoutEntity();
        // -1 is MATCH_PARENT, so the web view fills the parent container in both directions.
        mQDCWeb = QDCWeb.with(this, getWebDebug())
                .setQDCWebParent(getQDCWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebChromeClient(getWebChromeClient())
                .setWebViewClient(getWebViewClient())
                .setJSBridge2(new QDCJSBridge2())
                .setUserAgent(WebViewUtils.getQDCWebUserAgent(getApplicationContext(), "1.0.0"))
                .setWebView(getWebView())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebLayout(getWebLayout())
                .setQDCWebUIController(getQDCWebUIController())
                .setMainFrameLoadingView(R.layout.web_loading_page_default)
                .setQDCWebWebSettings(getQDCWebSettings())
                .setMainFrameErrorView(layoutEntity.layoutRes, layoutEntity.reloadId)
                .setSecurityType(SecurityType.STRICT_CHECK)
                .setBeforeloadUrlListener(this)
                .createQDCWeb()
                .ready()
                .go(getUrl());
        // This is set after creation, so this download listener takes the place of any set on the
        // web view earlier.
        mQDCWeb.getWebView().setDownloadListener(new GALVERAWebDownLoadListener(this));
        mQDCWeb.getWebView().setLongClickable(true);
        // Returning true consumes every long press, so the web view's own long-press handling does
        // not run.
        mQDCWeb.getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // From KitKat up the view uses a hardware layer, and from Honeycomb to below KitKat a
        // software layer. Below Honeycomb setLayerType does not exist, so nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mQDCWeb.getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mQDCWeb.getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Finds the toolbar once and installs it as the support action bar. Later calls return the
     * cached view, and null comes back if the layout has no toolbar_actionbar.
     */
    public Toolbar getWebToolbar() {
        if(toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }
        return toolbar;
    }
    /**
     * Shows the up arrow on the action bar. When no toolbar view is found it falls back to
     * whatever action bar exists, and any exception, such as from a null action bar, is printed
     * and ignored.
     */
    public void setWebToolBarUpEnable() {
        if(toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }else{
                try {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * The navigation icon routes through onBackPressed. The try block also catches the
     * NullPointerException raised when no toolbar is found.
     */
    public void initWebToolbar() {
        try {
            toolbar = getWebToolbar();
            setWebToolBarUpEnable();
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseQDCWebActivity.this.onBackPressed();
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void setTitle(WebView view, String title) {

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Creates the entity on first use and sets the reload id to tv_reload on every call.
     */
    protected ErrorLayoutEntity getErrorLayoutEntity() {
        if (mErrorLayoutEntity == null)
            mErrorLayoutEntity = new ErrorLayoutEntity();
        mErrorLayoutEntity.setReloadId(R.id.tv_reload);
        return mErrorLayoutEntity;
    }
    protected QDCWeb getQDCWeb() {
        return mQDCWeb;
    }

    /**
     * Each key goes to mQDCWeb first, and only keys it does not handle reach the default activity
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mQDCWeb != null && mQDCWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web lifecycle call comes before the matching super call, here and in onResume and
        // onDestroy.
        if (mQDCWeb != null) {
            mQDCWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (thirdSchemeWebViewClient != null) {
            thirdSchemeWebViewClient.canGoJingDongKpl = false;
        }
        if (mQDCWeb != null) {
            mQDCWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mQDCWeb != null) {
            mQDCWeb.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (mQDCWeb != null)
            mQDCWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

}
