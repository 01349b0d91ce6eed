package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.ui.activity.NormalSignEditActivity;
import com.galvera.mobile.task.ui.activity.SignTypeListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The CS stands' sign forms of a flight: the form types, a form's flight property chosen, and the form
 * signed and saved with its remark, and a picked time saved as the form reads it back; on the start's
 * screen, where the property sheet shows whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SignFormsTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
    }

    @Test
    public void aGeneratedFormOpensAndIsSavedSigned() throws Exception {
        SignTypeListActivity list = TaskTestHost.<SignTypeListActivity>open(ARouter.getInstance()
                .build(TaskRc.CSSignTypeListActivity).withLong("flightId", 101L)).get();
        RecyclerView types = ((QDCRecyclerView) list.findViewById(R.id.rv_sign)).getRecyclerView();
        TaskTestHost.waitFor(() -> types.getAdapter().getItemCount() == 2);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // the special form is not generated yet
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_sign).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_sign).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(501L, open.getLongExtra("sign_id", 0));
        assertEquals("NORMAL", open.getStringExtra("type_code"));

        NormalSignEditActivity edit = Robolectric.buildActivity(NormalSignEditActivity.class, open).setup().get();
        TextView number = edit.findViewById(R.id.tv_sign_number);
        TaskTestHost.waitFor(() -> "AO0901".equals(number.getText().toString()));
        // the flight property: a finger on 单出's row in the sheet, then 确定; the form reloads as 航前
        TaskTestHost.tap(edit.getWindow().getDecorView(), edit.findViewById(R.id.tv_flight_status));
        TaskTestHost.waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("show_EorderFlightPropertyCreateDialog") != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TaskTestHost.tap(sheet, TaskTestHost.text(sheet, "单出"));
        // the list takes a row's tap once the row has shown pressed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        TaskTestHost.tap(sheet, sheet.findViewById(R.id.btn_confirm));
        TaskTestHost.waitFor(() -> "航前".equals(((TextView) edit.findViewById(R.id.tv_flight_status)).getText().toString()));
        assertEquals("OUT", TaskTestHost.backend.find("taskAoels", "aoelNo", "AO0901").get("flightPropertyCode").getAsString());
        RecyclerView items = ((QDCRecyclerView) edit.findViewById(R.id.rv_sign)).getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 1000, 5000);
        // the 客梯车 count typed in, reported by the signed-in user
        ((EditText) items.findViewById(R.id.et_eorder_detail)).setText("2");
        ((EditText) edit.findViewById(R.id.et_memo)).setText("客梯车晚到");
        edit.findViewById(R.id.btn_sign).performClick();
        File sign = new File(edit.getCacheDir(), "sign.png");
        Files.write(sign.toPath(), new byte[]{1, 2, 3});
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SignActivity_path", sign.getPath()));
        TaskTestHost.confirm();
        TaskTestHost.waitFor(edit::isFinishing);

        JsonObject saved = TaskTestHost.backend.find("taskAoels", "aoelNo", "AO0901");
        assertEquals("已签单", saved.get("status").getAsString());
        assertEquals("客梯车晚到", saved.get("remark").getAsString());
        assertEquals(1001L, saved.getAsJsonArray("aoelItemResultDtos").get(0).getAsJsonObject().get("reportUserId").getAsLong());
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("SignEditActivity_refresh", false));
    }

    @Test
    public void aTimeBeforeTenIsSavedInTheFormatTheFormReadsBack() throws Exception {
        NormalSignEditActivity edit = TaskTestHost.<NormalSignEditActivity>open(ARouter.getInstance().build(TaskRc.CSSignEditActivity)
                .withLong("flightId", 101L).withLong("sign_id", 501L).withString("type_code", "NORMAL")).get();
        TaskTestHost.waitFor(() -> "AO0901".equals(((TextView) edit.findViewById(R.id.tv_sign_number)).getText().toString()));
        RecyclerView items = ((QDCRecyclerView) edit.findViewById(R.id.rv_sign)).getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 1000, 5000);
        // the bridge's hours (the second item, after the header row) start at 08:05
        items.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_eorder_start).performClick();
        TaskTestHost.waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("show_DateTimePickerSheetDialog") != null);
        View sheet = edit.getSupportFragmentManager().findFragmentByTag("show_DateTimePickerSheetDialog").requireView();
        ((TimePicker) sheet.findViewById(R.id.tp_time)).setHour(8);
        ((TimePicker) sheet.findViewById(R.id.tp_time)).setMinute(5);
        sheet.findViewById(R.id.btn_confirm).performClick();
        edit.findViewById(R.id.btn_save).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> TaskTestHost.backend.find("taskAoels", "aoelNo", "AO0901").getAsJsonArray("aoelItemResultDtos")
                .get(1).getAsJsonObject().has("reportStartTime"));

        String start = TaskTestHost.backend.find("taskAoels", "aoelNo", "AO0901").getAsJsonArray("aoelItemResultDtos")
                .get(1).getAsJsonObject().get("reportStartTime").getAsString();
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2} 08:05:00"));
    }
}
