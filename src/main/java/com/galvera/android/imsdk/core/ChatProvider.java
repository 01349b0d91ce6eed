package com.galvera.android.imsdk.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.component.ProviderCallBack;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.galvera.android.imsdk.core.utils.ChatRC;

/**
 * 聊天服务：其他模块按请求码取 IM 的信息
 */
@Route(path = ChatRC.ChatProviderPath)
public class ChatProvider implements IModuleProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void asyncExecute(int type, Object extra, ProviderCallBack callBack) {
        callBack.onError(0, "执行失败");
    }

    @Override
    public Object syncExecute(int type, Object extra) {
        if (type == ChatRC.MP_REQCODE_MESSAGE_CHAT_USERID) {
            return ChatProSPHelper.getUserId();
        }
        return null;
    }

    @Override
    public void cancelAll() {
    }

    @Override
    public void doLoginOut(boolean isPop) {
    }
}
