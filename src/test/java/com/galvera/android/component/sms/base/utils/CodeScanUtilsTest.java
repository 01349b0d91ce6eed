package com.galvera.android.component.sms.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.ui.activity.SmsScanActivity;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import standin.backend.Backend;

/** The QR scan dispatcher, against the backend stand-in, as the home page calls it after a scan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class CodeScanUtilsTest {
    private static final String BASE = Backend.url();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String token = Backend.start().login("demo");
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(BASE + "/"), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(token).domain("127.0.0.1").path("/").build()));
        BaseHttpConfig.refresh(BASE, BASE, BASE);
        ARouter.openDebug();
        ARouter.init(app);
    }

    /** ARouter keeps the context it was started with: each test starts it on its own application. */
    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aLoginCodeOpensTheScanConfirmation() throws Exception {
        CodeScanUtils.goToDiffPageByCode("login_code:LC20261203", app);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SmsScanActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("LC20261203", started[0].getStringExtra("USER_SCAN_CODE"));
    }

    @Test
    public void anExamCodeLooksTheExamUpByItsCode() throws Exception {
        CodeScanUtils.goToDiffPageByCode("exam:EX-01", app);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("冬季运行安全试卷", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // it stands on its own background, with no idle 忽略 or progress bar
        assertNotNull(((View) dialog.findViewById(R.id.tv_title).getParent()).getBackground());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_ignore).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.npb).getVisibility());
    }

    @Test
    public void textWithoutAPrefixIsRejected() {
        CodeScanUtils.goToDiffPageByCode("LC20261203", app);
        assertEquals("二维码格式不符合规范", ShadowToast.getTextOfLatestToast());
        // An unknown prefix is ignored: no page, no dialog.
        CodeScanUtils.goToDiffPageByCode("unknown:1", app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
