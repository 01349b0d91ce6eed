/*
 * Assembles a push message request from three parts: the department user lists to reach, the
 * message body as a PubMessageMessageRequestDto, and an org string.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/* 推送消息Dto*/
public class PubMessageRequestDto implements Serializable {

    /**
     * The list and the message object are both held by reference, so later changes to them show in
     * this request.
     */
    private List<PubMessageDeptListRequestDto> deptUserList;
    private PubMessageMessageRequestDto message;
    private String org;

    public List<PubMessageDeptListRequestDto> getDeptUserList() {
        return deptUserList;
    }

    public void setDeptUserList(List<PubMessageDeptListRequestDto> deptUserList) {
        this.deptUserList = deptUserList;
    }

    public PubMessageMessageRequestDto getMessage() {
        return message;
    }

    public void setMessage(PubMessageMessageRequestDto message) {
        this.message = message;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }
}
