/*
 * Decides which runtime permissions still need asking, explains them in a Snackbar pinned to the
 * top of the screen, and after the system dialog sorts each answer into granted, denied or
 * permanently denied before calling back. A caller runs checkAndRequestPermissions, which stores
 * its callback in the static sCurrentCallback and shows a purpose or rationale Snackbar. That
 * Snackbar's button starts the system request with PERMISSION_REQUEST_CODE. The Activity must
 * forward its onRequestPermissionsResult here, where permission strings are mapped back to
 * PermissionType and three lists go to handlePermissionResults. That method shows the notices and
 * calls the shared callback, so only the latest request's callback is kept at any time.
 */
package com.galvera.android.component.sms.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.galvera.android.component.sms.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限工具类，封装所有权限操作的实现方法
 */
public class PermissionUtil {
    // 权限请求的 requestCode
    public static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Callback from the latest checkAndRequestPermissions call, read later by
     * handlePermissionResults and by the retry button; each new check overwrites it, and it is set
     * back to null only when an all-granted result arrives through onRequestPermissionsResult.
     */
    private static PermissionCallback sCurrentCallback;
    /**
     * 权限状态定义
     */
    private enum Status {
        /**
         * The status only chooses styling in setSnackbarStyle: PURPOSE and RATIONALE are shown
         * before the system dialog, GRANTED, DENIED and DENIED_FOREVER after it.
         */
        PURPOSE,      // 首次说明
        RATIONALE,    // 权限解释
        GRANTED,      // 授权成功
        DENIED,       // 权限被拒
        DENIED_FOREVER // 权限被永久拒绝
    }

    /**
     * 权限类型定义
     */
    public enum PermissionType {
        /**
         * CAMERA and CAMERA_SCAN share one system permission, and getPermissionType returns the
         * first match, so results requested as CAMERA_SCAN come back as CAMERA.
         */
        CAMERA(Manifest.permission.CAMERA, "相机权限"),
        CAMERA_SCAN(Manifest.permission.CAMERA, "相机权限"),
        STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限"),
        WRITESTORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储写权限"),
        MICROPHONE(Manifest.permission.RECORD_AUDIO, "麦克风权限");

        private final String permission;
        private final String name;

        PermissionType(String permission, String name) {
            this.permission = permission;
            this.name = name;
        }

        public String getPermission() {
            return permission;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 权限回调接口
     */
    public interface PermissionCallback {
        /**
         * 所有权限都已授予时回调
         */
        void onAllPermissionsGranted();

        /**
         * 部分或全部权限被拒绝时回调
         * @param deniedPermissions 被拒绝的权限列表
         */
        void onPermissionsDenied(List<PermissionType> deniedPermissions);

        /**
         * 权限被永久拒绝时回调
         * @param permanentlyDeniedPermissions 被永久拒绝的权限列表
         */
        void onPermissionsForeverDenied(List<PermissionType> permanentlyDeniedPermissions);
    }

    /**
     * 检查并请求权限
     * @param activity 当前Activity
     * @param permissionTypes 需要检查的权限类型数组
     * @param requestReason 权限请求的场景描述
     * @param callback 权限结果回调
     */
    public static void checkAndRequestPermissions(Activity activity,
                                                  PermissionType[] permissionTypes,
                                                  int requestReason,
                                                  PermissionCallback callback) {
        // Returns before the callback is stored when the Activity can no longer show UI, so the
        // caller gets no callback at all in that case.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Stored before the early all-granted return, so this path leaves the callback in place
        // and does not clear it.
        sCurrentCallback = callback;

        // Collects only permissions not yet held, for example CAMERA held and MICROPHONE missing
        // gives just RECORD_AUDIO; two types with the same string, such as CAMERA and CAMERA_SCAN,
        // add that string twice.
        List<String> permissionsToRequest = new ArrayList<>();
        for (PermissionType type : permissionTypes) {
            if (ContextCompat.checkSelfPermission(activity, type.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(type.getPermission());
            }
        }

        // 如果所有权限都已授予，直接回调
        if (permissionsToRequest.isEmpty()) {
            // A null callback is allowed; an empty permissionTypes array also lands here and
            // counts as all granted.
            if (callback != null) {
                callback.onAllPermissionsGranted();
            }
            return;
        }

        // 检查是否需要展示权限解释
        boolean shouldShowRationale = false;
        // Checks every requested type, including ones already granted, and one positive answer
        // switches the whole message to the rationale form; the system answers false both before
        // the first request and after a permanent denial, so both of those take the purpose path.
        for (PermissionType type : permissionTypes) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, type.getPermission())) {
                shouldShowRationale = true;
                break;
            }
        }

        if (shouldShowRationale) {
            // In both branches the system dialog opens only when the user taps the Snackbar
            // action; if the Snackbar times out, nothing is requested and no callback fires.
            showPermissionRationale(activity, permissionTypes, requestReason, permissionsToRequest);
        } else {
            // 显示权限用途说明
            showPermissionPurpose(activity, permissionTypes, requestReason, permissionsToRequest);

        }
    }


    /**
     * 显示权限用途说明
     */
    private static void showPermissionPurpose(Activity activity,
                                              PermissionType[] permissionTypes,
                                              int requestReason,
                                              List<String> permissionsToRequest) {
        StringBuilder message = new StringBuilder();
        // requestReason must be a valid string resource id, or getString throws
        // Resources.NotFoundException; the caller's reason comes first, then one bullet per type
        // with its detailed purpose.
        message.append(activity.getString(requestReason)).append("\n\n");

        for (PermissionType type : permissionTypes) {
            message.append("- ").append(getPermissionPurpose(activity, type)).append("\n");
        }

        showPermissionSnackbar(activity, message.toString(), "知道了",
                v -> requestPermissions(activity, permissionsToRequest),
                Status.PURPOSE);
    }

    /**
     * 显示权限解释说明
     */
    private static void showPermissionRationale(Activity activity,
                                                PermissionType[] permissionTypes,
                                                int requestReason,
                                                List<String> permissionsToRequest) {
        StringBuilder message = new StringBuilder();
        // Unlike the purpose text, this lists each type's display name with its short purpose and
        // puts the caller's reason last.
        message.append("应用需要以下权限才能正常使用：\n\n");

        for (PermissionType type : permissionTypes) {
            message.append("- ").append(type.getName()).append("：")
                    .append(getPermissionShortPurpose(activity, type)).append("\n");
        }

        message.append("\n").append(activity.getString(requestReason));

        showPermissionSnackbar(activity, message.toString(), "去授权",
                v -> requestPermissions(activity, permissionsToRequest),
                Status.RATIONALE);
    }

    /**
     * 处理权限请求结果
     */
    public static void onRequestPermissionsResult(Activity activity,
                                                  int requestCode,
                                                  String[] permissions,
                                                  int[] grantResults) {

        // Results for any other request code belong to other callers and are left alone.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }

        List<PermissionType> grantedPermissions = new ArrayList<>();
        List<PermissionType> deniedPermissions = new ArrayList<>();
        List<PermissionType> permanentlyDeniedPermissions = new ArrayList<>();

        // 将请求的权限映射到我们定义的类型
        for (String permission : permissions) {
            // Permissions with no matching PermissionType are dropped and reach no list.
            PermissionType type = getPermissionType(permission);
            if (type != null) {
                // indexOf returns the first position of the string, so permissions and
                // grantResults must stay aligned; with a repeated string, every copy reads the
                // first copy's result.
                int index = Arrays.asList(permissions).indexOf(permission);
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(type);
                } else {
                    // After a denial, true means the user can still be asked again; false means
                    // the system will no longer show the dialog, so the type is counted as
                    // permanently denied.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        deniedPermissions.add(type);
                    } else {
                        permanentlyDeniedPermissions.add(type);
                    }
                }
            }
        }

        // 处理结果
        handlePermissionResults(activity, grantedPermissions, deniedPermissions,
                permanentlyDeniedPermissions);
    }

    /**
     * 处理权限请求的最终结果
     */
    private static void handlePermissionResults(Activity activity,
                                                List<PermissionType> grantedPermissions,
                                                List<PermissionType> deniedPermissions,
                                                List<PermissionType> permanentlyDeniedPermissions) {

        // 显示授权成功的提示
        if (!grantedPermissions.isEmpty()) {
            // One Snackbar is requested per granted type, followed by any denial Snackbar below,
            // each through showPermissionSnackbar in turn.
            for (PermissionType granted : grantedPermissions) {
                showPermissionSnackbar(activity,
                        granted.getName() + "权限已授予，感谢您的授权",
                        null, null,
                        Status.GRANTED);
            }
        }

        // 处理被永久拒绝的权限
        if (!permanentlyDeniedPermissions.isEmpty()) {
            // Lists the display names, then points the user to app settings, the only route left
            // once the dialog is suppressed.
            StringBuilder message = new StringBuilder("以下权限已被永久拒绝：\n");
            for (PermissionType type : permanentlyDeniedPermissions) {
                message.append("- ").append(type.getName()).append("\n");
            }
            message.append("请在应用设置中手动开启，否则相关功能无法使用");

            showPermissionSnackbar(activity, message.toString(),
                    "去设置", v -> openAppSettings(activity),
                    Status.DENIED_FOREVER);

            // Fires even when other types in the same result were granted; onAllPermissionsGranted
            // then does not fire for this result.
            if (sCurrentCallback != null) {
                sCurrentCallback.onPermissionsForeverDenied(permanentlyDeniedPermissions);
            }
        }

        // 处理被临时拒绝的权限
        if (!deniedPermissions.isEmpty() && permanentlyDeniedPermissions.isEmpty()) {
            // Temporary denials are reported only when nothing was permanently denied, so a mix of
            // both produces only the forever-denied callback and notice.
            StringBuilder message = new StringBuilder("以下权限被拒绝：\n");
            for (PermissionType type : deniedPermissions) {
                message.append("- ").append(type.getName()).append("：")
                        .append(getPermissionShortPurpose(activity, type)).append("\n");
            }
            message.append("请允许这些权限以使用完整功能");

            showPermissionSnackbar(activity, message.toString(),
                    "重新请求",
                    v -> {
                        // The retry button re-enters checkAndRequestPermissions with only the
                        // denied types and the common reason text; it reads the static callback at
                        // tap time, so a check started in the meantime receives the retry result.
                        if (sCurrentCallback != null) {
                            checkAndRequestPermissions(activity,
                                    deniedPermissions.toArray(new PermissionType[0]),
                                    R.string.permission_common_reason,
                                    sCurrentCallback);
                        }
                    },
                    Status.DENIED);

            if (sCurrentCallback != null) {
                sCurrentCallback.onPermissionsDenied(deniedPermissions);
            }
        }

        // 如果所有权限都已授予
        if (deniedPermissions.isEmpty() && permanentlyDeniedPermissions.isEmpty()
                && !grantedPermissions.isEmpty() && sCurrentCallback != null) {
            // Example: CAMERA and MICROPHONE both granted gives two empty denial lists and a
            // non-empty granted list, so the callback fires and is cleared; a result in which all
            // three lists are empty fires nothing.
            sCurrentCallback.onAllPermissionsGranted();
            // 清除静态变量
            sCurrentCallback = null;
        }
    }

    private static void showPermissionGrantedAll(Activity activity,
                                                 PermissionType[] permissionTypes) {
        String message;
        // Names the single permission when exactly one type is given, otherwise uses the general
        // message; an empty array also takes the general branch.
        if (permissionTypes.length == 1) {
            message = permissionTypes[0].getName() + "权限已就绪，可以正常使用相关功能";
        } else {
            message = "所有必要权限已授予，可以正常使用相关功能";
        }

        showPermissionSnackbar(activity, message, null, null, Status.GRANTED);
    }

    /**
     * 请求权限
     */
    private static void requestPermissions(Activity activity, List<String> permissionsToRequest) {
        // 直接请求所有缺失的权限
        ActivityCompat.requestPermissions(activity,
                permissionsToRequest.toArray(new String[0]),
                PERMISSION_REQUEST_CODE);
    }

    /**
     * 打开应用设置页面
     */
    private static void openAppSettings(Activity activity) {
        // Opens this app's details page in system settings, where permissions can be turned back
        // on; the package URI built from getPackageName selects the app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * 根据系统权限字符串获取权限类型
     */
    @Nullable
    private static PermissionType getPermissionType(String systemPermission) {
        // Linear scan in declaration order, so the first type with a matching string wins; returns
        // null for any permission not in the enum.
        for (PermissionType type : PermissionType.values()) {
            if (type.getPermission().equals(systemPermission)) {
                return type;
            }
        }
        return null;
    }

    /**
     * 获取权限的详细用途说明
     */
    private static String getPermissionPurpose(Activity activity, PermissionType type) {
        // -1 marks that no resource was chosen; every current constant has a case, so the empty
        // string is returned only for a constant without one.
        int resId = -1;
        switch (type) {
            case CAMERA:
                resId = R.string.permission_camera_purpose;
                break;
            case CAMERA_SCAN:
                resId = R.string.permission_camera_scan_purpose;
                break;
            case STORAGE:
                resId = R.string.permission_storage_purpose_read;
                break;
            case WRITESTORAGE:
                resId = R.string.permission_storage_purpose_save;
                break;
            case MICROPHONE:
                resId = R.string.permission_microphone_purpose;
                break;
        }
        return resId != -1 ? activity.getString(resId) : "";
    }

    /**
     * 获取权限的简要用途说明
     */
    private static String getPermissionShortPurpose(Activity activity, PermissionType type) {
        int resId = -1;
        switch (type) {
            case CAMERA:
                resId = R.string.permission_camera_short_purpose;
                break;
            case CAMERA_SCAN:
                resId = R.string.permission_camera_scan_short_purpose;
                break;
            case STORAGE:
            // Both storage types share the same short text, while their detailed purposes differ.
            case WRITESTORAGE:
                resId = R.string.permission_storage_short_purpose;
                break;
            case MICROPHONE:
                resId = R.string.permission_microphone_short_purpose;
                break;
        }
        return resId != -1 ? activity.getString(resId) : "";
    }


    /**
     * 显示权限提示Snackbar
     */
    private static void showPermissionSnackbar(Activity activity,
                                               String message,
                                               String actionText,
                                               View.OnClickListener listener,
                                               Status status) {
        // Results and button taps can arrive while the Activity is closing; nothing is shown then,
        // so no Snackbar is attached to a finishing window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Anchored to the content root; text longer than 50 characters gets LENGTH_LONG, so a
        // 60-character rationale stays up longer than a 20-character granted notice.
        Snackbar snackbar = Snackbar.make(
                activity.findViewById(android.R.id.content),
                message,
                message.length() > 50 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT
        );

        // 设置Snackbar在顶部显示
        setSnackbarTop(snackbar);

        // 设置Snackbar样式
        setSnackbarStyle(snackbar, status);

        // 设置按钮
        if (actionText != null && listener != null) {
            // The action is added only when both text and listener are given, so granted notices
            // carry no button.
            snackbar.setAction(actionText, listener);
            snackbar.setActionTextColor(activity.getColor(R.color.white));
        }

        snackbar.show();
    }

    /**
     * 设置Snackbar在顶部显示
     */
    private static void setSnackbarTop(Snackbar snackbar) {
        View sbView = snackbar.getView();
        ViewGroup.LayoutParams lp = sbView.getLayoutParams();
        // The cast requires the Snackbar view's layout params to be FrameLayout.LayoutParams; any
        // other type throws ClassCastException.
        FrameLayout.LayoutParams flLp = (FrameLayout.LayoutParams) lp;
        flLp.gravity = Gravity.TOP;
        // 设置顶部边距，避免遮挡状态栏
        flLp.topMargin = dpToPx(sbView.getContext(), 24);
        sbView.setLayoutParams(flLp);
    }

    /**
     * 设置Snackbar样式
     */
    private static void setSnackbarStyle(Snackbar snackbar, Status status) {
        View sbView = snackbar.getView();

        // 根据状态设置背景色
        int backgroundColor;
        switch (status) {
            case GRANTED:
                // Every branch currently resolves to the same color resource, so the status does
                // not change the background.
                backgroundColor = ContextCompat.getColor(sbView.getContext(), R.color.oa_color_0068B7);
                break;
            case DENIED:
                backgroundColor = ContextCompat.getColor(sbView.getContext(), R.color.oa_color_0068B7);
                break;
            case DENIED_FOREVER:
                backgroundColor = ContextCompat.getColor(sbView.getContext(), R.color.oa_color_0068B7);
                break;
            case PURPOSE:
            case RATIONALE:
            default:
                backgroundColor = ContextCompat.getColor(sbView.getContext(), R.color.oa_color_0068B7);
                break;
        }
        sbView.setBackgroundColor(backgroundColor);

        // 设置文本样式
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        // White text is set directly on the Material snackbar_text view, overriding the theme
        // color.
        textView.setTextColor(ContextCompat.getColor(sbView.getContext(), android.R.color.white));

        textView.setMaxLines(5); // 设置最大行数，避免占据过多屏幕

        // 设置文本大小
        textView.setTextSize(14);

        // 设置内边距
        sbView.setPadding(
                dpToPx(sbView.getContext(), 16),
                dpToPx(sbView.getContext(), 12),
                dpToPx(sbView.getContext(), 16),
                dpToPx(sbView.getContext(), 12)
        );
    }


    /**
     * dp转px
     */
    private static int dpToPx(Context context, int dp) {
        // Multiplies by the screen density and rounds, for example 24 dp at density 2.75 gives 66
        // px and 16 dp at density 1.5 gives 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
