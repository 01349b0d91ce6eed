/*
 * Asks the update server for the newest app version and, when the installed version is older,
 * shows an update dialog. checkVersionUpdate builds the request parameters and issues an
 * asynchronous GET. Its success callback compares versions and passes the response to
 * showDialogFragment. That method packs the response into an UpdateAppBean inside a Bundle and
 * shows UpdateDialogFragment. Both methods first check that the activity is still alive, because
 * the response can arrive after the activity has finished.
 */
package com.galvera.android.component.user.center.utils;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.base.utils.QDCStringUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.bean.UpdateInfoDto;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateDialogFragment;
import com.vector.update_app.utils.AppUpdateUtils;
import com.vector.update_app.utils.UpdateApkHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * app版本更新工具类
 */

public class CheckUpdateUtils {
    private static final String TAG = "CheckUpdateUtils";

    /**
     * 版本更新
     */
    public static void checkVersionUpdate(final AppCompatActivity activity) {
        // Returning early avoids starting a request whose result could only target a finished
        // activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("appCode", UserCenterConfig.AppUpdateKey);
        String versionName = PackageUtils.getVersionName(activity);

        SmsCurrentUserDto smsCurrentUserDto = OaBaseSpHelper.getSmsUserInfo();
        // Gray-deploy parameters are added only when a saved user exists and both department name
        // and work number are non-empty; otherwise the request carries just appCode.
        if (smsCurrentUserDto != null && !StringUtils.isEmpty(smsCurrentUserDto.getDeptName()) && !StringUtils.isEmpty(smsCurrentUserDto.getWorkNo())){
            params.putAll(AppUpdateUtils.getGrayDeployParams(smsCurrentUserDto.getDeptName(),smsCurrentUserDto.getWorkNo(),versionName,activity.getApplication()));
        }

        QDCHttp.doGet(UserHttpConfig.GET_UPDATE_INFO, params, new QDCJsonCallBack<UpdateInfoDto>(new TypeToken<UpdateInfoDto>(){}.getType()) {
            @Override
            public void onQDCSuccess(UpdateInfoDto response) {
                if (response != null) {
                    // The dialog is shown only when comparing the local version against the server
                    // version gives a negative result, the case treated here as the local version
                    // being older; any other result only logs.
                    if (QDCStringUtils.compareVersion(PackageUtils.getVersionName(activity), response.getVersion()) < 0) { //比较最新版本与本地版本
                        showDialogFragment(activity, response);
                    } else {
                        Log.d(TAG, "当前已是最新版本");
                    }
                } else {
                    Log.d(TAG, "版本信息获取成功，response为空");
                }
            }

            // Business and transport errors are only logged, so a failed check shows nothing to
            // the user and is not retried.
            @Override
            public void onQDCError(int code, String message) {
                Log.e(TAG, "版本更新-onQDCError");
            }

            @Override
            public void onQDCHttpError(int code, String message, Throwable throwable) {
                Log.e(TAG, "版本更新-onQDCHttpError");
            }
        });
    }


    private static void showDialogFragment(AppCompatActivity activity, UpdateInfoDto response) {
        // Checked again because this runs from the network callback, possibly after the activity
        // closed; showing a fragment then would target a finished activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Without a download address there is nothing to fetch, so no dialog appears even if the
        // version is newer.
        if (response == null || StringUtils.isEmpty(response.getDownloadAddress())) {
            return;
        }

        String targetPath = FileUtils.getGalveraCachePath();
        Bundle bundle = new Bundle();
        UpdateAppBean update = new UpdateAppBean();
        //这里设置apk存储路径
        update.setTargetPath(targetPath);
        update.setHttpManager(new UpdateApkHttpUtil());
        //设置参数
        update.setUpdate("Yes");
        update.setNewVersion(response.getVersion() + " ");
        // An address containing "http" is used as a full URL. Otherwise it is treated as a
        // relative path and appended to the manager base URL and download path, e.g. "app/x.apk"
        // becomes BASE_MANAGER_URL + APP_DOWNLOAD_URL + "app/x.apk".
        if (response.getDownloadAddress().contains("http") ){
            update.setApkFileUrl(response.getDownloadAddress());
        }else {
            update.setApkFileUrl(UserCenterConfig.BASE_MANAGER_URL + UserHttpConfig.APP_DOWNLOAD_URL + response.getDownloadAddress());
        }
        update.setUpdateLog(response.getUpdateContent() + " ");
        // The server's force-update flag becomes the dialog's constraint setting.
        update.setConstraint(response.isForceUpdate());

        // These keys are the names under which the bean and theme color reach
        // UpdateDialogFragment.newInstance.
        bundle.putSerializable("update_dialog_values", update);
        bundle.putInt("theme_color", R.color.product_color);
        UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(bundle);
        updateDialogFragment.show(activity.getSupportFragmentManager(), "dialog");
    }
}
