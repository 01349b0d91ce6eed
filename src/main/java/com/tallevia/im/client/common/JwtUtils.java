package com.tallevia.im.client.common;

import com.tallevia.im.client.common.security.KeyFactory;
import com.tallevia.im.client.common.security.RsaPublicKeyFactory;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Clock;
import io.jsonwebtoken.JwtParserBuilder;
import io.jsonwebtoken.Jwts;

import lombok.SneakyThrows;

import java.security.PublicKey;

/**
 * The server clock is set once, from the first verified token, and every later check in the
 * process uses it.
 */
public class JwtUtils {

    private static Clock serverClock;
    // RSA public key factory
    private static final KeyFactory<PublicKey> keyFactory = new RsaPublicKeyFactory();

    private JwtUtils() {
    }

    /**
     * Return whether the JWT can be parsed and verified
     *
     * @param jwt    value
     * @param pubKey public key
     * @return status
     */
    public static boolean isValid(String jwt, String pubKey) {
        // Any parse, signature, expiry or key error counts as invalid, and nothing is thrown.
        try {
            getClaims(jwt, pubKey);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Parsing the JWT with the RSA public key obtains the JWS body to retrieve the PAYLOAD
     *
     * @param jwt    value
     * @param pubKey public key
     * @return JWS body
     */
    @SneakyThrows
    private static Claims getClaims(String jwt, String pubKey) {
        JwtParserBuilder parserBuilder = Jwts.parserBuilder();
        // Until calibration, expiry is checked against the local clock.
        if (serverClock != null) {
            parserBuilder.setClock(serverClock);
        }
        Claims claims = parserBuilder
                .setSigningKey(keyFactory.getKey(pubKey))
                .build()
                .parseClaimsJws(jwt)
                .getBody();
        //Calibration server time
        if (serverClock == null) {
            // Only the first verified token's issued-at time sets the offset. A token without iat
            // throws here, so isValid reports false.
            setServerClock((claims.getIssuedAt().getTime()));
        }
        return claims;
    }

    /**
     * The re-check under the lock means concurrent first calls create only one clock.
     */
    private static synchronized void setServerClock(long time) {
        if (serverClock == null) {
            serverClock = new ServerClock(time);
        }
    }
}
