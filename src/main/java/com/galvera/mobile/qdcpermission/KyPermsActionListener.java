/*
 * Generic single-method callback that receives a value of type T through onGrantOrDenyAction.
 */
package com.galvera.mobile.qdcpermission;

public interface KyPermsActionListener<T> {
    void onGrantOrDenyAction(T actionValue);
}
