package com.galvera.android.component.sms.report.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.sms.report.R;
import com.galvera.android.component.sms.report.SmsReportConfig;
import com.galvera.android.component.sms.report.ui.dialog.BottomReportAreaSelectDialog;
import com.galvera.android.component.sms.report.utils.SmsReportHttpConfig;
import com.galvera.android.sms.RC;
import com.galvera.android.sms.http.HttpConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import standin.backend.Backend;

/** Voluntary safety report: area from the dictionary, content, and the reporter's phone sent SM4-encrypted; dictated text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class SmsReportActivityTest {
    private static final String BASE = Backend.url();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = Backend.start();
        String token = backend.login("demo");
        OkGo.getInstance().getCookieJar().saveFromResponse(HttpUrl.get(BASE + "/"), Collections.singletonList(
                new Cookie.Builder().name("SESSION").value(token).domain("127.0.0.1").path("/").build()));
        ARouter.openDebug();
        ARouter.init(app);
        OaBaseConfig.AES_KEY = "1234567890abcdef";
        OaBaseConfig.AES_IV = "fedcba0987654321";
        BaseHttpConfig.refresh(BASE, BASE, BASE);
        SmsReportConfig.BASE_URL = BASE;
        SmsReportHttpConfig.refresh();
        SmsCurrentUserDto user = new SmsCurrentUserDto();
        user.setMobile("13800000001");
        OaBaseSpHelper.setSmsUserInfo(user);
    }

    /** ARouter keeps the context it was started with: each test starts it on its own application. */
    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the row of the dictionary sheet the activity shows (the area or the file type). */
    private static void tapDictRow(SmsReportActivity activity, int row) {
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = dialog.getView().findViewById(com.galvera.android.component.sms.base.R.id.base_dialog_rv_dict);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(row).performClick();
    }

    @Test
    public void aReportGoesOutWithItsAreaAndTheEncryptedPhone() throws Exception {
        int before = backend.table("voluntaryReports").size();
        SmsReportActivity activity = Robolectric.buildActivity(SmsReportActivity.class,
                new Intent().putExtra("auth", true)).setup().get();
        settle();
        ((EditText) activity.findViewById(R.id.et_report_msg_info)).setText("机坪有遗留工具");

        activity.findViewById(R.id.ll_report_locate).performClick();
        settle();
        tapDictRow(activity, 0);

        activity.findViewById(R.id.btn_report_submit).performClick();
        for (int i = 0; i < 300 && backend.table("voluntaryReports").size() == before; i++) {
            settle();
        }
        JsonArray reports = backend.table("voluntaryReports");
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals("机坪有遗留工具", report.get("reportContent").getAsString());
        assertEquals("APRON", report.get("reportArea").getAsString());
        String contact = report.get("contactInformation").getAsString();
        assertEquals("13800000001", SM4Utils.desEncrypt(Sm4TextHelper.convertSubstring(contact), "1234567890abcdef", "fedcba0987654321"));
    }

    @Test
    public void theAreaSheetShowsItsTitleAndAreasAgainWhenTheScreenIsRebuilt() throws Exception {
        ActivityController<SmsReportActivity> screen = Robolectric.buildActivity(SmsReportActivity.class,
                new Intent().putExtra("auth", true)).setup();
        SmsBaseDictDto apron = new SmsBaseDictDto();
        apron.setContent("机坪");
        BottomReportAreaSelectDialog.newInstance("请选择机场区域", Collections.singletonList(apron))
                .show(screen.get().getSupportFragmentManager(), "area");
        settle();
        // a rotation while the sheet is open
        screen.recreate();
        settle();
        View sheet = screen.get().getSupportFragmentManager().findFragmentByTag("area").requireView();
        assertEquals("请选择机场区域", ((TextView) sheet.findViewById(R.id.tv_report_area_title)).getText().toString());
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.rv_report_area)).getAdapter().getItemCount());
    }

    @Test
    public void dictationSendsTheRecordingForRecognitionAndAddsItsText() throws Exception {
        // the report module as the app's launcher loads it with the app's settings
        HttpConfig.init(RuntimeEnvironment.getApplication());
        ((IAppLauncher) ARouter.getInstance().build(RC.AppLauncher).navigation()).loadModuleManager(
                ComponetGsonUtils.buildGson().fromJson("{'group':'smsReport','groupPath':'/smsReport/manager'}", Component.class));
        SmsReportActivity activity = Robolectric.buildActivity(SmsReportActivity.class).setup().get();
        activity.findViewById(R.id.btn_report_press_speak).performClick();
        // what the microphone records, in the recorder's file
        Object recorder = field(activity, "audioRecorderUtils");
        Files.write(Paths.get((String) field(recorder, "filePath")), new byte[]{1, 2, 3});
        activity.findViewById(R.id.iv_sure).performClick();
        EditText text = activity.findViewById(R.id.et_report_msg_info);
        for (int i = 0; i < 30 && text.length() == 0; i++) {
            settle();
        }
        assertTrue(text.getText().toString().contains("record_"));
    }

    @Test
    public void twoChosenVideosAreBothUploaded() throws Exception {
        SmsReportActivity activity = Robolectric.buildActivity(SmsReportActivity.class,
                new Intent().putExtra("auth", true)).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_report_file_upload).performClick();
        settle();
        tapDictRow(activity, 1);

        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"apron.mp4", "gate.mp4"}) {
            File video = new File(activity.getCacheDir(), name);
            Files.write(video.toPath(), name.getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(video.getPath());
            picked.add(media);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        RecyclerView pictures = activity.findViewById(R.id.rv_report_picture);
        for (int i = 0; i < 30 && pictures.getAdapter().getItemCount() < 2; i++) {
            settle();
        }
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
