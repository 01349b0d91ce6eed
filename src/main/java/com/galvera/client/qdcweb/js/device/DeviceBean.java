package com.galvera.client.qdcweb.js.device;

/**
 * 设备接口参数：拨打的电话号码
 */
public class DeviceBean {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
