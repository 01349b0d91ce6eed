package com.galvera.android.component.user.center;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.user.center.model.standalone.UserInfoModel;
import com.galvera.android.component.user.center.ui.activity.UserLoginActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.sms.utils.BaseSPHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** What the user centre's provider answers the other parts, at "/smsMine/provider" and "/settings/provider". */
@RunWith(RobolectricTestRunner.class)
public class UserCenterProviderTest {

    private final List<Object> loginEvents = new ArrayList<>();
    private final Observer<Object> loginObserver = loginEvents::add;
    private IModuleProvider provider;

    @Before
    public void setUp() throws Exception {
        UserCenterTestSupport.backend();
        provider = (IModuleProvider) ARouter.getInstance().build(UserCenterRC.UserCenterProvider).navigation();
        LiveDataBus.get().with(UserCenterRC.EVENT_USER_LOGIN).observeForever(loginObserver);
        loginEvents.clear();
    }

    @After
    public void tearDown() {
        UserCenterTestSupport.end();
        LiveDataBus.get().with(UserCenterRC.EVENT_USER_LOGIN).removeObserver(loginObserver);
    }

    @Test
    public void theLoggedInUserIsAnsweredUnderBothPaths() throws Exception {
        UserCenterTestSupport.logIn("demo", "Safety@2024demo");
        IModuleProvider settings = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();

        assertEquals("demo", ((SmsCurrentUserDto) provider.syncExecute(UserCenterRC.UserCenterProvider_getUserInfo, null)).getUsername());
        assertEquals("demo", provider.syncExecute(UserCenterRC.UserCenterProvider_getloginName, null));
        assertEquals("u1001", settings.syncExecute(UserCenterRC.UserCenterProvider_getUserId, null));
        String json = (String) settings.syncExecute(UserCenterRC.UserCenterProvider_getUserInfoString, null);
        assertTrue(json, json.contains("\"username\":\"demo\"") && json.contains("\"cnName\":\"张安全\""));
        assertEquals(0, provider.syncExecute(UserCenterRC.UserCenterProvider_getScreenOrientation, 0));
        assertNull(provider.syncExecute(99, null));
    }

    @Test
    public void theOrgTheAppStoresIsTheOneItReadsBack() {
        BaseSPHelper.setUserOrg("PEK");

        assertEquals("PEK", provider.syncExecute(UserCenterRC.UserCenterProvider_getUserOrg, null));
        assertEquals("PEK", BaseSPHelper.getUserOrg());
    }

    @Test
    public void loggingOutClearsTheSessionAndAnnouncesIt() throws Exception {
        UserCenterTestSupport.logIn("demo", "Safety@2024demo");
        loginEvents.clear();

        provider.syncExecute(UserCenterRC.UserCenterProvider_doLoginOut, null);

        assertFalse(UserCenterSPHelper.getLoginStatus());
        assertNull(OaBaseSpHelper.getSmsUserInfo().getUsername());
        assertEquals("[" + UserCenterRC.EVENT_USER_LOGIN_OUT + "]", loginEvents.toString());
    }

    @Test
    public void anExpiredSessionLogsOutForANewLoginThatSaysSo() throws Exception {
        UserCenterTestSupport.logIn("demo", "Safety@2024demo");
        loginEvents.clear();
        // the session cookie is gone, as when the server has timed the session out
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();

        UserInfoModel.getInstance().getData(null);
        await(() -> !loginEvents.isEmpty());
        assertEquals("[" + UserCenterRC.EVENT_USER_LOGIN_OUT_WITH_SESSIONOUT + "]", loginEvents.toString());
        assertFalse(UserCenterSPHelper.getLoginStatus());

        // the app answers that event with the login screen, told why
        Intent relogin = new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class).putExtra("isSessionTimeOut", true);
        Robolectric.buildActivity(UserLoginActivity.class, relogin).setup();
        assertTrue(UserCenterTestSupport.dialogText().contains("登录过期，请重新登录。"));
    }
}
