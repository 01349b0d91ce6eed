package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 推送设备
 */
@Schema(description = "推送设备")
public class DeviceDto {
  @SerializedName("clientId")
  private String clientId = null;

  @SerializedName("deviceToken")
  private String deviceToken = null;

  /**
   * 设备类型
   */
  public enum DeviceTypeEnum {
    @SerializedName("ANDROID")
    ANDROID
  }

  @SerializedName("deviceType")
  private DeviceTypeEnum deviceType = null;

  @SerializedName("username")
  private String username = null;

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public void setDeviceType(DeviceTypeEnum deviceType) {
    this.deviceType = deviceType;
  }

  public void setUsername(String username) {
    this.username = username;
  }

}
