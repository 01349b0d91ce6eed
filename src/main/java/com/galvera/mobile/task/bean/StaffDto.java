package com.galvera.mobile.task.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 可派工人员：搜索页之间以 Parcelable 传递，返回派工结果时以 Serializable 传递
 */
public class StaffDto extends BaseStaffDto implements Parcelable, Serializable, Cloneable {

    private String id;
    private String name;
    private Long teamId;//所属班组id
    private Boolean enable;//是否可选
    private boolean selected;

    protected StaffDto(Parcel in) {
        id = in.readString();
        name = in.readString();
        teamId = (Long) in.readValue(Long.class.getClassLoader());
        enable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeValue(teamId);
        dest.writeValue(enable);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StaffDto> CREATOR = new Creator<StaffDto>() {
        @Override
        public StaffDto createFromParcel(Parcel in) {
            return new StaffDto(in);
        }

        @Override
        public StaffDto[] newArray(int size) {
            return new StaffDto[size];
        }
    };

    /**
     * 删除人员前复制一份，列表移除后仍可上报
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getTeamId() {
        return teamId;
    }

    public Boolean getEnable() {
        return enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
