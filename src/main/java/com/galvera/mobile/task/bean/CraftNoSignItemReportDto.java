package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 机号签单一项的上报结果
 */
public class CraftNoSignItemReportDto implements Serializable {

    private Long id;
    private String result;

    public CraftNoSignItemReportDto(Long id, String result) {
        this.id = id;
        this.result = result;
    }
}
