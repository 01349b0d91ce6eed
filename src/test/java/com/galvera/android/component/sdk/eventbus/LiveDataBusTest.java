package com.galvera.android.component.sdk.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Events such as "user_info_detail" reach the observers of their key on the main thread (a key that no app part observes, as the app observers of an earlier test stay on the bus). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataBusTest {

    @Test
    public void anEventReachesItsKeysObserversAtOnceOnTheMainThreadAndLaterFromOthers() throws Exception {
        List<Object> seen = new ArrayList<>();
        LiveDataBus.get().with("user_info_detail").observeForever(seen::add);
        seen.clear(); // a channel hands its last value, from an earlier test of this sandbox, to a new observer

        LiveDataBus.get().with("user_info_detail").postData(1);
        assertEquals("[1]", seen.toString());

        Thread worker = new Thread(() -> LiveDataBus.get().with("user_info_detail").postData(-2));
        worker.start();
        worker.join();
        assertEquals("[1]", seen.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[1, -2]", seen.toString());
    }
}
