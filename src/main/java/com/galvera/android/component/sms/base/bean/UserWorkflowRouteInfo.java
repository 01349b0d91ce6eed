package com.galvera.android.component.sms.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 流程审批通知的跳转信息（通知点击广播的 "routeInfo"）
 */
public class UserWorkflowRouteInfo implements Parcelable {

    public UserWorkflowRouteInfo() {
    }

    protected UserWorkflowRouteInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserWorkflowRouteInfo> CREATOR = new Creator<UserWorkflowRouteInfo>() {
        @Override
        public UserWorkflowRouteInfo createFromParcel(Parcel in) {
            return new UserWorkflowRouteInfo(in);
        }

        @Override
        public UserWorkflowRouteInfo[] newArray(int size) {
            return new UserWorkflowRouteInfo[size];
        }
    };
}
