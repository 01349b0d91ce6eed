/*
 * Runs the launch screen that gets privacy consent, checks the signed-in user's access and loads
 * the app modules before opening the home screen. Startup goes from onCreate to init, either
 * directly or from the consent dialog. init fetches the user module provider into a field that
 * every later step calls, starts the spinner, refreshes the HTTP config and calls requestConfig.
 * requestConfig either fetches the current user first, possibly detouring through profile-edit
 * screens whose result comes back through onActivityResult, or asks the presenter for authorised
 * components straight away. Presenter callbacks save the component data and hand it to
 * ModuleLoader, whose listener callbacks open SmsHomeActivity or close the screen. A failed live
 * request falls back to the component set stored by ComponentSPHelper.
 */
package com.galvera.android.sms;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ScreenConstant;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ManagerLoadListener;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sdk.utils.ComponentSPHelper;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.RefreshDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.VpnLogoutInfo;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.dialog.AgreementTipsDialog;
import com.galvera.android.component.sms.base.utils.BaseConstant;
import com.galvera.android.component.user.center.model.standalone.NetworkInterface;
import com.galvera.android.component.user.center.model.standalone.UserInfoModel;
import com.galvera.android.component.user.center.ui.activity.RegisterUserBasicEditActivity;
import com.galvera.android.component.user.center.ui.activity.RegisterUserDeptEditActivity;
import com.galvera.android.component.user.center.ui.activity.RegisterUserRefineEditActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.component.user.center.utils.UserInfoMsgUtils;
import com.galvera.android.component.web.js.CusMediaJsApi;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.android.sms.rational.FileReadRationale;
import com.galvera.android.sms.ui.loading.LoadingContract;
import com.galvera.android.sms.ui.loading.LoadingPresenter;
import com.galvera.android.sms.utils.AppSpHelper;
import com.galvera.mobile.qdcpermission.KyPerms;
import com.galvera.mobile.qdcpermission.KyPermsActionListener;
import com.galvera.vpn.GarsaDexManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides being the ARouter route bound to LoadingPresenter, this activity is the
 * ManagerLoadListener given to ModuleLoader, so module-loading results arrive through the
 * onModuleLoad callbacks below.
 */
@Route(path = RC.LoadingActivity)
@CreatePresenter(LoadingPresenter.class)
public class LoadingActivity extends BaseSmsActivity<LoadingPresenter> implements LoadingContract.View,
        ManagerLoadListener {

    private static final String TAG = LoadingActivity.class.getSimpleName();
    /**
     * Filled from the intent's "isLogin" extra by the generated ARouter injector when injection
     * runs; without that extra it stays false.
     */
    @Autowired
    boolean isLogin;
    /**
     * Created once by setAnimator and nulled by onDestroyAnimator; setAnimator's null check relies
     * on that reset to build a new spinner on a later call.
     */
    private ObjectAnimator oaAnimator;
    private ImageView ivProgressBar;
    /**
     * Assigned in init; requestConfig and every exit path call syncExecute on it, so init must
     * have run first.
     */
    private IModuleProvider userModuleProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-root instance started as a launcher entry (MAIN action plus LAUNCHER category)
        // finishes at once, so tapping the icon resumes the existing task instead of stacking a
        // second loading screen.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (action != null && mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_loading);
        hideStatusBar();
        // A notification click brings its route here; SmsHomeActivity opens it once home is up.
        String h5UrlStr = getIntent().getStringExtra("h5UrlStr");
        // The name and title are stored only when a URL is present, and either may be null.
        if (!StringUtils.isEmpty(h5UrlStr)) {
            BaseConstant.setH5Url(h5UrlStr);
            BaseConstant.setH5Name(getIntent().getStringExtra("h5NameStr"));
            BaseConstant.setH5Title(getIntent().getStringExtra("h5Title"));
        }
        // init runs only once consent is recorded; otherwise it waits for the dialog's confirm
        // callback, so no provider, network or event-bus work happens before agreement.
        if (UserCenterSPHelper.getPrivacyPolicyFirst()) {
            init();
        } else {
            showProvicyAgreementDialog();
        }
    }

    private void init() {
        userModuleProvider = (IModuleProvider) ARouter.getInstance().build("/smsMine/provider").navigation();
        // A null provider stops startup after a toast: the spinner, network refresh, config
        // request and bus registration are all skipped, and the activity stays open.
        if (userModuleProvider == null) {
            ToastUtils.showToast("用户模块数据获取失败,请稍候再试~");
            return;
        }
        // The provider's command 10 with argument 0 returns a value that is cast to Integer and
        // stored as the screen orientation flag.
        ScreenConstant.setOrientationFlag((Integer) userModuleProvider.syncExecute(10, 0));
        setAnimator();
        initNetWork();
        requestConfig();
        // Registration lets onGetToDoNumEvent and onVpnLogout receive bus events; onDestroy
        // unregisters.
        QDCEventBus.getDefault().register(this);
    }

    /**
     * 显示隐私政策协议
     */
    private void showProvicyAgreementDialog() {
        AgreementTipsDialog.showMessageDialog(this, "本应用尊重并保护所有用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读《隐私政策》。", new AgreementTipsDialog.onClickListener() {
            @Override
            public void confirm() {
                //这里是把同意应用隐私规则协议状态保存,并把状态发送给登录界面
                UserCenterSPHelper.setPrivacyPolicyFirst(true);
                LiveDataBus.get().with("agree_privacy_policy").postData(1);
                init();
            }
        });
    }

    /**
     * 进度条地小动画
     */
    private void setAnimator() {
        // Repeated calls do nothing: the view lookup and animator creation happen at most once
        // until onDestroyAnimator clears the field.
        if (null == oaAnimator) {
            ivProgressBar = (ImageView) this.findViewById(R.id.iv_progressBar);
            // 0 to 359 degrees over 2000 ms with linear timing and infinite repeats gives a steady
            // spin of roughly 180 degrees per second.
            oaAnimator = ObjectAnimator.ofFloat(ivProgressBar, "rotation", 0.0f, 359.0f);
            oaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            oaAnimator.setDuration(2000);
            oaAnimator.setInterpolator(new LinearInterpolator());
            oaAnimator.start();
        }
    }

    /**
     * Called from onDestroy and after the failure fallbacks; a second call does nothing because
     * the field has been nulled.
     */
    private void onDestroyAnimator() {
        if (oaAnimator != null) {
            oaAnimator.cancel();
            oaAnimator = null;
        }
    }

    /**
     * 初始化网络请求配置
     */
    private void initNetWork() {
        HttpConfig.refresh();
    }

    /**
     * Asks for external storage read and write, then calls requestConfig whether the user grants
     * or denies, so startup goes on either way; only the denied path catches exceptions.
     */
    private void requestPermission() {
        KyPerms.with(this).runtime().permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new FileReadRationale())
                .onActionGranted(new KyPermsActionListener<List<String>>() {
                    @Override
                    public void onGrantOrDenyAction(List<String> data) {
                        requestConfig();
                    }
                })
                .onActionDenied(new KyPermsActionListener<List<String>>() {
                    @Override
                    public void onGrantOrDenyAction(List<String> data) {
                        try {
                            requestConfig();
                        } catch (Exception e) {
                            LogUtil.logError(TAG, e.getMessage());
                        }
                    }
                }).start();
    }

    @Override
    public void getMergeAuthoritySuccess(MobileComponents mobileComponents, List<Component> supportComponents) {
        LogUtil.logDebug(TAG, "getMergeAuthoritySuccess--" + mobileComponents);
        // An empty component tree or support list counts as no access and leaves through the same
        // provider command 2 and finish as authFailed.
        if (ListEmptyUtil.isEmpty(mobileComponents.getMobileComponentTree())
                || ListEmptyUtil.isEmpty(mobileComponents.getSupportComponents())) {
            ToastUtils.showToast("用户无权限,请重新登录");
            userModuleProvider.syncExecute(2, null);
            finish();
            return;
        }

        // The stored user, the support list and the tree are serialised to JSON with the same Gson
        // setup; the tree JSON is passed to two separate setters.
        AppSpHelper.updateWebUser(GsonUtils.buildGson().toJson(OaBaseSpHelper.getSmsUserInfo()));
        AppSpHelper.updateWebSupportComponent(GsonUtils.buildGson().toJson(mobileComponents.getSupportComponents()));
        AppSpHelper.updateWebmobileComponentTree(GsonUtils.buildGson().toJson(mobileComponents.getMobileComponentTree()));
        AppSpHelper.updatePhaseIWebmobileComponentTree(GsonUtils.buildGson().toJson(mobileComponents.getMobileComponentTree()));
        // This activity is passed as the listener, so loading continues in onModuleLoadSucess or
        // onModuleLoadError.
        IAppLauncher appLauncher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
        ModuleLoader.initModuleManagers(mobileComponents, appLauncher, this);
    }

    @Override
    public void getMergeAuthorityFailed(String errorMessage) {
        // Exceptions from the fallback or from stopping the spinner are only printed, so a throw
        // here leaves the screen open.
        try {
            loadDefaultConfig();
            onDestroyAnimator();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCurrentUserResult(boolean dutyData) {
        try {
            // requestConfig starts before the duty flag is saved, so anything it reads
            // synchronously still sees the previous flag value.
            requestConfig();
            OaBaseSpHelper.setCurrentUserDutyData(dutyData);
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    /**
     * 请求加载用户信息及权限配置
     */
    public void requestConfig() {
        // The provider's command 4 result is read as a String; when the loading flag is set, an
        // empty value ends startup through command 2 and finish.
        String net_sfz = (String) userModuleProvider.syncExecute(4, null);
        // With the loading flag set, the current user is fetched first. Otherwise components are
        // requested at once, using resources from the stored user info.
        if (BaseConstant.isLoadingFlag()) {
            if (!StringUtils.isEmpty(net_sfz)) {
                // In VPN builds each branch needs GarsaDexManager.startAutoTicket() to return true
                // before any request; false exits through authFailed.
                if (OaBaseConfig.VPN) {
                    if (GarsaDexManager.startAutoTicket()) {
                        getCurrentUserInfoAndRetSourceRole();
                    } else {
                        authFailed();
                    }
                } else {
                    getCurrentUserInfoAndRetSourceRole();
                }
            } else {
                userModuleProvider.syncExecute(2, null);
                finish();
            }
        } else {
            if (OaBaseConfig.VPN) {
                if (GarsaDexManager.startAutoTicket()) {
                    mPresenter.getAuthoritySupportComponents(this, OaBaseSpHelper.getSmsUserInfo().getResources());
                } else {
                    authFailed();
                }
            } else {
                mPresenter.getAuthoritySupportComponents(this, OaBaseSpHelper.getSmsUserInfo().getResources());
            }
        }
    }

    /**
     * 获取当前用户值和角色信息
     */
    private void getCurrentUserInfoAndRetSourceRole() {
        // On success the user is written to OaBaseSpHelper before the next screen is chosen, so
        // later getSmsUserInfo reads return this user.
        UserInfoModel.getInstance().getData(new NetworkInterface<SmsCurrentUserDto>() {
            @Override
            public void onSuccess(SmsCurrentUserDto smsCurrentUserDto) {
                String cnName = smsCurrentUserDto.getCnName();
                // Concatenating with an empty string turns a null org or dept into the text "null"
                // instead of throwing.
                String belongOrgCn = "" + smsCurrentUserDto.getBelongOrg();
                String belongDeptCn = "" + smsCurrentUserDto.getBelongDept();
                // With cnName "Ann" and org "Sales", the watermark is "Ann Sales" on one line and
                // today's yyyy-MM-dd date on the next.
                String date = DateUtils.formatTimeFromLongToStr(System.currentTimeMillis(), "yyyy-MM-dd");
                // 初始化水印
                if (!StringUtils.isEmpty(cnName)) {
                    // Only a true flag picks the department; false or null picks the organisation,
                    // and an empty name sets no watermark at all.
                    Boolean external = smsCurrentUserDto.isExternal();
                    if (external != null && external) {
                        setWaterMark(cnName + " " + belongDeptCn + "\n" + date);
                    } else {
                        setWaterMark(cnName + " " + belongOrgCn + "\n" + date);
                    }
                }
                OaBaseSpHelper.setSmsUserInfo(smsCurrentUserDto);
                OaBaseSpHelper.setUserSex(smsCurrentUserDto.getSex());
                OaBaseSpHelper.setUserId(smsCurrentUserDto.getId());
                goToUserMsgEditPage(smsCurrentUserDto);
            }

            @Override
            public void onFailed(String msg) {
                // Same fallback as getMergeAuthorityFailed: stored components first, then the
                // spinner is stopped.
                try {
                    loadDefaultConfig();
                    onDestroyAnimator();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onModuleLoadStart(String moduleName) {

    }

    /**
     * Any module error ends startup after a toast, with the same exit as authFailed.
     */
    @Override
    public void onModuleLoadError(String errorMessage) {
        ToastUtils.showToast("应用初始化异常:" + errorMessage);
        userModuleProvider.syncExecute(2, null);
        finish();
    }

    @Override
    public void onModuleLoadSucess(String moduleName) {
        // A success call leaves through navigateToMain, which finishes this activity.
        navigateToMain();
    }

    /**
     * 进入主界面
     */
    public void navigateToMain() {
        LogUtil.logError(TAG, "进入主界面");
        // Loads the cookies OkGo holds for BASE_URL_HOST; if the host does not parse, the list
        // stays empty and no cookie is saved.
        String url = HttpConfig.BASE_URL_HOST;
        String API_DOMAIN = url;
        HttpUrl httpUrl = HttpUrl.parse(API_DOMAIN);
        List<Cookie> lacksList = new ArrayList<>();
        if (httpUrl != null) {
            lacksList = OkGo.getInstance().getCookieJar().loadForRequest(httpUrl);
        }
        if (!ListEmptyUtil.isEmpty(lacksList)) {
            // List.toString wraps items in brackets, so splitting on ';' and dropping the first
            // character keeps the first cookie's name=value, e.g. "[SESSION=abc; path=/]" gives
            // "SESSION=abc".
            String cookie = lacksList.toString().split(";")[0];
            String substring = cookie.substring(1);
            OaBaseSpHelper.setUserCookie(substring);
        }
        String url1 = HttpConfig.BASE_URL_HOST;
        String API_DOMAIN1 = url1;
        HttpUrl httpUrl1 = HttpUrl.parse(API_DOMAIN1);
        // The same host string parses the same way, so this runs exactly when the load above ran:
        // it removes the host's cookies and saves back the list just read.
        if (httpUrl1 != null) {
            OkGo.getInstance().getCookieJar().getCookieStore().removeCookie(httpUrl1);
            OkGo.getInstance().getCookieJar().getCookieStore().saveCookie(httpUrl1, lacksList);
        }
        Intent intent = new Intent(LoadingActivity.this, SmsHomeActivity.class);
        startActivity(intent);
        // Finishing after starting SmsHomeActivity keeps the loading screen out of the back stack.
        finish();
    }

    /**
     * Fallback after a failed live request. In VPN builds the ticket must start first. The stored
     * component set is then used only when its tree exists and its support list is non-empty;
     * otherwise a long toast, provider command 2 and finish.
     */
    public void loadDefaultConfig() {
        if (OaBaseConfig.VPN) {
            if (!GarsaDexManager.startAutoTicket()) {
                authFailed();
                return;
            }
        }
        MobileComponents appLauncher = ComponentSPHelper.getAppAllComponents(this);
        if (appLauncher == null || appLauncher.getMobileComponentTree() == null || appLauncher.getSupportComponents() == null) {
            ToastUtils.showLongToast("获取权限失败,请联系管理员配置，并重新登陆...");
            userModuleProvider.syncExecute(2, null);
            finish();
        } else {
            List<Component> supportComponents = appLauncher.getSupportComponents();
            if (supportComponents == null || supportComponents.size() == 0) {
                ToastUtils.showLongToast("获取权限失败,请联系管理员配置，并重新登陆...");
                userModuleProvider.syncExecute(2, null);
                finish();
            } else {
                ToastUtils.showLongToast("获取权限失败,使用上次数据...");
                IAppLauncher appLauncher1 = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
                // Loads modules from the stored set with this activity as listener, so a
                // successful load still reaches navigateToMain.
                ModuleLoader.initModuleManagers(appLauncher, appLauncher1, this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to CusMediaJsApi first with a null last argument; only request code 0
        // with RESULT_OK resumes the component request, and 0 is the code all three edit screens
        // in goToUserMsgEditPage use.
        CusMediaJsApi.handleMediaBack(requestCode, resultCode, data, null);
        if (resultCode == RESULT_OK && requestCode == 0) {
            mPresenter.getAuthoritySupportComponents(this, OaBaseSpHelper.getSmsUserInfo().getResources());
        }
    }

    /**
     * Delivered on the main thread once init has registered; a refresh flag requests the
     * components again with the stored user's resources.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetToDoNumEvent(RefreshDto refreshDto) {
        if (null != refreshDto) {
            if (refreshDto.isRefreshFlag()) {//重新获取图标信息
                mPresenter.getAuthoritySupportComponents(this, OaBaseSpHelper.getSmsUserInfo().getResources());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the infinite spinner so it does not outlive the activity, then unregisters from
        // the bus.
        onDestroyAnimator();
        QDCEventBus.getDefault().unregister(this);
    }

    /**
     * 跳转用户信息编辑界面
     */
    private void goToUserMsgEditPage(SmsCurrentUserDto user) {
        Intent intent = new Intent();
        // The status extra is set up front, so whichever edit screen opens receives it.
        intent.putExtra("USER_MSG_PAGE_STATUS", "CODE_2");
        Boolean external = user.isExternal();
        // External users skip every profile check and load components straight away.
        if (external != null && external) {
            //如果是外部人员,直接展示
            mPresenter.getAuthoritySupportComponents(this, user.getResources());
        } else {
            // Internal users missing position or position name go to the department editor. With
            // both set, the UserInfoMsgUtils checks pick the basic editor, then the refine editor,
            // or else load components directly. Each editor uses request code 0, so
            // onActivityResult can resume loading.
            if (!StringUtils.isEmpty(user.getUserExtraInfoDto().getPosition()) &&
                    !StringUtils.isEmpty(user.getUserExtraInfoDto().getPositionCn())) {
                if (UserInfoMsgUtils.verifyUserEmptyBasicInfo()) {
                    intent.setClass(LoadingActivity.this, RegisterUserBasicEditActivity.class);
                    startActivityForResult(intent, 0);
                } else if (UserInfoMsgUtils.verifyUserEmptyRefineInfo()) {
                    intent.setClass(LoadingActivity.this, RegisterUserRefineEditActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    mPresenter.getAuthoritySupportComponents(this, user.getResources());
                }
            } else {
                intent.setClass(LoadingActivity.this, RegisterUserDeptEditActivity.class);
                startActivityForResult(intent, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpnLogout(VpnLogoutInfo vpnLogoutInfo) {
        // A VPN logout event shows its message and exits the same way as a failed ticket.
        Log.d(TAG, "onVpnLogout: " + vpnLogoutInfo.getMessage());
        ToastUtils.showToast(vpnLogoutInfo.getMessage());
        authFailed();
    }

    /**
     * Shared exit for failed tickets and VPN logout: provider command 2, then finish.
     */
    private void authFailed() {
        userModuleProvider.syncExecute(2, null);
        finish();
    }
}
