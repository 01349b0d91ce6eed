/*
 * Holds a notice to publish: the message body, its display config, the receiving departments and
 * the tenant org. Gson maps each of these to the JSON key named in its SerializedName. Callers
 * fill it through the setters or by chaining the fluent methods, which assign and return this, so
 * calls can come in any order. Every field starts as null. equals, hashCode and toString all read
 * the same four fields, so two objects built with the same values compare equal and print alike.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NoticeMessageDto
 */

@Schema(description = "公告消息发布对象")
public class NoticeMessageDto {
  @SerializedName("config")
  private NoticeConfigDto config = null;

  @SerializedName("deptList")
  private List<DeptInfoDto> deptList = null;

  @SerializedName("message")
  private PubMessageDto message = null;

  @SerializedName("org")
  private String org = null;

  public NoticeMessageDto config(NoticeConfigDto config) {
    this.config = config;
    return this;
  }

   /**
   * Get config
   * @return config
  **/
  @Schema(description = "", required = true)
  public NoticeConfigDto getConfig() {
    // required = true on the annotation is only schema metadata; nothing in this class checks it,
    // so this returns null if config was never set.
    return config;
  }

  public void setConfig(NoticeConfigDto config) {
    this.config = config;
  }

  public NoticeMessageDto deptList(List<DeptInfoDto> deptList) {
    this.deptList = deptList;
    return this;
  }

  /**
   * Creates the list on first use so items can be appended without a prior deptList call. If a
   * list was already set, the item goes into that same list object, which must therefore support
   * add.
   */
  public NoticeMessageDto addDeptListItem(DeptInfoDto deptListItem) {
    if (this.deptList == null) {
      this.deptList = new ArrayList<>();
    }
    this.deptList.add(deptListItem);
    return this;
  }

   /**
   * 接收部门列表
   * @return deptList
  **/
  @Schema(description = "接收部门列表")
  public List<DeptInfoDto> getDeptList() {
    // Returns the stored list itself, not a copy, so changes the caller makes show up in this
    // object and in its equals and hashCode.
    return deptList;
  }

  public void setDeptList(List<DeptInfoDto> deptList) {
    this.deptList = deptList;
  }

  public NoticeMessageDto message(PubMessageDto message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @Schema(description = "", required = true)
  public PubMessageDto getMessage() {
    return message;
  }

  public void setMessage(PubMessageDto message) {
    this.message = message;
  }

  public NoticeMessageDto org(String org) {
    this.org = org;
    return this;
  }

   /**
   * 用户所属组织（多租户支持）
   * @return org
  **/
  @Schema(description = "用户所属组织（多租户支持）")
  public String getOrg() {
    return org;
  }

  public void setOrg(String org) {
    this.org = org;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // NoticeMessageDto, even with equal fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NoticeMessageDto noticeMessageDto = (NoticeMessageDto) o;
    return Objects.equals(this.config, noticeMessageDto.config) &&
        Objects.equals(this.deptList, noticeMessageDto.deptList) &&
        Objects.equals(this.message, noticeMessageDto.message) &&
        Objects.equals(this.org, noticeMessageDto.org);
  }

  @Override
  public int hashCode() {
    return Objects.hash(config, deptList, message, org);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NoticeMessageDto {\n");
    
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    deptList: ").append(toIndentedString(deptList)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    org: ").append(toIndentedString(org)).append("\n");
    sb.append("}");
    return sb.toString();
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
