package com.galvera.client.qdcweb.js;

import com.galvera.client.webcore.jsbridge2.CompletionHandler;

/**
 * T goes to interceptRequest, E to both result methods, F to download and V to upload. Only
 * interceptResultError receives no handler.
 */
public interface JSInterceptor<T,F,E,V>  {



    /**
     *  用于 拦截 Datas 参数
     *
     * @return true 代表拦截 不走默认逻辑 false 代表不拦截下面会分发到各个api
     */
    boolean interceptRequest(T t, CompletionHandler handler);

    /**
     *  用于拦截 Result  返回结果
     * @return true 代表拦截 不走默认逻辑 false 代表不拦截 正常分发
     */
    boolean interceptResult(E e, CompletionHandler handler);


    /**
     * 拦截Result 数据中的错误
     */
    boolean interceptResultError(E e);



    boolean interceptDownDownloadRequest(F f, CompletionHandler handler);


    boolean interceptUploadRequest(V v, CompletionHandler handler);
}
