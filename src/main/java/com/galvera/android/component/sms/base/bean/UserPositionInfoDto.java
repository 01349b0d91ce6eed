package com.galvera.android.component.sms.base.bean;

/**
 * 用户岗位
 */
public class UserPositionInfoDto {
    private String position;
    private String positionCn;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionCn() {
        return positionCn;
    }

    public void setPositionCn(String positionCn) {
        this.positionCn = positionCn;
    }
}
