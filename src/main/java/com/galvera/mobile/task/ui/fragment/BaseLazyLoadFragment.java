package com.galvera.mobile.task.ui.fragment;

import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.implement.IPresenter;

/**
 * 可见时回调 onFragmentResume：页面恢复且可见、切换为用户可见、由隐藏变为显示时各调一次
 */
public abstract class BaseLazyLoadFragment<T extends IPresenter> extends BaseFragment<T> {

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            onFragmentResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onFragmentResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onFragmentResume();
        }
    }

    public void onFragmentResume() {

    }
}
