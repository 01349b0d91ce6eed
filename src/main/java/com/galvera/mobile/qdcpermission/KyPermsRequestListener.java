package com.galvera.mobile.qdcpermission;

/**
 * 说明原因之后的选择：继续请求或取消
 */
public interface KyPermsRequestListener {

    void execute();

    void cancel();
}
