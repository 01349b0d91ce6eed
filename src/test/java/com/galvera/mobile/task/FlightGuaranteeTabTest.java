package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.task.ui.TestActivity;
import com.galvera.mobile.task.ui.activity.FlightDetailActivity;
import com.galvera.mobile.task.ui.activity.FlightFilterActivity;
import com.galvera.mobile.task.ui.activity.TaskDetailActivity;
import com.galvera.mobile.task.ui.fragment.FlightDispatchGuaranteeFragment;
import com.galvera.mobile.task.ui.fragment.FlightFragment;
import com.galvera.mobile.task.ui.fragment.FlightGuaranteeFragment;
import com.galvera.mobile.task.util.TaskSPHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** The guarantee tab as `demo` sees it: the flight list with its tabs and drawer, and my tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class FlightGuaranteeTabTest {

    private Fragment index;

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
        index = TaskTestHost.<TestActivity>open(ARouter.getInstance().build(TaskRc.TestActivity)).get().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void flightListTabsHideDepartedAndOpenTheDetail() throws Exception {
        FlightFragment list = child(FlightFragment.class);
        RecyclerView rv = list.rvFlightListContent.getRecyclerView();
        TaskTestHost.waitFor(() -> rv.getAdapter() != null && rows(rv) == 3);
        assertEquals(3, rows(rv));

        String[][] tabs = {{"进港", "2"}, {"关注", "1"}, {"VIP", "1"}, {"出港", "2"}};
        for (String[] tab : tabs) {
            click(list.requireView().findViewById(R.id.mi_flight), tab[0]);
            TaskTestHost.waitFor(() -> rows(rv) == Integer.parseInt(tab[1]));
            assertEquals(tab[0], Integer.parseInt(tab[1]), rows(rv));
        }
        // hiding departed flights leaves the departure that has not taken off
        list.requireView().findViewById(R.id.chip_dep_hide).performClick();
        TaskTestHost.waitFor(() -> rows(rv) == 1);
        assertEquals(1, rows(rv));

        // the bar's sort card offers the sorts; a sort's name sorts the list by it
        View bar = list.requireView();
        TaskTestHost.tap(bar, TaskTestHost.text(bar.findViewById(R.id.cv_flight_sort), "排序"));
        View sorts = list.getChildFragmentManager().getFragments().get(0).requireView().getRootView();
        TaskTestHost.tap(sorts, TaskTestHost.text(sorts, "计划起飞时间降序"));
        String userId = (String) ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation()).syncExecute(9, null);
        assertEquals("计划起飞时间降序", TaskSPHelper.getFlightSortDep(userId));
        TaskTestHost.waitFor(() -> rows(rv) == 1);

        // the drawer switches to cards; a card opens the flight's detail
        index.requireView().findViewById(R.id.iv_card).performClick();
        rv.getAdapter().notifyDataSetChanged();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).findViewById(R.id.cv_flight).performClick();
        Intent detail = shadowOf(index.requireActivity()).getNextStartedActivity();
        assertEquals(FlightDetailActivity.class.getName(), detail.getComponent().getClassName());

        // the filter opens its screen
        index.requireView().findViewById(R.id.iv_filter).performClick();
        Intent filter = shadowOf(index.requireActivity()).getNextStartedActivity();
        assertEquals(FlightFilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("FlightFilterActivity_flight", filter.getStringExtra("type"));

        // auto-refresh: off, then on again with the 30 s note
        View refresh = index.requireView().findViewById(R.id.sc_flight_refresh);
        refresh.performClick();
        refresh.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("每30秒刷新一次"));
    }

    @Test
    public void myTasksReportFinishJoinAndCancel() throws Exception {
        FlightDispatchGuaranteeFragment tasks = child(FlightDispatchGuaranteeFragment.class);
        RecyclerView rv = tasks.rvFlightListContent.getRecyclerView();
        // demo's unfinished task on CA1501, and the unstaffed one on MU5101
        TaskTestHost.waitFor(() -> rows(rv) == 2);
        assertEquals(2, rows(rv));
        // the self-guarantee tab lists the flights of all the tasks related to demo
        RecyclerView related = child(FlightGuaranteeFragment.class).rvFlightListContent.getRecyclerView();
        TaskTestHost.waitFor(() -> rows(related) == 2);
        assertEquals(2, rows(related));
        JsonObject own = TaskTestHost.backend.find("taskTasks", "id", "1001");
        // a task's name opens the task
        View first = taskRow(rv, 0);
        TaskTestHost.tap(first, first.findViewById(R.id.tv_name));
        Intent task = shadowOf(index.requireActivity()).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("1001", task.getStringExtra("taskId"));
        JsonObject open = TaskTestHost.backend.find("taskTasks", "id", "1003");
        // demo's task, nothing reported yet: its plan times and a state, not an error
        View unreported = taskRow(rv, 0);
        assertEquals("08:26", ((TextView) unreported.findViewById(R.id.tv_time_start)).getText().toString());
        assertEquals("08:45", ((TextView) unreported.findViewById(R.id.tv_time_end)).getText().toString());
        assertNotEquals("错误", ((TextView) unreported.findViewById(R.id.btn_task_status)).getText().toString());

        taskRow(rv, 1).findViewById(R.id.btn_dispatch).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> open.getAsJsonArray("planUsers").size() == 1);
        assertEquals("u1001", open.getAsJsonArray("planUsers").get(0).getAsJsonObject().get("dispatchUserId").getAsString());

        // once joined the task offers its reports; a long press before any report cancels joining
        TaskTestHost.waitFor(() -> tasks.flightList.size() == 2 && tasks.flightList.get(1).getTaskAll().get(0).getPlanDispatchUserDtoList().size() == 1);
        View joined = taskRow(rv, 1);
        assertEquals(View.VISIBLE, joined.findViewById(R.id.btn_finish).getVisibility());
        joined.findViewById(R.id.ll_task).performLongClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> open.getAsJsonArray("planUsers").size() == 0);
        assertEquals(0, open.getAsJsonArray("planUsers").size());

        // arriving asks for the vehicle plate first, and it goes up with the report
        taskRow(rv, 0).findViewById(R.id.btn_arrive).performClick();
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("京A12345");
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> own.has("preArrivalRealTime") && !own.get("preArrivalRealTime").getAsString().isEmpty());
        assertEquals("京A12345", own.get("memo").getAsString());
        // the arrival's reply patches the row before the next report goes up
        TaskTestHost.waitFor(() -> tasks.flightList.get(0).getTaskAll().get(0).getPreArrivalRealTime() != null);

        taskRow(rv, 0).findViewById(R.id.btn_finish).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> own.has("endRealTime") && !own.get("endRealTime").getAsString().isEmpty());
        assertEquals("u1001", own.getAsJsonArray("realUsers").get(0).getAsJsonObject().get("dispatchUserId").getAsString());
        TaskTestHost.waitFor(() -> tasks.flightList.get(0).getTaskAll().get(0).getEndRealTime() != null);
        assertEquals("已完成", ((TextView) taskRow(rv, 0).findViewById(R.id.btn_finish)).getText().toString());
    }

    /** The flights a list shows (its adapter ends with the load-more footer). */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount() - 1;
    }

    private <T extends Fragment> T child(Class<T> type) throws Exception {
        View pager = index.requireView();
        TaskTestHost.waitFor(() -> {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1000, 2000);
            return index.getChildFragmentManager().getFragments().size() == 3;
        });
        for (Fragment f : index.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The first task row of the flight card at the position, laid out. */
    private static View taskRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        RecyclerView rows = rv.getChildAt(position).findViewById(R.id.rv_flight_task);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows.getChildAt(0);
    }

    private static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View root) {
        if (root instanceof TextView) {
            return ((TextView) root).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) root).getChildAt(i))).append('\n');
            }
        }
        return sb.toString();
    }
}
