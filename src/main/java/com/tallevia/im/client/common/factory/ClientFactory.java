package com.tallevia.im.client.common.factory;

/**
 * im client factory
 */
public interface ClientFactory<B> {
    /**
     * Create im client
     *
     * @param clazz clazz
     * @param <T>   client type
     * @return client
     */
    <T extends B> T createClient(final Class<T> clazz);
}
