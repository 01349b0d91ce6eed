package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.GsonUtils;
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
import com.galvera.mobile.task.ui.TestActivity;
import com.galvera.mobile.task.ui.activity.CraftNoSignListActivity;
import com.galvera.mobile.task.ui.activity.FlightDetailActivity;
import com.galvera.mobile.task.ui.activity.FlightDispatchActivity;
import com.galvera.mobile.task.ui.activity.FlightSearchActivity;
import com.galvera.mobile.task.ui.activity.FlightSortActivity;
import com.galvera.mobile.task.ui.activity.FlightSortFlightStatusActivity;
import com.galvera.mobile.task.ui.activity.FlightViewFilterActivity;
import com.galvera.mobile.task.ui.activity.SpecialSignListActivity;
import com.galvera.mobile.task.ui.activity.TaskDetailActivity;
import com.galvera.mobile.task.ui.fragment.FlightFragment;
import com.google.gson.JsonArray;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
 * then the module's index opened from its applications-grid entry, a flight's detail, and the
 * grid's other flight entries opening their screens.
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
    public void theUsersTreeGivesTheFlightDetailItsTabsAndEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = start(app);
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
        // the tabs' requests are answered in this test, not on the main thread while the next one is set up
        TaskTestHost.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /**
     * 航班列表 opens the module's index, its tabs from the tree; the drawer's 排序设置, 航班状态 in
     * it, 起飞 dragged to the top of the states and the settings saved: the 航班 list comes back with
     * the departed flight first.
     */
    @Test
    public void theFlightListEntryOpensTheIndexWhoseSortSettingsResortTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = start(app);
        Intent entry = tapEntry(app, grid(), "航班列表");
        TestActivity host = Robolectric.buildActivity(TestActivity.class, entry).setup().get();
        View screen = host.getWindow().getDecorView();
        Fragment index = host.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.vp_task_index)).getAdapter().getCount());
        TaskTestHost.waitFor(() -> flights(index).size() == 3);
        assertEquals(Arrays.asList("CA1501/2", "MU5101", "CZ3101"), flights(index));

        openDrawer(screen);
        TaskTestHost.tap(screen, TaskTestHost.text(screen, "排序设置"));
        Intent sortIntent = shadowOf(app).getNextStartedActivity();
        FlightSortActivity sort = Robolectric.buildActivity(FlightSortActivity.class, sortIntent).setup().get();
        View sorts = sort.getWindow().getDecorView();
        TaskTestHost.waitFor(() -> TaskTestHost.laidOut(sorts) && TaskTestHost.text(sorts, "航班状态") != null);
        TaskTestHost.tap(sorts, TaskTestHost.text(sorts, "航班状态"));
        Intent statesIntent = shadowOf(app).getNextStartedActivity();
        // handed over as a device does, parcelled: the screen orders its own copy of the states
        Parcel parcel = Parcel.obtain();
        statesIntent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FlightSortFlightStatusActivity states = Robolectric.buildActivity(FlightSortFlightStatusActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        View order = states.getWindow().getDecorView();
        TaskTestHost.laidOut(order);
        TaskTestHost.drag(order, TaskTestHost.text(order, "起飞"), TaskTestHost.text(order, "计划"));
        TaskTestHost.tap(order, order.findViewById(R.id.btn_save));
        shadowOf(sort).receiveResult(statesIntent, Activity.RESULT_OK, shadowOf(states).getResultIntent());
        TaskTestHost.laidOut(sorts);
        TaskTestHost.tap(sorts, sorts.findViewById(R.id.btn_save));
        TaskTestHost.confirm();
        TaskTestHost.waitFor(sort::isFinishing);
        JsonArray saved = backend.find("taskFlightSorts", "name", "航班状态").getAsJsonArray("childrenList");
        assertEquals("起飞", saved.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, saved.get(0).getAsJsonObject().get("sortNo").getAsInt());
        assertEquals(2, saved.get(1).getAsJsonObject().get("sortNo").getAsInt());

        shadowOf(host).receiveResult(sortIntent, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
        TaskTestHost.waitFor(() -> flights(index).get(0).equals("CZ3101"));
        assertEquals(Arrays.asList("CZ3101", "CA1501/2", "MU5101"), flights(index));
    }

    /** A finger on the index's menu; the drawer slides in as frames are drawn. */
    private static void openDrawer(View screen) {
        TaskTestHost.tap(screen, screen.findViewById(R.id.iv_menu));
        DrawerLayout drawer = screen.findViewById(R.id.dl_task_index);
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.END); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(frame);
        }
    }

    /**
     * The drawer's 视图配置 with COBT and 关舱门 chosen and 确定: the 航班 list shows them, and each
     * label of its header stands over its cells, a cell of the row starting and one ending where
     * the label does.
     */
    @Test
    public void theViewFilterAddsColumnsThatStandUnderTheirLabels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app);
        TestActivity host = Robolectric.buildActivity(TestActivity.class, tapEntry(app, grid(), "航班列表")).setup().get();
        View screen = host.getWindow().getDecorView();
        Fragment index = host.getSupportFragmentManager().getFragments().get(0);
        TaskTestHost.waitFor(() -> flights(index).size() == 3);
        openDrawer(screen);
        TaskTestHost.tap(screen, TaskTestHost.text(screen, "视图配置"));
        Intent filterIntent = shadowOf(app).getNextStartedActivity();
        FlightViewFilterActivity filter = Robolectric.buildActivity(FlightViewFilterActivity.class, filterIntent).setup().get();
        View choices = filter.getWindow().getDecorView();
        for (String column : new String[]{"COBT", "关舱门"}) {
            TaskTestHost.laidOut(choices);
            TaskTestHost.tap(choices, TaskTestHost.text(choices, column));
        }
        TaskTestHost.tap(choices, filter.findViewById(R.id.menu_confirm));
        TaskTestHost.waitFor(filter::isFinishing);
        shadowOf(host).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        TaskTestHost.waitFor(() -> flights(index).size() == 3);
        FlightFragment flights = (FlightFragment) index.getChildFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof FlightFragment).findFirst().get();
        View header = flights.requireView().findViewById(R.id.ll_flight_list_top);
        View row = flights.rvFlightListContent.getRecyclerView().getChildAt(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_cobt).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_close_door).getVisibility());
        TaskTestHost.assertLabelsStandOverCells(header, row);
    }

    /** The flight numbers the index's 航班 tab shows, row by row. */
    private static List<String> flights(Fragment index) {
        TaskTestHost.laidOut(index.requireActivity().getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        for (Fragment tab : index.getChildFragmentManager().getFragments()) {
            if (tab instanceof FlightFragment) {
                RecyclerView rows = ((FlightFragment) tab).rvFlightListContent.getRecyclerView();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    TextView no = rows.getChildAt(i).findViewById(R.id.tv_flight_no);
                    if (no != null) {
                        shown.add(no.getText().toString());
                    }
                }
            }
        }
        return shown;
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
            return TaskTestHost.laidOut(screen) && TaskTestHost.text(screen, "行李装卸(进)") != null;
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
        TaskTestHost.laidOut(shown);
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
