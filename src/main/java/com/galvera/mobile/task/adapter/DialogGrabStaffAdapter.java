/*
 * Lists dispatched staff inside a QDCDialog, showing each person's name and their latest reported
 * progress. Taps on a row go to a TaskGrabBuilder.onClickListener along with that dialog. The
 * status line comes from the DTO's end, start and arrival times, checked in that order. Rows with
 * an end time are greyed and ignore taps. The listener is optional and is read at click time, so
 * setListener also works after rows are bound.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.ui.dialog.TaskGrabBuilder;

import java.util.List;

/**
 * describe:抢单人员选择
 */
public class DialogGrabStaffAdapter extends RecyclerView.Adapter<DialogGrabStaffAdapter.ViewHolder> {

    private Context context;
    private List<DispatchStaffDto> list;
    /**
     * Passed back to the listener on each tap so the callback can reach the dialog that hosts this
     * list.
     */
    private QDCDialog dialog;
    private TaskGrabBuilder.onClickListener listener;

    public DialogGrabStaffAdapter(Context context, List<DispatchStaffDto> list, QDCDialog dialog) {
        this.context = context;
        this.list = list;
        this.dialog = dialog;
    }

    public void setListener(TaskGrabBuilder.onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dialog_staff, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        DispatchStaffDto dto = list.get(position);
        // A blank name shows a fixed placeholder text instead of an empty row.
        if (StringUtils.isEmpty(dto.getDispatchUserName())) {
            holder.tvName.setText("用户名为空");
        } else {
            holder.tvName.setText(dto.getDispatchUserName());
        }
        // Every branch below fills the description, so the view is always made visible on bind.
        holder.tvDesc.setVisibility(View.VISIBLE);
        // The latest stage wins: a row with an end time shows completion even if start and arrival
        // are also set. Times are parsed as yyyy-MM-dd HH:mm:ss and shown again as MM-dd HH:mm,
        // which drops the year and the seconds.
        if (!StringUtils.isEmpty(dto.getEndTime())) {
            // Completed rows get the minor colour. Every other branch sets the title colour again,
            // which is needed because a recycled holder keeps the colour from its last row.
            holder.tvName.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            String time = DateUtils.formatTimeFromLongToStr(
                    DateUtils.formatTimeFromStrToLong(dto.getEndTime(), "yyyy-MM-dd HH:mm:ss"),
                    "MM-dd HH:mm");
            holder.tvDesc.setText(time + " 已上报完成");
        } else if (!StringUtils.isEmpty(dto.getStartTime())) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
            String time = DateUtils.formatTimeFromLongToStr(
                    DateUtils.formatTimeFromStrToLong(dto.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                    "MM-dd HH:mm");
            holder.tvDesc.setText(time + " 上报开始");
        } else if (!StringUtils.isEmpty(dto.getArrivalTime())) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
            String time = DateUtils.formatTimeFromLongToStr(
                    DateUtils.formatTimeFromStrToLong(dto.getArrivalTime(), "yyyy-MM-dd HH:mm:ss"),
                    "MM-dd HH:mm");
            holder.tvDesc.setText(time + " 上报到位");
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
            holder.tvDesc.setText("未上报");
        }
        // The click rule matches the colour rule: only rows without an end time reach the
        // listener. The position is read at tap time, so it stays right after inserts or removals.
        holder.llStaff.setOnClickListener(view -> {
            if (listener != null && StringUtils.isEmpty(dto.getEndTime())) {
                listener.onClick(holder.getAdapterPosition(), dialog);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty list gives zero rows.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Holds the name, status and clickable container views, looked up once when the row is
     * inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDesc;
        LinearLayout llStaff;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvDesc = view.findViewById(R.id.tv_desc);
            llStaff = view.findViewById(R.id.ll_staff);
        }
    }
}
