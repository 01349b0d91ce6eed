/*
 * Replacement of the update_app dialog library (not served by the registry): only the members the app calls. What the update dialog shows and downloads.
 */
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;
    private String targetPath;
    private HttpManager httpManager;

    /** "Yes" when there is a newer version. */
    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    /** A forced update: the dialog cannot be closed. */
    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    public void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }
}
