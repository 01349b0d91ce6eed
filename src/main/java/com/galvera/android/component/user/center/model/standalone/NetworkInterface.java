/*
 * Callback pair that reports a request's typed result or its failure message.
 */
package com.galvera.android.component.user.center.model.standalone;

public interface NetworkInterface<T> {
    void onSuccess(T t);

    void onFailed(String mes);
}
