/*
 * Records one user's per-message state in a chat as a Gson-mapped object: whether the message was
 * acknowledged, received and reminded, plus the numeric user ID. The three status flags are
 * Boolean wrappers, so each can be true, false or unset (null), and the class never fills in
 * defaults. Fluent methods set a field and return this for chaining. equals, hashCode and toString
 * all use the same four fields.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 聊天用户消息
 */
@Schema(description = "聊天用户消息")
public class ChatUserMessageDto {
  /**
   * Boolean rather than boolean keeps absence distinct from false, so a JSON payload without this
   * key leaves the field null after Gson reads it.
   */
  @SerializedName("acknowledged")
  private Boolean acknowledged = null;

  @SerializedName("received")
  private Boolean received = null;

  @SerializedName("reminded")
  private Boolean reminded = null;

  @SerializedName("userId")
  private Long userId = null;

  public ChatUserMessageDto acknowledged(Boolean acknowledged) {
    this.acknowledged = acknowledged;
    return this;
  }

   /**
   * 消息确认状态
   * @return acknowledged
  **/
  @Schema(example = "false", description = "消息确认状态")
  public Boolean isAcknowledged() {
    // May return null, so a caller that tests it in an if statement must guard against unboxing a
    // null.
    return acknowledged;
  }

  public void setAcknowledged(Boolean acknowledged) {
    this.acknowledged = acknowledged;
  }

  public ChatUserMessageDto received(Boolean received) {
    this.received = received;
    return this;
  }

   /**
   * 消息接收状态
   * @return received
  **/
  @Schema(example = "false", description = "消息接收状态")
  public Boolean isReceived() {
    return received;
  }

  public void setReceived(Boolean received) {
    this.received = received;
  }

  public ChatUserMessageDto reminded(Boolean reminded) {
    this.reminded = reminded;
    return this;
  }

   /**
   * 消息提醒状态
   * @return reminded
  **/
  @Schema(example = "false", description = "消息提醒状态")
  public Boolean isReminded() {
    return reminded;
  }

  public void setReminded(Boolean reminded) {
    this.reminded = reminded;
  }

  public ChatUserMessageDto userId(Long userId) {
    this.userId = userId;
    return this;
  }

   /**
   * 用户Id
   * @return userId
  **/
  @Schema(description = "用户Id")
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
    ChatUserMessageDto chatUserMessage = (ChatUserMessageDto) o;
    // Objects.equals treats two nulls as equal, so an instance whose flags are all unset equals
    // another unset one with the same userId, but not one whose flag is set to false.
    return Objects.equals(this.acknowledged, chatUserMessage.acknowledged) &&
        Objects.equals(this.received, chatUserMessage.received) &&
        Objects.equals(this.reminded, chatUserMessage.reminded) &&
        Objects.equals(this.userId, chatUserMessage.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(acknowledged, received, reminded, userId);
  }


  @Override
  public String toString() {
    return "class ChatUserMessageDto {\n" +
            "    acknowledged: " + toIndentedString(acknowledged) + "\n" +
            "    received: " + toIndentedString(received) + "\n" +
            "    reminded: " + toIndentedString(reminded) + "\n" +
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
