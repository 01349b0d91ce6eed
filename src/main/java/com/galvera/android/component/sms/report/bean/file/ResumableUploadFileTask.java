/*
 * Mutable holder for a single digest string, read and written through a plain getter and setter.
 */
package com.galvera.android.component.sms.report.bean.file;

public class ResumableUploadFileTask {

    private String fileDigest;

    public String getFileDigest() {
        return fileDigest;
    }

    public void setFileDigest(String fileDigest) {
        this.fileDigest = fileDigest;
    }
}
