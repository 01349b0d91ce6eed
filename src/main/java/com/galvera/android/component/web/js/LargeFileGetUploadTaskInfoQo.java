/*
 * Holds one file digest string behind a getter and setter.
 */
package com.galvera.android.component.web.js;

public class LargeFileGetUploadTaskInfoQo {
    private String fileDigest;

    public String getFileDigest() {
        return fileDigest;
    }

    public void setFileDigest(String fileDigest) {
        this.fileDigest = fileDigest;
    }
}
