/*
 * Holds one to-do count given at construction; with no no-argument constructor, every instance
 * must be created with an explicit count.
 */
package com.galvera.android.component.sms.base.bean;

public class ToDoNumDto {
    private int toDoNum;

    public int getToDoNum() {
        return toDoNum;
    }

    public void setToDoNum(int toDoNum) {
        this.toDoNum = toDoNum;
    }

    public ToDoNumDto(int toDoNum) {
        this.toDoNum = toDoNum;
    }
}
