/*
 * Holds a chat session as exchanged over JSON by Gson: a deleted flag, a numeric ID and the list
 * of participating users. Fields begin as null, and the fluent methods set a value and return
 * this. addUsersItem creates the list on first use so users can be appended one at a time. equals,
 * hashCode and toString cover all three fields, and they compare the user list element by element.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 聊天会话
 */
@Schema(description = "聊天会话")
public class ChatDto {
  @SerializedName("deleted")
  private Boolean deleted = null;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("users")
  private List<UserDto> users = null;

  public ChatDto deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

   /**
   * 删除标识
   * @return deleted
  **/
  @Schema(example = "false", description = "删除标识")
  public Boolean isDeleted() {
    // Returns the wrapper, which is null when the flag was never set, so unboxing it directly in a
    // condition throws NullPointerException.
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public ChatDto id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * 聊天ID
   * @return id
  **/
  @Schema(description = "聊天ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ChatDto users(List<UserDto> users) {
    // Stores the caller's list itself, not a copy, so later addUsersItem calls append to that same
    // list.
    this.users = users;
    return this;
  }

  public ChatDto addUsersItem(UserDto usersItem) {
    // Creates the list only while it is still null, so an empty list passed in earlier is kept and
    // appended to.
    if (this.users == null) {
      this.users = new ArrayList<UserDto>();
    }
    this.users.add(usersItem);
    return this;
  }

   /**
   * 聊天参与用户
   * @return users
  **/
  @Schema(description = "聊天参与用户")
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
    ChatDto chat = (ChatDto) o;
    return Objects.equals(this.deleted, chat.deleted) &&
        Objects.equals(this.id, chat.id) &&
        Objects.equals(this.users, chat.users);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deleted, id, users);
  }


  @Override
  public String toString() {
    return "class ChatDto {\n" +
            "    deleted: " + toIndentedString(deleted) + "\n" +
            "    id: " + toIndentedString(id) + "\n" +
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
    return o.toString().replace("\n", "\n    ");
  }

}
