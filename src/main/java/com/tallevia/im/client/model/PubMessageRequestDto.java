/*
 * Holds the request body for sending a publish-type message: the department and user recipients,
 * the message itself and an optional organisation string, each mapped by Gson to the JSON key
 * named in its SerializedName. Each fluent method sets one field and returns this same instance so
 * calls can be chained, while the plain setters assign without returning anything. The equals,
 * hashCode and toString methods all read the same three fields.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 发送发布消息提交的数据
 */
@Schema(description = "发送发布类消息的请求参数")
public class PubMessageRequestDto {
  /**
   * Starts as an empty ArrayList so addDeptUserListItem works on a new object; deptUserList or
   * setDeptUserList can replace it with null, after which addDeptUserListItem throws
   * NullPointerException.
   */
  @SerializedName("deptUserList")
  private List<DeptUserDto> deptUserList = new ArrayList<>();

  @SerializedName("message")
  private PubMessageDto message = null;

  @SerializedName("org")
  private String org = null;

  public PubMessageRequestDto deptUserList(List<DeptUserDto> deptUserList) {
    this.deptUserList = deptUserList;
    return this;
  }

  /**
   * Appends to whatever list is currently held, with no null check and no duplicate check, so
   * adding the same entry twice keeps both copies.
   */
  public PubMessageRequestDto addDeptUserListItem(DeptUserDto deptUserListItem) {
    this.deptUserList.add(deptUserListItem);
    return this;
  }

  /**
   * 接收消息的部门和用户信息
   * @return deptUserList
   */
  @Schema(description = "接收消息的部门和用户信息", required = true)
  public List<DeptUserDto> getDeptUserList() {
    // Returns the held list reference itself, so adding to or clearing the returned list changes
    // this request.
    return deptUserList;
  }

  public void setDeptUserList(List<DeptUserDto> deptUserList) {
    this.deptUserList = deptUserList;
  }

  public PubMessageRequestDto message(PubMessageDto message) {
    this.message = message;
    return this;
  }

  /**
   * Get message
   * @return message
   */
  @Schema(description = "", required = true)
  public PubMessageDto getMessage() {
    return message;
  }

  public void setMessage(PubMessageDto message) {
    this.message = message;
  }

  public PubMessageRequestDto org(String org) {
    this.org = org;
    return this;
  }

  /**
   * 用户所属组织（多租户支持）
   * @return org
   */
  @Schema(description = "用户所属组织（多租户支持）")
  public String getOrg() {
    return org;
  }

  public void setOrg(String org) {
    this.org = org;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PubMessageRequestDto pubMessageRequestDto = (PubMessageRequestDto) o;
    // Fields are compared with Objects.equals, so two nulls match, but a null list never equals an
    // empty one; lists match only with equal elements in the same order.
    return Objects.equals(this.deptUserList, pubMessageRequestDto.deptUserList) &&
        Objects.equals(this.message, pubMessageRequestDto.message) &&
        Objects.equals(this.org, pubMessageRequestDto.org);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal requests get equal hash codes.
    return Objects.hash(deptUserList, message, org);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PubMessageRequestDto {\n");
    
    sb.append("    deptUserList: ").append(toIndentedString(deptUserList)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    org: ").append(toIndentedString(org)).append("\n");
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
    // Indents each line after the first by four spaces so a nested multi-line toString lines up
    // under its label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
