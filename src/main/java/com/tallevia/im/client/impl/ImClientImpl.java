/*
 * Implements the IM client: login builds an HTTP client factory, looks the user up over REST,
 * fills the shared ImContext, then creates and connects the MQTT adapter with options derived from
 * ConnectOptions. Sub-clients (signal, chat, pub, event, admin, exclusive) are created on first
 * request, cached per instance, and reach user data and MQTT through the same ImContext. login
 * must run before subscribing, logout or getClientFactory returns a usable value, since mqttClient
 * and clientFactory are only assigned there. logout unsubscribes every registered topic, releases
 * the exclusive lock when a bizType is set, then disconnects.
 */
package com.tallevia.im.client.impl;

import com.miravex.commons.util.CollectionUtils;
import com.miravex.commons.util.StringUtils;
import com.tallevia.im.client.AdminClient;
import com.tallevia.im.client.BaseImClient;
import com.tallevia.im.client.ChatClient;
import com.tallevia.im.client.ConnectOptions;
import com.tallevia.im.client.EventClient;
import com.tallevia.im.client.ExclusiveClient;
import com.tallevia.im.client.OkHttpClientFactory;
import com.tallevia.im.client.PubClient;
import com.tallevia.im.client.SignalClient;
import com.tallevia.im.client.api.ExclusiveLockControllerApi;
import com.tallevia.im.client.api.UserControllerApi;
import com.tallevia.im.client.common.Credentials;
import com.tallevia.im.client.internal.callback.NotificationCallback;
import com.tallevia.im.client.internal.context.ImContext;
import com.tallevia.im.client.internal.context.TopicRegistry;
import com.tallevia.im.client.internal.exception.SystemException;
import com.tallevia.im.client.internal.mqtt.client.MqttClientAdapter;
import com.tallevia.im.client.internal.mqtt.client.MqttClientAdapterImpl;
import com.tallevia.im.client.internal.util.UriUtils;
import com.tallevia.im.client.invoker.ApiException;
import com.tallevia.im.client.listener.ClientListener;
import com.tallevia.im.client.listener.ConnectListener;
import com.tallevia.im.client.listener.NotificationMessageListener;
import com.tallevia.im.client.model.UserDto;
import com.tallevia.im.core.ClientType;
import com.tallevia.im.core.client.ClientIdUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImClientImpl extends BaseImClient {

    public static Logger log = LoggerFactory.getLogger(ImClientImpl.class);

    /**
     * Assigned only in initSystemContext, so it is null until login; logout uses it to release the
     * exclusive lock.
     */
    private OkHttpClientFactory clientFactory;

    /**
     * Null until login; isConnected and reconnect guard against that, other methods do not.
     */
    private MqttClientAdapter mqttClient;

    /**
     * Cache of sub-clients keyed by fixed names such as "SIGNAL" or "CHAT"; each getter casts its
     * entry, so a key must only ever hold its own client type.
     */
    private Map<String, Object> clientMap = new HashMap<>();

    // mqtt服务器地址，包含协议，指定正确的端口
    private String serverURI;

    /**
     * Set from the REST lookup's user id during login; null before.
     */
    private String userId;

    private String username;

    private String password;

    private String org;

    /**
     * Fixed at construction, so every login of this instance uses the same MQTT client id.
     */
    private String clientId;

    /**
     * Created once and handed to the context on each login; logout reads and clears it through the
     * context.
     */
    private TopicRegistry topicRegistry;

    public ImClientImpl(String serverURI, String username, String password,
                        String org, ClientType clientType, String suffix) {
        // The context exists from construction, so setClientListener can be called before login.
        this.imContext = new ImContext();
        this.serverURI = serverURI;
        this.username = username;
        this.password = password;
        this.org = org;
        // An empty or null suffix builds the id from the client type alone; otherwise the suffix
        // is passed along too.
        if (StringUtils.isEmpty(suffix)) {
            this.clientId = ClientIdUtils.createClientId(clientType);
        } else {
            this.clientId = ClientIdUtils.createClientId(clientType, suffix);
        }
        this.topicRegistry = new TopicRegistry();
    }

    public String getServerURI() {
        return this.serverURI;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String getOrg() {
        return org;
    }

    @Override
    public String getClientId() {
        return this.clientId;
    }

    public MqttClientAdapter getMqttClient() {
        return mqttClient;
    }

    @Override
    public UserDto login(final ConnectOptions options) throws SystemException {
        return login(options, null);
    }

    @Override
    public UserDto login(final ConnectOptions options, ConnectListener connectListener) throws SystemException {
        try {
            // 初始化系统上下文信息
            UserDto user = initSystemContext(options);

            // initSystemContext runs first, so a failed user lookup throws before any MQTT client
            // exists; the adapter is put into the context before connecting so sub-clients use
            // this same instance.
            this.mqttClient = new MqttClientAdapterImpl(
                    this.serverURI, this.clientId, imContext, options.getServerMode());
            imContext.setMqttClient(this.mqttClient);
            mqttClient.connect(mqttConnectOptions(
                    options, this.serverURI, this.username, this.password, this.org), connectListener);
            return user;
        } catch (MqttException ex) {
            throw new SystemException("Mqtt连接异常", ex);
        }
    }

    @Override
    public boolean setNotificationMessageListener(NotificationMessageListener messageListener) {
        // Subscribes the fixed topic "notification" and returns the adapter's subscribe result.
        return this.mqttClient.subscribe(
                "notification", new NotificationCallback(messageListener));
    }

    @Override
    public void logout(final Long timeout) {
        // A copy is iterated so clearing the registry afterwards does not affect the loop; failed
        // unsubscribes are only logged and the registry is cleared regardless.
        List<String> topicList = new ArrayList<>(imContext.getTopicRegistry().getAll());
        for (String topic : topicList) {
            if (!this.mqttClient.unsubscribe(topic)) {
                log.warn("取消已订阅的主题失败，topic = {}", topic);
            }
        }
        imContext.getTopicRegistry().clear();

        // The lock is released only when a bizType was recorded; an ApiException is logged so the
        // disconnect below still runs.
        if (StringUtils.isNotEmpty(imContext.getBizType())) {
            try {
                clientFactory.createClient(ExclusiveLockControllerApi.class).unlock(
                        imContext.getClientId(), imContext.getBizType(), imContext.getOrg());
            } catch (ApiException ex) {
                log.warn("释放独占锁失败，bizType = {}", imContext.getBizType());
            }
        }

        try {
            // A failed disconnect is logged, so logout never throws SystemException.
            this.mqttClient.disconnect(timeout);
        } catch (SystemException ex) {
            log.warn("MQTT连接断开失败: {}", ex.getMessage(), ex);
        }
    }

    @Override
    public void disconnect(final Long timeout) {
        // Unlike logout, leaves subscriptions, the topic registry and any exclusive lock
        // untouched.
        try {
            this.mqttClient.disconnect(timeout);
        } catch (SystemException ex) {
            log.warn("MQTT连接断开失败: {}", ex.getMessage(), ex);
        }
    }

    @Override
    public SignalClient getSignalClient() {
        // Created on first call and cached; later calls return the same instance. The getters
        // below follow the same pattern with their own keys.
        SignalClient signalClient = (SignalClient) clientMap.get("SIGNAL");
        if (null == signalClient) {
            signalClient = new SignalClientImpl(this);
            clientMap.put("SIGNAL", signalClient);
        }
        return signalClient;
    }

    @Override
    public ChatClient getChatClient() {
        ChatClient chatClient = (ChatClient) clientMap.get("CHAT");
        if (null == chatClient) {
            chatClient = new ChatClientImpl(this);
            clientMap.put("CHAT", chatClient);
        }
        return chatClient;
    }

    @Override
    public PubClient getPubClient() {
        PubClient pubClient = (PubClient) clientMap.get("PUB");
        if (null == pubClient) {
            pubClient = new PubClientImpl(this);
            clientMap.put("PUB", pubClient);
        }
        return pubClient;
    }

    @Override
    public EventClient getEventClient() {
        EventClient eventClient = (EventClient) clientMap.get("EVENT");
        if (null == eventClient) {
            eventClient = new EventClientImpl(this);
            clientMap.put("EVENT", eventClient);
        }
        return eventClient;
    }

    @Override
    public AdminClient getAdminClient() {
        AdminClient adminClient = (AdminClient) clientMap.get("ADMIN");
        if (null == adminClient) {
            adminClient = new AdminClientImpl(this);
            clientMap.put("ADMIN", adminClient);
        }
        return adminClient;
    }

    @Override
    public ExclusiveClient getExclusiveClient() {
        ExclusiveClient exclusiveClient = (ExclusiveClient) clientMap.get("EXCLUSIVE");
        if (null == exclusiveClient) {
            exclusiveClient = new ExclusiveClientImpl(this);
            clientMap.put("EXCLUSIVE", exclusiveClient);
        }
        return exclusiveClient;
    }

    @Override
    public boolean isConnected() {
        if (null == this.mqttClient) {
            log.warn("客户端对象为空");
            return false;
        }
        return this.mqttClient.isConnected();
    }

    @Override
    public boolean reconnect() {
        if (null == this.mqttClient) {
            log.warn("客户端对象为空");
            return false;
        }
        // False is also returned when already connected or before login, so false does not by
        // itself mean a failed attempt.
        if (this.mqttClient.isConnected()) {
            log.warn("客户端处于连接状态，无需重连");
            return false;
        }
        try {
            this.mqttClient.reconnect();
            // True means reconnect() returned without an MqttException.
            return true;
        } catch (MqttException ex) {
            log.error("客户端重连失败: {}", ex.getMessage(), ex);
            return false;
        }
    }

    @Override
    public OkHttpClientFactory getClientFactory() {
        return this.clientFactory;
    }

    @Override
    public void setClientListener(ClientListener listener) {
        imContext.setClientListener(listener);
    }

    /**
     * @param options 连接参数
     * @param serverURI 服务端URI
     * @param username 用户名
     * @param password 密码
     * @param org 组织
     * @return 连接选项
     */
    private MqttConnectOptions mqttConnectOptions(final ConnectOptions options,
                                                  final String serverURI,
                                                  final String username,
                                                  final String password,
                                                  final String org) throws SystemException {
        MqttConnectOptions opts = new MqttConnectOptions();
        // With an org the MQTT user name becomes "org/username", e.g. org "o1" and user "u1" give
        // "o1/u1"; an empty org leaves the bare user name.
        opts.setUserName(StringUtils.isNotEmpty(org) ? org + '/' + username : username);
        // An empty password leaves the MQTT password unset.
        if (StringUtils.isNotEmpty(password)) {
            opts.setPassword(password.toCharArray());
        }

        // When failover URIs are given, serverURI is inserted at index 0 of the caller's own list
        // if absent, so it is tried first, e.g. [B] with serverURI A becomes [A, B]; the contains
        // check stops a repeat login adding it twice.
        if (!CollectionUtils.isEmpty(options.getMqttServerURIs())) {
            if (!options.getMqttServerURIs().contains(serverURI)) {
                options.getMqttServerURIs().add(0, serverURI);
            }
            opts.setServerURIs(options.getMqttServerURIs().toArray(new String[0]));
        }

        // Keep-alive, timeout and clean-session come straight from ConnectOptions; automatic
        // reconnect is always on.
        opts.setKeepAliveInterval(options.getKeepAliveInterval());
        opts.setConnectionTimeout(options.getConnectionTimeout());
        opts.setCleanSession(options.isCleanSession());
        opts.setAutomaticReconnect(true); // 设置自动重连

        // 当前只支持单向认证
        if (UriUtils.isSsl(serverURI)) {
            // With a configured CA file, only that CA is trusted; otherwise the JVM default SSL
            // factory is used. Non-SSL URIs get no socket factory at all.
            if (validateSslConfig(options.getSsl())) {
                opts.setSocketFactory(
                        createCaSslFactory(options.getSsl().getCaCrtFile()));
            } else {
                opts.setSocketFactory(SSLSocketFactory.getDefault());
            }
        }
        return opts;
    }

    /**
     * 使用配置的CA证书创建SSL工厂，只信任该CA签发的服务端证书
     */
    private SSLSocketFactory createCaSslFactory(String caCrtFile) throws SystemException {
        // try-with-resources closes the certificate stream on success and on failure.
        try (InputStream in = openCaCrt(caCrtFile)) {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, which must happen before an entry can
            // be added.
            trustStore.load(null, null);
            // Only the first certificate read from the stream is stored, under the alias "ca".
            trustStore.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are supplied, so no client certificate is sent; a null random source
            // selects the default.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (IOException | GeneralSecurityException ex) {
            // Both I/O and security failures surface as SystemException, which login propagates.
            throw new SystemException("加载CA证书失败", ex);
        }
    }

    /**
     * "file:///android_asset/x" names the app's asset x, which the app's class loader serves as
     * "assets/x"; any other value is a file path.
     */
    private InputStream openCaCrt(String caCrtFile) throws IOException {
        String assetPrefix = "file:///android_asset/";
        if (!caCrtFile.startsWith(assetPrefix)) {
            return new FileInputStream(caCrtFile);
        }
        InputStream in = ImClientImpl.class.getClassLoader()
                .getResourceAsStream("assets/" + caCrtFile.substring(assetPrefix.length()));
        // getResourceAsStream returns null for a missing resource; turning that into
        // FileNotFoundException lets the caller wrap it like any other I/O error.
        if (in == null) {
            throw new FileNotFoundException(caCrtFile);
        }
        return in;
    }

    private boolean validateSslConfig(ConnectOptions.Ssl ssl) {
        // True only when an Ssl block exists and names a non-empty CA file.
        return null != ssl && StringUtils.isNotEmpty(ssl.getCaCrtFile());
    }

    private UserDto initSystemContext(final ConnectOptions options) throws SystemException {
        // A new factory is built on each login from this instance's credentials and the REST
        // server URI.
        clientFactory = new OkHttpClientFactory(options.getImServerURI(),
                new Credentials(this.username, this.password, this.org), options.isEnableApiToken());
        UserDto user;
        try {
            UserControllerApi userControllerApi = clientFactory.createClient(UserControllerApi.class);
            // The cookie header and the SSL verification flag are applied to the ApiClient of this
            // lookup's UserControllerApi.
            if (StringUtils.isNotEmpty(options.getCookie())) {
                userControllerApi.getApiClient().addDefaultHeader("Cookie", options.getCookie());
            }
            userControllerApi.getApiClient().setVerifyingSsl(options.isVerifySSL());
            user = userControllerApi.findUserByUsername(this.username, this.org);
        } catch (ApiException ex) {
            throw new SystemException(
                    "获取用户信息失败,username = " + this.username + ",org = " + this.org, ex);
        }

        // A null user or user id aborts login before userId or the context are changed.
        if (null == user || null == user.getId()) {
            throw new SystemException("获取用户信息为空");
        }
        this.userId = user.getId().toString();

        // The context is filled only after a successful lookup; sub-clients and the MQTT adapter
        // read these values from it.
        imContext.setUserId(this.userId);
        imContext.setUserName(this.username);
        imContext.setPassword(this.password);
        imContext.setClientId(this.clientId);
        imContext.setOrg(this.org);
        imContext.setConnectOptions(options);
        imContext.setTopicRegistry(this.topicRegistry);

        return user;
    }
}
