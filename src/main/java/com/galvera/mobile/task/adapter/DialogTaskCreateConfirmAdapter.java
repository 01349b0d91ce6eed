/*
 * Shows the tasks about to be created as a read-only list. Each row shows the task name with an
 * inbound or outbound suffix taken from the DTO's arr/dep type.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchAddDto;

import java.util.List;

/**
 * describe:任务创建确认
 */
public class DialogTaskCreateConfirmAdapter extends RecyclerView.Adapter<DialogTaskCreateConfirmAdapter.ViewHolder> {

    private Context context;
    private List<DispatchAddDto> list;

    public DialogTaskCreateConfirmAdapter(Context context, List<DispatchAddDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dialog_task_create_confirm,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        DispatchAddDto dto = list.get(position);
        // Despite its name, this holds the display name, or a placeholder when the name is blank.
        String type;
        if (StringUtils.isEmpty(dto.getName())) {
            type = "任务名称为空";
        } else {
            type = dto.getName();
        }
        // Only the exact value "arr" gets the (进) suffix; any other value, including another
        // letter case, shows (出). For example, name "A" with "arr" becomes "A(进)". getArrdepType
        // has to be non-null, because equals is called on it.
        String name = type + (dto.getArrdepType().equals("arr") ? "(进)" : "(出)");
        holder.tvName.setText(name);
    }

    @Override
    public int getItemCount() {
        // Null and empty both give zero rows, so binding never reads a null list.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Caches the single name view of a row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
