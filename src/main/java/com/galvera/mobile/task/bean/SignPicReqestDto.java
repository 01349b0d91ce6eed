package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 签名图片上报
 */
public class SignPicReqestDto implements Serializable {

    private Long id;
    private String signAddress;

    public void setId(Long id) {
        this.id = id;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }
}
