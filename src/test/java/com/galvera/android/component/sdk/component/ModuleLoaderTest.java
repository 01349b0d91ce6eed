package com.galvera.android.component.sdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.alpha.Task;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Module loading at start: support components -> launcher -> managers -> init tasks -> listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleLoaderTest {

    /** A module manager whose init task finishes only when the test releases it. */
    static class TestManager extends BaseModuleManager {
        final CountDownLatch release = new CountDownLatch(1);
        RuntimeException failOnCreate;

        @Override
        public void onCreate(Context context, Component routeComponent) {
            if (failOnCreate != null) throw failOnCreate;
            super.onCreate(context, routeComponent);
        }

        @Override
        public Task registerTask(Component component) {
            return new Task(component.getGroup(), Task.InvokeMode.ASYNC) {
                @Override
                public void run() {
                    try {
                        release.await();
                    } catch (InterruptedException ignored) {
                    }
                    finishTask();
                }
            };
        }

        @Override public Component getDefaultComponentRoute() { return null; }
        @Override public void updateDefaultComponentRoute(Component parent) { }
        @Override public Boolean isInit() { return isInit; }
        @Override protected IModuleProvider registerProvider(Context context) { return null; }
        @Override protected String getModuleVersion() { return "1"; }
        @Override public void init(Context context) { }
    }

    static class Listener implements ManagerLoadListener {
        final List<String> events = new ArrayList<>();
        @Override public void onModuleLoadStart(String msg) { }
        @Override public void onModuleLoadError(String msg) { events.add("error " + msg); }
        @Override public void onModuleLoadSucess(String msg) { events.add("ok"); }
    }

    private final TestManager manager = new TestManager();
    private final IAppLauncher launcher = new ComponentLauncher() {
        @Override
        public IModuleManager loadModuleManager(Component component) {
            return "/a/manager".equals(component.getGroupPath()) ? manager : null;
        }
    };

    @After
    public void tearDown() {
        ModuleLoader.unRegisterAll();
        ModuleLoader.setMobileComponentTree(null);
    }

    private static MobileComponents components(String json) {
        return ComponetGsonUtils.buildGson().fromJson(json, MobileComponents.class);
    }

    private static void waitFor(Listener listener) throws InterruptedException {
        for (int i = 0; i < 500 && listener.events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void initRegistersTheSupportGroupsAndReportsSuccessOnceTheirTasksFinish() throws Exception {
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), launcher, false, false);
        MobileComponents tree = components("{'mobileComponentTree':[{'id':'1','routeKey':'HOME','routePath':'/a/index'}],"
                + "'supportComponents':[{'group':'a','groupPath':'/a/manager','groupParams':'{\"k\":2}'},"
                + "{'group':'b','groupPath':'/b/manager'}]}");
        Listener listener = new Listener();
        ModuleLoader.initModuleManagers(tree, launcher, listener);

        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("success waits for the init task", listener.events.isEmpty());
        manager.release.countDown();
        waitFor(listener);

        assertEquals("[ok]", listener.events.toString());
        assertSame(manager, ModuleLoader.get("a"));
        assertEquals(Integer.valueOf(2), manager.getManagerParamsByKey("k"));
        assertFalse("no manager at /b/manager", ModuleLoader.contains("b"));
        // the tree is kept, and read back from storage once memory is cleared
        ModuleLoader.setMobileComponentTree(null);
        assertEquals("/a/index", ModuleLoader.getMobileComponentTree().get(0).getRoute().getRoutePath());
    }

    @Test
    public void lazyGroupsAreLeftOutOfTheFirstInit() throws Exception {
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), launcher, true, false);
        Listener listener = new Listener();
        ModuleLoader.initModuleManagers(components("{'mobileComponentTree':[],"
                + "'supportComponents':[{'group':'a','groupPath':'/a/manager','lazyLoad':true}]}"), launcher, listener);
        waitFor(listener);

        assertEquals("[ok]", listener.events.toString());
        assertNull(ModuleLoader.get("a"));
        // loaded later with the launcher the app registered
        Listener later = new Listener();
        ModuleLoader.registerManagers(ModuleLoader.getSupportComponents(), later);
        manager.release.countDown();
        waitFor(later);
        assertEquals("[ok]", later.events.toString());
        assertSame(manager, ModuleLoader.get("a"));
    }

    @Test
    public void aManagerFailingToStartFailsTheLoad() throws Exception {
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), launcher, false, false);
        manager.failOnCreate = new IllegalStateException("no db");
        Listener listener = new Listener();
        ModuleLoader.initModuleManagers(components("{'mobileComponentTree':[],"
                + "'supportComponents':[{'group':'a','groupPath':'/a/manager'}]}"), launcher, listener);
        waitFor(listener);

        assertEquals("[error 模块加载失败 no db]", listener.events.toString());
        assertNull(ModuleLoader.get("a"));
    }

    @Test
    public void withoutAComponentTreeTheLoadFailsAtOnce() {
        Listener listener = new Listener();
        ModuleLoader.initModuleManagers(new MobileComponents(), launcher, listener);
        assertEquals("[error initModuleManagers, mobileComponents==null]", listener.events.toString());
    }
}
