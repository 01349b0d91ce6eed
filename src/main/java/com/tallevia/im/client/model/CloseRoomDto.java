/*
 * Carries a room-closing request as three strings (custom content, room ID and user ID) mapped to
 * JSON keys by Gson's @SerializedName. Each field defaults to null and can be set by a chaining
 * method that returns this or by a setter. equals, hashCode and toString read the same three
 * fields, so they stay consistent only if all three are updated together when a field is added or
 * removed.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 关闭会议
 */
@Schema(description = "关闭会议")
public class CloseRoomDto {
  @SerializedName("content")
  private String content = null;

  @SerializedName("roomId")
  private String roomId = null;

  @SerializedName("userId")
  private String userId = null;

  public CloseRoomDto content(String content) {
    this.content = content;
    return this;
  }

   /**
   * 自定义内容
   * @return content
  **/
  @Schema(description = "自定义内容")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public CloseRoomDto roomId(String roomId) {
    this.roomId = roomId;
    return this;
  }

   /**
   * 房间号
   * @return roomId
  **/
  @Schema(description = "房间号")
  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public CloseRoomDto userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * 用户ID
   * @return userId
  **/
  @Schema(description = "用户ID")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloseRoomDto closeRoomDto = (CloseRoomDto) o;
    // Equality needs all three fields to match, and Objects.equals counts two nulls as equal.
    return Objects.equals(this.content, closeRoomDto.content) &&
        Objects.equals(this.roomId, closeRoomDto.roomId) &&
        Objects.equals(this.userId, closeRoomDto.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(content, roomId, userId);
  }


  @Override
  public String toString() {
    return "class CloseRoomDto {\n" +
            "    content: " + toIndentedString(content) + "\n" +
            "    roomId: " + toIndentedString(roomId) + "\n" +
            "    userId: " + toIndentedString(userId) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints "null" for an unset field instead of throwing, so toString works on a freshly created
    // instance.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
