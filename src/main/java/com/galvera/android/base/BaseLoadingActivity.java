/*
 * Base activity with a presenter, a toolbar, a watermark and a loading-status holder, without the
 * orientation and system-bar handling found in BaseActivity. onCreate runs ARouter injection,
 * stores the context, and creates the presenter by API level before registering it as a lifecycle
 * observer. onStart adds the watermark once per instance when its static text is non-empty. The
 * toolbar setters need initToolBar to have run, and the loading methods share one Gloading holder
 * that is built on first use and kept for the activity's lifetime.
 */
package com.galvera.android.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.library.third.gloading.Gloading;
import com.galvera.android.base.mvp.PresenterFactoryImpl;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.base.utils.DensityUtil;
import com.galvera.android.base.utils.watermark.WaterMarkUtil;

public class BaseLoadingActivity <T extends IPresenter> extends AppCompatActivity implements IView {

    private static final String TAG = com.galvera.android.base.BaseActivity.class.getSimpleName();
    protected Context mContext;
    protected T mPresenter;
    protected Gloading.Holder mHolder;

    protected Toolbar toolbar;
    protected TextView tbTitle;//toolbar title

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onLoadStart();
        ARouter.getInstance().inject(this);
        this.mContext = this;
        initPresenter();
    }

    //水印相关
    public static String waterMark;
    private boolean isShowWaterMark = true;
    private boolean isAddWaterMark = false;

    public void setWaterMark(String waterMark) {
        // This class has its own static waterMark, separate from BaseActivity.waterMark, so
        // setting one does not affect activities of the other class.
        BaseLoadingActivity.waterMark = waterMark;
    }

    @Override
    protected void onStart() {
        if (isShowWaterMark) {
            if (!isAddWaterMark) {
                // Null or empty text leaves isAddWaterMark false, so a later onStart tries again
                // once text has been set.
                if (!TextUtils.isEmpty(waterMark)) {
                    WaterMarkUtil.showWatermarkView(this, waterMark);
                    isAddWaterMark = true;
                }
            }
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onLoadComplete();
    }

    @Override
    protected void onPause() {
        onPagePause();
        super.onPause();
    }

    /**
     * A presenter assigned before onCreate is kept; otherwise API 19 and above use createFactory
     * and older versions use createFactoryLow. A null result skips setView and the lifecycle
     * observer.
     */
    protected void initPresenter() {
        if(mPresenter == null) {
            if( Build.VERSION.SDK_INT >= 19 ){
                mPresenter = PresenterFactoryImpl.createFactory( getClass() );
            }else {
                mPresenter = PresenterFactoryImpl.createFactoryLow( getClass() );
            }
        }
        if(mPresenter != null) {
            mPresenter.setView(this);
            getLifecycle().addObserver(mPresenter);
        }
    }

    /**
     * 初始化toolbar
     */
    public void initToolBar(){
        // A layout containing tb_base and tv_title must already be set, or toolbar is null and the
        // later calls on it fail.
        toolbar = findViewById(R.id.tb_base);
        tbTitle = findViewById(R.id.tv_title);
        if(Build.VERSION.SDK_INT >= 21){
            toolbar.setElevation(DensityUtil.dip2px(this, 3));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public Toolbar getToolbar(){
        return toolbar;
    }

    public void setToolbarTitle(CharSequence title){
        if(tbTitle == null){
            throw new NullPointerException("未实例化toolbar");
        }
        tbTitle.setText(title);
    }
    /**
     * The guard checks toolbar; resId must name a string resource, since it goes through
     * getString.
     */
    public void setToolbarTitle(int resId){
        if(toolbar == null){
            throw new NullPointerException("未实例化toolbar");
        }
        tbTitle.setText(getString(resId));
    }

    public void setToolbarBackground(int resColorId){
        if(toolbar == null){
            throw new NullPointerException("未实例化toolbar");
        }
        // resColorId is a color resource id, not a raw ARGB value.
        toolbar.setBackgroundColor(getResources().getColor(resColorId));
    }
    public void setToolbarElevation(float elevation){
        if(toolbar == null){
            throw new NullPointerException("未实例化toolbar");
        }
        if(Build.VERSION.SDK_INT >= 21){
            // elevation is in dp and is converted to pixels; below API 21 nothing changes.
            toolbar.setElevation(DensityUtil.dip2px(this, elevation));
        }
    }
    /**
     * 页面资源初始化入口
     */
    public void initView(){

    }

    /**
     * 页面初始化开始时调用
     */
    private void onLoadStart() {

    }

    /**
     * 页面初始化完成调用
     */
    private void onLoadComplete() {

    }

    /**
     * 页面进入后台时调用
     */
    private void onPagePause() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    public Context getContext(){
        return this;
    }

    @Override
    public void showLoader() {

    }

    @Override
    public void stopLoader() {

    }
    public Context getmContext() {
        return mContext;
    }


    //加载框相关
    protected void initLoadingStatusViewIfNeed(View view){
        // Only the first view passed gets wrapped, and later view arguments are ignored. Unlike
        // BaseFragment, nothing here resets the holder, so it lasts as long as the activity.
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

    /**
     * Each show method ensures the holder exists, sets the prompt, then switches state, so the
     * text is in place before the state view appears.
     */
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
