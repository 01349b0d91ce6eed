package com.galvera.android.component.sms.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.base.utils.pdf.PDFJsPreviewActivity;
import com.galvera.android.component.sms.report.SmsReportConfig;
import com.galvera.android.component.sms.report.ui.activity.SignatureActivity;
import com.galvera.android.component.sms.report.utils.SmsReportHttpConfig;
import com.galvera.android.component.user.center.UserCenterTestSupport;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import standin.backend.Backend;

/** A must-read notice: a general notice is confirmed read, a mandatory one is signed and the signature uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class MustReadMsgDialogActivityTest {
    private static final String BASE = Backend.url();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.fresh();
        String token = backend.login("demo");
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(BASE + "/"), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(token).domain("127.0.0.1").path("/").build()));
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field instance = MustReadMessageQueueManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MustReadMessageQueueManager.init(RuntimeEnvironment.getApplication());
        BaseHttpConfig.refresh(BASE, BASE, BASE);
        SmsReportConfig.BASE_URL = BASE;
        SmsReportHttpConfig.refresh();
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MsgDto notice(String typeCode) {
        MsgDto msg = new MsgDto();
        msg.setId("9001");
        msg.setBusinessKey("301");
        msg.setTypeCode(typeCode);
        msg.setReadFlag(0);
        MsgDto.CustomDataBean data = new MsgDto.CustomDataBean();
        data.setTitle("冬季运行安全通知");
        data.setContent("<p>请各部门做好除冰雪准备。</p>");
        msg.setCustomData(data);
        return msg;
    }

    @Test
    public void confirmingAGeneralNoticeMarksTheNoticeReadAndCloses() throws Exception {
        Intent intent = new Intent().putExtra(MustReadMsgDialogActivity.TAG_MSG, notice(MustReadMessageQueueManager.TYPE_BUSINESS));
        MustReadMsgDialogActivity activity = Robolectric.buildActivity(MustReadMsgDialogActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_confirm).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // the read confirmation went to the notice (business key 301), not to the IM message id
        assertTrue(backend.state.containsKey("p4.noticeRead.301.demo"));
    }

    @Test
    public void theNoticesAttachmentDownloadsUnderItsOwnName() throws Exception {
        // the seeded must-read notice that pops up over home, with its attachment
        MsgDto seeded = new Gson().fromJson(backend.find("smsMessages", "id", "9001"), MsgDto.class);
        MustReadMsgDialogActivity dialog = Robolectric.buildActivity(MustReadMsgDialogActivity.class,
                new Intent().putExtra(MustReadMsgDialogActivity.TAG_MSG, seeded)).setup().get();
        // a tap on the file's name reaches the row that takes it
        UserCenterTestSupport.tap(dialog.getWindow().getDecorView(), "冬季运行除冰雪预案.pdf");
        Intent[] preview = new Intent[1];
        waitFor(() -> (preview[0] = shadowOf(dialog).getNextStartedActivity()) != null);

        assertEquals(PDFJsPreviewActivity.class.getName(), preview[0].getComponent().getClassName());
        assertEquals("冬季运行除冰雪预案.pdf", new File(preview[0].getStringExtra("pathStr")).getName());
    }

    @Test
    public void signingUploadsTheSignatureThenMarksNoticeAndMessageRead() throws Exception {
        Intent intent = new Intent().putExtra(MustReadMsgDialogActivity.TAG_MSG, notice(MustReadMessageQueueManager.TYPE_MANDATORY));
        MustReadMsgDialogActivity dialog = Robolectric.buildActivity(MustReadMsgDialogActivity.class, intent).setup().get();
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent[] sign = new Intent[1];
        waitFor(() -> (sign[0] = shadowOf(dialog).getNextStartedActivity()) != null);
        assertEquals(SignatureActivity.class.getName(), sign[0].getComponent().getClassName());

        ActivityController<SignatureActivity> controller = Robolectric.buildActivity(SignatureActivity.class, sign[0]).setup();
        SignatureActivity signature = controller.get();
        View pad = signature.findViewById(R.id.sign_view);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 60, 40, 0));
        signature.findViewById(R.id.btn_base_confirm).performClick();
        waitFor(signature::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(signature).getResultCode());
        assertEquals("1", backend.state.get("p4.noticeRead.301.demo"));
        assertEquals(1, backend.find("smsMessages", "id", "9001").get("readFlag").getAsInt());
    }
}
