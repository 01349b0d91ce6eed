/*
 * Registers an app-supplied chat message listener on the shared IM client from a background
 * thread. getInstance keeps one instance until stopInstance clears it. setChatMessageListener
 * builds a one-shot Observable that does the registration on an io thread and delivers the outcome
 * to an observer on the main thread. It then adds that observer to the shared
 * CompositeDisposableManager so stopInstance can dispose it.
 */
package com.galvera.android.imsdk.core.client;

import android.content.Context;

import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.CompositeDisposableManager;
import com.tallevia.im.client.ImClient;
import com.tallevia.im.client.listener.ChatMessageListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 聊天消息相关Api
 */
public class QdcChatClientPro {

    public static String KEY_DISPOSABLEOBSERVER = "disposableObserver";
    private static final String TAG = "QdcChatClientPro";
    /**
     * Holds the singleton; stopInstance resets it to null so the next getInstance builds a fresh
     * one.
     */
    private static volatile QdcChatClientPro QdcChatClientPro = null;
    private Context context;

    private QdcChatClientPro(Context context) {
        this.context = context;
    }

    /**
     * The context argument is used only on the call that creates the instance; later calls return
     * the existing object unchanged.
     */
    public static QdcChatClientPro getInstance(Context context) {
        //对象实例化时与getInstance()方法是同一个锁
        //防止多线程一起
        synchronized (QdcChatClientPro.class) {
            //判断是否已经创建实例
            if (QdcChatClientPro == null) {
                synchronized (QdcChatClientPro.class) {
                    if (QdcChatClientPro == null) {
                        QdcChatClientPro = new QdcChatClientPro(context);
                    }
                }
            }
            return QdcChatClientPro;
        }
    }

    /**
     * 设置聊天消息监听
     * @param chatMessageListener
     */
    public void setChatMessageListener(final ChatMessageListener chatMessageListener) {
        ChatLogUtils.i(TAG, "setChatMessageListener start");
        Observable<Response> observable = Observable.create(new ObservableOnSubscribe<Response>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Response> emitter) throws Exception {
                // Looked up at subscription time on the io thread, not when the method is called,
                // so it reflects whichever client exists then.
                ImClient imClient = IMClientFactory.getMsgInstance();
                if (imClient != null) {
                    imClient.getChatClient().setChatMessageListener(chatMessageListener);
                }
                // Emitted even when imClient is null, so a success here does not show that the
                // listener was attached.
                emitter.onNext(Response.ok());
                emitter.onComplete();
            }
        });
        // onNext ignores the value; an exception thrown inside subscribe arrives in onError and is
        // only logged, never passed back to the caller.
        DisposableObserver<Response> disposableObserver = new DisposableObserver<Response>() {
            @Override
            public void onNext(@NonNull Response response) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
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
    }

    /**
     * 关闭单例对象
     */
    public synchronized void stopInstance() {
        ChatLogUtils.i(TAG, "stopInstance ");
        // Disposes through the CompositeDisposableManager singleton, which every client class in
        // this package adds its observers to under the same key name.
        CompositeDisposableManager.getInstance().dispose();
        QdcChatClientPro = null;
    }
}
