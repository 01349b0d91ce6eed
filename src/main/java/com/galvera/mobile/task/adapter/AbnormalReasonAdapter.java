/*
 * RecyclerView adapter that shows a list of abnormal-reason entries, one text row each, and
 * reports taps back to the caller by position. The caller supplies both the list and the listener,
 * and the adapter reads that list on every bind and every count.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.AbnormalReasonDto;

import java.util.List;

public class AbnormalReasonAdapter extends RecyclerView.Adapter<AbnormalReasonAdapter.ViewHolder> {

    private Context context;

    private List<AbnormalReasonDto> list;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AbnormalReasonAdapter(Context context, List<AbnormalReasonDto> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_abnormal_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AbnormalReasonDto entity = list.get(position);

        // A null or empty name shows the fixed fallback text rather than a blank row.
        holder.tvAbnormalReason.setText(TextUtils.isEmpty(entity.getName())?"异常原因为空":entity.getName());

        // A fresh listener is set on each bind. It reads getAdapterPosition at tap time, so the
        // caller gets the current index, or RecyclerView.NO_POSITION (-1) if the row has been
        // removed in the meantime.
        holder.llAbnormalReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never asked to call get on it.
        if (list == null || list.size() == 0){
            return 0;
        }
        return list.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAbnormalReason;

        LinearLayout llAbnormalReason;

        ViewHolder(View itemView) {
            super(itemView);
            llAbnormalReason = itemView.findViewById(R.id.ll_abnormal_reason);
            tvAbnormalReason = itemView.findViewById(R.id.tv_abnormal_reason);
        }
    }
}
