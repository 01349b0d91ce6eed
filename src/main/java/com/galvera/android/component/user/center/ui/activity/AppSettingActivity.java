/*
 * Settings screen that shows the combined size of the external cache directory and the internal
 * files directory, and lets the user wipe both. After a wipe it recomputes the size label. The
 * appearance, shortcut and text-size rows only open a placeholder page.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.FileCacheUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.user.center.databinding.ActivityAppSettingBinding;

import java.io.File;

/**
 * 设置
 */
public class AppSettingActivity extends BaseSmsActivity {

    private ActivityAppSettingBinding settingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = ActivityAppSettingBinding.inflate(getLayoutInflater());
        setContentView(settingBinding.getRoot());

        initTitleInfo();
        initAppCache();
        initViewListener();
    }

    private void initTitleInfo() {
        settingBinding.tvSettingTitle.setText("通用");
    }

    private void initAppCache() {
        try {
            // The label shows the sum of both directory sizes, formatted. For example, 3 MB of
            // cache plus 1.5 MB of files is shown as one formatted 4.5 MB. Any exception is logged
            // and the label keeps its previous text.
            long cacheSize = FileCacheUtils.getCacheSize(BaseQDCApplication.getContext().getExternalCacheDir());
            long fileSize = FileCacheUtils.getCacheSize(BaseQDCApplication.getContext().getFilesDir());
            settingBinding.userTvAppCache.setText(String.format("当前缓存 %s", FileCacheUtils.getFormatSize(cacheSize + fileSize)));
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
    }

    private void initViewListener() {
        settingBinding.ivSettingTitleBack.setOnClickListener(view -> finish());
        settingBinding.llAppAppearance.setOnClickListener(view -> goToNotHavePage());
        settingBinding.llKeyboardShortcuts.setOnClickListener(view -> goToNotHavePage());
        settingBinding.llAppTextSize.setOnClickListener(view -> goToNotHavePage());

        settingBinding.llAppCleanCache.setOnClickListener(view ->{
            // Both directories are null-checked because getExternalCacheDir can return null when
            // shared storage is unavailable. The files directory is cleaned first, then the
            // external cache.
            File file = BaseQDCApplication.getContext().getFilesDir();
            if(file != null){
                FileCacheUtils.clean(file);
            }
            file = BaseQDCApplication.getContext().getExternalCacheDir();
            if(file != null){
                FileCacheUtils.clean(file);
            }
            // The success toast is shown whether or not either directory existed.
            ToastUtils.showToast("缓存清理成功");
            // Recomputes the sizes so the label reflects what is left after cleaning.
            initAppCache();
        });
    }

    private void goToNotHavePage() {
        startActivity(new Intent(AppSettingActivity.this, SmsHaveNoneActivity.class));
    }
}
