/*
 * Holds count figures for a flight, keyed by bizKey and flightId: borcnt, ccnt, cheCnt, ckicnt,
 * fcnt and ycnt, each a boxed Integer. Accessors pass values through, so an unsupplied count reads
 * as null, not 0.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/* 人数信息Dto*/
public class PassenCntDto implements Serializable {

    private String bizKey;
    /**
     * No total is derived here. Summing these fields means checking each for null first, since
     * unboxing a null Integer throws NullPointerException.
     */
    private Integer borcnt;
    private Integer ccnt;
    private Integer cheCnt;
    private Integer ckicnt;
    private Integer fcnt;
    /**
     * flightId is a Long while bizKey is a free string, and neither is checked here.
     */
    private Long flightId;
    private Integer ycnt;

    public String getBizKey() {
        return bizKey;
    }

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    public Integer getBorcnt() {
        return borcnt;
    }

    public void setBorcnt(Integer borcnt) {
        this.borcnt = borcnt;
    }

    public Integer getCcnt() {
        return ccnt;
    }

    public void setCcnt(Integer ccnt) {
        this.ccnt = ccnt;
    }

    public Integer getCheCnt() {
        return cheCnt;
    }

    public void setCheCnt(Integer cheCnt) {
        this.cheCnt = cheCnt;
    }

    public Integer getCkicnt() {
        return ckicnt;
    }

    public void setCkicnt(Integer ckicnt) {
        this.ckicnt = ckicnt;
    }

    public Integer getFcnt() {
        return fcnt;
    }

    public void setFcnt(Integer fcnt) {
        this.fcnt = fcnt;
    }

    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public Integer getYcnt() {
        return ycnt;
    }

    public void setYcnt(Integer ycnt) {
        this.ycnt = ycnt;
    }
}
