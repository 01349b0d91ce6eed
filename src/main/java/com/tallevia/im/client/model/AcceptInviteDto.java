/*
 * Carries the four string fields of an invite acceptance (content, remote ID, room ID and user ID)
 * between JSON and Java through Gson, whose @SerializedName keys fix the wire names. Each field
 * has a fluent method that sets it and returns this so calls can be chained, plus a plain getter
 * and setter, and every field starts as null. equals, hashCode and toString all read the same four
 * fields, so two instances holding identical values compare equal and hash alike.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 接受邀请
 */
@Schema(description = "接受邀请")
public class AcceptInviteDto {
  /**
   * Gson reads and writes this field under the JSON key given here, so renaming the Java field
   * leaves the wire format unchanged while editing the key changes it.
   */
  @SerializedName("content")
  private String content = null;

  @SerializedName("remoteId")
  private String remoteId = null;

  @SerializedName("roomId")
  private String roomId = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Returns this rather than a new object, so a chain such as new
   * AcceptInviteDto().roomId(r).userId(u) mutates one shared instance.
   */
  public AcceptInviteDto content(String content) {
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

  public AcceptInviteDto remoteId(String remoteId) {
    this.remoteId = remoteId;
    return this;
  }

   /**
   * 来源ID
   * @return remoteId
  **/
  @Schema(description = "来源ID")
  public String getRemoteId() {
    return remoteId;
  }

  public void setRemoteId(String remoteId) {
    this.remoteId = remoteId;
  }

  public AcceptInviteDto roomId(String roomId) {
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

  public AcceptInviteDto userId(String userId) {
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
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // plain AcceptInviteDto, even when its field values are the same.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptInviteDto acceptInviteDto = (AcceptInviteDto) o;
    return Objects.equals(this.content, acceptInviteDto.content) &&
        Objects.equals(this.remoteId, acceptInviteDto.remoteId) &&
        Objects.equals(this.roomId, acceptInviteDto.roomId) &&
        Objects.equals(this.userId, acceptInviteDto.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(content, remoteId, roomId, userId);
  }


  @Override
  public String toString() {
    return "class AcceptInviteDto {\n" +
            "    content: " + toIndentedString(content) + "\n" +
            "    remoteId: " + toIndentedString(remoteId) + "\n" +
            "    roomId: " + toIndentedString(roomId) + "\n" +
            "    userId: " + toIndentedString(userId) + "\n" +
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
