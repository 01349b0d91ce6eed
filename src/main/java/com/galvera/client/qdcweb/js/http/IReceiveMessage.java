/*
 * Callbacks for a connection's life: connected, failed, closed, and each text message received.
 */
package com.galvera.client.qdcweb.js.http;

public interface IReceiveMessage {

    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

    void onMessage(String message);

}
