/*
 * Carries the result of a token request: an access token, a refresh token and a public key, each a
 * nullable string mapped to a JSON key by Gson's SerializedName. Fluent methods set a field and
 * return the same instance for chaining, setters assign in place, and equals, hashCode and
 * toString all use the same three fields.
 */
package com.tallevia.im.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 令牌响应
 */
@Schema(description = "令牌响应")
public class TokenResponse {
  /**
   * Stored and returned exactly as received; this class does no decoding, expiry check or
   * validation.
   */
  @SerializedName("accessToken")
  private String accessToken = null;

  /**
   * Kept as an opaque string; nothing here converts it into a key object.
   */
  @SerializedName("publicKey")
  private String publicKey = null;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  /**
   * Returns this instance so the three values can be set in one chained expression.
   */
  public TokenResponse accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  /**
   * 访问令牌
   * @return accessToken
   */
  @Schema(description = "访问令牌")
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public TokenResponse publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  /**
   * 公钥
   * @return publicKey
   */
  @Schema(description = "公钥")
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public TokenResponse refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

  /**
   * 刷新令牌
   * @return refreshToken
   */
  @Schema(description = "刷新令牌")
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TokenResponse tokenResponse = (TokenResponse) o;
    // Two responses are equal only when all three strings match exactly, with null matching null.
    return Objects.equals(this.accessToken, tokenResponse.accessToken) &&
        Objects.equals(this.publicKey, tokenResponse.publicKey) &&
        Objects.equals(this.refreshToken, tokenResponse.refreshToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals so equal responses share a hash code.
    return Objects.hash(accessToken, publicKey, refreshToken);
  }

  @Override
  public String toString() {
    // The output includes each token and key value exactly as stored, one labelled line per field.
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenResponse {\n");
    
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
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
    // Indents each line after the first by four spaces; a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
