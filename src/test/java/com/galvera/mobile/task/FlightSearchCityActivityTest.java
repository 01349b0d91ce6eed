package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;
import com.galvera.mobile.task.greendao.AirportInfoEntityDao;
import com.galvera.mobile.task.ui.activity.FlightSearchCityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The airport picker of the flight search: a refresh caches the stand-in's airports in the TASK
 * database with their pinyin, the inland page lists them in pinyin order, and a tap returns one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class FlightSearchCityActivityTest {

    @Before
    public void setUp() throws Exception {
        TaskTestHost.start();
    }

    @Test
    public void refreshCachesAirportsWithPinyinAndTheInlandPageIsInPinyinOrder() throws Exception {
        FlightSearchCityActivity activity = TaskTestHost.<FlightSearchCityActivity>open(
                ARouter.getInstance().build(TaskRc.CitySelectActivity)).get();
        TaskTestHost.tap(activity.getWindow().getDecorView(), activity.findViewById(R.id.iv_refresh));
        AirportInfoEntityDao dao = TaskModuleManager.getDaoSession().getAirportInfoEntityDao();
        TaskTestHost.waitFor(() -> dao.count() == 5);

        AirportInfoEntity sha = dao.queryBuilder().where(AirportInfoEntityDao.Properties.Iata.eq("SHA")).unique();
        assertEquals("shanghaihongqiao", sha.getPinYin());
        assertEquals(3, dao.queryBuilder().where(AirportInfoEntityDao.Properties.RegionId.eq(100001L)).count());

        RecyclerView inland = ((QDCRecyclerView) activity.findViewById(R.id.rv_airport_list)).getRecyclerView();
        TaskTestHost.waitFor(() -> inland.getAdapter() != null && inland.getAdapter().getItemCount() == 3);
        inland.measure(0, 0);
        inland.layout(0, 0, 1000, 2000);
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            names[i] = ((TextView) inland.getChildAt(i).findViewById(R.id.tv_airport_name)).getText().toString();
        }
        assertEquals("北京首都(PEK)", names[0]);
        assertEquals("广州白云(CAN)", names[1]);
        assertEquals("上海虹桥(SHA)", names[2]);

        inland.getChildAt(1).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertEquals("CAN", result.getStringExtra("1011"));
        assertTrue(activity.isFinishing());
    }
}
