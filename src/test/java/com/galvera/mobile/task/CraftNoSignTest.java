package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.ui.activity.CraftNoSignEditActivity;
import com.galvera.mobile.task.ui.activity.CraftNoSignListActivity;
import com.galvera.mobile.task.util.DialogUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Aircraft-number signs: a sign made for an aircraft with a flight opens in the editor; one without is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class CraftNoSignTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
    }

    private static void addFor(CraftNoSignListActivity list, String craftNo) throws Exception {
        TaskTestHost.tap(list.getWindow().getDecorView(), list.findViewById(R.id.iv_add_sign));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_number)).setText(craftNo);
        TaskTestHost.confirm();
    }

    @Test
    public void aSignIsMadeOnlyForAnAircraftWithAFlight() throws Exception {
        CraftNoSignListActivity list = TaskTestHost.<CraftNoSignListActivity>open(ARouter.getInstance().build(TaskRc.CraftNoSignListActivity)).get();
        addFor(list, "b-9999");
        TaskTestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("签单生成失败:该机号无航班", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        addFor(list, "b-1234");
        TaskTestHost.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        JsonObject sign = TaskTestHost.backend.find("taskCraftSigns", "craftNo", "B-1234");
        assertEquals("B-1234", sign.get("craftNo").getAsString());
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(sign.get("id").getAsLong(), open.getLongExtra("sign_id", 0));

        CraftNoSignEditActivity edit = Robolectric.buildActivity(CraftNoSignEditActivity.class, open).setup().get();
        TextView number = edit.findViewById(R.id.tv_sign_number);
        TaskTestHost.waitFor(() -> number.getText().toString().equals(sign.get("signNo").getAsString()));
        assertEquals(sign.get("signNo").getAsString(), number.getText().toString());
    }

    @Test
    public void aDecimalValueThatIsNoNumberIsAskedForAgain() throws Exception {
        CraftNoSignListActivity list = TaskTestHost.<CraftNoSignListActivity>open(ARouter.getInstance().build(TaskRc.CraftNoSignListActivity)).get();
        String[] confirmed = {"none"};
        DialogUtils.showSignEditNumberDialog(list, "重量", "", "FLOAT", number -> confirmed[0] = number);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_number)).setText(".");
        TaskTestHost.confirm();

        assertEquals("请输入有效数值", ShadowToast.getTextOfLatestToast());
        assertEquals("none", confirmed[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
