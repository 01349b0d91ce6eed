/*
 * Registers a pub-message listener with the IM client for three audiences: the user's department,
 * the department as a receiver, and the current user. Each setter builds an RxJava Observable
 * whose body fetches the shared ImClient on an io thread, hands the listener to its PubClient,
 * then emits Response.ok and completes. The results go to an observer on the main thread that only
 * logs. That observer is stored in CompositeDisposableManager under a key for its audience.
 * stopInstance disposes through that manager and clears the singleton, and callers reach the
 * object only through getInstance.
 */
package com.galvera.android.imsdk.core.client;

import android.content.Context;

import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.galvera.android.imsdk.core.utils.CompositeDisposableManager;
import com.tallevia.im.client.ImClient;
import com.tallevia.im.client.listener.PubMessageListener;
import com.tallevia.im.core.topic.TopicHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/** Pub 消息监听
  * @ClassName: QdcPubClientPro
  */
public class QdcPubClientPro {
    private static final String TAG = "QdcPubClientPro";
    /**
     * Held volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference to a partly constructed object.
     */
    private static volatile QdcPubClientPro qdcPubClient = null;
    /**
     * Set from the first getInstance call only; later calls with a different context do not
     * replace it.
     */
    private Context context = null;
    /**
     * Key under which setPubMessageListener stores its observer; it is public and not final, so
     * other code can read it or reassign it.
     */
    public static String KEY_PUBMESSAGELISTENER = "PubMessageListener";
    /**
     * The two department keys differ from KEY_PUBMESSAGELISTENER, so each setter's observer is
     * stored under its own name.
     */
    private String KEY_DEPTPUBMESSAGELISTENER = "DeptPubMessageListener";
    private String KEY_RECEIVERDEPTPUBMESSAGELISTENER = "ReceiverDeptPubMessageListener";

    private QdcPubClientPro(Context context) {
        this.context = context;
    }

    /**
     * The unlocked check skips synchronization once the instance exists. The second check inside
     * the lock stops two threads that both saw null from creating two instances. When an instance
     * already exists, the context argument is ignored.
     */
    public static QdcPubClientPro getInstance(Context context) {
        if(qdcPubClient == null){
            synchronized (QdcPubClientPro.class){
                if(qdcPubClient == null){
                    qdcPubClient= new QdcPubClientPro(context);
                }
            }
        }
        return qdcPubClient;
    }

    /**
     * 设置订阅PubMessageListener (部门)
     *
     * @param pubMessageListener pubMessageListener
     */
    public void setDeptPubMessageListener(PubMessageListener pubMessageListener) {
        try {
            // The four department topic names are built from the stored department id before
            // subscribing, and they feed only the log lines below; the listener itself is
            // registered by department id. Any exception thrown while building them lands in the
            // outer catch and is only logged.
            final String topicName = TopicHelper.getPubMessageDeptSubscribeTopic(ChatProSPHelper.getDepId());
            final String receiptTopicName = TopicHelper.getPubReceiptDeptSubscribeTopic(ChatProSPHelper.getDepId());
            final String replyTopicName = TopicHelper.getPubReplyDeptSubscribeTopic(ChatProSPHelper.getDepId());
            final String withdrawTopicName = TopicHelper.getPubWithdrawDeptSubscribeTopic(ChatProSPHelper.getDepId());

            Observable observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(ObservableEmitter<Response> e) throws Exception {
                    // This runs on an io thread because of subscribeOn below. If no messaging
                    // client exists, the body returns without calling onNext or onComplete, so the
                    // observer logs nothing and the listener is not set.
                    ImClient imClient = IMClientFactory.getMsgInstance();
                    if (imClient == null) {
                        return;
                    }
                    ChatLogUtils.i(TAG, "setDeptPubMessageListener: topicName  " + topicName);
                    ChatLogUtils.i(TAG, "setDeptPubMessageListener: receiptTopicName  " + receiptTopicName);
                    ChatLogUtils.i(TAG, "setDeptPubMessageListener: replyTopicName  " + replyTopicName);
                    ChatLogUtils.i(TAG, "setDeptPubMessageListener: withdrawTopicName  " + withdrawTopicName);

                    //获取 PubClient 管理类
                    imClient.getPubClient().setDeptPubMessageListener(pubMessageListener, ChatProSPHelper.getDepId());
                    // Emitted only after the PubClient call returns; an exception from that call
                    // is routed by Observable.create to onError instead.
                    e.onNext(Response.ok());
                    e.onComplete();
                }
            });
            // The observer does nothing with results: onNext ignores the ok response, onError logs
            // the message and onComplete logs completion.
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
            // subscribeOn moves the body, including the client calls, off the caller's thread, and
            // observeOn delivers the callbacks on the Android main thread. The method therefore
            // returns before the listener is actually set.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);
            // The observer is stored after subscribing so stopInstance can dispose it through the
            // shared manager; once disposed, it receives no further callbacks.
            CompositeDisposableManager.getInstance().add(KEY_DEPTPUBMESSAGELISTENER, disposableObserver);
            ChatLogUtils.i(TAG, "setDeptPubMessageListener: end");
        } catch (Exception e) {
            ChatLogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 设置订阅PubMessageListener (接收部门)
     *
     * @param pubMessageListener pubMessageListener
     */
    public void setReceiverDeptPubMessageListener(PubMessageListener pubMessageListener) {
        try {
            // Unlike the department setter, these names come from the plain subscribe-topic
            // helpers, with the id prefixed by "dept-" (id 12 becomes "dept-12"). Again they only
            // feed the log lines.
            final String topicName = TopicHelper.getPubMessageSubscribeTopic("dept-" + ChatProSPHelper.getDepId());
            final String receiptTopicName = TopicHelper.getPubReceiptSubscribeTopic("dept-" + ChatProSPHelper.getDepId());
            final String replyTopicName = TopicHelper.getPubReplySubscribeTopic("dept-" + ChatProSPHelper.getDepId());
            final String withdrawTopicName = TopicHelper.getPubWithdrawSubscribeTopic("dept-" + ChatProSPHelper.getDepId());

            Observable observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(ObservableEmitter<Response> e) throws Exception {
                    ImClient imClient = IMClientFactory.getMsgInstance();
                    // Here the names are logged before the client null check, so they appear even
                    // when no client exists and nothing is registered.
                    ChatLogUtils.i(TAG, "setReceiverDeptPubMessageListener: topicName" + topicName);
                    ChatLogUtils.i(TAG, "setReceiverDeptPubMessageListener: receiptTopicName" + receiptTopicName);
                    ChatLogUtils.i(TAG, "setReceiverDeptPubMessageListener: replyTopicName" + replyTopicName);
                    ChatLogUtils.i(TAG, "setReceiverDeptPubMessageListener: withdrawTopicName" + withdrawTopicName);
                    if (imClient == null) {
                        return;
                    }
                    // This passes the bare department id, without the "dept-" prefix used for the
                    // logged names.
                    imClient.getPubClient().setReceiverDeptPubMessageListener(pubMessageListener, ChatProSPHelper.getDepId());
                    e.onNext(Response.ok());
                    e.onComplete();
                }
            });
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
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);
            // This is stored under its own key, so it stays apart from the observer of
            // setDeptPubMessageListener.
            CompositeDisposableManager.getInstance().add(KEY_RECEIVERDEPTPUBMESSAGELISTENER, disposableObserver);
            ChatLogUtils.i(TAG, "setDeptPubMessageListener: end");
        } catch (Exception e) {
            ChatLogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 设置订阅PubMessageListener
     *
     * @param pubMessageListener pubMessageListener
     */
    public void setPubMessageListener(PubMessageListener pubMessageListener) {
        try {
            // Here every topic name is built inside the body, so this happens on the io thread and
            // only once a client exists.
            Observable observable = Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(ObservableEmitter<Response> e) throws Exception {
                    ImClient imClient = IMClientFactory.getMsgInstance();
                    if (imClient == null) {
                        return;
                    }
                    final String pubTopic = TopicHelper.getPubMessageSubscribeTopic(ChatProSPHelper.getUserId());
                    // The topics built for id "0" (pubCommonTopic and pubCommonWithdrawTopic) are
                    // logged beside the per-user ones; receipt and reply have only a per-user form
                    // here.
                    final String pubCommonTopic = TopicHelper.getPubMessageSubscribeTopic("0");
                    final String pubWithdrawTopic = TopicHelper.getPubWithdrawSubscribeTopic(ChatProSPHelper.getUserId());
                    final String pubCommonWithdrawTopic = TopicHelper.getPubWithdrawSubscribeTopic("0");

                    final String pubReceiptTopic = TopicHelper.getPubReceiptSubscribeTopic(ChatProSPHelper.getUserId());
                    final String pubReplyTopic = TopicHelper.getPubReplySubscribeTopic(ChatProSPHelper.getUserId());

                    ChatLogUtils.i(TAG, "setPubMessageListener: pubTopic" + pubTopic);
                    ChatLogUtils.i(TAG, "setPubMessageListener: pubCommonTopic" + pubCommonTopic);
                    ChatLogUtils.i(TAG, "setPubMessageListener: pubWithdrawTopic" + pubWithdrawTopic);
                    ChatLogUtils.i(TAG, "setPubMessageListener: pubCommonWithdrawTopic" + pubCommonWithdrawTopic);
                    ChatLogUtils.i(TAG, "setPubMessageListener: pubReceiptTopic" + pubReceiptTopic);
                    ChatLogUtils.i(TAG, "setPubMessageListener: pubReplyTopic" + pubReplyTopic);

                    // Unlike the department setters, no id is passed; the PubClient receives only
                    // the listener.
                    imClient.getPubClient().setPubMessageListener(pubMessageListener);
                    e.onNext(Response.ok());
                    e.onComplete();
                }
            });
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
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposableObserver);
            // Stored under KEY_PUBMESSAGELISTENER, the public key other code can use to refer to
            // this observer.
            CompositeDisposableManager.getInstance().add(KEY_PUBMESSAGELISTENER, disposableObserver);
            ChatLogUtils.i(TAG, "setPubMessageListener: end");
        } catch (Exception e) {
            ChatLogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * This disposes through the shared CompositeDisposableManager instance, which all three
     * setters register with. It then clears the singleton, so the next getInstance builds a fresh
     * object with whatever context it is given.
     */
    synchronized public void stopInstance() {
        ChatLogUtils.i(TAG, "stopInstance ");
        CompositeDisposableManager.getInstance().dispose();
        qdcPubClient = null;
    }

}
