package com.galvera.client.webcore.view.container;

/**
 * 使用方自定义的 WebView 布局，由使用方交给 QDCWeb 的构建器
 */
public interface IWebLayout {
}
