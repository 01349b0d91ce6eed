package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.component.sdk.component.ComponentUtils;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.apply.ui.fragment.SmsApplyFragment;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.sms.LoadingActivity;
import com.galvera.android.sms.SmsHomeActivity;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.ui.activity.CraftNoSignListActivity;
import com.galvera.mobile.task.ui.activity.FlightDetailActivity;
import com.galvera.mobile.task.ui.activity.FlightDispatchActivity;
import com.galvera.mobile.task.ui.activity.FlightSearchActivity;
import com.galvera.mobile.task.ui.activity.SpecialSignListActivity;
import com.lzy.okgo.OkGo;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Backend;

/**
 * The flight module as the start loads it: the signed-in user's permission tree from the backend,
 * then the module's index routed as a host whose tabs come from the tree routes a fragment route, a
 * flight's detail, and the applications grid's flight entries opening their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightTreeFromStartTest {

    /** Signed in as `demo`; the splash loads the user, the permission tree and the modules, then opens home. */
    private static Backend start(Application app) throws Exception {
        ARouter.getInstance().destroy();
        ARouter.init(app);
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        }
        LiveDataBus.get().with("user_login").postData(null);
        // signed in as `demo`, as a login leaves it
        Backend backend = Backend.fresh();
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(HttpConfig.BASE_URL_HOST), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(backend.login("demo")).domain("127.0.0.1").path("/").build()));
        SmsCurrentUserDto user = new SmsCurrentUserDto();
        user.setUsername("demo");
        OaBaseSpHelper.setSmsUserInfo(user);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TaskTestHost.waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SmsHomeActivity.class.getName());
        });
        shadowOf(app).clearNextStartedActivities();
        return backend;
    }

    @Test
    public void theUsersTreeGivesTheFlightScreensTheirTabsAndEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = start(app);

        // the module's index, built as the app builds a fragment route, in a plain host
        Fragment index = (Fragment) ComponetRouter.build(app, ComponentUtils.getComponentFromRootTree(TaskRc.TaskIndexFragment)).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        assertEquals(3, ((ViewPager) index.requireView().findViewById(R.id.vp_task_index)).getAdapter().getCount());

        FlightItemDto flight = GsonUtils.buildGson().fromJson(backend.table("taskFlights").get(0), FlightItemDto.class);
        FlightDetailActivity detail = TaskTestHost.<FlightDetailActivity>open(ARouter.getInstance()
                .build(TaskRc.FlightDetailActivity).withSerializable("flightItemDto", flight)).get();
        assertEquals(5, ((ViewPager) detail.findViewById(R.id.nsvp_flight_detail)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_sign).getVisibility());
        // the detail tab's entries are looked up under the node the module manager was handed
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_loadinfo).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_vip).getVisibility());
    }

    @Test
    public void theApplicationsGridOpensEachFlightScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmsApplyFragment grid = new SmsApplyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        View root = grid.requireView();
        String[][] entries = {{"保障需派工", FlightDispatchActivity.class.getName(), "TYPE_SELF_DISPATCH_DISPATCH"},
                {"自主保障", FlightDispatchActivity.class.getName(), "TYPE_DISPATCH_INITIATIVE"},
                {"航班搜索", FlightSearchActivity.class.getName(), null},
                {"机号签单", CraftNoSignListActivity.class.getName(), null},
                {"特殊签单", SpecialSignListActivity.class.getName(), null}};
        for (String[] entry : entries) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 720, root.getMeasuredHeight());
            View label = TaskTestHost.text(root, entry[0]);
            assertNotNull(entry[0], label);
            ((View) label.getParent()).performClick();
            Intent[] opened = new Intent[1];
            TaskTestHost.waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(entry[0], entry[1], opened[0].getComponent().getClassName());
            assertEquals(entry[0], entry[2], opened[0].getStringExtra("dispatchType"));
        }
    }
}
