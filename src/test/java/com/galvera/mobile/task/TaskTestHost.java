package com.galvera.mobile.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.library.third.gloading.Gloading;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/**
 * What the app's start does for the flight-guarantee module: the backend stand-in, ARouter, the
 * loading views, and the module manager at its route, set up from the settings as the launcher
 * does; then screens opened at their routes.
 */
final class TaskTestHost {

    static final String BASE_URL = "http://127.0.0.1:18080";

    static Backend backend;

    static TaskModuleManager start() throws Exception {
        backend = Backend.start();
        BaseQDCApplication app = (BaseQDCApplication) RuntimeEnvironment.getApplication();
        Gloading.initDefault((holder, convertView, status) -> new TextView(holder.getContext()));
        ARouter.openDebug();
        ARouter.init(app);
        TaskModuleManager manager = (TaskModuleManager) ARouter.getInstance().build(TaskRc.TaskManagerPath).navigation();
        manager.setBaseUrl(BASE_URL).setBaseFtpUrl(BASE_URL).setUserOrg("ORG").setAirportIata("PEK").build();
        manager.onCreate(app, null);
        return manager;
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

    static boolean shown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
