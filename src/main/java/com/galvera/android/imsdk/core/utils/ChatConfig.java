/*
 * Process-wide settings held as plain public statics: server addresses written by
 * ImConfig.Builder, input length limits, timeouts, feature switches and local save directories.
 * None of them are synchronized. Any code can overwrite them, and readers see whatever value was
 * written last.
 */
package com.galvera.android.imsdk.core.utils;

import android.os.Environment;

public class ChatConfig {

    // db
    public static final String DB_NAME = "mqim";//数据库名称DB_NAME

    public static int DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND = 120;//默认录制语音的最大时长

    public static final String separator = "/";

    public static int icon_chat_avatar;

    public static String AppNameMock = "消息";
    public static String BASE_URL_HOST = "";
    public static String CHAT_TASK_MSG_CONFIRM_URL;
    public static String IM_FILE_SPACE_URI = "";//上传文件地址
    /**
     * The four save directories are worked out once, when the class loads, from the external
     * storage path, and each gets its own subfolder.
     */
    public static String VIDEO_SAVE_DIR = Environment.getExternalStorageDirectory().getPath() + "/qdchat/video";
    public static String AUDIO_SAVE_DIR = Environment.getExternalStorageDirectory().getPath() + "/qdchat/audio";
    public static String PHOTO_SAVE_DIR = Environment.getExternalStorageDirectory().getPath() + "/qdchat/photo";
    public static String FILE_SAVE_DIR = Environment.getExternalStorageDirectory().getPath() + "/qdchat/file";

    public static String IM_SERVER_URI = "";//IM server地址
    public static String IM_VOICE_FILE_URL = "";//语音文件地址
    public static String MQTT_SERVER_URI = "";//mqtt 服务器地址

    public static int MAX_INT_GROUP_NAME = 30;
    public static int MAX_INT_GROUP_DESC = 150;
    public static int MAX_INT_CONVERSATION_EDIT = 200;//对话编辑内容限制长度
    public static boolean showWebRtcFunction = false;

    public static boolean dialogScreenLock = false;//来电是否亮屏
    /**
     * 5000 ms, which is 5 seconds.
     */
    public static long delayTime = 5000;//消息发送超时时间
    /**
     * 45 × 60 × 1000 = 2,700,000 ms, which is 45 minutes.
     */
    public static long reloginCleanSessionTime = 45 * 60 * 1000;//重连时，超过该时间就改为cleanSession=true，单位毫秒。

    public static boolean enableApiToken = false;//是否开启api token验证

    public static String COOKIE_INFO = "";//cookie

    public static boolean HIGH_AVAILABILITY = false;
    public static String MQTT_SERVER_URI_2 = "";//备用mqtt地址
    public static boolean showConfirmOrRefuseBtn = false;//是否显示通知的“接收”“拒绝”按钮

    /**
     * CHAT_TASK_MSG_CONFIRM_URL stays null until this runs. It must be called again after
     * BASE_URL_HOST changes. For example, host H gives H + "/gos/dispatching/confirm".
     */
    public static void refresh(){
        ChatConfig.CHAT_TASK_MSG_CONFIRM_URL = ChatConfig.BASE_URL_HOST + "/gos/dispatching/confirm";
    }
}
