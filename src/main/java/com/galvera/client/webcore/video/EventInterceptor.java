/*
 * Callback that EventHandlerImpl.back checks first; returning true consumes the back press.
 */
package com.galvera.client.webcore.video;

public interface EventInterceptor {
    boolean event();
}
