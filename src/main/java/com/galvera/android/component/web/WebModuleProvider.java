/*
 * Minimal provider for the web module: init stores the context and cancelAll drops it, syncExecute
 * returns null for any action, and asyncExecute reports failure through the callback with code 0
 * whatever the action type.
 */
package com.galvera.android.component.web;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ProviderCallBack;

/**
 * Web模块服务对外提供类
 */
@Route(path = WebCompRC.WebModuleProvider)
public class WebModuleProvider implements IModuleProvider {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Object syncExecute(int actnType, Object info) {
        return null;
    }

    @Override
    public void asyncExecute(int actnType, Object info, ProviderCallBack callBack) {
        // The callback must be non-null; it is called before this method returns.
        callBack.onError(0, "执行失败");
    }

    @Override
    public void doLoginOut(boolean isUpdateMine) {

    }

    @Override
    public void cancelAll() {
        context = null;
    }
}
