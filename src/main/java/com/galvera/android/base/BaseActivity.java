/*
 * Base activity that ties a presenter to the view, applies a screen orientation from a global
 * flag, draws a watermark, can hide the system bars, and drives a loading-status holder. onCreate
 * sets the orientation, runs ARouter injection, stores the context, and then creates the presenter
 * from the concrete class through PresenterFactoryImpl, registering it as a lifecycle observer.
 * onStart adds the watermark at most once per instance when the shared static text is non-empty,
 * then applies the shared hide flag. The toolbar setters need initToolBar to have run first, and
 * the loading methods lazily build one Gloading holder around the first view passed.
 */
package com.galvera.android.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.library.third.gloading.Gloading;
import com.galvera.android.base.mvp.PresenterFactoryImpl;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.base.utils.DensityUtil;
import com.galvera.android.base.utils.ScreenConstant;
import com.galvera.android.base.utils.SensorUtil;
import com.galvera.android.base.utils.watermark.WaterMarkUtil;

/**
 * T is the presenter type; a presenter a subclass assigns before onCreate runs initPresenter is
 * kept, otherwise the factory supplies one.
 */
public class BaseActivity <T extends IPresenter> extends AppCompatActivity implements IView {

    private static final String TAG = BaseActivity.class.getSimpleName();
    protected Context mContext;
    public T mPresenter;
    protected Gloading.Holder mHolder;

    protected Toolbar toolbar;
    protected TextView tbTitle;//toolbar title
    //为 true 时不隐藏状态栏和虚拟按键
    private static boolean notHideFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenOrientation();
        onLoadStart();
        ARouter.getInstance().inject(this);
        this.mContext = this;
        initPresenter();
    }

    //水印相关
    public static String waterMark;
    private boolean isShowWaterMark = true;
    private boolean isAddWaterMark = false;

    /**
     * Writes the static text shared by every instance of this class, so it only affects activities
     * whose onStart has not yet added a watermark; an instance that already added one keeps the
     * old view.
     */
    public void setWaterMark(String waterMark) {
        BaseActivity.waterMark = waterMark;
    }

    @Override
    protected void onStart() {
        if (isShowWaterMark) {
            if (!isAddWaterMark) {
                // Null or empty text skips adding and leaves isAddWaterMark false, so a later
                // onStart, such as after returning from the background, tries again once text has
                // been set.
                if (!TextUtils.isEmpty(waterMark)) {
                    WaterMarkUtil.showWatermarkView(this, waterMark);
                    isAddWaterMark = true;
                }
            }
        }
        // Passes the shared static flag; with its default of true the status and navigation bars
        // are left untouched.
        hideStatusBarAndNavigation(notHideFlag);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onLoadComplete();
    }

    /**
     * 设置屏幕方向   屏幕能否跟着物理感应旋转
     * 方向标识：0 不指定方向（跟随传感器），1 竖屏，2 横屏
     */
    private void setScreenOrientation() {
        // Flag 0 maps to UNSPECIFIED (follow the sensor), 1 to portrait, and 2 to landscape, and
        // any other value does nothing. Each branch runs only when the requested orientation
        // differs, so a repeat call does not re-request: for example, flag 1 on an activity
        // already in portrait matches no branch. From API 23 the sensor helper is called only when
        // the app may write system settings; below API 23 it is called unconditionally.
        if (ScreenConstant.getOrientationFlag() == 0
                && this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        ) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                SensorUtil.openSensor(this);
            } else {
                if (Settings.System.canWrite(this)) {
                    SensorUtil.openSensor(this);
                }
            }
        } else if (ScreenConstant.getOrientationFlag() == 1
                && this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                SensorUtil.closeSensor(this);
            } else {
                if (Settings.System.canWrite(this)) {
                    SensorUtil.closeSensor(this);
                }
            }
        } else if (ScreenConstant.getOrientationFlag() == 2
                && this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        ) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                SensorUtil.closeSensor(this);
            } else {
                if (Settings.System.canWrite(this)) {
                    SensorUtil.closeSensor(this);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        onPagePause();
        super.onPause();
    }

    /**
     * The factory builds the presenter from the runtime class of the concrete activity. A null
     * result leaves the activity with no presenter, no setView call and no lifecycle observer.
     */
    protected void initPresenter() {
        if(mPresenter == null) {
            mPresenter = PresenterFactoryImpl.createFactory( getClass() );
        }
        if(mPresenter != null) {
            mPresenter.setView(this);
            // Registering as an observer lets the presenter receive this activity's lifecycle
            // events without further wiring.
            getLifecycle().addObserver(mPresenter);
        }
    }

    /**
     * 初始化toolbar
     */
    public void initToolBar(){
        // A layout containing tb_base and tv_title must already be set; otherwise toolbar is null
        // and the elevation or setSupportActionBar call fails.
        toolbar = (Toolbar) findViewById(R.id.tb_base);
        tbTitle = (TextView) findViewById(R.id.tv_title);
        if(Build.VERSION.SDK_INT >= 21){
            toolbar.setElevation(DensityUtil.dip2px(this, 3));
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar) {
            // The action bar title is blanked so that only the custom tv_title text shows in the
            // toolbar.
            actionBar.setTitle("");
        }

        toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this activity.
                finish();
            }
        });
    }

    public Toolbar getToolbar(){
        return toolbar;
    }

    /**
     * Throws when tbTitle is null, meaning initToolBar has not run or the layout lacks tv_title.
     */
    public void setToolbarTitle(CharSequence title){
        if(tbTitle == null){
            throw new NullPointerException("未实例化toolbar");
        }
        tbTitle.setText(title);
    }
    /**
     * The guard checks toolbar; resId is resolved through getString, so it must name a string
     * resource.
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
        // resColorId is a color resource id that is resolved through resources, not a raw ARGB
        // value.
        toolbar.setBackgroundColor(getResources().getColor(resColorId));
    }
    public void setToolbarElevation(float elevation){
        if(toolbar == null){
            throw new NullPointerException("未实例化toolbar");
        }
        if(Build.VERSION.SDK_INT >= 21){
            // elevation is given in dp and converted to pixels; below API 21 the method does
            // nothing after the null check.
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
        // The holder wraps only the first view passed; later calls reuse it and ignore their view
        // argument. Its retry action calls onLoadRetry, which subclasses override.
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
     * Each show method first makes sure the holder exists, then sets the prompt text, then
     * switches state, so the text is in place before the state view is shown.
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

    //设置全局标识，是否需要隐藏状态栏和虚拟按键
    public void setHideFlag(boolean flag){
        // The flag is static, so it changes behaviour for every activity of this class at its next
        // onStart; false means the bars get hidden.
        notHideFlag = flag;
    }
    /**
     * 隐藏状态栏和虚拟按键
     */
    public void hideStatusBarAndNavigation(boolean flag) {
        // true means leave the bars visible, matching the meaning of notHideFlag.
        if (flag) return;

        //当前 activity 的状态栏的状态
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置状态栏不显示 和 activity 一致
        //手机全面屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //沉浸式全面屏
        // The immersive sticky flags let the bars reappear briefly on a swipe from the edge and
        // then hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 0xff000000 is fully opaque black in ARGB, so the navigation bar is drawn solid black
            // when it shows.
            getWindow().setNavigationBarColor(0xff000000);
        }


    }
}
