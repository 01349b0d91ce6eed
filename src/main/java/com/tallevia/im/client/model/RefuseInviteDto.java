/*
 * Carries the details of a refused invitation, namely a room id, a user id and free custom
 * content, all as nullable strings mapped to JSON keys by Gson's SerializedName. Fluent methods
 * set a field and return the same instance for chaining, setters assign in place, and equals,
 * hashCode and toString all use the same three fields.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 拒绝邀请
 */
@Schema(description = "拒绝邀请")
public class RefuseInviteDto {
  @SerializedName("content")
  private String content = null;

  /**
   * Room and user ids are plain strings with no format or emptiness check, so an empty string is
   * stored as is.
   */
  @SerializedName("roomId")
  private String roomId = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Returns this instance so calls chain, as in new RefuseInviteDto().roomId(r).userId(u).
   */
  public RefuseInviteDto content(String content) {
    this.content = content;
    return this;
  }

  /**
   * 自定义内容
   * @return content
   */
  @Schema(description = "自定义内容")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public RefuseInviteDto roomId(String roomId) {
    this.roomId = roomId;
    return this;
  }

  /**
   * 房间号
   * @return roomId
   */
  @Schema(description = "房间号")
  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public RefuseInviteDto userId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * 用户ID
   * @return userId
   */
  @Schema(description = "用户ID")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RefuseInviteDto refuseInviteDto = (RefuseInviteDto) o;
    // Each field is compared with Objects.equals, so two objects with every field null are equal.
    return Objects.equals(this.content, refuseInviteDto.content) &&
        Objects.equals(this.roomId, refuseInviteDto.roomId) &&
        Objects.equals(this.userId, refuseInviteDto.userId);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping equal objects on equal hash codes.
    return Objects.hash(content, roomId, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a block with one labelled line per field in declaration order, each value going
    // through toIndentedString.
    sb.append("class RefuseInviteDto {\n");
    
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    roomId: ").append(toIndentedString(roomId)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
