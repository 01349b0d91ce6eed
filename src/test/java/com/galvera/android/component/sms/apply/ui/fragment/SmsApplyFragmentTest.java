package com.galvera.android.component.sms.apply.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.sms.apply.R;
import com.galvera.android.component.sms.apply.ui.activity.ApplySettingActivity;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.ui.activity.SmsScanActivity;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.home.model.SmsHomeModel;
import com.galvera.mobile.task.TaskTestHost;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import standin.backend.Backend;

/** The Applications tab: category tabs and the grid from the tree's APPLICATION group, search, scan, and the user's shortcut customisation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class SmsApplyFragmentTest {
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
        QDCComponentSDK.init(app, null, false, false);
        // the tree as the start loads it: home's user space and function centre, the applications by category
        List<Component> tree = ComponetGsonUtils.buildGson().fromJson("[{'routeKey':'HOME','children':["
                + "{'routeKey':'USER_SPACE','children':[{'routeKey':'MSG','style':{'text':'消息中心'},'route':{'routeUrl':'/message/messageListActivity'}}]},"
                + "{'routeKey':'FUNC_ENTRY','children':[{'routeKey':'REPORT','style':{'text':'安全信息上报'},'route':{'routeUrl':'/smsReport/voluntaryReport'}}]}]},"
                + "{'routeKey':'APPLICATION','children':["
                + "{'routeKey':'APPLY_SAFETY','style':{'text':'安全管理'},'children':["
                + "{'routeKey':'REPORT','style':{'text':'安全信息上报'},'route':{'routeUrl':'/smsReport/voluntaryReport'}},"
                + "{'routeKey':'FLIGHT_GUARANTEE','style':{'text':'航班保障'},'route':{'routeUrl':'/flightGuarantee/index'}}]},"
                + "{'routeKey':'APPLY_TRAIN','routeName':'培训','children':["
                + "{'routeKey':'SAFTY_TRAIN','style':{'text':'安全培训'},'route':{'routeUrl':'/index.html#/train'}},"
                + "{'routeKey':'NO_PAGE','style':{'text':'建设中'}}]},"
                + "{'routeKey':'APPLY_EMPTY','style':{'text':'空分组'},'children':[{'routeKey':'NO_PAGE2','style':{'text':'待上线'}}]}]}]",
                new TypeToken<List<Component>>() {
                }.getType());
        ModuleLoader.setMobileComponentTree(tree);
        OaBaseSpHelper.setUserId("u1001");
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

    private static View laidOut(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        return root;
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void theTabShowsCategoriesWithPagesFiltersBySearchAndDispatchesAScan() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmsApplyFragment fragment = new SmsApplyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        RecyclerView tabs = root.findViewById(R.id.rv_apply_category);
        RecyclerView groups = root.findViewById(R.id.rv_apply_data);

        // entries without a page are dropped, and a category left empty with them
        assertEquals("[安全管理, 培训]", texts(laidOut(tabs), new ArrayList<>()).toString());
        // the labels stand apart: room between the words of one tab and the next
        TextView safety = tabs.getChildAt(0).findViewById(R.id.tv_apply_category_name);
        TextView train = tabs.getChildAt(1).findViewById(R.id.tv_apply_category_name);
        float wordsEnd = tabs.getChildAt(0).getLeft() + safety.getLeft() + safety.getTotalPaddingLeft() + safety.getLayout().getLineWidth(0);
        assertTrue(tabs.getChildAt(1).getLeft() + train.getLeft() + train.getTotalPaddingLeft() - wordsEnd > 10);
        assertEquals("[安全管理, 安全信息上报, 航班保障, 培训, 安全培训]", texts(laidOut(groups), new ArrayList<>()).toString());

        ((EditText) root.findViewById(R.id.edit_apply_search)).setText("培训");
        assertEquals("[培训]", texts(laidOut(tabs), new ArrayList<>()).toString());
        assertEquals("[培训, 安全培训]", texts(laidOut(groups), new ArrayList<>()).toString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        TaskTestHost.tap(laidOut(root), root.findViewById(R.id.iv_apply_scan));
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        fragment.onActivityResult(2131, Activity.RESULT_OK, new Intent().putExtra("codedContent", "login_code:LC20261203"));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SmsScanActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void withAnEmptyTreeASearchAndATouchOnTheSettingsDoNotCrash() throws Exception {
        ModuleLoader.setMobileComponentTree(new ArrayList<>());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmsApplyFragment fragment = new SmsApplyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((EditText) fragment.requireView().findViewById(R.id.edit_apply_search)).setText("培训");
        assertEquals("[]", texts(laidOut(fragment.requireView().findViewById(R.id.rv_apply_data)), new ArrayList<>()).toString());

        ApplySettingActivity settings = Robolectric.buildActivity(ApplySettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TaskTestHost.tap(settings.getWindow().getDecorView(), settings.findViewById(R.id.tv_apply_setting_save));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void aShortcutAddedInTheSettingsIsSavedForThatUserOnly() throws Exception {
        // the home tab, created first, seeds the user's sections from the tree
        new SmsHomeModel().refreshCacheData();
        // the categories take more than the screen's height: 设置 stays under the list, and a finger on it opens the settings
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SmsApplyFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TaskTestHost.tap(host.getWindow().getDecorView(), host.findViewById(R.id.tv_apply_setting));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull("a finger on 设置 opens nothing", opened);
        ApplySettingActivity settings = Robolectric.buildActivity(ApplySettingActivity.class, opened).setup().get();
        RecyclerView sections = settings.findViewById(R.id.rv_apply_data_setting);
        laidOut(sections);
        // sections: the user space, the function centre, then each category without the entries already placed
        List<String> shown = texts(sections, new ArrayList<>());
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "安全信息上报"));
        RecyclerView safety = sections.getChildAt(2).findViewById(R.id.rv_apply_item_detail);
        safety.getChildAt(0).findViewById(R.id.iv_apply_data_setting_operation).performClick();
        // the sections take more than the screen's height: 保存 stays under them, and a finger on it saves
        shadowOf(Looper.getMainLooper()).idle();
        TaskTestHost.tap(settings.getWindow().getDecorView(), settings.findViewById(R.id.tv_apply_setting_save));

        List<Component> userSpace = ModuleLoader.getAppUserSpaceComponents("u1001").getChildren();
        assertEquals("FLIGHT_GUARANTEE", userSpace.get(0).getRouteKey());
        assertEquals(2, userSpace.size());
        assertEquals(0, ModuleLoader.getAppUserSpaceComponents("u1002").getChildren().size());
    }
}
