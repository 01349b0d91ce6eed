package com.galvera.android.component.org.dto;

public class MsgUnReadCount {
    public MsgUnReadCount(){}
    public MsgUnReadCount(int sysUnRead, int workFolowUnRead) {
        this.sysUnRead = sysUnRead;
        this.workFolowUnRead = workFolowUnRead;
    }

    private int sysUnRead ;//私信消息
    private  int workFolowUnRead;//工作流消息

    public int getSysUnRead() {
        return sysUnRead;
    }

    public void setSysUnRead(int sysUnRead) {
        this.sysUnRead = sysUnRead;
    }

    public int getWorkFolowUnRead() {
        return workFolowUnRead;
    }

    public void setWorkFolowUnRead(int workFolowUnRead) {
        this.workFolowUnRead = workFolowUnRead;
    }
}
