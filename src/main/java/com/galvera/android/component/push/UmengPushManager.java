/*
 * Wraps the Umeng push SDK in a process-wide singleton that holds the application, its context, an
 * UmengConfig and the PushAgent. The expected order is initContext2Config, then preInit to
 * configure the ACCS client and pre-initialize Umeng, then initPushSDK once agreement is set.
 * initPushSDK runs initUmeng, which initializes the SDK, applies the display settings and
 * registers the device. registerDeviceChannel, the handler setters and the tag, alias and enable
 * methods come after that. The PushAgent field is the shared state: some methods skip their work
 * while it is null, and others dereference it directly.
 */
package com.galvera.android.component.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import com.huawei.secure.android.common.util.LogsUtil;
import com.galvera.android.component.example.R;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.List;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengPushManager {
    private static final String TAG = "QdcImPushManager";
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile UmengPushManager sigleton = null;
    /**
     * Set only by initContext2Config. preInit, initPushSDK and initUmeng throw
     * NotInitializedExecption while context or application is null, and other methods use these
     * fields without checking.
     */
    private Context context;
    private Application application;
    private UmengConfig config;


    /**
     * 获取pushSDK管理类的方法；
     * 任何App模块都可以通过该方法拿到pushSDK管理类的实例对象
     * 然后再做相关操作。
     *
     * @return 管理类实例
     */
    public static UmengPushManager getInstance() {
        // The first check, outside the lock, keeps later calls lock-free. The second check, inside
        // the lock, stops two threads that both saw null from creating two instances.
        if (sigleton == null) {
            synchronized (UmengPushManager.class) {
                if (sigleton == null) {
                    sigleton = new UmengPushManager();
                }
            }
        }
        return sigleton;
    }


    /**
     * Initializes Umeng with explicit credentials instead of the config values, using a fixed
     * channel name and the phone device type. context must already be set.
     */
    public void _initUmengConfig(String appKey, String secrete) {
        UMConfigure.init(context, appKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, secrete);
    }

    /**
     * Fetches the agent without initializing or registering, which is enough for the guarded
     * setters to start taking effect.
     */
    public void _initPushAgent() {
        mPushAgent = PushAgent.getInstance(context);
    }


    /**
     * PushSDK初始化需要的上下文对象
     */
    public void initContext2Config(Application application, UmengConfig config) {
        // Keeps the application context because the singleton holds it for the life of the
        // process. Call this before the init methods, since they read these three fields.
        this.application = application;
        this.context = application.getApplicationContext();
        this.config = config;
    }

    /**
     * PushSDK预初始化
     */
    public void preInit() {

        // Throws when initContext2Config has not run. Logging is then forced on regardless of
        // config.isDebug(), and initUmeng later applies the configured value.
        if (context == null || application == null || context == null) {
            throw new NotInitializedExecption();
        }
        //启动友盟日志
        UMConfigure.setLogEnabled(true);
        //预初始化
        _preInit();
    }


    /**
     * PushSDK初始化
     */
    public void initPushSDK() {
        // Same guard as preInit.
        if (context == null || application == null || context == null) {
            throw new NotInitializedExecption();
        }

        // Without agreement the method returns silently. Call setAgreement(true) on the same
        // config object and then call this again to initialize.
        if (!config.isAgreement()) return;
        //初始化 友盟推送
        //进程检测
        if (UMUtils.isMainProgress(application)) {
            // The agent is fetched on the calling thread before the worker starts, so the guarded
            // setters inside initUmeng find it non-null.
            mPushAgent = PushAgent.getInstance(context);
            // Runs initUmeng on a new thread, so this method returns before initialization and
            // registration finish. The device token arrives later through the callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initUmeng();
                }
            }).start();
        } else {
            // Other processes initialize on the calling thread.
            initUmeng();
        }


    }


    //友盟消息注册
    public void initUmeng() {
        // config must also have been set by initContext2Config. The steps run in this order: init
        // with the config credentials, set logging, set foreground display and the count, then
        // fetch the agent and register.
        if (context == null || application == null) {
            throw new NotInitializedExecption();
        }

        //初始化
        UMConfigure.init(context, config.getUmengAppKey(), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, config.getUmengSecrete());
        //设置Log开关
        setLogEnabled(config.isDebug());
        //设置前台通知显示
        setNotificationOnForeground(config.isOnForeground());
        // These two setters are skipped when the agent has not been fetched yet, as on a first
        // call from _preInit in a non-main process, because the agent is only fetched below.
        setDisplayNotificationNumber(config.getNotificationNumber());
        //获取实例
        mPushAgent = PushAgent.getInstance(context);
        //注册
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(final String deviceToken) {
                Log.i(TAG, "注册成功：deviceToken：--> " + deviceToken);
                // Each successful registration overwrites the token stored in the CHAT_SP store
                // under the deviceToken key. Nothing is stored on failure.
                com.galvera.android.base.utils.SharedPreferencesUtils.set("CHAT_SP", "deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                Log.i(TAG, "注册失败：--> " + "code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * 厂商push
     */
    public void registerDeviceChannel() {
        // Needs initContext2Config first, because the credentials come from config. initHuaWeiPush
        // and initHonorPush register only in the main process, while the other four register in
        // whichever process calls this.
        initHuaWeiPush();
        initHonorPush();
        initMeiZuPush(config.getMeizuAppId(), config.getMeizuAppKey());
        initXiaoMiPush(config.getXiaomiAppId(), config.getXiaomiAppKey());
        initOPPOPush(config.getOppoAppKey(), config.getOppoSecrete());
        initVivoPush();
    }


    /**
     * 预初始化
     */
    public void _preInit() {

        // The ACCS client setup is wrapped so that any exception is only printed and the Umeng
        // pre-initialization below still runs.
        try {

            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            // The ACCS app key is the Umeng key with an umeng: prefix, and the secret is passed
            // unchanged.
            builder.setAppKey("umeng:" + config.getUmengAppKey());
            builder.setAppSecret(config.getUmengSecrete());
            // The same default tag is given to TaobaoRegister below, so the two must change
            // together.
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 预初始化
         */
        UMConfigure.preInit(context, config.getUmengAppKey(), config.getUmengSecrete());


        //如果不是主进程，则直接进行初始化
        if (!isMainProcess(context)) {
            // Non-main processes initialize right away here, without the agreement check that
            // initPushSDK applies.
            initUmeng();
        }
    }


    /**
     * Static delegate to UMUtils.isMainProgress, usable before initContext2Config as long as a
     * context is passed in.
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }


    /**
     * Null until initUmeng, initPushSDK, _initPushAgent or getPushAgent runs. Guarded setters do
     * nothing while it is null; the unguarded methods throw NullPointerException.
     */
    private volatile PushAgent mPushAgent;


    /**
     * 获取pushSDK官方提供的PushAgent实例对象
     * 我们需要使用友盟的sdk可以通过该实例
     * 来调用sdk相关方法。为空时会先获取实例
     *
     * @return PushAgent实例
     */
    public PushAgent getPushAgent() {
        // Lazily fetches the agent and relies on initContext2Config having already set context.
        if (mPushAgent == null) {
            mPushAgent = PushAgent.getInstance(context);
        }
        return mPushAgent;
    }


    /**
     * 是否开起log
     */
    public void setLogEnabled(boolean isEnabled) {
        UMConfigure.setLogEnabled(isEnabled);
    }

    /**
     * setNotificationHandler方法中传递UmengMessageHandler对象，开发者可以在dealWithCustomMessage（）方法中实现自定义的消息处理方式，
     * getNotification（）方法中实现自定义通知的样式。
     * UmengMessageProcolHandler中dealWithNotificationMessage（）和dealWithCustomMessage（）方法分别用来处理通知和自定义消息。
     * 使用getNotification（）对通知的样式进行修改，可以修改通知图标和通知布局。
     *
     * @param handler 消息处理和自定义通知样式处理方式
     */
    public void setMessageHandler(UmengMessageHandler handler) {
        // When the agent is still null, the handler is dropped rather than kept for later.
        if (mPushAgent != null) {
            mPushAgent.setMessageHandler(handler);
        }
    }



    public void setMessageHandler() {
        // The main-looper Handler needs context, and the agent is dereferenced without a check at
        // the end, so call this after initUmeng or getPushAgent.
        Handler uiHandler = new Handler(context.getMainLooper());
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                // Only builder_id 1 gets the custom RemoteViews layout, and every other id falls
                // back to the library's own notification.
                switch (uMessage.builder_id) {
                    case 1:
                        Notification.Builder builder = null;
                        // From Android O a notification needs a channel, so the upush_default
                        // channel is created before building. Creating a channel id that already
                        // exists does not add a second channel.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel channel = new NotificationChannel("upush_default",
                                    PushAgent.getInstance(context).getNotificationChannelName(),
                                    NotificationManager.IMPORTANCE_DEFAULT);
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            if (notificationManager != null) {
                                notificationManager.createNotificationChannel(channel);
                            }
                            builder = new Notification.Builder(context, "upush_default");
                        } else {
                            builder = new Notification.Builder(context);
                        }
                        // The layout's title, text and both icon views are filled from the
                        // message. The small icon id is also set on the builder, because a
                        // notification needs a small icon to be shown.
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, uMessage.title);
                        myNotificationView.setTextViewText(R.id.notification_text, uMessage.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, uMessage));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, uMessage));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, uMessage))
                                .setTicker(uMessage.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //其他builder_id使用默认通知样式
                        return super.getNotification(context, uMessage);
                }
            }
        };
        // Unlike the overload above, this call does not check for a null agent.
        mPushAgent.setMessageHandler(messageHandler);
    }

    /**
     * setNotificationClickHandler方法中传递UmengNotificationClickHandler对象。如果需要在通知点击时处理通知内容，需要实现UmengNotificationClickHandler中的dealWithCustomAction（）函数。
     * 推送消息包含了如下消息字段:
     * display_type--通知样式，取值为“notification”或者“message”，notification为通知消息，message为自定义消息。
     * body.after_open-用户点击后触发的动作，取值（go_app：打开应用；go_url：跳转到URL；go_activity：打开特定的activity；go_custom：用户自定义内容。
     * ticker消息内容等信息通过msg.xxx来获取。
     * body.custom--当after_open=go_custom时填写，取值为用户自定义处理内容。
     * extra--开发者通过友盟后台发送消息时的附加信息
     * <p>
     * setNotificationClickHandler 注册通知点击处理回调
     *
     * @param handler 通知点击处理回调
     */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        if (mPushAgent != null) {
            mPushAgent.setNotificationClickHandler(handler);
        }
    }

    public void setNotificationClickHandler() {


        // launchApp, openUrl and openActivity defer to the library defaults.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
            }
        };
        // Dereferences the agent without a check, unlike setNotificationClickHandler(handler).
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 注册
     */
    public void register() {
        // Performs the same registration as initUmeng, but logs failures at error level. The agent
        // must already exist.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(final String deviceToken) {
                Log.i(TAG, "注册成功：deviceToken：--> " + deviceToken);
                // Overwrites any token that initUmeng stored earlier.
                com.galvera.android.base.utils.SharedPreferencesUtils.set("CHAT_SP", "deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                Log.e(TAG, "注册失败：--> " + "code:" + code + ", desc:" + desc);
            }
        });
    }


    /**
     * 启动
     */
    public void onAppStart() {
        // Like the other guarded methods, this does nothing while the agent is null.
        if (mPushAgent != null) {
            mPushAgent.onAppStart();
        }
    }

    /**
     * 设置资源包名
     *
     * @param packageName 包名
     */
    public void setResourcePackageName(String packageName) {
        if (mPushAgent != null) {
            mPushAgent.setResourcePackageName(packageName);
        }
    }

    /**
     * 消息提醒
     * 是否在前台显示通知 true为显示通知, false为不显示通知
     */
    public void setNotificationOnForeground(boolean isShow) {
        if (mPushAgent != null) {
            mPushAgent.setNotificationOnForeground(isShow);
        }
    }

    /**
     * 消息提醒
     * 设置通知显示数字
     */

    public void setDisplayNotificationNumber(int number) {
        // The count is passed through unchanged; initUmeng calls this with
        // config.getNotificationNumber().
        if (mPushAgent != null) {
            mPushAgent.setDisplayNotificationNumber(number);
        }
    }

    /**
     * 消息提醒
     * 用来设置通知是否响铃。
     *
     * @param playSound 是否响铃
     */
    public void setNotificationPlaySound(int playSound) {
        // The int flags are forwarded as given, and this class defines no values for them.
        if (mPushAgent != null) {
            mPushAgent.setNotificationPlaySound(playSound);
        }

    }

    /**
     * 消息提醒
     * 用来设置通知的亮灯是否打开。
     *
     * @param playLights 参数
     */
    public void setNotificationPlayLights(int playLights) {
        if (mPushAgent != null) {
            mPushAgent.setNotificationPlayLights(playLights);
        }

    }

    /**
     * 消息提醒
     * 用来设置通知是否震动。
     *
     * @param playVibrate 参数
     */
    public void setNotificationPlayVibrate(int playVibrate) {
        if (mPushAgent != null) {
            mPushAgent.setNotificationPlayVibrate(playVibrate);
        }
    }

    /**
     * 设置消息免打扰时段
     * StartHour：0-23 StartMinute：0-59 EndHour：0-23 EndMinute：0-59
     */
    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        // There is no range check here, so the caller must keep the stated hour and minute ranges.
        if (mPushAgent != null) {
            mPushAgent.setNoDisturbMode(startHour, startMinute, endHour, endMinute);
        }
    }

    /**
     * 设置免打扰时长（秒）
     *
     * @param muteDurationSeconds 时长
     */
    public void setMuteDurationSeconds(int muteDurationSeconds) {
        if (mPushAgent != null) {
            mPushAgent.setMuteDurationSeconds(muteDurationSeconds);
        }
    }

    /**
     * 初始化华为平台通道推送
     */
    public void initHuaWeiPush() {
        /**
         * 主进程初始化华为推送通道
         */
        if (isMainProcess(context)) {
            // Registers with the Application rather than the context, and only in the main
            // process.
            HuaWeiRegister.register(application);
        }
    }

    /**
     * 初始化荣耀推送
     */
    public void initHonorPush() {
        /**
         * 主进程初始化荣耀推送通道
         */
        if (isMainProcess(context)) {
            HonorRegister.register(application);
        }
    }

    /**
     * 初始化小米推送通道
     */
    public void initXiaoMiPush(String appId, String appKey) {
        // Has no process check, unlike initHuaWeiPush. The id and key come from the caller, or
        // from config when reached through registerDeviceChannel.
        MiPushRegistar.register(context, appId, appKey);
    }

    /**
     * 初始化魅族推送通道
     *
     * @param appId
     * @param appKey
     */
    public void initMeiZuPush(String appId, String appKey) {
        MeizuRegister.register(context, appId, appKey);
    }

    /**
     * 初始化OPPO推送通道
     *
     * @param appKey
     * @param secrete
     */
    public void initOPPOPush(String appKey, String secrete) {
        OppoRegister.register(context, appKey, secrete);
    }

    /**
     * 初始化VIVO通道推送
     */
    public void initVivoPush() {
        /**
         * VIVO推送通道不需要参数
         */
        VivoRegister.register(context);
    }


    /**
     * 添加Tag
     *
     * @param tag 标签数据
     */
    public void addTag(String... tag) {
        // Dereferences the agent without a check. The varargs array is passed through as is, and
        // the callback only logs success.
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                LogsUtil.d(TAG, "addTag" + isSuccess);
            }
        }, tag);
    }

    /**
     * 删除Tag
     *
     * @param tag 标签数据
     */
    public void deleteTag(String... tag) {
        // Follows the same contract as addTag.
        mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                LogsUtil.d(TAG, "deleteTag" + isSuccess);
            }
        }, tag);
    }

    /**
     * 获取自己绑定的所有的Tag
     */

    public void getTags() {
        //获取当前应用下的所有标签
        mPushAgent.getTagManager().getTags(new TagManager.TagListCallBack() {

            @Override
            public void onMessage(boolean isSuccess, List<String> result) {
            }
        });
    }


    /**
     * 设置别名
     *
     * @param alias    绑定的别名
     * @param aliasTip 别名类型
     */
    public void setAlias(String alias, String aliasTip) {
        // Unguarded like the tag methods. The outcome only reaches the log, so callers cannot
        // react to a failure.
        mPushAgent.setAlias(alias, aliasTip, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                LogsUtil.d(TAG, "setAlias=" + b + "---message=" + s);
            }
        });
    }


    /**
     * 删除别名
     *
     * @param alias    要删除的别名
     * @param aliasTip 别名类型
     */
    public void deleteAlias(String alias, String aliasTip) {
        mPushAgent.deleteAlias(alias, aliasTip, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                LogsUtil.d(TAG, "deleteAlias=" + b + "---message=" + s);
            }
        });
    }

    /**
     * 添加别名
     *
     * @param alias    要添加的别名
     * @param aliasTip 别名类型
     */
    public void addAlias(String alias, String aliasTip) {
        // Calls addAlias on the agent instead of setAlias, and the result is likewise only logged.
        mPushAgent.addAlias(alias, aliasTip, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                LogsUtil.d(TAG, "addAlias=" + b + "---message=" + s);
            }
        });
    }

    /**
     * 设置PushCheck开关
     *
     * @param pushCheck 是否检查
     */
    public void setPushCheck(boolean pushCheck) {
        if (mPushAgent != null) {
            mPushAgent.setPushCheck(pushCheck);
        }
    }

    /**
     * 关闭推送
     */
    public void disable() {
        // Guarded, so it does nothing before the agent exists. Success and failure are only logged
        // through LogsUtil.
        if (mPushAgent != null) {
            mPushAgent.disable(new UPushSettingCallback() {
                @Override
                public void onSuccess() {
                    LogsUtil.d(TAG, "disable=onSuccess");
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogsUtil.d(TAG, "disable=onFailure" + s + "--" + s1);
                }
            });
        }

    }

    /**
     * 开启推送
     */
    public void enable() {
        // Mirrors disable, with the same null guard and log-only callbacks.
        if (mPushAgent != null) {
            mPushAgent.enable(new UPushSettingCallback() {
                @Override
                public void onSuccess() {
                    LogsUtil.d(TAG, "enable=onSuccess");
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogsUtil.d(TAG, "enable=onFailure" + s + "--" + s1);
                }
            });
        }

    }
}
