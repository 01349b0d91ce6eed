package com.galvera.android.component.sms.base.ui.activity;

import android.os.Bundle;

import com.galvera.android.component.sms.base.databinding.ActivitySmsHavaNoneBinding;

/**
 * A back arrow and a line saying the user has no permission for the page; the status bar is hidden after the content view is set.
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
