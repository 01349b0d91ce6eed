package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行李/货物破损明细
 */
public class BaggageBrokenRecordItemDto implements Serializable {

    private String personName;
    private String personBar;//行李牌号
    private String time;
    private String objectTypeCode;//BAGGAGE/CARGO
    private String damageTypeName;
    private List<String> pictures;

    public String getPersonName() {
        return personName;
    }

    public String getPersonBar() {
        return personBar;
    }

    public String getTime() {
        return time;
    }

    public String getObjectTypeCode() {
        return objectTypeCode;
    }

    public String getDamageTypeName() {
        return damageTypeName;
    }

    public List<String> getPictures() {
        return pictures;
    }
}
