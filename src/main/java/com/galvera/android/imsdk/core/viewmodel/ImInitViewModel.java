/*
 * Runs an IM client session behind LiveData. init runs the blocking login on an io thread and
 * delivers one Response to loginLiveData on the main thread, saving the user and department ids on
 * success. The connect listener passed to the client posts ConnectionStatus codes into
 * connectionStatusLiveData. logout, disConnect and reconnect each take the shared client from
 * IMClientFactory and run the matching call off the main thread; only logout reports a result,
 * through logoutLiveData. The login and logout observers are registered in
 * CompositeDisposableManager under KEY_LOGIN and KEY_LOGOUT, and onCleared disposes that manager.
 */
package com.galvera.android.imsdk.core.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.imsdk.core.api.Response;
import com.galvera.android.imsdk.core.config.ImConfig;
import com.galvera.android.imsdk.core.manager.IMClientFactory;
import com.galvera.android.imsdk.core.utils.ChatLogUtils;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.galvera.android.imsdk.core.utils.CompositeDisposableManager;
import com.tallevia.im.client.ConnectOptions;
import com.tallevia.im.client.ImClient;
import com.tallevia.im.client.internal.exception.SystemException;
import com.tallevia.im.client.listener.ConnectListener;
import com.tallevia.im.client.model.UserDto;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ImInitViewModel extends ViewModel {
    private static final String TAG = "liveDataEvent";

    /**
     * Stays null until synLoginLiveData is called, yet init's observer writes to it directly, so
     * the getter must run before init's result is delivered.
     */
    private MutableLiveData<Response<?>> loginLiveData = null;
    /**
     * The same rule holds here: synLogoutLiveData must create this before logout's observer
     * receives a result.
     */
    private MutableLiveData<Response<?>> logoutLiveData = null;
    /**
     * Created eagerly, so the connect listener can post to it even if connectionStatusLiveData()
     * was never called.
     */
    private MutableLiveData<Integer> connectionStatusLiveData = new MutableLiveData<>();
    private ImConfig imConfig;

    /**
     * Key under which init's observer is added to CompositeDisposableManager.
     */
    public static String KEY_LOGIN = "login";
    public static String KEY_LOGOUT = "logOut";


    public MutableLiveData<Response<?>> synLoginLiveData() {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        return loginLiveData;
    }

    public MutableLiveData<Response<?>> synLogoutLiveData() {
        if (logoutLiveData == null) {
            logoutLiveData = new MutableLiveData<>();
        }
        return logoutLiveData;
    }

    public MutableLiveData<Integer> connectionStatusLiveData() {
        if (connectionStatusLiveData == null) {
            connectionStatusLiveData = new MutableLiveData<>();
        }
        return connectionStatusLiveData;
    }


    /**
     * Builds a single-item Observable around login, runs it on an io thread and handles the result
     * on the main thread. AutoDispose ties the subscription to lifecycleOwner's lifecycle. The
     * result lands only in loginLiveData; connection state changes arrive separately through the
     * listener inside login.
     */
    public void init(ImConfig imConfig, ConnectOptions connectOptions, LifecycleOwner lifecycleOwner){
        this.imConfig=imConfig;


        Observable<Response<?>> observable = Observable.create(new ObservableOnSubscribe<Response<?>>() {
            @Override
            public void subscribe(ObservableEmitter<Response<?>> emitter) throws Exception {
                ChatLogUtils.i(TAG, "initImClientSdk login");

                // Blocks until login returns, then emits exactly one Response. Any exception other
                // than SystemException escapes subscribe and reaches onError.
                emitter.onNext(login(connectOptions));

                emitter.onComplete();
            }
        });

        DisposableObserver<Response<?>> disposableObserver = new DisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                ChatLogUtils.i(TAG, "初始化消息成功");
                // When login caught a SystemException, the userDto it wrapped is null, and the
                // check below turns that into a failure.
                if (response.isSuccess()) {

                    // The cast holds for responses built by login, whose payload is the UserDto
                    // from the client.
                    UserDto userDto = (UserDto) response.getData();

                    if (userDto == null) {
                        loginLiveData.setValue(Response.fail("获取用户信息失败"));
                    } else {

                        ChatLogUtils.i(TAG, "初始化消息成功" + GsonUtils.formateObjectToJson(userDto));
                        // Stored for later use. The numeric id is converted to its string form,
                        // e.g. 42 becomes "42"; the department id is saved as returned.
                        ChatProSPHelper.saveUserId(String.valueOf(userDto.getId()));
                        ChatProSPHelper.saveDepId(userDto.getDeptId());

                        loginLiveData.setValue(response);


                    }

                } else {
                    loginLiveData.setValue(Response.fail("初始化消息报错了"));
                }

            }

            @Override
            public void onError(Throwable e) {
                ChatLogUtils.e(TAG, "初始化消息报错了:" + e.getMessage());
                // Delivered on the main thread by observeOn, so setValue is legal here.
                loginLiveData.setValue(Response.fail("初始化消息报错了:" + e.getMessage()));

            }

            @Override
            public void onComplete() {
                ChatLogUtils.i(TAG, "完成");

            }
        };
        // subscribeOn(io) keeps the blocking login off the main thread. observeOn(mainThread) is
        // required because LiveData.setValue must run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(disposableObserver);

        //添加到管理器
        CompositeDisposableManager.getInstance().add(KEY_LOGIN, disposableObserver);


    }


    /**
     * Calls the client's blocking login with a listener and returns its UserDto wrapped in
     * Response.ok. The listener callbacks use postValue because they are not assumed to run on the
     * main thread.
     */
    public Response<?> login(ConnectOptions connectOptions){

        UserDto userDto=null;
        try {
               userDto= IMClientFactory.getMsgInstance().login(connectOptions,new ConnectListener() {
                    @Override
                    public void onSuccess(boolean isStop, String jsessionId) {

                        ChatLogUtils.i(TAG, "ConnectListener " + isStop);
                        // isStop true maps to ConnectionStatusConnected and false to
                        // ConnectionStatusUnconnected.
                        if(isStop){
                            connectionStatusLiveData.postValue(ConnectionStatus.ConnectionStatusConnected);

                        }else {
                            connectionStatusLiveData.postValue(ConnectionStatus.ConnectionStatusUnconnected);

                        }


                    }

                    @Override
                    public void onException(Throwable t) {
                        ChatLogUtils.e(TAG, "ConnectListener exception", t);
                        connectionStatusLiveData.postValue(ConnectionStatus.ConnectionStatusException);

                    }

                    @Override
                    public void onConnectLost(Throwable t) {
                        ChatLogUtils.e(TAG, "ConnectListener ConnectionStatusLost", t);
                        connectionStatusLiveData.postValue(ConnectionStatus.ConnectionStatusLost);

                    }});
        } catch (SystemException e) {
            // A SystemException is only logged here, so execution falls through and returns
            // Response.ok(null).
            ChatLogUtils.e(TAG, e.getMessage());

        }

        // Always returns an ok Response; init's observer tells failure apart by the null payload.
        return Response.ok(userDto);
    }


    /**
     * 退出IM
     */
    public void logout(Long millisecondsTimeout) {

        ChatLogUtils.i(TAG, "logout start");

        ImClient imClient = IMClientFactory.getMsgInstance();
        // If there is no client, the method returns early and nothing is posted to logoutLiveData,
        // so observers wait without a result.
        if (imClient == null) {
            ChatLogUtils.e(TAG, "logout imClient null");
            return;
        }
        Observable<Response<?>> observable = Observable.create(new ObservableOnSubscribe<Response<?>>() {
            @Override
            public void subscribe(ObservableEmitter<Response<?>> emitter) throws Exception {

                if(imClient!=null){
                    // The caller's timeout is passed straight through to the client.
                    imClient.logout(millisecondsTimeout);
                }


                emitter.onNext(Response.ok());

                emitter.onComplete();
            }
        });

        DisposableObserver<Response<?>> disposableObserver = new DisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                ChatLogUtils.i(TAG, "logout 退出成功");
                // stopMsgInstance runs on both the success and error paths, so the factory's
                // client is stopped whether or not logout threw.
                IMClientFactory.stopMsgInstance();
                logoutLiveData.setValue(Response.ok());
            }

            @Override
            public void onError(Throwable e) {
                ChatLogUtils.e(TAG, "logout 退出失败 Throwable" + e.getMessage());
                IMClientFactory.stopMsgInstance();
                logoutLiveData.setValue(Response.fail("退出失败"));
            }

            @Override
            public void onComplete() {
            }
        };
        // Unlike init, this subscription is not bound to a lifecycle; only the manager's dispose
        // in onCleared can cancel it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
        //添加到管理器
        CompositeDisposableManager.getInstance().add(KEY_LOGOUT, disposableObserver);
    }

    /**
     * 只断开mqtt连接
     */
    public void disConnect() {

        ChatLogUtils.i(TAG, "disConnect start");

        ImClient imClient = IMClientFactory.getMsgInstance();
        if (imClient == null) {
            ChatLogUtils.e(TAG, "disConnect imClient null");
            return;
        }
        Observable<Response<?>> observable = Observable.create(new ObservableOnSubscribe<Response<?>>() {
            @Override
            public void subscribe(ObservableEmitter<Response<?>> emitter) throws Exception {
                imClient.disconnect(null);
                ChatLogUtils.i(TAG, "disConnect imClient success");

                emitter.onNext(Response.ok());

                emitter.onComplete();
            }
        });

        DisposableObserver<Response<?>> disposableObserver = new DisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                ChatLogUtils.i(TAG, "disConnect 断开成功");
            }

            @Override
            public void onError(Throwable e) {
                ChatLogUtils.e(TAG, "disConnect 断开失败 Throwable" + e.getMessage());
            }

            @Override
            public void onComplete() {
                ChatLogUtils.i(TAG, "disConnect onComplete");

            }
        };
        // Not added to CompositeDisposableManager, so onCleared does not cancel this work.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
    }


    /**
     * Calls the client's reconnect on an io thread and only logs the outcome. Connection status
     * updates come from the listener registered in login, not from here.
     */
    public void reconnect() {
        ChatLogUtils.i(TAG, "reconnect start");

        ImClient imClient = IMClientFactory.getMsgInstance();
        if (imClient == null) {
            ChatLogUtils.e(TAG, "reconnect imClient null");
            return;
        }
        Observable<Response<?>> observable = Observable.create(new ObservableOnSubscribe<Response<?>>() {
            @Override
            public void subscribe(ObservableEmitter<Response<?>> emitter) throws Exception {
                imClient.reconnect();
                ChatLogUtils.i(TAG, "reconnect success");

                emitter.onNext(Response.ok());

                emitter.onComplete();
            }
        });

        DisposableObserver<Response<?>> disposableObserver = new DisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                ChatLogUtils.i(TAG, "reconnect 重连成功");
            }

            @Override
            public void onError(Throwable e) {
                ChatLogUtils.e(TAG, "reconnect 重连失败 Throwable" + e.getMessage());
            }

            @Override
            public void onComplete() {
                ChatLogUtils.i(TAG, "reconnect onComplete");

            }
        };
        // Not registered with the manager either, so it runs until the reconnect call returns or
        // throws.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //清空管理器
        CompositeDisposableManager.getInstance().dispose();

    }
}
