package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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
import com.galvera.android.component.web.ComponentWebActivity;
import com.galvera.android.component.web.HybridPageTest;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.sms.LoadingActivity;
import com.galvera.android.sms.SmsHomeActivity;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.client.webcore.jsbridge2.QDCJSBridge2;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.ui.activity.CraftNoSignListActivity;
import com.galvera.mobile.task.ui.activity.FlightDetailActivity;
import com.galvera.mobile.task.ui.activity.FlightDispatchActivity;
import com.galvera.mobile.task.ui.activity.FlightSearchActivity;
import com.galvera.mobile.task.ui.activity.SpecialSignListActivity;
import com.galvera.mobile.task.ui.activity.TaskDetailActivity;
import com.lzy.okgo.OkGo;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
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
        // each tab shows its whole title under its icon
        TextView tab = TaskTestHost.text(detail.findViewById(R.id.mi_flight_detail), "派工保障");
        assertEquals(tab.getLayout().getHeight() + tab.getPaddingTop() + tab.getPaddingBottom(), tab.getHeight());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_sign).getVisibility());
        // the detail tab's entries are looked up under the node the module manager was handed
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_loadinfo).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_vip).getVisibility());
    }

    /** The applications grid in a host, as the home's tab shows it. */
    private static View grid() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmsApplyFragment grid = new SmsApplyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        return grid.requireView();
    }

    /** A finger on the entry's label; the screen it starts. */
    private static Intent tapEntry(Application app, View root, String label) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        assertNotNull(label, TaskTestHost.text(root, label));
        TaskTestHost.tap(root, TaskTestHost.text(root, label));
        Intent[] opened = new Intent[1];
        TaskTestHost.waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        return opened[0];
    }

    @Test
    public void theApplicationsGridOpensEachFlightScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app);
        View root = grid();
        String[][] entries = {{"保障需派工", ComponentWebActivity.class.getName(), "TYPE_SELF_DISPATCH_DISPATCH"},
                {"自主保障", ComponentWebActivity.class.getName(), "TYPE_DISPATCH_INITIATIVE"},
                {"航班搜索", FlightSearchActivity.class.getName(), null},
                {"机号签单", CraftNoSignListActivity.class.getName(), null},
                {"特殊签单", SpecialSignListActivity.class.getName(), null}};
        for (String[] entry : entries) {
            Intent opened = tapEntry(app, root, entry[0]);
            assertEquals(entry[0], entry[1], opened.getComponent().getClassName());
            assertEquals(entry[0], entry[2], opened.getStringExtra("dispatchType"));
        }
    }

    /**
     * 保障需派工 opens the workbench module's view that plays the server's web page. Robolectric's
     * WebView runs no script, so the test makes the view's bridge calls: the list with its type,
     * then, on onNavigateBack with a task id, the task and its flight read from the server, and the
     * task page in the list's mode with the task's name, leg, flight, aircraft and stand.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the window the screens are laid out at (720 x 1280)
    public void aGuaranteeEntrysWebPageOpensTheListAndTheTaskItHandsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app);
        ComponentWebActivity page = Robolectric.buildActivity(ComponentWebActivity.class, tapEntry(app, grid(), "保障需派工")).setup().get();
        WebView web = HybridPageTest.findWebView(page.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.matches("file:.*/index.html#/flight-guarantee\\?dispatchType=TYPE_SELF_DISPATCH_DISPATCH"));
        QDCJSBridge2 bridge = (QDCJSBridge2) shadowOf(web).getJavascriptInterface("_dsbridge");

        bridge.call("navigation.navigateTo", "{\"data\":{\"path\":\"/flightGuarantee/FlightDispatchActivity\",\"params\":{\"dispatchType\":\""
                + url.substring(url.indexOf("=") + 1) + "\"}}}");
        Intent[] started = new Intent[1];
        TaskTestHost.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        FlightDispatchActivity list = Robolectric.buildActivity(FlightDispatchActivity.class, started[0]).setup().get();
        View screen = list.getWindow().getDecorView();
        // 行李装卸 is on the second flight's card: the list scrolled down to it, as a finger does
        TaskTestHost.waitFor(() -> {
            ((QDCRecyclerView) list.findViewById(R.id.rv_flight_list_content)).getRecyclerView().scrollToPosition(1);
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            return TaskTestHost.text(screen, "行李装卸(进)") != null;
        });
        TaskTestHost.tap(screen, TaskTestHost.text(screen, "行李装卸(进)"));
        assertTrue(list.isFinishing());

        shadowOf(page).receiveResult(started[0], Activity.RESULT_OK, shadowOf(list).getResultIntent());
        TaskTestHost.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("onNavigateBack"));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        JSONObject info = new JSONObject(js.substring(js.indexOf('(') + 1, js.length() - 1));
        assertEquals("onNavigateBack", info.getString("method"));
        String taskId = new JSONObject(new JSONArray(info.getString("data")).getString(0)).getString("taskId");
        assertEquals("1003", taskId);

        JSONObject dto = read(web, "/gos/dispatchTask/findMobileDispatchTaskDtoById", "{'dispatchTaskId':" + taskId + "}");
        JSONObject flight = read(web, "/gos/flightDispatch/findAllByFlightId", "{'flightId':" + dto.getLong("flightId") + "}");
        JSONObject no = flight.getJSONObject(dto.getBoolean("isArrTask") ? "arrFlightNo" : "depFlightNo");
        JSONObject params = new JSONObject().put("taskId", taskId).put("navigationType", "H5")
                .put("dispatchType", url.substring(url.indexOf("=") + 1)).put("isArrTask", dto.getBoolean("isArrTask"))
                .put("taskName", dto.getString("dispatchTaskName") + (dto.getBoolean("isArrTask") ? "(进)" : "(出)"))
                .put("flightNo", no.getString("airlineIata") + no.getString("flightNo"))
                .put("craftNo", flight.getString("craftNo")).put("craftSeat", flight.getString("craftSeatName"));
        bridge.call("navigation.navigateTo", "{\"data\":{\"path\":\"/flightGuarantee/TaskDetailActivity\",\"params\":" + params + "}}");
        TaskTestHost.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        TaskDetailActivity task = Robolectric.buildActivity(TaskDetailActivity.class, started[0]).setup().get();
        View shown = task.getWindow().getDecorView();
        TaskTestHost.waitFor(() -> task.findViewById(R.id.btn_join) != null);
        assertEquals("行李装卸(进)", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        // the list's mode: demo is not planned for this task, so it offers 加入, for the arrival leg
        assertEquals(View.VISIBLE, task.findViewById(R.id.cv_other).getVisibility());
        shown.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 720, 1280);
        TaskTestHost.tap(shown, task.findViewById(R.id.btn_join));
        assertNotNull(TaskTestHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认加入到 行李装卸(进) 任务吗？"));
    }

    /** The page's read of a server path through the app's http bridge, at the server its page names. */
    private static JSONObject read(WebView web, String path, String data) throws Exception {
        JSONObject answer = new JSONObject((String) HybridPageTest.call(web, "http.request",
                "{'method':'GET','url':'" + HybridPageTest.pageServer() + path + "','data':" + data + "}"));
        assertEquals(200, answer.getInt("statusCode"));
        return new JSONObject(answer.getString("content"));
    }
}
