/*
 * Lists damage types as check boxes and reports each tap to a listener. The listener receives the
 * position, a checked flag and the type id. The adapter never changes the DTOs itself, so the
 * caller must update getChecked() and refresh the list to change what is shown.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.BaggageDamageDto;

import java.util.List;

/**
 * 描述：破损类型选择adapter
 */
public class BaggageDamageAdapter extends RecyclerView.Adapter<BaggageDamageAdapter.ViewHolder> {
    private Context context;
    private List<BaggageDamageDto> list;
    /**
     * Optional. If it is null, taps only toggle the box on screen.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public BaggageDamageAdapter(Context context, List<BaggageDamageDto> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(int position, boolean isChecked, Long typeId);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_adapter_flight_filter_company_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final BaggageDamageDto dto = list.get(position);
        viewHolder.cbDamage.setText(dto.getContent());
        // The box is set from the DTO on every bind, so a recycled row drops whatever state it
        // showed before.
        viewHolder.cbDamage.setChecked(dto.getChecked());
        viewHolder.cbDamage.setOnClickListener(v -> {
            if (onClickListener != null) {
                // A CheckBox has already toggled when its click listener runs. The negation
                // therefore passes the state from before the tap. The position is read at tap
                // time, so it stays correct after items move.
                onClickListener.onClick(viewHolder.getAdapterPosition(), !viewHolder.cbDamage.isChecked(), dto.getId());
            }
        });

    }


    @Override
    public int getItemCount() {
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbDamage;

        ViewHolder(View itemView) {
            super(itemView);
            cbDamage = itemView.findViewById(R.id.cb_flight_filter_company);
        }
    }
}
