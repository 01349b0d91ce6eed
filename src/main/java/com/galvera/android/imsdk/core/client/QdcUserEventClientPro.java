/*
 * Subscribes a listener to the current user's event topic on the IM admin client.
 * setUserEventMessageListener runs the subscription on an io thread inside an RxJava Observable,
 * delivers a result that is only logged on the main thread, and stores the observer in
 * CompositeDisposableManager. getUserMsgSubscribeTopic supplies the topic name from its template,
 * and stopInstance disposes through the manager and clears the singleton.
 */
package com.galvera.android.imsdk.core.client;

import android.content.Context;

import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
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

/** eventMessage 监听
  * @ClassName: QdcUserEventClientPro
  */
public class QdcUserEventClientPro {
    private static final String TAG = "QdcUserEventClientPro";
    /**
     * Held volatile so the double-checked locking in getInstance never publishes a partly
     * constructed object.
     */
    private static volatile QdcUserEventClientPro qdcEventClient = null;
    /**
     * Set from the first getInstance call only; later contexts are ignored.
     */
    private Context context = null;
    /**
     * This is the same string as the key of the same name in QdcUserTopicClientPro, so both
     * clients store their observers under one name.
     */
    public static String KEY_DISPOSABLEOBSERVER = "disposableObserver";

    private QdcUserEventClientPro(Context context) {
        this.context = context;
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static QdcUserEventClientPro getInstance(Context context) {
        if(qdcEventClient == null){
            synchronized (QdcUserEventClientPro.class){
                if(qdcEventClient == null){
                    qdcEventClient= new QdcUserEventClientPro(context);
                }
            }
        }
        return qdcEventClient;
    }

    /**
     * 设置 事件消息监听
     *
     * @param messageListener customTopicMessageListener
     *
     */
    public void setUserEventMessageListener(CustomTopicMessageListener messageListener) {
        try {
            Observable observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(ObservableEmitter<Response> e) throws Exception {
                    // Unlike the pub setters, a missing ImClient or AdminClient does not end the
                    // body early. It still emits ok and completes, so completion is logged even
                    // when nothing was subscribed.
                    ChatLogUtils.i(TAG, "setEventMessageListener: start");
                    ImClient imClient = IMClientFactory.getMsgInstance();
                    if (imClient != null) {
                        AdminClient adminClient = imClient.getAdminClient();
                        if (adminClient != null) {
                            // The topic is built from the stored user name: type "event" with user
                            // name "u1" gives "tallevia-im/user/event/u1".
                            String eventTopic = getUserMsgSubscribeTopic("event",ChatProSPHelper.getUserName());
                            // If subscribe throws, Observable.create routes the exception to
                            // onError and the ok response below is never emitted.
                            adminClient.subscribe(eventTopic, messageListener);
                        }
                    }
                    e.onNext(Response.ok());
                    e.onComplete();
                }
            });
            // The observer only logs; it ignores the ok value and writes out the error message or
            // completion.
            DisposableObserver<Response> disposableObserver = new DisposableObserver<Response>() {
                @Override
                public void onNext(Response value) {

                }

                @Override
                public void onError(Throwable e) {
                    ChatLogUtils.i(TAG, e.getMessage());
                }

                @Override
                public void onComplete() {
                    ChatLogUtils.i(TAG, "完成");
                }
            };
            // The subscription happens on an io thread and the callbacks arrive on the main
            // thread, so the method returns before the topic is subscribed.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);
            // The observer is stored so stopInstance can dispose it through the shared manager.
            CompositeDisposableManager.getInstance().add(KEY_DISPOSABLEOBSERVER, disposableObserver);
            ChatLogUtils.i(TAG, "setEventMessageListener: end");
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
        // Placeholders are filled by name: type "event" and user name "u1" give
        // "tallevia-im/user/event/u1".
        return TopicBuilder.from("tallevia-im/user/{type}/{username}")
                .set("type", type)
                .set("username", userName)
                .build();
    }

    /**
     * This disposes through the shared manager instance, then clears the singleton so the next
     * getInstance creates a new object with the context passed then.
     */
    synchronized public void stopInstance() {
        ChatLogUtils.i(TAG, "stopInstance ");
        CompositeDisposableManager.getInstance().dispose();
        qdcEventClient = null;
    }
}
