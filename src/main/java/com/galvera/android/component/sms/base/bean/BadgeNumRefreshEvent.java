/*
 * Has no fields, so an instance carries no data and conveys meaning only through its type.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能: 未办事件、未读消息、未签到角标刷新事件
 */
public class BadgeNumRefreshEvent {
    public BadgeNumRefreshEvent(){}
}
