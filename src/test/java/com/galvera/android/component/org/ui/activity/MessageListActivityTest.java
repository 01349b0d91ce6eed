package com.galvera.android.component.org.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.library.third.gloading.Gloading;
import com.galvera.android.component.org.OrgModuleManager;
import com.galvera.android.component.org.R;
import com.galvera.android.component.org.utils.OrgRc;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.component.ComponentLauncher;
import com.galvera.android.component.sdk.component.ComponentType;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.IModuleManager;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.NativeComponetGo;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.mobile.task.TaskTestHost;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.Backend;

/** The message centre: reached from the home entry by native routing; its three lists with their counts; a message's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class MessageListActivityTest {

    private static final String BASE_URL = Backend.url();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getId() == id && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    @Test
    public void opensWithEachListsCountAndMarksSystemMessagesRead() throws Exception {
        Backend backend = Backend.start();
        BaseQDCApplication app = (BaseQDCApplication) RuntimeEnvironment.getApplication();
        Gloading.initDefault((holder, convertView, status) -> new TextView(holder.getContext()));
        ARouter.init(app);
        // the module as the launcher sets it up, and a signed-in user's session cookie
        ((OrgModuleManager) ARouter.getInstance().build(OrgRc.ORG_MANAGER).navigation())
                .setBaseUrl(BASE_URL).setManagerUrl(BASE_URL).build();
        HttpUrl url = HttpUrl.parse(BASE_URL);
        OkGo.getInstance().getCookieJar().saveFromResponse(url,
                Collections.singletonList(Cookie.parse(url, "SESSION=" + backend.login("newstaff"))));

        Postcard postcard = ARouter.getInstance().build(OrgRc.ORG_MESSAGELIST_ACTIVITY);
        LogisticsCenter.completion(postcard);
        Activity activity = Robolectric.buildActivity(postcard.getDestination().asSubclass(Activity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // a new user has read none of the notices; two system messages, one to-do
        List<String> counts = Arrays.asList(String.valueOf(backend.table("notices").size()), "2", "1");
        waitFor(() -> texts(root, R.id.tv_unread_num).equals(counts));
        assertEquals(counts, texts(root, R.id.tv_unread_num));
        assertTrue(texts(root, R.id.tv_msg_content).containsAll(Arrays.asList("航班保障节点已更新", "行李破损事件")));

        // the system list's clear-unread button marks its unread messages read
        ((ViewPager) activity.findViewById(R.id.vp_org_index)).setCurrentItem(1);
        clickShown(root, R.id.ll_clear_unread);
        waitFor(() -> backend.find("smsMessages", "id", "9301").get("readFlag").getAsInt() == 1);
        assertEquals(1, backend.find("smsMessages", "id", "9301").get("readFlag").getAsInt());

        // a system message without a page opens its detail
        tapRow(root, "安全检查已完成");
        Activity detail = Robolectric.buildActivity(MsgDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("安全检查已完成", ((TextView) detail.findViewById(R.id.tv_msg_content)).getText().toString());
        // its back arrow, tapped where it shows, closes it
        TaskTestHost.tap(detail.getWindow().getDecorView(), detail.findViewById(R.id.iv_back));
        assertTrue(detail.isFinishing());
    }

    /** Taps the shown row that shows this content. */
    private static void tapRow(View view, String content) {
        if (view.getId() == R.id.ll_msg && view.isShown() && texts(view, R.id.tv_msg_content).contains(content)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapRow(((ViewGroup) view).getChildAt(i), content);
            }
        }
    }

    @Test
    public void theHomeEntryRoutesNativelyToThisPageWithItsComponent() throws Exception {
        BaseQDCApplication app = (BaseQDCApplication) RuntimeEnvironment.getApplication();
        ARouter.init(app);
        IAppLauncher launcher = new ComponentLauncher() {
            @Override
            public IModuleManager loadModuleManager(Component component) {
                return (IModuleManager) ARouter.getInstance().build(component.getGroupPath()).navigation();
            }
        };
        QDCComponentSDK.init(app, launcher, false, false);
        QDCComponentSDK.registerRouter(ComponentType.NATIVE.name(), new NativeComponetGo());
        Component entry = ComponetGsonUtils.buildGson().fromJson("{'group':'message','groupPath':'/message/manager','name':'消息中心',"
                + "'route':{'routeType':'NATIVE','routePath':'/message/messageListActivity'}}", Component.class);
        ModuleLoader.setSupportComponents(Collections.singletonList(entry));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> arrived = new ArrayList<>();
        ComponetRouter.go(home, launcher, entry, -1, new RouteCallBack() {
            @Override public void onFound(ComponentRoute route) { }
            @Override public void onLost(ComponentRoute route) { }
            @Override public void onArrival(ComponentRoute route) { arrived.add(route.getRoutePath()); }
            @Override public void onInterrupt(ComponentRoute route) { }
            @Override public void onError(String message, ComponentRoute route) { arrived.add("error " + message); }
        });
        waitFor(() -> !arrived.isEmpty());

        assertEquals("[/message/messageListActivity]", arrived.toString());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("消息中心", ((Component) started.getSerializableExtra("component")).getName());
        ModuleLoader.unRegisterAll();
    }

    private static void clickShown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickShown(((ViewGroup) view).getChildAt(i), id);
            }
        }
    }
}
