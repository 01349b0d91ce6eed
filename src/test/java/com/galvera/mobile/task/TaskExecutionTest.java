package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcsearchview.QDCSearchView;
import com.galvera.mobile.task.ui.activity.TaskDetailActivity;
import com.galvera.mobile.task.ui.dialog.LedTaskBottomDialog;
import com.galvera.mobile.task.util.TaskSPHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A planned worker's task detail (task 1001 of the seed, two progress steps): arrival reported,
 * the steps reported in order, and finishing held back while a step is open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class TaskExecutionTest {

    private ActivityController<TaskDetailActivity> screen;
    private TaskDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
        screen = TaskTestHost.open(ARouter.getInstance().build(TaskRc.TaskDetailActivity)
                .withString("taskId", "1001").withString("taskName", "客梯车")
                .withString("dispatchType", "TYPE_SELF_DISPATCH_DISPATCH").withBoolean("isArrTask", true));
        activity = screen.get();
        TaskTestHost.waitFor(() -> activity.findViewById(R.id.rv_process) != null);
    }

    private static JsonObject task() {
        return TaskTestHost.backend.find("taskTasks", "id", "1001");
    }

    private static String stepEnd(int i) {
        return field(task().getAsJsonArray("processes").get(i).getAsJsonObject(), "endTime");
    }

    private static String field(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private RecyclerView steps() {
        RecyclerView rv = activity.findViewById(R.id.rv_process);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv;
    }

    /** A finger on the step's name. */
    private void step(int i) {
        View row = steps().getChildAt(i);
        TaskTestHost.tap(row, row.findViewById(R.id.tv_name));
    }

    @Test
    public void arrivalThenTheStepsInOrderAndNoFinishWhileAStepIsOpen() throws Exception {
        // a planned worker reports; joining is not offered
        assertTrue(activity.findViewById(R.id.btn_arrive).isShown());
        assertFalse(activity.findViewById(R.id.btn_join).isShown());
        // no step before the worker is on the task
        step(0);
        assertEquals("", stepEnd(0));

        Button arrive = activity.findViewById(R.id.btn_arrive);
        arrive.performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> "已到位".equals(arrive.getText().toString()));
        assertFalse(field(task(), "preArrivalRealTime").isEmpty());

        // the second step waits for the first
        step(1);
        assertEquals("", stepEnd(1));
        step(0);
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> !stepEnd(0).isEmpty());
        assertEquals("", stepEnd(1));

        // finishing is held back: the dialog's button only closes it, nothing is reported
        activity.findViewById(R.id.btn_finish).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> !field(task(), "endRealTime").isEmpty());
        assertEquals("", field(task(), "endRealTime"));
    }

    @Test
    public void aTaskPlannedWithAnEndOnlyShowsItsStatusAgainstThatEnd() throws Exception {
        task().addProperty("startPlanTime", "");
        task().addProperty("endPlanTime", "2020-01-01 08:45:00");
        TaskDetailActivity detail = TaskTestHost.<TaskDetailActivity>open(ARouter.getInstance().build(TaskRc.TaskDetailActivity)
                .withString("taskId", "1001").withString("taskName", "客梯车")
                .withString("dispatchType", "TYPE_SELF_DISPATCH_DISPATCH").withBoolean("isArrTask", true)).get();
        TaskTestHost.waitFor(() -> detail.findViewById(R.id.tv_task_status) != null
                && ((TextView) detail.findViewById(R.id.tv_task_status)).length() > 0);

        assertEquals("任务预警", ((TextView) detail.findViewById(R.id.tv_task_status)).getText().toString());
    }

    @Test
    public void theLedBoardAtTheSavedAddressGetsTheTypedTextAsAFrame() throws Exception {
        // the address the worker saved on the board's sheet before; the board is off at first
        TaskSPHelper.setLedIpAddress("127.0.0.1", "u1001");
        activity.findViewById(R.id.ll_led_task).performClick();
        LedTaskBottomDialog sheet = ledSheet();
        TextView status = sheet.requireView().findViewById(R.id.task_tv_led_status);
        TaskTestHost.waitFor(() -> "LED未连接".equals(status.getText().toString()));
        try (ServerSocket board = new ServerSocket(8899, 1, InetAddress.getByName("127.0.0.1"))) {
            board.setSoTimeout(10000);
            // a finger on the status field reconnects
            TaskTestHost.tap(sheet.getDialog().getWindow().getDecorView(), sheet.requireView().findViewById(R.id.task_et_led_status));
            Socket link = board.accept();
            TaskTestHost.waitFor(() -> "LED已连接".equals(status.getText().toString()));

            ((QDCSearchView) sheet.requireView().findViewById(R.id.task_et_led_content)).getEtSearch().setText("gate 101");
            sheet.requireView().findViewById(R.id.task_btn_led_info_send).performClick();
            link.setSoTimeout(10000);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            for (int b = link.getInputStream().read(); b != -1; b = link.getInputStream().read()) {
                frame.write(b);
                if (b == 0xAE) {
                    break;
                }
            }
            assertEquals("A5040200102100000C010F000847415445203130319FAE", hex(frame.toByteArray()));
        }
    }

    /** The LED sheet the task's detail shows, once it is there. */
    private LedTaskBottomDialog ledSheet() throws InterruptedException {
        Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
        TaskTestHost.waitFor(() -> !detail.getChildFragmentManager().getFragments().isEmpty());
        return (LedTaskBottomDialog) detail.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void aConnectResultThatComesAfterTheLedSheetIsClosedIsTaken() throws Exception {
        activity.findViewById(R.id.ll_led_task).performClick();
        LedTaskBottomDialog sheet = ledSheet();
        TextView status = sheet.requireView().findViewById(R.id.task_tv_led_status);
        TaskTestHost.waitFor(() -> "LED未连接".equals(status.getText().toString()));
        int toasts = ShadowToast.shownToastCount();
        // a reconnect with no board there, and the sheet closed before its answer
        ((QDCSearchView) sheet.requireView().findViewById(R.id.task_et_led_status)).getEtSearch().performClick();
        sheet.dismiss();
        sheet.getParentFragmentManager().executePendingTransactions();
        TaskTestHost.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("初始化LED失败，请检查引导屏连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRotationWithTheLedSheetOpenRebuildsTheScreen() throws Exception {
        activity.findViewById(R.id.ll_led_task).performClick();
        ledSheet();
        // a rotation while the sheet is open
        activity = screen.recreate().get();
        // the rebuilt screen shows the task again, and its LED sheet opens
        activity.findViewById(R.id.ll_led_task).performClick();
        assertTrue(ledSheet().getDialog().isShowing());
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    @Test
    public void theLastCarIsReportedForTheTask() throws Exception {
        activity.findViewById(R.id.ll_last_car_report).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> TaskTestHost.backend.table("taskLastCarReports").size() == 1);

        assertEquals("1001", TaskTestHost.backend.table("taskLastCarReports").get(0).getAsJsonObject().get("taskId").getAsString());
        TaskTestHost.waitFor(() -> "末车上报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("末车上报成功", ShadowToast.getTextOfLatestToast());
    }
}
