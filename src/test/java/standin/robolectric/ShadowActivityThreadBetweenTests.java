package standin.robolectric;

import android.app.ActivityThread;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Robolectric's ActivityThread, except that between two tests, once Robolectric has let go of the
 * last test's application, currentApplication() still answers that application, as a process that
 * goes on would. Work that an earlier test's background thread posts late to the main thread (an
 * HTTP reply, a poll) may lay out text then, while the next test is being set up; text layout asks
 * for the application's target SDK and would otherwise fail that next test.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowActivityThreadBetweenTests extends ShadowActivityThread {

    private static Application last;

    @Implementation
    protected static Application currentApplication() {
        if (RuntimeEnvironment.getActivityThread() != null) {
            last = ShadowActivityThread.currentApplication();
        }
        return last;
    }
}
