package com.galvera.android.component.user.center.bean;

/**
 * 存放用户信息的返回结果
 */
public class UserInfoResponse {
}
