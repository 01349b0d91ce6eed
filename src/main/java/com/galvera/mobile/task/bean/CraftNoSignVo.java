/*
 * Describes one signature entry for an aircraft: the craft number, the signer's name and id, the
 * gathering place and time, and a record id. All values are strings except the id, and nothing is
 * checked or derived.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class CraftNoSignVo implements Serializable {

    /**
     * Record id, the only non-String field, null until set.
     */
    private Long id;
    /**
     * 飞机注册号
     */
    private String craftNo;

    /**
     * 签名人名字
     */
    private String name;

    /**
     * 集合地点
     */
    private String signAddress;

    /**
     * 签名人id
     */
    private String signerId;

    /**
     * 集合时间
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public String getSignerId() {
        return signerId;
    }

    public void setSignerId(String signerId) {
        this.signerId = signerId;
    }

    /**
     * The gathering time is returned exactly as stored, with no parsing or format check.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
