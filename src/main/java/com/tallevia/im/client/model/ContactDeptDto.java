/*
 * Represents one department of a directory tree for JSON exchange through Gson: its ID, name and
 * organization, its parent department ID, a list of child departments of the same type, and the
 * users directly under it. The tree is built by nesting ContactDeptDto objects in subDeptList,
 * while parentDeptId holds only an ID and is not linked to any object here. Both lists start as
 * null and are created on first use by the add methods. equals, hashCode and toString walk the
 * lists, so they recurse through every nested sub-department.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 通讯录
 */
@Schema(description = "通讯录")
public class ContactDeptDto {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("org")
  private String org = null;

  @SerializedName("parentDeptId")
  private String parentDeptId = null;

  /**
   * Child departments are full ContactDeptDto objects, so Gson reads and writes the whole subtree
   * in one pass.
   */
  @SerializedName("subDeptList")
  private List<ContactDeptDto> subDeptList = null;

  @SerializedName("users")
  private List<UserDto> users = null;

  public ContactDeptDto id(String id) {
    this.id = id;
    return this;
  }

   /**
   * 部门ID
   * @return id
  **/
  @Schema(description = "部门ID")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ContactDeptDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * 部门名称
   * @return name
  **/
  @Schema(description = "部门名称")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ContactDeptDto org(String org) {
    this.org = org;
    return this;
  }

   /**
   * 所属组织（多租户支持）
   * @return org
  **/
  @Schema(description = "所属组织（多租户支持）")
  public String getOrg() {
    return org;
  }

  public void setOrg(String org) {
    this.org = org;
  }

  public ContactDeptDto parentDeptId(String parentDeptId) {
    this.parentDeptId = parentDeptId;
    return this;
  }

   /**
   * 父部门ID
   * @return parentDeptId
  **/
  @Schema(description = "父部门ID")
  public String getParentDeptId() {
    return parentDeptId;
  }

  public void setParentDeptId(String parentDeptId) {
    this.parentDeptId = parentDeptId;
  }

  /**
   * Keeps the given list reference itself, so a later addSubDeptListItem appends into the caller's
   * list.
   */
  public ContactDeptDto subDeptList(List<ContactDeptDto> subDeptList) {
    this.subDeptList = subDeptList;
    return this;
  }

  public ContactDeptDto addSubDeptListItem(ContactDeptDto subDeptListItem) {
    // Creates the list only when it is null; after that each call appends, so adding the same
    // child twice stores it twice.
    if (this.subDeptList == null) {
      this.subDeptList = new ArrayList<ContactDeptDto>();
    }
    this.subDeptList.add(subDeptListItem);
    return this;
  }

   /**
   * 子部门列表
   * @return subDeptList
  **/
  @Schema(description = "子部门列表")
  public List<ContactDeptDto> getSubDeptList() {
    return subDeptList;
  }

  public void setSubDeptList(List<ContactDeptDto> subDeptList) {
    this.subDeptList = subDeptList;
  }

  public ContactDeptDto users(List<UserDto> users) {
    this.users = users;
    return this;
  }

  public ContactDeptDto addUsersItem(UserDto usersItem) {
    if (this.users == null) {
      this.users = new ArrayList<UserDto>();
    }
    this.users.add(usersItem);
    return this;
  }

   /**
   * 当前部门下的用户列表
   * @return users
  **/
  @Schema(description = "当前部门下的用户列表")
  public List<UserDto> getUsers() {
    return users;
  }

  public void setUsers(List<UserDto> users) {
    this.users = users;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactDeptDto contactDept = (ContactDeptDto) o;
    return Objects.equals(this.id, contactDept.id) &&
        Objects.equals(this.name, contactDept.name) &&
        Objects.equals(this.org, contactDept.org) &&
        Objects.equals(this.parentDeptId, contactDept.parentDeptId) &&
        Objects.equals(this.subDeptList, contactDept.subDeptList) &&
        Objects.equals(this.users, contactDept.users);
  }

  @Override
  public int hashCode() {
    // List.hashCode combines the hashCode of each element, and for child departments that includes
    // their own lists, so the cost grows with the size of the whole subtree.
    return Objects.hash(id, name, org, parentDeptId, subDeptList, users);
  }


  @Override
  public String toString() {
    return "class ContactDeptDto {\n" +
            "    id: " + toIndentedString(id) + "\n" +
            "    name: " + toIndentedString(name) + "\n" +
            "    org: " + toIndentedString(org) + "\n" +
            "    parentDeptId: " + toIndentedString(parentDeptId) + "\n" +
            "    subDeptList: " + toIndentedString(subDeptList) + "\n" +
            "    users: " + toIndentedString(users) + "\n" +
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
    // A child department's field lines, already indented four spaces by its own toString, come out
    // at eight spaces here, and each further level of the tree adds four more.
    return o.toString().replace("\n", "\n    ");
  }

}
