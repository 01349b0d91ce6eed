package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机号签单分页结果
 */
public class CraftNoSignPage implements Serializable {

    private List<CraftNoSignVo> content;
    private int numberOfElements;

    public List<CraftNoSignVo> getContent() {
        return content;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }
}
