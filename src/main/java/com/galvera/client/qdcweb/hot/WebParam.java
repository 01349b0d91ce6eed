/*
 * Carries the caller's settings for one web module: group, version, default route and host,
 * whether to use bundled assets, and the remote archive's version, URL, name, id, space and
 * start-up params. It is a plain mutable holder with one getter and one setter per field and no
 * checks. String fields stay null and booleans false until set. WebSource declares fields with the
 * same names, plus storage paths and a zip name.
 */
package com.galvera.client.qdcweb.hot;

/**
 * No field has an initialiser, so a fresh instance reports loadByAsset and forceUpdate as false.
 */
public class WebParam {
    /**
     * 不便于经常变动的参数
     */

    private String moduleGroup;//模块组
    private String moduleVersion;//模块版本
    private String defaultPath;//默认路径
    private String defaultUrl;  // 默认ip

    /**
     * 开发/测试环境有效
     */
    private boolean loadByAsset;//是否采用内置资源方式

    /**
     * The spelling "Versin" is part of the getter and setter names, so renaming it changes the
     * accessors that callers use.
     */
    private String remoteWebResVersin;//远程版本号
    private String remoteWebResUrl;//远程地址
    private String remoteWebResName;//zip包名称


    /**
     * 遗留问题
     */
    private String assetDistName;//内置资源名称

    /**
     * Defaults to false until setForceUpdate(true) is called.
     */
    private boolean forceUpdate;//强制更新

    private String remoteWebResID;

    private String remoteWebResSpace;

    /**
     * Kept as a single unparsed String; this class neither splits nor validates it.
     */
    private String params;

    public String getRemoteWebResID() {
        return remoteWebResID;
    }

    public void setRemoteWebResID(String remoteWebResID) {
        this.remoteWebResID = remoteWebResID;
    }

    public String getRemoteWebResSpace() {
        return remoteWebResSpace;
    }

    public void setRemoteWebResSpace(String remoteWebResSpace) {
        this.remoteWebResSpace = remoteWebResSpace;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getAssetDistName() {
        return assetDistName;
    }

    public void setAssetDistName(String assetDistName) {
        this.assetDistName = assetDistName;
    }


    public String getRemoteWebResVersin() {
        return remoteWebResVersin;
    }

    public void setRemoteWebResVersin(String remoteWebResVersin) {
        this.remoteWebResVersin = remoteWebResVersin;
    }

    public String getRemoteWebResUrl() {
        return remoteWebResUrl;
    }

    public void setRemoteWebResUrl(String remoteWebResUrl) {
        this.remoteWebResUrl = remoteWebResUrl;
    }

    public String getRemoteWebResName() {
        return remoteWebResName;
    }

    public void setRemoteWebResName(String remoteWebResName) {
        this.remoteWebResName = remoteWebResName;
    }

    public String getModuleGroup() {
        return moduleGroup;
    }

    public void setModuleGroup(String moduleGroup) {
        this.moduleGroup = moduleGroup;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    public void setModuleVersion(String moduleVersion) {
        this.moduleVersion = moduleVersion;
    }

    public String getDefaultPath() {
        return defaultPath;
    }

    public void setDefaultPath(String defaultPath) {
        this.defaultPath = defaultPath;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public boolean isLoadByAsset() {
        return loadByAsset;
    }

    public void setLoadByAsset(boolean loadByAsset) {
        this.loadByAsset = loadByAsset;
    }
}
