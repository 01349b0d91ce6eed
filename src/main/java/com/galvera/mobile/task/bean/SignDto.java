package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签单
 */
public class SignDto implements Serializable {

    private Long id;
    private String name;
    private String styleName;
    private String styleCode;
    private String status;
    private String signAddress;//签名图片地址
    private String memo;
    private boolean signAccess;//是否有签单权限
    private boolean special;
    private SignFlightDto signingFltVo;
    private List<SignTypeDto> categoryTypeList;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public boolean isSignAccess() {
        return signAccess;
    }

    public boolean isSpecial() {
        return special;
    }

    public SignFlightDto getSigningFltVo() {
        return signingFltVo;
    }

    public List<SignTypeDto> getCategoryTypeList() {
        return categoryTypeList;
    }
}
