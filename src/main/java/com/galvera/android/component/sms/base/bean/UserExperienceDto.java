/*
 * Holds a user name and five experience fields, all as plain strings with no parsing or
 * validation. Any field left unset reads back as null, and each setter simply overwrites the
 * stored value.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能：查询是否要输入用户信息 返回实体
 */
public class UserExperienceDto {

    /**
     * experienceDept : 学生无
     * experienceEndTime : 2011-11-11 22:11:33
     * experienceJob : 无工作
     * experienceStartTime : 2019-03-23 22:22:33
     * experienceType : 数研修
     */

    private String experienceDept;
    /**
     * Start and end times are kept as text in the format the sample above shows; nothing here
     * parses them, checks their format or compares one with the other.
     */
    private String experienceEndTime;
    private String experienceJob;
    private String experienceStartTime;
    private String experienceType;
    /**
     * The user name does not appear in the sample block above, but it is read and written the same
     * way as the other fields.
     */
    private String userName;

    public String getExperienceDept() {
        return experienceDept;
    }

    public void setExperienceDept(String experienceDept) {
        this.experienceDept = experienceDept;
    }

    public String getExperienceEndTime() {
        return experienceEndTime;
    }

    public void setExperienceEndTime(String experienceEndTime) {
        this.experienceEndTime = experienceEndTime;
    }

    public String getExperienceJob() {
        return experienceJob;
    }

    public void setExperienceJob(String experienceJob) {
        this.experienceJob = experienceJob;
    }

    public String getExperienceStartTime() {
        return experienceStartTime;
    }

    public void setExperienceStartTime(String experienceStartTime) {
        this.experienceStartTime = experienceStartTime;
    }

    public String getExperienceType() {
        return experienceType;
    }

    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
