/*
 * Attaches a user event listener to the event client of the shared IM client.
 * setEventMessageListener does the attachment on an io thread inside a one-shot Observable and
 * observes the result on the main thread. It registers the observer with the shared
 * CompositeDisposableManager, so stopInstance can dispose it before clearing the singleton.
 */
package com.galvera.android.imsdk.core.client;

import android.content.Context;

import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.CompositeDisposableManager;
import com.tallevia.im.client.ImClient;
import com.tallevia.im.client.listener.UserEventMessageListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class QdcEventClientPro {

    public static String KEY_DISPOSABLEOBSERVER = "disposableObserver";
    private static final String TAG = "QdcEventClient";
    private static volatile QdcEventClientPro qdcEventClient = null;
    private Context context;

    private QdcEventClientPro(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the existing instance and keep the context from the first call.
     */
    public static QdcEventClientPro getInstance(Context context) {
        //对象实例化时与getInstance()方法是同一个锁
        //防止多线程一起
        synchronized (QdcEventClientPro.class) {
            //判断是否已经创建实例
            if (qdcEventClient == null) {
                synchronized (QdcEventClientPro.class) {
                    if (qdcEventClient == null) {
                        qdcEventClient = new QdcEventClientPro(context);
                    }
                }
            }
            return qdcEventClient;
        }
    }

    public void setEventMessageListener(final UserEventMessageListener userEventMessageListener) {
        // Catches only exceptions thrown on the calling thread while building or subscribing the
        // stream; errors inside subscribe reach onError.
        try {
            Observable<Response> observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Response> emitter) throws Exception {
                    // Logged from the io thread, so it may appear after the end message that the
                    // calling thread logs.
                    ChatLogUtils.i(TAG, "setEventMessageListener: start");
                    ImClient mclient = IMClientFactory.getMsgInstance();
                    if (mclient != null) {
                        // Any exception thrown here, including one from getEventClient(), goes to
                        // onError and is logged rather than reaching the caller.
                        mclient.getEventClient().setUserEventMessageListener(userEventMessageListener);
                    } else {
                        ChatLogUtils.i(TAG, "setEventMessageListener: mclient为空");
                    }
                    // Emitted on both branches, so a missing client still ends in onNext and
                    // onComplete.
                    emitter.onNext(Response.ok());
                    emitter.onComplete();
                }
            });
            DisposableObserver<Response> disposableObserver = new DisposableObserver<Response>() {
                @Override
                public void onNext(@io.reactivex.annotations.NonNull Response response) {

                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    // Only the message is logged; the throwable and its stack trace are dropped.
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
            // Marks that setup returned on the calling thread, not that the listener is attached
            // yet.
            ChatLogUtils.i(TAG, "setEventMessageListener: end");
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
        qdcEventClient = null;
    }
}
