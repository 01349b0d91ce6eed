package com.tallevia.im.client.internal.mqtt.client;

import com.tallevia.im.client.internal.exception.SystemException;
import com.tallevia.im.client.listener.ConnectListener;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * MQTT 客户端适配器接口
 *
 *
 */
public interface MqttClientAdapter {


    /**
     * 连接到 MQTT 服务器
     *
     * @param connectOptions   连接选项
     * @param connectListener  连接监听器
     *
     */
    void connect(MqttConnectOptions connectOptions, ConnectListener connectListener) throws SystemException;

    /**
     * 发布消息
     *
     * @param topic   主题
     * @param payload 消息体
     * @param qos     服务质量
     * @param retained 是否需要MQTT服务器保存消息
     *
     * @return true/false
     */
    boolean publish(String topic, Object payload, Integer qos, boolean retained);

    /**
     * 发布消息
     *
     * @param topic   主题
     * @param payload 消息体
     * @param qos     服务质量
     * @param retained 是否需要MQTT服务器保存消息
     *
     * @return true/false
     */
    boolean publish(String topic, byte [] payload, Integer qos, boolean retained);

    /**
     * 订阅消息
     *
     * @param topic          主题
     * @param messageListener       消息监听器
     *
     * @return true/false
     */
    boolean subscribe(String topic, IMqttMessageListener messageListener);

    /**
     * 取消订阅消息
     *
     * @param topic 主题
     *
     * @return true/false
     */
    boolean unsubscribe(String topic);

    /**
     * 断开连接
     *
     * @param quiesceTimeout 延迟时间间隔
     *
     *
     */
    void disconnect(Long quiesceTimeout) throws SystemException;

    /**
     * 客户端是否连接
     *
     * @return true/false
     */
    boolean isConnected();

    /**
     * 重新连接
     */
    void reconnect() throws MqttException;

}
