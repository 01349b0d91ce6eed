package com.galvera.android.component.sdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Permission lookups over the component tree, in both JSON shapes the tree comes in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentUtilsTest {

    // TaskModuleManager's default tree gives the route flat on the node; the server tree nests it
    private static final String TREE = "{'id':'root','routeKey':'/task','routeType':'native','routePath':'/task/index',"
            + "'routeParams':'{\"delayMs\":500,\"shareFlight\":true,\"ratio\":1.5,\"big\":5000000000}','children':["
            + "{'id':'c1','routeKey':'/task/list','routePath':'/task/list','children':["
            + "{'id':'c3','routeKey':'/task/detail/deep','routePath':'/task/detail'}]},"
            + "{'id':'c2','routeKey':'/task/detail','route':{'routePath':'/task/detail','routeUrl':'/index.html#/d'}}]}";

    private final Component root = ComponetGsonUtils.buildGson().fromJson(TREE, Component.class);

    @After
    public void tearDown() {
        ModuleLoader.setMobileComponentTree(null);
    }

    @Test
    public void lookupsFindTheShallowestNodeForAPathInEitherShape() {
        assertEquals("c2", ComponentUtils.getComponentFromParent(root, "/task/detail").getId());
        assertEquals("c3", ComponentUtils.getComponentFromParent(root.getChildren().get(0), "/task/detail").getId());
        assertEquals("c2", ComponentUtils.getComponentFromParentByUrl(root, "/index.html#/d").getId());
        assertNull(ComponentUtils.getChildComponent(root, "/task/index"));
        assertNull(ComponentUtils.getComponentFromParent(root, "/task/none"));

        ModuleLoader.setMobileComponentTree(new ArrayList<>(Arrays.asList(root)));
        assertEquals("c1", ComponentUtils.getComponentFromRootTree("/task/list").getId());
    }

    @Test
    public void routeParamsKeepTheirJavaTypes() {
        Map<String, Object> params = root.getRoute().getRouteParamsMap();
        assertEquals(500, params.get("delayMs"));
        assertEquals(Boolean.TRUE, params.get("shareFlight"));
        assertEquals(1.5, params.get("ratio"));
        assertEquals(5000000000L, params.get("big"));
        assertNull(root.getChildren().get(0).getRoute().getRouteParamsMap());
    }

    @Test
    public void aRouteWithoutGroupTakesItsFirstPathSegment() {
        ComponentRoute route = new ComponentRoute();
        route.setRoutePath("/order/detail");
        assertTrue(ComponentUtils.verifyPath(route));
        assertEquals("order", route.getRouteGroup());

        route = new ComponentRoute();
        route.setRoutePath("/order");
        assertFalse(ComponentUtils.verifyPath(route));
        route.setRoutePath("order/detail");
        assertFalse(ComponentUtils.verifyPath(route));
    }

    @Test
    public void componentsWithoutARoutePathAreDropped() {
        List<Component> list = new ArrayList<>(root.getChildren());
        list.add(null);
        list.add(new Component());
        assertEquals(2, ComponentUtils.verifyComoponentsByRoute(list).size());
    }
}
