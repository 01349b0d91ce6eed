package com.galvera.client.webcore.dao;

/**
 * 类似WebView URL加载方法
 *
 */
public interface IUrlLoader {

    /**
     * 加载一个给定的URL。如果有一个负载挂起，重定向到这个网页。url加载的位置。
     */
    void loadUrl(String url);

    /**
     * 加载网页重新加载指定的URL，创建一个线程post数据
     * 该方法可能需要进行网络操作，因此开发者应该使用WebViewClient#shouldInterceptRequest(WebView, String)
     * 而不是WebViewClient # shouldInterceptRequest (WebView, WebResourceRequest”)
     *
     * @param url       加载的URL
     * @param postData  POST的url参数，应该正确的进行URL编码
     */
    void postUrl(String url, byte[] postData);

    /**
     * 加载指定的数据到当前的内容
     * 如果内容在base64中被编码，数据将通过Base64中的方法 解码。
     * Decode.decode（）
     *
     * @param data     数据进行加载
     * @param mimeType 内容类型
     * @param encoding 数据字符编码
     */
    void loadData(String data, String mimeType, String encoding);

    /**
     * 加载指定的数据到当前的内容
     * 如果内容在base64中被编码，数据将通过Base64中的方法 解码。
     * Decode.decode（）
     *
     * @param baseUrl  URL将用于相对路径作为当前页面的基本url。
     * @param data     数据进行加载
     * @param mimeType 内容类型
     * @param encoding 数据字符编码
     * @param historyUrl 假如不是空，应该是一个有效的URL，被视为历史条目被当作refer
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /**
     * 停止当前加载，用户界面仍然可访问
     */
    void stopLoading();

    /**
     * 重新加载当前网页
     */
    void reload();
}
