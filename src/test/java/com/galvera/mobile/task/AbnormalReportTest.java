package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.ui.activity.AbnormalReasonActivity;
import com.galvera.mobile.task.ui.activity.AbnormalRecordActivity;
import com.galvera.mobile.task.ui.activity.AbnormalReportActivity;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.backend.Backend;

/** Abnormal reports of a task: a new report needs a reason, goes up with its photo, the record lists it, and it ends in place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class AbnormalReportTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn().setBaseFtpUrl(Backend.url() + "/ftp/");
    }

    @Test
    public void aReasonedReportWithAPhotoIsPostedListedAndEndedInPlace() throws Exception {
        AbnormalRecordActivity record = TaskTestHost.<AbnormalRecordActivity>open(ARouter.getInstance()
                .build(TaskRc.AbnormalRecordActivity).withString("dispatchId", "11").withString("dispatchTaskId", "1001")).get();
        RecyclerView records = ((QDCRecyclerView) record.findViewById(R.id.rv_abnormal_record)).getRecyclerView();
        // 上报 stands on the toolbar
        View screen = record.getWindow().getDecorView();
        TaskTestHost.tap(screen, TaskTestHost.text(screen, "上报"));
        Intent open = shadowOf(record).getNextStartedActivityForResult().intent;
        AbnormalReportActivity report = Robolectric.buildActivity(AbnormalReportActivity.class, open).setup().get();

        report.findViewById(R.id.btn_report_start).performClick();
        assertEquals("请选择异常原因", ShadowToast.getTextOfLatestToast());

        report.findViewById(R.id.ll_reason).performClick();
        Intent pickReason = shadowOf(report).getNextStartedActivityForResult().intent;
        AbnormalReasonActivity reasons = Robolectric.buildActivity(AbnormalReasonActivity.class, pickReason).setup().get();
        RecyclerView rv = ((QDCRecyclerView) reasons.findViewById(R.id.rv_abnormal_reason)).getRecyclerView();
        TaskTestHost.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.getChildAt(0).findViewById(R.id.ll_abnormal_reason).performClick();
        shadowOf(report).receiveResult(pickReason, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());

        File photo = new File(report.getCacheDir(), "gear.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        TaskTestHost.tap(report.getWindow().getDecorView(), report.findViewById(R.id.iv_img_add));
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        report.findViewById(R.id.btn_report_start).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(report::isFinishing);

        JsonObject posted = TaskTestHost.backend.find("taskAbnormalRecords", "flightDispatchId", "1001");
        assertEquals("设备故障", posted.get("reason").getAsString());
        assertEquals(1, posted.getAsJsonArray("imageList").size());
        assertFalse(posted.get("startTime").getAsString().isEmpty());
        shadowOf(record).receiveResult(open, Activity.RESULT_OK, shadowOf(report).getResultIntent());
        TaskTestHost.waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(1, records.getAdapter().getItemCount());

        records.measure(0, 0);
        records.layout(0, 0, 1000, 1000);
        records.getChildAt(0).findViewById(R.id.ll_abnormal).performClick();
        Intent ending = shadowOf(record).getNextStartedActivityForResult().intent;
        AbnormalReportActivity end = Robolectric.buildActivity(AbnormalReportActivity.class, ending).setup().get();
        end.findViewById(R.id.btn_report_end).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(end::isFinishing);
        assertEquals(1, TaskTestHost.backend.findAll("taskAbnormalRecords", "flightDispatchId", "1001").size());
        assertFalse(posted.get("endTime").getAsString().isEmpty());

        // 取消结束 takes the end back: the list shows the record open again
        shadowOf(record).receiveResult(ending, Activity.RESULT_OK, shadowOf(end).getResultIntent());
        TaskTestHost.waitFor(() -> "结束".equals(status(records)));
        TaskTestHost.tap(records, TaskTestHost.text(records, "结束"));
        Intent cancelling = shadowOf(record).getNextStartedActivityForResult().intent;
        AbnormalReportActivity cancel = Robolectric.buildActivity(AbnormalReportActivity.class, cancelling).setup().get();
        TaskTestHost.tap(cancel.getWindow().getDecorView(), cancel.findViewById(R.id.btn_report_end));
        TaskTestHost.confirm();
        TaskTestHost.waitFor(cancel::isFinishing);
        shadowOf(record).receiveResult(cancelling, Activity.RESULT_OK, shadowOf(cancel).getResultIntent());
        TaskTestHost.waitFor(() -> "待结束".equals(status(records)));
        assertEquals("待结束", status(records));
    }

    private static String status(RecyclerView records) {
        records.measure(0, 0);
        records.layout(0, 0, 1000, 1000);
        return ((TextView) records.getChildAt(0).findViewById(R.id.btn_status)).getText().toString();
    }
}
