/*
 * Performs the loading screen's network work. getAuthoritySupportComponents requests the authority
 * tree, sending the app key, platform and version. A non-empty encrypted reply is AES-decrypted on
 * an IO thread, then parsed as MobileComponents on the main thread. The result goes through
 * BaseMergeUtils.getBusinessKey and then to the view. getCurrentUserRequest reports only true or
 * false, and every outcome reaches the view through getPresenter().getView().
 */
package com.galvera.android.sms.ui.loading;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.BaseResponse;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.SmsUserResources;
import com.galvera.android.component.sms.base.utils.BaseMergeUtils;
import com.galvera.android.sms.http.AppHttpConfig;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.android.sms.utils.EncryptUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadingModel extends BaseModel<LoadingContract.Presenter> implements LoadingContract.Model {

    private static final String TAG = "LoadingModel";

    @Override
    public void getAuthoritySupportComponents(final Context context, final List<SmsUserResources> userResources) {

        // 异步请求
        final Type type = new TypeToken<BaseResponse<String>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("appKey", HttpConfig.AppKey);
        params.put("platform", HttpConfig.AppPlatform);
        params.put("version", HttpConfig.AppVersion);

        QDCHttp.doGet(AppHttpConfig.MANANGER_URL_AUTH_ALL,
                params,
                new QDCJsonCallBack<BaseResponse<String>>(type) {
                    @Override
                    public void onQDCSuccess(BaseResponse<String> result) {
                        // A null response or an empty data string counts as failure and is
                        // reported with a message that the authority tree is empty.
                        if (result != null && !StringUtils.isEmpty(result.getData())) {
                            aesDecryptAsy(context, result.getData());
                        } else {
                            getPresenter().getView().getMergeAuthorityFailed("获取权限树为空！");
                        }
                    }

                    @Override
                    public void onQDCError(int errorCode, String error) {

                        getPresenter().getView().getMergeAuthorityFailed(error);
                    }

                    @Override
                    public void onQDCHttpError(int errorCode, String error, Throwable exception) {
                        getPresenter().getView().getMergeAuthorityFailed(error);

                    }
                });
    }

    /**
     * 异步解码 map响应结果集
     *
     * @param context
     * @param result
     */
    private void aesDecryptAsy(final Context context, final String result) {

        // Decryption with OaBaseConfig.AES_KEY runs inside the observable so it can move off the
        // main thread; a decryption exception becomes onError, and so a failure callback.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String decodeObj = EncryptUtils.aesDecrypt(result, OaBaseConfig.AES_KEY);
                    emitter.onNext(decodeObj);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });

        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(String objStr) {
                try {
                    MobileComponents component = new MobileComponents();
                    // If parsing throws, the empty MobileComponents created above is kept and
                    // still merged and reported as success; the outer catch turns errors from the
                    // merge or the view call into a failure message.
                    try {
                        component = GsonUtils.getObject(objStr, MobileComponents.class);
                    } catch (Exception e) {
                        LogUtil.logError(TAG, e.getMessage());
                    }
                    BaseMergeUtils.getBusinessKey(context, component);
                    // The component list passed here is always empty, so the view gets the tree
                    // only through the MobileComponents argument.
                    getPresenter().getView().getMergeAuthoritySuccess(component, Collections.emptyList());
                } catch (Exception e) {
                    LogUtil.logError(TAG, e.getMessage());
                    getPresenter().getView().getMergeAuthorityFailed("获取权限树失败!");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logError(TAG, e.getMessage());
                getPresenter().getView().getMergeAuthorityFailed("获取权限树失败!");
            }

            @Override
            public void onComplete() {

            }
        };
        // subscribeOn runs the decryption on an IO thread, and observeOn delivers onNext and
        // onError on the main thread, where the view callbacks update the screen.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void getCurrentUserRequest() {

        QDCHttp.doGet(AppHttpConfig.CURRENT_USER_DUTY_DATA,
                new QDCJsonCallBack<Boolean>(new TypeToken<Boolean>() {
                }.getType()) {
                    @Override
                    public void onQDCSuccess(Boolean result) {

                        // A null result counts as false, and both error callbacks also report
                        // false, so the view never receives null from this request.
                        getPresenter().getView().getCurrentUserResult(result != null ? result : false);

                    }

                    @Override
                    public void onQDCError(int errorCode, String error) {
                        getPresenter().getView().getCurrentUserResult(false);
                    }

                    @Override
                    public void onQDCHttpError(int errorCode, String error, Throwable e) {

                        getPresenter().getView().getCurrentUserResult(false);
                    }
                });
    }
}
