package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.ui.activity.DispatchStaffSingleActivity;
import com.galvera.mobile.task.ui.activity.TaskDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A segmented task of the worker's own guarantee (task 1003): started, then handed over to the
 * colleague whose staff card is read on the handover screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class TaskHandoverTest {

    private TaskDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
        activity = TaskTestHost.<TaskDetailActivity>open(ARouter.getInstance().build(TaskRc.TaskDetailActivity)
                .withString("taskId", "1003").withString("taskName", "行李装卸")
                .withString("dispatchType", "TYPE_DISPATCH_INITIATIVE").withBoolean("isArrTask", true)).get();
        TaskTestHost.waitFor(() -> activity.findViewById(R.id.btn_start) != null);
    }

    @Test
    public void aStartedTaskIsHandedToTheCardsHolder() throws Exception {
        // not started yet: nothing to hand over
        activity.findViewById(R.id.ll_task_handover).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // the start asks for the vehicle (memo) first
        activity.findViewById(R.id.btn_start).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> !TaskTestHost.backend.find("taskTasks", "id", "1003").get("startRealTime").getAsString().isEmpty());

        activity.findViewById(R.id.ll_task_handover).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DispatchStaffSingleActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<DispatchStaffSingleActivity> staff = Robolectric.buildActivity(DispatchStaffSingleActivity.class, pick).setup();
        staff.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(new byte[]{0x0C, 0x10, 0x04}, new int[0], new Bundle[0], 0L)));
        TaskTestHost.waitFor(() -> staff.get().isFinishing());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(staff.get()).getResultIntent());
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> TaskTestHost.backend.find("taskTasks", "id", "1003").toString().contains("u1004"));
        assertTrue(TaskTestHost.backend.find("taskTasks", "id", "1003").getAsJsonArray("planUsers").toString().contains("u1004"));

        // opened again from my tasks: no longer on it, the worker may join but not report
        TaskDetailActivity again = TaskTestHost.<TaskDetailActivity>open(ARouter.getInstance().build(TaskRc.TaskDetailActivity)
                .withString("taskId", "1003").withString("taskName", "行李装卸")
                .withString("dispatchType", "TYPE_SELF_DISPATCH_DISPATCH").withBoolean("isArrTask", true)).get();
        TaskTestHost.waitFor(() -> again.findViewById(R.id.btn_join) != null && again.findViewById(R.id.btn_join).isShown());
        assertTrue(again.findViewById(R.id.btn_join).isShown());
        assertFalse(again.findViewById(R.id.btn_finish).isShown());

        // joining again puts the worker back on the plan
        TaskTestHost.tap(again.getWindow().getDecorView(), again.findViewById(R.id.btn_join));
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> TaskTestHost.backend.find("taskTasks", "id", "1003").getAsJsonArray("planUsers").toString().contains("u1001"));
        assertTrue(TaskTestHost.backend.find("taskTasks", "id", "1003").getAsJsonArray("planUsers").toString().contains("u1001"));
    }
}
