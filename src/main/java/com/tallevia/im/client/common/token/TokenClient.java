package com.tallevia.im.client.common.token;

import com.tallevia.im.client.common.Credentials;

/**
 * api client
 */
public interface TokenClient {
    /**
     * Get AccessToken
     *
     * @param credentials credentials
     * @return access token
     */
    ApiToken getApiToken(Credentials credentials);

    /**
     * Refresh AccessToken
     *
     * @param refreshToken RefreshToken
     * @return access token
     */
    String refreshAccessToken(String refreshToken);
}
