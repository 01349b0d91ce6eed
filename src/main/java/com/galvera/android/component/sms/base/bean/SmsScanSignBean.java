/*
 * Pairs an int id, zero by default, with a list of system ids that stays null until set and is
 * handed back as the same stored reference.
 */
package com.galvera.android.component.sms.base.bean;

import java.util.ArrayList;

public class SmsScanSignBean {
    private ArrayList<Integer> systemIds;
    private int	id;

    public ArrayList<Integer> getSystemIds() {
        return systemIds;
    }

    public void setSystemIds(ArrayList<Integer> systemIds) {
        this.systemIds = systemIds;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
