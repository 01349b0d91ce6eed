package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.ui.activity.BaggageHandoverRecordActivity;
import com.galvera.mobile.task.ui.activity.BaggageHandoverReportActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Baggage handed over to a colleague found by card number, then listed in the task's handover record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class BaggageHandoverTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
    }

    @Test
    public void theCountsGoToTheCardsHolderAndTheRecordReloads() throws Exception {
        BaggageHandoverRecordActivity record = TaskTestHost.<BaggageHandoverRecordActivity>open(ARouter.getInstance()
                .build(TaskRc.BaggageHandoverRecordActivity).withLong("dispatchId", 12L).withLong("taskId", 1003L).withLong("flightId", 201L)).get();
        shadowOf(record).clickMenuItem(R.id.menu_confirm);
        Intent open = shadowOf(record).getNextStartedActivityForResult().intent;
        BaggageHandoverReportActivity report = Robolectric.buildActivity(BaggageHandoverReportActivity.class, open).setup().get();
        RecyclerView types = ((QDCRecyclerView) report.findViewById(R.id.rv_baggage_handover_detail)).getRecyclerView();
        TaskTestHost.waitFor(() -> types.getAdapter().getItemCount() == 2);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        ((EditText) types.getChildAt(0).findViewById(R.id.et_handover_detail_item_num)).setText("35");

        report.findViewById(R.id.btn_commit).performClick();
        assertEquals("请刷卡或输入接收人卡号", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.ll_staff).performClick();
        TaskTestHost.waitFor(() -> !report.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment sheet = (DialogFragment) report.getSupportFragmentManager().getFragments().get(0);
        ((EditText) sheet.requireView().findViewById(R.id.et_card)).setText("0C1004");
        sheet.requireView().findViewById(R.id.btn_confirm).performClick();
        TextView to = report.findViewById(R.id.tv_handover_to_user_name);
        TaskTestHost.waitFor(() -> to.getText().length() > 0);
        assertEquals("newstaff", to.getText().toString());

        report.findViewById(R.id.btn_commit).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(report::isFinishing);
        JsonObject handed = TaskTestHost.backend.find("taskBaggageHandovers", "dispatchTaskId", "1003");
        assertEquals("u1004", handed.get("recipientId").getAsString());
        assertEquals("赵新员", handed.get("recipientName").getAsString());
        for (JsonElement d : handed.getAsJsonArray("details")) {
            assertEquals(d.getAsJsonObject().get("baggageTypeId").getAsInt() == 1 ? 35 : 0, d.getAsJsonObject().get("quantity").getAsInt());
        }

        RecyclerView handovers = ((QDCRecyclerView) record.findViewById(R.id.rv_baggage_handover_record)).getRecyclerView();
        shadowOf(record).receiveResult(open, Activity.RESULT_OK, shadowOf(report).getResultIntent());
        TaskTestHost.waitFor(() -> handovers.getAdapter().getItemCount() == 1);
        assertEquals(1, handovers.getAdapter().getItemCount());
    }
}
