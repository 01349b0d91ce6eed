package com.galvera.client.qdcweb;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * Web 页面地址工具
 */
public class WebUrlUtils {

    /**
     * 把参数拼成查询串追加到 url 后（已有 "?" 时用 "&"），值做 URL 编码；参数为空时原样返回
     */
    public static String appendParams(String url, Map<String, Object> params) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            sb.append(separator).append(entry.getKey()).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
            separator = '&';
        }
        return sb.toString();
    }
}
