/*
 * Lists the steps of a task's process as a checklist, one row per TaskProgressDto. A step counts
 * as done exactly when its end time is not empty. Done rows get a filled check box, the end time
 * shortened to month-day hour:minute, and the minor text colour. Other rows get an empty box, no
 * time, and the title colour. A tap anywhere on a row reports its current adapter position to
 * OnClickListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.TaskProgressDto;

import java.util.List;

public class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.ViewHolder> {
    private Context context;
    private List<TaskProgressDto> list;
    private OnClickListener onClickListener;
    public ProcessAdapter(Context context, List<TaskProgressDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_process,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskProgressDto taskProgressDto = list.get(position);
        // An empty process name is replaced by a fixed placeholder text so the row never shows
        // blank.
        holder.tvName.setText(StringUtils.isEmpty(taskProgressDto.getProcessname())?"流程为空":taskProgressDto.getProcessname());
        // Both branches set the icon, time and colour, so a recycled row from a finished step does
        // not keep its check mark or time.
        if(StringUtils.isEmpty(taskProgressDto.getEndTime())) {
            holder.ivChecked.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_box_outline_blank_24));
            holder.tvTime.setText("");
            holder.tvName.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
        }else {
            holder.ivChecked.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_box_24));
            // The end time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern into a long and
            // reformatted as "MM-dd HH:mm", so the year and seconds are dropped from what is
            // shown.
            holder.tvTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(taskProgressDto.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
        }
        // The position is read at tap time, and nothing happens without a listener.
        holder.llProcess.setOnClickListener(view->{
            if(onClickListener != null)
                onClickListener.onClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, otherwise its size.
        return list == null || list.size()==0 ? 0 : list.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llProcess;
        TextView tvName;
        TextView tvTime;
        ImageView ivChecked;
        ViewHolder(View itemView) {
            super(itemView);

            llProcess=itemView.findViewById(R.id.ll_process);
            tvName=itemView.findViewById(R.id.tv_name);
            tvTime=itemView.findViewById(R.id.tv_time);
            ivChecked=itemView.findViewById(R.id.iv_checked);
        }
    }
}
