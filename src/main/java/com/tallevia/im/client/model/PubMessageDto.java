/*
 * Models a message as sent for publishing: content, optional custom data and flight link, sender
 * identity, priority and whether a receipt is needed. Gson maps each field to its JSON key. It has
 * the same fields as PubInMessageDto except the acknowledgement time and reply list, and it is the
 * type NoticeMessageDto carries in its message field. Fields start null. Setters and the fluent
 * methods that return this can be mixed, and equals, hashCode and toString all cover the same
 * fourteen fields.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 发布类消息
 */
@Schema(description = "发布类消息")
public class PubMessageDto {
  /**
   * The schema marks this field required on its getter, as it does senderDeptId, senderDeptName,
   * senderId and type. Nothing in this class checks them, so an unset one serializes as absent or
   * null depending on the Gson settings.
   */
  @SerializedName("content")
  private String content = null;

  /**
   * Kept as a String, so any structured content inside it is carried as text and must be parsed by
   * the receiver.
   */
  @SerializedName("customData")
  private String customData = null;

  @SerializedName("flightId")
  private String flightId = null;

  @SerializedName("flightNo")
  private String flightNo = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * Stored as given; nothing here fills it with the current time when left null.
   */
  @SerializedName("messageTime")
  private Long messageTime = null;

  @SerializedName("needAck")
  private Boolean needAck = null;

  /**
   * Boxed Integer, so an unset priority is null rather than 0. Any int, including values outside
   * the range the schema text gives, is stored unchanged.
   */
  @SerializedName("priority")
  private Integer priority = null;

  @SerializedName("senderDeptId")
  private String senderDeptId = null;

  @SerializedName("senderDeptName")
  private String senderDeptName = null;

  @SerializedName("senderId")
  private Long senderId = null;

  @SerializedName("senderName")
  private String senderName = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("uuid")
  private String uuid = null;

  /**
   * Assigns and returns this, so it can start a chain; it does not reject null or empty text.
   */
  public PubMessageDto content(String content) {
    this.content = content;
    return this;
  }

   /**
   * 消息内容
   * @return content
  **/
  @Schema(example = "消息内容", required = true, description = "消息内容")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public PubMessageDto customData(String customData) {
    this.customData = customData;
    return this;
  }

   /**
   * 自定义数据
   * @return customData
  **/
  @Schema(example = "\"{\"flag\":\"X\"}\"", description = "自定义数据")
  public String getCustomData() {
    return customData;
  }

  public void setCustomData(String customData) {
    this.customData = customData;
  }

  public PubMessageDto flightId(String flightId) {
    this.flightId = flightId;
    return this;
  }

   /**
   * 关联的航班ID
   * @return flightId
  **/
  @Schema(example = "1", description = "关联的航班ID")
  public String getFlightId() {
    return flightId;
  }

  public void setFlightId(String flightId) {
    this.flightId = flightId;
  }

  public PubMessageDto flightNo(String flightNo) {
    this.flightNo = flightNo;
    return this;
  }

   /**
   * 关联的航班号
   * @return flightNo
  **/
  @Schema(example = "CZ1234", description = "关联的航班号")
  public String getFlightNo() {
    return flightNo;
  }

  public void setFlightNo(String flightNo) {
    this.flightNo = flightNo;
  }

  public PubMessageDto id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * 消息ID
   * @return id
  **/
  @Schema(example = "1", description = "消息ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public PubMessageDto messageTime(Long messageTime) {
    this.messageTime = messageTime;
    return this;
  }

   /**
   * 消息发送时间戳
   * @return messageTime
  **/
  @Schema(example = "1546315200000", description = "消息发送时间戳")
  public Long getMessageTime() {
    return messageTime;
  }

  public void setMessageTime(Long messageTime) {
    this.messageTime = messageTime;
  }

  public PubMessageDto needAck(Boolean needAck) {
    this.needAck = needAck;
    return this;
  }

   /**
   * 是否需要确认回执
   * @return needAck
  **/
  @Schema(example = "true", description = "是否需要确认回执")
  public Boolean isNeedAck() {
    // Returns the boxed value; null means the flag was never set, which is not the same as false.
    return needAck;
  }

  public void setNeedAck(Boolean needAck) {
    this.needAck = needAck;
  }

  public PubMessageDto priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * 消息优先级，（缺省）普通消息为0，数字越大优先级越高，最高为9
   * @return priority
  **/
  @Schema(example = "0", description = "消息优先级，（缺省）普通消息为0，数字越大优先级越高，最高为9")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public PubMessageDto senderDeptId(String senderDeptId) {
    this.senderDeptId = senderDeptId;
    return this;
  }

   /**
   * 发送者所在部门ID
   * @return senderDeptId
  **/
  @Schema(example = "1", required = true, description = "发送者所在部门ID")
  public String getSenderDeptId() {
    return senderDeptId;
  }

  public void setSenderDeptId(String senderDeptId) {
    this.senderDeptId = senderDeptId;
  }

  public PubMessageDto senderDeptName(String senderDeptName) {
    this.senderDeptName = senderDeptName;
    return this;
  }

   /**
   * 发送者所在部门名称
   * @return senderDeptName
  **/
  @Schema(example = "指挥室", required = true, description = "发送者所在部门名称")
  public String getSenderDeptName() {
    return senderDeptName;
  }

  public void setSenderDeptName(String senderDeptName) {
    this.senderDeptName = senderDeptName;
  }

  public PubMessageDto senderId(Long senderId) {
    this.senderId = senderId;
    return this;
  }

   /**
   * 消息发送者ID
   * @return senderId
  **/
  @Schema(example = "1", required = true, description = "消息发送者ID")
  public Long getSenderId() {
    return senderId;
  }

  public void setSenderId(Long senderId) {
    this.senderId = senderId;
  }

  public PubMessageDto senderName(String senderName) {
    this.senderName = senderName;
    return this;
  }

   /**
   * 消息发送者姓名
   * @return senderName
  **/
  @Schema(example = "李四", description = "消息发送者姓名")
  public String getSenderName() {
    return senderName;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public PubMessageDto type(String type) {
    this.type = type;
    return this;
  }

   /**
   * 消息类型
   * @return type
  **/
  @Schema(example = "PUBLISH", required = true, description = "消息类型")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public PubMessageDto uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * 消息唯一标识
   * @return uuid
  **/
  @Schema(example = "33624742-64cd-4846-9400-5488f6fda509", description = "消息唯一标识")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, not instanceof, so only objects of exactly this class can match; the null
    // check comes first so the cast below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PubMessageDto pubMessageDto = (PubMessageDto) o;
    // Two null fields count as equal, while a null on one side and a value on the other makes the
    // result false. Evaluation stops at the first mismatch.
    return Objects.equals(this.content, pubMessageDto.content) &&
        Objects.equals(this.customData, pubMessageDto.customData) &&
        Objects.equals(this.flightId, pubMessageDto.flightId) &&
        Objects.equals(this.flightNo, pubMessageDto.flightNo) &&
        Objects.equals(this.id, pubMessageDto.id) &&
        Objects.equals(this.messageTime, pubMessageDto.messageTime) &&
        Objects.equals(this.needAck, pubMessageDto.needAck) &&
        Objects.equals(this.priority, pubMessageDto.priority) &&
        Objects.equals(this.senderDeptId, pubMessageDto.senderDeptId) &&
        Objects.equals(this.senderDeptName, pubMessageDto.senderDeptName) &&
        Objects.equals(this.senderId, pubMessageDto.senderId) &&
        Objects.equals(this.senderName, pubMessageDto.senderName) &&
        Objects.equals(this.type, pubMessageDto.type) &&
        Objects.equals(this.uuid, pubMessageDto.uuid);
  }

  @Override
  public int hashCode() {
    // Built from the same fourteen fields equals uses, so equal messages hash alike. Every field
    // is mutable, so changing one after the object is placed in a hash-based set or map changes
    // its hash, and it can no longer be found there.
    return Objects.hash(content, customData, flightId, flightNo, id, messageTime, needAck, priority, senderDeptId, senderDeptName, senderId, senderName, type, uuid);
  }


  /**
   * Prints one field per line between the class header and the closing brace, passing each value
   * through toIndentedString so multi-line values stay aligned under their labels.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PubMessageDto {\n");
    
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
    sb.append("    flightId: ").append(toIndentedString(flightId)).append("\n");
    sb.append("    flightNo: ").append(toIndentedString(flightNo)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    messageTime: ").append(toIndentedString(messageTime)).append("\n");
    sb.append("    needAck: ").append(toIndentedString(needAck)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    senderDeptId: ").append(toIndentedString(senderDeptId)).append("\n");
    sb.append("    senderDeptName: ").append(toIndentedString(senderDeptName)).append("\n");
    sb.append("    senderId: ").append(toIndentedString(senderId)).append("\n");
    sb.append("    senderName: ").append(toIndentedString(senderName)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing a NullPointerException from calling
    // toString.
    if (o == null) {
      return "null";
    }
    // For example, the two-line text a\nb becomes a\n    b. The second line moves four spaces
    // further in to sit under the field indent, while the first line needs no change because it
    // follows the label.
    return o.toString().replace("\n", "\n    ");
  }

}
