package com.tallevia.im.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.galvera.android.sms.BuildConfig;
import com.tallevia.im.client.ConnectOptions;
import com.tallevia.im.client.common.Credentials;
import com.tallevia.im.client.common.factory.BaseClientFactory;
import com.tallevia.im.client.common.token.ApiToken;
import com.tallevia.im.client.internal.exception.SystemException;
import com.tallevia.im.client.invoker.ApiException;
import com.tallevia.im.client.listener.ConnectListener;
import com.tallevia.im.core.ClientType;

import io.jsonwebtoken.Jwts;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.Backend;
import standin.mqtt.MqttBroker;

/** IM login: REST user lookup on the IM server, then the MQTT connection; topics; logout; the API token kept fresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImClientImplTest {

    @BeforeClass
    public static void hosts() throws Exception {
        Backend.start();
        MqttBroker.start();
    }

    private static ImClientImpl client(String serverURI, String username) {
        return new ImClientImpl(serverURI, username, "", null, ClientType.MOBILE, username + "_test");
    }

    @Test
    public void loginConnectsAndDeliversTopicMessagesUntilLogout() throws Exception {
        ImClientImpl client = client(BuildConfig.MQTT_URL, "demo");
        BlockingQueue<Boolean> connected = new LinkedBlockingQueue<>();
        long userId = client.login(new ConnectOptions.Builder(BuildConfig.IM_URL).build(), new ConnectListener() {
            @Override
            public void onSuccess(boolean isConnected, String serverURI) {
                connected.add(isConnected);
            }

            @Override
            public void onException(Throwable t) {
            }

            @Override
            public void onConnectLost(Throwable t) {
            }
        }).getId();
        assertEquals(1001L, userId);
        assertEquals(Boolean.TRUE, connected.poll(5, TimeUnit.SECONDS));

        String topic = "tallevia-im/user/workflow/demo";
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        assertTrue(client.getAdminClient().subscribe(topic, bytes -> received.add(new String(bytes, StandardCharsets.UTF_8))));
        MqttBroker.publish(topic, "{\"content\":\"待审批\"}");
        assertEquals("{\"content\":\"待审批\"}", received.poll(5, TimeUnit.SECONDS));

        client.logout(1L);
        assertFalse(client.isConnected());
        assertTrue(client.getImContext().getTopicRegistry().getAll().isEmpty());
    }

    @Test
    public void unknownUserFailsBeforeAnyMqttConnection() {
        ImClientImpl client = client(BuildConfig.MQTT_URL, "nobody");
        try {
            client.login(new ConnectOptions.Builder(BuildConfig.IM_URL).build());
            fail();
        } catch (SystemException e) {
            assertEquals(404, ((ApiException) e.getCause()).getCode());
        }
        assertNull(client.getMqttClient());
    }

    @Test
    public void sslLoginReadsTheCaCertificateFromTheAppAssets() {
        // no TLS broker listens there: the login must get past the CA certificate to the connect
        ImClientImpl client = client("ssl://127.0.0.1:1", "demo");
        try {
            client.login(new ConnectOptions.Builder(BuildConfig.IM_URL)
                    .ssl(new ConnectOptions.Ssl("file:///android_asset/cacert.crt")).build());
            fail();
        } catch (SystemException e) {
            assertEquals("Mqtt Sever连接失败", e.getMessage());
        }
    }

    @Test
    public void anAccessTokenFirstCheckedLateIsRefreshedOnceItExpiresAgain() throws Exception {
        // the token server: access tokens live 1.5 s, the refresh token an hour
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        AtomicInteger refreshed = new AtomicInteger();
        BaseClientFactory<Object> factory = new BaseClientFactory<Object>(new Credentials("demo", "", null)) {
            private String token(long life) {
                return Jwts.builder().setIssuedAt(new Date()).setExpiration(new Date(System.currentTimeMillis() + life))
                        .signWith(keys.getPrivate()).compact();
            }

            @Override
            public <T> T createClient(Class<T> type) {
                return null;
            }

            @Override
            public ApiToken getApiToken(Credentials credentials) {
                ApiToken apiToken = new ApiToken();
                apiToken.setAccessToken(token(1500));
                apiToken.setRefreshToken(token(3_600_000));
                apiToken.setKey(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
                return apiToken;
            }

            @Override
            public String refreshAccessToken(String refreshToken) {
                refreshed.incrementAndGet();
                return token(1500);
            }
        };
        factory.getValidAccessToken();
        Thread.sleep(3000);
        factory.getValidAccessToken();
        Thread.sleep(3000);
        factory.getValidAccessToken();
        assertEquals(2, refreshed.get());
    }
}
