package com.galvera.mobile.task.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 机场：服务端机场列表的一项，也是本地 AIRPORT_INFO_ENTITY 表的一行（pinYin 由客户端算出）
 */
@Entity
public class AirportInfoEntity {

    @Id
    private Long id;
    private String iata;
    private String cn;
    private Long regionId;
    private String pinYin;

    public AirportInfoEntity(Long id, String iata, String cn, Long regionId, String pinYin) {
        this.id = id;
        this.iata = iata;
        this.cn = cn;
        this.regionId = regionId;
        this.pinYin = pinYin;
    }

    public AirportInfoEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIata() {
        return iata;
    }

    public void setIata(String iata) {
        this.iata = iata;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
