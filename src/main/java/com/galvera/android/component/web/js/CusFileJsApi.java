/*
 * Bridges calls from page script in a web view to native file work: previewing, picking,
 * downloading, saving and deleting files, and re-encoding a picked video with FFmpeg. Each
 * @JavascriptInterface method parses its JSON argument with Gson, checks it, and answers through
 * its CompletionHandler either at once or later. Flows that open a picker store the handler in the
 * static handlerMap under a request code. The static handleMediaBack takes the activity result,
 * resolves file paths, drops files over fileMaxSize, and hands the list to fileChooseComplete,
 * which answers and removes the stored handler. Host activity, fragment, fragment manager and
 * compression state are static, so the most recently constructed instance decides which host every
 * call and callback uses.
 */
package com.galvera.android.component.web.js;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.sms.report.bean.file.FileChooseBean;
import com.galvera.android.component.sms.base.utils.pdf.PDFJsPreviewActivity;
import com.galvera.android.component.web.R;
import com.galvera.android.component.web.js.cutfileupload.FileCutUtils;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.qdcweb.js.file.Base64FileBean;
import com.galvera.client.qdcweb.js.file.FileBean;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

public class CusFileJsApi extends BaseJSApi {

    private static final String TAG = CusFileJsApi.class.getSimpleName();
    private QDCWeb qdcWeb;
    private static ValueCallback<Uri[]> uploadCallbackAbove21;//android 5.0以上，上传文件回调
    private static ValueCallback<Uri> uploadCallbackBelow21;//android 5.0以下，上传文件回调
    /**
     * MIME filters handed to the system picker by fileBrowser. The static constants referenced
     * here are declared further down, which compiles because static fields are initialized before
     * any instance field.
     */
    private final String[] allTypes = new String[]{"image/*", "video/*", DOC, DOCX, PPT, PPTX, XLSX, XLS, PDF};
    private static final String DOC = "application/msword" ; //word文件
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document" ; //word文件
    private static final String PPT = "application/vnd.ms-powerpoint" ;//ppt文件
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation" ;//ppt文件
    private static final String PDF = "application/pdf" ;//pdf文件
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" ;//excel文件
    private static final String XLS = "application/vnd.ms-excel application/x-excel" ;//excel文件
    /**
     * Host references are static and each constructor clears the other one, so getContext, the
     * picker launch and the result handlers all resolve to exactly one host.
     */
    private static FragmentActivity activity;
    private static Fragment fragment;
    public static final int CHOOSE_IMG_REQUEST_CODE = 0x601;
    /**
     * Key that fileBrowser uses to store its handler in handlerMap and that handleMediaBack
     * matches to route system-picker results to handleFileResult.
     */
    public static final int CHOOSE_FILE_REQUEST_CODE = 0x602;
    private static final int IMAGE_FLAG = 0;
    private static final int VIDEO_FLAG = 1;
    /**
     * Used by showDialog to show the compression progress dialog; it belongs to whichever instance
     * was constructed last.
     */
    private static FragmentManager fragmentManager;
    /**
     * Size limit in megabytes checked by verifyFileSizeMax; chooseFile resets it on each call, and
     * being static it still applies when results arrive later through the static handlers.
     */
    private static double fileMaxSize = 200;
    /**
     * Pending page callbacks keyed by request code, one slot per code, so a second request under
     * the same code replaces an unanswered handler. A concurrent map is used because bridge calls
     * run on a WebView background thread while picker results arrive on the main thread; it is
     * also shared with MediaPickerHelper.
     */
    private static final ConcurrentHashMap<Integer,CompletionHandler> handlerMap = new ConcurrentHashMap<>();
    /**
     * True while an FFmpeg job runs; runFFmpegRxJava reads it before starting a job, and the
     * subscriber's finish, cancel and error callbacks reset it.
     */
    private static boolean isCompressVideo = false;
    /**
     * Created once by showDialog and reused for later compressions; progress updates reach it from
     * MyRxFFmpegSubscriber.
     */
    private static VideoCompressDialogFragment videoCompressDialogFragment;

    /**
     * 上传图片 、 文件管理器 、 相册 选取器 、 录像机 针对 fragment
     */
    public CusFileJsApi(Fragment fragment, QDCWeb qdcWeb, FragmentManager cfragmentManager) {
        // Assigns the static field through this: records the fragment host and clears the activity
        // so getContext falls through to the fragment.
        this.fragment = fragment;
        CusFileJsApi.activity = null;
        this.qdcWeb=qdcWeb;
        this.fragmentManager = cfragmentManager;
        // The helper needs an activity; if the fragment is not attached yet, mediaPickerHelper
        // stays null and chooseFile skips picking.
        FragmentActivity activity = fragment.getActivity();
        if (activity!=null){
            mediaPickerHelper = new MediaPickerHelper(activity,handlerMap);
        }
        
    }

    /**
     * 上传图片 、 文件管理器 、 相册 选取器 、 录像机 针对 activity
     */
    public CusFileJsApi(FragmentActivity activity, QDCWeb qdcWeb, FragmentManager cfragmentManager) {
        // Records the activity host and clears the fragment, the mirror of the fragment
        // constructor.
        this.activity = activity;
        CusFileJsApi.fragment = null;
        this.qdcWeb=qdcWeb;
        this.fragmentManager = cfragmentManager;
        mediaPickerHelper = new MediaPickerHelper(activity,handlerMap);
    }

    /**
     * Prefers the activity host and falls back to the fragment's activity, which is null while the
     * fragment is detached, so callers null-check the result.
     */
    private Activity getContext(){
        Activity context=null;
        if(activity!=null){
            context=activity;
        }else if(fragment!=null){
            context=fragment.getActivity();
        }
        return context;
    }

    /**
     * 文档预览调用
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void filePreview(Object data, CompletionHandler<String> handler) {
        Log.d(TAG, "filePreview  请求-->" + data);
        if (data == null) {
            Log.d(TAG, "filePreview  请求-->" + "args为空");
            handler.complete(new JsReturnBean().error("-1", "预览文件访问参数异常" + data).build());
            return;
        }
        CusFileBean cusFileBean = null;
        try {
            // Gson may return null instead of throwing, which is why a separate null check follows
            // the catch.
            cusFileBean = GsonUtils.buildGson().fromJson(data.toString(), CusFileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "filePreview -->" + (e.getMessage() == null ? "解析参数异常" : e.getMessage()));
            handler.complete(new JsReturnBean().error("-1", "解析参数异常" + data.toString()).build());
            return;
        }
        if (cusFileBean == null) {
            handler.complete(new JsReturnBean().error("-1", "预览文件参数为空" + data.toString()).build());
            return;
        }
        String url = cusFileBean.getUrl();
        if (StringUtils.isEmpty(url)) {
            handler.complete(new JsReturnBean().error("-1", "预览文件参数异常,url为空" + data.toString()).build());
            return;
        }
        //文件预览逻辑
        if(url.contains(".pdf")){//pdf使用pdf.js预览
            // Any URL containing '.pdf' anywhere goes to the pdf.js viewer, e.g. both 'a.pdf' and
            // 'a.pdf?v=2'; all other URLs are treated as local file paths by startFileActivity.
            Intent intent = new Intent(getContext(), PDFJsPreviewActivity.class);
            intent.putExtra("nameStr","文件");
            intent.putExtra("pathStr", url);
            // Missing settings default the viewer's download option to off; otherwise the page's
            // downloadEnabled flag is passed through.
            CusFileBean.SettingBean setting = cusFileBean.getSettings();
            if (setting!=null) {
                intent.putExtra("downloadEnabled", setting.isDownloadEnabled());
            }else{
                intent.putExtra("downloadEnabled", false);
            }
            getContext().startActivity(intent);
        }else{
            startFileActivity(cusFileBean.getUrl());//其它文件，使用系统api打开
        }
    }
    /**
     * Maps the URL's extension to a MIME type, lower-casing it first because MimeTypeMap lookups
     * are case-sensitive; e.g. 'x/Report.DOCX' gives 'docx' and the Word type, while an unknown or
     * absent extension yields application/octet-stream.
     */
    private String getMimeType(String url){
        String mimeType=null;
        String extension=MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension!=null){
            mimeType=MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        return mimeType==null?"application/octet-stream":mimeType;
    }

    /**
     * 【docPreview】其它类型文件浏览，根据文件显示默认应用打开
     */
    private void startFileActivity(String url) {
        // The URL is used as a file-system path, so a remote http URL fails the exists check and
        // returns with only a log entry.
        Context cn= getContext();
        File file = new File(url);
        if (!file.exists()) {
            Log.e("FileError", "文件不存在");
            return;
        }
        if (!file.canRead()) {
            Log.e("FileError", "文件不可读（权限问题）");
            Toast.makeText(cn, "文件不可读", Toast.LENGTH_SHORT).show();
            return;
        }
        if (cn != null) {
            // FileUtils builds the view intent; resolveActivity is checked first so startActivity
            // is only called when some app can open the file, otherwise the user gets a toast.
            Intent intent = FileUtils.getViewIntent(cn, file);
            if (intent.resolveActivity(cn.getPackageManager())!=null){
                cn.startActivity(intent);
            }else{
                Log.d(TAG, "filePreview-->"+"cn为空");
                Toast.makeText(cn, "找不到能打开此文件的应用", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d(TAG, "filePreview-->"+"context为空");
        }
    }

    private MediaPickerHelper mediaPickerHelper;

    /**
     * 【chooseFile】选取本地文件
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void chooseFile(Object data, CompletionHandler<String> handler) {
        Log.d(TAG, "chooseFile  请求-->" + data);

        // validChooseFileArgs has already answered the page with an error when it returns null, so
        // returning is all that is left.
        FileChooseBean fileChooseQo = validChooseFileArgs(data, handler);;
        if (fileChooseQo == null) return;

        // 设置上限值
        fileMaxSize = fileChooseQo.getMaxSize()==0?200:fileChooseQo.getMaxSize();

        // Picking is delegated to MediaPickerHelper, which receives the handler along with the
        // shared handlerMap it was built with.
        if(mediaPickerHelper!=null){
            mediaPickerHelper.pickMedia(fileChooseQo,handler);
        }
    }

    /**
     * 选取本地文件-校验并解析参数
     * @param data
     * @param handler
     * @return
     */
    private FileChooseBean validChooseFileArgs(Object data, CompletionHandler<String> handler) {
        // Returns null after completing the handler with an error for each failure (null input,
        // malformed JSON, null parse result), so every non-null return is a parsed bean and no
        // handler has been answered yet.
        FileChooseBean fileChooseQo = null;

        if (data == null) {
            handler.complete(new JsReturnBean().error("-1", "选取本地文件参数异常" + data).build());
            return fileChooseQo;
        }

        try {
            fileChooseQo = GsonUtils.buildGson().fromJson(data.toString(), FileChooseBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "chooseFile -->" + (e.getMessage() == null ? "解析参数异常" : e.getMessage()));
            handler.complete(new JsReturnBean().error("-1", "选取本地文件解析参数异常" + data.toString()).build());
            return fileChooseQo;
        }
        if (fileChooseQo == null) {//vue组件数据异常
            Log.d(TAG, "chooseFile  请求-->" + "解析args为空");
            handler.complete(new JsReturnBean().error("-1", "选取本地文件解析参数为空" + data.toString()).build());
            return fileChooseQo;
        }
        return fileChooseQo;
    }
    /**
     * 【downloadFile】下载web端文件
     * @param data
     * @param handler       参数为对象和handler
     */
    @JavascriptInterface
    public void downloadFile(Object data, CompletionHandler<String> handler) {
        Log.d(TAG, "downloadFile  请求-->" + data);
        if (data == null) {
            Log.d(TAG, "downloadFile  请求-->" + "args为空");
            handler.complete(new JsReturnBean().error("-1", "下载文件参数异常" + data).build());
            return;
        }
        FileBean fileBean = null;
        try {
            fileBean = GsonUtils.buildGson().fromJson(data.toString(), FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "downloadFile -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
            handler.complete(new JsReturnBean().error("-1", "下载文件解析参数异常" + data.toString()).build());
            return;
        }
        if (fileBean == null) {
            handler.complete(new JsReturnBean().error("-1", "下载文件参数为空" + data.toString()).build());
            return;
        }
        if (StringUtils.isEmpty(fileBean.getUrl())) {
            handler.complete(new JsReturnBean().error("-1", "下载文件参数 url为空" + data.toString()).build());
            return;
        }
        String url = fileBean.getUrl();
        // Dialogs have to be built on the UI thread, and bridge calls arrive on a WebView
        // background thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                initDownloadDialog(url);
            }
        });
        // Success is reported as soon as the dialog is scheduled, before the user picks download
        // or cancel.
        handler.complete(new JsReturnBean().success().build());
    }

    private void initDownloadDialog(String url) {
        // Needs an Activity rather than any Context because an AlertDialog requires a window
        // token.
        Activity cn = getContext();
        if (cn != null) {
            showDownloadDialog(cn, url);
        } else {
            Log.d(TAG, "showDownloadDialog-->"+"context为空");
        }
    }

    /**
     * 【showDownloadDialog】下载web端文件-弹框提示处理
     */
    private void showDownloadDialog(Context context, String url) {
        //跳过swf文件
        if (url.endsWith(".swf") || url.contains(".swf?")) {
            Log.d(TAG, "fileBrowser-->"+"context为空");
            return;
        }
        // Only non-SWF URLs reach here: those ending in '.swf' or containing '.swf?' before a
        // query returned above without a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("文件下载");
        builder.setMessage("是否下载文件:" + url);
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The download button hands the URL to whatever app handles ACTION_VIEW for it;
                // the catch below covers the case where no app matches and startActivity throws.
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "showDownloadDialog-->"+(e.getMessage() == null ? "下载文件异常" : e.getMessage()));
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * 【fileBrowser】 打开系统文件选择器
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void fileBrowser(Object data, CompletionHandler<String> handler) {
        Log.d(TAG, "fileBrowser  请求-->" + data);
        Context cn= getContext();
        if (cn!=null){
            // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits results to content that can be
            // opened as a stream.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The broad type is required by the intent, and EXTRA_MIME_TYPES then narrows the
            // picker to the entries of allTypes.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, allTypes);
            // Stored before launch so handleFileResult can find it when the result arrives; an
            // earlier unanswered handler under this code is replaced.
            handlerMap.put(CHOOSE_FILE_REQUEST_CODE, handler);
            Intent chooser = Intent.createChooser(intent, "Choose");
            // Launching from the fragment routes the result to the fragment's onActivityResult;
            // otherwise the activity receives it.
            if (activity == null && fragment != null) {
                fragment.startActivityForResult(chooser, CHOOSE_FILE_REQUEST_CODE);
            } else {
                ((Activity) cn).startActivityForResult(chooser, CHOOSE_FILE_REQUEST_CODE);
            }
        }else{
            Log.d(TAG, "fileBrowser-->"+"context为空");
        }
    }

    /**
     * 【saveFile】保存web端文件
     * @param data
     * @param handler 参数为对象和handler
     */
    @JavascriptInterface
    public void saveFile(Object data, CompletionHandler<String> handler) {
        Log.d(TAG, "downloadFile  请求-->" + data);
        requestStoragePermission(data,handler);
    }

    /**
     * 申请存储权限，授权后保存文件
     * @param data
     * @param handler
     */
    private void requestStoragePermission(Object data, CompletionHandler<String> handler) {
        // Permission requests need the UI thread and a live activity, while this call may come
        // from a bridge thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FragmentActivity topActivity = null;
                if(fragment!=null){
                    topActivity = fragment.getActivity();
                }
                // When both hosts are set the activity wins, the same precedence getContext uses.
                if(activity!=null){
                    topActivity = activity;
                }
                if (topActivity==null) {
                    LogUtil.logError(TAG,"activity==null");
                    return;
                }
                // A finishing or destroyed activity cannot show permission UI, so the request is
                // skipped then.
                if (topActivity!=null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                    PermissionUtil.checkAndRequestPermissions(topActivity,
                            new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE}, R.string.permission_storage_reason,
                            new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onAllPermissionsGranted() {
                                    // Saving starts only after storage access is granted, from
                                    // inside the permission callback.
                                    _saveFile(data,handler);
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

    private void _saveFile(Object data, CompletionHandler<String> handler) {
        if (data == null) {
            Log.d(TAG, "downloadFile  请求-->" + "args为空");
            handler.complete(new JsReturnBean().error("-1", "参数异常" + data).build());
            return;
        }
        Base64FileBean fileBean = null;
        try {
            fileBean = GsonUtils.buildGson().fromJson(data.toString(), Base64FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "downloadFile -->" + (e.getMessage() == null ? "解析文件数据异常" : e.getMessage()));
            handler.complete(new JsReturnBean().error("-1", "解析文件数据异常" + data.toString()).build());
            return;
        }
        if (fileBean == null) {
            handler.complete(new JsReturnBean().error("-1", "解析文件数据异常" + data.toString()).build());
            return;
        } else {
            String file = fileBean.getFile(); //base64数据
            String fileName = fileBean.getFileName();

            if (StringUtils.isEmpty(file) || StringUtils.isEmpty(fileName)) {
                handler.complete(new JsReturnBean().error("-1", "解析文件数据异常" + data.toString()).build());
                return;
            }

            // Rejects names that would leave the download directory once joined to it, such as
            // '../x' or an absolute-looking segment path.
            if (!isInsideDownloadDir(fileName)) {
                Log.e(TAG, "_saveFile -->" + "文件名异常");
                handler.complete(new JsReturnBean().error("-1", "解析文件数据异常" + data.toString()).build());
                return;
            }

            // The estimated decoded size from FileUtils is compared with 1.4 before any decoding
            // or disk work starts.
            double size = FileUtils.calcBase64ToFileSize(file);
            if (size>1.4) {
                Log.e(TAG, "_saveFile -->" + "文件太大，请压缩到1.3M之内，再进行上传");
                handler.complete(new JsReturnBean().error("-1", "文件太大，请压缩到1.3M之内，再进行上传" + data.toString()).build());
                return;
            }

            // Suffix match is case-sensitive: 'a.png' or 'b.jpeg' take the bitmap path, while
            // 'a.PNG' or 'a.pdf' are written as raw decoded bytes.
            if (fileName.endsWith("jpg") || fileName.endsWith("jpeg")|| fileName.endsWith("png")) {
                //保存位图
                _saveBitmapToDisk(data, handler, file, fileName);
            }else{
                _saveFileToDisk(data,handler,file,fileName);
            }
        }
    }

    /**
     * 判断文件名拼接后是否仍位于下载目录之内
     */
    private static boolean isInsideDownloadDir(String fileName) {
        // Canonical paths resolve '..' and symbolic links: with base '/d/web/', name '../x'
        // becomes '/d/x' and fails, while 'sub/x' becomes '/d/web/sub/x' and passes. Appending the
        // separator to prefix stops '/d/web2/x' from matching base '/d/web'. The target is built
        // by plain concatenation, the same way _saveFileToDisk builds savePath.
        try {
            String basePath = LargeFileUtils.getWebDownloadPath();
            String base = new File(basePath).getCanonicalPath();
            String target = new File(basePath + fileName).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // Any failure to resolve a path counts as outside, so the save is refused.
            return false;
        }
    }

    private void _saveFileToDisk(Object data, CompletionHandler<String> handler,String file,String fileName) {
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean> () {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                byte[] decode;
                // Data URLs such as 'data:application/pdf;base64,AAAA' keep only the segment after
                // the first comma; a bare base64 string is decoded whole.
                if(file.contains(",")){
                    decode = Base64.decode(file.split(",")[1], Base64.DEFAULT);
                }else{
                    decode = Base64.decode(file, Base64.DEFAULT);
                }
                String savePath = LargeFileUtils.getWebDownloadPath() + fileName;
                // Invalid base64 makes Base64.decode throw IllegalArgumentException, which RxJava
                // delivers to the error consumer below rather than to accept.
                boolean isSuccess = FileUtils.base64ToFile(decode, savePath);
                emitter.onNext(isSuccess);
            }
        });
        // subscribeOn moves decoding and writing to the io scheduler, and observeOn delivers the
        // outcome on the main thread where the handler is completed.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // The page receives the absolute path of the saved file, the same download
                    // directory plus name used for writing.
                    String s = new JsReturnBean().setData(LargeFileUtils.getWebDownloadPath() + fileName).success().build();
                    handler.complete(s);
                } else {
                    String s = new JsReturnBean().error("-1", "保存文件失败!").build();
                    handler.complete(s);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "downloadFile -->" + "保存文件失败" + throwable.getMessage());
                String s = new JsReturnBean().error("-1", "保存文件失败" + data.toString()).build();
                handler.complete(s);
            }
        });

    }

    private void _saveBitmapToDisk(Object data, CompletionHandler<String> handler,String file,String fileName) {
        Observable<Bitmap> observable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // A data-URL prefix is expected here: without a comma split[1] throws
                // ArrayIndexOutOfBoundsException, which reaches the error consumer.
                String[] split = file.split(",");
                byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
                // decodeByteArray returns null for undecodable bytes; RxJava 2 turns a null onNext
                // into a NullPointerException, which also ends in the error consumer.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                emitter.onNext(bitmap);
            }
        });
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // The bitmap is written to FileUtils' disk-cache image path for fileName as JPEG
                // at quality 100, and that cache path, not the download directory, is what the
                // page receives.
                boolean result = FileUtils.saveBitmap(getContext(), bitmap, FileUtils.getDiskCacheImg(fileName),
                        Bitmap.CompressFormat.JPEG, 100);
                if (result) {
                    String s = new JsReturnBean().setData(FileUtils.getDiskCacheImg(fileName)).success().build();
                    handler.complete(s);
                } else {
                    String s = new JsReturnBean().error("-1", "保存文件失败!").build();
                    handler.complete(s);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "downloadFile -->" + "保存文件失败" + throwable.getMessage());
                String s = new JsReturnBean().error("-1", "保存文件失败" + data.toString()).build();
                handler.complete(s);
            }
        });
    }


    /**
     * 保存bitmap到本地
     *
     * @param data
     */
    private void initSaveBitmap(Object data) {
        // Loads an image from a URL and stores it on external storage; Glide's submit().get()
        // blocks, so it runs on a new thread, since Glide refuses a blocking get on the main
        // thread.
        Log.d(TAG, "saveFile  请求-->" + data);
        if (data == null) {
            Log.d(TAG, "saveFile  请求-->" + "args为空");
            return;
        }
        FileBean fileBean = null;
        try {
            fileBean = GsonUtils.buildGson().fromJson(data.toString(), FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "saveFile -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        if (fileBean != null && !StringUtils.isEmpty(fileBean.getUrl())) {
            Log.d(TAG, "saveFile  bean.getUrl()-->" + fileBean.getUrl());
            //上下文变量
            Context cn = getContext();
            if (cn != null) {
                FileBean finalFileBean = fileBean;
                //开启线程执行bitmap保存到本地的工作
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 加载图片
                        Bitmap myBitmap = null;
                        try {
                            myBitmap = Glide.with(cn)
                                    .asBitmap()
                                    .load(finalFileBean.getUrl())
                                    .submit()
                                    .get();
                            // getContext is read again inside the thread, so the host current at
                            // that moment is used for the MediaStore insert.
                            saveBitmapToLocal(getContext(), myBitmap);
                        } catch (ExecutionException | InterruptedException e) {
                            Log.e(TAG, "saveFile-->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
                        }
                    }
                }).start();
            } else {
                Log.d(TAG, "fileBrowser-->"+"context为空");
            }

        } else {
            Log.d(TAG, "saveFile  bean.getUrl()-->"+"为空");
        }
    }

    /**
     * 【removeFile】 删除缓存文件
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void removeFile(Object data, CompletionHandler<String> handler) {
        Log.d(TAG, "removeFile  请求-->" + data);
        if (data == null) {
            Log.d(TAG, "removeFile  请求-->" + "args为空");
            return;
        }
        FileBean fileBean = null;
        try {
            fileBean = GsonUtils.buildGson().fromJson(data.toString(), FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "removeFile -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        if (fileBean != null && !StringUtils.isEmpty(fileBean.getUrl())) {
            Log.d(TAG, "removeFile  bean.getUrl()-->" + fileBean.getUrl());
            // The URL is treated as a folder whose contents are removed, per the existing note
            // that one base64 save maps to one folder.
            deleteFolderFile(fileBean.getUrl());//一个base64对应一个文件夹的情况
        } else {
            Log.d(TAG, "removeFile  bean.getUrl()-->"+"为空");
        }
    }

    /**
     * 保存bitmap到本地
     *
     * @param context
     * @param bmp
     */
    private static void saveBitmapToLocal(Context context, Bitmap bmp) {
        // The file name is the current time in milliseconds, so repeated saves in the same
        // millisecond share a name; files go under the external storage root's h5 folder.
        String storePath = "" + System.currentTimeMillis();
        String appDir = Environment.getExternalStorageDirectory() + "/h5/";
        File file = new File(appDir, storePath + ".jpg");
        try {
            File tempFile = new File(appDir);
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Log.e(TAG, "saveBitmapToLocal-->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        try {
            // insertImage copies the image into the MediaStore gallery as well; a
            // FileNotFoundException here means the write above did not produce the file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), storePath, null);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "saveBitmapToLocal-->" + "context为空");
        }
        // A media-scan broadcast goes out through whichever host is available so gallery apps
        // refresh.
        if (activity!=null) {
            activity.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        }else {
            if (fragment!=null&&fragment.getActivity()!=null) {
                fragment.getActivity().sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
            }else{
                Log.d(TAG, "saveBitmapToLocal-->"+"activity或者fragment为空");
            }
        }
    }

    //删除文件夹下的所有文件，只限 saveFile 保存文件的目录之内
    private static void deleteFolderFile(String url) {
        if (StringUtils.isEmpty(url)) {
            Log.d(TAG, "deleteFolderFile-->"+"文件路径为空");
            return;
        }
        // Deletion is limited to paths that FileUtils.isInside places within the web download
        // directory or the app cache directory.
        if (!FileUtils.isInside(LargeFileUtils.getWebDownloadPath(), url) && !FileUtils.isInside(FileUtils.getGalveraCachePath(), url)) {
            Log.d(TAG, "deleteFolderFile-->"+"路径不在保存文件的目录内");
            return;
        }
        File file = new File(url);
        // listFiles returns null for a missing path or a plain file, so a file URL stops here and
        // nothing is deleted.
        File[] soruFiles = file.listFiles();
        //判断缓存文件是否存在
        if (soruFiles == null || soruFiles.length == 0) {
            Log.d(TAG, "deleteFolderFile-->"+"文件夹不存在");
            return;
        }

        try {
            // Covers two levels: files directly inside are deleted, and for each subfolder its
            // direct entries are deleted, which only succeeds for files and empty folders; the
            // subfolders themselves are kept.
            for (File soruFile : soruFiles) {
                if (soruFile.isFile()) {
                    File newFile = new File(soruFile.getPath());
                    Log.d("deleteFolderFile-->", newFile.getPath());
                    newFile.delete();
                } else {
                    File[] temFiles = soruFile.listFiles();
                    if (temFiles == null || temFiles.length == 0) {
                        continue;
                    }
                    for (File file1 : temFiles) {
                        new File(file1.getPath()).delete();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "deleteFolderFile-->" + (e.getMessage() == null ? "removeFile deleteFolderFile异常" : e.getMessage()));
        }
    }


    /**
     * 这里在fragment回调
     */
    public static void handleMediaBack(int requestCode, int resultCode, Intent data, QDCWeb qdcWeb) {
        // Entry point for picker results; requestCode decides which handler flow runs.
        Log.d(TAG, "handleMediaBack-->" + "requestCode = " + requestCode+"，resultCode = {}"+resultCode+"，data = "+data);

        // Cancelled or empty results return here, and any stored handler stays in handlerMap until
        // a later result under the same code completes it.
        if (resultCode != Activity.RESULT_OK || data == null){
            Log.d(TAG, "handleMediaBack-->" + "resultCode = " + resultCode+"，data = "+data);
            return;
        }
        // Results under 6991 are PictureSelector media and go to handleImageVideoResult;
        // CHOOSE_FILE_REQUEST_CODE results come from fileBrowser's system picker.
        if(6991==requestCode){//选取图像视频
            handleImageVideoResult(data);
        }else  if(CusFileJsApi.CHOOSE_FILE_REQUEST_CODE==requestCode){//选取其它文件
            handleFileResult(requestCode, resultCode, data);
        }
    }

    private static void handleFileResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "handleMediaBack-->" + "resultCode = " + resultCode+"，data = "+data);
        // Multi-select results arrive as ClipData and single picks through getData; each URI is
        // first resolved to a real path, and if that yields nothing it is copied into the cache so
        // the page still gets a readable path.
        List<String> filePathList = new ArrayList<>();
        ClipData clipData = data.getClipData();
        String filePath="";
        // data.getData()能区分类型，ClipData能同时获取多选列表每个uri，建议两个方法都处理
        if(clipData!=null){
            // Each item is checked on its own; missing or oversized items are skipped with a
            // toast, and the handler is completed once after the loop, even with an empty list if
            // every item was skipped.
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                Uri imageUri = clipData.getItemAt(i).getUri();
                if(activity!=null){
                    filePath = FileUtils.getFilePath(activity, imageUri);
                    if(StringUtils.isEmpty(filePath)){
                        String cacheFilePath = FileUtils.copyToCache(activity, imageUri);
                        File cacheFile = new File(cacheFilePath);
                        filePath = cacheFile.getPath();
                    }
                }else  if(fragment!=null&&fragment.getActivity()!=null){
                    filePath = FileUtils.getFilePath(fragment.getActivity(), imageUri);
                    if(StringUtils.isEmpty(filePath)){
                        String cacheFilePath = FileUtils.copyToCache(fragment.getActivity(), imageUri);
                        File cacheFile = new File(cacheFilePath);
                        filePath = cacheFile.getPath();
                    }
                }else{
                    // Without a live host no path can be resolved, so the item falls into the
                    // empty-path toast below.
                    filePath = "";
                }
                // 判断filePath是否有效
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showToast("部分文件获取异常，请重新选择");
                }else{
                    File file = new File(filePath);
                    if (file.exists()) {
                        if (verifyFileSizeMax(file)){
                            ToastUtils.showToast("部分文件大小超出 "+fileMaxSize+" M限制，请重新选择");
                            continue;
                        }
                        filePathList.add(filePath);//file.getPath()可能为空
                    }
                    Log.d(TAG, "handleMediaBack-->" + "imageUri = " + imageUri);
                }
            }
            // 同步回调
            fileChooseComplete(requestCode, filePathList);
        }else{
            // Single pick: unlike the ClipData branch, the handler is completed only when the file
            // exists and passes the size check; otherwise it stays pending.
            Uri uri = data.getData();
            if(uri!=null) {
                Log.d(TAG, "handleMediaBack-->" + "uri = " + uri);
                if (activity!=null) {
                    filePath = FileUtils.getFilePath(activity, uri);
                    if(StringUtils.isEmpty(filePath)){
                        String cacheFilePath = FileUtils.copyToCache(activity, uri);
                        File cacheFile = new File(cacheFilePath);
                        filePath = cacheFile.getPath();
                    }
                }else  if(fragment!=null&&fragment.getActivity()!=null){
                    filePath = FileUtils.getFilePath(fragment.getActivity(), uri);
                    if(StringUtils.isEmpty(filePath)){
                        String cacheFilePath = FileUtils.copyToCache(fragment.getActivity(), uri);
                        File cacheFile = new File(cacheFilePath);
                        filePath = cacheFile.getPath();
                    }
                }
                // 判断filePath是否有效
                if (StringUtils.isEmpty(filePath)) {
                    Log.d(TAG, "handleMediaBack-->" + "filePath为空");
                    ToastUtils.showToast("部分文件获取异常，请重新选择");
                }else{
                    File file = new File(filePath);
                    if (file.exists()) {
                        if (verifyFileSizeMax(file)){
                            ToastUtils.showToast("大小超出 "+fileMaxSize+" M限制，请重新选择");
                        }else{
                            filePathList.add(file.getPath());//file.getPath()可能为空
                            Log.d(TAG, "handleMediaBack-->" + "file："+file+"，filePath："+file.getPath()+"，fileLength："+file.length());
                            //同步回调
                            fileChooseComplete(requestCode, filePathList);
                        }
                    }else{
                        Log.d(TAG, "handleMediaBack-->" + "文件不存在");
                    }
                }
            }
        }
    }

    /**图片视频回调处理
     * @param data
     */
    private static void handleImageVideoResult(Intent data) {
        // Only the first item's type picks the branch: for a video that one file is compressed and
        // reported later by MyRxFFmpegSubscriber, otherwise every item is size-checked and
        // reported now.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

        if (result==null||result.size() == 0){
            return;
        }
        // 媒体文件
        String realPath = result.get(0).getRealPath();
        String fileType = LargeFileUtils.getFileType(realPath);

        if(fileType!=null&&fileType.equals("video")){
            File file = new File(realPath);
            if (file != null && file.exists()) {
                if (verifyFileSizeMax(file)){
                    ToastUtils.showToast("文件大小超出 "+fileMaxSize+" M限制，请重新选择");
                }else{
                    compressVideo(realPath);
                }
            }else{
                ToastUtils.showToast("文件获取异常");
            }
        }else{
            List<String> paths=new ArrayList<>();
            for (LocalMedia localMedia : result) {
                String path;
                // The real path is preferred and the picker's own path is the fallback when the
                // real one is empty.
                if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                    path=localMedia.getRealPath();
                }else{
                    path=localMedia.getPath();
                }
                File file = new File(path);
                if (file != null && file.exists()) {
                    if (verifyFileSizeMax(file)){
                        ToastUtils.showToast("部分文件大小超出 "+fileMaxSize+" M限制，请重新选择");
                        continue;
                    }
                    paths.add(path);
                }
            }
            // Nothing is reported when every item was missing or oversized, leaving the 6991
            // handler in handlerMap.
            if(paths.size()>0){
                fileChooseComplete(6991,paths);
            }
        }

    }

    /**
     * 判断文件是否超出设置的大小限制
     * @param file
     * @return
     */
    private static boolean verifyFileSizeMax(File file) {
        //判断文件大小
        long fileLength = file.length();
        // Bytes become megabytes via two divisions by 1024, rounded HALF_UP to two decimals before
        // comparing. Example with a 5 MB limit: 5,248,000 bytes is 5.0049 MB, rounds to 5.00 and
        // passes; 5,253,000 bytes is 5.0096 MB, rounds to 5.01 and is rejected.
        double radix = 1024.0;
        double size = (double) fileLength / radix / radix;//转换成M
        BigDecimal fileSize=new BigDecimal(size);
        fileSize=fileSize.setScale(2, RoundingMode.HALF_UP);//四舍五入问题
        if (fileSize.doubleValue() > fileMaxSize){
            return true;
        }
        return false;
    }

    /**
     * Creates the progress dialog once and reuses it; its cancel callback stops the running job
     * through releaseCompross. Exceptions from show, such as an IllegalStateException after the
     * host saved its state, are caught and printed.
     */
    private static void showDialog(){
        try {
            if(videoCompressDialogFragment==null){
                videoCompressDialogFragment = new VideoCompressDialogFragment(new VideoCompressDialogFragment.CancelVideoCompressListener() {
                    @Override
                    public void cancel() {
                        releaseCompross();
                    }
                });
            }
            if(videoCompressDialogFragment!=null){
                videoCompressDialogFragment.show(fragmentManager, "VideoCompressDialog");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Dismisses the shared dialog; called from every terminal callback of the FFmpeg subscriber,
     * with errors caught the same way as in showDialog.
     */
    private static void cancelDialog(){
        try {
            if(videoCompressDialogFragment!=null){
                videoCompressDialogFragment.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Created lazily by compressVideo and reused; onError also uses it to delete the output.
     */
    private static FileCutUtils fileCutUtils;
    /**
     * Holds the subscriber of the latest job so releaseCompross and runFFmpegRxJava can stop it.
     */
    private static MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**开始压缩视频
     * @param realPath
     */
    private static void compressVideo(String realPath) {
        try {
            showDialog();
            //文件目录路径
            File mFileDir = BaseQDCApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            File mFileCache = new File(mFileDir, LargeFileUtils.getFileNameFromPath(realPath));
            String cachePath = mFileCache.getAbsolutePath();//output路径
            LogUtil.logError(TAG,"----"+cachePath);
            // 创建缓存文件夹
            if(fileCutUtils==null){
                fileCutUtils = new FileCutUtils();
            }
            // The output directory has to exist before FFmpeg opens the output file.
            fileCutUtils.createFileFolder(mFileDir.getPath());//先创建输出文件目录
            runFFmpegRxJava(realPath, cachePath);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private static void runFFmpegRxJava(String realPath, String cachePath) {
        String[] s = getBoxblur(realPath, cachePath);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(realPath,cachePath);
        RxFFmpegInvoke.getInstance()
                .setDebug(true);
        // When a job is still marked running, FFmpeg is told to exit before the next command
        // starts; the flag is then set for the new job.
        if(isCompressVideo){
            RxFFmpegInvoke.getInstance().exit();
            myRxFFmpegSubscriber.onCancel();
            myRxFFmpegSubscriber.dispose();
        }
        isCompressVideo=true;
        // The command runs through RxFFmpegInvoke and its progress and terminal events arrive at
        // the subscriber.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(s)
                .subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Handles one FFmpeg run: each terminal callback clears isCompressVideo and closes the dialog;
     * only onFinish reports the output path under code 6991, while onError deletes it.
     */
    private static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private String cachePath;
        private String mfilepath;
        public MyRxFFmpegSubscriber(String filePath, String cachePath) {
            mfilepath = filePath;
            this.cachePath = cachePath;
        }

        @Override
        public void onFinish() {
            try {
                isCompressVideo=false;
                cancelDialog();
                LogUtil.longLog(TAG, "-->压缩成功" + " 计时->" + System.currentTimeMillis());
                List<String> paths=new ArrayList<>();
                paths.add(cachePath);
                // Completes the handler stored for 6991 with a single-item list holding the
                // compressed file's path.
                CusFileJsApi.fileChooseComplete(6991,paths);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Progress is forwarded to the dialog only if it was created, since showDialog may
            // have failed.
            if(videoCompressDialogFragment!=null){
                videoCompressDialogFragment.updateProgress(progress);
            }
            LogUtil.longLog(TAG, "-->压缩进度:->" + progress);
        }

        @Override
        public void onCancel() {
            LogUtil.longLog(TAG, "-->压缩已取消->");
            isCompressVideo=false;
            cancelDialog();
        }

        @Override
        public void onError(String message) {
            isCompressVideo=false;
            cancelDialog();
            LogUtil.longLog(TAG, "-->压缩失败->" + message);
            if(fileCutUtils!=null){
                // The partial output from the failed run is removed; the page is not answered, so
                // the handler stays stored.
                fileCutUtils.deleteDirWihtFile(new File(cachePath));
            }
        }
    }

    /**
     * Builds the FFmpeg arguments: video re-encoded with libx264 at CRF 23 and the medium preset,
     * audio as AAC at 128k, output path last, e.g. '-i in.mp4 -c:v libx264 -crf 23 -preset medium
     * -c:a aac -b:a 128k out.mp4'.
     */
    public static String[] getBoxblur(String filePath, String cachePath) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(filePath);

        cmdList.append("-c:v");
        cmdList.append("libx264");

        cmdList.append("-crf");
        cmdList.append("23");
        cmdList.append("-preset");
        cmdList.append("medium");
        cmdList.append("-c:a");
        cmdList.append("aac");
        cmdList.append("-b:a");
        cmdList.append("128k");

        cmdList.append(cachePath);
        return cmdList.build();
    }

    /**
     * Called from the dialog's cancel callback: disposes the subscriber, runs its cancel logic to
     * reset the flag and dismiss the dialog, then tells FFmpeg to exit.
     */
    public static void releaseCompross(){//释放压缩资源
        try {
            if(myRxFFmpegSubscriber!=null){
                myRxFFmpegSubscriber.dispose();
                myRxFFmpegSubscriber.onCancel();
                RxFFmpegInvoke.getInstance().exit();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Wraps the list in a JsReturnBean with code "0" and removes the entry after completing it, so
     * each stored handler is answered at most once and later results for the code are ignored
     * until a new request stores one.
     */
    private static void fileChooseComplete(int clientNeedRequestCode,List<String> filePathList) {
        if (handlerMap.get(clientNeedRequestCode) != null) {
            String content = new JsReturnBean<List<String>>("0", "文件选取成功", filePathList).build();

            handlerMap.get(clientNeedRequestCode).complete(content);
            handlerMap.remove(clientNeedRequestCode);
        }
    }

    /**
     * Only releases the media picker helper; static hosts, pending handlers and compression state
     * are left as they are.
     */
    @Override
    public void destory() {
        if(mediaPickerHelper!=null){
            mediaPickerHelper.onDestroy();
        }
    }
}
