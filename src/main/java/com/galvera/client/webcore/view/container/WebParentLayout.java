package com.galvera.client.webcore.view.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * WebView 的父布局：盖在 WebView 上的主框架加载页和错误页（错误页的重新加载控件重新加载页面）
 */
public class WebParentLayout extends FrameLayout {

    private WebView mWebView;
    private int mLoadingLayoutRes;
    private int mErrorLayoutRes;
    private int mReloadId;
    private View mLoadingView;
    private View mErrorView;

    public WebParentLayout(Context context) {
        super(context);
    }

    public void bindWebView(WebView webView, int loadingLayoutRes, int errorLayoutRes, int reloadId) {
        this.mWebView = webView;
        this.mLoadingLayoutRes = loadingLayoutRes;
        this.mErrorLayoutRes = errorLayoutRes;
        this.mReloadId = reloadId;
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void showLoading() {
        if (mLoadingView == null && mLoadingLayoutRes != 0) {
            mLoadingView = LayoutInflater.from(getContext()).inflate(mLoadingLayoutRes, this, false);
            addView(mLoadingView);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(VISIBLE);
        }
    }

    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
    }

    public void showError() {
        if (mErrorView == null && mErrorLayoutRes != 0) {
            mErrorView = LayoutInflater.from(getContext()).inflate(mErrorLayoutRes, this, false);
            View reload = mErrorView.findViewById(mReloadId);
            (reload != null ? reload : mErrorView).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideError();
                    mWebView.reload();
                }
            });
            addView(mErrorView);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(VISIBLE);
        }
    }

    public void hideError() {
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
    }
}
