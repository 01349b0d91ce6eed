/*
 * Declares the contract of a web resource manager. It is set up with a context, a WebParam and a
 * listener, and it loads front-end code either from bundled assets or from a downloaded and
 * unzipped archive described by a WebSource. It also exposes the download, unzip and serving paths
 * that result.
 */
package com.galvera.client.qdcweb.hot;

import android.content.Context;

public interface IHotLoadManager {

    //组件初始化
    void init(Context context, WebParam param, HotLoadListener listener);

    //请求并驱动远程模块与本地模块的初始化
    void initLoader(WebSource webSource, String taskId);

    //远程加载模式
    void loadByRemote(WebSource webSource);

    //初始化Apk本地资源 开发模式
    void loadByAsset(WebSource webSource);

    //前端代码资源地址 可能是内置好的assets 也可能是远程下载好的zip包解压后的目录
    String getWebPath();

    //默认路由路径
    String getDefaultRoutePath();

    //远程下载的zip存放的路径
    String getWebDownLoadPath();

    //远程Zip包下载完后解压存放的目录
    String getWebUnZipPath();

    //获取默认的Host
    String getWebPathHost();

    void initData(WebParam webParam);
}
