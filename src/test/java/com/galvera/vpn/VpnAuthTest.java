package com.galvera.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.component.sms.base.bean.VpnLogoutInfo;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.sms.BuildConfig;
import com.galvera.vpn.activity.BaseVpnActivity;
import com.galvera.vpn.primary.GarsaDexConfigActivity;
import com.galvera.vpn.primary.GlobalListenerManager;
import com.galvera.vpn.utils.GarsaDexSPHelper;
import com.galvera.vpn.view.VerificationCodeView;
import com.garsadex.sdk.SFUemSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/** VPN sign-in on a VPN screen against the gateway's stand-in: its steps, the ticket, the logout and the VPN settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class VpnAuthTest {

    /** A VPN screen as the login screen uses one: the results arrive in its hooks. */
    public static class VpnScreen extends BaseVpnActivity<IPresenter> {
        String serverInfo;
        int failures;

        @Override
        protected void onVpnAuthSuccess(String serverInfo) {
            this.serverInfo = serverInfo;
        }

        @Override
        protected void onVpnAuthFailed() {
            failures++;
        }
    }

    private final List<VpnLogoutInfo> logouts = new ArrayList<>();
    private Backend backend;
    private ActivityController<VpnScreen> controller;
    private VpnScreen screen;

    @Before
    public void setUp() throws Exception {
        backend = Backend.fresh();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // as the start: the VPN gateway on this machine, and the SDK's listeners (MainApplication)
        SFUemSDK.setStandInGateway(BuildConfig.VPN_URL);
        GarsaDexManager.init(app);
        GlobalListenerManager.getInstance().init(app);
        controller = Robolectric.buildActivity(VpnScreen.class).setup();
        screen = controller.get();
        GarsaDexSPHelper.setVpnAddress("https://v.corp.example:6443");
        QDCEventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        QDCEventBus.getDefault().unregister(this);
        GarsaDexManager.doVPNLogout();
        ARouter.getInstance().destroy();
    }

    @Subscribe
    public void onVpnLogout(VpnLogoutInfo info) {
        logouts.add(info);
    }

    /** What the login screen stores and starts: the account "name@sms" and its SM4 password. */
    private static void signIn(String name, String password) {
        GarsaDexSPHelper.setVpnAccount(name + "@sms");
        GarsaDexSPHelper.setVpnPassword(Sm4TextHelper.convert(SM4Utils.encrypt(password, BuildConfig.AES_KEY, BuildConfig.AES_IV).trim()));
        GarsaDexManager.startPrimaryAuth();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The step dialog that holds this view, once it shows. */
    private static Dialog stepDialog(int viewId) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void aSecondFactorSmsCodeCompletesTheSignIn() throws Exception {
        String mobile = backend.find("users", "username", "newstaff").get("mobile").getAsString();
        signIn("newstaff", "Staff@2024new");
        Dialog sms = stepDialog(R.id.vc_vpn);
        assertEquals(mobile, ((TextView) sms.findViewById(R.id.tv_tel)).getText().toString());

        ((VerificationCodeView) sms.findViewById(R.id.vc_vpn)).setCode((String) backend.state.get("sms:" + mobile));
        sms.findViewById(R.id.tv_vpn_dialog_submit).performClick();
        await(() -> screen.serverInfo != null);

        assertTrue(screen.serverInfo.startsWith("SESSION="));
        assertTrue(GarsaDexManager.startAutoTicket());
    }

    @Test
    public void afterAWrongPasswordTheImageCodeIsAskedForAndChecked() throws Exception {
        signIn("demo", "not-the-password");
        await(() -> screen.failures == 1);
        ShadowDialog.getLatestDialog().dismiss();

        signIn("demo", "Safety@2024demo");
        Dialog image = stepDialog(R.id.et_graphCode);
        assertNotNull(((BitmapDrawable) ((ImageView) image.findViewById(R.id.iv_graphCode)).getDrawable()).getBitmap());
        type(image, R.id.et_graphCode, "x" + backend.state.get("vpn:rand:demo"));
        image.findViewById(R.id.tv_vpn_dialog_submit).performClick();
        await(() -> screen.failures == 2);
        ShadowDialog.getLatestDialog().dismiss();

        signIn("demo", "Safety@2024demo");
        image = stepDialog(R.id.et_graphCode);
        type(image, R.id.et_graphCode, (String) backend.state.get("vpn:rand:demo"));
        image.findViewById(R.id.tv_vpn_dialog_submit).performClick();
        await(() -> screen.serverInfo != null);
    }

    @Test
    public void aRenewedPasswordMustBeTypedTwiceAndBecomesTheVpnPassword() throws Exception {
        signIn("expired", "Old@2023expired");
        Dialog renew = stepDialog(R.id.et_auth_old_pwd);
        type(renew, R.id.et_auth_old_pwd, "Old@2023expired");
        type(renew, R.id.et_auth_new_pwd, "Renew@2024new");
        type(renew, R.id.et_auth_renew_pwd, "Renew@2024neu");
        renew.findViewById(R.id.tv_vpn_dialog_submit).performClick();
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(renew.isShowing());

        type(renew, R.id.et_auth_renew_pwd, "Renew@2024new");
        renew.findViewById(R.id.tv_vpn_dialog_submit).performClick();
        await(() -> screen.serverInfo != null);

        assertEquals("Renew@2024new", GarsaDexSPHelper.getVpnPassword());
        assertEquals("Renew@2024new", backend.find("users", "username", "expired").get("password").getAsString());
    }

    @Test
    public void theTicketLastsUntilLogoutOrUntilTheGatewayEndsTheSession() throws Exception {
        assertFalse(GarsaDexManager.startAutoTicket());
        signIn("demo", "Safety@2024demo");
        await(() -> screen.serverInfo != null);
        assertTrue(GarsaDexManager.startAutoTicket());
        GarsaDexManager.doVPNLogout();
        assertFalse(GarsaDexManager.startAutoTicket());

        screen.serverInfo = null;
        signIn("demo", "Safety@2024demo");
        await(() -> screen.serverInfo != null);
        backend.logout(screen.serverInfo.substring("SESSION=".length()));
        assertTrue(GarsaDexManager.startAutoTicket());
        await(() -> !logouts.isEmpty());

        assertEquals("VPN账号已下线，请重新登录", logouts.get(0).getMessage());
        assertFalse(GarsaDexManager.startAutoTicket());
    }

    @Test
    public void theSmsReceiverGoesWithTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        int registered = shadowOf(app).getRegisteredReceivers().size();
        controller.pause().stop().destroy();

        assertEquals(registered - 1, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void theSettingsScreenStoresTheGatewayAccountAndPassword() {
        GarsaDexConfigActivity config = Robolectric.buildActivity(GarsaDexConfigActivity.class).setup().get();
        assertEquals("https://v.corp.example:6443", text(config, R.id.edit_vpn_address));
        assertEquals("VPN未连接", text(config, R.id.tv_vpn_connect_status));

        ((EditText) config.findViewById(R.id.edit_vpn_account)).setText("demo@sms");
        ((EditText) config.findViewById(R.id.edit_vpn_password)).setText("Safety@2024demo");
        config.findViewById(R.id.btn_vpn_save).performClick();

        assertEquals("demo@sms", GarsaDexSPHelper.getVpnAccount());
        assertEquals("Safety@2024demo", GarsaDexSPHelper.getVpnPassword());
        assertTrue(config.isFinishing());
    }

    @Test
    public void anotherAccountEndsTheSessionAndTheSwitchAsksBeforeLoggingOut() throws Exception {
        signIn("demo", "Safety@2024demo");
        await(() -> screen.serverInfo != null);
        String password = GarsaDexSPHelper.getVpnPassword();
        GarsaDexConfigActivity config = Robolectric.buildActivity(GarsaDexConfigActivity.class).setup().get();
        assertEquals("VPN已连接", text(config, R.id.tv_vpn_connect_status));
        assertEquals("********", text(config, R.id.edit_vpn_password));
        ((EditText) config.findViewById(R.id.edit_vpn_account)).setText("newstaff@sms");
        config.findViewById(R.id.btn_vpn_save).performClick();
        assertFalse(GarsaDexManager.startAutoTicket());
        assertEquals(password, GarsaDexSPHelper.getVpnPassword());

        screen.serverInfo = null;
        signIn("demo", "Safety@2024demo");
        await(() -> screen.serverInfo != null);
        config = Robolectric.buildActivity(GarsaDexConfigActivity.class).setup().get();
        config.findViewById(R.id.iv_vpn_switch_on).performClick();
        assertTrue(GarsaDexManager.startAutoTicket());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertFalse(GarsaDexManager.startAutoTicket());
        assertFalse(GarsaDexSPHelper.getVpnEnable());
        assertEquals("隧道访问已关闭", text(config, R.id.tv_vpn_switch));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
