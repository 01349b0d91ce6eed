/*
 * Shows a list of staff as one row per staff member, with the row text taken from each StaffDto's
 * name. Tapping a row sends that row's current position to an optional OnClickListener, which is
 * set through setOnClickListener.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.StaffDto;

import java.util.List;

/**
 * @描述  人员列表
 */
public class DispatchStaffSingleAdapter extends RecyclerView.Adapter<DispatchStaffSingleAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as given, not copied; a null list counts as empty in getItemCount, but onBindViewHolder
     * reads it directly.
     */
    private List<StaffDto> list;
    private OnClickListener onClickListener;

    public DispatchStaffSingleAdapter(Context context, List<StaffDto> list) {
        this.context=context;
        this.list=list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llStaff;
        private TextView tvStaffName;

        ViewHolder(View view) {
            super(view);
            llStaff = (LinearLayout) view.findViewById(R.id.ll_staff);
            tvStaffName = (TextView) view.findViewById(R.id.tv_staff_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_handover_staff_single, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        StaffDto staffDto = list.get(position);
        holder.tvStaffName.setText(staffDto.getName());
        holder.llStaff.setOnClickListener(view -> {
            if (onClickListener != null) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after items move; it can be RecyclerView.NO_POSITION if the row
                // has left the adapter.
                onClickListener.onStaff(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null || list.size()==0?0:list.size();
    }

    public interface OnClickListener {
        void onStaff(int pos);
    }
}
