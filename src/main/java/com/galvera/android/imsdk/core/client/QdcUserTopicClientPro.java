/*
 * Subscribes one listener to a caller-supplied list of topics on the IM admin client, off the main
 * thread. setUserTopicListener wraps the loop in an RxJava Observable run on an io thread and
 * reports through a logging observer on the main thread. That observer is stored in
 * CompositeDisposableManager, and stopInstance disposes through the manager and clears the
 * singleton. getUserMsgSubscribeTopic only builds a topic name and subscribes nothing.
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
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * @ClassName: QdcUserTopicClientPro
 * @Description: 用户主题监听
 */
public class QdcUserTopicClientPro {
    private static final String TAG = "QdcUserTopicClient";
    /**
     * Held volatile so the double-checked locking in getInstance cannot expose a partly
     * constructed object.
     */
    private static volatile QdcUserTopicClientPro client = null;
    private Context context = null;
    /**
     * Same string as QdcUserEventClientPro.KEY_DISPOSABLEOBSERVER, so observers from both clients
     * are stored under one key name.
     */
    public static String KEY_DISPOSABLEOBSERVER = "disposableObserver";

    private QdcUserTopicClientPro(Context context) {
        this.context = context;
    }

    /**
     * The context is used only when the instance is first created; later calls return the existing
     * object unchanged.
     */
    public static QdcUserTopicClientPro getInstance(Context context) {
        if (client == null) {
            synchronized (QdcUserTopicClientPro.class) {
                if (client == null) {
                    client = new QdcUserTopicClientPro(context);
                }
            }
        }
        return client;
    }

    /**
     * 设置 用户主题监听
     *
     * @param topicNameList topicName
     * @param listener      listener
     */
    public void setUserTopicListener(ArrayList<String> topicNameList, CustomTopicMessageListener listener) {
        try {
            Observable observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(ObservableEmitter<Response> e) throws Exception {
                    // If either client is missing, the body returns without emitting, so neither
                    // the success message nor completion is logged.
                    ImClient imClient = IMClientFactory.getMsgInstance();
                    if (imClient == null) {
                        return;
                    }
                    AdminClient adminClient = imClient.getAdminClient();
                    if (adminClient == null) {
                        return;
                    }
                    // A null or empty list subscribes nothing but still emits ok. Entries go to
                    // subscribe in list order, and a topic listed twice is passed twice. If one
                    // call throws, the earlier calls are not undone here and the error goes to
                    // onError.
                    if (topicNameList != null && topicNameList.size() > 0) {
                        for (String topicName : topicNameList) {
                            adminClient.subscribe(topicName, listener);
                        }
                    }
                    e.onNext(Response.ok());
                    e.onComplete();
                }
            });
            DisposableObserver<Response> disposableObserver = new DisposableObserver<Response>() {
                @Override
                public void onNext(Response value) {
                    // Reached only when the whole loop finished without throwing.
                    ChatLogUtils.i(TAG, "用户消息接收成功");
                }

                @Override
                public void onError(Throwable e) {
                    ChatLogUtils.i(TAG, "用户消息接收失败" + e.getMessage());
                }

                @Override
                public void onComplete() {
                    ChatLogUtils.i(TAG, "完成");
                }
            };
            // The loop runs on an io thread and the callbacks arrive on the main thread, so the
            // method returns before any topic is subscribed.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);
            // The observer is stored so stopInstance can dispose it through the shared manager.
            CompositeDisposableManager.getInstance().add(KEY_DISPOSABLEOBSERVER, disposableObserver);
            ChatLogUtils.i(TAG, "setPubMessageListener: end");
        } catch (Exception e) {
            ChatLogUtils.e(TAG, e.getMessage());
        }

    }

    /**
     * 消息订阅主题 tallevia-im/user/{type}/{username}
     *
     * @param userName userName
     * @param type     type
     * @return 订阅主题
     */
    public String getUserMsgSubscribeTopic(String type, String userName) {
        // Type "event" with user name "u1" gives "tallevia-im/user/event/u1".
        return TopicBuilder.from("tallevia-im/user/{type}/{username}")
                .set("type", type)
                .set("username", userName)
                .build();
    }

    /**
     * This disposes through the shared manager instance, then clears the singleton so the next
     * getInstance builds a new object.
     */
    synchronized public void stopInstance() {
        ChatLogUtils.i(TAG, "stopInstance ");
        CompositeDisposableManager.getInstance().dispose();
        client = null;
    }
}
