package com.galvera.android.apm.base.bean;

/**
 * 启动上传的返回：data 为 JSON 对象文本，每个键是一项配置
 */
public class UserStartResultDto {

    private String data;

    public String getData() {
        return data;
    }
}
