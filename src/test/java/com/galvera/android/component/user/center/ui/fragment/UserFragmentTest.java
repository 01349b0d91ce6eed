package com.galvera.android.component.user.center.ui.fragment;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static com.galvera.android.component.user.center.UserCenterTestSupport.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.galvera.android.component.user.center.ui.activity.AccountSecurityActivity;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab at "/smsMine/userfragment": the user's profile, its rows, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Test
    public void theTabShowsTheUserAndLogsOut() throws Exception {
        UserCenterTestSupport.backend();
        UserCenterTestSupport.logIn("demo", "Safety@2024demo");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build(UserCenterRC.UserFragment).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        String shown = UserCenterTestSupport.texts(mine.requireView());
        assertTrue(shown, shown.contains("张安全") && shown.contains("机场集团-安全监察部") && shown.contains("安全员"));

        mine.requireView().findViewById(R.id.user_ll_info_accounting).performClick();
        assertEquals(AccountSecurityActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        mine.requireView().findViewById(R.id.user_ll_info_logout).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        await(() -> !UserCenterSPHelper.getLoginStatus());
        assertFalse(UserCenterSPHelper.getLoginStatus());
    }
}
