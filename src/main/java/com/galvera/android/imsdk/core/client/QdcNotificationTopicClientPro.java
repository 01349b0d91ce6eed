/*
 * Subscribes a listener to notification topics and builds the topic name for a notification type.
 * setNotificationTopicListener subscribes each listed topic through the admin client of the shared
 * IM client on an io thread. It logs the outcome on the main thread and registers the observer
 * with the shared CompositeDisposableManager. getNotificationSubscribeTopic only builds a string
 * and touches no instance state. stopInstance disposes through the manager and clears the
 * singleton.
 */
package com.galvera.android.imsdk.core.client;

import android.content.Context;

import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.CompositeDisposableManager;
import com.tallevia.im.client.AdminClient;
import com.tallevia.im.client.ImClient;
import com.tallevia.im.client.listener.CustomTopicMessageListener;
import com.tallevia.im.core.topic.TopicBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class QdcNotificationTopicClientPro {

    public static String KEY_DISPOSABLEOBSERVER = "disposableObserver";
    private static final String TAG = "QdcNotificationTopicClientPro";
    private static volatile QdcNotificationTopicClientPro client = null;
    private Context context;

    private QdcNotificationTopicClientPro(Context context) {
        this.context = context;
    }

    /**
     * Returns the existing instance when present; the context is stored only by the call that
     * creates it.
     */
    public static QdcNotificationTopicClientPro getInstance(Context context) {
        //对象实例化时与getInstance()方法是同一个锁
        //防止多线程同时访问
        synchronized (QdcNotificationTopicClientPro.class) {
            //判断是否已经创建实例
            if (client == null) {
                synchronized (QdcNotificationTopicClientPro.class) {
                    if (client == null) {
                        client = new QdcNotificationTopicClientPro(context);
                    }
                }
            }
            return client;
        }
    }

    /**
     * 设置通知订阅消息监听
     * @param taskList
     * @param listener
     */
    public void setNotificationTopicListener(final ArrayList<String> taskList, final CustomTopicMessageListener listener) {
        // The try covers setup on the calling thread; exceptions thrown inside subscribe on the io
        // thread are routed to onError instead.
        try {
            Observable<Response> observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Response> emitter) throws Exception {
                    ImClient imClient = IMClientFactory.getMsgInstance();
                    // With no IM client this returns without emitting, so the observer logs
                    // nothing. A null admin client, by contrast, still reaches the success
                    // emission below.
                    if(imClient==null) return;
                    AdminClient adminClient = imClient.getAdminClient();
                    if (adminClient != null) {
                        // A null or empty list subscribes nothing; each entry, duplicates
                        // included, is passed to subscribe with the same listener.
                        if (taskList != null && taskList.size() > 0) {
                            for (String topic : taskList) {
                                adminClient.subscribe(topic, listener);
                            }
                        }
                    }
                    emitter.onNext(Response.ok());
                    emitter.onComplete();
                }
            });
            DisposableObserver<Response> disposableObserver = new DisposableObserver<Response>() {
                @Override
                public void onNext(@NonNull Response response) {
                    // Runs once, for the single Response.ok() emitted after subscribing, not for
                    // each notification; incoming messages go to the listener.
                    ChatLogUtils.i(TAG, "通知消息接收成功");
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Logs the failure message appended to the fixed text; the throwable itself is
                    // not kept.
                    ChatLogUtils.i(TAG, "通知消息接收失败"+e.getMessage());
                }

                @Override
                public void onComplete() {
                    ChatLogUtils.i(TAG, "完成");
                }
            };
            // 在io线程执行，在主线程回调
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver); // 上游和下游关联起来
            // 添加到CompositeDisposableManager中，便于统一释放
            CompositeDisposableManager.getInstance().add(KEY_DISPOSABLEOBSERVER, disposableObserver);

            // Logged on the calling thread right after setup, possibly before any topic has been
            // subscribed on the io thread.
            ChatLogUtils.i(TAG, "setPubMessageListener: end");
        } catch (Exception e) {
            ChatLogUtils.e(TAG, e.getMessage());
        }

    }

    /**
     * 获取某类通知的订阅主题
     * @param notificationType
     * @return String
     */
    public String getNotificationSubscribeTopic(String notificationType){
        // Fills the {type} placeholder; for example, "flight" gives
        // "tallevia-im/notification/flight".
        return TopicBuilder.from("tallevia-im/notification/{type}").set("type", notificationType).build();
    }

    /**
     * 关闭单例对象
     */
    public synchronized void stopInstance() {
        ChatLogUtils.i(TAG, "stopInstance ");
        CompositeDisposableManager.getInstance().dispose();
        // Clearing the field lets the next getInstance create a new instance with a new context.
        client = null;
    }
}
