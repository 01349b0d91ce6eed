/*
 * Names a receiving department by id and name and lists the receiver ids within it, all held as
 * strings.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class HastenToDeptDto implements Serializable {

    private String receiverDeptId;
    private String receiverDeptName;
    /**
     * Held by reference: the getter returns the same list the setter stored, or null if none was
     * set.
     */
    private List<String> receiverIds;

    public String getReceiverDeptId() {
        return receiverDeptId;
    }

    public void setReceiverDeptId(String receiverDeptId) {
        this.receiverDeptId = receiverDeptId;
    }

    public String getReceiverDeptName() {
        return receiverDeptName;
    }

    public void setReceiverDeptName(String receiverDeptName) {
        this.receiverDeptName = receiverDeptName;
    }

    public List<String> getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(List<String> receiverIds) {
        this.receiverIds = receiverIds;
    }
}
