package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 视图配置：code 为 MOBILE_FLIGHT_CARD 或 MOBILE_FLIGHT_LIST，content 为配置项的 JSON
 */
public class FlightViewFilterResponseDto implements Serializable {

    private String code;
    private String content;

    public FlightViewFilterResponseDto(String code, String content) {
        this.code = code;
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
