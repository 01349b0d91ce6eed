/*
 * JJWT clock fixed at construction to the offset between a given server time and local time; if
 * the server is 5000 ms ahead, now() returns local time plus 5000 ms.
 */
package com.tallevia.im.client.common;

import io.jsonwebtoken.Clock;

import java.time.Duration;
import java.util.Date;

/**
 * Jwt server-time
 *
 * @see io.jsonwebtoken.Clock
 */
public class ServerClock implements Clock {

    private final java.time.Clock clock;

    public ServerClock(long clockTime) {
        Duration duration = Duration.ofMillis(clockTime - System.currentTimeMillis());
        this.clock = java.time.Clock.offset(java.time.Clock.systemDefaultZone(), duration);
    }

    @Override
    public Date now() {
        return new Date(this.clock.millis());
    }
}
