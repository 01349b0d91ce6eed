/*
 * Module provider routed at SmsAppRC.SmsAppProvider; it stores the context passed to init and
 * otherwise does no work. asyncExecute reports error code 0 to the callback for any action, and
 * syncExecute returns null.
 */
package com.galvera.android.component.sms.apply;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ProviderCallBack;

@Route(path = SmsAppRC.SmsAppProvider)
public class SmsAppProvider implements IModuleProvider {

    private Context context;
    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void doLoginOut(boolean silence) {

    }

    @Override
    public void asyncExecute(int actionId, Object data, ProviderCallBack callBack) {
        callBack.onError(0, "执行失败");
    }

    @Override
    public Object syncExecute(int actionId, Object data) {
        return null;
    }

    @Override
    public void cancelAll() {

    }
}
