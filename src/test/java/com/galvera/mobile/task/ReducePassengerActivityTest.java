package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.ui.activity.ReducePassengerActivity;
import com.galvera.mobile.task.ui.activity.TaskDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Passenger reduction, opened from a triggered task's page with its flight id: the flight's passengers to take off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class ReducePassengerActivityTest {

    @Before
    public void setUp() throws Exception {
        try {
            // the entry navigates with the context ARouter was first started with (an earlier test's app)
            ARouter.getInstance().destroy();
        } catch (InitException first) {
            // not started yet in this sandbox
        }
        TaskTestHost.startSignedIn();
    }

    @Test
    public void listsTheFlightsPassengersToReduce() throws Exception {
        // the seed's triggered departure task of CA1502 (flight 102), as the flight's guarantee tab opens it
        TaskDetailActivity task = TaskTestHost.<TaskDetailActivity>open(ARouter.getInstance().build(TaskRc.TaskDetailActivity)
                .withString("taskId", "1002").withString("taskName", "清洁")
                .withString("dispatchType", "TYPE_DISPATCH_INITIATIVE").withBoolean("isArrTask", false)).get();
        TaskTestHost.waitFor(() -> task.findViewById(R.id.ll_reduce_passenger) != null && task.findViewById(R.id.ll_reduce_passenger).isShown());
        View entry = task.findViewById(R.id.ll_reduce_passenger);
        assertTrue(entry.isShown());
        // scrolled into sight, as a finger scrolls the page down to it
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        TaskTestHost.tap(task.getWindow().getDecorView(), TaskTestHost.text(entry, "减客"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReducePassengerActivity activity = Robolectric.buildActivity(ReducePassengerActivity.class, open).setup().get();
        RecyclerView rv = ((QDCRecyclerView) activity.findViewById(R.id.rv_reduce_passenger)).getRecyclerView();
        TaskTestHost.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        assertEquals("王旅客", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("32A", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_seatNo)).getText().toString());
    }
}
