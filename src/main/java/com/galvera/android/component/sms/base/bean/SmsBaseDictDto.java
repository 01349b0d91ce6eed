package com.galvera.android.component.sms.base.bean;

import java.io.Serializable;

/**
 * 数据字典
 */
public class SmsBaseDictDto implements Serializable {
    private String code;
    private String content;
    private boolean selectFlag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
