/*
 * Retry policy: retry is given the url to try again, and reset takes no arguments.
 */
package com.galvera.client.qdcweb.js.http;

public interface IRetryStrategy {
    void retry(String url);

    void reset();
}
