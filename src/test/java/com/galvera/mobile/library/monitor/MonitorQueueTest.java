package com.galvera.mobile.library.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.mobile.library.monitor.db.MonitorDao;
import com.galvera.mobile.library.monitor.db.MonitorSQLiteHelper;
import com.galvera.performance.QDCPerformanceManager;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.Backend;

/** The monitor queue: events are stored, pushed at the count limit, and deleted only on success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorQueueTest {

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.call());
    }

    @Test
    public void analyseEventReachesTheServerAndLeavesTheQueue() throws Exception {
        Backend backend = Backend.start();
        new QDCAnalyseManager.Builder(RuntimeEnvironment.getApplication())
                .setAppKey("KEY")
                .setAppVersion("1.0.0")
                .setAnalyseUrlPath(Backend.url())
                .isDebug(true)
                .setPushCycle(5L, 1);

        QDCAnalyseManager.onFrequencyEventTrigger("选择计划落地时间升序", "event_xtbz_flight_plan_arr_top");

        await(() -> {
            for (JsonElement row : backend.table("analyseEvents")) {
                if ("event_xtbz_flight_plan_arr_top".equals(row.getAsJsonObject().get("eventId").getAsString())) {
                    return true;
                }
            }
            return false;
        });
        await(() -> QDCMonitorManager.getAllEventList("analyse").isEmpty());
    }

    @Test
    public void failedPushKeepsTheRowsForTheNextPush() throws Exception {
        // the timers, rows and event count that earlier apps of this sandbox left in the (process-wide) queue
        QDCMonitorManager.stopServiceSchedule();
        List<OnPushedListener> pending = new ArrayList<>();
        List<String> pushed = new ArrayList<>();
        new QDCPerformanceManager.Builder(RuntimeEnvironment.getApplication())
                .setAppKey("KEY")
                .setPushHandler(5L, 2, (type, event, listener) -> {
                    synchronized (pending) {
                        pushed.add(event);
                        pending.add(listener);
                    }
                });
        MDBHelper.deleteEventListByDate("performance", String.valueOf(Long.MAX_VALUE));
        MonitorDecorator.clearEventNum();

        QDCPerformanceManager.onHotBootTimeConsuming(120L);
        QDCPerformanceManager.onHotBootTimeConsuming(130L);
        await(() -> pending.size() == 1);
        assertEquals(2, new JSONArray(pushed.get(0)).length());
        assertEquals("hotBoot", new JSONArray(pushed.get(0)).getJSONObject(0).getString("bootType"));

        pending.get(0).onPushFailed();
        assertEquals(2, QDCMonitorManager.getAllEventList("performance").size());

        QDCMonitorManager.pushEvent();
        await(() -> pending.size() == 2);
        pending.get(1).onPushSuccess();
        assertEquals(0, QDCMonitorManager.getAllEventList("performance").size());
    }

    @Test
    public void theOlderMonitorTableListsTheRowsAdded() {
        MonitorSQLiteHelper.create(RuntimeEnvironment.getApplication(), 1, false);
        MonitorDao.add("hotBoot", "120");
        assertEquals("120...hotBoot...1///", MonitorDao.getAll());
    }
}
