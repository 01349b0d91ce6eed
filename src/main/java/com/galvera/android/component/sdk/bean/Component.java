package com.galvera.android.component.sdk.bean;

import com.galvera.android.component.sdk.utils.ComponetGsonUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 组件树节点：路由、样式、资源、分组和子组件。enable 默认为 true，lazyLoad 默认为 false。
 * A node reads its route either from a nested "route" object or from the flat keys routeType,
 * routePath and routeParams beside routeName, the form TaskModuleManager's default tree uses.
 */
public class Component implements Serializable {

    private String id;

    /**
     * 路由名称
     */
    private String routeName;

    /**
     * 路由key，权限合并按它匹配
     */
    private String routeKey;

    private String routeType;

    private String routePath;

    private String routeParams;

    /**
     * 父级id
     */
    private String parentId;

    /**
     * 组件名称
     */
    private String name;

    /**
     * 组件分组，模块管理器按它注册
     */
    private String group;

    /**
     * 组件拉取分组路径，即模块管理器的路由地址
     */
    private String groupPath;

    protected String groupParams;

    private String osType;

    private String versionName;

    private String buildType;

    private ComponentStyle style;

    private ComponentResource resource;

    private ComponentRoute route;

    private List<Component> children;

    private boolean enable = true;

    private boolean lazyLoad;

    /**
     * Parsed again on each call, so edits to the map never reach groupParams.
     */
    public Map<String, Object> getGroupParamsMap() {
        return ComponetGsonUtils.objKeyMaps(groupParams);
    }

    /**
     * Without a nested route, one is built once from the flat route keys and kept, so later calls
     * and changes made through it see the same object. Null when neither form is given.
     */
    public ComponentRoute getRoute() {
        if (route == null && routePath != null) {
            route = new ComponentRoute();
            route.setRouteName(routeName);
            route.setRouteType(routeType);
            route.setRoutePath(routePath);
            route.setRouteParams(routeParams);
        }
        return route;
    }

    public void setRoute(ComponentRoute route) {
        this.route = route;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteKey() {
        return routeKey;
    }

    public void setRouteKey(String routeKey) {
        this.routeKey = routeKey;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroupPath() {
        return groupPath;
    }

    public void setGroupPath(String groupPath) {
        this.groupPath = groupPath;
    }

    public String getGroupParams() {
        return groupParams;
    }

    public void setGroupParams(String groupParams) {
        this.groupParams = groupParams;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public ComponentStyle getStyle() {
        return style;
    }

    public void setStyle(ComponentStyle style) {
        this.style = style;
    }

    public ComponentResource getResource() {
        return resource;
    }

    public void setResource(ComponentResource resource) {
        this.resource = resource;
    }

    /**
     * The stored list itself, so edits through it change this node.
     */
    public List<Component> getChildren() {
        return children;
    }

    public void setChildren(List<Component> children) {
        this.children = children;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isLazyLoad() {
        return lazyLoad;
    }

    /**
     * A node is identified by its id, route key, name and group; route, style and children are
     * left out, so a node keeps its identity while its subtree or route changes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Component that = (Component) o;
        return Objects.equals(id, that.id) && Objects.equals(routeKey, that.routeKey)
                && Objects.equals(name, that.name) && Objects.equals(group, that.group);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, routeKey, name, group);
    }

    @Override
    public String toString() {
        return "Component{" +
                "id='" + id + '\'' +
                ", routeName='" + routeName + '\'' +
                ", routeKey='" + routeKey + '\'' +
                ", parentId='" + parentId + '\'' +
                ", name='" + name + '\'' +
                ", group='" + group + '\'' +
                ", groupPath='" + groupPath + '\'' +
                ", groupParams='" + groupParams + '\'' +
                ", style=" + style +
                ", resource=" + resource +
                ", route=" + route +
                ", children=" + children +
                ", enable=" + enable +
                '}';
    }
}
