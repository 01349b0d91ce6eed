/*
 * Asks to save picture file ids against a dispatch task, along with a funcCode. All three values
 * pass through unchanged.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class PictureReportSaveRequestDto implements Serializable {

    private String dispatchTaskId;
    /**
     * Stored and returned by reference, and an empty or null list is not rejected here.
     */
    private List<String> fileIds;
    private String funcCode;

    public String getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(String dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(String funcCode) {
        this.funcCode = funcCode;
    }
}
