package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 刷卡查询到的人员
 */
public class CardUserInfoDto implements Serializable {

    private String id;
    private String username;
    private String cnName;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getCnName() {
        return cnName;
    }
}
