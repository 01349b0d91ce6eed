package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.ui.activity.ReducePassengerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Passenger reduction, opened from the task detail with the flight id: the flight's passengers to take off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class ReducePassengerActivityTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.start();
    }

    @Test
    public void listsTheFlightsPassengersToReduce() throws Exception {
        ReducePassengerActivity activity = TaskTestHost.<ReducePassengerActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/flightList/flightWork/guarantee/ReducePassenger").withLong("flightId", 102L)).get();
        RecyclerView rv = ((QDCRecyclerView) activity.findViewById(R.id.rv_reduce_passenger)).getRecyclerView();
        TaskTestHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        assertEquals("王旅客", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("32A", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_seatNo)).getText().toString());
    }
}
