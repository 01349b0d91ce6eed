/*
 * Subscribes one listener to a list of custom topics through the admin client of the shared IM
 * client. setCustomTopicListener does the subscribing on an io thread inside a one-shot Observable
 * and reports completion to a main-thread observer. It registers that observer with the shared
 * CompositeDisposableManager. stopInstance disposes through that manager and then clears the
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class QdcCustomClientPro {

    public static String KEY_DISPOSABLEOBSERVER = "disposableObserver";
    private static final String TAG = "QdcCustomClientPro";
    private static volatile QdcCustomClientPro client = null;
    private Context context;

    private QdcCustomClientPro(Context context) {
        this.context = context;
    }

    /**
     * Returns the existing instance when there is one; the context is kept only from the call that
     * creates it.
     */
    public static QdcCustomClientPro getInstance(Context context) {
        //对象实例化时与getInstance()方法是同一个锁
        //防止多线程一起
        synchronized (QdcCustomClientPro.class) {
            //判断是否已经创建实例
            if (client == null) {
                synchronized (QdcCustomClientPro.class) {
                    if (client == null) {
                        client = new QdcCustomClientPro(context);
                    }
                }
            }
            return client;
        }
    }

    /**
     * 设置自定义订阅消息监听
     * @param taskList
     * @param listener
     */
    public void setCustomTopicListener(final ArrayList<String> taskList, final CustomTopicMessageListener listener) {
        // The try covers building and subscribing the stream on the calling thread; failures
        // inside subscribe, which run on the io thread, go to onError instead.
        try {
            Observable<Response> observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Response> emitter) throws Exception {
                    ImClient imClient = IMClientFactory.getMsgInstance();
                    // Returning here without emitting means the observer receives neither onNext
                    // nor onComplete. So when there is no IM client or admin client, the
                    // completion log never appears.
                    if (imClient == null) {
                        return;
                    }

                    AdminClient adminClient = imClient.getAdminClient();
                    if (adminClient == null) {
                        return;
                    }
                    // A null or empty list subscribes nothing yet still emits success. Every entry
                    // is passed to subscribe with the same listener, so a topic listed twice is
                    // subscribed twice.
                    if (taskList != null && taskList.size() > 0) {
                        for (String topic : taskList) {
                            adminClient.subscribe(topic, listener);
                        }
                    }
                    emitter.onNext(Response.ok());
                    emitter.onComplete();
                }
            });
            DisposableObserver<Response> disposableObserver = new DisposableObserver<Response>() {
                @Override
                public void onNext(@NonNull Response response) {

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Receives exceptions thrown by adminClient.subscribe or the client lookups on
                    // the io thread; only the message is logged.
                    ChatLogUtils.i(TAG, e.getMessage());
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

            // Logged on the calling thread once the stream is set up, which can be before the
            // io-thread subscriptions have run.
            ChatLogUtils.i(TAG, "setPubMessageListener: end");
        } catch (Exception e) {
            ChatLogUtils.e(TAG, e.getMessage());
        }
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
