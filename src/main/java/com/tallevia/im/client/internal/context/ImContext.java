/*
 * Holds the mutable state of one client session: credentials, client id, org, department ids,
 * business type, the MQTT client adapter, connect options, callbacks and the topic registry.
 * Components implementing ImContextAware receive it through setContext and read from it later; for
 * example, SignalCallback reads the connect options and user id on every message. It has only
 * plain setters and getters with no validation, so every field stays null until it is set.
 */
package com.tallevia.im.client.internal.context;

import com.tallevia.im.client.ConnectOptions;
import com.tallevia.im.client.internal.callback.ConnectCallback;
import com.tallevia.im.client.internal.mqtt.client.MqttClientAdapter;
import com.tallevia.im.client.listener.ClientListener;

import java.util.List;

/**
 * Fields are plain, non-volatile references with no locking, so values set after other threads
 * start reading are not guaranteed to be visible to them.
 */
public class ImContext {

    /**
     * 用户IMID
     */
    private String userId;

    /**
     * 用户IM名
     */
    private String userName;

    /**
     * 用户IM密码
     */
    private String password;

    /**
     * 客户端ID
     */
    private String clientId;

    /**
     * 公司ID
     */
    private String org;

    /**
     * MQTT客户端
     */
    private MqttClientAdapter mqttClient;

    /**
     * 连接设置
     */
    private ConnectOptions connectOptions;

    /**
     * 连接初始化后回调
     */
    private ConnectCallback connectCallback;

    /**
     * 部门信息
     */
    private List<String> deptIds;

    /**
     * topic注册表
     */
    private TopicRegistry topicRegistry;

    /**
     * 服务类型
     */
    private String bizType;

    /**
     * 监听接口
     */
    private ClientListener clientListener;

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientListener(ClientListener clientListener) {
        this.clientListener = clientListener;
    }

    public void setConnectCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    public void setConnectOptions(ConnectOptions connectOptions) {
        this.connectOptions = connectOptions;
    }
    /**
     * The caller's list itself is stored, not a copy, so later changes to it show through
     * getDeptIds.
     */
    public void setDeptIds(List<String> deptIds) {
        this.deptIds = deptIds;
    }
    public void setMqttClient(MqttClientAdapter mqttClient) {
        this.mqttClient = mqttClient;
    }
    public void setOrg(String org) {
        this.org = org;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    /**
     * The registry is kept by reference, so every holder of this context shares one topic set.
     */
    public void setTopicRegistry(TopicRegistry topicRegistry) {
        this.topicRegistry = topicRegistry;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserId() {
        return userId;
    }
    public String getUserName() {
        return userName;
    }
    public String getPassword() {
        return password;
    }
    public String getClientId() {
        return clientId;
    }
    public String getOrg() {
        return org;
    }
    public MqttClientAdapter getMqttClient() {
        return mqttClient;
    }
    /**
     * This returns null until setConnectOptions is called, and SignalCallback dereferences the
     * result directly.
     */
    public ConnectOptions getConnectOptions() {
        return connectOptions;
    }
    public ConnectCallback getConnectCallback() {
        return connectCallback;
    }
    public List<String> getDeptIds() {
        return deptIds;
    }
    public TopicRegistry getTopicRegistry() {
        return topicRegistry;
    }

    public String getBizType() {
        return bizType;
    }

    public ClientListener getClientListener() {
        return clientListener;
    }
}
