package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.adapter.FlightSortAdapter;
import com.galvera.mobile.task.ui.activity.FlightSortActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sort settings: the rules load from the stand-in, a drag reorders them, save posts the new order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class FlightSortActivityTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.start();
    }

    @Test
    public void dragAndSaveRenumbersTheRules() throws Exception {
        FlightSortActivity activity = TaskTestHost.<FlightSortActivity>open(
                ARouter.getInstance().build(TaskRc.FlightSortActivity)).get();
        RecyclerView rv = activity.findViewById(R.id.rv_flight_sort);
        TaskTestHost.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);

        ((FlightSortAdapter) rv.getAdapter()).itemMove(0, 1);
        activity.findViewById(R.id.btn_save).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(() -> "航班时间".equals(TaskTestHost.backend.table("taskFlightSorts").get(0).getAsJsonObject().get("name").getAsString()));

        assertEquals("航班时间", TaskTestHost.backend.table("taskFlightSorts").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, TaskTestHost.backend.table("taskFlightSorts").get(0).getAsJsonObject().get("sortNo").getAsInt());
        assertEquals(2, TaskTestHost.backend.table("taskFlightSorts").get(1).getAsJsonObject().get("sortNo").getAsInt());
    }
}
