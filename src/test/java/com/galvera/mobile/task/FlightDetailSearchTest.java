package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.ui.activity.FlightDetailActivity;
import com.galvera.mobile.task.ui.activity.FlightLoadInfoActivity;
import com.galvera.mobile.task.ui.activity.FlightSearchActivity;
import com.galvera.mobile.task.ui.activity.FlightSearchResultActivity;
import com.galvera.mobile.task.ui.activity.FlightVIPInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.Backend;

/** A flight's detail (follow, details, load and VIP info) and the flight search with its results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class FlightDetailSearchTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.start();
        Backend.fresh();
    }

    @Test
    public void detailFollowsAndShowsLoadAndVipInfo() throws Exception {
        JsonObject row = TaskTestHost.backend.table("taskFlights").get(0).getAsJsonObject();
        FlightItemDto flight = GsonUtils.buildGson().fromJson(row, FlightItemDto.class);
        FlightDetailActivity detail = TaskTestHost.<FlightDetailActivity>open(ARouter.getInstance()
                .build(TaskRc.FlightDetailActivity).withSerializable("flightItemDto", flight).withString("type", "ARR")).get();
        TaskTestHost.waitFor(() -> "101".equals(((TextView) detail.findViewById(R.id.tv_craft_seat)).getText().toString()));
        assertEquals("101", ((TextView) detail.findViewById(R.id.tv_craft_seat)).getText().toString());

        detail.findViewById(R.id.iv_follow).performClick();
        TaskTestHost.waitFor(() -> row.get("focus").getAsBoolean());
        assertTrue(row.get("focus").getAsBoolean());
        detail.findViewById(R.id.iv_follow).performClick();
        TaskTestHost.waitFor(() -> !row.get("focus").getAsBoolean());
        assertFalse(row.get("focus").getAsBoolean());
        // back to the list, which reloads after a change of follow
        detail.onBackPressed();
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("FlightDetailActivity_refresh", false));

        FlightLoadInfoActivity load = TaskTestHost.<FlightLoadInfoActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/flightList/flightWork/flightDetails/loadinfo").withString("arrFlightId", "101").withString("depFlightId", "102")).get();
        TaskTestHost.waitFor(() -> ((RecyclerView) load.findViewById(R.id.rv_start)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) load.findViewById(R.id.rv_start)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) load.findViewById(R.id.rv_next)).getAdapter().getItemCount());
        assertEquals("1", ((TextView) load.findViewById(R.id.tv_vip_dep)).getText().toString());

        FlightVIPInfoActivity vip = TaskTestHost.<FlightVIPInfoActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/flightList/flightWork/flightDetails/vip").withString("arrFlightId", "101").withString("depFlightId", "102")).get();
        RecyclerView vips = ((QDCRecyclerView) vip.findViewById(R.id.rv_vip)).getRecyclerView();
        TaskTestHost.waitFor(() -> vips.getAdapter().getItemCount() == 1);
        assertEquals(1, vips.getAdapter().getItemCount());
    }

    @Test
    public void searchByFlightNoAndByRouteShowsTheMatchingFlights() throws Exception {
        FlightSearchActivity search = TaskTestHost.<FlightSearchActivity>open(ARouter.getInstance()
                .build(TaskRc.FlightSearchActivity).withString("showType", "TaskIndexFragment_Card")).get();
        search.findViewById(R.id.vp_flight_search).measure(0, 0);
        View form = search.getSupportFragmentManager().getFragments().get(0).requireView();
        RadioButton byFlightNo = form.findViewById(R.id.cb_flight_no);
        RadioButton byCraftNo = form.findViewById(R.id.cb_craft_no);
        // the flight number is the search type at first
        assertTrue(byFlightNo.isChecked());
        ((EditText) form.findViewById(R.id.et_search_flight_info)).setText(" ca1501 ");
        form.findViewById(R.id.btn_search_flight).performClick();
        Intent query = shadowOf(search).getNextStartedActivity();
        assertEquals("CA1501", query.getStringExtra("search_content_flight_no"));
        assertEquals(1, results(query));

        // one type at a time: the aircraft number goes out as that alone
        byCraftNo.performClick();
        assertFalse(byFlightNo.isChecked());
        ((EditText) form.findViewById(R.id.et_search_flight_info)).setText("b-5678");
        form.findViewById(R.id.btn_search_flight).performClick();
        Intent byCraft = shadowOf(search).getNextStartedActivity();
        assertEquals("B-5678", byCraft.getStringExtra("search_content_craft_no"));
        assertEquals("", byCraft.getStringExtra("search_content_flight_no"));
        assertEquals(1, results(byCraft));

        // route and date: the two flights from Hongqiao to Capital today
        query.putExtra("search_content_flight_no", "");
        query.putExtra("search_content_start_airport", 2L);
        query.putExtra("search_content_end_airport", 1L);
        assertEquals(2, results(query));

        // as a list, each label of the header stands over its cells
        query.putExtra("showType", "TaskIndexFragment_List");
        RecyclerView list = rows(query);
        TaskTestHost.laidOut(list.getRootView());
        TaskTestHost.assertLabelsStandOverCells(list.getRootView().findViewById(R.id.ll_flight_list_top), list.getChildAt(0));
    }

    private static int results(Intent query) throws Exception {
        // less the load-more footer
        return rows(query).getAdapter().getItemCount() - 1;
    }

    /** The result screen's list for the query, once its flights are in. */
    private static RecyclerView rows(Intent query) throws Exception {
        FlightSearchResultActivity result = Robolectric.buildActivity(FlightSearchResultActivity.class, query).setup().get();
        RecyclerView rv = ((QDCRecyclerView) result.findViewById(R.id.rv_flight_list_content)).getRecyclerView();
        TaskTestHost.waitFor(() -> rv.getAdapter().getItemCount() > 1);
        return rv;
    }
}
