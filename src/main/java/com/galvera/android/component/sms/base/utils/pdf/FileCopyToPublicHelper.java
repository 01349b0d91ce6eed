/*
 * Copies a readable file from app storage into the shared Downloads directory and tells the user
 * how it went. copyPrivateToPublic checks the source first. On devices below Android Q it then
 * checks write permission; if that is missing it requests it and returns without copying. Next it
 * picks a file name not yet used in Downloads. Finally it copies through a MediaStore insert on Q
 * and above, or a direct file stream below Q. Both copy paths stream in 4096-byte chunks and
 * remove the partial target on IOException. The only state is the host activity, which serves as
 * the context for toasts, dialogs, permission checks and the content resolver.
 */
package com.galvera.android.component.sms.base.utils.pdf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.ui.dialog.FriendlyInfoTipsDialog;
import com.galvera.android.component.sms.base.utils.PermissionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class FileCopyToPublicHelper {

    /**
     * Host activity, used as the Context for every system call and as the owner of the toast and
     * dialog.
     */
    private Activity mContext;

    // 目标存储目录（公共下载目录）
    private static final String TARGET_PUBLIC_DIR = Environment.DIRECTORY_DOWNLOADS;

    public FileCopyToPublicHelper(Activity context) {
        this.mContext = context;
    }

    /**
     * 复制文件（核心入口方法）
     * @param privateFilePath 应用私有目录文件路径（如 /data/data/xxx/files/xxx.pdf）
     */
    public void copyPrivateToPublic(String privateFilePath) {
        // 1. 校验源文件是否存在
        File privateFile = new File(privateFilePath);
        // Rejecting a missing or unreadable path first means a bad path never triggers a
        // permission prompt.
        if (!checkSourceFileValid(privateFile)) {
            Toast.makeText(mContext, "源文件不存在或不可读", Toast.LENGTH_SHORT).show();
            return;
        }

        // 2. 存储权限判断（适配不同系统版本）
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 9.0 及以下：申请WRITE_EXTERNAL_STORAGE权限
            if (!hasWritePermission()) {
                // The request is asynchronous and nothing in these callbacks resumes the copy, so
                // the caller has to invoke copyPrivateToPublic again after permission is granted.
                PermissionUtil.checkAndRequestPermissions(mContext,
                        new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.STORAGE},
                        R.string.permission_storage_reason,  // 权限说明
                        new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onAllPermissionsGranted() {

                            }

                            @Override
                            public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {

                            }

                            @Override
                            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedPermissions) {

                            }
                        });
                // Returning here ensures no copy is attempted while the permission is still
                // missing.
                return;
            }
        }

        // 3. 处理目标文件名（避免冲突）
        String targetFileName = getSafeTargetFileName(privateFile.getName());

        // 4. 拷贝文件（适配Android Q以上/下版本）
        boolean isCopySuccess;
        // The same SDK boundary as the permission check picks the writer, so the Q+ path never
        // depends on WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10.0 及以上：用MediaStore写入公共目录
            isCopySuccess = copyForQPlus(privateFile, targetFileName);
        } else {
            // Android 9.0 及以下：直接复制到公共目录文件系统
            isCopySuccess = copyForPreQ(privateFile, targetFileName);
        }

        // 5. 提示结果
        if (isCopySuccess) {
            // The message shows the name relative to Downloads, not the absolute path.
            String showPath = String.format("下载目录/%s", targetFileName);
            // Confirm takes no further action.
            FriendlyInfoTipsDialog.showMessageDialog(mContext, showPath, new FriendlyInfoTipsDialog.onClickListener() {
                @Override
                public void confirm() {

                }
            });
        } else {
            Toast.makeText(mContext, "文件拷贝失败", Toast.LENGTH_SHORT).show();
        }
    }

    // ================== 辅助方法 ==================

    /**
     * 校验源文件有效性
     */
    private boolean checkSourceFileValid(File file) {
        // Null, existence and readability all have to pass, so a directory that exists but cannot
        // be read is also rejected.
        return file != null && file.exists() && file.canRead();
    }

    /**
     * 判断是否有存储写入权限（仅Android 9.0及以下用）
     */
    private boolean hasWritePermission() {
        // Only reached below Android Q, where the direct file copy needs this permission.
        return mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 处理目标文件名冲突（如：文件名(1).pdf）
     */
    private String getSafeTargetFileName(String originalName) {
        File targetDir;
        // Both branches resolve the same public Downloads directory; the Q branch only rebuilds a
        // File from its path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            targetDir = new File(Environment.getExternalStoragePublicDirectory(TARGET_PUBLIC_DIR).getPath());
        } else {
            targetDir = Environment.getExternalStoragePublicDirectory(TARGET_PUBLIC_DIR);
        }

        // 目录不存在则创建
        if (!targetDir.exists()) {
            // The result of mkdirs is ignored here; copyForPreQ checks mkdirs again before
            // writing.
            targetDir.mkdirs();
        }
        // 无冲突直接返回原文件名
        File testFile = new File(targetDir, originalName);
        if (!testFile.exists()) {
            return originalName;
        }

        // 有冲突则在文件名后加(1)、(2)...
        String nameWithoutExt = getFileNameWithoutExtension(originalName);
        String ext = getFileExtension(originalName);
        int index = 1;
        // Tries suffixes in order until a free name is found; for example, if report.pdf and
        // report(1).pdf exist, it returns report(2).pdf.
        while (true) {
            String newName = String.format("%s(%d).%s", nameWithoutExt, index, ext);
            File newTargetFile = new File(targetDir, newName);
            if (!newTargetFile.exists()) {
                return newTargetFile.getName();
            }
            index++;
        }
    }

    /**
     * 获取不带扩展名的文件名（如：test.pdf → test）
     */
    private String getFileNameWithoutExtension(String fileName) {
        // Uses the last dot, so a.b.pdf gives a.b; a name without a dot is returned whole.
        int dotIndex = fileName.lastIndexOf(".");
        return dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);
    }

    /**
     * 获取文件扩展名（如：test.pdf → pdf）
     */
    private String getFileExtension(String fileName) {
        // Uses the last dot, so a.b.pdf gives pdf; with no dot the extension is empty.
        int dotIndex = fileName.lastIndexOf(".");
        return dotIndex == -1 ? "" : fileName.substring(dotIndex + 1);
    }

    // ================== 分版本拷贝实现 ==================

    /**
     * Android 10.0 及以上：通过MediaStore写入公共目录
     */
    private boolean copyForQPlus(File sourceFile, String targetFileName) {
        // 1. 构建MediaStore内容值
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, targetFileName); // 文件名
        contentValues.put(MediaStore.Downloads.MIME_TYPE, getMimeTypeByExt(targetFileName)); // MIME类型
        // DIRECTORY_DOWNLOADS as the relative path puts the entry in the shared Downloads
        // collection.
        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, TARGET_PUBLIC_DIR); // 相对路径（公共目录）
        contentValues.put(MediaStore.Downloads.IS_PENDING, 0); // 0=可访问，1=写入中

        // 2. 插入MediaStore获取Uri
        Uri targetUri = mContext.getContentResolver().insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        // A null Uri means no row was created, so there is nothing to clean up.
        if (targetUri == null) {
            return false;
        }

        // 3. 通过输入输出流拷贝文件
        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = mContext.getContentResolver().openOutputStream(targetUri)) {

            if (out == null) {
                return false;
            }

            // 缓冲区拷贝
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at end of stream and only the bytes read are written; a 10000-byte
            // file is written as 4096, 4096, then 1808 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;

        } catch (IOException e) {
            // Deleting the inserted row keeps an empty or partial entry from staying visible in
            // Downloads.
            e.printStackTrace();
            // 拷贝失败时删除已插入的MediaStore记录
            mContext.getContentResolver().delete(targetUri, null, null);
            return false;
        }
    }

    /**
     * Android 9.0 及以下：直接使用文件系统API拷贝
     */
    private boolean copyForPreQ(File sourceFile, String targetFileName) {
        // 1. 获取公共下载目录（如：/storage/emulated/0/Download/）
        File publicDownloadDir = Environment.getExternalStoragePublicDirectory(TARGET_PUBLIC_DIR);
        // If the directory cannot be created, the copy is abandoned before any stream is opened.
        if (!publicDownloadDir.exists()) {
            if (!publicDownloadDir.mkdirs()) {
                return false;
            }
        }

        // 2. 构建目标文件
        File targetFile = new File(publicDownloadDir, targetFileName);

        // 3. 拷贝文件
        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = new FileOutputStream(targetFile)) {

            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();

            // 4. 通知媒体库扫描（让文件在系统其他应用中可见，如相册、文件管理器）
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile));
            // The broadcast asks the media scanner to index the new file so other apps can see it.
            mContext.sendBroadcast(scanIntent);

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            // 拷贝失败时删除残留文件
            if (targetFile.exists()) {
                // Removing the partial file frees the name for the next attempt.
                targetFile.delete();
            }
            return false;
        }
    }

    /**
     * 根据扩展名获取MIME类型（MediaStore必需）
     */
    private String getMimeTypeByExt(String fileName) {
        // Lowercasing lets PDF or Docx match the cases below.
        String ext = getFileExtension(fileName).toLowerCase();
        switch (ext) {
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "xls":
                return "application/vnd.ms-excel";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "doc":
                return "application/msword";
            case "pdf":
                return "application/pdf";
            default:
                // Extensions other than the listed Office and PDF types fall back to MimeTypeMap,
                // which returns null for extensions it does not know.
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
    }
}
