package com.galvera.android.component.user.center.ui.activity;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static com.galvera.android.component.user.center.UserCenterTestSupport.dialogText;
import static com.galvera.android.component.user.center.UserCenterTestSupport.dialogView;
import static com.galvera.android.component.user.center.UserCenterTestSupport.laidOut;
import static com.galvera.android.component.user.center.UserCenterTestSupport.tap;
import static com.galvera.android.component.user.center.UserCenterTestSupport.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import standin.backend.Backend;

/**
 * Registration and the forgotten password, both sent through the VPN gateway's pass-through; the
 * screen's code countdown ends with it, so no io worker is left asleep for the next sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndFindPasswordTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = UserCenterTestSupport.backend();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String codeSentTo(Activity screen, int button, String mobile) throws InterruptedException {
        backend.state.remove("sms:" + mobile);
        screen.findViewById(button).performClick();
        await(() -> backend.state.containsKey("sms:" + mobile));
        return (String) backend.state.get("sms:" + mobile);
    }

    /** Destroys the screen and waits until no io worker still counts down its code. */
    private static void closedWithItsCountdown(ActivityController<?> screen) throws InterruptedException {
        String type = screen.get().getClass().getName();
        screen.destroy();
        await(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(type)));
    }

    @After
    public void tearDown() {
        UserCenterTestSupport.end();
    }

    @Test
    public void aNewcomerPicksTheirDepartmentAndDutyThenRegistersWithTheCodeSentToTheirPhone() throws Exception {
        AppCompatActivity identified = safetyOfficerPicked();
        identified.findViewById(R.id.user_btn_next_step).performClick();
        Intent toAccount = shadowOf(identified).getNextStartedActivity();
        assertEquals("d11", toAccount.getStringExtra("userRegisterDeptId"));
        assertEquals("P111", toAccount.getStringExtra("userRegisterDutyCode"));

        Activity account = Robolectric.buildActivity(UserRegisterAccountActivity.class, toAccount).setup().get();
        type(account, R.id.user_et_real_name, "郑新人");
        type(account, R.id.user_et_real_id_num, "110105199003071239");
        account.findViewById(R.id.user_btn_next_step).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();

        ActivityController<UserRegisterFinishedActivity> screen = Robolectric.buildActivity(UserRegisterFinishedActivity.class, next).setup();
        Activity finished = screen.get();
        assertEquals("1|2|3|公司、部门及岗位选择|设置真实姓名和身份证号|注册完成",
                UserCenterTestSupport.texts(finished.findViewById(R.id.user_ll_register_title)));
        // 确定 checks the rows top-down; each one's error line shows right under it until it is filled in
        int[][] rows = {{R.id.user_ll_register_new_password, R.id.user_tv_new_pass_error, R.id.user_et_register_new_password},
                {R.id.user_ll_register_confirm_password, R.id.user_tv_confirm_pass_error, R.id.user_et_register_confirm_password},
                {R.id.user_ll_register_phone, R.id.user_tv_phone_error, R.id.user_et_register_phone},
                {R.id.user_ll_register_code, R.id.user_tv_code_error, R.id.user_et_register_code}};
        String[] filled = {"Join@2024newbie", "Join@2024newbie", "13900000009", null};
        int above = -1;
        for (int i = 0; i < rows.length; i++) {
            tapOnScreen(finished.findViewById(R.id.user_btn_next_step));
            View row = finished.findViewById(rows[i][0]);
            assertTrue(row.getTop() > above);
            assertEquals(row.getBottom(), finished.findViewById(rows[i][1]).getTop());
            above = row.getTop();
            type(finished, rows[i][2], filled[i] != null ? filled[i] : codeSentTo(finished, R.id.user_tv_register_code, "13900000009"));
        }
        tapOnScreen(finished.findViewById(R.id.user_btn_next_step));

        await(() -> dialogText().contains("注册申请成功"));
        JsonObject registration = backend.find("userRegistrations", "mobile", "13900000009");
        assertEquals("郑新人", registration.get("cnName").getAsString());
        assertEquals("d11", registration.get("deptId").getAsString());
        closedWithItsCountdown(screen);
    }

    @Test
    public void anotherDepartmentWithNoDutiesDropsTheDutyPickedForTheFirst() throws Exception {
        JsonObject office = new JsonObject();
        office.addProperty("id", "d13");
        office.addProperty("name", "综合办公室");
        office.addProperty("parentDeptId", "d1");
        backend.table("userDepts").add(office);
        AppCompatActivity identified = safetyOfficerPicked();
        tapLevel(identified, 1);
        tap(dialogView(), "综合办公室");
        identified.findViewById(R.id.user_btn_next_step).performClick();
        Intent toAccount = shadowOf(identified).getNextStartedActivity();
        assertEquals("d13", toAccount.getStringExtra("userRegisterDeptId"));
        assertEquals("", toAccount.getStringExtra("userRegisterDutyCode"));
    }

    /** The identity step with 机场集团, 安全监察部 and the duty 安全员 picked. */
    private static AppCompatActivity safetyOfficerPicked() throws Exception {
        AppCompatActivity identified = Robolectric.buildActivity(UserRegisterIdentifiedActivity.class).setup().get();
        RecyclerView levels = identified.findViewById(R.id.user_rv_dept_select_data);
        await(() -> levels.getAdapter() != null);
        tapLevel(identified, 0);
        tap(dialogView(), "机场集团");
        tapLevel(identified, 1);
        tap(dialogView(), "安全监察部");
        identified.findViewById(R.id.user_ll_select_duty).performClick();
        tap(dialogView(), "安全员");
        tap(dialogView(), "确定");
        return identified;
    }

    /** Taps the department level's row (its text is only a hint). */
    private static void tapLevel(AppCompatActivity screen, int level) {
        RecyclerView levels = laidOut(screen.getWindow().getDecorView()).findViewById(R.id.user_rv_dept_select_data);
        levels.getChildAt(level).performClick();
    }

    @Test
    public void theIdNumberAndTheSmsCodeSetANewPassword() throws Exception {
        ActivityController<FindPasswordByMsgActivity> screen = Robolectric.buildActivity(FindPasswordByMsgActivity.class).setup();
        Activity find = screen.get();
        type(find, R.id.user_et_phone, "13700000001");
        type(find, R.id.user_et_id_num, "110105199003071239");
        type(find, R.id.user_et_get_code, codeSentTo(find, R.id.tv_get_code, "13700000001"));
        type(find, R.id.user_et_new_password, "Found@2024word");
        type(find, R.id.user_et_confirm_password, "Found@2024word");
        find.findViewById(R.id.user_btn_find_password).performClick();

        await(() -> dialogText().contains("密码修改成功，请重新登录"));
        assertEquals("Found@2024word", backend.find("users", "username", "demo").get("password").getAsString());
        closedWithItsCountdown(screen);
    }

    @Test
    public void anIdNumberThatFailsItsCheckDigitIsRefusedBeforeAnyRequest() throws Exception {
        Activity find = Robolectric.buildActivity(FindPasswordByMsgActivity.class).setup().get();
        type(find, R.id.user_et_phone, "13700000001");
        type(find, R.id.user_et_id_num, "110105199003071230");
        type(find, R.id.user_et_get_code, "123456");
        type(find, R.id.user_et_new_password, "Found@2024word");
        type(find, R.id.user_et_confirm_password, "Found@2024word");
        find.findViewById(R.id.user_btn_find_password).performClick();

        assertTrue(UserCenterTestSupport.texts(find.getWindow().getDecorView()).contains("身份证号输入有误"));
        assertTrue(dialogText().isEmpty());
    }
}
