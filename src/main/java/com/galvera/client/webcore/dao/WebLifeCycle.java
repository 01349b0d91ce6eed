/*
 * Start, resume, pause and destroy hooks for a WebView's lifecycle.
 */
package com.galvera.client.webcore.dao;

/**
 * WebView 生命周期接口
 */
public interface WebLifeCycle {

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

}
