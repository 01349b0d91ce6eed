/*
 * Collects the server addresses, login details and debug switch for the IM SDK, and turns them
 * into an ImConfig. Each Builder setter stores its value on the builder and also writes it
 * straight away into shared global state: ChatConfig statics, the ChatProSPHelper preference file,
 * or ChatLogUtils.DEBUG. Those side effects happen even if build() later throws. IMClientFactory
 * reads its values from those globals rather than from an ImConfig instance. So the setters have
 * to run before the first IMClientFactory.getMsgInstance call.
 */
package com.galvera.android.imsdk.core.config;

import com.galvera.android.imsdk.core.exception.ChatApiException;
import com.galvera.android.imsdk.core.utils.ChatConfig;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;

/**
 * 配置类
 */
public class ImConfig {
    public String imServerURI;
    public String mqttServerURI;
    private String username;
    private String pwd;
    private String org;
    private String deviceId;
    private boolean debug;

    /**
     * Copies the builder fields as they are, with no checks; only build() validates them.
     */
    public ImConfig(Builder builder) {
        this.imServerURI = builder.imServerURI;
        this.mqttServerURI = builder.mqttServerURI;
        this.username = builder.username;
        this.pwd = builder.pwd;
        this.org = builder.org;
        this.deviceId = builder.deviceId;
        this.debug = builder.debug;
    }

    public static class Builder {
        /**
         * IM server地址
         */
        public String imServerURI;
        /**
         * mqtt 服务器地址
         */
        public String mqttServerURI;
        
        /**
         * 登录用户名
         */
        private String username;

        /**
         * 登录密码
         */
        private String pwd;

        /**
         * 机构代码
         */
        private String org;

        /**
         * 设备ID
         */
        private String deviceId;

        /**
         * 是否开启调试日志
         */
        private boolean debug;


        /**
         * cookie信息
         */
        private String cookieInfo;


        public Builder() {
        }

        /**
         * The static copy is what the rest of the SDK reads, so calling this setter takes effect
         * even if build() is never reached.
         */
        public Builder setImServerURI(String imServerURI) {
            this.imServerURI = imServerURI;
            ChatConfig.IM_SERVER_URI = this.imServerURI;
            return this;
        }

        /**
         * IMClientFactory passes ChatConfig.MQTT_SERVER_URI to the client it creates, so this
         * static write is what actually reaches the connection.
         */
        public Builder setMqttServerURI(String mqttServerURI) {
            this.mqttServerURI = mqttServerURI;
            ChatConfig.MQTT_SERVER_URI = mqttServerURI;
            return this;
        }

        /**
         * saveUserName ignores null. A null name keeps any previously stored name, while this
         * builder field stays null and build() then throws.
         */
        public Builder setUsername(String username) {
            this.username = username;
            ChatProSPHelper.saveUserName(username);
            return this;
        }

        public Builder setPwd(String pwd) {
            this.pwd = pwd;
            ChatProSPHelper.saveUserPwd(pwd);
            return this;
        }

        /**
         * saveUserOrg stores the value without a null check. getUserOrg later reads an empty value
         * back as null, and IMClientFactory then leaves the org out of the client id.
         */
        public Builder setOrg(String org) {
            this.org = org;
            ChatProSPHelper.saveUserOrg(org);
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            ChatProSPHelper.setDeviceID(deviceId);
            return this;
        }

        /**
         * Switches logging for the whole process at once, not just for this config.
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            ChatLogUtils.DEBUG = debug;
            return this;
        }

        public Builder setCookieInfo(String cookieInfo) {
            this.cookieInfo = cookieInfo;
            ChatConfig.COOKIE_INFO = cookieInfo;
            return this;
        }

        /**
         * Only null counts as missing, so empty strings pass. Password, org and device id are not
         * checked at all.
         */
        public ImConfig build() {
            if (this.username == null || this.imServerURI == null || this.mqttServerURI == null) {
                throw new ChatApiException("配置参数异常，请检查参数");
            }
            return new ImConfig(this);
        }
    }

}
