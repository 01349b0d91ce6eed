package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.qdcsearchview.QDCSearchView;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.ui.activity.DispatchStaffActivity;
import com.galvera.mobile.task.ui.activity.DispatchStaffSearchActivity;
import com.galvera.mobile.task.ui.activity.FlightDetailActivity;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.DateStartEndSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.DispatchTaskBottomSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.TaskHastenSheetDialog;
import com.galvera.mobile.task.ui.fragment.FlightDetailDispatchAllFragment;
import com.galvera.mobile.task.ui.fragment.FlightDetailDispatchFragment;
import com.google.android.material.chip.Chip;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A controller's dispatch tab of a flight's detail, with the start's tree (create and delete
 * rights): the department's tasks, staff assigned from the group list, a task deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class ControllerDispatchTest {

    private FlightDetailActivity detail;
    private RecyclerView tasks;

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
        FlightItemDto flight = GsonUtils.buildGson().fromJson(TaskTestHost.backend.table("taskFlights").get(0), FlightItemDto.class);
        detail = TaskTestHost.<FlightDetailActivity>open(ARouter.getInstance()
                .build(TaskRc.FlightDetailActivity).withSerializable("flightItemDto", flight)).get();
        FlightDetailDispatchFragment dispatch = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            dispatch = f instanceof FlightDetailDispatchFragment ? (FlightDetailDispatchFragment) f : dispatch;
        }
        tasks = dispatch.rvDispatch.getRecyclerView();
        // the create header, then the arrival and the departure task of the flight
        TaskTestHost.waitFor(() -> tasks.getAdapter().getItemCount() == 3);
        layout();
    }

    private void layout() {
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1000, 3000);
    }

    @Test
    public void theCheckedGroupIsDispatchedToTheTask() throws Exception {
        View row = tasks.getChildAt(1);
        assertEquals("客梯车(进)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        TaskTestHost.tap(row, row.findViewById(R.id.tv_name));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(1001L, pick.getLongExtra("dispatchTaskId", 0));

        DispatchStaffActivity staff = Robolectric.buildActivity(DispatchStaffActivity.class, pick).setup().get();
        TextView checked = staff.findViewById(R.id.tv_checked);
        // the task's planned staff come checked
        TaskTestHost.waitFor(() -> "已选 1 人".equals(checked.getText().toString()));
        RecyclerView groups = ((QDCRecyclerView) staff.findViewById(R.id.rv_dispatch_staff)).getRecyclerView();
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 1000);
        groups.getChildAt(0).findViewById(R.id.cb_group).performClick();
        assertEquals("已选 2 人", checked.getText().toString());
        staff.findViewById(R.id.btn_confirm).performClick();

        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(staff).getResultIntent());
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> planned().size() == 2);
        assertTrue(planned().toString().contains("u1004"));
    }

    @Test
    public void aStaffMemberCheckedOnThePickersSearchIsCountedAndKeptInHistory() throws Exception {
        View row = tasks.getChildAt(1);
        TaskTestHost.tap(row, row.findViewById(R.id.tv_name));
        DispatchStaffActivity staff = Robolectric.buildActivity(DispatchStaffActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        TaskTestHost.waitFor(() -> "已选 1 人".equals(((TextView) staff.findViewById(R.id.tv_checked)).getText().toString()));
        TaskTestHost.tap(staff.getWindow().getDecorView(), TaskTestHost.text(staff.findViewById(R.id.ll_search), "搜索"));
        DispatchStaffSearchActivity search = Robolectric.buildActivity(DispatchStaffSearchActivity.class, shadowOf(staff).getNextStartedActivityForResult().intent).setup().get();
        ((QDCSearchView) search.findViewById(R.id.sv_staff)).getEtSearch().setText("王");
        RecyclerView found = search.findViewById(R.id.rv_dispatch_staff);
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        TaskTestHost.tap(found.getChildAt(0), found.getChildAt(0).findViewById(R.id.cb_staff));

        assertEquals("已选 2 人", ((TextView) search.findViewById(R.id.tv_checked)).getText().toString());
        assertEquals("王过期", ((Chip) ((ViewGroup) search.findViewById(R.id.cg_search)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aTaskCreatedFromTheHeaderShowsItsPlanAndOpensTheStaffPicker() throws Exception {
        View head = tasks.getChildAt(0);
        TaskTestHost.tap(head, ((ViewGroup) head.findViewById(R.id.ll_dispatch)).getChildAt(0));
        TaskTestHost.waitFor(() -> sheet(DispatchTaskBottomSheetDialog.class) != null && TaskTestHost.text(sheet(DispatchTaskBottomSheetDialog.class).requireView().getRootView(), "行李装卸") != null);
        View window = sheet(DispatchTaskBottomSheetDialog.class).requireView().getRootView();
        // the arrival's second kind, ticked by its name
        TaskTestHost.tap(window, TaskTestHost.text(window, "行李装卸"));
        TaskTestHost.tap(window, window.findViewById(R.id.btn_confirm));
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> tasks.getAdapter().getItemCount() == 4);
        layout();

        View created = null;
        for (int i = 1; i < tasks.getChildCount(); i++) {
            created = "行李装卸(进)".equals(((TextView) tasks.getChildAt(i).findViewById(R.id.tv_name)).getText().toString()) ? tasks.getChildAt(i) : created;
        }
        // a planned task, not a broken one: its plan times and its state, and a tap dispatches it
        assertEquals("派工", ((TextView) created.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("08:30", ((TextView) created.findViewById(R.id.tv_time_start)).getText().toString());
        TaskTestHost.tap(created, created.findViewById(R.id.tv_name));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(DispatchStaffActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(12L, pick.getLongExtra("dispatchId", 0));
    }

    private static JsonArray planned() {
        return TaskTestHost.backend.find("taskTasks", "id", "1001").getAsJsonArray("planUsers");
    }

    @Test
    public void aLongPressDeletesTheTaskAndTheListReloads() throws Exception {
        View row = tasks.getChildAt(2);
        TaskTestHost.longPress(row, row.findViewById(R.id.tv_name));
        // the delete prompt only: the release opens no staff picker over it
        assertNull(shadowOf(detail).getNextStartedActivity());
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> tasks.getAdapter().getItemCount() == 2);

        assertNull(TaskTestHost.backend.find("taskTasks", "id", "1002"));
        assertEquals(2, tasks.getAdapter().getItemCount());
    }

    @Test
    public void theMonitoringTabHastensAndSupervisesAnOpenTask() throws Exception {
        ((ViewPager) detail.findViewById(R.id.nsvp_flight_detail)).setCurrentItem(4);
        TaskTestHost.waitFor(() -> monitor() != null && monitor().getView() != null);
        RecyclerView all = ((QDCRecyclerView) monitor().requireView().findViewById(R.id.rv_dispatch_all)).getRecyclerView();
        TaskTestHost.waitFor(() -> all.getAdapter().getItemCount() == 2);
        all.measure(0, 0);
        all.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, all.getChildAt(0).findViewById(R.id.btn_dispatch_hasten).getVisibility());
        all.getChildAt(0).findViewById(R.id.btn_dispatch_hasten).performClick();
        TaskTestHost.waitFor(() -> sheet(TaskHastenSheetDialog.class) != null);
        ((EditText) sheet(TaskHastenSheetDialog.class).requireView().findViewById(R.id.et_hasten_msg_content)).setText("客梯车请尽快到位");
        sheet(TaskHastenSheetDialog.class).requireView().findViewById(R.id.btn_hasten_send).performClick();
        TaskTestHost.waitFor(() -> TaskTestHost.backend.table("taskHastens").size() == 1);

        JsonObject hasten = TaskTestHost.backend.table("taskHastens").get(0).getAsJsonObject();
        assertEquals("客梯车请尽快到位", hasten.get("message").getAsString());
        assertEquals(1001L, hasten.get("dispatchTaskId").getAsLong());
        assertEquals("101", hasten.get("flightId").getAsString());

        // the supervision times, as the sheet opens them (now to now)
        all.measure(0, 0);
        all.layout(0, 0, 1000, 3000);
        TaskTestHost.tap(all.getChildAt(0), all.getChildAt(0).findViewById(R.id.iv_dispatch_supervise_modify_time));
        TaskTestHost.waitFor(() -> sheet(DateStartEndSheetDialog.class) != null);
        sheet(DateStartEndSheetDialog.class).requireView().findViewById(R.id.btn_confirm).performClick();
        TaskTestHost.waitFor(() -> TaskTestHost.backend.find("taskTasks", "id", "1001").has("supervisionEnd"));
        assertTrue(TaskTestHost.backend.find("taskTasks", "id", "1001").get("supervisionEnd").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    private Fragment monitor() {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof FlightDetailDispatchAllFragment) {
                return f;
            }
        }
        return null;
    }

    private Fragment sheet(Class<? extends Fragment> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
