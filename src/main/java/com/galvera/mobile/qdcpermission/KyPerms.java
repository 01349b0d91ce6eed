package com.galvera.mobile.qdcpermission;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galvera.android.base.library.third.rxpermissions2.RxPermissions;
import com.galvera.mobile.qdcpermission.task.KyPermsTaskExecutor;
import com.galvera.mobile.qdcpermission.utils.KyPermsLogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限请求：KyPerms.with(activity).runtime().permission(...).rationale(...)
 * .onActionGranted(...).onActionDenied(...).start()。
 * 全部已授予时直接回调 granted；否则先对需要说明的权限显示说明，再向系统请求，
 * 请求结束后在后台重新检查一遍，全部授予回调 granted（全部请求的权限），否则回调 denied（未授予的权限）
 */
public class KyPerms {

    private final FragmentActivity activity;

    private KyPerms(FragmentActivity activity) {
        this.activity = activity;
    }

    public static KyPerms with(FragmentActivity activity) {
        return new KyPerms(activity);
    }

    public PermissionRequest runtime() {
        return new PermissionRequest(activity);
    }

    public static class PermissionRequest implements KyPermsRequestListener {
        private final FragmentActivity activity;
        private List<String> permissions = new ArrayList<>();
        private KyPermsRationaleListener<List<String>> rationale;
        private KyPermsActionListener<List<String>> granted;
        private KyPermsActionListener<List<String>> denied;

        private PermissionRequest(FragmentActivity activity) {
            this.activity = activity;
        }

        public PermissionRequest permission(String... permissions) {
            this.permissions = Arrays.asList(permissions);
            return this;
        }

        public PermissionRequest rationale(KyPermsRationaleListener<List<String>> rationale) {
            this.rationale = rationale;
            return this;
        }

        public PermissionRequest onActionGranted(KyPermsActionListener<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequest onActionDenied(KyPermsActionListener<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> deniedList = getDenied();
            if (deniedList.isEmpty()) {
                dispatch(deniedList);
                return;
            }
            List<String> rationaleList = new ArrayList<>();
            for (String permission : deniedList) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationaleList.add(permission);
                }
            }
            if (rationale != null && !rationaleList.isEmpty()) {
                rationale.showRationale(activity, rationaleList, this);
            } else {
                execute();
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void execute() {
            List<String> deniedList = getDenied();
            new RxPermissions(activity).request(deniedList.toArray(new String[0])).subscribe(result -> recheck());
        }

        @Override
        public void cancel() {
            dispatch(getDenied());
        }

        private void recheck() {
            new KyPermsTaskExecutor<List<String>>(activity) {
                @Override
                protected List<String> doInBackground(Void... voids) {
                    return getDenied();
                }

                @Override
                protected void onFinish(List<String> deniedList) {
                    dispatch(deniedList);
                }
            }.execute();
        }

        private List<String> getDenied() {
            List<String> deniedList = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }
            return deniedList;
        }

        private void dispatch(List<String> deniedList) {
            KyPermsLogUtils.kyPermsLogError("permissions " + permissions + " denied " + deniedList);
            if (deniedList.isEmpty()) {
                if (granted != null) {
                    granted.onGrantOrDenyAction(permissions);
                }
            } else if (denied != null) {
                denied.onGrantOrDenyAction(deniedList);
            }
        }
    }
}
