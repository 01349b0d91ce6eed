/*
 * Provides one shared instance that builds typed REST controller clients for the IM server. Each
 * public getter first calls init(). init() compares five current values with the values the cached
 * OkHttpClientFactory was built from: the server URI, the stored user name, password and org, and
 * the API-token flag. It rebuilds the factory when any of them differs. The getter then asks that
 * factory for a client of its controller interface. The factory and its key are instance state
 * shared by every getter, so a credential change picked up by one getter applies to all later
 * ones.
 */
package com.galvera.android.imsdk.core.api;

import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatConfig;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.tallevia.im.client.ImClient;
import com.tallevia.im.client.OkHttpClientFactory;
import com.tallevia.im.client.api.ChatControllerApi;
import com.tallevia.im.client.api.ClientControllerApi;
import com.tallevia.im.client.api.ContactControllerApi;
import com.tallevia.im.client.api.DeviceControllerApi;
import com.tallevia.im.client.api.ExclusiveLockControllerApi;
import com.tallevia.im.client.api.ExclusiveMessageControllerApi;
import com.tallevia.im.client.api.GroupControllerApi;
import com.tallevia.im.client.api.MessageControllerApi;
import com.tallevia.im.client.api.PubMessageControllerApi;
import com.tallevia.im.client.api.SignalControllerApi;
import com.tallevia.im.client.api.TokenControllerApi;
import com.tallevia.im.client.api.UserControllerApi;
import com.tallevia.im.client.api.UserMessageControllerApi;
import com.tallevia.im.client.common.Credentials;

import java.util.Arrays;

/**
 * Hands out typed REST clients for the IM server. All of them come from one OkHttpClientFactory
 * that is rebuilt whenever the server URI, credentials or token flag change.
 */
public class ControlApi {

    /**
     * Single instance, created lazily by getInstance(); nothing in this class resets it.
     */
    private static volatile ControlApi controlApi = null;

    private ImClient imClient = null;

    /**
     * Built by init() and reused until its key changes; stays null until the first getter runs.
     */
    private OkHttpClientFactory clientFactory = null;

    /**
     * The five values the current factory was built from, in the order URI, user name, password,
     * org, token flag; compared element by element with Arrays.equals.
     */
    private Object[] factoryKey = null;

    private ControlApi() {}

    /**
     * The outer synchronized block serialises every call, so the instance is created at most once
     * and every caller receives the same object.
     */
    public static ControlApi getInstance() {
        //对象实例化时与getInstance()方法是同一个锁
        //防止多线程一起
        synchronized (ControlApi.class) {
            //判断是否已经创建实例
            if (controlApi == null) {
                synchronized (ControlApi.class) {
                    if (controlApi == null) {
                        controlApi = new ControlApi();
                    }
                }
            }
            return controlApi;
        }
    }

    /**
     * Every getter runs this first. The server URI, user name, password, org and token flag are
     * read on every call, and the factory is built again when any of them differs from the values
     * it was built with. imClient is likewise fetched again on every call.
     */
    private void init() {
        imClient = IMClientFactory.getMsgInstance();
        Object[] key = {ChatConfig.IM_SERVER_URI, ChatProSPHelper.getUserName(), ChatProSPHelper.getUserPwd(),
                ChatProSPHelper.getUserOrg(), ChatConfig.enableApiToken};
        // Example: after logging in as another user, the user name at index 1 no longer equals the
        // stored one, so the factory is rebuilt with the new credentials; with all five values
        // unchanged the existing factory is kept. The null check covers the first call, before any
        // key is stored.
        if (clientFactory == null || !Arrays.equals(key, factoryKey)) {
            clientFactory = new OkHttpClientFactory(ChatConfig.IM_SERVER_URI,
                    new Credentials(ChatProSPHelper.getUserName(), ChatProSPHelper.getUserPwd(), ChatProSPHelper.getUserOrg()), ChatConfig.enableApiToken);
            // Assigned only after the constructor returns, so if building the factory throws, the
            // old key and factory remain and the next getter retries.
            factoryKey = key;
        }
    }

    public ChatControllerApi getChatControllerApi() {
        init();
        // Every getter follows this order: init() must run before createClient so the factory
        // reflects the current login values.
        return clientFactory.createClient(ChatControllerApi.class);
    }

    public ClientControllerApi getClientControllerApi() {
        init();
        return clientFactory.createClient(ClientControllerApi.class);
    }

    public ContactControllerApi getContactControllerApi() {
        init();
        return clientFactory.createClient(ContactControllerApi.class);
    }

    public DeviceControllerApi getDeviceControllerApi() {
        init();
        return clientFactory.createClient(DeviceControllerApi.class);
    }

    public ExclusiveLockControllerApi getExclusiveLockControllerApi() {
        init();
        return clientFactory.createClient(ExclusiveLockControllerApi.class);
    }

    public ExclusiveMessageControllerApi getExclusiveMessageControllerApi() {
        init();
        return clientFactory.createClient(ExclusiveMessageControllerApi.class);
    }

    public GroupControllerApi getGroupControllerApi() {
        init();
        return clientFactory.createClient(GroupControllerApi.class);
    }

    public MessageControllerApi getMessageControllerApi() {
        init();
        return clientFactory.createClient(MessageControllerApi.class);
    }

    public PubMessageControllerApi getPubMessageControllerApi() {
        init();
        return clientFactory.createClient(PubMessageControllerApi.class);
    }

    public SignalControllerApi getSignalControllerApi() {
        init();
        return clientFactory.createClient(SignalControllerApi.class);
    }

    public TokenControllerApi getTokenControllerApi() {
        init();
        return clientFactory.createClient(TokenControllerApi.class);
    }

    public UserControllerApi getUserControllerApi() {
        init();
        return clientFactory.createClient(UserControllerApi.class);
    }

    public UserMessageControllerApi getUserMessageControllerApi() {
        init();
        return clientFactory.createClient(UserMessageControllerApi.class);
    }
}
