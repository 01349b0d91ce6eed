/*
 * Base fragment that attaches a presenter and a lazily built loading-status holder. onCreate runs
 * ARouter injection, then creates the presenter from the concrete class, choosing the factory
 * method by API level, and registers it as an observer of the fragment's lifecycle. The show
 * methods route through one Gloading holder, which onDestroyView drops so that a recreated view
 * gets a fresh one.
 */
package com.galvera.android.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.library.third.gloading.Gloading;
import com.galvera.android.base.mvp.PresenterFactoryImpl;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

public abstract class BaseFragment <T extends IPresenter> extends Fragment implements IView {

    private static final String TAG = BaseFragment.class.getSimpleName();
    public T mPresenter;
    protected Gloading.Holder mHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initPresenter();
    }

    /**
     * API 19 and above use createFactory and older versions use createFactoryLow; a presenter
     * assigned before onCreate is kept, and a null result skips setView and observer registration.
     */
    private void initPresenter() {
        if(mPresenter == null) {
            if( Build.VERSION.SDK_INT >= 19 ){
                mPresenter = PresenterFactoryImpl.createFactory( getClass() );
            }else {
                mPresenter = PresenterFactoryImpl.createFactoryLow( getClass() );
            }
        }
        if(mPresenter != null) {
            mPresenter.setView(this);
            // This is the fragment's own lifecycle, not its view lifecycle, so the presenter keeps
            // observing across view recreation.
            getLifecycle().addObserver(mPresenter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old holder wraps the destroyed view, so keeping it would make the show methods
        // update views that are no longer on screen.
        mHolder = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showLoader() {
    }

    @Override
    public void stopLoader() {

    }


    protected void initLoadingStatusViewIfNeed(View view){
        // The holder is created once per fragment view, around the first view passed. Later views are ignored.
        if(mHolder == null){
            mHolder = Gloading.getDefault().wrap(view).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    protected void onLoadRetry() {

    }

    public void showLoading(View view, String loadingPromote){
        initLoadingStatusViewIfNeed(view);
        mHolder.setLoadingPromote(loadingPromote);
        mHolder.showLoading();
    }

    public void showLoadSuccess(View view){
        initLoadingStatusViewIfNeed(view);
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed(View view, String failPromote, String failButtonInfo){
        initLoadingStatusViewIfNeed(view);
        mHolder.setFailPromote(failPromote);
        mHolder.setFailButtonInfo(failButtonInfo);
        mHolder.showLoadFailed();
    }

    public void showEmpty(View view, String emptyPromote){
        initLoadingStatusViewIfNeed(view);
        mHolder.setEmptyPromote(emptyPromote);
        mHolder.showEmpty();
    }
}
