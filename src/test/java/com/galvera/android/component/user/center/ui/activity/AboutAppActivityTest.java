package com.galvera.android.component.user.center.ui.activity;

import static com.galvera.android.component.user.center.UserCenterTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About (update check), the update history, and the settings' cache size and clean-up. */
@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    @Before
    public void setUp() throws Exception {
        UserCenterTestSupport.backend();
        UserCenterTestSupport.logIn("demo", "Safety@2024demo");
    }

    @After
    public void tearDown() {
        UserCenterTestSupport.end();
    }

    @Test
    public void aNewerReleaseOffersTheUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();

        about.findViewById(R.id.ll_update_app).performClick();

        await(() -> about.getSupportFragmentManager().findFragmentByTag("dialog") != null);

        // "update" downloads the package from the app store and hands it to the installer
        DialogFragment offer = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("dialog");
        offer.requireView().findViewById(R.id.btn_ok).performClick();
        List<Intent> install = new ArrayList<>();
        await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) && install.add(next);
        });
        assertEquals("application/vnd.android.package-archive", install.get(0).getType());
        assertTrue(install.get(0).getData().toString().endsWith("sms-9.9.0.apk"));
    }

    @Test
    public void theHistoryListsEveryRelease() throws Exception {
        AppCompatActivity history = Robolectric.buildActivity(AppUpdateHistoryActivity.class).setup().get();

        await(() -> UserCenterTestSupport.texts(history.getWindow().getDecorView()).contains("版本9.9.0更新"));
        assertTrue(UserCenterTestSupport.texts(history.getWindow().getDecorView()).contains("版本1.0.0更新"));

        // a tap on a release's row opens what that release changed
        UserCenterTestSupport.tap(history.getWindow().getDecorView(), "版本9.9.0更新");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUpdateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("安全信息上报优化", detail.getStringExtra("detail"));
    }

    @Test
    public void theSettingsShowTheCacheAndCleanIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getFilesDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        AppCompatActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.user_tv_app_cache);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("当前缓存 2"));

        settings.findViewById(R.id.ll_app_clean_cache).performClick();

        assertTrue(!cached.exists());
        assertTrue(size.getText().toString(), size.getText().toString().matches("当前缓存 0(\\.0+)?B"));
    }
}
