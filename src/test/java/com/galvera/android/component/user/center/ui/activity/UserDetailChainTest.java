package com.galvera.android.component.user.center.ui.activity;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static com.galvera.android.component.user.center.UserCenterTestSupport.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentType;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.NativeComponetGo;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.sms.AppLauncher;
import com.galvera.mobile.task.TaskTestHost;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Backend;

/** The Mine tab's profile row: the summary, the details from the backend, their check page and the edit that saves them. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailChainTest {

    @After
    public void tearDown() {
        ModuleLoader.unRegisterAll();
        UserCenterTestSupport.end();
    }

    private static Intent next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileRowOpensTheDetailsWhoseEditReachesTheBackend() throws Exception {
        Backend backend = UserCenterTestSupport.backend();
        UserCenterTestSupport.logIn("demo", "Safety@2024demo");
        // where the app's own login observer is registered, the login takes it to the splash first
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // not this test's concern
        }
        // the launcher and routing as the app's start sets them up, and the tree's MINE group
        AppLauncher.BASE_URL = AppLauncher.BASE_LOGIN_URL = AppLauncher.BASE_MANAGER_URL = Backend.url();
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), null, false, false);
        QDCComponentSDK.registerRouter(ComponentType.NATIVE.name(), new NativeComponetGo());
        ModuleLoader.setSupportComponents(ComponetGsonUtils.buildGson().fromJson(
                "[{'group':'smsMine','groupPath':'/smsMine/manager'}]", new TypeToken<List<Component>>() {
                }.getType()));
        ModuleLoader.setMobileComponentTree(ComponetGsonUtils.buildGson().fromJson("[{'routeKey':'MINE','children':["
                + "{'routeKey':'MINE_USER_DETAIL','group':'smsMine','route':{'routeType':'NATIVE','routePath':'/smsMine/userInfo',"
                + "'routeUrl':'/smsMine/userInfo','routeGroup':'smsMine'}}]}]", new TypeToken<List<Component>>() {
                }.getType()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build(UserCenterRC.UserFragment).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        mine.requireView().findViewById(R.id.ll_user_more_info).performClick();
        Intent toInfo = next(host);
        assertEquals(UserInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, toInfo).setup().get();
        assertEquals("13700000001", text(info, R.id.tv_user_phone));
        assertEquals("机场集团", text(info, R.id.tv_user_company));
        // the post the Mine tab shows: the user's own position
        assertEquals("安全员", text(info, R.id.tv_user_duty));

        info.findViewById(R.id.ll_more_info).performClick();
        Activity detail = Robolectric.buildActivity(UserDetailActivity.class, next(info)).setup().get();
        await(() -> text(detail, R.id.tv_user_id_number).length() > 1);
        assertEquals("110105199003071239", text(detail, R.id.tv_user_id_number));
        assertEquals("安全员", text(detail, R.id.tv_user_position));

        TaskTestHost.tap(detail.getWindow().getDecorView(), detail.findViewById(R.id.iv_user_edit_info));
        ActivityController<UserDetailCheckActivity> checkController = Robolectric.buildActivity(UserDetailCheckActivity.class, next(detail)).setup();
        UserDetailCheckActivity check = checkController.get();
        assertEquals("北京市顺义区", text(check, R.id.tv_user_local_address));

        tapOnScreen(check.findViewById(R.id.btn_edit_user_info));
        Intent toEdit = next(check);
        UserDetailEditActivity edit = Robolectric.buildActivity(UserDetailEditActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.et_user_local_address)).setText("北京市东城区");
        // a study row added with the stored row's +, then its dates, degree and school filled in
        RecyclerView study = edit.findViewById(R.id.rv_edit_user_study);
        tapOnScreen(study.getChildAt(0).findViewById(R.id.iv_edit_user_add));
        await(() -> study.getChildCount() == 2);
        // a row typed in, taken away with its - and added again starts empty, whatever row its view showed before
        ((EditText) study.getChildAt(1).findViewById(R.id.et_edit_user_place)).setText("清华大学");
        tapOnScreen(study.getChildAt(1).findViewById(R.id.iv_edit_user_sub));
        await(() -> study.getChildCount() == 1);
        tapOnScreen(study.getChildAt(0).findViewById(R.id.iv_edit_user_add));
        await(() -> study.getChildCount() == 2);
        assertEquals("", ((EditText) study.getChildAt(1).findViewById(R.id.et_edit_user_place)).getText().toString());
        for (int date : new int[]{R.id.tv_edit_user_start_time, R.id.tv_edit_user_end_time}) {
            tapOnScreen(study.getChildAt(1).findViewById(date));
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            TaskTestHost.tap(picker.getWindow().getDecorView(), picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        tapOnScreen(study.getChildAt(1).findViewById(R.id.tv_edit_user_degree));
        UserCenterTestSupport.tap(UserCenterTestSupport.dialogView(), "本科");
        ((EditText) study.getChildAt(1).findViewById(R.id.et_edit_user_place)).setText("北京大学");
        tapOnScreen(edit.findViewById(R.id.tv_user_edit_info));
        await(edit::isFinishing);

        JsonObject saved = backend.find("users", "username", "demo").getAsJsonObject("userExtraInfoDto");
        assertEquals("北京市东城区", saved.get("presentResidentialAddress").getAsString());
        assertEquals("北京大学", saved.getAsJsonArray("userExperienceList").get(1).getAsJsonObject().get("experienceDept").getAsString());
        assertEquals(3, saved.getAsJsonArray("userExperienceList").size());
        shadowOf(check).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        await(() -> "北京市东城区".equals(text(check, R.id.tv_user_local_address)));
    }
}
