package com.galvera.android.component.sdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Component routing: the route type picks the registered ComponetGo; an unloaded group loads first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponetRouterTest {

    private final List<String> calls = new ArrayList<>();
    private final ModuleLoaderTest.TestManager manager = new ModuleLoaderTest.TestManager();
    private final IAppLauncher launcher = new ComponentLauncher() {
        @Override
        public IModuleManager loadModuleManager(Component component) {
            calls.add("load " + component.getGroup());
            return manager;
        }
    };

    private class Go implements ComponetGo {
        final String type;
        Go(String type) { this.type = type; }
        @Override
        public Postcard build(Object context, Component route) {
            calls.add(type + " build " + route.getRoute().getRoutePath());
            return null;
        }
        @Override
        public void go(Object context, Postcard postcard, int requestCode, RouteCallBack back) {
            calls.add(type + " go " + requestCode);
        }
    }

    private final RouteCallBack callBack = new RouteCallBack() {
        @Override public void onFound(ComponentRoute route) { }
        @Override public void onLost(ComponentRoute route) { }
        @Override public void onArrival(ComponentRoute route) { calls.add("arrival"); }
        @Override public void onInterrupt(ComponentRoute route) { }
        @Override public void onError(String message, ComponentRoute route) { calls.add("error " + message); }
    };

    @Before
    public void setUp() {
        manager.release.countDown();
        QDCComponentSDK.init(RuntimeEnvironment.getApplication(), launcher, false, false);
        QDCComponentSDK.registerRouter(ComponentType.NATIVE.name(), new Go("native"));
        QDCComponentSDK.registerRouter(ComponentType.HYBRID.name(), new Go("hybrid"));
        ModuleLoader.setSupportComponents(Collections.singletonList(component("{'group':'web1','groupPath':'/web/manager'}")));
    }

    @After
    public void tearDown() {
        ModuleLoader.unRegisterAll();
    }

    private static Component component(String json) {
        return ComponetGsonUtils.buildGson().fromJson(json, Component.class);
    }

    private void waitForArrival() throws InterruptedException {
        for (int i = 0; i < 500 && !calls.contains("arrival"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anUnloadedGroupLoadsItsSupportComponentThenRoutesByType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Component page = component("{'group':'web1','route':{'routeType':'HYBRID','routePath':'/web/common','routeGroup':'other'}}");
        ComponetRouter.go(context, launcher, page, 7, callBack);
        waitForArrival();
        assertEquals("[load web1, hybrid build /web/common, hybrid go 7, arrival]", calls.toString());

        // now loaded under the component's group, so the next route goes straight on
        calls.clear();
        ComponetRouter.go(context, launcher, page, 8, callBack);
        assertEquals("[hybrid build /web/common, hybrid go 8, arrival]", calls.toString());
    }

    @Test
    public void anUnregisteredTypeUsesTheTypeRoutedLast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponetRouter.go(context, launcher, component("{'group':'web1','route':{'routeType':'NATIVE','routePath':'/a/b'}}"), -1, callBack);
        waitForArrival();
        calls.clear();
        ComponetRouter.go(context, launcher, component("{'group':'web1','route':{'routeType':'native','routePath':'/a/c'}}"), -1, callBack);
        assertEquals("[native build /a/c, native go -1, arrival]", calls.toString());
    }

    @Test
    public void withoutARouteOnlyAnErrorIsReported() {
        ComponetRouter.go(RuntimeEnvironment.getApplication(), launcher, new Component(), -1, callBack);
        assertEquals("[error component.getRoute() is Null : ]", calls.toString());
        assertTrue(ModuleLoader.getAllManager().isEmpty());
    }
}
