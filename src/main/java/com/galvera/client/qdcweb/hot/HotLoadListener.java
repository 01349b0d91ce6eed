/*
 * Callbacks through which HotLoadManager reports download start, zip progress, failure and the
 * ready default page path.
 */
package com.galvera.client.qdcweb.hot;

public interface HotLoadListener {

    void onStart(String msg);

    /**
     * zip更新,要显示进度条
     *
     * @param currentSize  当下载的大小
     * @param totalSize    总大小
     * @param progress     下载进度（0.0 -1.0）
     */
    void onZipLoading(long currentSize, long totalSize, float progress);

    void onError(int code, String msg);

    void onSucess(String defaultRoutePath);

}
