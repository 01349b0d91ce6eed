/*
 * Wraps one primary Paho MqttClient and, in HUNT_LIST mode, extra clients, one for each additional
 * server URI, that share the primary's client id and a single ConnectCallback. connect must run
 * first: it builds the extra clients from the options, then connects the primary followed by each
 * extra client. subscribe, unsubscribe and disconnect go to the primary and then to every extra
 * client, and they combine the results. Only the primary's subscribe and unsubscribe outcomes
 * update the ImContext topic registry. publish, isConnected and reconnect use only the primary.
 */
package com.tallevia.im.client.internal.mqtt.client;

import com.tallevia.im.client.ConnectOptions;
import com.tallevia.im.client.internal.callback.ConnectCallback;
import com.tallevia.im.client.internal.context.DelegatingListenerExceptionHandler;
import com.tallevia.im.client.internal.context.ImContext;
import com.tallevia.im.client.internal.exception.SystemException;
import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.ClientListener;
import com.tallevia.im.client.listener.ConnectListener;
import com.tallevia.im.core.mqtt.Qos;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MqttClientAdapterImpl implements MqttClientAdapter {

    private static final Logger log = LoggerFactory.getLogger(MqttClientAdapterImpl.class);

    /**
     * 主client
     */
    private MqttClient client;

    /**
     * 狩猎清单
     */
    private final List<MqttClient> huntList = new ArrayList<>();

    /**
     * 服务器模式
     */
    private final ConnectOptions.ServerMode serverMode;

    /**
     * im上下文
     */
    private ImContext imContext;

    public MqttClientAdapterImpl(String serverUri, String clientId, ImContext imContext,
                                 ConnectOptions.ServerMode serverMode) throws MqttException {
        this.client = new MqttClient(serverUri, clientId, new MemoryPersistence());
        this.imContext = imContext;
        // A null mode falls back to FAILOVER, and connect only checks for HUNT_LIST, so any other
        // mode keeps a single client.
        this.serverMode = serverMode == null ? ConnectOptions.ServerMode.FAILOVER : serverMode;
    }

    public MqttClientAdapterImpl(String serverUri, String clientId, ImContext imContext) throws MqttException {
        this(serverUri, clientId, imContext, null);
    }

    @Override
    public void connect(MqttConnectOptions connectOptions, ConnectListener connectListener) throws SystemException {
        // One callback is stored in the context and set on the primary and on every extra client,
        // so connection events from all of them reach the same listener.
        ConnectCallback connectCallback = new ConnectCallback(imContext);
        if (connectListener != null) {
            connectCallback.setConnectListener(connectListener);
        }
        imContext.setConnectCallback(connectCallback);
        // 设置主client的回调
        client.setCallback(connectCallback);
        // 处理狩猎清单模式
        if (serverMode == ConnectOptions.ServerMode.HUNT_LIST) {
            String[] serverURIs = connectOptions.getServerURIs();
            // Index 0 is left to the primary client, so extra clients start at index 1. For
            // example, URIs [a, b, c] give two extra clients for b and c; a URI whose client
            // cannot be created is logged and skipped.
            if (serverURIs != null && serverURIs.length > 0) {
                // 保留0位的主client
                for (int i = 1; i < serverURIs.length; i++) {
                    try {
                        MqttClient huntClient = new MqttClient(serverURIs[i], client.getClientId(),
                            new MemoryPersistence());
                        huntClient.setCallback(connectCallback);
                        huntList.add(huntClient);
                    } catch (MqttException e) {
                        log.error("创建MQTT客户端失败，地址：{}", serverURIs[i]);
                    }
                }
                // 清空地址列表，各client只连接自己的地址
                connectOptions.setServerURIs(new String[0]);
            }
        }


        // 连接服务器，包含客户端完成连接的回调
        try {
            // Because the URI list was emptied, each client connects only to the URI it was built
            // with. The primary connects first. The first failure stops the loop and is wrapped in
            // a SystemException, and clients that already connected stay connected.
            client.connect(connectOptions);
            for (MqttClient huntClient : huntList) {
                huntClient.connect(connectOptions);
            }
        } catch (MqttException e) {
            log.error("mqtt sever connect failed", e);
            throw new SystemException("Mqtt Sever连接失败", e);
        }
    }

    @Override
    public boolean publish(String topic, Object payload, Integer qos, boolean retained) {
        if (!checkParameters(topic, payload)) {
            return false;
        }

        // Object payloads are serialized to JSON and sent as UTF-8 bytes through the byte[]
        // overload, which checks the arguments again.
        String json = GsonSingleton.getInstance().toJson(payload);
        return publish(topic, json.getBytes(StandardCharsets.UTF_8), qos, retained);
    }

    @Override
    public boolean publish(String topic, byte[] payload, Integer qos, boolean retained) {
        if (!checkParameters(topic, payload)) {
            return false;
        }

        // A null qos defaults to AT_LEAST_ONCE.
        if (qos == null) {
            qos = Qos.AT_LEAST_ONCE.getCode();
        }

        // 发布消息
        MqttTopic destTopic = client.getTopic(topic);
        MqttMessage mqttMessage = new MqttMessage();
        mqttMessage.setQos(qos);
        mqttMessage.setPayload(payload);
        mqttMessage.setRetained(retained);
        MqttDeliveryToken deliveryToken = null;
        try {
            // waitForCompletion blocks until delivery finishes. If publish throws, the token stays
            // null; if the wait throws, the token is not complete. Either way the method returns
            // false.
            deliveryToken = destTopic.publish(mqttMessage);
            deliveryToken.waitForCompletion();
        } catch (MqttException e) {
            log.error("message publish failed", e);
        }

        // 返回消息是否发布成功
        return deliveryToken != null && deliveryToken.isComplete();

    }

    /**
     * Takes Object so that both publish overloads can share it; a null topic or payload is logged
     * and rejected.
     */
    private boolean checkParameters(String topic, Object payload) {
        if (topic == null || payload == null) {
            log.error("topic or message must not be null");
            return false;
        }
        return true;
    }

    @Override
    public boolean subscribe(String topic, IMqttMessageListener messageListener) {
        boolean success = doSubscribe(client, topic, messageListener);
        if (success) {
            // The registry follows only the primary's result, so it can list a topic even when an
            // extra client failed to subscribe.
            imContext.getTopicRegistry().addTopic(topic);
        }
        for (MqttClient huntClient : huntList) {
            // The non-short-circuit &= still subscribes every extra client after a failure. For
            // example, primary true and one extra false gives false, yet the topic stays
            // registered.
            success &= doSubscribe(huntClient, topic, messageListener);
        }
        return success;
    }

    private boolean doSubscribe(final MqttClient client, final String topic,
                                IMqttMessageListener messageListener) {
        try {
            ClientListener clientListener = imContext.getClientListener();
            // Every subscription uses AT_LEAST_ONCE, and the listener is wrapped together with the
            // context's ClientListener.
            client.subscribe(topic, Qos.AT_LEAST_ONCE.getCode(),
                new DelegatingListenerExceptionHandler(messageListener, clientListener));
            return true;
        } catch (MqttException e) {
            log.error("topic " + topic + "subscribe failed", e);
            return false;
        }
    }

    @Override
    public boolean unsubscribe(String topic) {
        boolean success = doUnsubscribe(client, topic);
        if (success) {
            // The topic leaves the registry only when the primary unsubscribes; &= still tries
            // every extra client.
            imContext.getTopicRegistry().deleteTopic(topic);
        }
        for (MqttClient huntClient : huntList) {
            success &= doUnsubscribe(huntClient, topic);
        }
        return success;
    }

    private boolean doUnsubscribe(final MqttClient client, String topic) {
        try {
            client.unsubscribe(topic);
            return true;
        } catch (MqttException e) {
            log.error("topic " + topic + "unSubscribe failed", e);
            return false;
        }
    }

    @Override
    public void disconnect(Long quiesceTimeout) throws SystemException {
        // Errors are collected so every client gets a disconnect attempt. For example, if 2 of 3
        // clients fail, one SystemException reports the count 2 and carries the first error as its
        // cause.
        List<MqttException> errorList = new ArrayList<>();
        try {
            doDisconnect(client, quiesceTimeout);
        } catch (MqttException e) {
            errorList.add(e);
        }
        for (MqttClient huntClient : huntList) {
            try {
                doDisconnect(huntClient, quiesceTimeout);
            } catch (MqttException e) {
                errorList.add(e);
            }
        }
        if (!errorList.isEmpty()) {
            throw new SystemException("共有" + errorList.size() + "个客户端断开连接失败", errorList.get(0));
        }
    }

    private void doDisconnect(MqttClient mqttClient, Long quiesceTimeout) throws MqttException {
        // Null or already disconnected clients are skipped without error.
        if (mqttClient == null || !mqttClient.isConnected()) {
            return;
        }
        // A null or 0 timeout uses Paho's default disconnect; any other value is passed on as the
        // quiesce time.
        if (quiesceTimeout == null || quiesceTimeout == 0L) {
            mqttClient.disconnect();
        } else {
            mqttClient.disconnect(quiesceTimeout);
        }
    }

    @Override
    public boolean isConnected() {
        // Reports only the primary client's state, not the state of the extra clients.
        return client != null && client.isConnected();
    }

    @Override
    public void reconnect() throws MqttException {
        // Reconnects only the primary; extra clients are left untouched.
        client.reconnect();
    }
}
