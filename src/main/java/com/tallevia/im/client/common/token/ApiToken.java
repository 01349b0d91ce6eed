/*
 * Mutable token holder; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.tallevia.im.client.common.token;

import lombok.Data;

/**
 * ApiToken
 */
@Data
public class ApiToken {
    private String accessToken;
    private String refreshToken;
    private String key;
}
