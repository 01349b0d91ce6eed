/*
 * Lets JavaScript in a web view preview a local file, pick images, videos or documents, open a URL
 * for download, save base64 data to disk and delete files under the app's download or cache
 * folders. The host Activity or Fragment sits in static fields that each constructor sets, so the
 * most recently built instance decides which screen every later call uses, including the static
 * handleMediaBack. Picking works in two steps: a picker is launched under a request code and the
 * caller's CompletionHandler is kept in handlerMap under that code. The host must then pass
 * onActivityResult to handleMediaBack, which resolves paths, checks sizes against fileMaxSize and
 * completes that handler. Saving decodes on an RxJava io thread and answers the page on the main
 * thread.
 */
package com.galvera.client.qdcweb.js.file;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.R;
import com.galvera.android.base.library.third.rxpermissions2.RxPermissions;
import com.galvera.android.base.photoselect.FileSizeFilter;
import com.galvera.android.base.photoselect.GifSizeFilter;
import com.galvera.android.base.photoselect.Glide4Engine;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.report.bean.file.FileChooseBean;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

public class FileJsApi extends BaseJSApi {

    private static final String TAG = FileJsApi.class.getSimpleName();

    /**
     * At most one of these two is non-null after construction, because each constructor clears the
     * other one.
     */
    private static Activity activity;
    private static Fragment fragment;
    /**
     * Size limit in megabytes for documents picked through the chooser. initChooseFileDialog sets
     * it and verifyFileSizeMax reads it when results arrive, so it keeps the value of the last
     * choose request.
     */
    private static double fileMaxSize = 200;
    private QDCWeb qdcWeb;

    /**
     * These codes serve both as startActivityForResult request codes and as handlerMap keys, and
     * handleMediaBack branches on them.
     */
    private static final int CHOOSE_IMG_REQUEST_CODE = 0x601;
    private static final int CHOOSE_FILE_REQUEST_CODE = 0x602;

    /**
     * These match the positions of the first two entries in the choose dialog; position 2 is the
     * document picker.
     */
    private static final int IMAGE_FLAG = 0;
    private static final int VIDEO_FLAG = 1;

    /**
     * The MIME types below fill allTypes, which limits what fileBrowser offers.
     */
    private static final String PPT = "application/vnd.ms-powerpoint";
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private static final String DOC = "application/msword";
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String PDF = "application/pdf";
    private static final String XLS = "application/vnd.ms-excel application/x-excel";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /** 5.0以下的api */
    private static ValueCallback<Uri> uploadCallbackBelow21;
    /** 5.0及以上的api */
    private static ValueCallback<Uri[]> uploadCallbackAbove21;

    /** 文件选择的回调，key为请求码 */
    private static final ConcurrentHashMap<Integer, CompletionHandler> handlerMap = new ConcurrentHashMap<>();

    /**
     * Host is an Activity; the fragment slot is cleared so getContext and the pickers use this
     * Activity.
     */
    public FileJsApi(Activity activity, QDCWeb qdcWeb) {
        FileJsApi.activity = activity;
        FileJsApi.fragment = null;
        this.qdcWeb = qdcWeb;
    }

    /**
     * Host is a Fragment; the Activity slot is cleared so the fragment's current Activity is used.
     */
    public FileJsApi(Fragment fragment, QDCWeb qdcWeb) {
        FileJsApi.fragment = fragment;
        FileJsApi.activity = null;
        this.qdcWeb = qdcWeb;
    }

    /**
     * Prefers the Activity host. With a Fragment host it returns getActivity(), which is null
     * while the fragment is detached, so callers must handle null.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    @Override
    public void destory() {

    }

    /**
     * Opens the file at the given url field in another app. The handler is completed only when the
     * argument is null; nothing is sent back on parse failure, on an empty url or after a
     * successful launch.
     */
    @JavascriptInterface
    public void filePreview(Object o, CompletionHandler handler) {
        Log.d(TAG, "filePreview  请求-->" + o);
        if (o == null) {
            Log.d(TAG, "filePreview  请求-->args为空");
            handler.complete(new JsReturnBean().error("-1", "参数异常" + o).build());
            return;
        }
        FileBean bean = null;
        // A syntax error leaves bean null, so the check below ends the call quietly.
        try {
            bean = GsonUtils.buildGson().fromJson(o.toString(), FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "filePreview -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        if ((bean == null) || StringUtils.isEmpty(bean.getUrl())) {
            Log.d(TAG, "filePreview-->FileBean为空");
            return;
        }
        Log.d(TAG, "filePreview  bean.getUrl()-->" + bean.getUrl());
        startFileActivity(bean.getUrl());
    }

    /**
     * Treats the string as a local path, not a remote URL, and asks FileUtils for a matching view
     * intent.
     */
    private void startFileActivity(String filePath) {
        Context cn = getContext();
        if (cn != null) {
            File file = new File(filePath);
            // 获取打开该文件的intent
            Intent intent = FileUtils.getViewIntent(cn, file);
            // resolveActivity checks that some app can take the intent, because startActivity
            // would otherwise throw ActivityNotFoundException.
            if (intent.resolveActivity(cn.getPackageManager()) !=null) {
                cn.startActivity(intent);
            } else {
                Log.d(TAG, "filePreview-->cn为空");
                Toast.makeText(cn, "找不到能打开此文件的应用", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d(TAG, "filePreview-->context为空");
        }
    }

    /**
     * Reads the count and maxSize fields into FileChooseBean. A null or unparsable argument
     * returns without completing the handler; otherwise the storage permission request starts.
     */
    @JavascriptInterface
    public void chooseFile(Object o, CompletionHandler handler) {
        Log.d(TAG, "chooseFile  请求-->" + o);
        if (o == null) {
            Log.d(TAG, "chooseFile  请求-->args为空");
            return;
        }
        FileChooseBean bean = null;
        try {
            bean = GsonUtils.buildGson().fromJson(o.toString(), FileChooseBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "chooseFile -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        if (bean == null) {
            Log.d(TAG, "chooseFile  请求-->解析args为空");
            return;
        }
        chooseImageByRequest(bean, handler);
    }

    /**
     * RxPermissions needs a FragmentActivity, so an Activity host must be one or the cast throws.
     * When both hosts are set, the Activity wins because it is checked last.
     */
    private void chooseImageByRequest(final FileChooseBean bean, final CompletionHandler handler) {
        FragmentActivity activity = null;
        if (fragment != null) {
            activity = fragment.getActivity();
        }
        if (FileJsApi.activity != null) {
            activity = (FragmentActivity) FileJsApi.activity;
        }
        if (activity == null) {
            LogUtil.logError(TAG, "activity==null");
            return;
        }

        final FragmentActivity finalFragmentActivity = activity;
        // The bridge calls this method off the UI thread, and the permission prompt and the dialog
        // that follows are UI work, so they are posted to the main thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                RxPermissions rxPermissions = new RxPermissions(finalFragmentActivity);
                rxPermissions.setLogging(true);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                                       @Override
                                       public void accept(Boolean aBoolean) throws Exception {
                                           // With several permissions requested, RxPermissions
                                           // emits a single true only when all of them are
                                           // granted. On refusal the page receives no reply.
                                           if (aBoolean) {
                                               initChooseFileDialog(bean, handler);
                                           } else {
                                               ToastUtils.showToast("为选择附件，请在设置中设置存储权限");
                                           }
                                       }
                                   }
                        );
            }
        });
    }

    /**
     * Shows a single-choice dialog whose positions 0, 1 and 2 route to images, videos and
     * documents.
     */
    private void initChooseFileDialog(final FileChooseBean bean, final CompletionHandler handler) {
        List<String> fileList = new ArrayList<>();
        fileList.add("图片");
        fileList.add("视频");
        fileList.add("文件");

        // This is set before the dialog appears so that handleMediaBack, which runs later, can
        // check document sizes. A maxSize of 0 gives a limit of 0 MB.
        fileMaxSize = (bean == null ? 200 : bean.getMaxSize());
        QDCDialogUtils.showSingleCheckableDialog(getContext(), "文件选择", fileList.toArray(new String[3]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case IMAGE_FLAG:
                            case VIDEO_FLAG:
                                // Images and videos share one request code, so either kind of pick
                                // replaces any handler still waiting under that code.
                                handlerMap.put(CHOOSE_IMG_REQUEST_CODE, handler);
                                doChooseImageOrVideo(i, bean, handler);
                                break;
                            case 2:
                                handlerMap.put(CHOOSE_FILE_REQUEST_CODE, handler);

                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("*/*");//无类型限制
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                // Multiple selection is allowed unless count is exactly 1. For
                                // example, count 3 or count 0 allows many and count 1 allows one,
                                // and handleMediaBack reads ClipData or getData to match.
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,bean==null?false:1!=bean.getCount());

                                Intent data = Intent.createChooser(intent, "Choose");
                                if (data == null) {
                                    Log.d(TAG, "chooseFile-->未选择文件");
                                    dialogInterface.dismiss();
                                    return;
                                }

                                // Started from the Activity even with a Fragment host, so the
                                // result always reaches the Activity's onActivityResult, which
                                // must call handleMediaBack.
                                if (activity != null) {
                                    activity.startActivityForResult(data, CHOOSE_FILE_REQUEST_CODE);
                                } else if (fragment != null && fragment.getActivity() != null) {
                                    fragment.getActivity().startActivityForResult(data, CHOOSE_FILE_REQUEST_CODE);
                                } else {
                                    Log.d(TAG, "chooseFile-->activity或fragment为空");
                                }
                                break;
                            default:
                                break;
                        }
                        // Closes the dialog after every choice, including unknown positions.
                        dialogInterface.dismiss();
                    }
                });
    }

    /**
     * Opens the Matisse picker for images or videos. maxSize is cast to int, which drops the
     * fraction (2.7 becomes 2), and 0 falls back to 20. count sets how many items can be selected,
     * and 0 stops with a toast.
     */
    private void doChooseImageOrVideo(final int index, FileChooseBean bean, CompletionHandler handler) {
        if (bean == null) {
            ToastUtils.showToast("无法选择文件，请重试！");
            Log.d(TAG, "chooseFile-->bean == null");
            return;
        }

        if (getContext() == null) {
            return;
        }

        int maxFileSize = (int) bean.getMaxSize();
        if (maxFileSize == 0) {
            maxFileSize = 20;
        }
        int num = bean.getCount();
        if (num == 0) {
            ToastUtils.showToast("默认可选择的图片个数为0，请重试！");
            Log.d(TAG, "chooseFile-->num == 0");
            return;
        }

        // Matisse is built from whichever host exists, so the picker's result goes back through
        // that host.
        Matisse matisse = null;
        if (activity != null) {
            matisse = Matisse.from(activity);
        } else if (fragment != null) {
            matisse = Matisse.from(fragment);
        }
        if (matisse == null) {
            Log.d(TAG, "chooseFile-->matisse == null");
            return;
        }

        SelectionCreator matisseStep3 = null;
        // Only positions 0 and 1 of the dialog call this method, so the ofAll branch is reached
        // only through other callers.
        if (index == IMAGE_FLAG) {
            matisseStep3 = matisse.choose(MimeType.ofImage(), true);
        } else if (VIDEO_FLAG == index) {
            matisseStep3 = matisse.choose(MimeType.ofVideo(), true);
        } else {
            matisseStep3 = matisse.choose(MimeType.ofAll(), false);
        }

        // The picker shows one media type, numbers selections, has no camera capture and applies
        // two filters. GIFs are limited to 320x320 and 5 * K * K bytes, and FileSizeFilter applies
        // the int limit from above. forResult uses CHOOSE_IMG_REQUEST_CODE, the key the handler
        // was stored under.
        matisseStep3
                .countable(true)
                .capture(false)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.galvera.android.component.app.provider"))
                .maxSelectable(num)
                .originalEnable(true)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .addFilter(new FileSizeFilter(maxFileSize))
                .gridExpectedSize(getContext().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .maxOriginalSize(maxFileSize)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    // These listeners only log, and the selected paths reach the page through
                    // handleMediaBack.
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.d(TAG, "chooseFile-->" + "onCheck: isChecked = " + isChecked);
                    }
                })
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.d(TAG, "chooseFile-->" + "onSelected: pathList = " + pathList);
                    }
                })
                .forResult(CHOOSE_IMG_REQUEST_CODE);
    }

    /**
     * Asks the user to confirm, then passes the url to whatever app handles it. The handler is
     * never completed, and a null or empty url ends the call quietly.
     */
    @JavascriptInterface
    public void downloadFile(Object o, CompletionHandler handler) {
        Log.d(TAG, "downloadFile  请求-->" + o);
        if (o == null) {
            Log.d(TAG, "downloadFile  请求-->args为空");
            return;
        }
        FileBean bean = null;
        try {
            bean = GsonUtils.buildGson().fromJson(o.toString(), FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "downloadFile -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        if ((bean == null) || StringUtils.isEmpty(bean.getUrl())) {
            Log.d(TAG, "downloadFile  bean.getUrl()-->为空");
            return;
        }
        Log.d(TAG, "downloadFile  bean.getUrl()-->" + bean.getUrl());
        final String url = bean.getUrl();
        // The confirm dialog is UI, so it is built on the main thread, not on the bridge thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                initDownloadDialog(url);
            }
        });
    }

    private void initDownloadDialog(String url) {
        Context context = getContext();
        if (context != null) {
            showDownloadDialog(context, url);
        } else {
            Log.d(TAG, "showDownloadDialog-->context为空");
        }
    }

    private void showDownloadDialog(final Context context, final String url) {
        // Flash files are skipped, both by suffix and with a query string, so "a.swf" and
        // "a.swf?v=1" both return here.
        if (url.endsWith(".swf") || url.contains(".swf?")) {/* 暂不支持*/
            Log.d(TAG, "fileBrowser-->context为空");
            return;
        }
        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        ab.setTitle("文件下载");
        ab.setMessage("是否下载文件:" + url);
        ab.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            // ACTION_VIEW with the parsed URI goes to any app that claims it. The exception is
            // caught so a URL that no app handles only logs.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "showDownloadDialog-->" + (e.getMessage() == null ? "下载文件异常" : e.getMessage()));
                }

            }
        });
        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        ab.show();
    }

    /**
     * Opens the system picker limited to allTypes through EXTRA_MIME_TYPES. When the context is an
     * Activity, the handler is kept under CHOOSE_FILE_REQUEST_CODE and the result comes back
     * through handleMediaBack's document branch, checked against whatever fileMaxSize holds.
     */
    @JavascriptInterface
    public void fileBrowser(Object o, CompletionHandler handler) {
        Log.d(TAG, "fileBrowser  请求-->" + o);
        Context cn = getContext();
        if (cn != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, allTypes);
            Intent chooser = Intent.createChooser(intent, "Choose");
            if (cn instanceof Activity) {
                handlerMap.put(CHOOSE_FILE_REQUEST_CODE, handler);
                ((Activity) cn).startActivityForResult(chooser, CHOOSE_FILE_REQUEST_CODE);
            } else {
                cn.startActivity(chooser);
            }
        } else {
            Log.d(TAG, "fileBrowser-->context为空");
        }
    }

    /**
     * The argument is handed on unparsed; it is parsed only after storage permission is granted.
     */
    @JavascriptInterface
    public void saveFile(Object o, CompletionHandler handler) {
        Log.d(TAG, "downloadFile  请求-->" + o);

        /* 验证权限 */
        requestStoragePermission(o, handler);
    }

    /**
     * Follows the same host choice and permission flow as chooseImageByRequest. A refusal shows a
     * toast and leaves the handler unanswered.
     */
    private void requestStoragePermission(final Object args, final CompletionHandler handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = null;
                if (fragment != null) {
                    activity = fragment.getActivity();
                }
                if (FileJsApi.activity != null) {
                    activity = (FragmentActivity) FileJsApi.activity;
                }
                if (activity == null) {
                    LogUtil.logError(TAG, "activity==null");
                    return;
                }

                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.setLogging(true);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                                       @Override
                                       public void accept(Boolean aBoolean) throws Exception {
                                           if (aBoolean) {
                                               _saveFile(args, handler);
                                           } else {
                                               ToastUtils.showToast("为选择附件，请在设置中设置存储权限");
                                           }
                                       }
                                   }
                        );
            }
        });
    }

    /** 保存文件 */
    private void _saveFile(Object o, final CompletionHandler handler) {
        // Runs on the main thread from the permission callback. Every rejection below completes
        // the handler with code -1.
        if (o == null) {
            Log.d(TAG, "downloadFile  请求-->args为空");
            handler.complete(new JsReturnBean().error("-1", "参数异常" + o).build());
            return;
        }
        Base64FileBean bean = null;
        try {
            bean = GsonUtils.buildGson().fromJson(o.toString(), Base64FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "downloadFile -->" + (e.getMessage() == null ? "解析文件数据异常" : e.getMessage()));
            handler.complete(new JsReturnBean().error("-1", "解析文件数据异常" + o.toString()).build());
            return;
        }
        if (bean == null) {
            handler.complete(new JsReturnBean().error("-1", "解析文件数据异常" + o.toString()).build());
            return;
        }
        final String file = bean.getFile();
        final String fileName = bean.getFileName();
        if (StringUtils.isEmpty(file) || StringUtils.isEmpty(fileName)) {
            handler.complete(new JsReturnBean().error("-1", "解析文件数据异常" + o.toString()).build());
            return;
        }
        // Rejects names that canonicalize outside the download folder. For example, "../x.pdf"
        // fails while "docs/x.pdf" passes.
        if (!isInsideFolder(com.galvera.android.base.utils.FileUtils.getGalveraDownloadPath(), fileName)) {
            Log.e(TAG, "_saveFile -->文件名不合法");
            handler.complete(new JsReturnBean().error("-1", "文件名不合法" + o.toString()).build());
            return;
        }

        // The decoded size is estimated from the base64 text before any bytes are decoded, and
        // anything above 1.4 is refused.
        final double fileLength = FileUtils.calcBase64ToFileSize(file);
        if (fileLength > 1.4) {
            Log.e(TAG, "_saveFile -->文件太大，请压缩到1.3M之内，再进行上传");
            handler.complete(new JsReturnBean().error("-1", "文件太大，请压缩到1.3M之内，再进行上传" + o.toString()).build());
            return;
        }
        // The suffix match is case-sensitive and needs no dot, so "a.PNG" is written as raw bytes
        // while "photojpg" goes through bitmap decoding.
        if (fileName.endsWith("jpg") || fileName.endsWith("jpeg") || fileName.endsWith("png")) {
            _saveBitmapToDisk(o, handler, file, fileName);
        } else {
            _saveFileToDisk(o, handler, file, fileName);
        }
    }

    /** 判断文件名在目录下解析后是否仍位于该目录内 */
    private static boolean isInsideFolder(String folder, String name) {
        // An empty folder falls back to the current directory. getCanonicalFile resolves ".." and
        // symbolic links before the comparison.
        try {
            File base = new File(StringUtils.isEmpty(folder) ? "." : folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            // Only the target's ancestors are compared, so a name that resolves to the folder
            // itself, such as "." , returns false.
            for (File parent = target.getParentFile(); parent != null; parent = parent.getParentFile()) {
                if (parent.equals(base)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the folder.
            return false;
        }
    }

    /** 保存文件 */
    private void _saveFileToDisk(final Object o, final CompletionHandler handler, final String base64Info, final String fileName) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                byte bytes[];
                // A data URL keeps only the text after the first comma. For example,
                // "data:application/pdf;base64,JVBE" decodes "JVBE". Bad base64 throws and reaches
                // the error consumer below.
                if (base64Info.contains(",")) {
                    bytes = Base64.decode(base64Info.split(",")[1], Base64.DEFAULT);
                } else {
                    bytes = Base64.decode(base64Info, Base64.DEFAULT);
                }
                // The folder and the name are joined by plain concatenation, so the folder string
                // must end with a separator.
                boolean f = FileUtils.base64ToFile(bytes, com.galvera.android.base.utils.FileUtils.getGalveraDownloadPath() + fileName);
                e.onNext(f);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // On success the page receives the full saved path as the data of a success
                    // bean.
                    String data = new JsReturnBean<String>()
                            .setData(com.galvera.android.base.utils.FileUtils.getGalveraDownloadPath() + fileName)
                            .success().build();
                    handler.complete(data);
                } else {
                    String data = new JsReturnBean<>().error("-1", "保存文件失败!").build();
                    handler.complete(data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "downloadFile -->保存文件失败" + throwable.getMessage());
                String data = new JsReturnBean<>().error("-1", "保存文件失败" + o.toString()).build();
                handler.complete(data);
            }
        });
    }

    /** 将base64图片解码后保存到磁盘缓存目录 */
    private void _saveBitmapToDisk(final Object o, final CompletionHandler handler, final String file, final String fileName) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // Strips a data URL prefix in the same way as _saveFileToDisk before decoding.
                byte[] bytes = file.contains(",")
                        ? Base64.decode(file.split(",")[1], Base64.DEFAULT)
                        : Base64.decode(file, Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not an image. RxJava 2 rejects a
                // null onNext with an error, so that case ends in the error consumer.
                e.onNext(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // Runs on the main thread. Every image is written as JPEG at quality 100 under the
                // path getDiskCacheImg derives from the name, and that same path is sent to the
                // page.
                if (FileUtils.saveBitmap(getContext(), bitmap, FileUtils.getDiskCacheImg(fileName), Bitmap.CompressFormat.JPEG, 100)) {
                    String data = new JsReturnBean<String>()
                            .setData(FileUtils.getDiskCacheImg(fileName))
                            .success().build();
                    handler.complete(data);
                } else {
                    String data = new JsReturnBean<>().error("-1", "保存文件失败!").build();
                    handler.complete(data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "downloadFile -->保存文件失败" + throwable.getMessage());
                String data = new JsReturnBean<>().error("-1", "保存文件失败" + o.toString()).build();
                handler.complete(data);
            }
        });
    }

    /**
     * Downloads an image by URL and saves it to shared storage. It returns quietly on a null
     * argument, bad JSON or an empty url.
     */
    private void initSaveBitmap(Object o) {
        Log.d(TAG, "saveFile  请求-->" + o);
        if (o == null) {
            Log.d(TAG, "saveFile  请求-->args为空");
            return;
        }
        FileBean bean = null;
        try {
            bean = GsonUtils.buildGson().fromJson(o.toString(), FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "saveFile -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        if ((bean == null) || StringUtils.isEmpty(bean.getUrl())) {
            Log.d(TAG, "saveFile  bean.getUrl()-->为空");
            return;
        }
        Log.d(TAG, "saveFile  bean.getUrl()-->" + bean.getUrl());

        final Context cn = getContext();
        if (cn != null) {
            final FileBean finalBean = bean;
            // Glide's submit().get() blocks until the image loads, so it runs on a new thread;
            // Glide rejects that blocking get on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = Glide.with(cn).asBitmap().load(finalBean.getUrl()).submit().get();
                        saveBitmapToLocal(getContext(), bitmap);
                    } catch (ExecutionException | InterruptedException e) {
                        Log.e(TAG, "saveFile-->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
                    }
                }
            }).start();
        } else {
            Log.d(TAG, "fileBrowser-->context为空");
        }
    }

    /**
     * Names the file with the current time in milliseconds plus ".jpg" under an h5 folder on
     * external storage, creating the folder if needed.
     */
    private static void saveBitmapToLocal(Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ""; // 获取到当前的时间，重新命名文件名
        String filePath = Environment.getExternalStorageDirectory() + "/h5/"; // 获取当前手机的路径
        File file = new File(filePath, fileName + ".jpg");  // 创建文件
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs(); // 如果没有当前文件夹（路径）创建文件夹（即上面的路径）
            }
            // The stream is closed only on success; an IOException skips flush and close and is
            // logged.
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Log.e(TAG, "saveBitmapToLocal-->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }

        try {
            // insertImage adds the saved file to the MediaStore image collection so gallery apps
            // can list it.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "saveBitmapToLocal-->context为空");
        }

        // Sends a media-scanner broadcast through whichever host Activity is available.
        if (activity != null) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        } else if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        } else {
            Log.d(TAG, "saveBitmapToLocal-->activity或者fragment为空");
        }
    }

    /**
     * Deletes files under the directory given as url. The handler is never completed, on success
     * or failure.
     */
    @JavascriptInterface
    public void removeFile(Object o, CompletionHandler handler) {
        Log.d(TAG, "removeFile  请求-->" + o);
        if (o == null) {
            Log.d(TAG, "removeFile  请求-->args为空");
            return;
        }
        FileBean bean = null;
        try {
            bean = GsonUtils.buildGson().fromJson(o.toString(), FileBean.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "removeFile -->" + (e.getMessage() == null ? "解析文件异常" : e.getMessage()));
        }
        if ((bean == null) || StringUtils.isEmpty(bean.getUrl())) {
            Log.d(TAG, "removeFile  bean.getUrl()-->为空");
            return;
        }
        Log.d(TAG, "removeFile  bean.getUrl()-->" + bean.getUrl());
        deleteFolderFile(bean.getUrl());
    }

    /**
     * 删除文件，只限保存文件的目录之内
     */
    private static void deleteFolderFile(String filePath) {
        // Empty paths and paths outside both the download and the cache folder are refused before
        // any deletion.
        if (StringUtils.isEmpty(filePath)) {
            Log.d(TAG, "deleteFolderFile-->文件路径为空");
            return;
        }
        if (!FileUtils.isInside(FileUtils.getGalveraDownloadPath(), filePath) && !FileUtils.isInside(FileUtils.getGalveraCachePath(), filePath)) {
            Log.d(TAG, "deleteFolderFile-->路径不在保存文件的目录内");
            return;
        }
        try {
            File file = new File(filePath);
            // listFiles returns null for a regular file or a missing path, so only a directory
            // argument leads to any deletion.
            File[] childFile = file.listFiles();
            if (childFile == null || childFile.length == 0) {
                Log.d(TAG, "deleteFolderFile-->文件夹不存在");
                return;
            }
            // Clears two levels. For example, dir/a.txt and dir/sub/b.txt are deleted, while dir
            // itself, dir/sub and everything under dir/sub/deep remain.
            for (File tmp : childFile) {
                if (tmp.isFile()) {
                    File temp = new File(tmp.getPath());
                    Log.d("deleteFolderFile-->", temp.getPath());
                    temp.delete();
                } else {
                    File[] files = tmp.listFiles();
                    if (files != null && files.length != 0) {
                        for (File f : files) {
                            File temp = new File(f.getPath());
                            // delete() on a non-empty directory returns false without throwing, so
                            // nested directories are silently left in place.
                            temp.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "deleteFolderFile-->" + (e.getMessage() == null ? "removeFile deleteFolderFile异常" : e.getMessage()));
        }
    }

    /** 解析文件选择的结果，并回调给H5 */
    public static void handleMediaBack(int requestCode, int resultCode, Intent data, final QDCWeb qdcWeb) {
        // Must be called from the host's onActivityResult. A cancel or empty result returns
        // without completing, and the handler stays in handlerMap until a later result for the
        // same code.
        Log.d(TAG, "handleMediaBack-->" + "requestCode = " + requestCode + "，resultCode = " + "{}" + resultCode + "，data = " + data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            Log.d(TAG, "handleMediaBack-->" + "resultCode = " + resultCode + "，data = " + data);
            return;
        }

        List<String> fileList = new ArrayList<>();
        if (CHOOSE_IMG_REQUEST_CODE == requestCode) {/* 选择图片 */
            // Matisse has already applied its size filters, so image and video paths are returned
            // without the fileMaxSize check.
            List<String> resultList = Matisse.obtainPathResult(data);
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            for (String filePath : resultList) {
                Log.d(TAG, "handleMediaBack-->文件路径 = " + filePath);
            }
            LogUtil.logError("OnActivityResult ", resultList.toString());
            fileChooseComplete(requestCode, resultList);
        } else if (CHOOSE_FILE_REQUEST_CODE == requestCode) {/* 选择文件 */
            Log.d(TAG, "handleMediaBack-->resultCode = " + resultCode + "，data = " + data);
            String path = null;
            /* 多选的情况 */
            ClipData clipData = data.getClipData();
            // Multiple selection arrives as ClipData. Items whose path cannot be resolved, that do
            // not exist or that are too large are skipped, and the page is answered even when the
            // list ends up empty.
            if (null != clipData) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    String filePath = "";
                    if (activity != null) {
                        filePath = FileUtils.getFilePath(activity, uri);
                    } else if (fragment != null && fragment.getActivity() != null) {
                        filePath = FileUtils.getFilePath(fragment.getActivity(), uri);
                    }
                    if (StringUtils.isEmpty(filePath)) {
                        Log.d(TAG, "handleMediaBack-->filePath为空");
                        continue;
                    }
                    File file = new File(filePath);
                    if (file.exists()) {
                        // The toast appears once for each oversized item, and the rest of the
                        // selection is still returned.
                        if (verifyFileSizeMax(file)) {
                            ToastUtils.showToast("部分文件大小超出 " + fileMaxSize + " M限制，请重新选择");
                            continue;
                        }
                        fileList.add(filePath);
                    }
                    Log.d(TAG, "handleMediaBack-->imageUri = " + uri);
                }
                fileChooseComplete(requestCode, fileList);
            } else {/* 单选的情况 */
                // A single selection arrives as getData. A missing, unresolved or oversized file
                // leaves the handler unanswered.
                Uri singlePath = data.getData();
                if (singlePath != null) {
                    Log.d(TAG, "handleMediaBack-->uri = " + singlePath);
                    if (activity != null) {
                        path = FileUtils.getFilePath(activity, singlePath);
                    } else if (fragment != null && fragment.getActivity() != null) {
                        path = FileUtils.getFilePath(fragment.getActivity(), singlePath);
                    }

                    if (StringUtils.isEmpty(path)) {
                        Log.d(TAG, "handleMediaBack-->filePath为空");
                        return;
                    }
                    File file = new File(path);
                    if (file.exists()) {
                        if (verifyFileSizeMax(file)) {
                            ToastUtils.showToast("大小超出 " + fileMaxSize + " M限制，请重新选择");
                        } else {
                            fileList.add(file.getPath());
                            Log.d(TAG, "handleMediaBack-->file：" + file + "，filePath：" + file.getPath() + "，fileLength：" + file.length());
                            fileChooseComplete(requestCode, fileList);
                        }
                    } else {
                        Log.d(TAG, "handleMediaBack-->文件不存在");
                    }
                }
            }
        }
    }

    /**
     * Converts bytes to megabytes rounded half-up to two decimals and rejects only sizes strictly
     * above the limit. For example, with a limit of 200, 209,720,000 bytes gives 200.00 and
     * passes, while 209,800,000 bytes gives 200.08 and fails.
     */
    private static boolean verifyFileSizeMax(File file) {
        double length = file.length();
        BigDecimal bigDecimal = new BigDecimal(length / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue() > fileMaxSize;
    }

    /** 文件选取完成，返回结果 */
    private static void fileChooseComplete(int requestCode, List<String> fileList) {
        // Only a handler stored for this code is answered; the entry is then removed so a later
        // result with no new request is ignored.
        if (handlerMap.get(requestCode) != null) {
            JsReturnBean<List<String>> jsReturnBean = new JsReturnBean<List<String>>("0", "文件选取成功", fileList);
            String jsStr = jsReturnBean.build();
            String listJson = GsonUtils.buildGson().toJson(fileList);
            // The page receives the bare Gson array of paths, such as ["/storage/a.pdf"], not the
            // JsReturnBean wrapper.
            handlerMap.get(requestCode).complete(listJson);
            handlerMap.remove(requestCode);
        }
    }

    //筛选多个格式
    private final String[] allTypes = new String[]{
            "image/*",
            "video/*",
            DOC,
            DOCX,
            PPT,
            PPTX,
            XLSX,
            XLS,
            PDF};
}
