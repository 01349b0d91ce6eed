package com.galvera.android.component.user.center.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.component.user.center.adapter.SmsRegisterDeptDataAdapter;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.databinding.BgBottomUserDeptSelectDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 补充部门信息-选择科室：列出一层科室，点击的科室交给监听并关闭弹窗
 */
public class BottomUserRegisterDeptSelectDialog extends BottomSheetDialogFragment {
    private String title;
    private List<UserDeptInfoDto> deptInfoDtos = new ArrayList<>();
    private OnItemClickerListener clickerListener;

    public static BottomUserRegisterDeptSelectDialog newInstance(String title, List<UserDeptInfoDto> deptInfoDtos) {
        BottomUserRegisterDeptSelectDialog fragment = new BottomUserRegisterDeptSelectDialog();
        fragment.title = title;
        fragment.deptInfoDtos = deptInfoDtos;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BgBottomUserDeptSelectDialogBinding binding = BgBottomUserDeptSelectDialogBinding.inflate(inflater, container, false);
        binding.dialogTvTitle.setText(title);
        binding.dialogTvDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.dialogRvDept.setLayoutManager(new LinearLayoutManager(getContext()));
        SmsRegisterDeptDataAdapter adapter = new SmsRegisterDeptDataAdapter(getContext(), deptInfoDtos);
        adapter.setOnClickListener(position -> {
            if (clickerListener != null) {
                clickerListener.onItemClickListener(deptInfoDtos.get(position));
            }
            dismissAllowingStateLoss();
        });
        binding.dialogRvDept.setAdapter(adapter);
        return binding.getRoot();
    }

    public void setItemClickerListener(OnItemClickerListener listener) {
        this.clickerListener = listener;
    }

    public interface OnItemClickerListener {
        void onItemClickListener(UserDeptInfoDto userDeptInfoDto);
    }
}
