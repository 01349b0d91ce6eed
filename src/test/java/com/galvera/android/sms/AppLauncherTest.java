package com.galvera.android.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.org.OrgModuleManager;
import com.galvera.android.component.org.utils.OrgHttpConfig;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.ManagerLoadListener;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.web.WebModuleManager;
import com.galvera.android.sms.http.HttpConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Module loading at start through the app's launcher: each support group's manager, configured. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class AppLauncherTest {

    private static Component component(String json) {
        return ComponetGsonUtils.buildGson().fromJson(json, Component.class);
    }

    @Test
    public void theLauncherLoadsAndConfiguresTheManagerEachGroupPathNames() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpConfig.init(RuntimeEnvironment.getApplication());
        IAppLauncher launcher = (IAppLauncher) ARouter.getInstance().build(RC.AppLauncher).navigation();
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), launcher, false, false);
        List<String> events = new ArrayList<>();
        ModuleLoader.initModuleManagers(ComponetGsonUtils.buildGson().fromJson("{'mobileComponentTree':[],"
                + "'supportComponents':[{'group':'message','groupPath':'/message/manager'},"
                + "{'group':'none','groupPath':'/none/manager'},{'group':'blank'}]}", MobileComponents.class), launcher,
                new ManagerLoadListener() {
                    @Override public void onModuleLoadStart(String msg) { }
                    @Override public void onModuleLoadError(String msg) { events.add("error " + msg); }
                    @Override public void onModuleLoadSucess(String msg) { events.add("ok"); }
                });
        for (int i = 0; i < 400 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[ok]", events.toString());
        assertTrue(ModuleLoader.get("message") instanceof OrgModuleManager);
        assertEquals(BuildConfig.BASE_URL + "/api/im/sms/all", OrgHttpConfig.GET_MSG);
        assertNull(ModuleLoader.get("none"));
        assertNull(ModuleLoader.get("blank"));
        ModuleLoader.unRegisterAll();
    }

    @Test
    public void eachWebGroupGetsAManagerOfItsOwnAtBothLauncherPaths() {
        ARouter.init(RuntimeEnvironment.getApplication());
        IAppLauncher base = (IAppLauncher) ARouter.getInstance().build("/base/AppLauncher").navigation();
        IAppLauncher app = (IAppLauncher) ARouter.getInstance().build(RC.AppLauncher).navigation();
        Object first = app.loadModuleManager(component("{'group':'w1','groupPath':'/web/manager'}"));
        Object second = base.loadModuleManager(component("{'group':'w2','groupPath':'/web/manager'}"));
        assertTrue(first instanceof WebModuleManager);
        assertTrue(second instanceof WebModuleManager);
        assertNotSame(first, second);
    }
}
