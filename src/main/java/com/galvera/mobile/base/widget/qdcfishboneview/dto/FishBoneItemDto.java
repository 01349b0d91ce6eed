package com.galvera.mobile.base.widget.qdcfishboneview.dto;

/**
 * 鱼骨图的一个调度节点
 */
public class FishBoneItemDto {

    /**
     * 调度id
     */
    private String dispatchId;
    /**
     * 调度名称
     */
    private String dispatchName;
    /**
     * 调度状态，见 DispatchStatusEnum
     */
    private Integer dispatchStatus;
    /**
     * 是否选中
     */
    private Boolean selected;

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public Integer getDispatchStatus() {
        return dispatchStatus;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
