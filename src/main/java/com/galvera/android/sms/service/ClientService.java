/*
 * Runs as a foreground service that holds a partial wake lock and subscribes to push topics:
 * shared notices, per-user workflow approvals, per-user notify messages and workflow actions. Each
 * payload is decoded from bytes into a JSON entity on an io thread, and notices and approvals are
 * also written to the per-user database. A consumer then runs on the main thread and posts a
 * system notification, a LiveDataBus event, or both. onCreate sets up the database before
 * subscribing because the handlers write to it, and onDestroy undoes the wake lock, the topic
 * clients and the latest subscription.
 */
package com.galvera.android.sms.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.base.utils.ActionInfoUtils;
import com.galvera.android.imsdk.core.client.QdcNotificationTopicClientPro;
import com.galvera.android.imsdk.core.client.QdcUserTopicClientPro;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.galvera.android.imsdk.core.utils.NotificationUtils;
import com.galvera.android.sms.LoadingActivity;
import com.galvera.android.sms.MainApplication;
import com.galvera.android.sms.service.receiver.ChatNotificationClickReceiver;
import com.galvera.qdc_im_db.config.IMDBConfig;
import com.galvera.qdc_im_db.entity.NotificationNewsMsgEntity;
import com.galvera.qdc_im_db.entity.UserMsgWorkFlowActionEntity;
import com.galvera.qdc_im_db.entity.UserMsgWorkFlowMsgEntity;
import com.galvera.qdc_im_db.manager.DBNotificationNewsMsgManager;
import com.galvera.qdc_im_db.manager.DBUserMsgWorkFlowManager;
import com.galvera.qdc_im_db.manager.ImDBManager;
import com.tallevia.im.client.listener.CustomTopicMessageListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClientService extends Service {

    private static final String TAG = "ClientService---->";

    /**
     * Acquired in acquireWakeLock from onCreate and held until releaseWakeLock runs in onDestroy.
     */
    private PowerManager.WakeLock wakeLock;//唤醒锁

    /**
     * Each message handler replaces this with its own subscription, so it holds only the most
     * recent one, which is the one onDestroy disposes.
     */
    private Disposable disposable;

    //<editor-fold desc="Description 接收消息展示Consumer">

    private final Consumer<NotificationNewsMsgEntity> showNoticeConsumer = entity -> {
        // A notice without a title has already been saved to the database by this point; it just
        // gets no system notification.
        if (entity != null && !StringUtils.isEmpty(entity.getTitle())) {
            //更新通知
            showInNotificationView(entity.getCategory(), entity.getTitle());
        }
    };

    private final Consumer<MsgDto> notifyUserConsumer = msgDto -> {
        // When content is empty nothing happens at all: no notification, no bus event and no
        // dialog queueing.
        if (msgDto != null && !StringUtils.isEmpty(msgDto.getContent())) {
            //更新通知
            String title = StringUtils.isEmpty(msgDto.getTitle()) ? "提醒消息" : msgDto.getTitle();
            String content = StringUtils.isEmpty(msgDto.getContent()) ? "" : msgDto.getContent();
            String routeType = StringUtils.isEmpty(msgDto.getRouteType()) ? "" : msgDto.getRouteType();
            // The route comes from routePath for "NATIVE" and from routeUrl for any other type.
            // For example, routeType "NATIVE" with routePath "a/b" gives "a/b", while routeType
            // "H5" gives routeUrl instead.
            String route = "NATIVE".equals(routeType) ? (StringUtils.isEmpty(msgDto.getRoutePath()) ? "" : msgDto.getRoutePath()) : (StringUtils.isEmpty(msgDto.getRouteUrl()) ? "" : msgDto.getRouteUrl());
            showInNotificationView(title, content, routeType, route);
            //更新用户消息列表 且查询
            LiveDataBus.get().with("userUnReadMsg").postData(null);
            //如果是必读消息就添加到弹框队列
            String typeCode = msgDto.getTypeCode();
            if (!StringUtils.isEmpty(typeCode)) {
                // Both must-read codes go into the popup queue in the same way; any other code
                // only gets the notification and the unread refresh.
                switch (typeCode) {
                    case "mandatory_notify":
                        //必读通知
                        MustReadMessageQueueManager.getInstance().addMessage(this, msgDto);
                        break;
                    case "sms_emergency_disposal_notify":
                        MustReadMessageQueueManager.getInstance().addMessage(this, msgDto);
                        break;
                    default:
                }
            }
        }
    };


    private final Consumer<UserMsgWorkFlowMsgEntity> showUserConsumer = new Consumer<UserMsgWorkFlowMsgEntity>() {
        @Override
        public void accept(UserMsgWorkFlowMsgEntity entity) throws Exception {
            // Approvals with empty content have already been stored by
            // insertOrDeleteUserMsgAndRefresh but produce no notification or list update.
            if (entity != null && !StringUtils.isEmpty(entity.getContent())) {
                //更新通知
                String title = StringUtils.isEmpty(entity.getProcessDefinitionName()) ? "流程审批" : entity.getProcessDefinitionName();
                String content = StringUtils.isEmpty(entity.getContent()) ? "" : entity.getContent();
                String routeType = StringUtils.isEmpty(entity.getRouteType()) ? "" : entity.getRouteType();
                String route = "NATIVE".equals(routeType) ? (StringUtils.isEmpty(entity.getRoutePath()) ? "" : entity.getRoutePath()) : (StringUtils.isEmpty(entity.getRouteUrl()) ? "" : entity.getRouteUrl());
                showInNotificationView(title, content, routeType, route);
                //更新用户消息列表 且查询
                LiveDataBus.get().with("userToDoList").postData(entity);
            }
        }
    };


    /**
     * Description 处理流程审批
     */
    private final Consumer<UserMsgWorkFlowActionEntity> actionConsumer = entity -> {
        // Actions only refresh the UI through the bus; they are never stored or shown as a
        // notification.
        if (entity != null && !StringUtils.isEmpty(entity.getAction())) {
            //流程审批有处理消息需要实时显示到界面上
            LiveDataBus.get().with("userToDoActionList").postData(entity);
        }
    };

    //</editor-fold>

    @Override
    public IBinder onBind(Intent intent) {
        ChatLogUtils.i(TAG, "onBind: ");
        // Returning null means the service cannot be bound, so clients can only start it.
        return null;
    }

    /**
     * Description 解绑
     */
    @Override
    public boolean onUnbind(Intent intent) {
        ChatLogUtils.i(TAG, "ClientService onUnbind: ");
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground status is set first, before the slower setup steps, because on Android 8.0
        // and later a service started in the foreground must call startForeground soon after it
        // starts.
        initNotification();
        //获取greendao的DBManager
        initGreenDao();
        //初始化对应关系
        ActionInfoUtils.initWorkflowActionMap();
        // 获取Wake Lock对象
        acquireWakeLock();
        //启动长链接接受消息
        sysnReceiveMessage();
        ChatLogUtils.i(TAG, "ClientService onCreate");
    }

    /**
     * Description 切换用户的时候需要重新设置一下
     */
    private void initGreenDao() {
        // Clearing first keeps a previous user's database from being reused. When no user info is
        // stored, no database is opened. A username "u01" gives the database name "u01_db".
        ImDBManager.clearDbManager();
        //设置IMDBConfig 参数 这里面是动态的
        SmsCurrentUserDto smsUserInfo = OaBaseSpHelper.getSmsUserInfo();
        if (smsUserInfo != null) {
            ImDBManager.initGreenDao(new IMDBConfig.Builder().setDbName(smsUserInfo.getUsername() + "_db").build());
        }
    }

    /**
     * Description 需要处理的Notification
     */
    private void initNotification() {
        // 判断是否大于Android 8.0 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both branches use the same notification id. On Android 8.0 and later the
            // notification gets the app name, a text and a click broadcast aimed only at this
            // package.
            startForeground(13791,
                    NotificationUtils.createNotification(this, PackageUtils.getAppName(this.getApplicationContext()), "为您服务", MainApplication.getAppIcon(),
                            new Intent(ChatNotificationClickReceiver.CLICK_NOTIFICATION).setPackage(getPackageName())));

        } else {
            startForeground(13791, new Notification());
        }
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public void acquireWakeLock() {
        // A partial wake lock keeps the CPU running while the screen is off. acquire() with no
        // timeout holds it until it is released.
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        //创建一个PowerManager.WakeLock对象
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        if (null != wakeLock) {
            //保持CPU运行
            wakeLock.acquire();
        }

    }

    //释放唤醒锁
    private void releaseWakeLock() {
        // Setting the field to null makes a second call do nothing instead of releasing the lock
        // again.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the user removes the app's task.
        stopSelf();
    }

    /**
     * 启动所有订阅
     */
    public void sysnReceiveMessage() {
        ChatLogUtils.i(TAG, "sysnReceiveMessage");
        //消息通知
        sysnReceiveNotificationNewsMsg();
        //用户流程
        sysnUserMsgWorkFlowMsg();
        //通知消息
        sysnUserMsgNotifyMsg();
        //流程处理消息实时变化
        sysnUserWorkFlowActionMsg();
    }

    /**
     * Description 接收通知消息
     */
    private void sysnReceiveNotificationNewsMsg() {
        // All four fixed notice topics share one listener, and every payload goes through the same
        // insert/update/delete path.
        QdcNotificationTopicClientPro clientPro = QdcNotificationTopicClientPro.getInstance(this);
        ArrayList<String> topicList = new ArrayList<>();
        topicList.add("tallevia-im/notification/miravexNotices");
        //优秀事迹
        topicList.add("tallevia-im/notification/partyExcellentDeeds");
        //疫情
        topicList.add("tallevia-im/notification/plaguePrevention");
        //党建
        topicList.add("tallevia-im/notification/partyBuilding");
        clientPro.setNotificationTopicListener(topicList, new CustomTopicMessageListener() {
            @Override
            public void onMessage(byte[] bytes) {
                //消息通知
                insertOrDeleteNoticeMsgAndRefresh(bytes);
            }
        });
    }


    /**
     * Description 通知推送
     */
    private void insertOrDeleteNoticeMsgAndRefresh(final byte[] bytes) {
        // Empty or null payloads are dropped before any thread switch. Parsing and database work
        // run on the io scheduler, and showNoticeConsumer runs on the main thread.
        if (null != bytes && bytes.length != 0) {
            disposable = Observable.create((ObservableOnSubscribe<NotificationNewsMsgEntity>) emitter -> {
                String msg = new String(bytes);
                ChatLogUtils.i(TAG, msg);
                NotificationNewsMsgEntity entity = GsonUtils.getObject(msg, NotificationNewsMsgEntity.class);
                //存数据库
                insertNotificationNewsMsgDb(entity);
                // A payload that fails to parse into an entity emits nothing, so the consumer
                // never sees null.
                if (entity != null) {
                    emitter.onNext(entity);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(showNoticeConsumer);
        }
    }

    private void insertNotificationNewsMsgDb(NotificationNewsMsgEntity entity) {
        ///存数据库
        if (entity != null && entity.getId() != null) {
            //存数据库
            DBNotificationNewsMsgManager dbManager = DBNotificationNewsMsgManager.getInstance();
            // Looks up existing rows by the message id converted to a string, so the choice below
            // can tell a new notice from a re-sent one.
            List<NotificationNewsMsgEntity> listById = dbManager.queryEntityById(String.valueOf(entity.getId()));
            //数据库中没有存在且审核的msg
            if (ListEmptyUtil.isEmpty(listById) && entity.isPublish()) {
                dbManager.insertInfo(entity);
            } else if (entity.isPublish()) {
                //已存在（更新）
                dbManager.update(entity);
            } else {
                //取消审核（清除）
                dbManager.deleteListByMsgId(listById);
            }
            // Posted for every notice that has an id, whichever branch ran, so unread counts
            // refresh after inserts, updates and deletes alike.
            LiveDataBus.get().with("userUnReadMsg").postData(entity);
        }
    }

    /**
     * 接收流程审批信息
     */
    public void sysnUserMsgWorkFlowMsg() {
        //接受信息对应的topic
        QdcUserTopicClientPro userTopicClientPro = QdcUserTopicClientPro.getInstance(this);
        //设置订阅
        ArrayList<String> topicList = new ArrayList<>();
        ChatLogUtils.i(TAG, "流程审批主题:" + userTopicClientPro.getUserMsgSubscribeTopic("workflow", ChatProSPHelper.getUserName()));
        // The topic is built from the "workflow" key and the user name stored in ChatProSPHelper,
        // so it must be called after that name is saved.
        topicList.add(userTopicClientPro.getUserMsgSubscribeTopic("workflow", ChatProSPHelper.getUserName()));
        userTopicClientPro.setUserTopicListener(topicList, new CustomTopicMessageListener() {
            @Override
            public void onMessage(byte[] bytes) {
                ChatLogUtils.i(TAG, new String(bytes));
                //收到流程消息
                insertOrDeleteUserMsgAndRefresh(bytes);
            }
        });
    }

    /**
     * Description 通知消息
     */
    public void sysnUserMsgNotifyMsg() {
        //接受信息对应的topic
        QdcUserTopicClientPro userTopicClientPro = QdcUserTopicClientPro.getInstance(this);
        //设置订阅
        ArrayList<String> topicList = new ArrayList<>();
        ChatLogUtils.i(TAG, "通知消息:" + userTopicClientPro.getUserMsgSubscribeTopic("notify", ChatProSPHelper.getUserName()));
        topicList.add(userTopicClientPro.getUserMsgSubscribeTopic("notify", ChatProSPHelper.getUserName()));
        // The lambda stands in for CustomTopicMessageListener, which the anonymous classes in the
        // other subscriptions implement explicitly.
        userTopicClientPro.setUserTopicListener(topicList, bytes -> {
            if (null != bytes && bytes.length != 0) {
                //收到通知消息
                formatNotifyUserMsg(bytes);
            }
        });
    }

    /**
     * Description 流程审核去处理消息
     */
    public void sysnUserWorkFlowActionMsg() {
        //接受信息对应的topic
        QdcUserTopicClientPro userTopicClientPro = QdcUserTopicClientPro.getInstance(this);
        //设置订阅
        ArrayList<String> topicList = new ArrayList<>();
        ChatLogUtils.i(TAG, "流程审批处理消息:" + userTopicClientPro.getUserMsgSubscribeTopic("workflow-action", ChatProSPHelper.getUserName()));
        // Built like the other per-user topics but with the "workflow-action" key, so approval
        // status changes arrive apart from new approvals.
        topicList.add(userTopicClientPro.getUserMsgSubscribeTopic("workflow-action", ChatProSPHelper.getUserName()));
        userTopicClientPro.setUserTopicListener(topicList, new CustomTopicMessageListener() {
            @Override
            public void onMessage(byte[] bytes) {
                ChatLogUtils.i(TAG, new String(bytes));
                if (null != bytes && bytes.length != 0) {
                    formatWorkflowActionMsg(bytes);
                }
            }
        });
    }

    /**
     * Description 解析通知消息
     */
    private void formatNotifyUserMsg(byte[] bytes) {
        if (null != bytes && bytes.length != 0) {
            // Notify messages are not stored here; notifyUserConsumer raises the notification and
            // queues must-read items on the main thread.
            disposable = Observable.create((ObservableOnSubscribe<MsgDto>) emitter -> {
                String msg = new String(bytes);
                ChatLogUtils.i(TAG, "收到通知消息:" + msg);
                //消息类型
                MsgDto msgDto = GsonUtils.getObject(msg, MsgDto.class);
                if (msgDto != null) {
                    emitter.onNext(msgDto);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(notifyUserConsumer);
        }
    }


    private void insertOrDeleteUserMsgAndRefresh(final byte[] bytes) {
        if (null != bytes && bytes.length != 0) {
            // Parsing and the database write run on the io scheduler before showUserConsumer runs
            // on the main thread.
            disposable = Observable.create((ObservableOnSubscribe<UserMsgWorkFlowMsgEntity>) emitter -> {
                String msg = new String(bytes);
                ChatLogUtils.i(TAG, "收到流程审批消息:" + msg);
                //消息类型
                UserMsgWorkFlowMsgEntity entity = GsonUtils.getObject(msg, UserMsgWorkFlowMsgEntity.class);
                //存数据库
                insertUserMsgWorkFlowDb(entity);
                if (entity != null) {
                    emitter.onNext(entity);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(showUserConsumer);
        }
    }

    /**
     * Description 解析流程审批去处理消息
     */
    private void formatWorkflowActionMsg(byte[] bytes) {
        if (null != bytes && bytes.length != 0) {
            // The parse runs on the io scheduler and actionConsumer receives the entity on the
            // main thread; nothing is written to the database.
            disposable = Observable.create((ObservableOnSubscribe<UserMsgWorkFlowActionEntity>) emitter -> {
                String msg = new String(bytes);
                ChatLogUtils.i(TAG, "流程审批处理消息:" + msg);
                //消息类型
                UserMsgWorkFlowActionEntity actionEntity = GsonUtils.getObject(msg, UserMsgWorkFlowActionEntity.class);
                if (actionEntity != null) {
                    emitter.onNext(actionEntity);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(actionConsumer);
        }
    }

    /**
     * Empty title or content is replaced with "". A tap sends the broadcast to
     * ChatNotificationClickReceiver rather than opening a route.
     */
    private void showInNotificationView(String title, String content) {
        title = StringUtils.isEmpty(title) ? "" : title;
        content = StringUtils.isEmpty(content) ? "" : content;
        NotificationUtils.sendNotification(this, title, content, MainApplication.getAppIcon(),
                new Intent(ChatNotificationClickReceiver.CLICK_NOTIFICATION).setPackage(getPackageName()));
    }

    private void showInNotificationView(String title, String content, String routeType, String route) {
        // Used for user messages and approvals; a tap opens LoadingActivity with the route extras
        // from getClickPendingIntent.
        NotificationUtils.sendNotificationBackground(
                false
                , this, title, content, MainApplication.getAppIcon(), getClickPendingIntent(title, routeType, route));
    }

    public PendingIntent getClickPendingIntent(String title, String routeType, String url) {
        //点击后打开的页面
        Intent intent = new Intent(this, LoadingActivity.class);
        intent.setPackage(this.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // h5UrlStr carries whatever route the caller chose, either a native path or a URL, and
        // routeType tells the receiving screen which one it is.
        intent.putExtra("h5UrlStr", url);
        intent.putExtra("h5Title", title);
        intent.putExtra("h5NameStr", OaBaseSpHelper.getUserLoginName());
        intent.putExtra("routeType", routeType);
        // FLAG_IMMUTABLE is only added from Android 6.0, the first version that defines it.
        int intentFlag = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intentFlag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // Using the current time in milliseconds, cast to int, as the request code gives each
        // notification its own PendingIntent with its own extras. FLAG_CANCEL_CURRENT only
        // replaces one that has the same request code.
        return PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, intentFlag);
    }

    /**
     * Description 更新DB流程变化
     */
    private void insertUserMsgWorkFlowDb(UserMsgWorkFlowMsgEntity entity) {
        // Approvals are inserted directly, without the id lookup and publish check used for
        // notices.
        if (entity != null) {
            //更新数据库
            DBUserMsgWorkFlowManager.getInstance().insertInfo(entity);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cleanup is wrapped in a try so that an error from a topic client or the disposal is
        // logged instead of crashing teardown. The wake lock is released first, so it is freed
        // even if a later step throws.
        try {
            ChatLogUtils.i(TAG, "onDestroy");
            // Release wake Lock
            releaseWakeLock();
            QdcUserTopicClientPro.getInstance(this).stopInstance();
            QdcNotificationTopicClientPro.getInstance(this).stopInstance();
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            ChatLogUtils.i(TAG, "onDestroy 失败" + e.getMessage());
        }
    }


}
