/*
 * Serializable request that carries an id, a history flag, a memo and the list of SignDetailDto
 * entries to submit.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class SignReqestDto implements Serializable {
    private Long id;
    /**
     * Primitive, so it reads false when never set; its accessors are isHistory and setHistory.
     */
    private boolean isHistory;
    private String memo;
    private List<SignDetailDto> signingDetailDtoList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<SignDetailDto> getSigningDetailDtoList() {
        return signingDetailDtoList;
    }

    public void setSigningDetailDtoList(List<SignDetailDto> signingDetailDtoList) {
        this.signingDetailDtoList = signingDetailDtoList;
    }
}
