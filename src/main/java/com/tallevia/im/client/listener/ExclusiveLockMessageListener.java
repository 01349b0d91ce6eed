package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.ExclusiveLockMessage;

/**
 * 独占锁消息监听器
 */
public interface ExclusiveLockMessageListener {

    void onMessage(ExclusiveLockMessage message);
}
