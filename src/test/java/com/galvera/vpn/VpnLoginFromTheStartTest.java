package com.galvera.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.ui.activity.UserLoginActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.sms.BuildConfig;
import com.galvera.android.sms.R;
import com.galvera.vpn.utils.GarsaDexSPHelper;
import com.garsadex.sdk.SFUemSDK;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.Backend;

/**
 * From the app's start, the login screen in VPN mode signs in through the VPN gateway's stand-in.
 * The consent it gives makes its Application observe the login event for the rest of the process,
 * so it runs in a Robolectric sandbox of its own (a config no other class uses).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galvera.vpn")
public class VpnLoginFromTheStartTest {

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(20);
        }
        fail("timed out");
        return null;
    }

    @After
    public void tearDown() {
        GarsaDexManager.doVPNLogout();
        OaBaseConfig.VPN = false;
    }

    @Test
    public void theLoginScreenSignsInThroughTheVpnGateway() throws Exception {
        Backend.fresh();
        // the VPN gateway the app names is on this machine (the VPN SDK stand-in's setting)
        SFUemSDK.setStandInGateway(BuildConfig.VPN_URL);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // the privacy consent, as the splash's dialog gives it, then the login screen's route
        UserCenterSPHelper.setPrivacyPolicyFirst(true);
        LiveDataBus.get().with("agree_privacy_policy").postData(1);
        ARouter.getInstance().build(UserCenterRC.UserLoginActivity).navigation(app);
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());

        Activity login = Robolectric.buildActivity(UserLoginActivity.class, next).setup().get();
        OaBaseConfig.VPN = true;
        UserCenterSPHelper.setPrivacyPolicy(true);
        ((EditText) login.findViewById(R.id.et_login_user_name)).setText("demo");
        ((EditText) login.findViewById(R.id.et_login_user_password)).setText("Safety@2024demo");
        login.findViewById(R.id.btn_login).performClick();
        await(UserCenterSPHelper::getLoginStatus);

        assertEquals("demo@sms", GarsaDexSPHelper.getVpnAccount());
        assertTrue(GarsaDexManager.startAutoTicket());
    }
}
