package com.galvera.android.component.sms.base.audio;

import android.net.Uri;

/**
 * 功能: 音乐播放相关加载事件监听器
 */
public interface QdIAudioPlayListener {

    /**
     * 播放开始时回调
     *
     * @param uri:播放资源Url
     */
    void onStart(Uri uri);

    /**
     * 播放停止时回调
     *
     * @param uri:播放资源Url
     */
    void onStop(Uri uri);

    /**
     * 播放结束时回调
     *
     * @param uri:播放资源Url
     */
    void onComplete(Uri uri);

}
