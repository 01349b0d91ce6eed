package com.galvera.client.qdcweb.web.base;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.galvera.android.base.BaseFragment;
import com.galvera.client.qdcweb.R;
import com.galvera.client.qdcweb.web.utils.GALVERAWebDownLoadListener;
import com.galvera.client.qdcweb.web.utils.WebViewUtils;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.core.BeforeLoadUrlListener;
import com.galvera.client.webcore.core.DefaultWebSettings;
import com.galvera.client.webcore.dao.IQDCWebSettings;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;
import com.galvera.client.webcore.security.SecurityType;

/**
 * Base for web fragments, the fragment form of BaseQDCWebActivity: subclasses supply the URL,
 * parent view and debug flag, call buidQDCWeb once the view exists, and the web view follows the
 * fragment's lifecycle.
 */
public abstract class BaseQDCWebFragment extends BaseFragment implements BeforeLoadUrlListener {
    protected QDCWeb mQDCWeb;

    protected abstract String getUrl();

    protected abstract boolean getWebDebug();

    protected abstract ViewGroup getQDCWebParent();

    protected IQDCWebSettings getQDCWebSettings() {
        return DefaultWebSettings.getInstance();
    }

    protected WebViewClient getWebViewClient() {
        return null;
    }

    protected WebChromeClient getWebChromeClient() {
        return null;
    }

    protected void buidQDCWeb() {
        mQDCWeb = QDCWeb.with(getActivity(), getWebDebug())
                .setQDCWebParent(getQDCWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebChromeClient(getWebChromeClient())
                .setWebViewClient(getWebViewClient())
                .setJSBridge2(new QDCJSBridge2())
                .setUserAgent(WebViewUtils.getQDCWebUserAgent(getActivity().getApplicationContext(), "1.0.0"))
                .setMainFrameLoadingView(R.layout.web_loading_page_default)
                .setQDCWebWebSettings(getQDCWebSettings())
                .setMainFrameErrorView(R.layout.web_error_page_default, R.id.tv_reload)
                .setSecurityType(SecurityType.STRICT_CHECK)
                .setBeforeloadUrlListener(this)
                .createQDCWeb()
                .ready()
                .go(getUrl());
        mQDCWeb.getWebView().setDownloadListener(new GALVERAWebDownLoadListener(getActivity()));
    }

    protected QDCWeb getQDCWeb() {
        return mQDCWeb;
    }

    @Override
    public void onPause() {
        if (mQDCWeb != null) {
            mQDCWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mQDCWeb != null) {
            mQDCWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mQDCWeb != null) {
            mQDCWeb.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (mQDCWeb != null) {
            mQDCWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
