/*
 * Integer codes for IM connection states. ImInitViewModel posts Connected, Unconnected, Exception
 * and Lost into its status LiveData.
 */
package com.galvera.android.imsdk.core.viewmodel;

/**
 * Interface fields are implicitly public static final. The values -1 and 1 to 10 are distinct, so
 * observers compare them with ==.
 */
public interface ConnectionStatus {

    // 未连接
    int ConnectionStatusUnconnected = -1;
    // 连接成功
    int ConnectionStatusConnected = 1;
    // 登录失败
    int ConnectionStatusLoginFail = 2;


    // 连接丢失
    int ConnectionStatusLost = 3;

    // 异常
    int ConnectionStatusException = 4;
    // 重连成功
    int ConnectionStatusReconnectedSuccess = 5;
    // 重连失败
    int ConnectionStatusReconnectedFail = 6;

    // imClient为空
    int ConnectionStatusMqttNull = 7;

    // 连接成功 清除离线缓存
    int ConnectionStatusConnectedClearSession = 8;
    // 登出成功
    int ConnectionLogout = 9;
    // 登出失败
    int ConnectionLogoutFail = 10;

}
