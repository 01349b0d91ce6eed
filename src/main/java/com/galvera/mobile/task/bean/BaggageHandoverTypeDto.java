package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 收交行李类型
 */
public class BaggageHandoverTypeDto implements Serializable {

    private Long baggageHandoverTypeId;
    private String content;
    private String input;//填写的数量

    public Long getBaggageHandoverTypeId() {
        return baggageHandoverTypeId;
    }

    public String getContent() {
        return content;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
