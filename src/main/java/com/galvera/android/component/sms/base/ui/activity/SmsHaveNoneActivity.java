package com.galvera.android.component.sms.base.ui.activity;

import android.os.Bundle;

import com.galvera.android.component.sms.base.databinding.ActivitySmsHavaNoneBinding;

/**
 * A screen with only a back arrow; the status bar is hidden after the content view is set.
 */
public class SmsHaveNoneActivity extends BaseSmsActivity {
    private ActivitySmsHavaNoneBinding havaNoneBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        havaNoneBinding = ActivitySmsHavaNoneBinding.inflate(getLayoutInflater());
        setContentView(havaNoneBinding.getRoot());
        hideStatusBar();

        initViewListener();
    }

    private void initViewListener() {
        havaNoneBinding.ivTitleBack.setOnClickListener(v -> finish());
    }
}
