/*
 * Renders one flat list that mixes staff groups and single staff members for dispatch selection,
 * picking a group or staff layout from each item's runtime type. Group rows show a name, a member
 * count, an expand arrow and a group checkbox. Staff rows show a name and a checkbox that can be
 * disabled. The adapter never changes the list or the DTOs. Expand, collapse and selection are
 * only reported through OnClickListener, so the list changes only when the caller updates it and
 * refreshes.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.BaseStaffDto;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.bean.StaffGroupDto;

import java.util.List;

/**
 * describe:派遣人员选择
 */
public class DispatchStaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Each entry must be a StaffGroupDto or a StaffDto, because any item that is not a group is
     * cast to StaffDto when bound.
     */
    private final List<BaseStaffDto> list;
    /**
     * Must be set before group rows are tapped, since their handlers call it with no null check.
     * Staff rows skip the call when it is unset.
     */
    private OnClickListener onClickListener;
    /**
     * View type codes returned by getItemViewType, and also passed to checkChange to tell group
     * clicks from staff clicks. The two values only need to differ.
     */
    public static final int groupType = 5547;
    public static final int staffType = 4979;

    public DispatchStaffAdapter(Context context, List<BaseStaffDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * open and close fire on group row taps, and checkChange fires on checkbox or staff row taps.
     * Each one gets the adapter position read at click time.
     */
    public interface OnClickListener {
        void open(StaffGroupDto groupDto, int position);

        void close(StaffGroupDto groupDto, int position);

        void checkChange(int type, int position, boolean selected);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than groupType gets the staff layout.
        return viewType == groupType ?
                new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dispatch_staff_group,
                        parent, false)) :
                new StaffViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dispatch_staff_staff,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (list.get(position) instanceof StaffGroupDto) {
            final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            final StaffGroupDto staffGroupDto = (StaffGroupDto) list.get(position);
            groupViewHolder.tvGroupName.setText(staffGroupDto.getName());
            groupViewHolder.tvGroupStaffSize.setText(staffGroupDto.getDispatchUserDtoList() == null ? "0人" :
                    staffGroupDto.getDispatchUserDtoList().size() + "人");
            // An expanded group shows the right arrow; otherwise it shows the down arrow.
            groupViewHolder.ivExpand.setImageDrawable(context.getResources().getDrawable(
                    staffGroupDto.getExpand() ? R.drawable.ic_baseline_keyboard_arrow_right_24
                            : R.drawable.ic_keyboard_arrow_down_black_24dp));
            groupViewHolder.cbGroup.setChecked(staffGroupDto.isSelected());
            groupViewHolder.llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // open is sent when the group's expand flag is already true and close when it
                    // is false. The caller decides what each one does to the list.
                    if (staffGroupDto.getExpand()) {
                        onClickListener.open(staffGroupDto, groupViewHolder.getAdapterPosition());
                    } else {
                        onClickListener.close(staffGroupDto, groupViewHolder.getAdapterPosition());
                    }
                }
            });
            groupViewHolder.cbGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checkbox has already toggled itself when its click listener runs, so
                    // isChecked gives the new state.
                    onClickListener.checkChange(groupType, groupViewHolder.getAdapterPosition(), groupViewHolder.cbGroup.isChecked());
                }
            });
        } else {
            final StaffViewHolder staffViewHolder = (StaffViewHolder) holder;
            final StaffDto staffDto = (StaffDto) list.get(position);
            staffViewHolder.tvStaffName.setText(staffDto.getName());
            // A null enable flag leaves the checkbox's enabled state as it was.
            if (staffDto.getEnable() != null) {
                staffViewHolder.cbStaff.setEnabled(staffDto.getEnable());
            }
            staffViewHolder.cbStaff.setChecked(staffDto.isSelected());
            staffViewHolder.cbStaff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null && staffViewHolder.cbStaff.isEnabled()) {
                        onClickListener.checkChange(staffType, staffViewHolder.getAdapterPosition(), staffViewHolder.cbStaff.isChecked());
                    }
                }
            });
            // A tap anywhere on the row sets the checkbox to the opposite of the DTO's stored
            // selection, not the checkbox's own state, then reports it. For example, a DTO with
            // selected false is ticked and reported as true.
            staffViewHolder.llStaff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null && staffViewHolder.cbStaff.isEnabled()) {
                        staffViewHolder.cbStaff.setChecked(!staffDto.isSelected());
                        onClickListener.checkChange(staffType, staffViewHolder.getAdapterPosition(), staffViewHolder.cbStaff.isChecked());
                    }
                }
            });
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

    @Override
    public int getItemViewType(int position) {
        // Must use the same instanceof test as onBindViewHolder, so each item gets a holder of the
        // type it is cast to.
        return list.get(position) instanceof StaffGroupDto ? groupType : staffType;
    }

    /**
     * View lookups for a group header row, done once per inflation.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llGroup;
        private TextView tvGroupName;
        private TextView tvGroupStaffSize;
        private ImageView ivExpand;
        private CheckBox cbGroup;

        GroupViewHolder(View view) {
            super(view);
            llGroup = view.findViewById(R.id.ll_group);
            cbGroup = view.findViewById(R.id.cb_group);
            tvGroupName = view.findViewById(R.id.tv_group_name);
            tvGroupStaffSize = view.findViewById(R.id.tv_group_staff_size);
            ivExpand = view.findViewById(R.id.iv_expand);
        }
    }

    /**
     * View lookups for a single staff row, done once per inflation.
     */
    static class StaffViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llStaff;
        private TextView tvStaffName;
        private CheckBox cbStaff;

        StaffViewHolder(View view) {
            super(view);
            llStaff = view.findViewById(R.id.ll_staff);
            cbStaff = view.findViewById(R.id.cb_staff);
            tvStaffName = view.findViewById(R.id.tv_staff_name);
        }
    }
}
