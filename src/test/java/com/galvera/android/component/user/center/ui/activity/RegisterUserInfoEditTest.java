package com.galvera.android.component.user.center.ui.activity;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static com.galvera.android.component.user.center.UserCenterTestSupport.dialogView;
import static com.galvera.android.component.user.center.UserCenterTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;

/** A new user's basic information and refine steps after the login: dictionary picks, work date and addresses saved to the backend. */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserInfoEditTest {

    @After
    public void tearDown() {
        UserCenterTestSupport.end();
    }

    private static Intent next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theBasicAndRefineStepsSaveTheProfile() throws Exception {
        Backend backend = UserCenterTestSupport.backend();
        OaBaseConfig.VPN = false;
        UserCenterSPHelper.setPrivacyPolicy(true);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(UserCenterRC.UserLoginActivity).navigation(app);
        Activity login = Robolectric.buildActivity(UserLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_login_user_name)).setText("newstaff");
        ((EditText) login.findViewById(R.id.et_login_user_password)).setText("Staff@2024new");
        login.findViewById(R.id.btn_login).performClick();
        // the department step (UserLoginActivityTest) hands its page status on to the basic step
        Intent toDept = next(login);

        Activity basic = Robolectric.buildActivity(RegisterUserBasicEditActivity.class,
                new Intent(app, RegisterUserBasicEditActivity.class).putExtras(toDept)).setup().get();
        int[] rows = {R.id.user_ll_select_nation, R.id.user_ll_select_political_status, R.id.user_ll_select_married, R.id.user_ll_select_degree};
        String[] picks = {"汉族", "群众", "未婚", "大专"};
        for (int i = 0; i < rows.length; i++) {
            String pick = picks[i];
            basic.findViewById(rows[i]).performClick();
            await(() -> UserCenterTestSupport.texts(UserCenterTestSupport.laidOut(dialogView())).contains(pick));
            tap(dialogView(), pick);
        }
        basic.findViewById(R.id.user_ll_select_work_time).performClick();
        tap(dialogView(), "确认");
        basic.findViewById(R.id.user_btn_basic_next).performClick();
        Intent toRefine = next(basic);
        assertEquals(RegisterUserRefineEditActivity.class.getName(), toRefine.getComponent().getClassName());
        JsonObject saved = backend.find("users", "username", "newstaff").getAsJsonObject("userExtraInfoDto");
        assertEquals("汉族", saved.get("nationalityCn").getAsString());
        assertEquals("大专", saved.get("educationalBackgroundCn").getAsString());
        assertEquals("ZAIZHI", saved.get("userStatus").getAsString());

        Activity refine = Robolectric.buildActivity(RegisterUserRefineEditActivity.class, toRefine).setup().get();
        // a row's label opens the choice it names
        tap(refine.getWindow().getDecorView(), "通行区域");
        await(() -> UserCenterTestSupport.dialogText().contains("请选择通行区域"));
        refine.findViewById(R.id.user_btn_dept_next).performClick();
        // both addresses are required
        assertTrue(!refine.isFinishing() && !saved.has("domicileAddress"));
        ((EditText) refine.findViewById(R.id.user_et_registered_address)).setText("河北省廊坊市");
        ((EditText) refine.findViewById(R.id.user_et_local_address)).setText("北京市大兴区");
        refine.findViewById(R.id.user_btn_dept_next).performClick();
        await(refine::isFinishing);
        assertEquals("河北省廊坊市", saved.get("domicileAddress").getAsString());
        assertEquals("北京市大兴区", saved.get("presentResidentialAddress").getAsString());
    }
}
