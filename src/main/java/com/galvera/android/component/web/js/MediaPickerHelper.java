/*
 * Opens an image, video, audio or generic file picker for a caller that passes a request bean and
 * a CompletionHandler. pickMedia checks the activity, then showMediaPicker reads the bean's type
 * and size limit and either goes straight to one picker or first shows a three-option dialog.
 * Every picker asks for storage permission first. Only once permission is granted does it store
 * the handler in the caller's shared handlerMap under a fixed key and launch the picker. The file
 * and audio pickers also pass that key as the activity request code. The helper observes the
 * activity lifecycle so that destruction dismisses its dialog.
 */
package com.galvera.android.component.web.js;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.luck.picture.lib.config.PictureMimeType;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.file.ChooseVideoUtils;
import com.galvera.android.component.sms.base.file.ImagePickerConfig;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.sms.report.bean.file.FileChooseBean;
import com.galvera.android.component.web.R;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 媒体选择辅助类
 * <p>
 * 功能：
 * - 文件选择
 * - 音频选择
 * - 视频选择
 * - 图片选择
 * - 对话框管理
 */
public class MediaPickerHelper implements LifecycleObserver {

    private static final String TAG = "MediaPickerHelper";
    
    /**
     * Held weakly so the helper does not keep the activity alive; every entry point reads it again
     * and checks isActivityValid before using it.
     */
    private final WeakReference<FragmentActivity> activityRef;

    /**
     * Supplied by the caller and kept by reference, so both sides see the same entries. A put
     * under an existing key replaces the waiting handler: file and audio both use 1538, image and
     * video both use 6991, so only the latest request of each pair keeps its handler.
     */
    private ConcurrentHashMap<Integer, CompletionHandler> handlerMap;

    private QDCDialog pickerDialog;

    /**
     * Registers with the activity's lifecycle straight away, so onDestroy runs when that activity
     * is destroyed.
     */
    public MediaPickerHelper(FragmentActivity activity, ConcurrentHashMap<Integer, CompletionHandler> handlerMap) {
        this.activityRef = new WeakReference<>(activity);
        activity.getLifecycle().addObserver(this);
        this.handlerMap = handlerMap;
    }

    /**
     * 选择媒体文件
     */
    public void pickMedia(FileChooseBean qo, CompletionHandler handler) {
        // When the activity is gone, finishing or destroyed, this returns without starting a
        // picker or calling the handler.
        if (!isActivityValid(activityRef.get())) {
            return;
        }
        showMediaPicker(qo, handler);
    }

    /**
     * 显示媒体选择器
     */
    private void showMediaPicker(FileChooseBean qo, CompletionHandler handler) {
        FragmentActivity activity = activityRef.get();
        // Reads the weak reference itself rather than trusting the caller's check, since the
        // activity may have been cleared in between.
        if (!isActivityValid(activity)) {
            return;
        }
        
        // 关闭已存在的对话框
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        
        // With no bean the size limit falls back to 200; otherwise the bean's value is used
        // unchanged. It is passed only to the image and video pickers.
        double maxSize = qo == null ? 200 : qo.getMaxSize();

        String fileType = qo == null ? null : qo.getType();

        // 如果type为空，则直接默认给all
        if (StringUtils.isEmpty(fileType)) {
            fileType = "all";
        }

        if (fileType.equals("all")) {
            showChooseMediaDialog(qo, handler, activity, maxSize);
        } else {
            // Matching is exact and case-sensitive: a type outside these four, such as "IMAGE" or
            // "pdf", matches no case and nothing is shown.
            switch (fileType) {
                case "image":
                    _chooseImg(qo, handler, activity, maxSize);
                    break;

                case "video":
                    _chooseVideo(handler, activity, maxSize);
                    break;

                case "audio":
                    _chooseAudio(qo, handler, activity);
                    break;

                case "file":
                    _chooseFile(qo, handler, activity);
                    break;

            }
        }

    }

    /**
     * 选择文件
     * @param handler
     * @param activity
     * @param bean
     */
    private void _chooseFile(FileChooseBean bean, final CompletionHandler handler, final FragmentActivity activity) {
        // Once storage permission is granted, opens the system document picker for any MIME type.
        // The handler is registered under 1538 before the chooser starts, so it is already in the
        // map when a result can come back.
        PermissionUtil.checkAndRequestPermissions(
                activity,
                new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE},
                R.string.permission_storage_reason,
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onAllPermissionsGranted() {
                        // The handler is stored only after permission is granted, so a denied
                        // request leaves the map unchanged.
                        handlerMap.put(1538, handler);
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);

                        // 是否多选
                        boolean _multiple = false;
                        // Only a count of exactly 1 turns multi-select off; any other count, such
                        // as 3 or 0, allows several files, while a null bean keeps single
                        // selection.
                        if (bean != null) {
                            _multiple = bean.getCount() == 1 ? false : true;
                        }
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, _multiple);

                        // The initial-location extra is added only on API 26 and above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.EXTRA_INITIAL_URI);
                        }

                        // Wraps the request in a system chooser titled "Choose" so the user picks
                        // which app serves it.
                        Intent chooser = Intent.createChooser(intent, "Choose");

                        // The request code equals the map key 1538, pairing the result with the
                        // stored handler.
                        activity.startActivityForResult(chooser, 1538);
                    }

                    @Override
                    public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                    }

                    @Override
                    public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedPermissions) {
                    }
                }
        );
    }
    /**
     * 选择音频
     * @param handler
     * @param activity
     * @param bean
     */
    private void _chooseAudio(FileChooseBean bean, final CompletionHandler handler, final FragmentActivity activity) {
        PermissionUtil.checkAndRequestPermissions(
                activity,
                new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE},
                R.string.permission_storage_reason,
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onAllPermissionsGranted() {
                        handlerMap.put(1538, handler);
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("audio/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);

                        // 是否多选
                        boolean _multiple = false;
                        if (bean != null) {
                            _multiple = bean.getCount() == 1 ? false : true;
                        }
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, _multiple);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.EXTRA_INITIAL_URI);
                        }

                        Intent chooser = Intent.createChooser(intent, "Choose");
                        activity.startActivityForResult(chooser, 1538);
                    }

                    @Override
                    public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                    }

                    @Override
                    public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedPermissions) {
                    }
                }
        );
    }

    /**
     * 显示选择对话框
     * @param handler
     * @param activity
     * @param bean
     * @param fileMaxSize
     */
    private void showChooseMediaDialog(final FileChooseBean bean, final CompletionHandler handler, final FragmentActivity activity, double fileMaxSize) {
        // Offers image, video and file, with no audio option, and maps the tapped position to a
        // picker: 0 opens images, 1 video, 2 files. The dialog is dismissed after the chosen
        // picker has been started.
        List<String> types = new ArrayList<>();
        types.add("图片");
        types.add("视频");
        types.add("文件");

        QDCDialogUtils.showSingleCheckableDialog(
                activity,
                "文件选择",
                types.toArray(new String[types.size()]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Positions follow the order of the types list above, so reordering that
                        // list means reordering these cases.
                        switch (which) {
                            case 0:
                                _chooseImg(bean, handler, activity, fileMaxSize);
                                break;
                            case 1:
                                _chooseVideo(handler, activity, fileMaxSize);
                                break;
                            case 2:
                                _chooseFile(bean, handler, activity);
                                break;
                        }
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * 选择视频
     * @param handler
     * @param activity
     * @param fileMaxSize
     */
    private void _chooseVideo(final CompletionHandler handler, final FragmentActivity activity, final double fileMaxSize) {
        // Starts the library picker in video mode with the camera button hidden and the size limit
        // applied. The handler goes under 6991, the key shared with images.
        PermissionUtil.checkAndRequestPermissions(
                activity,
                new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE},
                R.string.permission_storage_reason,
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onAllPermissionsGranted() {
                        handlerMap.put(6991, handler);
                        ImagePickerConfig config = new ImagePickerConfig.Builder().setChooseMode(PictureMimeType.ofVideo())
                                .setCameraButtonVisible(false)
                                .setQueryMaxFileSize(fileMaxSize).build();
                        ChooseVideoUtils.VideoShootFile(activity, config);
                    }

                    @Override
                    public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                    }

                    @Override
                    public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedPermissions) {
                    }
                }
        );
    }

    /**
     * 选择图片
     * @param handler
     * @param activity
     * @param fileMaxSize
     * @param bean
     */
    private void _chooseImg(final FileChooseBean bean, final CompletionHandler handler, final FragmentActivity activity, final double fileMaxSize) {
        // Starts the library picker in image mode with the camera button hidden and the size limit
        // applied. The selection limit is taken from the bean's count, and the handler goes under
        // 6991, the key shared with video.
        PermissionUtil.checkAndRequestPermissions(
                activity,
                new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE},
                R.string.permission_storage_reason,
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onAllPermissionsGranted() {
                        handlerMap.put(6991, handler);
                        ImagePickerConfig config = new ImagePickerConfig.Builder()
                                .setChooseMode(PictureMimeType.ofImage())
                                .setMaxSelectNum(bean.getCount())
                                .setQueryMaxFileSize(fileMaxSize)
                                .setCameraButtonVisible(false)
                                .build();
                        ChooseVideoUtils.VideoShootFile(activity, config);
                    }

                    @Override
                    public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
                    }

                    @Override
                    public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedPermissions) {
                    }
                }
        );
    }

    /**
     * Runs on the activity's ON_DESTROY event; a showing picker dialog is dismissed and its
     * reference dropped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }
    }
    
    /**
     * 检查Activity是否有效
     */
    private boolean isActivityValid(FragmentActivity activity) {
        // An activity counts as usable only when it is present, not finishing and not already
        // destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
