package com.galvera.android.component.user.center.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.component.sms.base.bean.SmsDeptDetailDto;
import com.galvera.android.component.user.center.adapter.SmsDeptDataAdapter;
import com.galvera.android.component.user.center.databinding.BgBottomUserDeptSelectDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册页-选择部门：列出一级部门，点击的部门交给监听并关闭弹窗
 */
public class BottomUserDeptSelectDialog extends BottomSheetDialogFragment {
    private boolean showConfirm;
    private String title;
    private List<SmsDeptDetailDto> deptDetailDtos = new ArrayList<>();
    private OnItemClickerListener clickerListener;

    /**
     * showConfirm shows the confirm button and its divider; the caller's list is kept as is.
     */
    public static BottomUserDeptSelectDialog newInstance(boolean showConfirm, String title, List<SmsDeptDetailDto> deptDetailDtos) {
        BottomUserDeptSelectDialog fragment = new BottomUserDeptSelectDialog();
        fragment.showConfirm = showConfirm;
        fragment.title = title;
        fragment.deptDetailDtos = deptDetailDtos;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BgBottomUserDeptSelectDialogBinding binding = BgBottomUserDeptSelectDialogBinding.inflate(inflater, container, false);
        binding.dialogTvTitle.setText(title);
        binding.dialogTvConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        binding.viewDivide.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        binding.dialogTvDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.dialogRvDept.setLayoutManager(new LinearLayoutManager(getContext()));
        SmsDeptDataAdapter adapter = new SmsDeptDataAdapter(getContext(), deptDetailDtos);
        adapter.setOnClickListener(position -> {
            if (clickerListener != null) {
                clickerListener.onItemClickListener(deptDetailDtos.get(position));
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
        void onItemClickListener(SmsDeptDetailDto smsDeptDetailDto);
    }
}
