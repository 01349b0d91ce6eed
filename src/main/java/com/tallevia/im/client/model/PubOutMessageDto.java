/*
 * Models a publish-type message as seen by its sender, with content, flight references, sender
 * details and the lists that record which recipients and departments have or have not acknowledged
 * it, plus replies, all mapped to JSON keys through Gson's SerializedName. Every field starts as
 * null, and each list is created lazily by its add method on first use. Fluent methods set one
 * field and return the same instance for chaining, while the setters assign in place. The equals,
 * hashCode and toString methods cover all nineteen fields, so a new field has to be added to all
 * three to keep them consistent.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 用户发出的发布类消息
 */
@Schema(description = "用户发出的发布类消息")
public class PubOutMessageDto {
  /**
   * Null until a list is set or addAckDeptListItem runs, so callers of getAckDeptList must handle
   * null as well as an empty list.
   */
  @SerializedName("ackDeptList")
  private List<DeptInfoDto> ackDeptList = null;

  /**
   * Nothing in this class keeps an entry from appearing in both ackList and noAckList, or keeps
   * the two lists in step.
   */
  @SerializedName("ackList")
  private List<MessageReceiveDto> ackList = null;

  @SerializedName("content")
  private String content = null;

  /**
   * Kept as a raw String; this class neither parses nor checks its contents, so any structure
   * inside it is left to the code that writes and reads it.
   */
  @SerializedName("customData")
  private String customData = null;

  /**
   * Typed as String, unlike the Long id below, so a numeric flight id is carried here as text.
   */
  @SerializedName("flightId")
  private String flightId = null;

  @SerializedName("flightNo")
  private String flightNo = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * Boxed Long that stays null when the JSON omits the key; unboxing it to long without a null
   * check throws NullPointerException.
   */
  @SerializedName("messageTime")
  private Long messageTime = null;

  /**
   * Boxed Boolean with three states: true, false, or null when the key was absent.
   */
  @SerializedName("needAck")
  private Boolean needAck = null;

  @SerializedName("noAckDeptList")
  private List<DeptInfoDto> noAckDeptList = null;

  @SerializedName("noAckList")
  private List<MessageReceiveDto> noAckList = null;

  /**
   * Boxed Integer with no range check here, and null when unset.
   */
  @SerializedName("priority")
  private Integer priority = null;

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

  /**
   * Stores the caller's list reference as is, including null, so later changes the caller makes to
   * that list show up in this object.
   */
  public PubOutMessageDto ackDeptList(List<DeptInfoDto> ackDeptList) {
    this.ackDeptList = ackDeptList;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added to a freshly built or deserialised
   * object whose list is null; if a list was supplied earlier, items go into that same list, and
   * an unmodifiable one throws UnsupportedOperationException.
   */
  public PubOutMessageDto addAckDeptListItem(DeptInfoDto ackDeptListItem) {
    if (this.ackDeptList == null) {
      this.ackDeptList = new ArrayList<>();
    }
    this.ackDeptList.add(ackDeptListItem);
    return this;
  }

  /**
   * 已确认部门集合
   * @return ackDeptList
   */
  @Schema(description = "已确认部门集合")
  public List<DeptInfoDto> getAckDeptList() {
    // Returns the held list itself, or null if none was set or added.
    return ackDeptList;
  }

  public void setAckDeptList(List<DeptInfoDto> ackDeptList) {
    this.ackDeptList = ackDeptList;
  }

  public PubOutMessageDto ackList(List<MessageReceiveDto> ackList) {
    this.ackList = ackList;
    return this;
  }

  /**
   * Same lazy creation as addAckDeptListItem; on a new object, two calls leave ackList holding
   * those two records in call order.
   */
  public PubOutMessageDto addAckListItem(MessageReceiveDto ackListItem) {
    if (this.ackList == null) {
      this.ackList = new ArrayList<>();
    }
    this.ackList.add(ackListItem);
    return this;
  }

  /**
   * 已确认记录
   * @return ackList
   */
  @Schema(description = "已确认记录")
  public List<MessageReceiveDto> getAckList() {
    return ackList;
  }

  public void setAckList(List<MessageReceiveDto> ackList) {
    this.ackList = ackList;
  }

  public PubOutMessageDto content(String content) {
    this.content = content;
    return this;
  }

  /**
   * 消息内容
   * @return content
   */
  @Schema(example = "消息内容", description = "消息内容")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public PubOutMessageDto customData(String customData) {
    this.customData = customData;
    return this;
  }

  /**
   * 自定义数据
   * @return customData
   */
  @Schema(example = "\"{\"flag\":\"X\"}\"", description = "自定义数据")
  public String getCustomData() {
    return customData;
  }

  public void setCustomData(String customData) {
    this.customData = customData;
  }

  public PubOutMessageDto flightId(String flightId) {
    this.flightId = flightId;
    return this;
  }

  /**
   * 关联的航班ID
   * @return flightId
   */
  @Schema(example = "1", description = "关联的航班ID")
  public String getFlightId() {
    return flightId;
  }

  public void setFlightId(String flightId) {
    this.flightId = flightId;
  }

  public PubOutMessageDto flightNo(String flightNo) {
    this.flightNo = flightNo;
    return this;
  }

  /**
   * 关联的航班号
   * @return flightNo
   */
  @Schema(example = "CZ1234", description = "关联的航班号")
  public String getFlightNo() {
    return flightNo;
  }

  public void setFlightNo(String flightNo) {
    this.flightNo = flightNo;
  }

  public PubOutMessageDto id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * 消息ID
   * @return id
   */
  @Schema(example = "1", description = "消息ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public PubOutMessageDto messageTime(Long messageTime) {
    this.messageTime = messageTime;
    return this;
  }

  /**
   * 消息发送时间戳
   * @return messageTime
   */
  @Schema(example = "1546315200000", description = "消息发送时间戳")
  public Long getMessageTime() {
    return messageTime;
  }

  public void setMessageTime(Long messageTime) {
    this.messageTime = messageTime;
  }

  public PubOutMessageDto needAck(Boolean needAck) {
    this.needAck = needAck;
    return this;
  }

  /**
   * 是否需要确认回执
   * @return needAck
   */
  @Schema(example = "true", description = "是否需要确认回执")
  public Boolean isNeedAck() {
    // Although named with is, this returns the boxed Boolean, so writing if (dto.isNeedAck())
    // throws NullPointerException when the field is null.
    return needAck;
  }

  public void setNeedAck(Boolean needAck) {
    this.needAck = needAck;
  }

  public PubOutMessageDto noAckDeptList(List<DeptInfoDto> noAckDeptList) {
    this.noAckDeptList = noAckDeptList;
    return this;
  }

  /**
   * Lazily creates noAckDeptList on the first add, then appends in call order with duplicates
   * kept.
   */
  public PubOutMessageDto addNoAckDeptListItem(DeptInfoDto noAckDeptListItem) {
    if (this.noAckDeptList == null) {
      this.noAckDeptList = new ArrayList<>();
    }
    this.noAckDeptList.add(noAckDeptListItem);
    return this;
  }

  /**
   * 未确认部门集合
   * @return noAckDeptList
   */
  @Schema(description = "未确认部门集合")
  public List<DeptInfoDto> getNoAckDeptList() {
    return noAckDeptList;
  }

  public void setNoAckDeptList(List<DeptInfoDto> noAckDeptList) {
    this.noAckDeptList = noAckDeptList;
  }

  public PubOutMessageDto noAckList(List<MessageReceiveDto> noAckList) {
    this.noAckList = noAckList;
    return this;
  }

  /**
   * Lazily creates noAckList on the first add, then appends without checking whether the record is
   * already in ackList.
   */
  public PubOutMessageDto addNoAckListItem(MessageReceiveDto noAckListItem) {
    if (this.noAckList == null) {
      this.noAckList = new ArrayList<>();
    }
    this.noAckList.add(noAckListItem);
    return this;
  }

  /**
   * 未确认记录
   * @return noAckList
   */
  @Schema(description = "未确认记录")
  public List<MessageReceiveDto> getNoAckList() {
    return noAckList;
  }

  public void setNoAckList(List<MessageReceiveDto> noAckList) {
    this.noAckList = noAckList;
  }

  public PubOutMessageDto priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  /**
   * 消息优先级
   * @return priority
   */
  @Schema(example = "0", description = "消息优先级")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public PubOutMessageDto replyList(List<MessageReplyDto> replyList) {
    this.replyList = replyList;
    return this;
  }

  /**
   * Lazily creates replyList on the first add; the order of calls is the order the replies are
   * stored and serialised.
   */
  public PubOutMessageDto addReplyListItem(MessageReplyDto replyListItem) {
    if (this.replyList == null) {
      this.replyList = new ArrayList<>();
    }
    this.replyList.add(replyListItem);
    return this;
  }

  /**
   * 回复记录
   * @return replyList
   */
  @Schema(description = "回复记录")
  public List<MessageReplyDto> getReplyList() {
    return replyList;
  }

  public void setReplyList(List<MessageReplyDto> replyList) {
    this.replyList = replyList;
  }

  public PubOutMessageDto senderDeptId(String senderDeptId) {
    this.senderDeptId = senderDeptId;
    return this;
  }

  /**
   * 发送者所在部门ID
   * @return senderDeptId
   */
  @Schema(example = "1", description = "发送者所在部门ID")
  public String getSenderDeptId() {
    return senderDeptId;
  }

  public void setSenderDeptId(String senderDeptId) {
    this.senderDeptId = senderDeptId;
  }

  public PubOutMessageDto senderDeptName(String senderDeptName) {
    this.senderDeptName = senderDeptName;
    return this;
  }

  /**
   * 发送者所在部门名称
   * @return senderDeptName
   */
  @Schema(example = "指挥室", description = "发送者所在部门名称")
  public String getSenderDeptName() {
    return senderDeptName;
  }

  public void setSenderDeptName(String senderDeptName) {
    this.senderDeptName = senderDeptName;
  }

  public PubOutMessageDto senderId(Long senderId) {
    this.senderId = senderId;
    return this;
  }

  /**
   * 消息发送者ID
   * @return senderId
   */
  @Schema(example = "1", description = "消息发送者ID")
  public Long getSenderId() {
    return senderId;
  }

  public void setSenderId(Long senderId) {
    this.senderId = senderId;
  }

  public PubOutMessageDto senderName(String senderName) {
    this.senderName = senderName;
    return this;
  }

  /**
   * 消息发送者姓名
   * @return senderName
   */
  @Schema(example = "李四", description = "消息发送者姓名")
  public String getSenderName() {
    return senderName;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public PubOutMessageDto type(String type) {
    this.type = type;
    return this;
  }

  /**
   * 消息类型
   * @return type
   */
  @Schema(example = "PUBLISH", description = "消息类型")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public PubOutMessageDto uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * 消息唯一标识
   * @return uuid
   */
  @Schema(example = "33624742-64cd-4846-9400-5488f6fda509", description = "消息唯一标识")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the getClass check above has already rejected every other
    // class, subclasses included.
    PubOutMessageDto pubOutMessageDto = (PubOutMessageDto) o;
    // Compares all nineteen fields with Objects.equals, so null matches null; lists must hold
    // equal elements in the same order, and a null list never equals an empty one.
    return Objects.equals(this.ackDeptList, pubOutMessageDto.ackDeptList) &&
        Objects.equals(this.ackList, pubOutMessageDto.ackList) &&
        Objects.equals(this.content, pubOutMessageDto.content) &&
        Objects.equals(this.customData, pubOutMessageDto.customData) &&
        Objects.equals(this.flightId, pubOutMessageDto.flightId) &&
        Objects.equals(this.flightNo, pubOutMessageDto.flightNo) &&
        Objects.equals(this.id, pubOutMessageDto.id) &&
        Objects.equals(this.messageTime, pubOutMessageDto.messageTime) &&
        Objects.equals(this.needAck, pubOutMessageDto.needAck) &&
        Objects.equals(this.noAckDeptList, pubOutMessageDto.noAckDeptList) &&
        Objects.equals(this.noAckList, pubOutMessageDto.noAckList) &&
        Objects.equals(this.priority, pubOutMessageDto.priority) &&
        Objects.equals(this.replyList, pubOutMessageDto.replyList) &&
        Objects.equals(this.senderDeptId, pubOutMessageDto.senderDeptId) &&
        Objects.equals(this.senderDeptName, pubOutMessageDto.senderDeptName) &&
        Objects.equals(this.senderId, pubOutMessageDto.senderId) &&
        Objects.equals(this.senderName, pubOutMessageDto.senderName) &&
        Objects.equals(this.type, pubOutMessageDto.type) &&
        Objects.equals(this.uuid, pubOutMessageDto.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares; a field added to one method but not
    // the other would let equal objects hash differently.
    return Objects.hash(ackDeptList, ackList, content, customData, flightId, flightNo, id, messageTime, needAck, noAckDeptList, noAckList, priority, replyList, senderDeptId, senderDeptName, senderId, senderName, type, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one labelled line per field in declaration order inside a class PubOutMessageDto { }
    // block, passing each value through toIndentedString so nested output stays aligned.
    sb.append("class PubOutMessageDto {\n");
    
    sb.append("    ackDeptList: ").append(toIndentedString(ackDeptList)).append("\n");
    sb.append("    ackList: ").append(toIndentedString(ackList)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
    sb.append("    flightId: ").append(toIndentedString(flightId)).append("\n");
    sb.append("    flightNo: ").append(toIndentedString(flightNo)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    messageTime: ").append(toIndentedString(messageTime)).append("\n");
    sb.append("    needAck: ").append(toIndentedString(needAck)).append("\n");
    sb.append("    noAckDeptList: ").append(toIndentedString(noAckDeptList)).append("\n");
    sb.append("    noAckList: ").append(toIndentedString(noAckList)).append("\n");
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; a null value prints as the text null
    // rather than throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
