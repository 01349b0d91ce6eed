/*
 * Replacement of the update_app dialog library (not served by the registry): the update dialog.
 * Arguments: "update_dialog_values" (UpdateAppBean) and "theme_color" (a colour resource id). It
 * shows the new version and its log; "update" downloads the APK through the bean's HttpManager
 * with the progress in the bar, then opens the installer. A forced update cannot be closed.
 */
package com.vector.update_app;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.galvera.android.sms.R;
import com.vector.update_app.utils.AppUpdateUtils;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;

public class UpdateDialogFragment extends DialogFragment {
    private UpdateAppBean mUpdateApp;
    private Button mUpdateOkButton;
    private NumberProgressBar mNumberProgressBar;

    public static UpdateDialogFragment newInstance(Bundle args) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_update_new_app_dialog, container, false);
        mUpdateApp = (UpdateAppBean) getArguments().getSerializable("update_dialog_values");
        int themeColor = getArguments().getInt("theme_color", 0);
        TextView title = view.findViewById(R.id.tv_title);
        TextView info = view.findViewById(R.id.tv_update_info);
        View close = view.findViewById(R.id.iv_close);
        view.findViewById(R.id.tv_ignore).setVisibility(View.GONE);
        mUpdateOkButton = view.findViewById(R.id.btn_ok);
        mNumberProgressBar = view.findViewById(R.id.npb);
        title.setText("是否升级到" + mUpdateApp.getNewVersion() + "版本？");
        info.setText(mUpdateApp.getUpdateLog());
        if (themeColor != 0) {
            mUpdateOkButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), themeColor)));
        }
        mNumberProgressBar.setVisibility(View.GONE);
        boolean constraint = mUpdateApp.isConstraint();
        setCancelable(!constraint);
        close.setVisibility(constraint ? View.GONE : View.VISIBLE);
        close.setOnClickListener(v -> dismissAllowingStateLoss());
        mUpdateOkButton.setOnClickListener(v -> download());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // the layout is inflated without a parent, so its 280dp width is given to the window here
        getDialog().getWindow().setLayout((int) (280 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void download() {
        String url = mUpdateApp.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (!fileName.endsWith(".apk")) {
            fileName = "app_" + mUpdateApp.getNewVersion().trim() + ".apk";
        }
        mUpdateApp.getHttpManager().download(url, mUpdateApp.getTargetPath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                mUpdateOkButton.setVisibility(View.GONE);
                mNumberProgressBar.setVisibility(View.VISIBLE);
                mNumberProgressBar.setProgress(0);
            }

            @Override
            public void onProgress(float progress, long total) {
                mNumberProgressBar.setProgress(Math.round(progress * 100));
            }

            @Override
            public void onError(String error) {
                mNumberProgressBar.setVisibility(View.GONE);
                mUpdateOkButton.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(File file) {
                if (getContext() != null) {
                    AppUpdateUtils.installApp(getContext(), file);
                }
                if (!mUpdateApp.isConstraint()) {
                    dismissAllowingStateLoss();
                } else {
                    mNumberProgressBar.setVisibility(View.GONE);
                    mUpdateOkButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
