package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 用户信息
 */
@Schema(description = "用户信息")
public class UserDto {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("deptId")
  private String deptId = null;

   /**
   * 用户ID
   * @return id
  **/
  @Schema(description = "用户ID")
  public Long getId() {
    return id;
  }

   /**
   * 部门ID
   * @return deptId
  **/
  @Schema(description = "部门ID")
  public String getDeptId() {
    return deptId;
  }

}
