package com.galvera.android.component.sms.base.bean;

import java.util.List;

/**
 * 当前登录用户
 */
public class SmsCurrentUserDto {
    private String id;
    private String username;
    private String cnName;
    private String sex;
    private String mobile;
    private String email;
    private String workNo;
    private String deptId;
    private String deptName;
    private String postName;
    private String belongOrg;
    private String belongDept;
    private String imOrg;
    private String userAvatar;
    private Boolean external; //是否外联
    private Boolean firstLogin;
    private Boolean changedPassword;
    private Integer passwordRemainingValidityDays;
    private UserInfoDetailDto userExtraInfoDto;
    private List<UserDetailDeptDto> deptPathDtoList;
    private List<SmsUserRoles> roles;
    private List<SmsUserResources> resources;
    private List<SmsUserResources> resourceList;
    private List<SmsUserAuthorizedClients> authorizedClients;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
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

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getBelongOrg() {
        return belongOrg;
    }

    public void setBelongOrg(String belongOrg) {
        this.belongOrg = belongOrg;
    }

    public String getBelongDept() {
        return belongDept;
    }

    public void setBelongDept(String belongDept) {
        this.belongDept = belongDept;
    }

    public String getImOrg() {
        return imOrg;
    }

    public void setImOrg(String imOrg) {
        this.imOrg = imOrg;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public Boolean isExternal() {
        return external;
    }

    public void setExternal(Boolean external) {
        this.external = external;
    }

    public Boolean getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(Boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Boolean isChangedPassword() {
        return changedPassword;
    }

    public void setChangedPassword(Boolean changedPassword) {
        this.changedPassword = changedPassword;
    }

    public Integer getPasswordRemainingValidityDays() {
        return passwordRemainingValidityDays;
    }

    public void setPasswordRemainingValidityDays(Integer passwordRemainingValidityDays) {
        this.passwordRemainingValidityDays = passwordRemainingValidityDays;
    }

    public UserInfoDetailDto getUserExtraInfoDto() {
        return userExtraInfoDto;
    }

    public void setUserExtraInfoDto(UserInfoDetailDto userExtraInfoDto) {
        this.userExtraInfoDto = userExtraInfoDto;
    }

    public List<UserDetailDeptDto> getDeptPathDtoList() {
        return deptPathDtoList;
    }

    public void setDeptPathDtoList(List<UserDetailDeptDto> deptPathDtoList) {
        this.deptPathDtoList = deptPathDtoList;
    }

    public List<SmsUserRoles> getRoles() {
        return roles;
    }

    public void setRoles(List<SmsUserRoles> roles) {
        this.roles = roles;
    }

    public List<SmsUserResources> getResources() {
        return resources;
    }

    public void setResources(List<SmsUserResources> resources) {
        this.resources = resources;
    }

    public List<SmsUserResources> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<SmsUserResources> resourceList) {
        this.resourceList = resourceList;
    }

    public List<SmsUserAuthorizedClients> getAuthorizedClients() {
        return authorizedClients;
    }

    public void setAuthorizedClients(List<SmsUserAuthorizedClients> authorizedClients) {
        this.authorizedClients = authorizedClients;
    }
}
