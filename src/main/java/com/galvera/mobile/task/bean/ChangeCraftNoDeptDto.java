package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改机号时通知的部门
 */
public class ChangeCraftNoDeptDto implements Serializable {

    private String id;
    private String name;
    private List<ChangeCraftNoDeptUserDto> users;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChangeCraftNoDeptUserDto> getUsers() {
        return users;
    }
}
