/*
 * Holds the shared route paths, integer request and signal codes, and intent or bundle keys that
 * the chat module's components exchange. Most paths are built by joining a few base segments such
 * as GROUP_CHAT, REQUEST and RESPONSE, so editing a base segment moves every path built from it.
 * Final String and int fields that are set from literals or other such constants are compile-time
 * constants, so other classes copy their values in when they are compiled. The non-final static
 * fields near the end are process-wide mutable state with no synchronization, and any caller can
 * read or overwrite them.
 */
package com.galvera.android.imsdk.core.utils;

/**
 * 聊天路由常量表
 *
 */
public class ChatRC {
    /**
     * QDCIMSDK服务
     */
    public static final String GROUP_CONFIG = "/base";
    /**
     * Resolves to "/base/AppLauncher"; it follows GROUP_CONFIG if that segment changes.
     */
    public static final String AppLauncher = GROUP_CONFIG + "/AppLauncher";

    /**
     * Sound and vibrate both use 0 for closed and 1 for open, so the two on/off pairs hold the
     * same numbers and differ only by name.
     */
    public final static int MP_REQOBJ_MESSAGE_SOUND_CLOSE = 0;
    public final static int MP_REQOBJ_MESSAGE_SOUND_OPEN = 1;
    public final static int MP_REQOBJ_MESSAGE_VIBRATE_CLOSE = 0;
    public final static int MP_REQOBJ_MESSAGE_VIBRATE_OPEN = 1;
    /**
     * Setting codes sit in the 100 block and the matching read codes in the 200 block, so the same
     * last digit pairs a setter with its getter: 100 with 200 for sound, 101 with 201 for vibrate.
     */
    public final static int MP_REQCODE_MESSAGE_SETSOUND = 100;
    public final static int MP_REQCODE_MESSAGE_SETVIBRATE = 101;
    /**
     * Every code in this class is a distinct number apart from the 0/1 object values, so a new
     * code has to avoid all values already used here, for example 400 to 403 and 700 to 706.
     */
    public final static int MP_REQCODE_MESSAGE_GETSOUND = 200;
    public final static int MP_REQCODE_MESSAGE_GETVIBRATE = 201;
    public final static int MP_REQCODE_MESSAGE_NOTICEMESSAGE = 300;
    //获取用户相关信息
    public final static int MP_REQCODE_MESSAGE_CHAT_USERID = 400;
    /**
     * The user-information block runs from 400 to 403; the next free value in that block is 404.
     */
    public final static int MP_REQCODE_MESSAGE_CHAT_USERNAME = 401;
    public final static int MP_REQCODE_MESSAGE_CHAT_USERNICENAME = 402;
    public final static int MP_REQCODE_MESSAGE_CHAT_GET_USER_LIST = 403;

    //设置语音文件自动下载
    public final static int MP_REQCODE_MESSAGE_CHAT_SET_DOWNLOAD_VOICEFILE = 500;
    //查询是否设置了语音文件自动下载
    public final static int MP_REQCODE_MESSAGE_CHAT_GET_DOWNLOAD_VOICEFILE = 600;
    //约定开启语音文件自动下载
    public final static int MP_REQOBJ_MESSAGE_DOWNLOAD_VOICEFILE_ON = 1;

    //约定关闭语音文件自动下载
    public final static int MP_REQOBJ_MESSAGE_DOWNLOAD_VOICEFILE_OFF = 0;

    //通知云信登录成功了
    public final static int MP_REQCODE_MESSAGE_CHAT_ISINIT = 700;

    //发送实时音视频通话
    public final static int MP_SIGNAL_MESSAGE_RTC = 701;
    //发送邀请
    public final static int MP_SIGNAL_MESSAGE_INVITE = 702;
    //接受邀请
    public final static int MP_SIGNAL_MESSAGE_ACCEPT = 703;
    //离开通道信令
    public final static int MP_SIGNAL_MESSAGE_LEAVE = 704;
    //清空频道信令
    public final static int MP_SIGNAL_MESSAGE_CLEAR = 705;
    //添加自定义信令
    public final static int MP_SIGNAL_MESSAGE_ADD_USER = 706;

    //------------------------全局路由路径------------------------
    /**
     * 聊天模块
     */
    public static final String CHAT = "/chat";
    /**
     * Package-style string that is also the prefix of BROADCAST_ACTIONPATH_NOTICE, which appends
     * ".notice" to the same text.
     */
    public static final String CHAT_APPLICATIONID = "com.galvera.android.component.chat";

    /**
     * 群聊服务
     */
    public static final String GROUP_CHAT = "/message";
    /**
     * Used as a middle segment, for example in ACTIONPATH_REQUEST_USERTOPIC_MSG, and not as a
     * complete path on its own.
     */
    public static final String GROUP_CHAT_NOTIFICATION = "/notification";

    /**
     * PROVIDER, REQUEST and RESPONSE are bare segments; REQUEST and RESPONSE mark the two
     * directions of the same topic paths further down.
     */
    public static final String PROVIDER = "/provider";
    public static final String REQUEST = "/request";

    public static final String RESPONSE = "/response";
    /**
     * Written as literals, so its value "/message/refresh" does not follow a change to GROUP_CHAT
     * even though it currently starts with the same text.
     */
    public static final String PARAMS_REFRESH = "/message" + "/refresh";
    /**
     * Plain key names rather than paths, so unlike the constants around them they carry no leading
     * slash.
     */
    public static final String MSG_TYPE_NAME = "msgTypeName";
    public static final String MSG_TYPE_CODE = "msgTypeCode";

    //------------------------对外服务------------------------
    public static final String ChatProviderPath = CHAT + PROVIDER; //聊天服务
    /**
     * ChatManagerPath joins this segment onto GROUP_CHAT to make "/message/manager", while
     * ChatProviderPath sits under CHAT as "/chat/provider".
     */
    public static final String ManagerPath = "/manager"; //聊天服务,登录退出管理
    /**
     * The two external service paths therefore live under different roots, "/chat" and "/message".
     */
    public static final String ChatManagerPath = GROUP_CHAT + ManagerPath; //聊天服务,登录退出管理

    //------------------------对内服务------------------------
    public static final String ChatContactFragment = GROUP_CHAT +  "/contact"; //对外服务
    /**
     * Each screen path is GROUP_CHAT plus one segment; for example this one is "/message/index".
     */
    public static final String ChatIndexFragment = GROUP_CHAT +  "/index"; //消息主界面
    public static final String ChatConversationFragment = GROUP_CHAT +  "/conversation";//航班内入口
    /**
     * Resolves to "/message/user", the same string as ACTIONPATH_USERTOPIC_MSG, so anything that
     * looks up a path by its value cannot tell the two apart.
     */
    public static final String ChatUserInfoFragment = GROUP_CHAT +  "/user"; //用户名片页面
    /**
     * Both of these are literal strings under "/message" rather than being built from GROUP_CHAT.
     */
    public static final String ConversationFragment = "/message/ConversationFragment";
    public static final String ConversationActivity = "/message/ConversationActivity";

    //------------------------ServiceTheme------------------------
    public static final String ACTIONPAHT_BOOK = GROUP_CHAT + "/contact/book"; //系统-按钮点击


    //------------------------ACTIONPATH------------------------
    public static final String ACTIONPATH_PUB = ChatRC.GROUP_CHAT + "/pub"; //系统-任务发布
    public static final String ACTIONPATH_EVENT = ChatRC.GROUP_CHAT + "/event"; //系统-事件发布
    /**
     * Chained from ACTIONPATH_PUB, it resolves to "/message" + "/pub" + "/config/code" =
     * "/message/pub/config/code".
     */
    public static final String ACTIONPATH_CONFIG_CODE = ChatRC.ACTIONPATH_PUB + "/config/code"; //系统-配置信息
    /**
     * Resolves to "/message/FwUAdapterViewHolderItemTitle".
     */
    public static final String ACTIONPATH_GROUPCHAT_FWADAPTER_VIEWHOLDERTITLE = GROUP_CHAT + "/FwUAdapterViewHolderItemTitle";


    /**
     * Resolves to "/message/flightworkconversation".
     */
    public static final String ACTIONPATH_CONVERSATION = GROUP_CHAT + "/flightworkconversation"; //系统-按钮点击
    /**
     * Built on ACTIONPATH_EVENT, it gives "/message/event/Conversation/onClick".
     */
    public static final String ACTIONPATH_CONVERSATION_CLICK = ACTIONPATH_EVENT  + "/Conversation/onClick"; //系统-按钮点击


    /**
     * This is also the base of ACTIONPATH_USERINFO and of the two notification topic paths below.
     */
    public static final String ACTIONPATH_USERTOPIC_MSG = GROUP_CHAT  + "/user";
    /**
     * Resolves to "/message/notification/request/topic/type/username".
     */
    public static final String ACTIONPATH_REQUEST_USERTOPIC_MSG = GROUP_CHAT + GROUP_CHAT_NOTIFICATION + REQUEST + "/topic/type/username";
    /**
     * The response path differs from the request path only in its "/response" segment.
     */
    public static final String ACTIONPATH_RESPONSE_USERTOPIC_MSG = GROUP_CHAT + GROUP_CHAT_NOTIFICATION  + RESPONSE + "/topic/type/username";

    /**
     * Base for the custom request and response paths.
     */
    public static final String ACTIONPATH_CUSTOMTOPIC_MSG = GROUP_CHAT  + "/custom";
    /**
     * Resolves to "/message/custom/request/topic/custom".
     */
    public static final String ACTIONPATH_REQUEST_CUSTOMTOPIC_MSG = ACTIONPATH_CUSTOMTOPIC_MSG + REQUEST + "/topic/custom";
    /**
     * Resolves to "/message/custom/response/topic/custom".
     */
    public static final String ACTIONPATH_RESPONSE_CUSTOMTOPIC_MSG = ACTIONPATH_CUSTOMTOPIC_MSG  + RESPONSE + "/topic/custom";

    /**
     * Resolves to "/message/notification", the same text as GROUP_CHAT + GROUP_CHAT_NOTIFICATION.
     */
    public static final String ACTIONPATH_NOTIFICATIONTOPIC_MSG = GROUP_CHAT + "/notification";
    /**
     * Built on ACTIONPATH_USERTOPIC_MSG, it resolves to
     * "/message/user/request/topic/notification".
     */
    public static final String ACTIONPATH_REQUEST_NOTIFICATIONTOPIC_MSG = ACTIONPATH_USERTOPIC_MSG  + REQUEST + "/topic/notification";
    /**
     * Resolves to "/message/user/response/topic/notification".
     */
    public static final String ACTIONPATH_RESPONSE_NOTIFICATIONTOPIC_MSG = ACTIONPATH_USERTOPIC_MSG  + RESPONSE + "/topic/notification";

    /**
     * Resolves to "/message/notification/intent", a string that begins with
     * ACTIONPATH_NOTIFICATIONTOPIC_MSG.
     */
    public static final String ACTIONPATH_NOTIFICATION_INTENT = GROUP_CHAT + "/notification/intent";

    /**
     * Resolves to "/message/SYSN/pub".
     */
    public static final String ACTIONPATH_SYSN_PUB_HISTORY_LIST = GROUP_CHAT + "/SYSN/pub";



    /**
     * Resolves to "/message/user/info".
     */
    public static final String ACTIONPATH_USERINFO = ACTIONPATH_USERTOPIC_MSG + "/info";

    //屏幕方向
    public static final String ACTIONPATH_SCREEN_ORIENTATION = GROUP_CHAT + "/screenorientation";


    //下载附件
    public final static String ACTIONPATH_DOWNLOAD_FILE = GROUP_CHAT + "/conversation/downloadFile";
    /**
     * Upload and download share the "/message/conversation" prefix and differ only in their last
     * segment.
     */
    public final static String ACTIONPATH_UPLOADFILE = GROUP_CHAT + "/conversation/uploadFile";

    //任务触达
    public final static String ACTIONPATH_PUB_TASK_MSG_CLICK = GROUP_CHAT + "/pub/TaskMsg/onClick";
    /**
     * Every publish click path follows the pattern "/message/pub/<Kind>Msg/onClick"; this one
     * gives "/message/pub/ApronMsg/onClick".
     */
    public final static String ACTIONPATH_PUB_APRON_MSG_CLICK = GROUP_CHAT + "/pub/ApronMsg/onClick";
    //离港触达
    public final static String ACTIONPATH_PUB_DEP_MSG_CLICK = GROUP_CHAT + "/pub/DepMsg/onClick";
    //催办触达
    public final static String ACTIONPATH_PUB_HASTEN_MSG_CLICK = GROUP_CHAT + "/pub/HastenMsg/onClick";
    //保障触达
    public final static String ACTIONPATH_PUB_GUARANTEE_MSG_CLICK = GROUP_CHAT + "/pub/GuaranteeMsg/onClick";
    //特殊保障触达
    public final static String ACTIONPATH_PUB_SPECIALGUARANTEE_MSG_CLICK = GROUP_CHAT + "/pub/SpecialGuaranteeMsg/onClick";
    //飞行动态消息
    public final static String ACTIONPATH_EVENT_FLIFHT_MSG_CLICK = GROUP_CHAT + "/event/FlightMsg/onClick";
    //语音播放
    public final static String ACTIONPATH_MSG_PLAY = GROUP_CHAT + "/MsgPlay";

    //QDC推送注册
    public final static String ACTIONPATH_QDCIMPUSH_REGISTER = GROUP_CHAT + "/qdcImPush/register";
    //QDC推送注销
    public final static String ACTIONPATH_QDCIMPUSH_UNREGISTER = GROUP_CHAT + "/qdcImPush/unregister";
    //通讯录，助手导航选项
    public final static String ACTIONPATH_CONTACT_HIDE_QUICK_BAR = GROUP_CHAT + "/conversation/hideQuickBar";

    //群聊天参数信令
    //附件路径
    public final static String PARAMS_DOWNLOAD_FILE = "pathKey";
    /**
     * Bundle key "message"; the click keys below all share the single value "parms", so in one
     * bundle they overwrite each other.
     */
    public final static String PARAMS_MESSAGE = "message";
    //信令消息
    public final static String PARAMS_PUB_MESSAGE = "pubMessage";
    //事件消息
    public final static String PARAMS_EVENT_MESSAGE = "eventMessage";

    //发布点击事件带过来的参数
    public final static String PARAMS_CUSTOM_TOPIC_INFO = "cusTopicInfo";
    //会话点击事件
    public final static String PARAMS_CONVERSATION_MSG_CLICK = "parms";
    //任务消息触达
    public final static String PARAMS_PUB_TASK_MSG_CLICK = "parms";
    //机坪消息触达
    public final static String PARAMS_PUB_APRON_MSG_CLICK = "parms";
    //离港消息触达
    public final static String PARAMS_PUB_DEP_MSG_CLICK = "parms";
    //催办消息触达
    public final static String PARAMS_PUB_HASTEN_MSG_CLICK = "parms";
    //保障消息触达
    public final static String PARAMS_PUB_GUARANTEE_MSG_CLICK = "parms";
    //特殊保障消息触达
    public final static String PARAMS_PUB_SPECIALGUARANTEE_MSG_CLICK = "parms";
    //飞行动态消息触达
    public final static String PARAMS_EVENT_FLIFHT_MSG_CLICK = "parms";
    //语音播放
    public final static String PARAMS_MSG_PLAY = "parms";
    //用户id
    public final static String PARAMS_USERID = "userId";
    //PARAMS_TOPIC_NOTIFICATION_TYPE
    public final static String PARAMS_TOPIC_NOTIFICATION_TYPE = "type";
    //PARAMS_TOPIC_NOTIFICATION_TYPE_NAME
    public final static String PARAMS_TOPIC_NOTIFICATION_TYPE_NAME = "typeName";

    /**
     * Has the same value, "type", as PARAMS_TOPIC_NOTIFICATION_TYPE, so putting both keys into one
     * bundle keeps only the later value.
     */
    public final static String PARAMS_USERTOPIC_TYPE = "type";

    /**
     * Key "username", which matches the last segment of the user-topic request and response paths.
     */
    public final static String PARAMS_USERTOPIC_USERNAME= "username";


    /**
     * Key "code", which matches the last segment of ACTIONPATH_CONFIG_CODE.
     */
    public final static String PARAMS_CONFIG_CODE = "code";

    /**
     * Plain keys with no path prefix.
     */
    public static final String FLIGHT_NO = "flightNo";
    public static final String FROM_DEPT_NAME = "fromDeptName";
    /**
     * The three subscription switches start as true and are not final, so a change made at runtime
     * is seen by every reader in the process.
     */
    public static boolean subDeptPubMessage = true; //本部门订阅

    public static boolean subPubMessage = true; //全体订阅

    public static boolean subReceiverDeptPubMessage = true; //可接收发布的部门


    public static final  String ADD_GROUP_RTC_MEMBER_ACTIVITY = GROUP_CHAT + "/AddGroupRtcMemberActivity";


    //="com.galvera.android.component.chat.notice"
    public static final String BROADCAST_ACTIONPATH_NOTICE = "com.galvera.android.component.chat.notice";
    //="content"
    public static final String BROADCAST_EXTRA_CONTENT_NOTICE = "content";

    public static final String NOTIFICATION_PARAMS_CONTENT = "notificationContent";

    public static final String NOTIFICATION_PARAMS_TITLE = "notificationTitle";

    /**
     * Starts as false; because it is a plain static, it goes back to false whenever the process
     * restarts.
     */
    public static boolean initQdcImPush = false;//是否已初始化QDC推送

    /**
     * Mutable static that starts at 1; unlike the final constants, other classes read its current
     * value at runtime.
     */
    public static int KEEPALIVEINTERVAL = 1; //心跳间隔
}
