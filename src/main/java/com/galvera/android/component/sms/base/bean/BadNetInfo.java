/*
 * Holds a single boolean flag for whether the network is bad; the constructor must supply it, and
 * the setter can change it later.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能: 网路情况
 */

public class BadNetInfo {

    private boolean badFlag;

    public BadNetInfo(boolean badFlag){
        this.badFlag = badFlag;
    }

    public boolean isBadFlag() {
        return badFlag;
    }

    public void setBadFlag(boolean badFlag) {
        this.badFlag = badFlag;
    }
}
