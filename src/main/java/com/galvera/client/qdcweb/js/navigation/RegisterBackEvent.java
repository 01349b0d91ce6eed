package com.galvera.client.qdcweb.js.navigation;

/**
 * 页面注册的返回键处理：alert 先弹出 msg 确认，saveData 通知页面保存数据
 */
public class RegisterBackEvent {
    public static final String TYPE_ALERT = "alert";
    public static final String TYPE_SAVEDATA = "saveData";

    private String type;
    private String msg;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
