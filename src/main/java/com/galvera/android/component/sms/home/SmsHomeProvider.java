/*
 * Provides the home module's services under the SmsHomeRC.SmsHomeProvider route but carries out no
 * work. init keeps the context. asyncExecute always reports an error, syncExecute returns null,
 * and cancelAll and doLoginOut do nothing.
 */
package com.galvera.android.component.sms.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ProviderCallBack;

@Route(path = SmsHomeRC.SmsHomeProvider)
public class SmsHomeProvider implements IModuleProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }


    @Override
    public void asyncExecute(int type, Object extra, ProviderCallBack callBack) {
        // The callback gets error code 0 right away on the calling thread, whatever type or extra
        // is passed.
        callBack.onError(0,"执行失败");

    }


    @Override
    public Object syncExecute(int type, Object extra) {
        return null;
    }

    @Override
    public void cancelAll() {

    }

    @Override
    public void doLoginOut(boolean isPop) {
    }

}
