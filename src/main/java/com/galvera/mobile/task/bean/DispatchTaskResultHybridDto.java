package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 混合开发返回给调用方的结果
 */
public class DispatchTaskResultHybridDto implements Serializable {

    private Long taskId;
    private String path;
    private boolean refresh;

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
