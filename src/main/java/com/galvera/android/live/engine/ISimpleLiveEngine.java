package com.galvera.android.live.engine;

import android.content.Context;
import android.view.SurfaceHolder;

/**
 * 直播推流引擎：预览画面绘制在注册了本回调的Surface上
 */
public interface ISimpleLiveEngine extends SurfaceHolder.Callback {

    /**
     * 初始化，须在Start之前调用
     */
    void Init(Context context);

    /**
     * 开始向推流地址推流
     */
    void Start(String url);

    /**
     * 切换前后摄像头
     */
    void SwitchCamera();

    /**
     * 停止推流并释放资源
     */
    void Destroy();
}
