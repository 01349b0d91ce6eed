/*
 * Routed module provider that keeps the context it is given but performs no API work. Synchronous
 * calls return null, and every asynchronous call reports an error with code 0 through the
 * callback.
 */
package com.galvera.android.component.sms.approval;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ProviderCallBack;

@Route(path = SmsApprovalRC.SmsApprovalProvider)
public class SmsApprovalProvider implements IModuleProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Object syncExecute(int apiType, Object params) {
        return null;
    }

    @Override
    public void asyncExecute(int apiType, Object params, ProviderCallBack callBack) {
        // The callback is invoked without a null check, so callers must always pass one.
        callBack.onError(0,"执行失败");
    }

    @Override
    public void cancelAll() {

    }

    @Override
    public void doLoginOut(boolean isForceLogout) {

    }
}
