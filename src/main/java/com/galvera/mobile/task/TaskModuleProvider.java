/*
 * Module provider whose hooks all do nothing: init, cancelAll and doLoginOut have empty bodies,
 * asyncExecute never invokes its callback, and syncExecute returns null for every type and event.
 */
package com.galvera.mobile.task;

import android.content.Context;

import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ProviderCallBack;

public class TaskModuleProvider implements IModuleProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Object syncExecute(int type, Object event) {
        return null;
    }

    @Override
    public void asyncExecute(int type, Object event, ProviderCallBack callBack) {

    }

    @Override
    public void cancelAll() {

    }

    @Override
    public void doLoginOut(boolean isLoginOut) {

    }

}
