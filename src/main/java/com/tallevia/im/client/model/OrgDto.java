/*
 * Carries one tenant's code, name and enabled flag as Gson-mapped fields, set either by setters or
 * by chaining methods that return this. equals, hashCode and toString cover the same three fields,
 * so they stay consistent with each other.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 租户信息
 */
@Schema(description = "租户信息")
public class OrgDto {
  @SerializedName("code")
  private String code = null;

  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("name")
  private String name = null;

  public OrgDto code(String code) {
    this.code = code;
    return this;
  }

   /**
   * 租户编码
   * @return code
  **/
  @Schema(description = "租户编码")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public OrgDto enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * 是否启用
   * @return enabled
  **/
  @Schema(example = "false", description = "是否启用")
  public Boolean isEnabled() {
    // Returns the boxed Boolean as stored, which is null until set; unboxing it straight into a
    // boolean at the call site throws NullPointerException in that case.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public OrgDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * 租户名称
   * @return name
  **/
  @Schema(description = "租户名称")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrgDto orgDto = (OrgDto) o;
    return Objects.equals(this.code, orgDto.code) &&
        Objects.equals(this.enabled, orgDto.enabled) &&
        Objects.equals(this.name, orgDto.name);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same fields equals compares, so equal objects give equal hash
    // codes. With all fields null the result is still a fixed value, not an error.
    return Objects.hash(code, enabled, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrgDto {\n");
    
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
