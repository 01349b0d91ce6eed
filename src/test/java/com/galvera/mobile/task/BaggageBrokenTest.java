package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.task.ui.activity.BaggageBrokenRecordActivity;
import com.galvera.mobile.task.ui.activity.BaggageBrokenReportActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Baggage damage from the task detail: the task's record, and a report that the record then reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class BaggageBrokenTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.start();
    }

    @Test
    public void recordShowsTheTasksDamageRatioAndOpensTheReport() throws Exception {
        BaggageBrokenRecordActivity activity = TaskTestHost.<BaggageBrokenRecordActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/flightList/flightWork/guarantee/baggageBrocken")
                .withLong("dispatchTaskId", 1003L).withBoolean("isOldBaggageBroken", false).withLong("flightId", 201L)).get();
        TextView ratio = activity.findViewById(R.id.tv_ratio);
        TaskTestHost.waitFor(() -> ratio.getText().length() > 0);
        assertEquals("实载：120", ((TextView) activity.findViewById(R.id.tv_luggage_num)).getText().toString());
        // one seeded damage of 120 bags, plus any the report test of this class posted first
        int damaged = TaskTestHost.backend.findAll("taskBaggageDamages", "dispatchTaskId", "1003").size();
        assertEquals("上报破损：" + damaged, ((TextView) activity.findViewById(R.id.tv_damaged_num)).getText().toString());
        assertEquals(damaged == 1 ? "破损比例：0.83%" : "破损比例：1.67%", ratio.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.menu_confirm);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaggageBrokenReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(1003L, report.getLongExtra("dispatchTaskId", 0));
        assertEquals(201L, report.getLongExtra("flightId", 0));
    }

    @Test
    public void reportNeedsADamageTypeThenPostsTheDamage() throws Exception {
        BaggageBrokenReportActivity activity = TaskTestHost.<BaggageBrokenReportActivity>open(ARouter.getInstance()
                .build("/flightGuarantee/BaggageBrokenReportActivity")
                .withLong("dispatchTaskId", 1003L).withLong("flightId", 201L).withBoolean("isOldBaggageBroken", false)).get();
        RecyclerView damage = activity.findViewById(R.id.rv_damage);
        TaskTestHost.waitFor(() -> damage.getAdapter().getItemCount() == 2);
        JsonArray damages = TaskTestHost.backend.table("taskBaggageDamages");

        activity.findViewById(R.id.btn_report).performClick();
        assertEquals("请选择破损类型", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        damage.measure(0, 0);
        damage.layout(0, 0, 1000, 200);
        damage.getChildAt(0).findViewById(R.id.cb_flight_filter_company).performClick();
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵乘客");
        ((EditText) activity.findViewById(R.id.et_bar)).setText("MU778899");
        activity.findViewById(R.id.btn_report).performClick();
        TaskTestHost.confirm();
        TaskTestHost.waitFor(activity::isFinishing);

        assertEquals(2, damages.size());
        JsonObject posted = damages.get(1).getAsJsonObject();
        assertEquals("箱体破裂", posted.get("damageTypeName").getAsString());
        assertEquals("MU778899", posted.get("personBar").getAsString());
        assertEquals("BAGGAGE", posted.get("objectTypeCode").getAsString());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("BaggageBrokenReportActivity_refresh", false));
    }
}
