/*
 * Builds generated REST API clients that all share one ApiClient bound to a base path. It also
 * supplies the token operations the base factory needs by calling the token endpoint with the
 * given credentials. When API tokens are enabled, an OkHttp interceptor adds the current access
 * token to outgoing requests.
 */
package com.tallevia.im.client;

import java.io.IOException;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tallevia.im.client.api.TokenControllerApi;
import com.tallevia.im.client.common.Credentials;
import com.tallevia.im.client.common.factory.BaseClientFactory;
import com.tallevia.im.client.common.token.ApiToken;
import com.tallevia.im.client.invoker.ApiClient;
import com.tallevia.im.client.model.TokenResponse;

import lombok.SneakyThrows;

public class OkHttpClientFactory extends BaseClientFactory<Object> {

	private final ApiClient apiClient;
	private final TokenControllerApi tokenClient;

	public OkHttpClientFactory(String basePath, Credentials credentials) {
		this(basePath, credentials, false);
	}

	public OkHttpClientFactory(String basePath, Credentials credentials, boolean useApiToken) {
		super(credentials);
		this.apiClient = new ApiClient().setBasePath(basePath);
		// apiClient must be assigned first, because createClient passes it to the new client's
		// constructor.
		this.tokenClient = createClient(TokenControllerApi.class);

		if (useApiToken) {
			this.apiClient.getHttpClient().interceptors().add(new Interceptor() {

				@Override
				public Response intercept(Chain chain) throws IOException {
					Request request = chain.request();
					// Paths starting with /token are sent as they are, without the header and
					// without calling getValidAccessToken.
					if (!request.url().getPath().startsWith("/token")) {
						request = request.newBuilder().addHeader("im-api-token", getValidAccessToken()).build();
					}
					return chain.proceed(request);
				}

			});
		}
	}

	@Override
	@SneakyThrows
	public <T> T createClient(Class<T> clientType) {
		// The client class needs a public constructor taking ApiClient; reflection failures are
		// rethrown unchecked through SneakyThrows.
		return clientType.getConstructor(ApiClient.class).newInstance(apiClient);
	}

	@Override
	@SneakyThrows
	public ApiToken getApiToken(Credentials credentials) {
		TokenResponse tokenResponse = tokenClient.getToken(credentials.getUsername(), credentials.getPassword(), credentials.getOrg());
		ApiToken apiToken = new ApiToken();
		apiToken.setAccessToken(tokenResponse.getAccessToken());
		apiToken.setRefreshToken(tokenResponse.getRefreshToken());
		apiToken.setKey(tokenResponse.getPublicKey());
		return apiToken;
	}

	@Override
	@SneakyThrows
	public String refreshAccessToken(String refreshToken) {
		return tokenClient.refreshAccessToken(refreshToken);
	}

}
