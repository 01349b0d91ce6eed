/*
 * Keeps a module's web bundle on disk up to date. init builds a WebSource from WebParam, then
 * initLoader uses versions saved per module group through HotLoadSPHelper to choose between
 * unzipping the bundled asset zip, downloading a remote zip, or reusing files that are already
 * unpacked. Downloads go through QDCHttp. Unzipping runs on an RxJava io thread and reports back
 * on the main thread. Success ends in HotLoadListener.onSucess with the default path. Failures
 * fall back to doLocalResCheck, which reloads the saved config and checks the file count. init
 * must run first, because every other method reads webSource.
 */
package com.galvera.client.qdcweb.hot;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.QDCStringUtils;
import com.galvera.android.base.utils.ZipUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class HotLoadManager implements IHotLoadManager {

    /**
     * initData appends "$$" and the module group, so log lines from several modules can be told
     * apart.
     */
    private String TAG = HotLoadManager.class.getSimpleName();
    private WebSource webSource;//原始的web资源源头
    private HotLoadListener loadListener;

    public Context application;

    /**
     * Allows only one repair download from checkWebRes per manager. Each later file-count mismatch
     * reports onError, so the chain of download failure, local check and download again cannot
     * loop forever.
     */
    private boolean canDownloadRes = true;

    @Override
    public void init(Context application, WebParam webParams, HotLoadListener loadListener) {
        this.application = application;
        this.loadListener = loadListener;
        initData(webParams);
        initLoader(webSource, webSource.getModuleVersion());
    }

    /**
     * 根据参数初始化web资源配置
     */
    @Override
    public void initData(WebParam config) {
        // Paths build on one another. If getWebDownPath returned "/d/web/", the group were "home"
        // and the zip name "dist", the download folder would be "/d/web/home/", webPath
        // "/d/web/home/dist" and the unzip path "/d/web/home/dist/".
        webSource = new WebSource();
        webSource.setModuleGroup(config.getModuleGroup());
        webSource.setDefaultPath(config.getDefaultPath());
        webSource.setDefaultUrl(config.getDefaultUrl());
        webSource.setLoadByAsset(config.isLoadByAsset());
        webSource.setModuleVersion(config.getModuleVersion());
        webSource.setRemoteWebResName(config.getRemoteWebResName());
        webSource.setRemoteWebResSpace(config.getRemoteWebResSpace());
        webSource.setRemoteWebResID(config.getRemoteWebResID());
        // Space and ID are joined with no separator, so any slash must already be part of one of
        // them.
        webSource.setRemoteWebResUrl(config.getRemoteWebResSpace()
                + config.getRemoteWebResID());
        webSource.setRemoteWebResVersin(config.getRemoteWebResVersin());
        webSource.setForceUpdate(config.isForceUpdate());
        webSource.setZipName(config.getAssetDistName());
        webSource.setWebDownLoadPath(FileUtils.getWebDownPath()
                + webSource.getModuleGroup() + File.separator);
        webSource.setWebPath(webSource.getWebDownLoadPath()
                + webSource.getZipName());
        webSource.setWebUnZipPath(webSource.getWebPath() + File.separator);
        // Default path and URL become absolute paths under the unzip folder. Listeners therefore
        // receive file paths, not the relative values from WebParam.
        webSource.setDefaultPath(webSource.getWebUnZipPath()
                + webSource.getDefaultPath());
        webSource.setDefaultUrl(webSource.getWebUnZipPath()
                + webSource.getDefaultUrl());
        webSource.setParams(config.getParams());
        TAG = TAG + "$$" + webSource.getModuleGroup();
    }

    @Override
    public void initLoader(WebSource config, String moduleVersion) {
        // Without a name, URL or version there is nothing remote to compare, so the code falls
        // back to the config saved by an earlier loadByRemote.
        if (config == null
                || TextUtils.isEmpty(config.getRemoteWebResName())
                || TextUtils.isEmpty(config.getRemoteWebResUrl())
                || TextUtils.isEmpty(config.getRemoteWebResVersin())
                ) {
            LogUtil.logDebug(TAG, "服务器config 为空 更新配置信息失败");
            doLocalResCheck();
            return;
        }
        LogUtil.logDebug(TAG, "检测是否需要进行资源降级");
        if (!TextUtils.isEmpty(config.getParams())) {
            // Any parsing or rule error is logged and ignored, and loading continues with the
            // original remote settings.
            try {
                CompatibleRes compatibleRes = GsonUtils.buildGson().fromJson(config.getParams(), CompatibleRes.class);
                if (compatibleRes != null && CompatibleRes.RES_PARAMS_FLAG_COMPATIBLE == compatibleRes.getFlag()) {
                    if (TextUtils.isEmpty(compatibleRes.getResUrl()) || TextUtils.isEmpty(compatibleRes.getResVersion())) {
                        LogUtil.logDebug(TAG, "webSource.getParams不合规,请检测后重试..." + compatibleRes);
                        doLocalResCheck();
                        return;
                    }
                    // Inclusive check: on API 28 with targetOS 28 the downgrade applies.
                    if (Build.VERSION.SDK_INT <= compatibleRes.getTargetOS()) {
                        config.setRemoteWebResVersin(compatibleRes.getResVersion());
                        // The downgrade URL is also prefixed with the resource space, like the
                        // normal URL built in initData.
                        config.setRemoteWebResUrl(config.getRemoteWebResSpace() + compatibleRes.getResUrl());
                        config.setForceUpdate(compatibleRes.getResIsForceUp());
                        LogUtil.logDebug(TAG, "命中资源降级,API_LEVEL:" + android.os.Build.VERSION.SDK_INT + "<= " + compatibleRes.getTargetOS() + ",已将Res资源替换为:" + config);
                    }
                }
            } catch (Exception e) {
                LogUtil.logDebug(TAG, "检测是否需要进行资源降级,发生异常,不阻塞进程跳过..." + e);
            }
        }

        LogUtil.logDebug(TAG, "检测是否是更新模块或者覆盖安装");
        // Resetting the stored versions to "0.0.0" and the file count to 0 makes the version
        // checks below treat any real remote version as newer, so the bundle is unpacked or
        // downloaded again.
        if (config.isForceUpdate()) {
            HotLoadSPHelper.setAppOldVersion(config.getModuleGroup(), "0.0.0");
            HotLoadSPHelper.setWebResVersion(config.getModuleGroup(), "0.0.0");
            HotLoadSPHelper.saveWebResFileCount(config.getModuleGroup(), 0);
            LogUtil.logDebug(TAG, "命中 资源强制更新 规则");
        }
        // A module version newer than the one stored last time, as after an app upgrade from
        // "1.1.0" to "1.2.0", clears the resource version so the bundle is reinstalled.
        int compareVersion = QDCStringUtils.compareVersion(moduleVersion, HotLoadSPHelper.getAppOldVersion(config.getModuleGroup()).trim());
        if (compareVersion > 0) {
            HotLoadSPHelper.setWebResVersion(config.getModuleGroup(), "0.0.0");
            HotLoadSPHelper.saveWebResFileCount(config.getModuleGroup(), 0);
            LogUtil.logDebug(TAG, "app覆盖安装完成...");
            LogUtil.logDebug(TAG, "清空web资源版本,模块版本为" + moduleVersion + ",模块版本旧版本为" + HotLoadSPHelper.getAppOldVersion(config.getModuleGroup()) + ",重新解压zip包资源");
        } else {
            LogUtil.logDebug(TAG, "模块版本未改变,保持web资源版本");
        }
        if (config.isLoadByAsset()) {
            loadByAsset(config);
        } else {
            loadByRemote(config);
        }
        // Saved as soon as loading has started, not after it finishes; a failed unzip or download
        // does not roll this back.
        HotLoadSPHelper.setAppOldVersion(config.getModuleGroup(), moduleVersion);
    }

    @Override
    public void loadByAsset(WebSource config) {
        LogUtil.logDebug(TAG, "加载本地的apk中,asset配置中,..");
        // Asset mode unzips only when the configured version is newer than the stored resource
        // version. The log label is passed where a file path would go, because the asset path
        // never reads a file path.
        int compareVersion = QDCStringUtils.compareVersion(config.getRemoteWebResVersin().trim(), HotLoadSPHelper.getWebResVersion(config.getModuleGroup()));
        if (compareVersion > 0) {
            LogUtil.logDebug(TAG, "最新版本:" + config.getRemoteWebResVersin() + " 大于本地版本:" + HotLoadSPHelper.getWebResVersion(config.getModuleGroup()) + ",更新web本地资源中....");
            webSourceUnZip(true, config.getZipName(), config.getRemoteWebResVersin(), "解压asset资源");
        } else {
            LogUtil.logDebug(TAG, "最新版本:" + config.getRemoteWebResVersin() + " 小于等于本地版本:" + HotLoadSPHelper.getWebResVersion(config.getModuleGroup()) + ",暂时不用更新web本地资源....");
            if (null != loadListener) {
                // The existing unpacked files are reported without the file-count check that
                // remote mode performs.
                loadListener.onSucess(config.getDefaultPath());
            }
        }
    }

    @Override
    public void loadByRemote(WebSource config) {
        if (config == null) {
            LogUtil.logDebug(TAG, "服务器config 为空 更新配置信息失败");
            doLocalResCheck();
            return;
        }
        LogUtil.logDebug(TAG, "服务器config 正常" + config.toString());
        String s = GsonUtils.buildGson().toJson(config);
        // The config, with any downgrade already applied, is saved as JSON so that doLocalResCheck
        // can retry from it later.
        HotLoadSPHelper.saveWebConfig(webSource.getModuleGroup(), s);
        LogUtil.logDebug(TAG, "保存config到本地成功");
        int compareVersion = QDCStringUtils.compareVersion(config.getRemoteWebResVersin().trim(), HotLoadSPHelper.getWebResVersion(webSource.getModuleGroup()));
        if (compareVersion > 0) {
            if (TextUtils.isEmpty(config.getRemoteWebResUrl())) {
                LogUtil.logDebug(TAG, "远端zip资源获取失败");
                doLocalResCheck();
                return;
            }
            webSourceDownload(config.getRemoteWebResVersin(), config.getRemoteWebResUrl());
        } else {
            LogUtil.logDebug(TAG, "网络版本:" + config.getRemoteWebResVersin() + " 小于等于本地版本:" + HotLoadSPHelper.getWebResVersion(webSource.getModuleGroup()) + ",暂时不用更新web本地资源....");
            LogUtil.logDebug(TAG, "加载本地资源");
            // At the same version the files are still checked by count before success is reported.
            checkWebRes(config);
        }
    }

    /**
     * Shared fallback for every failure path. With no saved config, or a saved config that fails
     * to parse, it reports onError with code 0. Otherwise it checks the existing files against the
     * saved config.
     */
    public void doLocalResCheck() {
        LogUtil.logDebug(TAG, "热更新config为空, 则校验本地资源监测逻辑...");
        String config = HotLoadSPHelper.getWebConfig(webSource.getModuleGroup());
        if (TextUtils.isEmpty(config)) {
            LogUtil.logDebug(TAG, "热更新config 未能成功保存到本地,..");
            if (null != loadListener) {
                loadListener.onError(0, "热更新config 未能成功保存到本地,..");
            }
        } else {
            WebSource remoteConfig;
            try {
                remoteConfig = GsonUtils.buildGson().
                        fromJson(config.trim(), WebSource.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                LogUtil.logDebug(TAG, "文件一致性校验失败,退出逻辑...");
                if (null != loadListener) {
                    loadListener.onError(0, "文件一致性校验失败,退出逻辑...");
                }
                return;
            }
            checkWebRes(remoteConfig);
        }
    }

    /**
     * 检测本地资源
     */
    public void checkWebRes(WebSource config) {
        LogUtil.logDebug(TAG, "校验本地web资源包完整性 中...");
        if (config == null) {
            LogUtil.logDebug(TAG, "config为空,退出逻辑...");
            if (null != loadListener) {
                loadListener.onError(0, "文件一致性校验失败,退出逻辑...config为空,退出逻辑...");
            }
            return;
        }
        // Integrity means the current file count under webPath equals the count saved after the
        // last unzip that succeeded.
        if (FileUtils.getFileCount(webSource.getWebPath()) ==
                HotLoadSPHelper.getWebResFileCount(webSource.getModuleGroup())) {
            LogUtil.logDebug(TAG, "同版本web资源, 文件个数确认无误,启动主界面...");
            if (null != loadListener) {
                // The reported path comes from webSource rather than the passed config, so it
                // always points at this manager's unzip folder.
                loadListener.onSucess(webSource.getDefaultPath());
            }
        } else {
            LogUtil.logDebug(TAG, "文件一致性校验失败!");
            // A mismatch triggers one download from the config's URL. Because canDownloadRes is
            // then cleared, a second mismatch ends in onError.
            if (canDownloadRes && config != null && !TextUtils.isEmpty(config.getRemoteWebResUrl())) {
                LogUtil.logDebug(TAG, "版本不一致,重新下载 zip资源中...");
                webSourceDownload(config.getRemoteWebResVersin(), config.getRemoteWebResUrl());
                canDownloadRes = false;
            } else {
                if (null != loadListener) {
                    loadListener.onError(0, "文件下载失败...");
                }
            }
        }
    }

    /**
     * 跟着服务器版本号更新资源包
     */
    private void webSourceDownload(String version, String remoteWebResUrl) {
        LogUtil.logDebug(TAG, "下载web-zip资源中:" + remoteWebResUrl);
        // Used only by the asset branch of webSourceUnZip, so the value has no effect on this
        // download path.
        String zipDistName = "dist";
        // The zip is saved into the module's download folder under a file name equal to the module
        // group, next to the unzip folder.
        QDCHttp.download$Get(remoteWebResUrl, null, null, new FileCallback(webSource.getWebDownLoadPath(),
                webSource.getModuleGroup()) {

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                if (loadListener != null) {
                    loadListener.onStart("资源更新中,请稍后~~~");
                }
            }

            @Override
            public void onSuccess(Response<File> response) {
                LogUtil.logDebug(TAG, "下载完成,路径为:" + response.body().getPath());
                // Unpacks from the downloaded file. The version is stored only if the unzip yields
                // enough files.
                webSourceUnZip(false, zipDistName, version, response.body().getPath());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<File> response) {
                LogUtil.logDebug(TAG, "下载web-zip资源失败:" + response.getException().getMessage());
                // A failed download falls back to the local check, which may attempt one more
                // download through canDownloadRes.
                doLocalResCheck();
            }

            @Override
            public void downloadProgress(Progress progress) {
                if (loadListener != null) {
                    // progress.fraction fills the 0.0 to 1.0 progress argument of onZipLoading.
                    loadListener.onZipLoading(progress.currentSize, progress.totalSize, progress.fraction);
                }
            }

        });
    }

    /**
     * isFirstStart picks the source: true unzips distName + ".zip" from the app assets, false
     * unzips the file at filePath.
     */
    private void webSourceUnZip(final boolean isFirstStart, final String distName, final String version, final String filePath) {
        LogUtil.logDebug(TAG, "解压web-zip资源,压缩文件路径为:" + filePath);
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                LogUtil.logDebug(TAG, "当前线程为:" + Thread.currentThread().getName());
                // The old unpacked folder is removed first, so files from a previous version
                // cannot stay behind and inflate the count.
                FileUtils.deleteDirectory(new File(webSource.getWebUnZipPath()));

                if (isFirstStart) {
                    ZipUtils.unZipAssetsFolder(application,
                            distName + ".zip",
                            webSource.getWebUnZipPath());
                    LogUtil.logDebug(TAG, "正在解压asset本地资源:" + filePath);
                } else {
                    ZipUtils.unZipFolder(filePath, webSource.getWebUnZipPath());
                    LogUtil.logDebug(TAG, "正在解压网络zip资源:" + filePath);
                }
                int fileCount = FileUtils.getFileCount(webSource.getWebPath());
                // 文件数过少视为解压不完整
                if (fileCount < 10) {
                    // -1 is stored as the count and the resource version is left unchanged, so a
                    // later version check still sees the remote version as newer.
                    HotLoadSPHelper.saveWebResFileCount(webSource.getModuleGroup(), -1);
                    LogUtil.logDebug(TAG, "保存资源解压后的文件数量:" + fileCount + ",请求本地逻辑");
                    emitter.onError(new IllegalStateException("解压文件数量不足:" + fileCount));
                } else {
                    // The count and the version are stored together only on success. These are the
                    // values that checkWebRes and the version checks compare against later.
                    HotLoadSPHelper.saveWebResFileCount(webSource.getModuleGroup(), fileCount);
                    HotLoadSPHelper.setWebResVersion(webSource.getModuleGroup(), version);
                    LogUtil.logDebug(TAG, "保存资源解压后的文件数量:" + fileCount + ",保存资源版本:" + version);
                    // The emitted path is only logged; the listener is given the default path
                    // instead.
                    emitter.onNext(webSource.getWebUnZipPath());
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               // Runs on the main thread because of observeOn, so listener
                               // callbacks can touch the UI.
                               @Override
                               public void accept(String path) throws Exception {
                                   LogUtil.logDebug(TAG, "解压成功,路径为" + path);
                                   if (loadListener == null) {
                                       LogUtil.logDebug(TAG, "loadListener 为空");
                                       return;
                                   }
                                   LogUtil.logDebug(TAG, "web资源无误,正常...");
                                   loadListener.onSucess(webSource.getDefaultPath());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtil.logDebug(TAG, "资源文件解压失败:" + throwable.toString());
                                // Unzip errors, including the short-count error above, go to the
                                // same fallback as download errors.
                                doLocalResCheck();
                            }
                        });
    }

    /**
     * Overrides the stored module version that the next initLoader compares against. A lower value
     * here makes that call clear the resource version.
     */
    public void setCurrentAppVersion(String version) {
        HotLoadSPHelper.setAppOldVersion(webSource.getModuleGroup(), version);
    }

    @Override
    public String getWebDownLoadPath() {
        return webSource.getWebDownLoadPath();
    }

    @Override
    public String getWebUnZipPath() {
        return webSource.getWebUnZipPath();
    }

    @Override
    public String getWebPath() {
        return webSource.getWebPath();
    }

    @Override
    public String getWebPathHost() {
        // The scheme is prepended directly, giving for example "file:/d/web/home/dist".
        return "file:" + getWebPath();
    }


    public String getModuleGroup() {
        return webSource.getModuleGroup();
    }

    public WebSource getWebSource() {
        return webSource;
    }


    @Override
    public String getDefaultRoutePath() {
        // Already absolute, because initData prefixes it with the unzip folder.
        return webSource.getDefaultPath();
    }
}
