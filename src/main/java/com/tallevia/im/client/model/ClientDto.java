/*
 * Models a connected client for JSON exchange through Gson: its address, client ID, login
 * username, the online, offline and status-update times as Long values, and a client type held in
 * the nested TypeEnum. TypeEnum carries its own Gson TypeAdapter, which writes each constant as
 * its string value and reads a string back through fromValue. Fields start as null and are set
 * through fluent methods that return this or through plain setters. equals, hashCode and toString
 * cover all seven fields, and the type is compared by constant identity.
 */
package com.tallevia.im.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * 客户端信息
 */
@Schema(description = "客户端信息")
public class ClientDto {
  @SerializedName("address")
  private String address = null;

  @SerializedName("clientId")
  private String clientId = null;

  @SerializedName("offlineTime")
  private Long offlineTime = null;

  @SerializedName("onlineTime")
  private Long onlineTime = null;

  /**
   * 客户端类型
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant's string value matches its name, but fromValue and the adapter compare against
     * this value and not name(), so changing a string here changes what the JSON carries and
     * accepts.
     */
    MOBILE("MOBILE"),
    PC("PC"),
    SERVER("SERVER"),
    UNKNOWN("UNKNOWN"),
    WEB("WEB");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf prints "null" rather than throwing on a null value; with the constants
      // above it gives the same text as getValue().
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly. The match is case-sensitive, so "WEB" yields WEB, while "web" or null yields null
     * rather than an exception.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the plain string value; for example, PC becomes the JSON string "PC".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which matches no
        // constant, so fromValue returns null and an unrecognised value deserializes to a null
        // type instead of failing.
        String value = String.valueOf(jsonReader.nextString());
        return TypeEnum.fromValue(value);
      }
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("updateTime")
  private Long updateTime = null;

  @SerializedName("username")
  private String username = null;

  public ClientDto address(String address) {
    this.address = address;
    return this;
  }

   /**
   * 客户端地址
   * @return address
  **/
  @Schema(description = "客户端地址")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public ClientDto clientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

   /**
   * 客户端ID
   * @return clientId
  **/
  @Schema(description = "客户端ID")
  public String getClientId() {
    return clientId;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public ClientDto offlineTime(Long offlineTime) {
    this.offlineTime = offlineTime;
    return this;
  }

   /**
   * 下线时间
   * @return offlineTime
  **/
  @Schema(description = "下线时间")
  public Long getOfflineTime() {
    return offlineTime;
  }

  public void setOfflineTime(Long offlineTime) {
    this.offlineTime = offlineTime;
  }

  public ClientDto onlineTime(Long onlineTime) {
    this.onlineTime = onlineTime;
    return this;
  }

   /**
   * 上线时间
   * @return onlineTime
  **/
  @Schema(description = "上线时间")
  public Long getOnlineTime() {
    return onlineTime;
  }

  public void setOnlineTime(Long onlineTime) {
    this.onlineTime = onlineTime;
  }

  public ClientDto type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * 客户端类型
   * @return type
  **/
  @Schema(description = "客户端类型")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ClientDto updateTime(Long updateTime) {
    this.updateTime = updateTime;
    return this;
  }

   /**
   * 状态更新时间戳
   * @return updateTime
  **/
  @Schema(description = "状态更新时间戳")
  public Long getUpdateTime() {
    // updateTime is a separate Long from onlineTime and offlineTime, and this class derives none
    // of the three from the others.
    return updateTime;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

  public ClientDto username(String username) {
    this.username = username;
    return this;
  }

   /**
   * 登录用户名
   * @return username
  **/
  @Schema(description = "登录用户名")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClientDto client = (ClientDto) o;
    return Objects.equals(this.address, client.address) &&
        Objects.equals(this.clientId, client.clientId) &&
        Objects.equals(this.offlineTime, client.offlineTime) &&
        Objects.equals(this.onlineTime, client.onlineTime) &&
        Objects.equals(this.type, client.type) &&
        Objects.equals(this.updateTime, client.updateTime) &&
        Objects.equals(this.username, client.username);
  }

  @Override
  public int hashCode() {
    return Objects.hash(address, clientId, offlineTime, onlineTime, type, updateTime, username);
  }


  @Override
  public String toString() {
    return "class ClientDto {\n" +
            "    address: " + toIndentedString(address) + "\n" +
            "    clientId: " + toIndentedString(clientId) + "\n" +
            "    offlineTime: " + toIndentedString(offlineTime) + "\n" +
            "    onlineTime: " + toIndentedString(onlineTime) + "\n" +
            "    type: " + toIndentedString(type) + "\n" +
            "    updateTime: " + toIndentedString(updateTime) + "\n" +
            "    username: " + toIndentedString(username) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
