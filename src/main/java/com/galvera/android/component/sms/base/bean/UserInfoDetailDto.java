package com.galvera.android.component.sms.base.bean;

import java.util.List;

/**
 * 用户详细信息
 */
public class UserInfoDetailDto {
    private String name;
    private String sex;
    private String phone;
    private String idCard;
    private String birthday;
    private String avatarId;
    private String deptId;
    private String deptName;
    private String position;
    private String positionId;
    private String positionCn;
    private String nationality;
    private String nationalityCn;
    private String politicalStatus;
    private String politicalStatusCn;
    private String maritalStatus;
    private String maritalStatusCn;
    private String educationalBackground;
    private String educationalBackgroundCn;
    private String userStatus;
    private String userStatusCn;
    private String workingTime;
    private String domicileAddress;
    private String presentResidentialAddress;
    private Boolean controlArea; //是否有管制区
    private String passNumber;
    private String passingArea;
    private String passingAreaCn;
    private List<UserPositionInfoDto> positionList;
    private List<UserExperienceDto> userExperienceList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionCn() {
        return positionCn;
    }

    public void setPositionCn(String positionCn) {
        this.positionCn = positionCn;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationalityCn() {
        return nationalityCn;
    }

    public void setNationalityCn(String nationalityCn) {
        this.nationalityCn = nationalityCn;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getPoliticalStatusCn() {
        return politicalStatusCn;
    }

    public void setPoliticalStatusCn(String politicalStatusCn) {
        this.politicalStatusCn = politicalStatusCn;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatusCn() {
        return maritalStatusCn;
    }

    public void setMaritalStatusCn(String maritalStatusCn) {
        this.maritalStatusCn = maritalStatusCn;
    }

    public String getEducationalBackground() {
        return educationalBackground;
    }

    public void setEducationalBackground(String educationalBackground) {
        this.educationalBackground = educationalBackground;
    }

    public String getEducationalBackgroundCn() {
        return educationalBackgroundCn;
    }

    public void setEducationalBackgroundCn(String educationalBackgroundCn) {
        this.educationalBackgroundCn = educationalBackgroundCn;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserStatusCn() {
        return userStatusCn;
    }

    public void setUserStatusCn(String userStatusCn) {
        this.userStatusCn = userStatusCn;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getDomicileAddress() {
        return domicileAddress;
    }

    public void setDomicileAddress(String domicileAddress) {
        this.domicileAddress = domicileAddress;
    }

    public String getPresentResidentialAddress() {
        return presentResidentialAddress;
    }

    public void setPresentResidentialAddress(String presentResidentialAddress) {
        this.presentResidentialAddress = presentResidentialAddress;
    }

    public Boolean getControlArea() {
        return controlArea;
    }

    public void setControlArea(Boolean controlArea) {
        this.controlArea = controlArea;
    }

    public String getPassNumber() {
        return passNumber;
    }

    public void setPassNumber(String passNumber) {
        this.passNumber = passNumber;
    }

    public String getPassingArea() {
        return passingArea;
    }

    public void setPassingArea(String passingArea) {
        this.passingArea = passingArea;
    }

    public String getPassingAreaCn() {
        return passingAreaCn;
    }

    public void setPassingAreaCn(String passingAreaCn) {
        this.passingAreaCn = passingAreaCn;
    }

    public List<UserPositionInfoDto> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<UserPositionInfoDto> positionList) {
        this.positionList = positionList;
    }

    public List<UserExperienceDto> getUserExperienceList() {
        return userExperienceList;
    }

    public void setUserExperienceList(List<UserExperienceDto> userExperienceList) {
        this.userExperienceList = userExperienceList;
    }
}
