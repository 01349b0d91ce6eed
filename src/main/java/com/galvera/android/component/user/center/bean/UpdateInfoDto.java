package com.galvera.android.component.user.center.bean;

import java.io.Serializable;

/**
 * The newest release returned by the update check: its version, where to download it, its notes
 * and whether installing it is required.
 */
public class UpdateInfoDto implements Serializable {
    private String version;
    private String downloadAddress;
    private String updateContent;
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
