/*
 * Serializable holder for one update-history entry: a version string, an update time held as a
 * nullable Long, and the content text, read and written only through plain getters and setters.
 */
package com.galvera.android.component.user.center.bean;

import java.io.Serializable;

public class AppUpdateHistoryDto implements Serializable {
    private String version;
    private Long updateTimestamp;
    private String updateContent;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(Long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
