package com.galvera.android.base.library.third.gloading;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面加载状态：把内容视图包进一个 FrameLayout，加载中、失败、空数据时在内容上层显示 Adapter 给出的状态视图，
 * 加载成功时移除状态视图露出内容
 */
public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static volatile Gloading mDefault;
    private Adapter mAdapter;

    /**
     * 提供各状态的视图；convertView 为该状态上次返回的视图，可复用
     */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static Gloading getDefault() {
        if (mDefault == null) {
            synchronized (Gloading.class) {
                if (mDefault == null) {
                    mDefault = new Gloading();
                }
            }
        }
        return mDefault;
    }

    public static void initDefault(Adapter adapter) {
        getDefault().mAdapter = adapter;
    }

    /**
     * 在 view 原来的位置放入包装布局，view 移入其中
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        private final SparseArray<View> mStatusViews = new SparseArray<>();
        private View mCurStatusView;
        private Runnable mRetryTask;
        private String loadingPromote;
        private String failPromote;
        private String failButtonInfo;
        private String emptyPromote;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.mAdapter = adapter;
            this.mContext = context;
            this.mWrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        /**
         * 成功时只移除状态视图；其他状态向 Adapter 取视图放到最上层，没有 Adapter 时内容保持可见
         */
        private void showLoadingStatus(int status) {
            if (mCurStatusView != null) {
                mWrapper.removeView(mCurStatusView);
                mCurStatusView = null;
            }
            if (status == STATUS_LOAD_SUCCESS || mAdapter == null) {
                return;
            }
            View view = mAdapter.getView(this, mStatusViews.get(status), status);
            if (view == null) {
                return;
            }
            mStatusViews.put(status, view);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mWrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mCurStatusView = view;
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        public String getLoadingPromote() {
            return loadingPromote;
        }

        public void setLoadingPromote(String loadingPromote) {
            this.loadingPromote = loadingPromote;
        }

        public String getFailPromote() {
            return failPromote;
        }

        public void setFailPromote(String failPromote) {
            this.failPromote = failPromote;
        }

        public String getFailButtonInfo() {
            return failButtonInfo;
        }

        public void setFailButtonInfo(String failButtonInfo) {
            this.failButtonInfo = failButtonInfo;
        }

        public String getEmptyPromote() {
            return emptyPromote;
        }

        public void setEmptyPromote(String emptyPromote) {
            this.emptyPromote = emptyPromote;
        }
    }
}
