/*
 * Pairs a list of SignTypeDto entries with a Boolean sign flag, settable through the constructor
 * or the setters.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/*勤务可编辑项*/
public class SignEditTypeDto implements Serializable {
    private List<SignTypeDto> list;

    private Boolean sign;

    public SignEditTypeDto(List<SignTypeDto> list, Boolean sign) {
        this.list = list;
        this.sign = sign;
    }
    /**
     * The no-arg form leaves list and sign null until the setters run.
     */
    public SignEditTypeDto(){

    }

    public List<SignTypeDto> getList() {
        return list;
    }

    public void setList(List<SignTypeDto> list) {
        this.list = list;
    }

    public Boolean getSign() {
        return sign;
    }

    public void setSign(Boolean sign) {
        this.sign = sign;
    }
}
