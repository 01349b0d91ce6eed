package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sdk.component.ComponentUtils;
import com.galvera.mobile.task.ui.fragment.FlightDetailDetailFragment2;
import com.galvera.mobile.task.util.TaskHttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The module as the launcher loads it: addresses from the settings, its provider, its route tree and routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class TaskModuleManagerTest {

    @Test
    public void theLauncherSetsTheAddressesAndTheRouteTreeAnswersPermissionLookups() throws Exception {
        TaskModuleManager manager = TaskTestHost.start();

        assertEquals(TaskTestHost.BASE_URL + "/gos/flightFilter/findUserFlightFilter", TaskHttpConfig.TASK_URL_GET_FLIGHT_FILTER);
        assertEquals(TaskTestHost.BASE_URL + "/gos/flightFilter/add", TaskHttpConfig.TASK_URL_SAVE_FLIGHT_FILTER);
        assertTrue(manager.getModuleProvider() instanceof TaskModuleProvider);

        assertEquals("/flightGuarantee/flightQuery", manager.getComponent("/flightGuarantee/flightQuery").getRoute().getRoutePath());
        assertEquals("/flightGuarantee/flightList/flightWork/guarantee/handOver",
                ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork/guarantee/handOver").getRoute().getRoutePath());
        assertNull(manager.getComponent("/flightGuarantee/flightList/flightWork/guarantee/reportForMemo"));
        assertTrue(ARouter.getInstance().build(TaskRc.FlightDetailDetailFragment).navigation() instanceof FlightDetailDetailFragment2);
    }
}
