package com.galvera.android.apm.base.bean;

/**
 * 应用启动时上传的用户与设备信息
 */
public class UserStartDto {

    private String appKey;
    private String appVersion;
    private String userDept;
    private String userId;
    private String userName;
    private String model;
    private String network;
    private String operator;
    private String osVersion;
    private String resolution;
    private String deviceId;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
