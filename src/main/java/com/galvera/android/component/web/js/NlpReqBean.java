package com.galvera.android.component.web.js;

import java.util.Map;

/**
 * 语音识别请求：识别接口地址和参数
 */
public class NlpReqBean {
    private String url;
    private Map<String, Object> params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
