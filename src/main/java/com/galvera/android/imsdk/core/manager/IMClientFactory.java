/*
 * Builds one shared ImClient on first use, taking the credentials and device id from
 * ChatProSPHelper and the MQTT address from ChatConfig. stopMsgInstance drops the cached client,
 * so the next getMsgInstance builds a new one from whatever is stored at that moment. isConnected
 * goes through getMsgInstance, so calling it creates a client if none exists yet.
 */
package com.galvera.android.imsdk.core.manager;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.utils.ChatConfig;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.tallevia.im.client.ImClient;
import com.tallevia.im.client.impl.ImClientImpl;
import com.tallevia.im.core.ClientType;
import com.tallevia.im.core.client.ClientIdUtils;

/**
 * <p> Filename: IMClientFactory
 * <p> Deseription: IMClient对象辅助工厂类，用于对登录用户信息参数进行缓存，创建客户端对象。
 */
public class IMClientFactory {
    private static final String TAG = IMClientFactory.class.getSimpleName();
    /**
     * Holds the single cached client; it stays null until the first getMsgInstance call and again
     * after stopMsgInstance.
     */
    private volatile static ImClient imClient = null;

    private IMClientFactory() {
        // utility class
    }

    /**
     * The method is synchronized on the class, and the double-checked block also locks
     * ImClient.class. Callers are therefore already serialized by the outer lock.
     */
    public static synchronized ImClient getMsgInstance() {
        ChatLogUtils.i(TAG, "createMsgInstance start");

        if (imClient == null) {
            synchronized (ImClient.class) {
                if (imClient == null) {
                    ChatLogUtils.i(TAG, "createMsgInstance 创建");
                    String org = ChatProSPHelper.getUserOrg();
                    String username = ChatProSPHelper.getUserName();
                    String pwd = ChatProSPHelper.getUserPwd();
                    String deviceId = ChatProSPHelper.getDeviceID();
                    ChatLogUtils.i(TAG, "createMsgInstance 创建 userinfo" + org + "_" + username);

                    // With org "A", username "u" and device id "d" this gives "A_u_d". getUserOrg
                    // returns null for an empty org, and the isEmpty check then gives "u_d".
                    String clientId;
                    if (StringUtils.isEmpty(org)) {
                        clientId = username + "_" + deviceId;
                    } else {
                        clientId = org + "_" + username + "_" + deviceId;
                    }

                    imClient = new ImClientImpl(ChatConfig.MQTT_SERVER_URI, username, pwd, org, ClientType.MOBILE, clientId);

                    // The stored id is the ClientIdUtils.createClientId result for the MOBILE
                    // type, not the raw clientId. The old value is removed before the new one is
                    // saved.
                    ChatProSPHelper.removeClientId();
                    ChatProSPHelper.saveClientId(ClientIdUtils.createClientId(ClientType.MOBILE, clientId));
                    ChatLogUtils.i(TAG, "createMsgInstance 创建 clientId=" + ClientIdUtils.createClientId(ClientType.MOBILE, clientId));
                    ChatLogUtils.i(TAG, "createMsgInstance 创建 end");
                }

            }
        }
        return imClient;
    }

    /**
     * Only clears the cached reference; nothing is called on the old client.
     */
    public static synchronized void stopMsgInstance() {
        ChatLogUtils.i(TAG, "stopMsgInstance  ");
        imClient = null;
    }

    /**
     * 是否已经建链
     */
    public static Response<Void> isConnected() {
        if (IMClientFactory.getMsgInstance().isConnected()) return Response.ok();
        else return Response.fail("客户端未连接");
    }
}
