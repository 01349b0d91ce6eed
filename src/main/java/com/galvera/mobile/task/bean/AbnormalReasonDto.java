package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 异常原因
 */
public class AbnormalReasonDto implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
