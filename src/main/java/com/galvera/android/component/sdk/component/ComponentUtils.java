/*
 * Static helpers for finding component nodes and checking routes. A lookup either reads a node
 * stored in a Bundle, scans one level of children, or searches a subtree breadth-first by
 * routePath or routeUrl. The root-tree lookup wraps ModuleLoader's mobile component tree in an
 * empty parent so that the same search covers all top-level nodes. Route checks drop list entries
 * that have no path and derive a default group from the path. The public lookups and
 * verifyComoponentsByRoute are synchronized on the class lock; verifyComponent, verifyPath and the
 * package-private searches are not.
 */
package com.galvera.android.component.sdk.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.utils.ComponetLogUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class ComponentUtils {

    private  static  final  String TAG = ComponentUtils.class.getSimpleName();
    /**
     * Bundle key under which getCurrentComponent looks up a serialized Component.
     */
    public static final String KEY_COMPONENT = "component";


    /**
     * 获取组件路由信息
     *
     * @param bundle 路由树携带信息
     * @param path   路由地址
     * @return 返回组件节点信息
     */
    public static synchronized Component getCurrentComponent(Bundle bundle, String path) {

        Component component = null;
        if (bundle != null) {
            component = (Component) bundle.getSerializable(KEY_COMPONENT);
        }
        // A node carried in the bundle wins; the root tree is searched by path only when that node
        // is absent or the bundle is null.
        return component == null ? getComponentFromRootTree(path) : component;

    }

    /**
     * 从当前节点做匹配子节点，这种模式可以用于进一级页面 <br/>
     *
     * @param path 当前路由地址
     * @return Component 返回查询到节点树
     */
    public static synchronized Component getChildComponent(Component component, String path) {
        return findChildComponet(component, path);

    }

    /**
     * 从父节点开始匹配对应树 <br/>
     *
     * @param path 路由地址
     * @return Component 查询到的组件路由树
     */
    public static synchronized Component getComponentFromParent(Component component, String path) {
        return findComponet(component, path);

    }

    /**
     * 从根组件树中查找路由地址对应的节点 <br/>
     *
     * @param path 当前路由地址
     * @return 返回查询到的节点树
     */
    public static synchronized Component getComponentFromRootTree(String path) {
        Component component = new Component();
        // The temporary parent has no route, so it never matches and only serves as the start of
        // the search.
        component.setChildren(ModuleLoader.getMobileComponentTree());
        return findComponet(component, path);
    }

    /**
     * 通过URL 方式查询树局部 <br/>
     *
     * @param component
     * @param url
     * @return
     */
    public static synchronized Component getComponentFromParentByUrl(Component component, String url) {
        return findComponetByRouteUrl(component, url);
    }

    /**
     * 验证组件合法性，移除没有路由地址的组件 <br/>
     *
     * @param components 需要校验的节点
     * @return
     */
    public static synchronized List<Component> verifyComoponentsByRoute(List<Component> components) {
        // Filters in place through the iterator and returns the same list, so the list must
        // support removal; a null list throws NullPointerException.
        for (Iterator<Component> iterator = components.iterator(); iterator.hasNext() ; ) {
            Component item = iterator.next();
            if (item == null || item.getRoute() == null || TextUtils.isEmpty(item.getRoute().getRoutePath())) {
                iterator.remove();
            }
        }
        return components;
    }


    private static Component findChildComponet(Component component, String path) {
        if (path == null || component == null || component.getChildren() == null) {
            return null;
        }
        for (Component child : component.getChildren()) {
            // Only direct children are compared, by exact string equality on routePath; the first
            // match in list order wins.
            if (child != null && child.getRoute() != null && child.getRoute().getRoutePath() != null && path.equals(child.getRoute().getRoutePath())) {
                return child;
            }
        }
        return null;
    }


    /**
     * 组件树查找组件
     *
     * @param component 树根
     * @param path      路由地址信息
     * @return 返回匹配的组件
     */
    static Component findComponet(Component component, String path) {
        if (component == null) {
            return null;
        }
        // Breadth-first search: the start node is checked first, then each level in turn, so the
        // shallowest node with the path wins.
        Queue<Component> queue = new LinkedList<>();
        Set<Component> visited = new HashSet<>();
        queue.add(component);
        visited.add(component);

        Component target = null;
        while (!queue.isEmpty()) {
            Component component1 = queue.poll();
            if (component1 == null) {
                continue;
            }
            if (component1.getRoute() != null && component1.getRoute().getRoutePath() != null && component1.getRoute().getRoutePath().equals(path)) {
                target = component1;
                break;
            }
            if (component1.getChildren() == null) {
                continue;
            }
            for (Component node : component1.getChildren()) {
                // The visited set, using Component's equality, stops a node that appears more than
                // once from being queued again.
                if (!visited.contains(node)) {

                    visited.add(node);
                    queue.add(node);
                }
            }
        }

        // Stays null when no node matches, which includes a null path.
        return target;
    }


    /**
     * 组件树按路由URL查找组件
     *
     * @param component 树根
     * @param path      路由URL
     * @return 返回匹配的组件
     */
    static Component findComponetByRouteUrl(Component component, String path) {
        if (component == null) {
            return null;
        }
        Queue<Component> queue = new LinkedList<>();
        Set<Component> visited = new HashSet<>();
        queue.add(component);
        visited.add(component);

        Component target = null;
        while (!queue.isEmpty()) {
            Component component1 = queue.poll();
            if (component1 == null) {
                continue;
            }
            // Same breadth-first walk as findComponet, but it matches routeUrl instead of
            // routePath.
            if (component1.getRoute() != null && component1.getRoute().getRouteUrl() != null && component1.getRoute().getRouteUrl().equals(path)) {

                target = component1;
                break;
            }
            if (component1.getChildren() == null) {
                continue;
            }
            for (Component node : component1.getChildren()) {
                if (!visited.contains(node)) {

                    visited.add(node);
                    queue.add(node);
                }
            }
        }
        return target;
    }

    public static synchronized Component getSupportComponentByGroup(Component component) {
        try {
            // A support list that ModuleLoader has not filled comes back null, and then so does
            // the result.
            List<Component> supportComponents = ModuleLoader.getSupportComponents();
            if (supportComponents == null){
               return null;
            }

                for (Component support : supportComponents) {
                // The first support entry whose group equals the component's group is returned. A
                // null support entry, group or component throws into the catch below, which logs
                // the error and yields null.
                if (support.getGroup().equals(component.getGroup()) ) {
                    return support;
                }
                }

        } catch (Exception e) {
            Log.e(TAG,e.getMessage() == null ? "" : e.getMessage());

        }
        return null;
    }

    /**
     * 校验组件
     *
     * @param route
     * @return
     */
    public static boolean verifyComponent(ComponentRoute route) {
        if (route == null) {
            return false;
        }
        // A non-null route is valid only if verifyPath accepts it, which may also set its group.
        return verifyPath(route);
    }

    /**
     * 验证路由合法性，未设置分组时从路由地址中提取默认分组
     *
     * @param node
     * @return
     */
    public static boolean verifyPath(ComponentRoute node) {
        String routePath = node.getRoutePath();

        // The path must be non-empty and begin with a slash; for example "user/detail" is
        // rejected.
        if (TextUtils.isEmpty(routePath) || !routePath.startsWith("/")) {
            return false;
        }

        if (TextUtils.isEmpty(node.getRouteGroup())) {

            try {
                // For "/user/detail" the second slash is at index 5, giving group "user".
                // "//detail" gives an empty group and fails. "/user" has no second slash, so
                // indexOf returns -1 and substring throws, which the catch turns into false.
                String subStr = routePath.substring(1, routePath.indexOf("/", 1));
                if (TextUtils.isEmpty(subStr)) {
                    return false;
                } else {
                    node.setRouteGroup(subStr);
                }
            } catch (Exception e) {
                ComponetLogUtil.logError(TAG,"Failed to extract default group! "+e.getMessage());
                return false;
            }
        }
        // Reached with an existing group left untouched or with the group just derived; the path
        // is not checked beyond its leading slash.
        return true;
    }


}
