/*
 * Declares sending a signal of a given type from one party to a target, and registering the
 * listener for incoming signals.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.listener.SignalMessageListener;
import com.tallevia.im.core.SignalType;

public interface SignalClient {

	boolean sendSignal(SignalType signal, String from, String target);

	boolean setSignalMessageListener(SignalMessageListener signalMessageListener);

}
