package com.galvera.android.component.user.center.ui.fragment;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static com.galvera.android.component.user.center.UserCenterTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentType;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.NativeComponetGo;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.component.user.center.ui.activity.AccountSecurityActivity;
import com.galvera.android.component.user.center.ui.activity.AppUpdateHistoryActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Backend;

/** The Mine tab at "/smsMine/userfragment": the user's profile, its rows, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @After
    public void tearDown() {
        UserCenterTestSupport.end();
    }

    @Test
    public void theTabShowsTheUserAndLogsOut() throws Exception {
        UserCenterTestSupport.backend();
        UserCenterTestSupport.logIn("demo", "Safety@2024demo");
        // the component tree the start loads: the MINE group and its entries
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), null, false, false);
        QDCComponentSDK.registerRouter(ComponentType.NATIVE.name(), new NativeComponetGo());
        JsonObject tree = Backend.start().table("apps").get(0).getAsJsonObject();
        ModuleLoader.setSupportComponents(ComponetGsonUtils.buildGson().fromJson(tree.get("supportComponents"),
                new TypeToken<List<Component>>() {
                }.getType()));
        ModuleLoader.setMobileComponentTree(ComponetGsonUtils.buildGson().fromJson(tree.get("mobileComponentTree"),
                new TypeToken<List<Component>>() {
                }.getType()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build(UserCenterRC.UserFragment).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        shadowOf(Looper.getMainLooper()).idle();
        String shown = UserCenterTestSupport.texts(mine.requireView());
        assertTrue(shown, shown.contains("张安全") && shown.contains("机场集团-安全监察部") && shown.contains("安全员"));
        assertTrue(shown, shown.contains("更新历史"));

        // an entry of the group routes to its screen
        tap(mine.requireView(), "更新历史");
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AppUpdateHistoryActivity.class.getName(), opened[0].getComponent().getClassName());

        mine.requireView().findViewById(R.id.user_ll_info_accounting).performClick();
        assertEquals(AccountSecurityActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        mine.requireView().findViewById(R.id.user_ll_info_logout).performClick();
        tap(UserCenterTestSupport.dialogView(), "退出");
        await(() -> !UserCenterSPHelper.getLoginStatus());
        assertFalse(UserCenterSPHelper.getLoginStatus());
    }
}
