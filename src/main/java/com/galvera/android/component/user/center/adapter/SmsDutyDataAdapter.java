/*
 * Shows the last level of the duty hierarchy as a multi-select list of position names, bold and
 * blue when selected. Selection is kept twice: in each item's select flag and in
 * selectedPositions, a list of indices. onCreateViewHolder copies flagged indices into
 * selectedPositions, a tap flips both through toggleSelection and rebinds the row, and
 * getSelectedItems returns items present in both.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.user.center.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页-我的职责-多级展现 最后一级
 */
public class SmsDutyDataAdapter extends RecyclerView.Adapter<SmsDutyDataAdapter.ViewHolder> {

    private final Context context;
    private final List<SmsDeptPosDetailDto> list;
    /**
     * Indices of selected rows, kept free of duplicates by the contains check in
     * resetSelectPosList; toggleSelection decides on this list, not on the item flag.
     */
    private final List<Integer> selectedPositions = new ArrayList<>();


    public SmsDutyDataAdapter(Context context, List<SmsDeptPosDetailDto> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SmsDutyDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_dept_data_info, parent, false);
        // 初始化数据
        resetSelectPosList();
        return new SmsDutyDataAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SmsDutyDataAdapter.ViewHolder holder, int position) {
        SmsDeptPosDetailDto smsDeptPosDetailDto = list.get(position);
        holder.tvUserDeptName.setText(smsDeptPosDetailDto.getPositionCN());

        // Styling reads only the flag, so a row whose flag was set elsewhere shows as selected
        // even before its index enters selectedPositions.
        if (smsDeptPosDetailDto.isSelectFlag()) {
            holder.tvUserDeptName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvUserDeptName.setTextColor(ContextCompat.getColor(context, R.color.oa_color_0068B7));
        } else {
            holder.tvUserDeptName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvUserDeptName.setTextColor(ContextCompat.getColor(context, R.color.color_btn_user_ff333333));
        }

        holder.itemView.setOnClickListener(view -> toggleSelection(position));
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    private boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    /**
     * Example: tapping row 2 while 2 is absent sets its flag and adds 2; tapping again clears the
     * flag and removes every 2, then notifyItemChanged(2) rebinds the row so its style follows.
     */
    private void toggleSelection(int position) {
        if (isSelected(position)) {
            list.get(position).setSelectFlag(false);
            initPositionIterator(position);
        } else {
            list.get(position).setSelectFlag(true);
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
    }


    private void initPositionIterator(int position) {
        // The boxed Integer is unboxed for the == test, so entries match by value rather than by
        // identity.
        selectedPositions.removeIf(integer -> integer == position);
    }

    /**
     * 已选中
     */
    private void resetSelectPosList() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelectFlag() && !selectedPositions.contains(i)) {
                selectedPositions.add(i);
            }
        }
    }


    /**
     * 获取已选中信息
     */
    public List<SmsDeptPosDetailDto> getSelectedItems() {
        List<SmsDeptPosDetailDto> selectedItems = new ArrayList<>();
        for (int position : selectedPositions) {
            // The bounds check skips indices that no longer fit the list, and the flag check skips
            // items cleared outside this adapter; results follow the order indices were added, not
            // list order.
            if (position >= 0 && position < list.size() && list.get(position).isSelectFlag()) {
                selectedItems.add(list.get(position));
            }
        }
        return selectedItems;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUserDeptName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserDeptName = itemView.findViewById(R.id.user_tv_dept_name);
        }
    }
}
