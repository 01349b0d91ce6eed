/*
 * Shows staff search results as rows with a name and a selection checkbox, which can be disabled
 * per person. Both the checkbox and the whole row report a new selection state through
 * OnClickListener. The DTOs are not changed here, so the caller must store the selection and
 * rebind.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.StaffDto;

import java.util.List;

/**
 * describe:派遣人员搜索选择
 */
public class DispatchStaffSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Used as given; getItemCount treats null as empty.
     */
    private final List<StaffDto> list;
    private OnClickListener onClickListener;

    public DispatchStaffSearchAdapter(Context context, List<StaffDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the adapter position at click time and the checkbox's new checked state.
     */
    public interface OnClickListener {
        void checkChange(int position, boolean selected);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new StaffViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dispatch_staff_search_staff,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final StaffViewHolder staffHolder = (StaffViewHolder) holder;
        final StaffDto staffDto = list.get(position);
        staffHolder.tvStaffName.setText(staffDto.getName());
        // A null enable flag leaves the checkbox's enabled state as it was.
        if (staffDto.getEnable() != null) {
            staffHolder.cbStaff.setEnabled(staffDto.getEnable());
        }
        // The checked state is set from the DTO on every bind, so a recycled row does not keep the
        // previous person's tick.
        staffHolder.cbStaff.setChecked(staffDto.isSelected());
        // The checkbox has already toggled when this runs, so isChecked is the new state.
        staffHolder.cbStaff.setOnClickListener(view -> {
            if (onClickListener != null && staffHolder.cbStaff.isEnabled()) {
                onClickListener.checkChange(staffHolder.getAdapterPosition(), staffHolder.cbStaff.isChecked());
            }
        });
        // A row tap on a disabled person is dropped before anything changes. Otherwise the
        // checkbox is set to the opposite of the stored selection, and that state is reported.
        // Unlike the checkbox handler, this changes the tick even when no listener is set.
        staffHolder.llStaff.setOnClickListener(view -> {
            if (!staffHolder.cbStaff.isEnabled()) {
                return;
            }
            staffHolder.cbStaff.setChecked(!staffDto.isSelected());
            if (onClickListener != null) {
                onClickListener.checkChange(staffHolder.getAdapterPosition(), staffHolder.cbStaff.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty both give zero rows.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * View lookups for one result row, done once per inflation.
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
