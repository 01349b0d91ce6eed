package com.galvera.android.component.user.center.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.user.center.adapter.SmsDutyDataAdapter;
import com.galvera.android.component.user.center.databinding.BgBottomUserDeptSelectDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册页-选择岗位（多选）：nameAndCodeStr 中已有的"名称+编码"标为选中，确定时把选中的岗位交给监听
 */
public class BottomUserDutySelectDialog extends BottomSheetDialogFragment {
    private List<SmsDeptPosDetailDto> posDetailDtos = new ArrayList<>();
    private String nameAndCodeStr = "";
    private OnItemClickerListener clickerListener;

    public static BottomUserDutySelectDialog newInstance(List<SmsDeptPosDetailDto> posDetailDtos, String nameAndCodeStr) {
        BottomUserDutySelectDialog fragment = new BottomUserDutySelectDialog();
        fragment.posDetailDtos = posDetailDtos;
        fragment.nameAndCodeStr = nameAndCodeStr;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The caller joins each pick as name + code + ",", so a position is selected when that
        // pair occurs in the string.
        for (SmsDeptPosDetailDto posDetailDto : posDetailDtos) {
            posDetailDto.setSelectFlag(nameAndCodeStr.contains(posDetailDto.getPositionCN() + posDetailDto.getPositionCode()));
        }
        BgBottomUserDeptSelectDialogBinding binding = BgBottomUserDeptSelectDialogBinding.inflate(inflater, container, false);
        binding.dialogTvTitle.setText("请选择岗位");
        binding.dialogTvConfirm.setVisibility(View.VISIBLE);
        binding.viewDivide.setVisibility(View.VISIBLE);
        binding.dialogTvDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.dialogRvDept.setLayoutManager(new LinearLayoutManager(getContext()));
        SmsDutyDataAdapter adapter = new SmsDutyDataAdapter(getContext(), posDetailDtos);
        binding.dialogRvDept.setAdapter(adapter);
        binding.dialogTvConfirm.setOnClickListener(v -> {
            if (clickerListener != null) {
                clickerListener.onItemClickListener(adapter.getSelectedItems());
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    public void setItemClickerListener(OnItemClickerListener listener) {
        this.clickerListener = listener;
    }

    public interface OnItemClickerListener {
        void onItemClickListener(List<SmsDeptPosDetailDto> smsDeptPosDetailDtoList);
    }
}
