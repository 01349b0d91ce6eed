package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.ui.activity.FlightDispatchActivity;
import com.galvera.mobile.task.ui.activity.FlightFilterActivity;
import com.galvera.mobile.task.ui.fragment.FlightDispatchBaseFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The flight filter as the guarantee tab opens it: options load from the stand-in, a tapped region
 * and the airlines are saved and shown again on reopening, and the result tells the tab to refresh
 * and which filter icons to show; a checked dispatch narrows the task list that opened the filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class FlightFilterActivityTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.startSignedIn();
    }

    private static FlightFilterActivity open(String type) throws Exception {
        FlightFilterActivity activity = TaskTestHost.<FlightFilterActivity>open(
                ARouter.getInstance().build("/flightGuarantee/FlightFilterActivity").withString("type", type)).get();
        RecyclerView region = activity.findViewById(R.id.rv_flight_filter_region);
        TaskTestHost.waitFor(() -> region.getAdapter().getItemCount() == 2);
        return activity;
    }

    @Test
    public void aCheckedRegionAndTheAirlinesAreSavedReportedAsFilteringAndShownOnReopening() throws Exception {
        FlightFilterActivity activity = open("FlightFilterActivity_flight");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_flight_filter_dispatch).getVisibility());
        RecyclerView region = activity.findViewById(R.id.rv_flight_filter_region);
        region.measure(0, 0);
        region.layout(0, 0, 1000, 200);
        region.getChildAt(1).findViewById(R.id.cb_flight_filter_company).performClick();
        ((EditText) activity.findViewById(R.id.et_flight_company)).setText("MU,CZ");
        View root = activity.getWindow().getDecorView();
        TaskTestHost.laidOut(root);
        TaskTestHost.tap(root, activity.findViewById(R.id.cb_flight_company_focus));
        activity.findViewById(R.id.btn_confirm).performClick();
        TaskTestHost.waitFor(activity::isFinishing);

        JsonObject saved = (JsonObject) TaskTestHost.backend.state.get("taskFlightFilter");
        assertEquals("[100002]", saved.get("regionIdList").toString());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("FlightFilterActivity_refresh", false));
        assertTrue(result.getBooleanExtra("FLIGHT_FILTER_RESULT_IS_FILTER", false));
        assertTrue(result.getBooleanExtra("FLIGHT_FILTER_RESULT_IS_FILTER_DISPATCH", false));

        FlightFilterActivity reopened = open("FlightFilterActivity_flight");
        assertEquals("MU,CZ", ((EditText) reopened.findViewById(R.id.et_flight_company)).getText().toString());
        assertTrue(((CheckBox) reopened.findViewById(R.id.cb_flight_company_focus)).isChecked());
    }

    @Test
    public void aCheckedDispatchLeavesOnlyItsTasksInTheList() throws Exception {
        FlightDispatchActivity list = TaskTestHost.<FlightDispatchActivity>open(ARouter.getInstance()
                .build(TaskRc.FlightDispatchActivity).withString("dispatchType", "TYPE_SELF_DISPATCH_DISPATCH")).get();
        FlightDispatchBaseFragment tasks = (FlightDispatchBaseFragment) list.getSupportFragmentManager().getFragments().get(0);
        TaskTestHost.waitFor(() -> tasks.flightList.size() == 2);
        // 筛选 stands on the toolbar
        View screen = list.getWindow().getDecorView();
        TaskTestHost.tap(screen, TaskTestHost.text(screen, "筛选"));
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        FlightFilterActivity filter = Robolectric.buildActivity(FlightFilterActivity.class, open).setup().get();
        View root = filter.getWindow().getDecorView();
        TaskTestHost.waitFor(() -> TaskTestHost.text(root, "行李装卸") != null);
        TaskTestHost.tap(root, TaskTestHost.text(root, "行李装卸"));
        TaskTestHost.tap(root, filter.findViewById(R.id.btn_confirm));
        TaskTestHost.waitFor(filter::isFinishing);
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        // only MU5101's 行李装卸 is left
        TaskTestHost.waitFor(() -> tasks.flightList.size() == 1);
        assertEquals(1, tasks.flightList.size());
        assertEquals(12L, (long) tasks.flightList.get(0).getTaskAll().get(0).getDispatchId());
    }

    @Test
    public void resetClearsTheSavedFilter() throws Exception {
        TaskTestHost.backend.state.put("taskFlightFilter", JsonParser.parseString(
                "{\"regionIdList\":[100001],\"dispatchIdList\":[11],\"craftSeatIdList\":[]}"));
        FlightFilterActivity activity = open("FlightFilterActivity_dispatch");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_flight_filter_dispatch).getVisibility());
        activity.findViewById(R.id.btn_reset).performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        TaskTestHost.waitFor(activity::isFinishing);

        JsonObject saved = (JsonObject) TaskTestHost.backend.state.get("taskFlightFilter");
        assertEquals("[]", saved.get("regionIdList").toString());
        assertEquals("[]", saved.get("dispatchIdList").toString());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("FLIGHT_FILTER_RESULT_IS_FILTER_DISPATCH", true));
    }
}
