package com.galvera.android.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.decorator.QDCEventBus;

import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.ToDoNumDto;
import com.galvera.android.component.sms.base.bean.VpnLogoutInfo;
import com.galvera.android.component.sms.base.utils.BaseConstant;
import com.galvera.android.component.sms.home.SmsHomeModuleManager;
import com.galvera.android.component.sms.home.utils.SmsHomeHttpConfig;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.component.user.center.ui.activity.RegisterUserDeptEditActivity;
import com.galvera.android.component.user.center.ui.activity.UserLoginActivity;
import com.galvera.android.component.web.ComponentWebActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.sms.custom.push.OAPushActivity;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.android.sms.service.receiver.ChatNotificationClickReceiver;
import com.galvera.vpn.GarsaDexManager;
import com.google.gson.JsonArray;
import com.lzy.okgo.OkGo;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.Collections;
import java.util.function.Supplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/**
 * The start: privacy consent, the splash (user, encrypted permission tree, modules), the login
 * events and the app's push handler, the home shell, a home to-do and notification clicks. The app keeps process-wide state in statics (the
 * event bus its Application observes, ARouter, the module loader), so this class runs in a
 * Robolectric sandbox of its own (a config no other class uses): other classes' apps stay out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galvera.android.sms")
public class AppStartTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the context it was first started with (an earlier test's app) in statics
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // the process lifecycle starts once per process: set up again, it would go back to CREATED
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        }
        // the bus hands a new observer its last event: an earlier test's logout is not this app's
        LiveDataBus.get().with("user_login").postData(null);
        signedIn("demo");
    }

    /** A session of the seeded user, as a login leaves it: the cookie and the stored user's name. */
    private static void signedIn(String userName) throws Exception {
        String token = Backend.start().login(userName);
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(HttpConfig.BASE_URL_HOST), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(token).domain("127.0.0.1").path("/").build()));
        SmsCurrentUserDto user = new SmsCurrentUserDto();
        user.setUsername(userName);
        OaBaseSpHelper.setSmsUserInfo(user);
    }

    /**
     * Runs the main looper until an activity is started, and returns its intent; the app objects of
     * earlier tests still observe the shared event bus, so repeats of it are dropped.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        shadowOf(app).clearNextStartedActivities();
        return next;
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** A first launch: the privacy dialog, agreed to. */
    private Activity launchAndAgree() {
        Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        return splash;
    }

    @Test
    public void agreeingStartsTheAppAndASignedInUserReachesHomeWithItsModules() throws Exception {
        Activity splash = launchAndAgree();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.npb).getVisibility());
        Intent home = nextStarted();

        assertEquals(SmsHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(UserCenterSPHelper.getPrivacyPolicyFirst());
        assertEquals("张安全", OaBaseSpHelper.getSmsUserInfo().getCnName());
        assertTrue(ModuleLoader.get("smsHome") instanceof SmsHomeModuleManager);
        assertEquals(HttpConfig.BASE_URL + "/api/sms/weather/findByDate", SmsHomeHttpConfig.WEATHER_DATA);
        assertTrue(OaBaseSpHelper.getUserCookie().startsWith("SESSION="));
    }

    @Test
    public void withoutATreeTheCachedOneIsUsedElseTheUserSignsInAgain() throws Exception {
        HttpConfig.AppKey = "no-such-app";
        launchAndAgree();
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("获取权限失败,请联系管理员配置，并重新登陆...", ShadowToast.getTextOfLatestToast());

        HttpConfig.AppKey = BuildConfig.APPLICATION_ID;
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals(SmsHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        HttpConfig.AppKey = "no-such-app";
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals(SmsHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("获取权限失败,使用上次数据...", ShadowToast.getTextOfLatestToast());
        HttpConfig.AppKey = BuildConfig.APPLICATION_ID;

        // a tree sealed with another key than the app's (set once the splash has read its settings) does not decrypt
        Robolectric.buildActivity(LoadingActivity.class).create();
        OaBaseConfig.AES_KEY = "another16bytekey";
        assertEquals(SmsHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        OaBaseConfig.AES_KEY = BuildConfig.AES_KEY;
    }

    @Test
    public void aProfileWithoutAPositionIsCompletedBeforeThePermissions() throws Exception {
        signedIn("newstaff");
        launchAndAgree();

        Intent edit = nextStarted();
        assertEquals(RegisterUserDeptEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("CODE_2", edit.getStringExtra("USER_MSG_PAGE_STATUS"));
    }

    @Test
    public void aRelaunchAfterTheFirstLoginPromptShowsTheLoginScreenAgain() throws Exception {
        OaBaseSpHelper.setSmsUserInfo(null);
        UserCenterSPHelper.setPrivacyPolicy(true);
        launchAndAgree();
        Activity login = Robolectric.buildActivity(UserLoginActivity.class, nextStarted()).setup().get();
        UserCenterTestSupport.signIn(login, "firstlogin", "Init@2024first");
        await(() -> UserCenterTestSupport.dialogText().contains("初始化，请修改登录密码"));

        // the relaunch is a new process: the splash's loading flag is back on
        BaseConstant.setLoadingFlag(true);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginEventsOpenTheSplashOrTheLoginScreen() throws Exception {
        launchAndAgree();
        nextStarted();

        LiveDataBus.get().with("user_login").postData(1);
        Intent splash = nextStarted();
        assertEquals(LoadingActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("isLogin", false));
        // signed in, a push of builder_id 1 shows in the app's own layout
        PushAgent.getInstance(app).deliver(new UMessage(new JSONObject("{'msg_id':'m1','body':{'title':'航班','text':'延误','builder_id':1}}")));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager shown = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(R.layout.notification_view, shadowOf(shown).getNotification("m1".hashCode()).contentView.getLayoutId());

        LiveDataBus.get().with("user_login").postData(-2);
        Intent login = nextStarted();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isSessionTimeOut", false));
        assertNull(ModuleLoader.get("smsHome"));
    }

    @Test
    public void theHomeShellSwitchesTabsBadgesToDosAnswersAVpnLogoutAndExitsOnASecondBack() throws Exception {
        launchAndAgree();
        Activity home = Robolectric.buildActivity(SmsHomeActivity.class, nextStarted()).setup().get();

        home.findViewById(R.id.ll_btm_approval).performClick();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        QDCEventBus.getDefault().post(new ToDoNumDto(2));
        ImageView approval = home.findViewById(R.id.iv_btm_approval);
        assertEquals(R.mipmap.icon_approval_select_not_0, shadowOf(approval.getDrawable()).getCreatedFromResId());

        VpnLogoutInfo vpnLogout = new VpnLogoutInfo();
        vpnLogout.setMessage("VPN已断开");
        QDCEventBus.getDefault().post(vpnLogout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aHomeToDoOpensItsWorkflowPageFromTheWebModule() throws Exception {
        // four to-dos on the start's screen: each gets its row, the last one reached by scrolling home
        JsonArray toDos = Backend.start().table("todos");
        toDos.addAll(toDos.deepCopy());
        launchAndAgree();
        View root = Robolectric.buildActivity(SmsHomeActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        RecyclerView rows = root.findViewById(R.id.rv_to_do_data);
        await(() -> {
            UserCenterTestSupport.laidOut(root);
            return rows.getChildCount() == 4;
        });
        toDos.remove(3);
        toDos.remove(2);
        UserCenterTestSupport.tapOnScreen(rows.getChildAt(3));
        Intent page = await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(ComponentWebActivity.class.getName())) {
                    return next;
                }
            }
            return null;
        });
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches("file:.*/index.html#/workflow-detail"));
    }

    @Test
    public void notificationClicksOpenTheSplashOrHomeAndThenTheirPage() throws Exception {
        String page = HttpConfig.BASE_URL + "/index.html#/workflow-detail";
        Intent push = new Intent(app, OAPushActivity.class).putExtra("body", "{'body':{'title':'流程审批'},"
                + "'extra':{'router_info':{'web_url':'" + page + "','user_name':'demo'}}}");
        BaseConstant.setAppStartFlag(false);
        Robolectric.buildActivity(OAPushActivity.class, push).setup();
        Intent splash = nextStarted();
        assertEquals(LoadingActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(page, splash.getStringExtra("h5UrlStr"));

        Robolectric.buildActivity(LoadingActivity.class, splash).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Robolectric.buildActivity(SmsHomeActivity.class, nextStarted()).setup();
        // a must-read notice of the user may pop up over home too
        await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(ComponentWebActivity.class.getName())) {
                    return next;
                }
            }
            return null;
        });
        assertEquals("", BaseConstant.getH5Url());

        Robolectric.buildActivity(OAPushActivity.class, push).setup();
        assertEquals(SmsHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        app.sendBroadcast(new Intent(ChatNotificationClickReceiver.CLICK_NOTIFICATION).setPackage(app.getPackageName()));
        assertEquals(SmsHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inVpnModeTheSplashGoesOnOnlyWithTheGatewaysTicket() throws Exception {
        launchAndAgree();
        nextStarted();
        // the VPN setting, as the app's settings hand it on at each splash
        HttpConfig.VPN = true;
        try {
            Robolectric.buildActivity(LoadingActivity.class).setup();
            Intent loginScreen = nextStarted();
            assertEquals(UserLoginActivity.class.getName(), loginScreen.getComponent().getClassName());

            // the login screen signs in through the VPN gateway first; its login event opens the splash
            Activity login = Robolectric.buildActivity(UserLoginActivity.class, loginScreen).setup().get();
            ((EditText) login.findViewById(R.id.et_login_user_name)).setText("demo");
            ((EditText) login.findViewById(R.id.et_login_user_password)).setText("Safety@2024demo");
            if (!UserCenterSPHelper.getPrivacyPolicy()) {
                login.findViewById(R.id.iv_privacy_policy).performClick();
            }
            login.findViewById(R.id.btn_login).performClick();
            Intent splash = nextStarted();
            assertEquals(LoadingActivity.class.getName(), splash.getComponent().getClassName());
            assertTrue(GarsaDexManager.startAutoTicket());
            Robolectric.buildActivity(LoadingActivity.class, splash).setup();
            assertEquals(SmsHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            GarsaDexManager.doVPNLogout();
            HttpConfig.VPN = false;
            // a login leaves the splash's flag in a static: the next test is a new process
            BaseConstant.setLoadingFlag(true);
        }
    }
}
