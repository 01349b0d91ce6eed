/*
 * Represents a message as delivered to a receiving user: the published content and sender details,
 * plus per-recipient data on when it was acknowledged and the reply records. Gson maps each field
 * to the JSON key in its SerializedName. All sixteen fields start null and are set through plain
 * setters or fluent methods that assign and return this, so a chain like new
 * PubInMessageDto().id(1L).content("hi") builds one object in any order. equals, hashCode and
 * toString each walk all sixteen fields, so a new field has to be added to all three.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 用户接收的消息
 */
@Schema(description = "用户接收的消息")
public class PubInMessageDto {
  /**
   * Boxed Long so the unacknowledged case can be null; the value is kept exactly as received, with
   * no conversion.
   */
  @SerializedName("ackTime")
  private Long ackTime = null;

  @SerializedName("content")
  private String content = null;

  /**
   * Kept as a String, so any structured content inside it arrives as text and must be parsed by
   * the caller.
   */
  @SerializedName("customData")
  private String customData = null;

  @SerializedName("flightId")
  private String flightId = null;

  @SerializedName("flightNo")
  private String flightNo = null;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("messageTime")
  private Long messageTime = null;

  @SerializedName("needAck")
  private Boolean needAck = null;

  /**
   * Integer rather than int, so an absent priority reads as null, not 0.
   */
  @SerializedName("priority")
  private Integer priority = null;

  /**
   * Stays null until set or until the first addReplyListItem call, so readers must handle both a
   * null and an empty list.
   */
  @SerializedName("replyList")
  private List<MessageReplyDto> replyList = null;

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

  public PubInMessageDto ackTime(Long ackTime) {
    this.ackTime = ackTime;
    return this;
  }

   /**
   * 消息确认时间戳，取部门最早确认的时间，（未确认为null）
   * @return ackTime
  **/
  @Schema(example = "1546315200000", description = "消息确认时间戳，取部门最早确认的时间，（未确认为null）")
  public Long getAckTime() {
    return ackTime;
  }

  public void setAckTime(Long ackTime) {
    this.ackTime = ackTime;
  }

  public PubInMessageDto content(String content) {
    this.content = content;
    return this;
  }

   /**
   * 消息内容
   * @return content
  **/
  @Schema(example = "消息内容", description = "消息内容")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public PubInMessageDto customData(String customData) {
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

  public PubInMessageDto flightId(String flightId) {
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

  public PubInMessageDto flightNo(String flightNo) {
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

  public PubInMessageDto id(Long id) {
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

  public PubInMessageDto messageTime(Long messageTime) {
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

  public PubInMessageDto needAck(Boolean needAck) {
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

  public PubInMessageDto priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * 消息优先级
   * @return priority
  **/
  @Schema(example = "0", description = "消息优先级")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public PubInMessageDto replyList(List<MessageReplyDto> replyList) {
    this.replyList = replyList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call so items can be appended without calling replyList
   * first; after two calls on a fresh object the list holds both items in call order. If a list
   * was passed in earlier, items go into that same object, so it must support add.
   */
  public PubInMessageDto addReplyListItem(MessageReplyDto replyListItem) {
    if (this.replyList == null) {
      this.replyList = new ArrayList<>();
    }
    this.replyList.add(replyListItem);
    return this;
  }

   /**
   * 本部门的回复记录
   * @return replyList
  **/
  @Schema(description = "本部门的回复记录")
  public List<MessageReplyDto> getReplyList() {
    // Returns the live list, not a copy; edits by the caller change this object's state and its
    // hashCode.
    return replyList;
  }

  public void setReplyList(List<MessageReplyDto> replyList) {
    this.replyList = replyList;
  }

  public PubInMessageDto senderDeptId(String senderDeptId) {
    this.senderDeptId = senderDeptId;
    return this;
  }

   /**
   * 发送者所在部门ID
   * @return senderDeptId
  **/
  @Schema(example = "1", description = "发送者所在部门ID")
  public String getSenderDeptId() {
    return senderDeptId;
  }

  public void setSenderDeptId(String senderDeptId) {
    this.senderDeptId = senderDeptId;
  }

  public PubInMessageDto senderDeptName(String senderDeptName) {
    this.senderDeptName = senderDeptName;
    return this;
  }

   /**
   * 发送者所在部门名称
   * @return senderDeptName
  **/
  @Schema(example = "指挥室", description = "发送者所在部门名称")
  public String getSenderDeptName() {
    return senderDeptName;
  }

  public void setSenderDeptName(String senderDeptName) {
    this.senderDeptName = senderDeptName;
  }

  public PubInMessageDto senderId(Long senderId) {
    this.senderId = senderId;
    return this;
  }

   /**
   * 消息发送者ID
   * @return senderId
  **/
  @Schema(example = "1", description = "消息发送者ID")
  public Long getSenderId() {
    return senderId;
  }

  public void setSenderId(Long senderId) {
    this.senderId = senderId;
  }

  public PubInMessageDto senderName(String senderName) {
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

  public PubInMessageDto type(String type) {
    // Stored as free text; no set of allowed types is checked here.
    this.type = type;
    return this;
  }

   /**
   * 消息类型
   * @return type
  **/
  @Schema(example = "PUBLISH", description = "消息类型")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public PubInMessageDto uuid(String uuid) {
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
    PubInMessageDto pubInMessageDto = (PubInMessageDto) o;
    // Each field goes through Objects.equals, which treats two nulls as equal. replyList is
    // compared with List.equals, so the lists match only if they hold equal items in the same
    // order.
    return Objects.equals(this.ackTime, pubInMessageDto.ackTime) &&
        Objects.equals(this.content, pubInMessageDto.content) &&
        Objects.equals(this.customData, pubInMessageDto.customData) &&
        Objects.equals(this.flightId, pubInMessageDto.flightId) &&
        Objects.equals(this.flightNo, pubInMessageDto.flightNo) &&
        Objects.equals(this.id, pubInMessageDto.id) &&
        Objects.equals(this.messageTime, pubInMessageDto.messageTime) &&
        Objects.equals(this.needAck, pubInMessageDto.needAck) &&
        Objects.equals(this.priority, pubInMessageDto.priority) &&
        Objects.equals(this.replyList, pubInMessageDto.replyList) &&
        Objects.equals(this.senderDeptId, pubInMessageDto.senderDeptId) &&
        Objects.equals(this.senderDeptName, pubInMessageDto.senderDeptName) &&
        Objects.equals(this.senderId, pubInMessageDto.senderId) &&
        Objects.equals(this.senderName, pubInMessageDto.senderName) &&
        Objects.equals(this.type, pubInMessageDto.type) &&
        Objects.equals(this.uuid, pubInMessageDto.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields equals compares, so equal objects give equal hash codes.
    // Because replyList is hashed by content, changing the list after this object is stored in a
    // HashSet or used as a HashMap key makes it unfindable there.
    return Objects.hash(ackTime, content, customData, flightId, flightNo, id, messageTime, needAck, priority, replyList, senderDeptId, senderDeptName, senderId, senderName, type, uuid);
  }


  /**
   * Prints one field per line between the class header and the closing brace, passing each value
   * through toIndentedString so a nested multi-line value such as the reply list lines up under
   * its label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PubInMessageDto {\n");
    
    sb.append("    ackTime: ").append(toIndentedString(ackTime)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
    sb.append("    flightId: ").append(toIndentedString(flightId)).append("\n");
    sb.append("    flightNo: ").append(toIndentedString(flightNo)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    messageTime: ").append(toIndentedString(messageTime)).append("\n");
    sb.append("    needAck: ").append(toIndentedString(needAck)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    replyList: ").append(toIndentedString(replyList)).append("\n");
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
    // Null becomes the text null rather than a NullPointerException from calling toString.
    if (o == null) {
      return "null";
    }
    // For example, the two-line text a\nb becomes a\n    b. The second line moves four spaces
    // further in to sit under the parent's field indent, while the first line needs no change
    // because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }

}
