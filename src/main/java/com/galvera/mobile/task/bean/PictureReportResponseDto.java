/*
 * Returns one saved picture record: its id, the dispatch task it belongs to, and the stored file
 * id.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class PictureReportResponseDto implements Serializable {

    private Integer id;
    /**
     * This is an Integer here, while PictureReportSaveRequestDto carries the task id as a String,
     * so the value changes type between request and response.
     */
    private Integer dispatchTaskId;
    private String fileId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Integer dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
