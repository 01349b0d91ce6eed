/*
 * Acts as the module's data interface for other components, found through its ARouter path. It
 * keeps the Context passed to init, but answers every synchronous call with null and every
 * asynchronous call with an immediate error.
 */
package com.galvera.android.component.sms.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ProviderCallBack;

/**
 * 向其他组件提供数据接口
 */
@Route(path = SmsReportRC.SmsReportProvider)
public class SmsReportProvider implements IModuleProvider {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Object syncExecute(int apiId, Object params) {
        return null;
    }

    /**
     * 暂时用不到异步返回
     */

    @Override
    public void asyncExecute(int apiId, Object params, ProviderCallBack providerCallBack) {
        // Reports failure at once with code 0, whatever apiId and params hold; a null callback
        // raises NullPointerException here.
        providerCallBack.onError(0, "执行失败");
    }

    @Override
    public void cancelAll() {

    }

    @Override
    public void doLoginOut(boolean isLoginOut) {

    }
}
