package com.galvera.android.component.user.center.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.user.center.adapter.SmsSingleDutyDataAdapter;
import com.galvera.android.component.user.center.databinding.BgBottomUserDeptSelectDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择单个岗位：当前岗位名称对应的条目标为选中，点击的岗位交给监听并关闭弹窗
 */
public class BottomUserSingleDutySelectDialog extends BottomSheetDialogFragment {
    private List<SmsDeptPosDetailDto> posDetailDtos = new ArrayList<>();
    private String selectStr = "";
    private OnItemClickerListener clickerListener;

    public static BottomUserSingleDutySelectDialog newInstance(List<SmsDeptPosDetailDto> posDetailDtos, String selectStr) {
        BottomUserSingleDutySelectDialog fragment = new BottomUserSingleDutySelectDialog();
        fragment.posDetailDtos = posDetailDtos;
        fragment.selectStr = selectStr;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flags are written onto the caller's own DTOs; the adapter styles rows by them.
        for (SmsDeptPosDetailDto posDetailDto : posDetailDtos) {
            posDetailDto.setSelectFlag(selectStr.equals(posDetailDto.getPositionCN()));
        }
        BgBottomUserDeptSelectDialogBinding binding = BgBottomUserDeptSelectDialogBinding.inflate(inflater, container, false);
        binding.dialogTvTitle.setText("请选择岗位");
        binding.dialogTvDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.dialogRvDept.setLayoutManager(new LinearLayoutManager(getContext()));
        SmsSingleDutyDataAdapter adapter = new SmsSingleDutyDataAdapter(getContext(), posDetailDtos);
        adapter.setOnClickListener(position -> {
            if (clickerListener != null) {
                clickerListener.onItemClickListener(posDetailDtos.get(position));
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
        void onItemClickListener(SmsDeptPosDetailDto smsDeptPosDetailDto);
    }
}
