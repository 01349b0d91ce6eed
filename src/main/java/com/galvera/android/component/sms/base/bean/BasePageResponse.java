package com.galvera.android.component.sms.base.bean;

import java.util.List;

/**
 * 分页返回
 */
public class BasePageResponse<T> {
    private List<T> content;
    private int totalElements;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
