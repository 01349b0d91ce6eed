/*
 * Lists dispatched staff with each person's name and arrival, start and finish times, preferring
 * the recorded actual time over the planned one. setTimePlanAndRealTime applies the same rule to
 * each of the three time pairs. An actual time is shown in the main color; otherwise the planned
 * time is shown in the minor color, or "--:--" when that is empty too. Staff who are already
 * dispatched have the dispatch button hidden. The list passed to the constructor is read directly
 * on each bind, and a null list counts as empty.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchStaffDto;

import java.util.List;

public class TaskStaffTimeAdapter extends RecyclerView.Adapter<TaskStaffTimeAdapter.ViewHolder> {
    private List<DispatchStaffDto> dispatchStaffDtos;
    private Context context;

    public TaskStaffTimeAdapter(Context context, List<DispatchStaffDto> dispatchStaffDtos) {
        this.context = context;
        this.dispatchStaffDtos = dispatchStaffDtos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_task_staff_time,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // There is no null check, so the list must hold a non-null entry at every position.
        DispatchStaffDto dto = dispatchStaffDtos.get(position);
        // A missing name shows "--", while missing times below show "--:--".
        holder.tvName.setText(StringUtils.isEmpty(dto.getDispatchUserName()) ? "--" : dto.getDispatchUserName());
        // The dispatch button is visible only when isDispatch() is false.
        holder.btnDispatch.setVisibility(dto.isDispatch() == true ? View.GONE : View.VISIBLE);
        setTimePlanAndRealTime(holder, dto);
    }

    private void setTimePlanAndRealTime(ViewHolder holder, DispatchStaffDto dto) {
        // Each timestamp is parsed as yyyy-MM-dd HH:mm:ss and reformatted as MM-dd HH:mm. If an
        // actual arrival exists it wins in the main color even when a planned arrival is also set.
        if (StringUtils.isEmpty(dto.getArrivalTime())) {
            holder.tvArrive.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            holder.tvArrive.setText(StringUtils.isEmpty(dto.getPlanArriveTime()) ?
                    "--:--" : DateUtils.formatTimeFromDateToStr(DateUtils.formatTimeFromStringToDate(dto.getPlanArriveTime(),
                    "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        } else {
            holder.tvArrive.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
            holder.tvArrive.setText(DateUtils.formatTimeFromDateToStr(DateUtils.formatTimeFromStringToDate(dto.getArrivalTime(),
                    "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
        if (StringUtils.isEmpty(dto.getStartTime())) {
            holder.tvStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            holder.tvStart.setText(StringUtils.isEmpty(dto.getPlanStartTime()) ?
                    "--:--" : DateUtils.formatTimeFromDateToStr(DateUtils.formatTimeFromStringToDate(dto.getPlanStartTime(),
                    "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        } else {
            holder.tvStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
            holder.tvStart.setText(DateUtils.formatTimeFromDateToStr(DateUtils.formatTimeFromStringToDate(dto.getStartTime(),
                    "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
        if (StringUtils.isEmpty(dto.getEndTime())) {
            holder.tvFinish.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            // Same rule as the two pairs above, with the test inverted: a non-empty planned end is
            // formatted, and an empty one shows "--:--".
            holder.tvFinish.setText(!StringUtils.isEmpty(dto.getPlanEndTime()) ?
                    DateUtils.formatTimeFromDateToStr(DateUtils.formatTimeFromStringToDate(dto.getPlanEndTime(),
                            "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm") : "--:--");
        } else {
            holder.tvFinish.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
            holder.tvFinish.setText(DateUtils.formatTimeFromDateToStr(DateUtils.formatTimeFromStringToDate(dto.getEndTime(),
                    "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0; otherwise the result is the list size.
        return dispatchStaffDtos == null ? 0 : dispatchStaffDtos.size() == 0 ? 0 : dispatchStaffDtos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvArrive;
        TextView tvStart;
        TextView tvFinish;
        QDCButton btnDispatch;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvArrive = itemView.findViewById(R.id.tv_arrive);
            tvStart = itemView.findViewById(R.id.tv_start);
            tvFinish = itemView.findViewById(R.id.tv_finish);
            btnDispatch = itemView.findViewById(R.id.btn_dispatch);
        }
    }
}
