package com.galvera.android.component.web.js;

import java.util.ArrayList;

/**
 * 文件摘要请求：要计算摘要的文件路径
 */
public class LargeFileDigestQo {
    private ArrayList<String> filePath;

    public ArrayList<String> getFilePath() {
        return filePath;
    }
}
