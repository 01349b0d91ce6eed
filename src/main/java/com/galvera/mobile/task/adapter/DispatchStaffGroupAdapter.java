/*
 * Shows staff groups, each as a header row with a nested vertical list of its members built by
 * DispatchStaffSingleAdapter. A header tap asks the caller to flip that group's expand flag. A
 * member tap reports the group's position plus the value passed up by the inner adapter. The
 * adapter changes no data itself, and a group's member list is shown only while its expand flag is
 * true.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.StaffGroupDto;

import java.util.List;

/**
 * describe:派遣人员选择
 */
public class DispatchStaffGroupAdapter extends RecyclerView.Adapter<DispatchStaffGroupAdapter.ViewHolder> {

    private Context context;
    private List<StaffGroupDto> list;
    /**
     * Optional; every callback checks it for null before use.
     */
    private OnClickListener onClickListener;

    public DispatchStaffGroupAdapter(Context context, List<StaffGroupDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_handover_staff_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        StaffGroupDto dto = list.get(position);
        holder.tvGroupName.setText(dto.getName());
        holder.tvGroupStaffSize.setText(dto.getDispatchUserDtoList() == null ? "0人" :
                dto.getDispatchUserDtoList().size() + "人");
        // A null expand flag counts as collapsed. Expanded shows the right arrow and collapsed
        // shows the down arrow.
        holder.ivExpand.setImageDrawable(context.getResources().getDrawable(
                Boolean.TRUE.equals(dto.getExpand()) ? R.drawable.ic_baseline_keyboard_arrow_right_24
                        : R.drawable.ic_keyboard_arrow_down_black_24dp));
        holder.llGroup.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Sends the requested new state, which is the opposite of the current flag; a null
                // or false flag asks for true.
                onClickListener.onGroup(holder.getAdapterPosition(), !Boolean.TRUE.equals(dto.getExpand()));
            }
        });
        holder.rvStaff.setVisibility(View.VISIBLE);
        // A new layout manager and inner adapter are made on every bind, so the nested list always
        // shows this group's current members even in a recycled holder.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.rvStaff.setLayoutManager(manager);
        DispatchStaffSingleAdapter adapter = new DispatchStaffSingleAdapter(context, dto.getDispatchUserDtoList());
        adapter.setOnClickListener(integer -> {
            if (onClickListener != null) {
                // Uses the position captured at bind time, while the header tap reads
                // getAdapterPosition at click time. The second argument is whatever
                // DispatchStaffSingleAdapter passes up.
                onClickListener.onStaff(position, integer);
            }
        });
        holder.rvStaff.setAdapter(adapter);
        // Same rule as the arrow: only an explicit true shows the members, and null or false hides
        // them.
        if (dto.getExpand() != null && dto.getExpand()) {
            holder.rvStaff.setVisibility(View.VISIBLE);
        } else {
            holder.rvStaff.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llGroup;
        TextView tvGroupName;
        TextView tvGroupStaffSize;
        ImageView ivExpand;
        RecyclerView rvStaff;

        ViewHolder(View view) {
            super(view);
            llGroup = view.findViewById(R.id.ll_group);
            rvStaff = view.findViewById(R.id.rv_staff);
            tvGroupName = view.findViewById(R.id.tv_group_name);
            tvGroupStaffSize = view.findViewById(R.id.tv_group_staff_size);
            ivExpand = view.findViewById(R.id.iv_expand);
        }
    }

    /**
     * onGroup gets the group's position and the requested expand state. onStaff gets the group's
     * position and the inner adapter's value.
     */
    public interface OnClickListener {
        void onGroup(int position, Boolean expand);

        void onStaff(int position, int staff);
    }
}
