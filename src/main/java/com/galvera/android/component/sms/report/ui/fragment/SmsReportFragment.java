package com.galvera.android.component.sms.report.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.report.SmsReportRC;
import com.galvera.android.component.sms.report.databinding.FragmentSmsReportBinding;

/**
 * 首页底部中间的上报页：本身没有内容，上报经扇形按钮打开 SmsReportActivity
 */
@Route(path = SmsReportRC.SmsReportFragment)
public class SmsReportFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSmsReportBinding.inflate(inflater, container, false).getRoot();
    }
}
