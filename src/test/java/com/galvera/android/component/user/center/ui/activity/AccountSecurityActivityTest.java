package com.galvera.android.component.user.center.ui.activity;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static com.galvera.android.component.user.center.UserCenterTestSupport.dialogText;
import static com.galvera.android.component.user.center.UserCenterTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/** The account-security hub: change password, change mobile by SMS code, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = UserCenterTestSupport.backend();
    }

    /** Logs in, opens the hub and taps one of its rows: the screen that row opens. */
    private Activity fromHub(String name, String password, int row) throws Exception {
        UserCenterTestSupport.logIn(name, password);
        Activity hub = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        hub.findViewById(row).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        return (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String stored(String name, String field) {
        return backend.find("users", "username", name).get(field).getAsString();
    }

    @After
    public void tearDown() {
        UserCenterTestSupport.end();
    }

    @Test
    public void thePasswordIsChangedOnTheServer() throws Exception {
        Activity change = fromHub("demo", "Safety@2024demo", R.id.ll_change_password);
        type(change, R.id.user_et_original_password, "Safety@2024demo");
        type(change, R.id.user_et_new_password, "Safety@2025demo");
        type(change, R.id.user_et_confirm_password, "Safety@2025demo");
        change.findViewById(R.id.user_btn_password).performClick();
        tap(UserCenterTestSupport.dialogView(), "确定");

        await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Safety@2025demo", stored("demo", "password"));
    }

    @Test
    public void aWrongOldPasswordKeepsTheScreenWithTheServersMessage() throws Exception {
        Activity change = fromHub("demo", "Safety@2024demo", R.id.ll_change_password);
        type(change, R.id.user_et_original_password, "Wrong@2024old");
        type(change, R.id.user_et_new_password, "Change@2024other");
        type(change, R.id.user_et_confirm_password, "Change@2024other");
        change.findViewById(R.id.user_btn_password).performClick();
        tap(UserCenterTestSupport.dialogView(), "确定");

        await(() -> dialogText().contains("原密码错误"));
        assertFalse(change.isFinishing());
        assertEquals("Safety@2024demo", stored("demo", "password"));
    }

    @Test
    public void theMobileIsChangedWithTheCodeSentToTheNewNumber() throws Exception {
        Activity change = fromHub("demo", "Safety@2024demo", R.id.ll_bind_phone);
        type(change, R.id.user_et_phone, "13900000006");
        change.findViewById(R.id.tv_get_code).performClick();
        await(() -> backend.state.containsKey("sms:13900000006"));
        type(change, R.id.user_et_get_code, (String) backend.state.get("sms:13900000006"));
        change.findViewById(R.id.user_btn_find_password).performClick();

        await(() -> dialogText().contains("修改手机号成功"));
        assertEquals("13900000006", stored("demo", "mobile"));
    }

    @Test
    public void cancellingTheAccountRemovesItAndLogsOut() throws Exception {
        Activity cancel = fromHub("demo", "Safety@2024demo", R.id.ll_clear);
        // the four hidden digits of 13700000001
        type(cancel, R.id.et_digit1, "0");
        type(cancel, R.id.et_digit2, "0");
        type(cancel, R.id.et_digit3, "0");
        type(cancel, R.id.et_digit4, "0");
        cancel.findViewById(R.id.btn_user_cancel).performClick();
        // the confirmation says what it asks, and offers no button that does nothing
        assertEquals("注销账号|注销后该账号将无法登录，账号信息不可恢复。确定注销当前账号吗？|确定", dialogText());
        tap(UserCenterTestSupport.dialogView(), "确定");

        await(() -> !UserCenterSPHelper.getLoginStatus());
        assertNull(backend.find("users", "username", "demo"));
    }
}
