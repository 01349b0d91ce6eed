package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.ui.activity.ChangeCraftNoActivity;
import com.galvera.mobile.task.ui.activity.CorrectCraftNoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A flight's aircraft number from the task detail: corrected against the aircraft base table (an
 * unknown number is offered for adding), or reported to the departments that fix it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class CraftNoCorrectionTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
    }

    @Test
    public void anUnknownNumberIsAddedToTheBaseTableOnceConfirmed() throws Exception {
        CorrectCraftNoActivity activity = TaskTestHost.<CorrectCraftNoActivity>open(ARouter.getInstance().build(TaskRc.CORRECT_CRAFT_NO_ACTIVITY)
                .withString("flightId", "101").withString("flightNo", "CA1501").withString("craftNo", "B-1234")
                .withString("craftSeat", "101").withString("craftModel", "A320")).get();
        EditText craftNo = activity.findViewById(R.id.task_tv_correct_craft_right);
        activity.findViewById(R.id.task_btn_confirm).performClick();
        assertEquals("机号不能为空，请填写机号", ShadowToast.getTextOfLatestToast());

        craftNo.setText("b-7777");
        activity.findViewById(R.id.task_btn_confirm).performClick();
        // the update answers that the base table has no such aircraft: the screen asks to add it
        Dialog progress = ShadowDialog.getLatestDialog();
        TaskTestHost.waitFor(() -> ShadowDialog.getLatestDialog() != progress);
        TaskTestHost.confirm();
        TaskTestHost.waitFor(activity::isFinishing);

        JsonObject added = TaskTestHost.backend.find("taskAircraft", "craftNo", "B-7777");
        assertEquals("A320", added.get("craftModelName").getAsString());
        assertEquals("CA", added.get("airline").getAsString());
    }

    @Test
    public void aReportGoesToTheReceivingDepartments() throws Exception {
        ChangeCraftNoActivity activity = TaskTestHost.<ChangeCraftNoActivity>open(ARouter.getInstance().build(TaskRc.ChangeCraftNoActivity)
                .withString("flightNo", "CA1501").withString("craftNo", "B-1234")).get();
        // the receiving departments are loaded first (the loading view then leaves the screen)
        TaskTestHost.waitFor(() -> ((ViewGroup) activity.findViewById(R.id.ll_craft_no).getParent()).getChildCount() == 1);
        ((EditText) activity.findViewById(R.id.et_craft_right)).setText("B-4321");
        activity.findViewById(R.id.btn_apply).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(activity::isFinishing);

        JsonObject sent = TaskTestHost.backend.table("taskMessages").get(0).getAsJsonObject();
        assertTrue(sent.getAsJsonObject("message").get("content").getAsString().contains("航班CA1501原机号B-1234错误，建议修改为正确机号：B-4321"));
        assertEquals(2, sent.getAsJsonArray("deptUserList").size());
    }
}
