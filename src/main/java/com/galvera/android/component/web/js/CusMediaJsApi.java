/*
 * Exposes media features to the web page through a JavaScript bridge: picking images or videos,
 * shooting a photo or video, playing a video, scanning codes and previewing a list of images or
 * videos. Each bridge call parks its CompletionHandler in a static map keyed by a request code
 * (6990 for picking, 48 for shooting, 17 for scanning), then opens a picker, camera or scanner on
 * the main thread once the needed permissions are granted. The static handleMediaBack receives the
 * activity result for that code, checks sizes, replies through the parked handler and removes it.
 * A picked video within the size limit is first transcoded by FFmpeg behind a progress dialog, and
 * MyRxFFmpegSubscriber sends the reply when the job ends. Request codes, size limits, the
 * compression flag, dialog and fragment manager are static, so every instance shares them and the
 * latest call or constructor wins.
 */
package com.galvera.android.component.web.js;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.utils.FileSizeUtil;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.file.ChooseVideoUtils;
import com.galvera.android.component.sms.base.file.ImagePickerConfig;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.web.R;
import com.galvera.android.component.web.js.cutfileupload.FileCutUtils;
import com.galvera.client.qdcweb.js.bean.DoActivityResult;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.qdcweb.js.media.ChooseImgBean;
import com.galvera.client.qdcweb.js.media.PlayMediaBean;
import com.galvera.client.qdcweb.js.media.ScanImageBean;
import com.galvera.client.qdcweb.js.media.ScanQRCodeBean;
import com.galvera.client.qdcweb.js.media.TakePhotoBean;
import com.galvera.client.qdcweb.js.media.Watermark;
import com.galvera.client.qdcweb.js.media.WatermarkSettings;
import com.galvera.client.qdcweb.js.media.strategy.ScanCodeFactory;
import com.galvera.client.qdcweb.ui.activity.PlayVideoActivity;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.mobile.base.widget.camera.TakePhotoActivity;
import com.galvera.mobile.base.widget.qdc_image_scan.MMPreviewActivity;
import com.galvera.mobile.base.widget.qdc_image_scan.MediaEntry;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CusMediaJsApi extends BaseJSApi {

    private static final String TAG = CusMediaJsApi.class.getSimpleName();
    /**
     * Request codes double as keys into handlerMap; 17 is also passed to the scanner strategy as
     * its activity request code, so its result arrives in handleMediaBack under the same key.
     */
    public static final int REQUEST_CODE_QR = 17;//二维码
    /**
     * Key for the shooting flow and the request code doTakePhoto uses to start TakePhotoActivity.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 48;//拍摄图片视频
    private Activity activity;
    private Fragment fragment;
    /**
     * Upper limit in MB checked by verifyFileSizeMax for both picked and shot files; static, so
     * the maxSize of the most recent chooseImage call applies everywhere, and it is 200 until a
     * call sets it.
     */
    private static double fileMaxSize = 200;
    /**
     * Second limit checked by completeTakePhoto; 0 means no check, and completeTakePhoto resets it
     * to 0 after every reply so a limit covers one capture only.
     */
    public static int maxSizeP=0;
    /**
     * One pending handler per request code, shared by all instances; putting a new handler under a
     * code that is still pending replaces the old one, which then never gets a reply.
     */
    private static ConcurrentHashMap<Integer, CompletionHandler> handlerMap = new ConcurrentHashMap<>();
    /**
     * Subscriber of the FFmpeg job most recently started by runFFmpegRxJava; releaseCompross
     * disposes and cancels it.
     */
    private static MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * True from the start of a compression until the subscriber reports finish, cancel or error.
     */
    private static boolean isCompressVideo = false;
    /**
     * Set by every constructor; showDialog uses it to show the progress dialog, so the dialog
     * lands in the manager of the newest instance.
     */
    private static FragmentManager fragmentManager;
    /**
     * Created once on first use and reused for every later compression.
     */
    private static VideoCompressDialogFragment videoCompressDialogFragment;
    /**
     * Created lazily by compressVideo; onError needs it to delete a partial output file and skips
     * deletion while it is still null.
     */
    private static FileCutUtils fileCutUtils;

    /**
     * The activity must be a FragmentActivity, otherwise the cast for the scan strategies throws.
     * Registering on the event bus here pairs with the unregister in destory.
     */
    public CusMediaJsApi(Activity activity, QDCWeb webView, FragmentManager fragmentManager) {
        this.activity = activity;
        CusMediaJsApi.fragmentManager = fragmentManager;
        QDCEventBus.getDefault().register(this);
        ScanCodeFactory.registerAll((FragmentActivity) activity);//注册所有的二维码识别
    }

    /**
     * Leaves activity null, so getActivity, getContext and getFragmentActivity resolve the
     * fragment's host anew on each call.
     */
    public CusMediaJsApi(Fragment fragment, QDCWeb webView, FragmentManager fragmentManager) {
        this.fragment = fragment;
        CusMediaJsApi.fragmentManager = fragmentManager;
        QDCEventBus.getDefault().register(this);
        ScanCodeFactory.registerAll(fragment.getActivity());//注册所有的二维码识别
    }

    //选择照片或视频
    @JavascriptInterface
    public void chooseImage(final Object args, final CompletionHandler handler) {
        // Returns without calling the handler, so the page gets no reply when no host activity is
        // available.
        if (getFragmentActivity() == null) {
            LogUtil.logError(TAG, "activity==null");
            return;
        }
        // The argument's toString() must be JSON matching ChooseImgBean; a missing maxSize or
        // count reads as 0.
        final ChooseImgBean bean = GsonUtils.buildGson().fromJson(args.toString(), ChooseImgBean.class);
        if (bean == null) {
            // bean is null here, so the message ends in the text "null".
            handler.complete(new JsReturnBean().error("-1", "参数异常" + bean).build());
            return;
        }
        // Example: maxSize 50 gives a 50 MB limit; an absent or zero maxSize restores 200 MB.
        fileMaxSize = bean.maxSize==0 ? 200 : bean.maxSize;
        // Stored before permission is asked; both denial callbacks below are empty, so on denial
        // the handler stays in the map and the page gets no reply.
        handlerMap.put(6990, handler);
        //故需要判断存储权限
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A finishing or destroyed activity is skipped without replying, since no dialog
                // or picker can be shown on it.
                if (getActivity() != null && !getActivity().isFinishing()
                        && !getActivity().isDestroyed()) {
                    PermissionUtil.checkAndRequestPermissions(getActivity(), new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE}, R.string.permission_storage_reason, new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onAllPermissionsGranted() {
                            // The picker opens only once storage access is granted; the reply is
                            // produced later by handleMediaBack from the picker's result under
                            // code 6990.
                            doChooseImage(bean, handler);
                        }

                        @Override
                        public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                        }

                        @Override
                        public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> permanentlyDeniedPermissions) {
                        }
                    });
                }
            }
        });

    }

    /**
     * When both are set the activity passed to the constructor wins over the fragment's host; null
     * only when neither yields one.
     */
    private FragmentActivity getFragmentActivity() {
        FragmentActivity fragmentActivity = null;
        if (fragment != null) {
            fragmentActivity = fragment.getActivity();
        }
        if (activity != null) {
            fragmentActivity = (FragmentActivity) activity;
        }
        return fragmentActivity;
    }

    /**
     * Chooses the picker mode from mediaType and caps the selection; the camera button is hidden
     * in every mode so only existing media can be picked.
     */
    private void doChooseImage(ChooseImgBean bean, CompletionHandler handler) {
        int count = bean.count;
        // Caps the selection at 9; a count of 20 becomes 9, while 0 or negative values are passed
        // to the picker unchanged.
        if (count >= 9) {
            count = 9;
        }
        String mediaType = bean.mediaType;
        // Only the exact strings "image" and "video" narrow the mode; null or any other value,
        // such as "Image", falls through to images and videos together.
        if (mediaType != null && "image".equals(mediaType)) {
            ImagePickerConfig build = new ImagePickerConfig.Builder()
                    .setChooseMode(PictureMimeType.ofImage())//图片
                    .setCameraButtonVisible(false)//不打开camera
                    .setMaxSelectNum(count)
                    .build();
            ChooseVideoUtils.VideoShootMedia(getActivity(), build);
        } else if (mediaType != null && "video".equals(bean.mediaType)) {
            ImagePickerConfig build = new ImagePickerConfig.Builder()
                    .setChooseMode(PictureMimeType.ofVideo())//视频
                    .setMaxSelectNum(count)
                    .setCameraButtonVisible(false)//不打开camera
                    .build();
            ChooseVideoUtils.VideoShootMedia(getActivity(), build);
        } else {
            ImagePickerConfig build = new ImagePickerConfig.Builder()  //选择模式 All
                    .setChooseMode(PictureMimeType.ofAll())//图片和视频
                    .setMaxSelectNum(count)
                    .setCameraButtonVisible(false)//不打开camera
                    .build();
            ChooseVideoUtils.VideoShootMedia(getActivity(), build);
        }
    }

    //拍摄照片或录像
    @JavascriptInterface
    public void takePhoto(final Object object, final CompletionHandler handler) {
        if (getFragmentActivity() == null) {
            LogUtil.logError(TAG, "activity==null");
            return;
        }
        // Same parsing contract as chooseImage, with TakePhotoBean as the target type.
        final TakePhotoBean bean = GsonUtils.buildGson().fromJson(object.toString(), TakePhotoBean.class);
        if (bean == null) {
            handler.complete(new JsReturnBean().error("-1", "参数异常" + bean).build());
            return;
        }
        // Stored under 48 so handleMediaBack can reply; as in chooseImage, a denied permission
        // leaves it pending without a reply.
        handlerMap.put(REQUEST_CODE_TAKE_PHOTO, handler);
        //故需要判断存储权限
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // This if has no braces, so the whole if / else-if / else chain below is its body
                // and is skipped for a missing, finishing or destroyed activity.
                if (getActivity() != null && !getActivity().isFinishing()
                        && !getActivity().isDestroyed())
                    if (bean.mediaType != null && bean.mediaType.contains("video")) {
                        PermissionUtil.checkAndRequestPermissions(getActivity(), new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE, PermissionUtil.PermissionType.CAMERA, PermissionUtil.PermissionType.MICROPHONE}, R.string.permission_storage_camara_micphone_reason, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onAllPermissionsGranted() {
                        // Camera button visible and at most one item, so the user shoots or picks
                        // a single video.
                        ImagePickerConfig build = new ImagePickerConfig.Builder()
                                .setChooseMode(PictureMimeType.ofVideo())//视频
                                .setMaxSelectNum(1)
                                .setCameraButtonVisible(true)//打开camera
                                .build();
                        ChooseVideoUtils.takePhotoOrVideo(getActivity(),build);
                            }

                            @Override
                            public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                            }

                            @Override
                            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> permanentlyDeniedPermissions) {
                            }
                        });
                    } else if (bean.mediaType != null && bean.mediaType.contains("image")) {
                        PermissionUtil.checkAndRequestPermissions(getActivity(), new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE, PermissionUtil.PermissionType.CAMERA}, R.string.permission_storage_camara_photo_purpose, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onAllPermissionsGranted() {
                        ImagePickerConfig build = new ImagePickerConfig.Builder()
                                .setChooseMode(PictureMimeType.ofImage())//图片
                                .setCameraButtonVisible(true)//打开camera
                                .setMaxSelectNum(1)
                                .build();
                        ChooseVideoUtils.takePhotoOrVideo(getActivity(),build);
                            }

                            @Override
                            public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                            }

                            @Override
                            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> permanentlyDeniedPermissions) {
                            }
                        });
                    } else {
                        // A null or unrecognised mediaType allows both photo and video, so all
                        // three permissions are requested.
                        PermissionUtil.checkAndRequestPermissions(getActivity(), new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE, PermissionUtil.PermissionType.CAMERA, PermissionUtil.PermissionType.MICROPHONE}, R.string.permission_storage_camara_micphone_reason, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onAllPermissionsGranted() {
                                // 全部权限授予成功，执行后续操作
                        ImagePickerConfig build = new ImagePickerConfig.Builder()
                                .setChooseMode(PictureMimeType.ofAll())//图片视频
                                .setCameraButtonVisible(true)//打开camera
                                .setMaxSelectNum(1)
                                .build();
                        ChooseVideoUtils.takePhotoOrVideo(getActivity(),build);
                            }

                            @Override
                            public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                            }

                            @Override
                            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> permanentlyDeniedPermissions) {
                            }
                        });
                    }

            }
        });
    }


    /**
     * Static entry for activity results; only a RESULT_OK result with non-null data is handled,
     * any other outcome leaves the matching handler in the map without a reply.
     */
    public static void handleMediaBack(int requestcode, int resultCode, Intent data, final QDCWeb web) {
        if (6990 == requestcode && resultCode == Activity.RESULT_OK && data != null) {//选择图片或者拍摄完成
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // An empty selection returns with the handler still pending.
            if (localMediaList == null || localMediaList.size() == 0) {//说明执行了takePhoto 和录像 并没有选中图片
                return;
            }
            if (localMediaList != null && localMediaList.size() > 0) {
                // Only the first item decides the branch: if it is a video, only that file is
                // size-checked and compressed and any further items are dropped; otherwise every
                // item's path is returned.
                String realPath = localMediaList.get(0).getRealPath();
                String fileType = LargeFileUtils.getFileType(realPath);
                if (fileType != null && fileType.equals("video")) {//判断选中的文件是否是video
                    File file = new File(realPath);
                    if (file.exists()) {//文件存在
                        boolean verifyFileSize = verifyFileSizeMax(file);
                        // Too large: only a toast is shown and the handler stays pending. Within
                        // the limit, compressVideo starts an FFmpeg job whose subscriber replies
                        // under 6990 when it finishes or fails.
                        if (verifyFileSize) {
                            ToastUtils.showToast("文件大小超出 " + fileMaxSize + " M限制，请重新选择");
                        } else {
                            //文件大小未超出限制，进行压缩
                            compressVideo(realPath);
                        }
                    } else {
                        ToastUtils.showToast("文件获取异常");
                    }
                } else {
                    ArrayList<String> backFiles = new ArrayList<>();
                    // Prefers each item's real path and falls back to getPath() when the real path
                    // is empty.
                    for (LocalMedia localMedia : localMediaList) {
                        backFiles.add(!TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getPath());
                    }
                    // Replies with a JSON array of paths, e.g. ["/a.jpg","/b.jpg"], then removes
                    // the handler so a later result cannot reply twice.
                    if (handlerMap.get(requestcode) != null) {
                        handlerMap.get(requestcode).complete(GsonUtils.buildGson().toJson(backFiles));
                        handlerMap.remove(requestcode);
                    }
                }
            }
        } else if (REQUEST_CODE_TAKE_PHOTO == requestcode && resultCode == Activity.RESULT_OK && data != null) {//选择图片或者拍摄完成
            // The shooting flow does not check the media type; photos and videos go through the
            // same size checks, using fileMaxSize from the last chooseImage call or the 200 MB
            // default.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList == null || localMediaList.size() == 0) {//说明执行了takePhoto 和录像 并没有选中图片
                return;
            }
            if (localMediaList != null && localMediaList.size() > 0) {
                String realPath = localMediaList.get(0).getRealPath();
                File file = new File(realPath);
                if (file.exists()) {
                    boolean verifyFileSize = verifyFileSizeMax(file);
                    if (verifyFileSize) {
                        // An oversized capture drops the handler after a toast, so the page gets
                        // no reply.
                        ToastUtils.showToast("文件大小超出 " + fileMaxSize + " M限制，请重新选择");
                        handlerMap.remove(REQUEST_CODE_TAKE_PHOTO);
                    } else {
                        // completeTakePhoto applies the second limit, maxSizeP, before replying.
                        completeTakePhoto(requestcode, file.getPath());
                    }
                } else {
                    ToastUtils.showToast("文件获取异常");
                    String error = new JsReturnBean<>().error("-1", "文件压缩出错，文件名或路径找不到!").build();
                    // A missing file sends an error reply and releases the handler.
                    handlerMap.get(requestcode).complete(error);
                    handlerMap.remove(REQUEST_CODE_TAKE_PHOTO);
                }
            }

        } else if (requestcode == REQUEST_CODE_QR
                && resultCode == Activity.RESULT_OK
                && data != null) {
            // The scanner hands back its decoded text under the extra "codedContent"; a missing or
            // empty text leaves the QR handler pending.
            String code = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(code)) {
                CompletionHandler completionHandler = handlerMap.get(REQUEST_CODE_QR);
                if (completionHandler != null) {
                    completionHandler.complete(code);
                    handlerMap.remove(REQUEST_CODE_QR);
                }
            }

        }

    }
    /**
     * 用于将最近拍摄的照片展示到系统相册中。
     *
     * @param path    newly shoot image path
     */
    public static void notifyGallery(Context context, String path) {
        // Asks the media scanner to index the single path so the new image shows up in the
        // gallery; a null MIME type lets the scanner infer it, and no completion callback is used.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    // 文件大小（MB，保留两位小数）是否超过 fileMaxSize
    private static boolean verifyFileSizeMax(File cachePath) {
        // Converts bytes to MB and rounds half up to two decimals before comparing. Example:
        // 210,000,000 bytes is 200.27 MB, which exceeds a 200 MB limit; 209,715,200 bytes is
        // exactly 200.00 MB and passes.
        long length = cachePath.length();
        double size = (double) length / 1024 / 1024;//转化为MB

        BigDecimal bigDecimal = new BigDecimal(size);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        double fileSize = bigDecimal.doubleValue();
        // true means too large; the test is strict, so a file exactly at the limit is accepted,
        // and one of 200.004 MB rounds to 200.00 and is also accepted.
        if (fileSize > fileMaxSize) {
            return true;
        } else {
            return false;
        }
    }

    //添加水印
    private static void takePhoto_addWaterMark(String fileName, String fileCachePath, int requestcode) {
        // Watermarks the image at fileCachePath using the watermark settings of the static
        // takePhotoBean stored by doTakePhoto, saves the result as a JPEG in the image disk cache
        // under fileName and replies with that path. An unreadable image returns here without
        // replying.
        Bitmap bitmap = WatermarkSettings.openImage(fileCachePath);
        if (bitmap == null) {
            LogUtil.logError(TAG, "保存水印图片失败! 图片转bitmap为空");
            return;
        }

        Watermark watermark = takePhotoBean.watermark;
        WatermarkSettings.getmInstance(BaseQDCApplication.getContext());
        Bitmap bitmapMark = WatermarkSettings.createWatermark(watermark, bitmap);
        if (bitmapMark == null) {
            LogUtil.logError(TAG, "保存水印图片失败! 获取水印图片为空!");
            // On this failure, and on a failed save below, the error reply is sent but the handler
            // is not removed from the map.
            String error = new JsReturnBean<>().error("-1", "保存水印图片失败! 获取水印图片为空!").build();
            handlerMap.get(requestcode).complete(error);
            return;
        }

        // Saved as JPEG at quality 100; the reply path below is recomputed from the same fileName
        // so it points at the written file.
        boolean saveBitmap = FileUtils.saveBitmap(BaseQDCApplication.getContext(), bitmapMark, FileUtils.getDiskCacheImg(fileName), Bitmap.CompressFormat.JPEG, 100);
        if (saveBitmap) {
            String diskCacheImg = FileUtils.getDiskCacheImg(fileName);
            completeTakePhoto(requestcode, diskCacheImg);

        } else {
            String error = new JsReturnBean<>().error("-1", "保存水印图片失败!").build();
            LogUtil.logError(TAG, "保存水印图片失败!");
            handlerMap.get(requestcode).complete(error);
        }

    }

    /**
     * Replies with a JSON object whose only key is tempImagePath, e.g.
     * {"tempImagePath":"/x/y.jpg"}.
     */
    public static void completeTakePhoto(int requestcode, String fileCachePath) {
        Map map = new HashMap();
        map.put("tempImagePath",fileCachePath);
        // The size is fetched with unit argument 3 and compared against maxSizeP, which the error
        // text labels MB.
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(fileCachePath, 3);
        LogUtil.logError(TAG, "TakePhoto  图片大小-->" + fileOrFilesSize);

        // Example: maxSizeP 20 and a size of 25.3 give the error "文件大小超过20MB"; with maxSizeP 0 the
        // check is skipped. Both exits reset maxSizeP and remove the handler.
        if (maxSizeP!=0 && fileOrFilesSize > maxSizeP) {
            String error = new JsReturnBean<>().error("-1", "文件大小超过"+ maxSizeP+"MB").build();
            handlerMap.get(requestcode).complete(error);
            maxSizeP=0;
            handlerMap.remove(requestcode);
            return;
        }
        String toJson = GsonUtils.buildGson().toJson(map);
        handlerMap.get(requestcode).complete(toJson);
        maxSizeP=0;
        handlerMap.remove(requestcode);
        LogUtil.logError(TAG, "TakePhoto  返回成功-->" + toJson);
    }

    /**
     * Fragment.getActivity() returns null while the fragment is detached, so callers must handle
     * null.
     */
    Activity getActivity() {
        if (activity != null)
            return activity;
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    //播放视频
    @JavascriptInterface
    public void playMedia(final Object object, final CompletionHandler handler) {
        LogUtil.logError(TAG, "playMedia  请求-->" + object);
        // A null bean, and below an empty path, return without calling the handler.
        final PlayMediaBean bean = GsonUtils.buildGson().fromJson(object.toString(), PlayMediaBean.class);
        if (bean == null) {
            return;
        }
        String path;
        if (!StringUtils.isEmpty(bean.getUrl()) && bean.getUrl().startsWith("http"))
            path = bean.getUrl();
        else
            path = bean.getFilePath();
        if (StringUtils.isEmpty(path)) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The player receives the path under the extra "PlayVideoActivity_path"; the
                // success reply is sent right after the activity is started, not when playback
                // ends.
                Intent intent = new Intent(getContext(), PlayVideoActivity.class);
                intent.putExtra("PlayVideoActivity_path",path);
                getContext().startActivity(intent);
                if (handler != null) {
                    String toJson = new JsReturnBean().success().build();
                    handler.complete(toJson);
                }
            }
        });

    }

    //二维码扫描
    @JavascriptInterface
    public void scanQRCode(final Object object, final CompletionHandler handler) {
        // The camera permission is requested on the main thread, and the scan starts only after it
        // is granted.
        try {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()
                            && !getActivity().isDestroyed())
                        PermissionUtil.checkAndRequestPermissions(getActivity(), new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.CAMERA}, R.string.permission_camara_reason, new PermissionUtil.PermissionCallback() {
                            // The handler is stored under 17 only after permission is granted, so
                            // a denial leaves the page without a reply.
                            @Override
                            public void onAllPermissionsGranted() {
                                // 全部权限授予成功，执行后续操作
                                handlerMap.put(REQUEST_CODE_QR, handler);
                                _scanQRCode(object, handler);
                            }

                            @Override
                            public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                            }

                            @Override
                            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> permanentlyDeniedPermissions) {
                            }
                        });
                }
            });
        } catch (Exception exc) {
            exc.printStackTrace();
            // Replies with an error carrying the raw argument text if a handler is stored under
            // REQUEST_CODE_QR, then removes it.
            CompletionHandler completionHandler = handlerMap.get(REQUEST_CODE_QR);
            if (completionHandler != null) {
                completionHandler.complete(new JsReturnBean().error("-1", "调用异常" + object.toString()).build());
                handlerMap.remove(REQUEST_CODE_QR);
            }
        }


    }

    //二维码扫描
    private void _scanQRCode(final Object object, final CompletionHandler handler) {
        if (object == null) {
            handler.complete(new JsReturnBean().error("-1", "参数异常" + object).build());
            return;
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        // Returns without replying, leaving the handler just stored under 17 in the map.
        if (fragmentActivity == null) {
            LogUtil.logError(TAG, "activity==null");
            return;
        }
        ScanQRCodeBean bean = GsonUtils.buildGson().fromJson(object.toString(), ScanQRCodeBean.class);
        // Example: ["pdf417", "x"] scans with type "x"; a null list, an empty list or one holding
        // only "pdf417" falls through to the error reply below.
        List<String> scanType = bean.getScanType();
        //用第一个非 pdf417 的类型进行识别
        if (scanType != null) {
            for (String s : scanType) {
                if (!s.equals("pdf417")) {
                    // The chosen strategy starts its scanner with request code 17, so its result
                    // returns through handleMediaBack.
                    ScanCodeFactory.get(s, fragmentActivity).scanByCodeType(fragmentActivity, REQUEST_CODE_QR);
                    return;
                }
            }
        }
        // Drops the handler before the error reply so it cannot be answered twice.
        handlerMap.remove(REQUEST_CODE_QR);
        handler.complete(new JsReturnBean().error("-1", "参数异常" + object).build());
    }

    /**
     * handlerMap is static, so clearing it drops the pending handlers of every instance, not just
     * this one.
     */
    @Override
    public void destory() {
        QDCEventBus.getDefault().unregister(this);
        ScanCodeFactory.unRegisterAll();
        handlerMap.clear();
    }

    /**
     * Builds the dialog once; its cancel button calls releaseCompross to stop FFmpeg. Exceptions
     * from show are printed and ignored, so compression goes on without a dialog.
     */
    private static void showDialog() {
        try {
            if (videoCompressDialogFragment == null) {
                videoCompressDialogFragment = new VideoCompressDialogFragment(new VideoCompressDialogFragment.CancelVideoCompressListener() {
                    @Override
                    public void cancel() {//  主动取消  回调销毁ffmpeg
                        releaseCompross();
                    }
                });
            }
            if (videoCompressDialogFragment != null) {
                videoCompressDialogFragment.show(fragmentManager, "VideoCompressDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from dismiss are printed and ignored, like in showDialog.
     */
    private static void cancelDialog() {
        try {
            if (videoCompressDialogFragment != null) {
                videoCompressDialogFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  压缩视频
    private static void compressVideo(String filePath) {
        // Shows the progress dialog, picks an output path in the app's external Movies directory
        // and starts the FFmpeg job; any exception is only printed and no reply is sent.
        try {
            showDialog();
            File BaseDirPath = BaseQDCApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            // The output keeps the input's file name inside the app's external Movies directory.
            // When that path is already taken, a time prefix is added to the name.
            File cacheFilePath = new File(BaseDirPath, LargeFileUtils.getFileNameFromPath(filePath));
            if (cacheFilePath.exists()) {
                cacheFilePath = new File(BaseDirPath, System.currentTimeMillis() + "_" + LargeFileUtils.getFileNameFromPath(filePath));
            }
            String absolutePath = cacheFilePath.getAbsolutePath();
            LogUtil.logError(TAG, "----"+absolutePath);
            if (fileCutUtils == null) {
                fileCutUtils = new FileCutUtils();
            }
            // Makes sure the Movies directory exists before FFmpeg writes into it.
            fileCutUtils.createFileFolder(BaseDirPath.getPath());
            runFFmpegRxJava(filePath, absolutePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the command from getBoxblur, so every compression re-encodes with libx264 at CRF 23
     * and AAC audio at the original resolution.
     */
    private static void runFFmpegRxJava(String inputPath, String cachePath) {
        String[] commands = getBoxblur(inputPath, cachePath);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(inputPath, cachePath);
        RxFFmpegInvoke.getInstance().setDebug(true);
        // When a previous job is still flagged as running, the shared FFmpeg invoker is told to
        // exit before the new command starts.
        if (isCompressVideo) {
            RxFFmpegInvoke.getInstance().exit();
            myRxFFmpegSubscriber.onCancel();
            myRxFFmpegSubscriber.dispose();
        }
        isCompressVideo = true;
        // The job runs asynchronously; progress, finish, cancel and error come back through the
        // subscriber's callbacks.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(myRxFFmpegSubscriber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DoActivityResult activityResult) {
    }

    @JavascriptInterface
    public void scanCode(Object object, CompletionHandler handler) {
    }

    // 视频用 libx264 重新编码，音频用 aac 编码
    public static String[] getBoxblur(String inFile, String cacheFile) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inFile);
        cmdlist.append("-c:v");
        cmdlist.append("libx264");
        cmdlist.append("-crf");
        cmdlist.append("23");
        cmdlist.append("-preset");
        cmdlist.append("medium");
        cmdlist.append("-c:a");
        cmdlist.append("aac");
        cmdlist.append("-b:a");
        cmdlist.append("128k");
        cmdlist.append(cacheFile);
        return cmdlist.build();
    }

    // 高质量压缩，视觉无损
    public static String[] getHighQualityCompress(String inFile, String cacheFile) {
        // scale=1280:-1 sets the width to 1280 and derives the height from the aspect ratio, e.g.
        // 1920x1080 becomes 1280x720.
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inFile);
        cmdlist.append("-vf");
        cmdlist.append("scale=1280:-1");  // 保持高分辨率
        cmdlist.append("-b:v");
        cmdlist.append("3M");  // 较高的比特率
        cmdlist.append("-crf");
        cmdlist.append("18");  // 非常高的质量
        cmdlist.append("-preset");
        cmdlist.append("slow");
        cmdlist.append("-c:a");
        cmdlist.append("aac");
        cmdlist.append("-b:a");
        cmdlist.append("128k");
        cmdlist.append(cacheFile);
        return cmdlist.build();
    }

    // 中质量压缩，平衡质量和大小
    public static String[] getMediumQualityCompress(String inFile, String cacheFile) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inFile);
        cmdlist.append("-vf");
        // Example: 1920x1080 becomes 960x540, with 96k audio.
        cmdlist.append("scale=960:-1");  // 稍微降低分辨率
        cmdlist.append("-b:v");
        cmdlist.append("1.5M");
        cmdlist.append("-crf");
        cmdlist.append("23");
        cmdlist.append("-preset");
        cmdlist.append("medium");
        cmdlist.append("-c:a");
        cmdlist.append("aac");
        cmdlist.append("-b:a");
        cmdlist.append("96k");
        cmdlist.append(cacheFile);
        return cmdlist.build();
    }

    // 低质量压缩，优先考虑文件大小
    public static String[] getLowQualityCompress(String inFile, String cacheFile) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(inFile);
        cmdlist.append("-vf");
        // Example: 1920x1080 becomes 640x360; the ultrafast preset trades compression efficiency
        // for encoding speed.
        cmdlist.append("scale=640:-1");  // 降低分辨率
        cmdlist.append("-b:v");
        cmdlist.append("500k");
        cmdlist.append("-crf");
        cmdlist.append("28");
        cmdlist.append("-preset");
        cmdlist.append("ultrafast");
        cmdlist.append("-c:a");
        cmdlist.append("aac");
        cmdlist.append("-b:a");
        cmdlist.append("64k");
        cmdlist.append(cacheFile);
        return cmdlist.build();
    }

    /**
     * 释放订阅
     */
    public static void releaseCompross() {
        try {
            if (myRxFFmpegSubscriber != null) {
                myRxFFmpegSubscriber.dispose();
                myRxFFmpegSubscriber.onCancel();
                RxFFmpegInvoke.getInstance().exit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries the output path for the reply; every callback runs on the shared static state of the
     * outer class.
     */
    private static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private String mfilepath;
        private String cachePath;

        public MyRxFFmpegSubscriber(String filePath, String cachePath) {
            this.mfilepath = filePath;
            this.cachePath = cachePath;
        }

        @Override
        public void onFinish() {
            try {
                isCompressVideo = false;
                cancelDialog();
                LogUtil.longLog(TAG, "-->压缩成功" + " 计时->" + System.currentTimeMillis());
                CompletionHandler completionHandler = handlerMap.get(6990);
                if (completionHandler != null) {
                    ArrayList<String> backFiles = new ArrayList<>();
                    backFiles.add(cachePath);
                    completionHandler.complete(GsonUtils.buildGson().toJson(backFiles));
                    handlerMap.remove(6990);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            if (videoCompressDialogFragment != null) {
                videoCompressDialogFragment.updateProgress(progress);
            }
            LogUtil.longLog(TAG, "-->压缩进度:->" + progress);
        }

        @Override
        public void onCancel() {
            LogUtil.longLog(TAG, "-->压缩已取消->");
            isCompressVideo = false;
            cancelDialog();
        }

        /**
         * Deletes the partial output and sends an error reply to the handler under 6990.
         */
        @Override
        public void onError(String message) {
            // Clears the running flag and closes the dialog before the cleanup and error reply.
            isCompressVideo = false;
            cancelDialog();
            LogUtil.longLog(TAG, "-->压缩失败->" + message);
            if (fileCutUtils != null) {
                fileCutUtils.deleteDirWihtFile(new File(cachePath));
            }
            CompletionHandler completionHandler = handlerMap.get(6990);
            if (completionHandler != null) {
                completionHandler.complete(new JsReturnBean<>().error("-1", "视频压缩失败").build());
                handlerMap.remove(6990);
            }
        }

    }


    //拍摄照片 或录像
    public static TakePhotoBean takePhotoBean = null;

    /**
     * Not started by takePhoto; it sets maxSizeP from maxSize truncated to int, e.g. 5.9 becomes 5
     * and 0 becomes 20, and stores the bean for the watermark step.
     */
    private void doTakePhoto(TakePhotoBean bean, CompletionHandler handler) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        int size = (int) bean.maxSize;
        maxSizeP = size==0?20:size;
        takePhotoBean = bean;
        // The video test comes first, so a mediaType containing both words gets the video code.
        if (bean.mediaType.contains("video")) {
            intent.putExtra("mediaType", 258);
        } else if (bean.mediaType.contains("image")) {
            intent.putExtra("mediaType", 257);
        } else {
            intent.putExtra("mediaType", 259);
        }

        // "low" gives 1200000; "high" and any other value give 2000000.
        if (bean.quality.contains("low")) {
            intent.putExtra("quality", 1200000);
        } else if (bean.quality.contains("high")) {
            intent.putExtra("quality", 2000000);
        } else {
            intent.putExtra("quality", 2000000);
        }
        // Started from the activity when present, else from the fragment, so the result reaches
        // that component's result callback with code 48.
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        }
    }

    // 扫描图片和视频
    @JavascriptInterface
    public void scanImages(final Object object, CompletionHandler handler) {
        try {
            LogUtil.logError(TAG, "scanImages  请求-->" + object);
            final ScanImageBean bean = GsonUtils.buildGson().fromJson(object.toString(), ScanImageBean.class);
            final ArrayList<MediaEntry> imageDtoList = new ArrayList<>();
            for (int i = 0; i < bean.images.size(); i++) {
                MediaEntry entry = new MediaEntry();
                // "video" maps to type 2 and any other value to 0.
                int type = "video".equals(bean.images.get(i).type) ? 2 : 0;
                LogUtil.logError(TAG, "getAbsolutePath  请求-->" + new File(bean.images.get(i).imgUrl).getAbsolutePath());
                if (bean.images.get(i).imgUrl.startsWith("http"))
                    entry.setMediaUrl(bean.images.get(i).imgUrl);
                else {
                    Uri path = Uri.parse(bean.images.get(i).imgUrl);
                    LogUtil.logError(TAG, "Uri  请求-->" + path.toString());
                    entry.setMediaLocalPath("file://"+path.toString());
                }
                entry.setType(type);
                imageDtoList.add(entry);

            }
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    MMPreviewActivity.startActivity(getContext(), imageDtoList, bean.currentIndex);
                }
            });
            // The success reply goes out right after the preview is posted to the main thread, not
            // after it opens; only Gson syntax errors become an error reply.
            handler.complete(new JsReturnBean().success().build());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean().error("-1", e.getMessage()).build());
        }

    }

    /**
     * Loads the whole file into memory, so memory use grows with file size; NO_WRAP yields one
     * Base64 line with no line breaks.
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
     * Same resolution order as getActivity: the constructor's activity first, then the fragment's
     * current host, which is null while the fragment is detached.
     */
    private Context getContext() {
        if (activity != null)
            return activity;
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }
}
