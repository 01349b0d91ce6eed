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

/** Events such as "agree_privacy_policy" reach the observers of their key on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataBusTest {

    @Test
    public void anEventReachesItsKeysObserversAtOnceOnTheMainThreadAndLaterFromOthers() throws Exception {
        List<Object> seen = new ArrayList<>();
        LiveDataBus.get().with("agree_privacy_policy").observeForever(seen::add);
        LiveDataBus.get().with("user_login").observeForever(code -> seen.add("login " + code));

        LiveDataBus.get().with("agree_privacy_policy").postData(1);
        assertEquals("[1]", seen.toString());

        Thread worker = new Thread(() -> LiveDataBus.get().with("user_login").postData(-2));
        worker.start();
        worker.join();
        assertEquals("[1]", seen.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[1, login -2]", seen.toString());
    }
}
