package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 部门下的人员
 */
public class ChangeCraftNoDeptUserDto implements Serializable {

    private String username;

    public String getUsername() {
        return username;
    }
}
