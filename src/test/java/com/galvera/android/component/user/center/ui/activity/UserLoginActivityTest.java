package com.galvera.android.component.user.center.ui.activity;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static com.galvera.android.component.user.center.UserCenterTestSupport.dialogText;
import static com.galvera.android.component.user.center.UserCenterTestSupport.dialogView;
import static com.galvera.android.component.user.center.UserCenterTestSupport.laidOut;
import static com.galvera.android.component.user.center.UserCenterTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.ui.activity.AssetsWebActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.mobile.task.TaskTestHost;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;

/** Login at "/smsMine/login" against the backend stand-in, by account or SMS code, and what follows it. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    private final List<Object> loginEvents = new ArrayList<>();
    private final Observer<Object> loginObserver = loginEvents::add;
    private Backend backend;
    private Activity login;
    private boolean vpn;

    @Before
    public void setUp() throws Exception {
        backend = UserCenterTestSupport.backend();
        // the direct login path (the VPN one: VpnLoginFromTheStartTest)
        vpn = OaBaseConfig.VPN;
        OaBaseConfig.VPN = false;
        UserCenterSPHelper.setPrivacyPolicy(true);
        LiveDataBus.get().with(UserCenterRC.EVENT_USER_LOGIN).observeForever(loginObserver);
        // the channel hands a new observer its last value: only what follows counts
        loginEvents.clear();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(UserCenterRC.UserLoginActivity).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        login = Robolectric.buildActivity(UserLoginActivity.class, started).setup().get();
    }

    @After
    public void tearDown() {
        UserCenterTestSupport.end();
        LiveDataBus.get().with(UserCenterRC.EVENT_USER_LOGIN).removeObserver(loginObserver);
        OaBaseConfig.VPN = vpn;
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void signIn(String name, String password) {
        UserCenterTestSupport.signIn(login, name, password);
    }

    private Intent nextIntent() throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        await(() -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            return next != null && started.add(next);
        });
        return started.get(0);
    }

    @Test
    public void anAccountAndItsPasswordLogTheUserIn() throws Exception {
        signIn("demo", "Safety@2024demo");
        await(() -> loginEvents.contains(UserCenterRC.EVENT_USER_LOGIN_IN));

        assertTrue(UserCenterSPHelper.getLoginStatus());
        assertEquals("demo", OaBaseSpHelper.getSmsUserInfo().getUsername());
        assertEquals("demo", UserCenterSPHelper.getUserAccount());
        assertTrue(login.isFinishing());
    }

    @Test
    public void withRememberPasswordOffTheLoginKeepsNoPassword() throws Exception {
        UserCenterTestSupport.tapOnScreen(login.findViewById(R.id.iv_remember_password));
        signIn("demo", "Safety@2024demo");
        await(() -> loginEvents.contains(UserCenterRC.EVENT_USER_LOGIN_IN));

        assertEquals("", UserCenterSPHelper.getUserPassword());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        signIn("demo", "not-the-password");
        await(() -> dialogText().contains("用户名或密码错误"));

        assertTrue(loginEvents.isEmpty());
        assertTrue(!UserCenterSPHelper.getLoginStatus());
    }

    @Test
    public void aPhoneAndTheSmsCodeSentToItLogTheUserIn() throws Exception {
        login.findViewById(R.id.ll_login_by_phone).performClick();
        type(R.id.et_login_user_name, "13700000001");
        login.findViewById(R.id.tv_login_user_get_code).performClick();
        await(() -> backend.state.containsKey("sms:13700000001"));

        type(R.id.et_login_user_password, (String) backend.state.get("sms:13700000001"));
        login.findViewById(R.id.btn_login).performClick();
        await(() -> loginEvents.contains(UserCenterRC.EVENT_USER_LOGIN_IN));

        assertEquals("13700000001", UserCenterSPHelper.getUserPhone());
        assertEquals("demo", OaBaseSpHelper.getSmsUserInfo().getUsername());
    }

    @Test
    public void anEmergencyNumberTappedIsDialledAndMoreOpensTheNumbersPage() throws Exception {
        View screen = login.getWindow().getDecorView();
        TaskTestHost.tap(screen, login.findViewById(R.id.tv_user_str_login_num_1));
        assertEquals("呼叫（110)|取消", dialogText());
        tap(dialogView(), "呼叫（110)");
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());

        // the screen scrolls to the link below the sign-in
        UserCenterTestSupport.tapOnScreen(login.findViewById(R.id.tv_user_num_more));
        Intent page = nextIntent();
        assertEquals(AssetsWebActivity.class.getName(), page.getComponent().getClassName());
        String path = Uri.parse(page.getStringExtra("url")).getPath();
        login.getAssets().open(path.substring("/android_asset/".length())).close();
    }

    @Test
    public void afterTheExpiredPromptAnotherUserSignsInAndAFirstLoginSignsInWithItsNewPassword() throws Exception {
        signIn("expired", "Old@2023expired");
        await(() -> dialogText().contains("密码已过期"));
        tap(dialogView(), "取消");

        signIn("firstlogin", "Init@2024first");
        await(() -> dialogText().contains("初始化，请修改登录密码"));
        tap(dialogView(), "确定");
        Intent toChange = nextIntent();
        assertEquals(ChangePasswordActivity.class.getName(), toChange.getComponent().getClassName());
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, toChange).setup().get();
        EditText old = change.findViewById(R.id.user_et_original_password);
        old.setText("Init@2024first");
        assertTrue(old.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) change.findViewById(R.id.user_et_new_password)).setText("Init@2025second");
        ((EditText) change.findViewById(R.id.user_et_confirm_password)).setText("Init@2025second");
        TaskTestHost.tap(change.getWindow().getDecorView(), change.findViewById(R.id.user_btn_password));
        tap(dialogView(), "确定");
        await(change::isFinishing);

        signIn("firstlogin", "Init@2025second");
        assertEquals(RegisterUserBasicEditActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(UserCenterSPHelper.getLoginStatus());
    }

    @Test
    public void aUserWithoutAPositionPicksOneBeforeTheBasicInformation() throws Exception {
        signIn("newstaff", "Staff@2024new");
        Intent toDept = nextIntent();
        assertEquals(RegisterUserDeptEditActivity.class.getName(), toDept.getComponent().getClassName());

        AppCompatActivity dept = Robolectric.buildActivity(RegisterUserDeptEditActivity.class, toDept).setup().get();
        RecyclerView levels = dept.findViewById(R.id.user_rv_dept_select_data);
        await(() -> levels.getAdapter() != null);
        // 下一步 before a 科室 is chosen names the 科室, not the 岗位 row that has not come yet
        UserCenterTestSupport.tapOnScreen(dept.findViewById(R.id.user_btn_dept_next));
        assertEquals("请选择科室", ((TextView) dept.findViewById(R.id.user_tv_select_error)).getText().toString());
        // the user's own path (机场集团, 运行指挥部) and the level below it to choose
        ((RecyclerView) laidOut(dept.getWindow().getDecorView()).findViewById(R.id.user_rv_dept_select_data)).getChildAt(2).performClick();
        tap(dialogView(), "航班调度室");
        dept.findViewById(R.id.user_ll_select_duty).performClick();
        await(() -> dialogText().contains("调度员"));
        tap(dialogView(), "调度员");
        dept.findViewById(R.id.user_btn_dept_next).performClick();

        assertEquals(RegisterUserBasicEditActivity.class.getName(), nextIntent().getComponent().getClassName());
        JsonObject saved = backend.find("users", "username", "newstaff").getAsJsonObject("userExtraInfoDto");
        assertEquals("d121", saved.get("deptId").getAsString());
        assertEquals("调度员", saved.get("positionCn").getAsString());
        assertTrue(loginEvents.isEmpty());
    }
}
