/*
 * Models one component entry in a draggable list. Each entry holds identity and routing strings, a
 * style, static resources, route details, child entries of the same type and flags that govern
 * dragging. It extends BaseItemData and answers the ItemDrag queries isCanMove, isCanDrag and
 * isCanChangeRecycler from its own fields, each true until a setter clears it. Group parameters
 * are stored as a raw string and only turned into a map when getGroupParamsMap is called.
 */
package com.galvera.android.component.sms.apply.bean;

import com.galvera.android.component.sdk.bean.ComponentResource;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.drag.item.BaseItemData;
import com.galvera.drag.item.ItemDrag;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so each instance starts with the field defaults below and is filled
 * through its setters.
 */
public class ComponentDragBean extends BaseItemData implements Serializable, ItemDrag {

    /**
     * 是否可以改变recycler，默认是可以的
     */
    private boolean isCanChangeRecycler = true;
    /**
     * 是否可以拖拽，默认是可以的
     */
    private boolean isCanDrag = true;

    /**
     * id
     */
    private String id;

    /**
     * 路由名称
     */
    private String routeName;

    /**
     * 路由key
     */
    private String routeKey;

    /**
     * 父级id
     */
    private String parentId;

    /**
     * 组件名称
     */
    private String name;

    /**
     * 组件分组
     */
    private String group;

    /**
     * 分组路径
     */
    private String groupPath;

    private String osType;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * build类型
     */
    private String buildType;

    private ComponentStyle style;

    /**
     * 静态资源信息
     */
    private ComponentResource resource;

    /**
     * 路由信息
     */
    private ComponentRoute route;

    /**
     * 子组件列表
     */
    private List<ComponentDragBean> children;

    /**
     * 默认是可使用的
     */
    private boolean enable = true;

    /**
     * Raw text behind getGroupParamsMap; unlike the other fields it is protected, so subclasses
     * and classes in the same package can read it without the getter.
     */
    protected String groupParams;

    /**
     * 懒加载
     */
    private boolean lazyLoad;

    /**
     * 是否为置顶的默认
     */
    private boolean isTopItem;

    /**
     * Parses groupParams anew on every call through ComponetGsonUtils.objKeyMaps; the map is never
     * stored back, so editing it leaves groupParams unchanged and the next call parses the
     * original text again.
     */
    public Map<String, Object> getGroupParamsMap() {
        return ComponetGsonUtils.objKeyMaps(groupParams);
    }

    public boolean isLazyLoad() {
        return lazyLoad;
    }

    public void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }

    public String getGroupPath() {
        return groupPath;
    }

    public void setGroupPath(String groupPath) {
        this.groupPath = groupPath;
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

    public String getGroupParams() {
        return groupParams;
    }

    public void setGroupParams(String groupParams) {
        this.groupParams = groupParams;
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

    public ComponentRoute getRoute() {
        return route;
    }

    public void setRoute(ComponentRoute route) {
        this.route = route;
    }

    public ComponentResource getResource() {
        return resource;
    }

    public void setResource(ComponentResource resource) {
        this.resource = resource;
    }

    public List<ComponentDragBean> getChildren() {
        return children;
    }

    public void setChildren(List<ComponentDragBean> children) {
        this.children = children;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Leaves out lazyLoad, isTopItem and the three drag flags, so two entries that differ only in
     * those print the same text.
     */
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
                ", osType='" + osType + '\'' +
                ", versionName='" + versionName + '\'' +
                ", buildType='" + buildType + '\'' +
                ", style=" + style +
                ", resource=" + resource +
                ", route=" + route +
                ", children=" + children +
                ", enable=" + enable +
                '}';
    }

    /**
     * Answers ItemDrag from isCanMove, declared just below and true by default; setCanMove is the
     * only code here that changes it.
     */
    @Override
    public boolean isCanMove() {
        return isCanMove;
    }

    private boolean isCanMove = true;

    public void setCanMove(boolean canMove) {
        isCanMove = canMove;
    }

    /**
     * ItemDrag hook backed by isCanChangeRecycler, which starts true.
     */
    @Override
    public boolean isCanChangeRecycler() {
        return isCanChangeRecycler;
    }

    public void setCanChangeRecycler(boolean canChangeRecycler) {
        isCanChangeRecycler = canChangeRecycler;
    }

    @Override
    public boolean isCanDrag() {
        return isCanDrag;
    }

    public void setCanDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    /**
     * Not one of the ItemDrag overrides; false by default because the field has no initialiser.
     */
    public boolean isTopItem() {
        return isTopItem;
    }

    public void setTopItem(boolean topItem) {
        isTopItem = topItem;
    }
}
