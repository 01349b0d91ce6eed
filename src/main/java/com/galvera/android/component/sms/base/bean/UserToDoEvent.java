/*
 * Holds a to-do count as a boxed Integer, so it reads as null until set.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能: 待办事件数
 */
public class UserToDoEvent {

    private Integer toDoNum;

    public Integer getToDoNum() {
        return toDoNum;
    }

    public void setToDoNum(Integer toDoNum) {
        this.toDoNum = toDoNum;
    }

}
