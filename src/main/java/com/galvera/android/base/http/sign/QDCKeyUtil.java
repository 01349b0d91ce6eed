package com.galvera.android.base.http.sign;

/**
 * 请求加密与签名用的 AES 密钥（16 字节），由应用启动时从配置传入
 */
public class QDCKeyUtil {

    private static final QDCKeyUtil instance = new QDCKeyUtil();

    private String key = "";

    public static QDCKeyUtil getInstance() {
        return instance;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
