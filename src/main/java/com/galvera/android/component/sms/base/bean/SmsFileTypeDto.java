package com.galvera.android.component.sms.base.bean;

/**
 * 底部选择弹窗的选项（文件类型等）
 */
public class SmsFileTypeDto {
    private String typeName;
    private boolean selectFlag;

    public SmsFileTypeDto(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
