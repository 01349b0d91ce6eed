/*
 * Lists the seven dispatch states with integer codes 0 to 6 and a Chinese description for each.
 * FishBoneAdapter compares an item's raw status against getDispatchStatus to choose a status icon.
 * Because enum constants are single shared instances, the setters change the code or description
 * for every user in the process.
 */
package com.galvera.mobile.base.widget.qdcfishboneview.enumerate;

/**
 * 功能描述:调度项状态
 */
public enum DispatchStatusEnum {
    /**
     * 调度状态0-正常不需要保障人上报
     */
    NORMAL(0, "正常不需要保障人上报"),
    /**
     * 1-正常未开始
     */
    NORMAL_NOSTART(1, "正常未开始"),
    /**
     * 2-滞后未开始
     */
    DELAY_NOSTART(2, "延误未开始"),
    /**
     * 3-正常进行中
     */
    NORMAL_PROCESSING(3, "正常进行中"),
    /**
     * 4-滞后进行中
     */
    DELAY_PROCESSING(4, "延误进行中"),
    /**
     * 5-正常已完成
     */
    NORMAL_FINISH(5, "正常已完成"),
    /**
     * 6-滞后已完成
     */
    DELAY_FINISH(6, "延误已完成"),;

    /**
     * 调度状态
     */
    private Integer dispatchStatus;

    /**
     * 调度状态描述
     */
    private String dispatchStatusDescription;

    /**
     * The int code is boxed into the Integer field.
     */
    DispatchStatusEnum(int dispatchStatus, String dispatchStatusDescription) {
        this.dispatchStatus = dispatchStatus;
        this.dispatchStatusDescription = dispatchStatusDescription;
    }

    /**
     * The stored Integer is unboxed on return, so callers comparing with == get a numeric
     * comparison.
     */
    public int getDispatchStatus() {
        return dispatchStatus;
    }

    /**
     * Changing a constant's code also changes FishBoneAdapter's icon mapping, since it reads codes
     * through this getter.
     */
    public void setDispatchStatus(int dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public String getDispatchStatusDescription() {
        return dispatchStatusDescription;
    }

    public void setDispatchStatusDescription(String dispatchStatusDescription) {
        this.dispatchStatusDescription = dispatchStatusDescription;
    }


}
