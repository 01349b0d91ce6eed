package com.tallevia.im.client.common.factory;

import com.tallevia.im.client.common.Credentials;
import com.tallevia.im.client.common.JwtUtils;
import com.tallevia.im.client.common.token.ApiToken;
import com.tallevia.im.client.common.token.TokenClient;

/**
 * im client factory
 *
 * @see ClientFactory
 */
public abstract class BaseClientFactory<B> implements ClientFactory<B>, TokenClient {
    /**
     * credentials
     */
    private final Credentials credentials;
    /**
     * token
     */
    private ApiToken apiToken;

    protected BaseClientFactory(Credentials credentials) {
        this.credentials = credentials;
    }

    /**
     * Obtain an Oauth Token
     *
     * @return Oauth Token
     */
    public String getValidAccessToken() {
        // Not synchronized. The token is fetched lazily and reused while its access JWT still
        // verifies.
        if (apiToken == null) {
            // First obtain
            apiToken = this.getApiToken(credentials);
            // Checked while fresh, so the server clock is set from a token issued just now.
            JwtUtils.isValid(apiToken.getAccessToken(), apiToken.getKey());
        } else if (!JwtUtils.isValid(apiToken.getAccessToken(), apiToken.getKey())) {
            // A verifiable refresh token renews only the access token. The refresh token and key
            // are kept.
            if (JwtUtils.isValid(apiToken.getRefreshToken(), apiToken.getKey())) {
                // AccessToken invalid but refreshToken valid
                String accessToken = this.refreshAccessToken(apiToken.getRefreshToken());
                apiToken.setAccessToken(accessToken);
            } else {
                // AccessToken and refreshToken are invalid
                apiToken = this.getApiToken(credentials);
            }
        }
        return apiToken.getAccessToken();
    }

}
