/*
 * Binds a list of plain strings into rows of the task_adapter_dialog_staff layout, putting each
 * string in the row's name view. Rows have no click handling, so the list is for display only.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;

import java.util.List;

/**
 * describe:调度人员选择
 */
public class DialogDispatchStaffAdapter extends RecyclerView.Adapter<DialogDispatchStaffAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and count; a null list is allowed and shows as empty.
     */
    private List<String> list;

    public DialogDispatchStaffAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dialog_staff, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String staff = list.get(position);
        holder.tvName.setText(staff);
    }

    @Override
    public int getItemCount() {
        // Null and empty both report zero rows, so onBindViewHolder is never reached while the
        // list is null.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Looks up the name view once per inflated row, so rebinding a recycled row only changes its
     * text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
