package com.galvera.android.apm.base.utils;

import com.galvera.android.apm.base.bean.UserStartDto;

import java.util.Map;

/**
 * 由应用自行完成启动上传与心跳请求时实现，结果通过 OnHttpResultListener 交回
 */
public interface ApmBaseHttpHandler {

    void userStart(UserStartDto userStartDto, OnHttpResultListener listener);

    void idel(Map<String, String> params, OnHttpResultListener listener);
}
