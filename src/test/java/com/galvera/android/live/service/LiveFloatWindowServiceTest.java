package com.galvera.android.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Live push window: preview and buttons as overlays; the off button ends the push. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveFloatWindowServiceTest {

    @Test
    public void pushWindowOpensAndTheOffButtonClosesIt() {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> closed = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                closed.add(intent);
            }
        }, new IntentFilter(LiveFloatWindowService.ACTION_RTMP_CLOSE));

        LiveFloatWindowService service = Robolectric.buildService(LiveFloatWindowService.class,
                new Intent().putExtra("url", "rtmp://127.0.0.1/live/1")).create().startCommand(0, 1).get();
        assertTrue(LiveFloatWindowService.isStarted);
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        assertEquals(3, views.size());

        views.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed.size());
        assertFalse(LiveFloatWindowService.isStarted);
        assertTrue(windows.getViews().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aRestartWithoutItsIntentStopsTheService() {
        // the system restarts a killed sticky service with no intent
        LiveFloatWindowService service = Robolectric.buildService(LiveFloatWindowService.class).create().get();
        service.onStartCommand(null, 0, 1);
        assertFalse(LiveFloatWindowService.isStarted);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
