package com.galvera.mobile.qdcpermission;

import android.content.Context;

/**
 * 系统请求权限前向用户说明原因；说明后调用 executor.execute() 继续请求，或 executor.cancel() 放弃
 */
public interface KyPermsRationaleListener<T> {

    void showRationale(Context context, T data, KyPermsRequestListener executor);
}
