/*
 * Gives a web page JavaScript calls for picking gallery media, capturing a photo or video, playing
 * a video, previewing images and scanning codes. Each call that opens another screen stores its
 * CompletionHandler in a static map keyed by request code. The host's onActivityResult must pass
 * results to the static handleMediaBack, which completes and removes that handler. A taken photo
 * is compressed with Luban, watermarked if the request asked for it, and then size-checked in
 * completeTakePhoto. The static maxSizeP and takePhotoBean carry request settings into that static
 * result path. The constructors register with the event bus and ScanCodeFactory, and destory
 * undoes both.
 */
package com.galvera.client.qdcweb.js.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.R;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.library.third.rxpermissions2.RxPermissions;
import com.galvera.android.base.photoselect.FileSizeFilter;
import com.galvera.android.base.photoselect.GifSizeFilter;
import com.galvera.android.base.photoselect.Glide4Engine;
import com.galvera.android.base.utils.FileSizeUtil;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.client.qdcweb.js.bean.DoActivityResult;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.qdcweb.js.media.strategy.ScanCodeFactory;
import com.galvera.client.qdcweb.ui.activity.PlayVideoActivity;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.mobile.base.widget.camera.TakePhotoActivity;
import com.galvera.mobile.base.widget.qdc_image_scan.MMPreviewActivity;
import com.galvera.mobile.base.widget.qdc_image_scan.MediaEntry;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Works with either an Activity or a Fragment host; whichever constructor is used fills one of the
 * two fields and leaves the other null.
 */
public class MediaJsApi extends BaseJSApi {

    private static final String TAG = MediaJsApi.class.getSimpleName();
    private Activity activity;
    private Fragment fragment;
    private QDCWeb qdcWeb;
    // 选择照片响应码
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 32;
    /**
     * These request codes are both the keys in handlerMap and the codes passed to
     * startActivityForResult, so a result only reaches its handler if the host forwards the same
     * code to handleMediaBack.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 48;
    public static final int REQUEST_CODE_QR = 17;
    /**
     * The map is static so the static handleMediaBack can reach it, and it holds one handler per
     * request code. A second call of the same kind before the first returns replaces the pending
     * handler.
     */
    private static ConcurrentHashMap<Integer, CompletionHandler> handlerMap = new ConcurrentHashMap<>();

    /**
     * Size limit for the current take-photo request, compared in completeTakePhoto against a size
     * the error message reports in MB. A value of 0 skips the check, and it is reset to 0 after
     * each take-photo completion or cancel.
     */
    public static int maxSizeP = 0;
    /**
     * The last take-photo request, read by the static compression callback to decide whether to
     * add a watermark.
     */
    public static TakePhotoBean takePhotoBean = null;

    /**
     * The cast means the activity must be a FragmentActivity, or construction throws
     * ClassCastException.
     */
    public MediaJsApi(Activity activity, QDCWeb qdcWeb) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
        // Registration lets onGetMessage receive events; destory must be called to unregister.
        QDCEventBus.getDefault().register(this);
        ScanCodeFactory.registerAll((FragmentActivity) activity);
    }

    public MediaJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
        QDCEventBus.getDefault().register(this);
        ScanCodeFactory.registerAll(fragment.getActivity());
    }

    /**
     * h5选择图片
     *
     * @param params
     * @param handler
     */
    @JavascriptInterface
    public void chooseImage(Object params, final CompletionHandler handler) {
        //兼容fragment
        FragmentActivity act = fragment != null ? fragment.getActivity() : null;
        // If both hosts were given, the activity wins over the fragment's activity.
        act = activity != null ? (FragmentActivity) activity : act;
        // Without a host the call returns without ever completing the JavaScript callback.
        if (act == null) {
            LogUtil.logError(TAG, "activity==null");
            return;
        }
        //解析请求数据

        final ChooseImgBean bean = GsonUtils.buildGson().fromJson(params.toString(), ChooseImgBean.class);
        // Stored before the permission prompt; if permission is denied the handler is removed and
        // completed with an error.
        handlerMap.put(REQUEST_CODE_CHOOSE_PHOTO, handler);
        final FragmentActivity finalAct = act;
        // The permission request is built and started on the main thread; the subscriber then runs
        // doChooseImage or replies with an error.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                RxPermissions rxPermissions = new RxPermissions(finalAct); // where this is an Activity instance
                rxPermissions.setLogging(true);
                // RxPermissions emits a single Boolean for all four permissions together, true
                // only if every one is granted.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            doChooseImage(bean, handler);
                        } else {
                            ToastUtils.showToast("请先同意权限~");
                            handlerMap.remove(REQUEST_CODE_CHOOSE_PHOTO, handler);
                            handler.complete(new JsReturnBean().error("-1", "请先同意权限~").build());
                        }
                    }
                });
            }
        });


    }

    private void doChooseImage(ChooseImgBean bean, final CompletionHandler handler) {
        // The error message concatenates the null bean, so it ends in "null".
        if (bean == null) {
            String autoErrorMsg = new JsReturnBean().error("-1", "参数异常" + bean).build();
            handler.complete(autoErrorMsg);
            return;
        }
        Matisse matisse = null;
        SelectionCreator selectionCreator = null;
        if (activity != null) {
            matisse = Matisse.from(activity);
        } else if (fragment != null) {
            matisse = Matisse.from(fragment);
        }
        if (matisse != null) {
            //mediaType:资源类型(String): image图片 、 video视频，其他值为视频和图片
            if (bean != null && "image".equals(bean.mediaType)) {
                selectionCreator = matisse.choose(MimeType.ofImage(), false);
            } else if (bean != null && "video".equals(bean.mediaType)) {
                selectionCreator = matisse.choose(MimeType.ofVideo(), false);
            } else {
                selectionCreator = matisse.choose(MimeType.ofAll(), false);
            }
        }
        // selectionCreator is non-null here only if a host was set, which is the same condition
        // that makes getContext non-null.
        if (getContext() != null) {
            // This local variable shadows the static maxSizeP. The fractional part is dropped and
            // 0 becomes 20, so maxSize 0 gives 20 and 7.9 gives 7.
            int maxSizeP = (int) bean.maxSize;
            maxSizeP = maxSizeP == 0 ? 20 : maxSizeP;
            // The count from the request caps how many items can be picked, and the same limit
            // feeds both FileSizeFilter and maxOriginalSize.
            selectionCreator.countable(true)
                    .capture(false)
                    .captureStrategy(new
                            CaptureStrategy(true, "com.galvera.android.component.app.provider"))
                    .maxSelectable(bean.count)
                    .originalEnable(true)
                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                    .addFilter(new FileSizeFilter(maxSizeP))
                    .gridExpectedSize(getContext().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .setOnSelectedListener(new OnSelectedListener() {
                        @Override
                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                        }
                    }).originalEnable(true)
                    .maxOriginalSize(maxSizeP)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isChecked) {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        }
                    })
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO);

        }
    }


    @JavascriptInterface
    public void takePhoto(final Object params, final CompletionHandler handler) {
        //兼容fragment
        FragmentActivity act = fragment != null ? fragment.getActivity() : null;
        act = activity != null ? (FragmentActivity) activity : act;
        if (act == null) {
            LogUtil.logError(TAG, "activity==null");
            return;
        }
        //解析请求数据
        final TakePhotoBean bean = GsonUtils.buildGson().fromJson(params.toString(), TakePhotoBean.class);
        // The handler waits here until handleMediaBack completes it, or until the permission
        // denial below removes it.
        handlerMap.put(REQUEST_CODE_TAKE_PHOTO, handler);
        final FragmentActivity finalAct = act;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                RxPermissions rxPermissions = new RxPermissions(finalAct);
                rxPermissions.setLogging(true);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            doTakePhoto(bean, handler);
                        } else {
                            ToastUtils.showToast("请先同意权限~");
                            handlerMap.remove(REQUEST_CODE_TAKE_PHOTO, handler);
                            handler.complete(new JsReturnBean().error("-1", "请先同意权限~").build());
                        }
                    }
                });
            }
        });
    }


    /**
     * A missing mediaType opens both modes; a missing quality gives the middle value.
     */
    private void doTakePhoto(TakePhotoBean bean, final CompletionHandler handler) {
        Intent camera = new Intent(getContext(), TakePhotoActivity.class);
        // The limit is stored statically because completeTakePhoto runs from a static result path.
        // A maxSize of 0 becomes 20, and 12.7 becomes 12.
        maxSizeP = (int) bean.maxSize;
        maxSizeP = maxSizeP == 0 ? 20 : maxSizeP;
        // The mediaType checks below use contains with "video" tested first, so a value such as
        // "image,video" opens video mode 258 rather than both modes.
        takePhotoBean = bean;
        /**
         *  video(录像) 、 image(拍照) 、 其他(录像和拍照)
         */
        if (bean.mediaType != null && bean.mediaType.contains("video")) {
            //视频
            camera.putExtra("mediaType", 258);
        } else if (bean.mediaType != null && bean.mediaType.contains("image")) {
            //图片
            camera.putExtra("mediaType", 257);

        } else {
            //图片和视频
            camera.putExtra("mediaType", 259);
        }
        // The quality checks also use contains, with "low" tested before "high", so a value
        // containing both words gets 1_200_000.
        if (bean.quality != null && bean.quality.contains("low")) {
            camera.putExtra("quality", 1_200_000);
        } else if (bean.quality != null && bean.quality.contains("high")) {
            camera.putExtra("quality", 2_000_000);
        } else {
            camera.putExtra("quality", 1_600_000);
        }
        // Starting from the fragment sends the result to the fragment's onActivityResult, so that
        // host must forward it to handleMediaBack too.
        if (activity != null) {
            activity.startActivityForResult(camera, REQUEST_CODE_TAKE_PHOTO);
        } else if (fragment != null) {
            fragment.startActivityForResult(camera, REQUEST_CODE_TAKE_PHOTO);
        }
    }

    @JavascriptInterface
    public void playMedia(Object params, final CompletionHandler handler) {
        LogUtil.logError(TAG, "playMedia  请求-->" + params);
        // Gson returns null for empty input, and in that case, as with an empty path, the call
        // returns without completing the handler.
        PlayMediaBean bean = GsonUtils.buildGson().fromJson(params.toString(), PlayMediaBean.class);
        if (bean == null) {
            return;
        }
        // The URL is used only if it starts with "http" (so "https" also matches); otherwise
        // filePath is used. For example, url "/sdcard/a.mp4" falls back to filePath.
        String path = StringUtils.isEmpty(bean.getUrl()) || !bean.getUrl().startsWith("http") ? bean.getFilePath() : bean.getUrl();
        if (StringUtils.isEmpty(path)) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), PlayVideoActivity.class);
                intent.putExtra("PlayVideoActivity_path", path);
                // The handler is completed right after the player starts, not when playback ends.
                getContext().startActivity(intent);
                if (handler != null) {
                    String autoSuccessMsg = new JsReturnBean<>().success().build();
                    handler.complete(autoSuccessMsg);
                }
            }
        });

    }


    /**
     * 二维码或扫条形码
     *
     * @param params
     * @param handler
     */
    @JavascriptInterface
    public void scanQRCode(Object params, final CompletionHandler handler) {
        // The handler is stored first so that any exception thrown in _scanQRCode, such as a JSON
        // or null-list error, can still answer it with an error below.
        try {
            handlerMap.put(REQUEST_CODE_QR, handler);
            _scanQRCode(params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            CompletionHandler completionHandler = handlerMap.get(REQUEST_CODE_QR);
            if (completionHandler != null) {
                completionHandler.complete(new JsReturnBean().error("-1", "调用异常" + params.toString()).build());
                handlerMap.remove(REQUEST_CODE_QR);
            }
        }
    }

    /**
     * Picks the first scan type that is not "pdf417" and starts that scanner; the scanned text
     * later arrives in handleMediaBack under REQUEST_CODE_QR.
     */
    private void _scanQRCode(Object params, final CompletionHandler handler) {
        if (params == null) {
            String autoErrorMsg = new JsReturnBean().error("-1", "参数异常" + params).build();
            handler.complete(autoErrorMsg);
            return;
        }
        FragmentActivity act = fragment != null ? fragment.getActivity() : null;
        act = activity != null ? (FragmentActivity) activity : act;
        // With no host this returns without completing, so the handler stays in the map.
        if (act == null) {
            LogUtil.logError(TAG, "activity==null");
            return;
        }
        ScanQRCodeBean bean = GsonUtils.buildGson().fromJson(params.toString(), ScanQRCodeBean.class);
        // 使用第一个非pdf417的扫码类型
        for (String scanType : bean.getScanType()) {
            // For a scanType list of ["pdf417", X], X is used. An empty list, or one holding only
            // "pdf417", falls through to the error below.
            if (scanType.equals("pdf417")) continue;
            ScanCodeFactory.get(scanType, act).scanByCodeType(act, REQUEST_CODE_QR);
            return;
        }
        // The handler is removed before completion so a later result cannot complete it twice.
        handlerMap.remove(REQUEST_CODE_QR);
        handler.complete(new JsReturnBean().error("-1", "参数异常" + params).build());
    }

    @JavascriptInterface
    public void scanCode(final Object params, final CompletionHandler handler) {

    }

    //onActivityResult回调结果处理
    public static void handleMediaBack(final int requestCode, int resultCode, Intent data, final QDCWeb qdcWeb) {
        //选择照片回调
        if (REQUEST_CODE_CHOOSE_PHOTO == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            // Handles a gallery pick. An empty selection returns without completing the handler.
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList == null || pathList.size() == 0) {
                return;
            }
            LogUtil.logError("OnActivityResult ", pathList.toString());
            //构造返回结果标准格式--返回图片本地路径
            if (handlerMap.get(requestCode) != null) {
                // The reply is a JSON array of local paths, such as ["/a.jpg","/b.mp4"].
                handlerMap.get(requestCode).complete(GsonUtils.buildGson().toJson(pathList));
                handlerMap.remove(requestCode);
            }
        } else if (REQUEST_CODE_TAKE_PHOTO == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            final String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                LogUtil.logError(TAG, "handleMediaBack REQUEST_CODE_CHOOSE_PHOTO path为空");
                return;
            }
            // The flag defaults to true when the extra is missing. Only photos go through
            // compression; false sends the raw path straight to completeTakePhoto.
            boolean take_photo = data.getBooleanExtra("take_photo", true);
            if (take_photo) {
                List<String> pathList = new ArrayList<>();
                pathList.add(path);
                // Luban leaves files under the ignoreBy threshold (100 KB) uncompressed and writes
                // its output to the media cache directory. The filter skips GIFs and empty paths.
                Luban.with(BaseQDCApplication.getContext())
                        .load(path)
                        .ignoreBy(100)
                        .setTargetDir(FileUtils.getMediaCachePath())
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                String fileName = file.getName();
                                String filePath = file.getAbsolutePath();
                                if (fileName == null || filePath == null) {
                                    String errorMsg = new JsReturnBean().error("-1", "文件压缩出错，文件名或路径找不到!").build();
                                    handlerMap.get(requestCode).complete(errorMsg);
                                    return;
                                }

                                // A watermark is added only when the stored request carried one;
                                // otherwise the compressed file is size-checked and returned.
                                if (takePhotoBean != null && takePhotoBean.watermark != null) {
                                    // 添加水印
                                    takePhoto_addWaterMark(fileName, filePath, requestCode);
                                } else {
                                    completeTakePhoto(requestCode, filePath);
                                    //构造返回结果标准格式--返回图片本地路径
                                }


                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.logError(TAG, "TakePhoto  onError-->" + e.getMessage() + "");
                                // If compression fails, the original uncompressed path is
                                // size-checked and returned instead.
                                completeTakePhoto(requestCode, path);
                            }
                        }).launch();
            } else {
                completeTakePhoto(requestCode, path);
            }

        } else if (requestCode == REQUEST_CODE_QR && resultCode == Activity.RESULT_OK && data != null) {
            // An empty scan result returns without completing, so the handler stays pending.
            String codedContent = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(codedContent)) return;
            CompletionHandler completionHandler = handlerMap.get(REQUEST_CODE_QR);
            if (completionHandler != null) {
                completionHandler.complete(codedContent);
                handlerMap.remove(REQUEST_CODE_QR);
            }
            return;

        } else if (resultCode == Activity.RESULT_CANCELED && (requestCode == REQUEST_CODE_CHOOSE_PHOTO
                || requestCode == REQUEST_CODE_TAKE_PHOTO || requestCode == REQUEST_CODE_QR)) {
            // Any of the three requests cancelled completes with the error "用户取消" (user
            // cancelled). Result codes other than OK or CANCELED do nothing.
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                maxSizeP = 0;
            }
            // remove returns the handler and takes it out of the map in one step.
            CompletionHandler completionHandler = handlerMap.remove(requestCode);
            if (completionHandler != null) {
                completionHandler.complete(new JsReturnBean().error("-1", "用户取消").build());
            }
        }
    }


    /**
     * Decodes the compressed photo, draws the stored request's watermark on it, and saves it as a
     * JPEG under the disk cache with the same file name. That new path then goes through
     * completeTakePhoto. If decoding fails, it returns without completing the handler.
     */
    private static void takePhoto_addWaterMark(String fileName, String filePath, int requestCode) {
        Bitmap bitmap = WatermarkSettings.openImage(filePath);
        if (bitmap == null) {
            LogUtil.logError(TAG, "保存水印图片失败! 图片转bitmap为空");
            return;
        }
        Watermark obj = takePhotoBean.watermark;
        WatermarkSettings.getmInstance(BaseQDCApplication.getContext());
        Bitmap watermarkBitmap = WatermarkSettings.createWatermark(obj, bitmap);
        if (watermarkBitmap == null) {
            LogUtil.logError(TAG, "保存水印图片失败! 获取水印图片为空!");
            String errorMsg = new JsReturnBean().error("-1", "保存水印图片失败! 获取水印图片为空!").build();
            handlerMap.get(requestCode).complete(errorMsg);
            return;
        }

        // getDiskCacheImg(fileName) is called again on success, so the path returned to the page
        // is the same one the bitmap was saved to.
        boolean result = com.galvera.android.base.utils.FileUtils.saveBitmap(BaseQDCApplication.getContext(), watermarkBitmap, com.galvera.android.base.utils.FileUtils.getDiskCacheImg(fileName), Bitmap.CompressFormat.JPEG, 100);

        if (result) {
            //存储成功！返回路径文件
            completeTakePhoto(requestCode, com.galvera.android.base.utils.FileUtils.getDiskCacheImg(fileName));
        } else {
            String errorMsg = new JsReturnBean().error("-1", "保存水印图片失败!").build();
            LogUtil.logError(TAG, "保存水印图片失败!");
            handlerMap.get(requestCode).complete(errorMsg);
        }


    }

    /**
     * Requires a handler stored under requestCode. It replies with {"tempImagePath": path} unless
     * the file exceeds maxSizeP. For example, with maxSizeP 20 a 25.3 MB file gets "文件大小超过20MB"
     * (file larger than 20MB). Both branches reset maxSizeP and remove the handler.
     */
    public static void completeTakePhoto(final int requestCode, String path) {
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("tempImagePath", path);
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(path, 3);
        LogUtil.logError(TAG, "TakePhoto  图片大小-->" + fileOrFilesSize + "");
        if (maxSizeP != 0 && fileOrFilesSize > maxSizeP) {
            String errorMsg = new JsReturnBean().error("-1", "文件大小超过" + maxSizeP + "MB").build();
            handlerMap.get(requestCode).complete(errorMsg);
            maxSizeP = 0;
            handlerMap.remove(requestCode);
        } else {
            String returnStr = GsonUtils.buildGson().toJson(hashMap);
            handlerMap.get(requestCode).complete(returnStr);
            maxSizeP = 0;
            handlerMap.remove(requestCode);
            LogUtil.logError(TAG, "TakePhoto  返回成功-->" + returnStr);
        }
    }


    /**
     * Same resolution order as getContext: the activity if set, otherwise the fragment's activity,
     * which is null while the fragment is detached.
     */
    Activity getActivity() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * Opens a preview of the listed items at currentIndex. Only JsonSyntaxException is caught, so
     * a missing images list or imgUrl throws out of the call.
     */
    @JavascriptInterface
    public void scanImages(Object paramsJson, final CompletionHandler handler) {
        try {
            LogUtil.logError(TAG, "scanImages  请求-->" + paramsJson);
            //解析请求数据
            final ScanImageBean bean = GsonUtils.buildGson().fromJson(paramsJson.toString(), ScanImageBean.class);
            final ArrayList<MediaEntry> imageDtoList = new ArrayList<MediaEntry>();
            MediaEntry mediaEntry;
            for (int i = 0; i < bean.images.size(); i++) {
                mediaEntry = new MediaEntry();
                // Only TYPE_VIDEO maps to preview type 2; every other type, including null, maps
                // to 0.
                int type2 = ScanImageBean.TYPE_VIDEO.equals(bean.images.get(i).type) ? 2 : 0;
                LogUtil.logError(TAG, "getAbsolutePath  请求-->" + new File(bean.images.get(i).imgUrl).getAbsolutePath());
                if (bean.images.get(i).imgUrl.startsWith("http")) {
                    mediaEntry.setMediaUrl(bean.images.get(i).imgUrl);
                } else {
                    Uri uri = Uri.parse(bean.images.get(i).imgUrl);
                    LogUtil.logError(TAG, "Uri  请求-->" + uri.toString());
                    mediaEntry.setMediaLocalPath("file://" + uri.toString());
                }
                mediaEntry.setType(type2);
                imageDtoList.add(mediaEntry);
            }
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    MMPreviewActivity.startActivity(getContext(), imageDtoList, bean.currentIndex);
                }
            });
            // Success is reported right after posting the preview, before it opens on the main
            // thread.
            handler.complete(new JsReturnBean().success().build());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean().error("-1", e.getMessage()).build());
        }
    }

    /**
     * Reads the whole file into a buffer sized by file.length() and encodes it as one Base64 line
     * with no line breaks (NO_WRAP).
     */
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }

    /**
     * Returns null when neither host is available, which the callers test before using it.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DoActivityResult activityResult) {

    }


    /**
     * Because handlerMap is static, clearing it drops the pending handlers of every instance
     * without completing them.
     */
    @Override
    public void destory() {
        QDCEventBus.getDefault().unregister(this);
        ScanCodeFactory.unRegisterAll();
        handlerMap.clear();
    }
}
