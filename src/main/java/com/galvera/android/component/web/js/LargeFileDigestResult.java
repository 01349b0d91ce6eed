package com.galvera.android.component.web.js;

import java.util.List;

/**
 * 文件摘要结果：code 0 成功、-1 失败，data 为各文件的摘要信息
 */
public class LargeFileDigestResult {
    private int code;
    private String msg;
    private List<LargeFileDigestFilesInfoBean> data;

    public LargeFileDigestResult(int code, String msg, List<LargeFileDigestFilesInfoBean> data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
