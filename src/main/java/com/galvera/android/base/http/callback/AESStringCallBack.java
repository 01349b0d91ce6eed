/*
 * Decrypts the body on OkGo's worker thread: the stock StringConvert reads the body as text,
 * HttpSignUtils decrypts it, and the plain string becomes the value OkGo passes to onSuccess,
 * which subclasses implement.
 */
package com.galvera.android.base.http.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.galvera.android.base.http.sign.HttpSignUtils;
import com.galvera.android.base.utils.LogUtil;

import okhttp3.Response;

public abstract class AESStringCallBack extends AbsCallback<String> {

    private StringConvert convert;    //OkGo自带的String类型数据转换器，需要自定义StringCallback是因为要拿到返回结果，用于解密

    public AESStringCallBack() {
        convert = new StringConvert();
    }

    /**
     * 该方法是子线程处理，不能做ui相关的工作
     * 主要作用是解析网络返回的 response 对象,生成onSuccess回调中需要的数据对象
     */
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        //返回数据是加密的字符串
        String encryMessage = convert.convertResponse(response);
        // Logs the ciphertext before decryption so that a failed decrypt can be compared with what
        // arrived.
        LogUtil.logError("AESStringCallBack解密前",encryMessage);
        //解密，返回JSON字符串
        String message = HttpSignUtils.decryptMessage(encryMessage);
        //关闭连接
        response.close();
        return message;
    }
}
