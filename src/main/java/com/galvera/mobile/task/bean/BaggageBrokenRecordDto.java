/*
 * Holds baggage damage figures for a record: the loaded count, the reported damage count, the
 * count reported by the current user, a damage ratio and the per-item details. The ratio is stored
 * as given; nothing here computes it from the counts. Boxed types let any figure be null when it
 * is absent.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class BaggageBrokenRecordDto implements Serializable {

    /**
     * 实载
     */
    private Integer luggageNum;
    /**
     * 上报破损
     */
    private Integer damagedNum;
    /**
     * 本人上报破损
     */
    private Integer damagedNumSelf;
    /**
     * 破损比例
     */
    private Double ratio;
    /**
     * 详情
     */
    private List<BaggageBrokenRecordItemDto> details;

    public Integer getLuggageNum() {
        return luggageNum;
    }

    public void setLuggageNum(Integer luggageNum) {
        this.luggageNum = luggageNum;
    }

    public Integer getDamagedNum() {
        return damagedNum;
    }

    public void setDamagedNum(Integer damagedNum) {
        this.damagedNum = damagedNum;
    }

    public Integer getDamagedNumSelf() {
        return damagedNumSelf;
    }

    public void setDamagedNumSelf(Integer damagedNumSelf) {
        this.damagedNumSelf = damagedNumSelf;
    }

    /**
     * A boxed Double set from outside and never derived from damagedNum and luggageNum in this
     * class, so it can disagree with them.
     */
    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    /**
     * Returns the stored list itself, so changes made by callers show in this record.
     */
    public List<BaggageBrokenRecordItemDto> getDetails() {
        return details;
    }

    public void setDetails(List<BaggageBrokenRecordItemDto> details) {
        this.details = details;
    }
}
