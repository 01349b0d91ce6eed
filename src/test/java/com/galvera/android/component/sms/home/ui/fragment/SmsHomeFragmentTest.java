package com.galvera.android.component.sms.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentType;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.NativeComponetGo;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.home.R;
import com.galvera.android.component.sms.home.SmsHomeConfig;
import com.galvera.android.component.sms.home.ui.activity.HomeWeatherActivity;
import com.galvera.android.component.sms.home.utils.HomeItemClickInterface;
import com.galvera.android.component.sms.home.utils.SmsHomeHttpConfig;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.sms.AppLauncher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import standin.backend.Backend;

/** The home dashboard fills its to-do count, weather and user-space grid from the backend and the component tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class SmsHomeFragmentTest {
    private static final String BASE = Backend.url();

    /** The home page's host, as the app's home activity is. */
    public static class Host extends FragmentActivity implements HomeItemClickInterface {
        @Override
        public void toItemUserListener() {
        }

        @Override
        public void toItemDetailListener() {
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = Backend.start().login("demo");
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(BASE + "/"), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(token).domain("127.0.0.1").path("/").build()));
        ARouter.openDebug();
        ARouter.init(app);
        MustReadMessageQueueManager.init(app);
        QDCComponentSDK.init(app, null, false, false);
        List<Component> tree = ComponetGsonUtils.buildGson().fromJson("[{'routeKey':'HOME','children':["
                + "{'routeKey':'USER_SPACE','children':[{'routeKey':'MSG','name':'消息中心','style':{'text':'消息中心'}}]},"
                + "{'routeKey':'FUNC_ENTRY','children':[]}]}]", new TypeToken<List<Component>>() {
        }.getType());
        ModuleLoader.setMobileComponentTree(tree);
        OaBaseSpHelper.setUserId("u1001");
        OaBaseSpHelper.setUserLoginName("demo");
        BaseHttpConfig.refresh(BASE, BASE, BASE);
        SmsHomeConfig.BASE_URL = BASE;
        SmsHomeHttpConfig.refresh();
    }

    @After
    public void tearDown() {
        ModuleLoader.unRegisterAll();
        ARouter.getInstance().destroy();
    }

    private SmsHomeFragment showHome() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SmsHomeFragment fragment = new SmsHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDashboardShowsToDosWeatherAndTheUserSpace() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SmsHomeFragment fragment = new SmsHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView toDoNum = fragment.getView().findViewById(R.id.tv_to_do_num);
        TextView weather = fragment.getView().findViewById(R.id.home_tv_weather);
        for (int i = 0; i < 500 && (toDoNum.getText().length() == 0 || weather.getText().length() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2条", toDoNum.getText().toString());
        assertEquals("晴 | 18℃ | 东南风 3m/s", weather.getText().toString());
        // The user space is seeded from the tree's USER_SPACE entry until the user saves their own.
        RecyclerView userSpace = fragment.getView().findViewById(R.id.rv_home_user_space);
        assertEquals(1, userSpace.getAdapter().getItemCount());

        // the to-do section's title is its way in (a tree without the to-do entry: the placeholder page)
        UserCenterTestSupport.tap(fragment.getView(), "待办事项");
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(SmsHaveNoneActivity.class.getName()));
        View none = Robolectric.buildActivity(SmsHaveNoneActivity.class).setup().get().getWindow().getDecorView();
        assertEquals("您暂无权限访问该页面", UserCenterTestSupport.texts(none));
    }

    @Test
    public void theWeatherCardOpensTheDayDetail() throws Exception {
        // the launcher loads the module with the app's settings, as the start hands them in
        AppLauncher.BASE_URL = AppLauncher.BASE_LOGIN_URL = AppLauncher.BASE_MANAGER_URL = BASE;
        QDCComponentSDK.registerRouter(ComponentType.NATIVE.name(), new NativeComponetGo());
        ModuleLoader.setSupportComponents(ComponetGsonUtils.buildGson().fromJson(
                "[{'group':'smsHome','groupPath':'/smsHome/manager'}]", new TypeToken<List<Component>>() {
                }.getType()));
        // the start's tree, as the server hands it in
        ModuleLoader.setMobileComponentTree(ComponetGsonUtils.buildGson().fromJson(Backend.start().table("apps").get(0).getAsJsonObject()
                .get("mobileComponentTree"), new TypeToken<List<Component>>() {
                }.getType()));
        SmsHomeFragment fragment = showHome();
        fragment.getView().findViewById(R.id.ll_weather_data).performClick();
        // the user's must-read notice may pop up over home first
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(fragment.requireActivity()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(HomeWeatherActivity.class.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        assertNotNull("the card opens the weather detail", started[0]);

        HomeWeatherActivity detail = Robolectric.buildActivity(HomeWeatherActivity.class, started[0]).setup().get();
        TextView summary = detail.findViewById(R.id.tv_weather_data_detail);
        waitFor(() -> summary.getText().length() > 0);
        assertEquals("晴 | 能见度 10km | 气压 1016", summary.getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_weather_data)).getAdapter().getItemCount());
    }

    @Test
    public void theDutyRowShowsForADutyManagerOnDutyOnly() throws Exception {
        ModuleLoader.setMobileComponentTree(ComponetGsonUtils.buildGson().fromJson("[{'routeKey':'HOME','children':["
                + "{'routeKey':'DUTY','children':[{'routeKey':'DUTY_MAN','style':{'text':'值班管理'}}]}]}]",
                new TypeToken<List<Component>>() {
                }.getType()));
        // the signed-in user as the start stores it from the current-user answer
        SmsCurrentUserDto demo = new Gson().fromJson(Backend.start().find("users", "username", "demo"), SmsCurrentUserDto.class);
        OaBaseSpHelper.setSmsUserInfo(demo);
        View duty = showHome().getView().findViewById(R.id.ll_user_duty_data);
        RecyclerView dutyList = duty.findViewById(R.id.rv_home_user_duty);
        waitFor(() -> dutyList.getAdapter().getItemCount() > 0);
        assertEquals(1, dutyList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, duty.getVisibility());

        demo.setRoles(null);
        OaBaseSpHelper.setSmsUserInfo(demo);
        View hidden = showHome().getView().findViewById(R.id.ll_user_duty_data);
        waitFor(() -> hidden.getVisibility() == View.GONE);
        assertEquals(View.GONE, hidden.getVisibility());
    }
}
