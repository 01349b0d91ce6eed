/*
 * Describes how far a user has read in a chat: the chat ID, the user ID and the UUID of the latest
 * message they have read, moved to and from JSON by Gson. The schema annotations mark all three as
 * required, but the class itself performs no check. A new instance therefore holds nulls until the
 * fluent methods or setters fill them. equals, hashCode and toString all use the same three
 * fields.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 用户聊天（已读消息）位置
 */
@Schema(description = "用户聊天（已读消息）位置")
public class CheckpointDto {
  @SerializedName("chatId")
  private Long chatId = null;

  @SerializedName("lastMessageUuid")
  private String lastMessageUuid = null;

  @SerializedName("userId")
  private Long userId = null;

  public CheckpointDto chatId(Long chatId) {
    this.chatId = chatId;
    return this;
  }

   /**
   * 聊天ID
   * @return chatId
  **/
  @Schema(required = true, description = "聊天ID")
  public Long getChatId() {
    // required = true only affects the generated API description; this getter still returns null
    // when chatId was never set.
    return chatId;
  }

  public void setChatId(Long chatId) {
    this.chatId = chatId;
  }

  public CheckpointDto lastMessageUuid(String lastMessageUuid) {
    this.lastMessageUuid = lastMessageUuid;
    return this;
  }

   /**
   * 最新已读消息UUID
   * @return lastMessageUuid
  **/
  @Schema(required = true, description = "最新已读消息UUID")
  public String getLastMessageUuid() {
    return lastMessageUuid;
  }

  public void setLastMessageUuid(String lastMessageUuid) {
    this.lastMessageUuid = lastMessageUuid;
  }

  public CheckpointDto userId(Long userId) {
    this.userId = userId;
    return this;
  }

   /**
   * 用户ID
   * @return userId
  **/
  @Schema(required = true, description = "用户ID")
  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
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
    CheckpointDto checkpoint = (CheckpointDto) o;
    // All three fields must match, so two checkpoints for the same chat and user but with
    // different last-read UUIDs are unequal.
    return Objects.equals(this.chatId, checkpoint.chatId) &&
        Objects.equals(this.lastMessageUuid, checkpoint.lastMessageUuid) &&
        Objects.equals(this.userId, checkpoint.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(chatId, lastMessageUuid, userId);
  }


  @Override
  public String toString() {
    return "class CheckpointDto {\n" +
            "    chatId: " + toIndentedString(chatId) + "\n" +
            "    lastMessageUuid: " + toIndentedString(lastMessageUuid) + "\n" +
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
