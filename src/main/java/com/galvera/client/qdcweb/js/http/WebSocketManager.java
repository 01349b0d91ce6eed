package com.galvera.client.qdcweb.js.http;

import com.galvera.android.base.utils.LogUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 页面的 websocket 连接（OkHttp WebSocket），同一时间一条；连接事件交给 IReceiveMessage，
 * 重连后旧连接迟到的关闭不改变新连接的状态
 */
public class WebSocketManager {
    private static final String TAG = WebSocketManager.class.getSimpleName();
    private static WebSocketManager mInstance;

    private final OkHttpClient client = new OkHttpClient();
    private WebSocket mWebSocket;
    private String mUrl;
    private IReceiveMessage mReceiveMessage;
    private boolean isConnect;

    public static synchronized WebSocketManager getInstance() {
        if (mInstance == null) {
            mInstance = new WebSocketManager();
        }
        return mInstance;
    }

    /**
     * 关闭原有连接，连接 url
     */
    public synchronized void init(String url, IReceiveMessage message) {
        close();
        this.mUrl = url;
        this.mReceiveMessage = message;
        connect();
    }

    public synchronized void reconnect() {
        if (mUrl != null) {
            close();
            connect();
        }
    }

    private void connect() {
        mWebSocket = client.newWebSocket(new Request.Builder().url(mUrl).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                isConnect = true;
                mReceiveMessage.onConnectSuccess();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                mReceiveMessage.onMessage(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (webSocket == mWebSocket) {
                    isConnect = false;
                }
                mReceiveMessage.onClose();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (webSocket == mWebSocket) {
                    isConnect = false;
                }
                LogUtil.logError(TAG, "onFailure " + t.getMessage());
                mReceiveMessage.onConnectFailed();
            }
        });
    }

    /**
     * 未连接时返回 false
     */
    public boolean sendMessage(String text) {
        return isConnect && mWebSocket != null && mWebSocket.send(text);
    }

    public synchronized void close() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "close");
            mWebSocket = null;
        }
        isConnect = false;
    }
}
