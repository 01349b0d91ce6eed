/*
 * Holds one user record in public fields and lets Android pass it between components by writing it
 * into a Parcel and rebuilding it through CREATOR. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because a Parcel stores values one after another with no
 * field names.
 */
package com.galvera.android.base.http;

import android.os.Parcel;
import android.os.Parcelable;

public class Test2Bean implements Parcelable{

    public Long usrId;
    public String userLoginName;
    public String userShowName;
    public Long deptId;
    public String deptName;
    public Long postId;
    public String postName;
    public String userTelephone;
    public String plegStation;
    public String isEnable;
    public Long mqttUserId;

    @Override
    public String toString() {
        return "UserInfoWithMqttUserIdDto{" +
                "usrId=" + usrId +
                ", userLoginName='" + userLoginName + '\'' +
                ", userShowName='" + userShowName + '\'' +
                ", deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", postId=" + postId +
                ", postName='" + postName + '\'' +
                ", userTelephone='" + userTelephone + '\'' +
                ", plegStation='" + plegStation + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", mqttUserId=" + mqttUserId +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long fields go through writeValue so that a null id survives the trip. When adding a
        // field, write it here and read it in the constructor at the same position, or every later
        // field will be read wrongly.
        dest.writeValue(this.usrId);
        dest.writeString(this.userLoginName);
        dest.writeString(this.userShowName);
        dest.writeValue(this.deptId);
        dest.writeString(this.deptName);
        dest.writeValue(this.postId);
        dest.writeString(this.postName);
        dest.writeString(this.userTelephone);
        dest.writeString(this.plegStation);
        dest.writeString(this.isEnable);
        dest.writeValue(this.mqttUserId);
    }

    public Test2Bean() {
    }

    protected Test2Bean(Parcel in) {
        // Reads the fields back in exactly the order they were written. readValue returns null
        // where null was written, so the Long cast keeps a missing id as null.
        this.usrId = (Long) in.readValue(Long.class.getClassLoader());
        this.userLoginName = in.readString();
        this.userShowName = in.readString();
        this.deptId = (Long) in.readValue(Long.class.getClassLoader());
        this.deptName = in.readString();
        this.postId = (Long) in.readValue(Long.class.getClassLoader());
        this.postName = in.readString();
        this.userTelephone = in.readString();
        this.plegStation = in.readString();
        this.isEnable = in.readString();
        this.mqttUserId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android's Parcelable machinery finds this static CREATOR field by name to rebuild instances.
     * newArray only allocates the array, so each slot starts as null.
     */
    public static final Parcelable.Creator<Test2Bean> CREATOR = new Parcelable.Creator<Test2Bean>() {
        @Override
        public Test2Bean createFromParcel(Parcel source) {
            return new Test2Bean(source);
        }

        @Override
        public Test2Bean[] newArray(int size) {
            return new Test2Bean[size];
        }
    };
}
