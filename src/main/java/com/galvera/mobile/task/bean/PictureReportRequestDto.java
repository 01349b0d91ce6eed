package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 照片上报查询
 */
public class PictureReportRequestDto implements Serializable {

    private String dispatchTaskId;
    private List<String> funcCodes;

    public void setDispatchTaskId(String dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public List<String> getFuncCodes() {
        return funcCodes;
    }

    public void setFuncCodes(List<String> funcCodes) {
        this.funcCodes = funcCodes;
    }
}
