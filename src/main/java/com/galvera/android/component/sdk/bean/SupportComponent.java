package com.galvera.android.component.sdk.bean;

import com.galvera.android.component.sdk.utils.ComponetGsonUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Describes one component: its route, resource, children, platform, build, version and group.
 * enable starts as true, lazyLoad as false.
 */
public class SupportComponent implements Serializable {

    /**
     * 具体绑定信息 <br/>
     */
    private ComponentRoute route;

    /**
     * 对应组件资源 <br/>
     */
    private ComponentResource resource;

    /**
     * 组件id <br/>
     */
    private String id;

    /**
     * 组件名称 <br/>
     */
    private String name;

    /**
     * 子组件 <br/>
     */
    private List<Component> children;

    /**
     * 支持系统类型 <br/>
     */
    private String osType;

    /**
     * 组件构建类型 <br/>
     */
    private String buildType;

    /**
     * 组件版本 <br/>
     */
    private String versionName;

    /**
     * 组件分组 <br/>
     */
    private String group;

    /**
     * 组件拉取分组路径 <br/>
     */
    private String groupPath;

    /**
     * Raw parameter string for the group, parsed by getGroupParamsMap. It is protected, unlike the
     * other fields.
     */
    protected String groupParams;

    /**
     * 组件是否可用 <br/>
     * true 可用 <br/>
     * false 不可用 <br/>
     */
    private boolean enable = true;


    /**
     * 是否被懒加载 <br/>
     */
    private boolean lazyLoad;


    /**
     * Parsed again on each call, so keep the result rather than calling this in a loop.
     */
    public Map<String, Object> getGroupParamsMap() {
        return ComponetGsonUtils.objKeyMaps(this.groupParams);
    }
}
