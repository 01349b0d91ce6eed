package com.galvera.mobile.qdcpermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Permission requests: answered from Android's permission state, with rationale and re-check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KyPermsTest {

    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private AppCompatActivity activity;
    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();
    private final List<List<String>> rationales = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
    }

    private KyPermsRequestListener request() {
        final KyPermsRequestListener[] executor = new KyPermsRequestListener[1];
        KyPerms.with(activity).runtime().permission(READ, WRITE)
                .rationale((context, data, requestExecutor) -> {
                    rationales.add(data);
                    executor[0] = requestExecutor;
                })
                .onActionGranted(granted::addAll)
                .onActionDenied(denied::addAll)
                .start();
        return executor[0];
    }

    @Test
    public void grantedPermissionsAnswerAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(READ, WRITE);
        request();
        assertEquals(Arrays.asList(READ, WRITE), granted);
        assertEquals(0, rationales.size());
    }

    @Test
    public void systemAnswerIsCheckedAgainAndOnlyDeniedOnesReported() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(READ);
        request();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        fragment.onRequestPermissionsResult(42, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_DENIED});
        // the re-check runs in the background, its answer comes back on the main thread
        for (int i = 0; i < 50 && denied.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(WRITE), denied);
        assertEquals(0, granted.size());
    }

    @Test
    public void rationaleCancelReportsTheDeniedPermissions() {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        KyPermsRequestListener executor = request();
        assertEquals(Arrays.asList(READ), rationales.get(0));

        executor.cancel();
        assertEquals(Arrays.asList(READ, WRITE), denied);
    }
}
