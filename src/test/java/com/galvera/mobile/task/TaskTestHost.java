package com.galvera.mobile.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.library.third.gloading.Gloading;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sdk.component.ComponentLauncher;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.IModuleManager;
import com.galvera.android.component.sdk.component.ManagerLoadListener;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import standin.backend.Backend;

/**
 * What the app's start does for the flight-guarantee module: the backend stand-in, ARouter, the
 * loading views, and the module manager at its route, set up from the settings as the launcher
 * does; then screens opened at their routes.
 */
public final class TaskTestHost {

    static final String BASE_URL = Backend.url();

    static Backend backend;

    static TaskModuleManager start() throws Exception {
        return start(new TaskModuleManager().getDefaultComponentRoute());
    }

    /**
     * As start(), with the module's node of the start's tree (the seed's "apps" row, as the
     * launcher hands it in) and `demo` signed in, as a login leaves it (the seed's user row as the
     * current user); the seed data put back.
     */
    static TaskModuleManager startSignedIn() throws Exception {
        backend = Backend.fresh();
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(BASE_URL + "/"), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(backend.login("demo")).domain("127.0.0.1").path("/").build()));
        OaBaseSpHelper.setSmsUserInfo(GsonUtils.buildGson().fromJson(backend.find("users", "id", "u1001"), SmsCurrentUserDto.class));
        return start(GsonUtils.buildGson().fromJson(node(backend.table("apps"), "FLIGHT_GUARANTEE"), Component.class));
    }

    private static JsonObject node(JsonArray nodes, String routeKey) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            JsonObject found = routeKey.equals(n.has("routeKey") ? n.get("routeKey").getAsString() : null) ? n
                    : node(n.has("children") ? n.getAsJsonArray("children") : n.has("mobileComponentTree") ? n.getAsJsonArray("mobileComponentTree") : new JsonArray(), routeKey);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static TaskModuleManager start(Component tree) throws Exception {
        backend = Backend.start();
        BaseQDCApplication app = (BaseQDCApplication) RuntimeEnvironment.getApplication();
        Gloading.initDefault((holder, convertView, status) -> new TextView(holder.getContext()));
        ARouter.openDebug();
        ARouter.init(app);
        // The module's route tree as the server hands it in, loaded by a launcher that sets the
        // manager up from the settings, as the app's launcher does.
        tree.setGroup("task");
        tree.setGroupPath(TaskRc.TaskManagerPath);
        MobileComponents components = new MobileComponents();
        components.setMobileComponentTree(Collections.singletonList(tree));
        components.setSupportComponents(Collections.singletonList(tree));
        IAppLauncher launcher = new ComponentLauncher() {
            @Override
            public IModuleManager loadModuleManager(Component component) {
                TaskModuleManager manager = (TaskModuleManager) ARouter.getInstance().build(component.getGroupPath()).navigation();
                manager.setBaseUrl(BASE_URL).setBaseFtpUrl(BASE_URL).setUserOrg("ORG").setAirportIata("PEK").build();
                return manager;
            }
        };
        QDCComponentSDK.init(app, launcher, false, false);
        ModuleLoader.initModuleManagers(components, launcher, new ManagerLoadListener() {
            @Override public void onModuleLoadStart(String msg) { }
            @Override public void onModuleLoadError(String msg) { throw new IllegalStateException(msg); }
            @Override public void onModuleLoadSucess(String msg) { }
        });
        waitFor(() -> ModuleLoader.get("task") != null);
        return (TaskModuleManager) ModuleLoader.get("task");
    }

    /** The activity a route names, started with the postcard's extras as the app's callers do. */
    static <T extends Activity> ActivityController<T> open(Postcard postcard) {
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) postcard.getDestination();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper until the condition holds (answers from the stand-in come in on it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger on the label: a touch at the label's centre, handed to the laid-out view that
     * holds it (a list row, a screen's root), lands on whichever view there takes it. An image
     * with no picture shows nothing to put a finger on.
     */
    public static void tap(View within, View label) {
        if (label instanceof ImageView && ((ImageView) label).getDrawable() == null) {
            throw new AssertionError("nothing shows at " + label);
        }
        float[] at = centre(within, label);
        long t = SystemClock.uptimeMillis();
        within.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        within.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on the label until it counts as a long press, then lifted there. */
    static void longPress(View within, View label) {
        float[] at = centre(within, label);
        long t = hold(within, at);
        within.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger held on a list's row until it counts as a long press, slid just past the centre of
     * the other row (the view laid out again as it moves) and lifted: a drag of the row.
     */
    static void drag(View within, View row, View onto) {
        float[] from = centre(within, row);
        float[] to = centre(within, onto);
        to[1] += Math.signum(to[1] - from[1]) * 2;
        long t = hold(within, from);
        for (int i = 1; i <= 20; i++) {
            within.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from[0], from[1] + (to[1] - from[1]) * i / 20, 0));
            within.measure(View.MeasureSpec.makeMeasureSpec(within.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(within.getHeight(), View.MeasureSpec.EXACTLY));
            within.layout(within.getLeft(), within.getTop(), within.getRight(), within.getBottom());
        }
        within.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to[0], to[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down at the point and held there until it counts as a long press; answers the time it went down. */
    private static long hold(View within, float[] at) {
        long t = SystemClock.uptimeMillis();
        within.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        return t;
    }

    /** The screen laid out at 720×1280 px, whatever Robolectric's own screen holds; answers true, to be used in conditions. */
    static boolean laidOut(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        return true;
    }

    /**
     * A flight list's header over a laid-out row: the 航班 label as wide as the row's flight number,
     * the scrolled labels as wide as the scrolled cells, and each shown label starting and ending
     * where a cell does.
     */
    static void assertLabelsStandOverCells(View header, View row) {
        assertEquals(header.findViewById(R.id.tv_flight_no).getWidth(), row.findViewById(R.id.tv_flight_no).getWidth());
        ViewGroup labels = (ViewGroup) ((ViewGroup) header.findViewById(R.id.sv_flight_top)).getChildAt(0);
        ViewGroup cells = row.findViewById(R.id.ll_flight_sv);
        assertEquals(labels.getWidth(), cells.getWidth());
        Set<Integer> edges = new HashSet<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (cells.getChildAt(i).getVisibility() != View.GONE) {
                edges.addAll(Arrays.asList(cells.getChildAt(i).getLeft(), cells.getChildAt(i).getRight()));
            }
        }
        for (int i = 0; i < labels.getChildCount(); i++) {
            TextView label = (TextView) labels.getChildAt(i);
            if (label.getVisibility() == View.VISIBLE) {
                assertTrue(label.getText().toString(), edges.contains(label.getLeft()) && edges.contains(label.getRight()));
            }
        }
    }

    /** The label's centre in the coordinates of the view that holds it. */
    private static float[] centre(View within, View label) {
        float x = label.getWidth() / 2f;
        float y = label.getHeight() / 2f;
        for (View v = label; v != within; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        return new float[]{x, y};
    }

    /** The text view under root that shows the text. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the last action of the dialog on top (the confirm button of a QDC message dialog). */
    static void confirm() {
        List<QDCButton> buttons = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        buttons.get(buttons.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<QDCButton> into) {
        if (view instanceof QDCButton) {
            into.add((QDCButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
