/*
 * Holds the resolved state of one web module. This covers where its archive is saved, where it is
 * unpacked and which directory the WebView is given, together with the module and remote-archive
 * fields that WebParam also carries. It is a mutable bean with no checks. Every field is null or
 * false until set, except zipName, which starts as "dist". toString prints only some of the
 * fields, so log lines built from it omit the rest.
 */
package com.galvera.client.qdcweb.hot;

public class WebSource {
    //app 不变的通用层

    private String webDownLoadPath;//zip存放在内置存储相对路径地址 每个模块的zip 存放目录必须不同

    /**
     * Holds the directory that an archive from webDownLoadPath is extracted into; it is kept
     * separately from webPath, which can name a different directory.
     */
    private String webUnZipPath;//zip解压后 存放的目录地址

    private String webPath;//往webView设置的目录

    private String moduleGroup;

    private String defaultPath;//默认路径

    private boolean loadByAsset;  // 是否采用内置资源方式

    /**
     * 开发/测试环境有效
     */
    private String moduleVersion;

    private boolean forceUpdate;  //强制更新


    /**
     * Spelled "Versin" as in WebParam, and the accessors below use the same spelling.
     */
    private String remoteWebResVersin;//远程版本号
    private String remoteWebResUrl;//远程地址
    private String remoteWebResName;//zip包名称

    /**
     * 遗留问题
     */
    private String remoteWebResID; // id

    private String remoteWebResSpace;

    /**
     * 前端启动参数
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

    /**
     * This setter sits above the field it writes, which Java allows. The "dist" initialiser runs
     * during construction, before any setter can be called, so a later setZipName call always
     * wins.
     */
    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    /**
     * This is the only field with a non-null default; calling setZipName(null) removes it.
     */
    private String zipName = "dist";//zip包名称 默认为dist

    public boolean isLoadByAsset() {
        return loadByAsset;
    }

    public void setLoadByAsset(boolean loadByAsset) {
        this.loadByAsset = loadByAsset;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    public void setModuleVersion(String moduleVersion) {
        this.moduleVersion = moduleVersion;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public String toString() {
        // The output is labelled RemoteWebSource. It leaves out loadByAsset, moduleVersion,
        // forceUpdate, zipName, defaultUrl, remoteWebResID, remoteWebResSpace and params, so logs
        // made with it never show those values.
        return "RemoteWebSource{" +
                "webDownLoadPath='" + webDownLoadPath + '\'' +
                ", webUnZipPath='" + webUnZipPath + '\'' +
                ", webPath='" + webPath + '\'' +
                ", moduleGroup='" + moduleGroup + '\'' +
                ", defaultPath='" + defaultPath + '\'' +
                ", remoteWebResVersin='" + remoteWebResVersin + '\'' +
                ", remoteWebResUrl='" + remoteWebResUrl + '\'' +
                ", remoteWebResName='" + remoteWebResName + '\'' +
                '}';
    }

    /**
     * Declared after toString and not included in its output.
     */
    private String defaultUrl;  // 默认ip

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public String getWebDownLoadPath() {
        return webDownLoadPath;
    }

    public void setWebDownLoadPath(String webDownLoadPath) {
        this.webDownLoadPath = webDownLoadPath;
    }

    public String getWebUnZipPath() {
        return webUnZipPath;
    }

    public void setWebUnZipPath(String webUnZipPath) {
        this.webUnZipPath = webUnZipPath;
    }

    public String getWebPath() {
        return webPath;
    }

    public void setWebPath(String webPath) {
        this.webPath = webPath;
    }

    public String getModuleGroup() {
        return moduleGroup;
    }

    public void setModuleGroup(String moduleGroup) {
        this.moduleGroup = moduleGroup;
    }

    public String getDefaultPath() {
        return defaultPath;
    }

    public void setDefaultPath(String defaultPath) {
        this.defaultPath = defaultPath;
    }

    /**
     * Returns "dist" unless setZipName was called.
     */
    public String getZipName() {
        return zipName;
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

    /**
     * No other member reads this flag; it only reports what setForceUpdate stored.
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
