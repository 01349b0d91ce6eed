/*
 * Lists chosen staff by name, with a delete icon on each row. Tapping the icon reports the row's
 * current position to OnDeleteListener. Removing the item and refreshing the list are left to
 * whoever owns the listener.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.StaffDto;

import java.util.List;

/**
 * describe:派遣人员管理
 */
public class DispatchStaffMangeAdapter extends RecyclerView.Adapter<DispatchStaffMangeAdapter.ViewHolder> {

    private Context context;
    private List<StaffDto> list;
    /**
     * Optional; a delete tap with no listener set does nothing.
     */
    private OnDeleteListener onDeleteListener;

    public DispatchStaffMangeAdapter(Context context, List<StaffDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dispatch_staff_manage_staff, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        StaffDto dto = list.get(position);
        holder.tvName.setText(dto.getName());
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null) {
                    // Reads the position at tap time rather than using the bind-time argument, so
                    // after earlier removals it still points at this row.
                    onDeleteListener.onDelete(holder.getAdapterPosition());
                }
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
     * Caches the name and delete views of one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_staff_name);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * The only callback. The position indexes the same list the adapter shows.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
