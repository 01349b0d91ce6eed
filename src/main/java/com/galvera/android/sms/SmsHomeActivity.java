/*
 * Runs the app's main screen: a five-page view pager switched by a bottom bar, a floating sector
 * button that opens a report page, and the start-up of the IM connection. onCreate builds the
 * views, fills the pager, wires the listeners and selects page 0, then checks for updates,
 * registers with QDCEventBus and starts IM setup. IM setup observes a login LiveData, and a
 * successful login starts ClientService and binds the push device. setTabSelected both moves the
 * pager and repaints the bar. It is reached from taps, page changes, to-do count events and the
 * item click callbacks, and it reads the shared userToDoNum to choose the approval icon.
 */
package com.galvera.android.sms;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mmin18.widget.RealtimeBlurView;
import com.lzy.okgo.OkGo;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.QDCServiceUtils;
import com.galvera.android.base.utils.DeviceUtil;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.apply.ui.fragment.SmsApplyFragment;
import com.galvera.android.component.sms.approval.ui.fragment.SmsApprovalFragment;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.ToDoNumDto;
import com.galvera.android.component.sms.base.bean.VpnLogoutInfo;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.custom.ButtonData;
import com.galvera.android.component.sms.base.ui.custom.ButtonEventListener;
import com.galvera.android.component.sms.base.ui.custom.SectorMenuButton;
import com.galvera.android.component.sms.base.ui.dialog.RemindDialog;
import com.galvera.android.component.sms.base.utils.BaseConstant;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.sms.home.ui.fragment.SmsHomeFragment;
import com.galvera.android.component.sms.home.utils.HomeItemClickInterface;
import com.galvera.android.component.sms.report.ui.fragment.SmsReportFragment;
import com.galvera.android.component.user.center.ui.fragment.UserFragment;
import com.galvera.android.component.user.center.utils.CheckUpdateUtils;
import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.config.ImConfig;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.galvera.android.imsdk.core.utils.ChatRC;
import com.galvera.android.imsdk.core.viewmodel.ImInitViewModel;
import com.galvera.android.sms.custom.push.PushHelper;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.android.sms.service.ClientService;
import com.galvera.android.sms.service.receiver.UserWorkflowRouteReceiver;
import com.galvera.android.sms.ui.home.HomeContract;
import com.galvera.android.sms.ui.home.HomePresenter;
import com.galvera.android.sms.ui.home.TabAdapter;
import com.galvera.mobile.base.widget.widget.NoFlyViewPager;
import com.tallevia.im.client.ConnectOptions;
import com.tallevia.im.client.model.DeviceDto;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this activity with ARouter under the RC.HomeActivity path, so other modules can open
 * it by path instead of by class.
 */
@Route(path = RC.HomeActivity)
@CreatePresenter(HomePresenter.class)
public class SmsHomeActivity extends BaseSmsActivity<HomePresenter> implements HomeContract.View, View.OnClickListener, HomeItemClickInterface {
    /**
     * 日志标签
     */
    private static final String TAG = SmsHomeActivity.class.getSimpleName();

    /**
     * 双击返回键退出的间隔时间
     */
    private static final long WAIT_TIME = 2000;
    /**
     * 主界面vp,底部tab,悬浮按钮
     */
    private NoFlyViewPager viewPager;
    /**
     * Only four bottom containers exist for five pages: page 2 has no entry here or in onClick.
     */
    private LinearLayout llBtmHome, llBtmApply, llBtmApproval, llBtmMine;
    private ImageView ivBtmHome, ivBtmApply, ivBtmApproval, ivBtmMine, ivHomeSector;
    private TextView tvBtmHome, tvBtmApply, tvBtmApproval, tvBtmMine;
    private RealtimeBlurView rbHomeBackground;
    private SectorMenuButton ivHomeWorkbench;
    /**
     * 主界面底部导航栏tab列表、用于tab适配器、存放fragment列表、用于tab适配器
     */
    private final List<Component> mTabs = new ArrayList<>();
    /**
     * Paired by index with mTabs: position N in this list is pager page N, and these are the
     * numbers setTabSelected and onClick use.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Holds the process-wide owner rather than this activity, so the login observer is not removed
     * automatically when the activity is destroyed; onDestroy removes it by hand.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Stays null when initImSdk returns early, either because no user is stored or because
     * ClientService is already running.
     */
    private ImInitViewModel imInitViewModel;

    /**
     * 双击退出时间
     */
    private long touchTime = 0;
    /**
     * Only zero versus non-zero matters: a non-zero count picks the "_not_0" variant of the
     * approval icon in every case of setTabSelected. It is changed only by onGetToDoNumEvent.
     */
    private int userToDoNum = 0;
    /**
     * Null unless extractedLoginViewModel ran, which is why onDestroy checks it before removing
     * the observer.
     */
    private MutableLiveData<Response<?>> imLiveDataOwner;
    /**
     * Runs on each value posted by the IM login LiveData. Success starts the foreground service
     * and binds the push device, and failure toasts the error message. The "" + concatenation turns a null message into the
     * text "null" instead of throwing.
     */
    private final Observer<Response<?>> observer = response -> {
        // The lambda calls instance methods, so it keeps a reference to this activity for as long
        // as it stays registered.
        if (response.isSuccess()) {
            //开启前台服务
            startClientService();
            bindUmeng();

        } else {
            ToastUtils.showToast("" + response.getError().getMessage());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_home);
        // Set true here and back to false in onDestroy, so the flag tracks whether this home
        // screen currently exists.
        BaseConstant.setAppStartFlag(true);
        // Order matters: initView must fill the view fields before initData, initListener and
        // setTabSelected use them, and setTabSelected(0) needs the adapter that initData sets. An
        // exception in any step logs only its message and skips every later step in this block.
        try {
            initView();
            initData();
            initListener();
            setTabSelected(0);
            setWorkButton();
            // Runs after page 0 is shown, so a page left by a notification click opens on top of
            // the home screen.
            openNotificationRoute();
            //检查版本更新
            CheckUpdateUtils.checkVersionUpdate(this);
            //注册QDCEventBus
            QDCEventBus.getDefault().register(this);
            //初始化部分sdk
            initImSdk();
        } catch (Exception ex) {
            LogUtil.logError(TAG, ex.getMessage());
        }
    }

    @Override
    public void initView() {
        // Each id must exist in activity_sms_home; a missing id leaves its field null and the
        // later calls on it throw into the catch in onCreate.
        viewPager = findViewById(R.id.viewPager);
        //底部导航栏
        llBtmHome = findViewById(R.id.ll_btm_home);
        ivBtmHome = findViewById(R.id.iv_btm_home);
        tvBtmHome = findViewById(R.id.tv_btm_home);
        llBtmApply = findViewById(R.id.ll_btm_apply);
        ivBtmApply = findViewById(R.id.iv_btm_apply);
        tvBtmApply = findViewById(R.id.tv_btm_apply);
        //悬浮按钮
        ivHomeWorkbench = findViewById(R.id.iv_home_workbench);
        rbHomeBackground = findViewById(R.id.rb_home_background);
        ivHomeSector = findViewById(R.id.iv_home_sector);
        llBtmApproval = findViewById(R.id.ll_btm_approval);
        ivBtmApproval = findViewById(R.id.iv_btm_approval);
        tvBtmApproval = findViewById(R.id.tv_btm_approval);
        llBtmMine = findViewById(R.id.ll_btm_mine);
        ivBtmMine = findViewById(R.id.iv_btm_mine);
        tvBtmMine = findViewById(R.id.tv_btm_mine);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 初始化主界面底部导航栏数据
     */
    private void initData() {
        // One Component instance fills all five slots; the tab list differs by position only, and
        // its size (5) drives the offscreen limit below.
        Component component = new Component();
        mTabs.add(0, component);
        mFragments.add(0, new SmsHomeFragment());
        mTabs.add(1, component);
        mFragments.add(1, new SmsApplyFragment());
        mTabs.add(2, component);
        mFragments.add(2, new SmsReportFragment());
        mTabs.add(3, component);
        mFragments.add(3, new SmsApprovalFragment());
        mTabs.add(4, component);
        mFragments.add(4, new UserFragment());

        viewPager.setScroll(false);
        // With a limit of 5 on five pages, every page stays alive once created, so switching tabs
        // does not rebuild fragments.
        viewPager.setOffscreenPageLimit(mTabs.size());
        viewPager.setAdapter(new TabAdapter(
                getSupportFragmentManager(),
                mFragments,
                mTabs
        ));
        addVpOnPageChangeListener();
    }

    /**
     * vp滑动监听
     */
    private void addVpOnPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // setTabSelected calls setCurrentItem on the page that is already current, which
                // ViewPager ignores, so this does not fire onPageSelected again.
                setTabSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 初始化ImSdk部分配置信息
     */
    public void initImSdk() {

        // Without stored user info no IM setup happens, so there is no observer, no foreground
        // service and no device binding.
        if (OaBaseSpHelper.getSmsUserInfo() == null) {
            ToastUtils.showToast("用户已退出，获取本地用户信息为空");
            return;
        }

        // 判断服务是否已经启动
        boolean boolean_clientService = QDCServiceUtils.isServiceRunning(this, ClientService.class.getName());
        if (boolean_clientService) {
            ChatLogUtils.i(TAG, "clientService已经启动");
            return;
        }

        // The view model is scoped to this activity, so a new activity instance gets a new one.
        imInitViewModel = new ViewModelProvider(this).get(ImInitViewModel.class);
        ImConfig imConfig = getImConfig();
        // Config and connect options are built from the same stored user and cookie store and must
        // be ready before the login LiveData is read below.
        imInitViewModel.init(imConfig, getConnectOptions(), this);

        extractedLoginViewModel();
    }

    /**
     * 抽离登录viewModel对象以及监听
     */
    private void extractedLoginViewModel() {
        // LiveData hands its latest value to a new observer, so a login result posted before this
        // call still reaches the observer.
        imLiveDataOwner = imInitViewModel.synLoginLiveData();
        lifecycleOwner = ProcessLifecycleOwner.get();
        // The observer receives values only while the whole process is at least started, not just
        // this activity.
        imLiveDataOwner.observe(lifecycleOwner, observer);
    }

    /**
     * 绑定umeng推送的device
     */
    public void bindUmeng() {
        // Client id and user name come from ChatProSPHelper. The device token comes from the
        // "CHAT_SP" preferences and falls back to an empty string when none was stored.
        DeviceDto dto = new DeviceDto();
        dto.setClientId(ChatProSPHelper.getClientId());
        dto.setUsername(ChatProSPHelper.getUserName());
        dto.setDeviceType(DeviceDto.DeviceTypeEnum.ANDROID);
        String deviceToken = (String) SharedPreferencesUtils.get("CHAT_SP", "deviceToken", "");
        dto.setDeviceToken(deviceToken);
        PushHelper.device(dto);
    }

    /**
     * 设置登录im服务必要参数
     *
     * @return im配置
     */
    private ImConfig getImConfig() {
        // Called only after initImSdk checked that user info exists. The + "" turns a null
        // username into the text "null".
        SmsCurrentUserDto userDto = OaBaseSpHelper.getSmsUserInfo();
        return new ImConfig.Builder()
                .setImServerURI(HttpConfig.IM_URL)
                .setMqttServerURI(HttpConfig.MQTT_URL)
                .setUsername(userDto.getUsername() + "")
                .setOrg(userDto.getImOrg())
                .setCookieInfo(getImCookie(HttpConfig.BASE_URL_HOST))
                .setDeviceId(DeviceUtil.getDeviceId())
                .setPwd("")
                .setDebug(true)
                .build();
    }

    /**
     * 获取缓存在okgo中的cookie
     */
    private String getImCookie(String baseUrl) {
        HttpUrl uri = HttpUrl.parse(baseUrl);

        // Each cookie contributes only its name=value pair, and the pairs are joined with "; ".
        // With no stored cookies the result is an empty string.
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().loadForRequest(uri);
        LogUtil.logError(TAG, baseUrl + "对应的cookie数量为" + cookies.size());
        StringBuilder sb = new StringBuilder();
        // With stored cookies SID=x and lang=en, the loop writes "SID=x", then "; lang=en", giving
        // "SID=x; lang=en".
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            if (i > 0) {
                sb.append("; ");
            }
            sb.append(cookie.name()).append("=").append(cookie.value());
        }
        return sb.toString();
    }

    /**
     * im服务初始化成功后，开启前台通知服务
     */
    public void startClientService() {
        // Called from the login observer only after a successful IM login.
        ChatLogUtils.i(TAG, "startClientService");
        Intent it = new Intent(SmsHomeActivity.this, ClientService.class);
        // From Android O on, a service started from the background must use startForegroundService
        // and then call startForeground itself within a short time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(it);
        } else {
            startService(it);
        }
    }

    /**
     * Takes the cookie string again from the same cookie store used by getImConfig, and verifies
     * the server against the certificate packaged in the app's assets.
     */
    private ConnectOptions getConnectOptions() {
        return new ConnectOptions.Builder(HttpConfig.IM_URL)
                .receiveOwnMessage(true)
                .cookie(getImCookie(HttpConfig.BASE_URL_HOST))
                .keepAliveInterval(ChatRC.KEEPALIVEINTERVAL)
                .verifySSL(true)
                .ssl(new ConnectOptions.Ssl("file:///android_asset/cacert.crt"))
                .build();
    }

    /**
     * 页面监听
     */
    private void initListener() {
        llBtmHome.setOnClickListener(this);
        llBtmApply.setOnClickListener(this);
        llBtmApproval.setOnClickListener(this);
        llBtmMine.setOnClickListener(this);
        // Only expanding the button acts: it navigates at once, so the sector buttons set in
        // setWorkButton are never used for their own clicks.
        ivHomeWorkbench.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onExpand() {
                onCommonFunctionsClick();
            }

            @Override
            public void onCollapse() {

            }

            @Override
            public void onButtonClicked(int index) {
            }
        });
    }

    /**
     * 设置悬浮按钮图标
     */
    private void setWorkButton() {
        // All four entries get the same icon: index 0 is set first, then the loop fills indexes 3,
        // 2 and 1.
        int[] sector_ic_button = new int[4];
        sector_ic_button[0] = R.mipmap.icon_sms_report;
        for (int i = 3; i > 0; i--) {
            sector_ic_button[i] = R.mipmap.icon_sms_report;
        }

        List<ButtonData> buttonDatas = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(this, sector_ic_button[i], 0);
            buttonData.setBackgroundColorId(this, R.color.colorWorkAddBackGround);
            buttonDatas.add(buttonData);
        }

        ivHomeWorkbench.setButtonDatas(buttonDatas);

        // A separate button data, with the same icon and background, is used for the closed state.
        ButtonData buttonData = ButtonData.buildIconButton(getContext(), R.mipmap.icon_sms_report, 0);
        buttonData.setBackgroundColorId(getContext(), R.color.colorWorkAddBackGround);
        ivHomeWorkbench.setButtonDataClose(buttonData);
    }

    /**
     * Opens the page a notification click left in BaseConstant, once: a native path (NATIVE route
     * type) through ARouter, a web address through UserWorkflowRouteReceiver with this activity
     * as its context, since the hybrid router opens pages from an activity or fragment only.
     */
    private void openNotificationRoute() {
        String route = BaseConstant.getH5Url();
        if (StringUtils.isEmpty(route)) {
            return;
        }
        // Cleared before navigating, so the same route is not opened a second time even if the
        // navigation below throws.
        BaseConstant.setH5Url("");
        if (route.startsWith(BaseConstant.HTTP_HEAD)) {
            new UserWorkflowRouteReceiver().onReceive(this, new Intent(UserWorkflowRouteReceiver.CLICK_NOTIFICATION, Uri.parse(route)));
        } else {
            ARouter.getInstance().build(route).navigation(this);
        }
    }

    /**
     * 点击事件(常用功能)弹出点击事件
     */
    public void onCommonFunctionsClick() {
        // isOpen is a static field, so this reset is seen by every SectorMenuButton before the
        // report page opens.
        SectorMenuButton.isOpen = false;
        ARouter.getInstance().build("/smsReport/voluntaryReport")
                .withBoolean("auth", true)
                .navigation(this);
    }

    /**
     * tab栏点击监听
     */
    @Override
    public void onClick(View v) {
        // Maps the four containers to pages 0, 1, 3 and 4; any other view id does nothing.
        switch (v.getId()) {
            case R.id.ll_btm_home:
                setTabSelected(0);
                break;
            case R.id.ll_btm_apply:
                setTabSelected(1);
                break;
            case R.id.ll_btm_approval:
                setTabSelected(3);
                break;
            case R.id.ll_btm_mine:
                setTabSelected(4);
                break;
            default:
                break;
        }
    }

    /**
     * 设置tab栏选中的样式
     *
     * @param selected tabs位置
     */
    private void setTabSelected(int selected) {
        // Moves without animation. ViewPager clamps an index outside 0..4, but the switch below
        // then matches no case and leaves the bar as it was.
        viewPager.setCurrentItem(selected, false);
        SectorMenuButton.isOpen = false;
        // Each case repaints all four tabs: the current one gets its "select" icon and the 0068B7
        // color, the others the grey 989F9D. Page 0 and page 4 use the blue status bar, the rest
        // use white. Page 2 leaves all four tabs grey. For example, with userToDoNum = 3 and
        // selected = 3 the approval icon becomes icon_approval_select_not_0.
        switch (selected) {
            case 0:
                ivBtmHome.setImageResource(R.mipmap.icon_home_select);
                tvBtmHome.setTextColor(ContextCompat.getColor(this, R.color.oa_color_0068B7));
                ivBtmApply.setImageResource(R.mipmap.icon_apply_un_select);
                tvBtmApply.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                if (userToDoNum == 0) {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select);
                } else {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select_not_0);
                }
                tvBtmApproval.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmMine.setImageResource(R.mipmap.icon_mine_un_select);
                tvBtmMine.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                setStatusBarColor(R.color.color_home_title_blue, true);
                break;
            case 1:
                ivBtmHome.setImageResource(R.mipmap.icon_home_un_select);
                tvBtmHome.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmApply.setImageResource(R.mipmap.icon_apply_select);
                tvBtmApply.setTextColor(ContextCompat.getColor(this, R.color.oa_color_0068B7));
                if (userToDoNum == 0) {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select);
                } else {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select_not_0);
                }
                tvBtmApproval.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmMine.setImageResource(R.mipmap.icon_mine_un_select);
                tvBtmMine.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                setStatusBarColor(R.color.color_home_title_white, false);
                break;
            case 2:
                ivBtmHome.setImageResource(R.mipmap.icon_home_un_select);
                tvBtmHome.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmApply.setImageResource(R.mipmap.icon_apply_un_select);
                tvBtmApply.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                if (userToDoNum == 0) {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select);
                } else {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select_not_0);
                }
                tvBtmApproval.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmMine.setImageResource(R.mipmap.icon_mine_un_select);
                tvBtmMine.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                setStatusBarColor(R.color.color_home_title_white, false);
                break;
            case 3:
                ivBtmHome.setImageResource(R.mipmap.icon_home_un_select);
                tvBtmHome.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmApply.setImageResource(R.mipmap.icon_apply_un_select);
                tvBtmApply.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                if (userToDoNum == 0) {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_select);
                } else {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_select_not_0);
                }
                tvBtmApproval.setTextColor(ContextCompat.getColor(this, R.color.oa_color_0068B7));
                ivBtmMine.setImageResource(R.mipmap.icon_mine_un_select);
                tvBtmMine.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                setStatusBarColor(R.color.color_home_title_white, false);
                break;
            case 4:
                ivBtmHome.setImageResource(R.mipmap.icon_home_un_select);
                tvBtmHome.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmApply.setImageResource(R.mipmap.icon_apply_un_select);
                tvBtmApply.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                if (userToDoNum == 0) {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select);
                } else {
                    ivBtmApproval.setImageResource(R.mipmap.icon_approval_un_select_not_0);
                }
                tvBtmApproval.setTextColor(ContextCompat.getColor(this, R.color.oa_color_989F9D));
                ivBtmMine.setImageResource(R.mipmap.icon_mine_select);
                tvBtmMine.setTextColor(ContextCompat.getColor(this, R.color.oa_color_0068B7));
                setStatusBarColor(R.color.color_home_title_blue, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 双击返回键退出
     */
    @Override
    public void onBackPressed() {
        // touchTime starts at 0, so the first press always shows the toast. A press at 10000 ms
        // shows it and stores 10000; one at 11500 ms (1500 less than 2000) exits, while one at
        // 12100 ms (2100) would show the toast again and restart the window.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - touchTime) >= WAIT_TIME) {
            ToastUtils.showToast(getString(R.string.double_press_exit));
            touchTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The observer must be removed by hand because it is registered with the process owner and
        // would otherwise keep this destroyed activity alive and keep acting on later login
        // results.
        super.onDestroy();
        BaseConstant.setAppStartFlag(false);
        //注销QDCEventBus
        QDCEventBus.getDefault().unregister(this);
        if (imLiveDataOwner != null) {
            imLiveDataOwner.removeObserver(observer);
        }
    }


    /**
     * 接收待办数
     *
     * @param toDoNumDto 待办数传输对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetToDoNumEvent(ToDoNumDto toDoNumDto) {
        // Runs on the main thread, so it can repaint views. Reapplying the current page refreshes
        // the approval icon without changing the page.
        if (toDoNumDto != null) {
            userToDoNum = toDoNumDto.getToDoNum();
            setTabSelected(viewPager.getCurrentItem());
        }
    }

    /**
     * 查看申请详情跳转
     */
    @Override
    public void toItemDetailListener() {
        // Switches to page 1, the apply fragment.
        setTabSelected(1);
    }

    /**
     * 我的查看申请数据跳转
     */
    @Override
    public void toItemUserListener() {
        // Switches to page 4, the user fragment.
        setTabSelected(4);
    }

    /**
     * 接收VPN退出登录信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpnLogout(VpnLogoutInfo vpnLogoutInfo) {
        // Confirming posts -1 on the "user_login" channel of LiveDataBus for whatever listens
        // there; cancel only closes the dialog.
        RemindDialog.showMessageDialog(this, vpnLogoutInfo.getMessage(), "重新登录", new RemindDialog.onClickListener() {
            @Override
            public void confirm() {
                LiveDataBus.get().with("user_login").postData(-1);
            }

            @Override
            public void cancel() {

            }
        }, 1, true, false);
    }

    /**
     * 权限请求监听
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After the base handling, the result is passed on to PermissionUtil with this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
