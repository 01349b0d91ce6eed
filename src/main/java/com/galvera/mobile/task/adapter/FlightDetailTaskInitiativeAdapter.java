/*
 * Shows one row per TaskDetailDto with the task name, staff names, start and end times and three
 * report buttons: arrive, start and finish. For each row, bind looks in the row's real dispatch
 * user list for the entry whose user id equals the userId given at construction, and that entry
 * sets both the shown times and the button labels. A button click sends the row's current adapter
 * position, the button's current label and a status code picked from that label to the
 * OnClickListener. The label text is therefore the state the click code reads. A click on the
 * dispatch area reaches onClick only when a matching staff entry exists and a listener is set;
 * otherwise a toast is shown.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.List;

public class FlightDetailTaskInitiativeAdapter  extends RecyclerView.Adapter<FlightDetailTaskInitiativeAdapter.ViewHolder>{
    private List<TaskDetailDto> list;
    private Context context;
    /**
     * Compared with each DispatchStaffDto's dispatch user id to find the current user's own entry
     * in a row.
     */
    private String userId;
    /**
     * Null until setOnClickListener is called. Every click handler checks it, so before that the
     * buttons do nothing and the dispatch area only shows the toast.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public FlightDetailTaskInitiativeAdapter(Context context, List<TaskDetailDto> list, String userId) {
        this.context = context;
        this.list = list;
        this.userId = userId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_adapter_flight_detail_dispatch_initiative,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so bind is only reached when list is non-null.
        final TaskDetailDto dto=list.get(position);

        holder.tvName.setText(FlightListTextUtils.getTaskName(dto.getDispatchTaskName(),dto.getDispatchOrder(),dto.getArrTask()));
        StringBuilder sb=new StringBuilder();
        //人员
        DispatchStaffDto dispatchStaffDtozj = null;
        // If several entries share the user id, the last one wins because the loop keeps
        // overwriting. Each entry must have a non-null dispatch user id, since equals is called on
        // it.
        if (dto.getRealDispatchUserDtoList() != null && dto.getRealDispatchUserDtoList().size() > 0) {
            for (DispatchStaffDto realDispatchUserDto : dto.getRealDispatchUserDtoList()) {
                if (realDispatchUserDto.getDispatchUserId().equals(userId)) {
                    dispatchStaffDtozj = realDispatchUserDto;
                }
                // Every name is appended, including the current user's, and each is followed by a
                // full-width comma.
                sb.append(realDispatchUserDto.getDispatchUserName());
                sb.append("，");
            }
        }
        // Drops the trailing "，". It is one char, so "A，B，" becomes "A，B". With no staff the view
        // is cleared.
        if(!StringUtils.isEmpty(sb.toString())){
            holder.tvStaff.setText(sb.toString().substring(0, sb.length() - 1));
        } else {
            holder.tvStaff.setText("");
        }
        //时间
        setTime(holder, dispatchStaffDtozj, dto);
        // With no matched entry, or an entry without an arrival time, the label stays at the plain
        // "arrive" string, which the arrive click reads as code 0.
        if (dispatchStaffDtozj != null && !StringUtils.isEmpty(dispatchStaffDtozj.getArrivalTime())) {
            holder.btnArrive.setText(context.getString(R.string.task_flight_task_status_arrived));
        } else {
            holder.btnArrive.setText(context.getString(R.string.task_flight_task_status_arrive));
        }
        // Only the start button depends on getSegment(); arrive and finish stay visible in both
        // cases.
        if (dto.getSegment()) {
            holder.btnStart.setVisibility(View.VISIBLE);
        } else {
            holder.btnStart.setVisibility(View.GONE);
        }
        // The end time is checked before the start time. If the matched entry has a start time but
        // no end time, start reads "started" and finish reads "finish". If it has both, start
        // reads "started" and finish reads "finished". Otherwise both show their initial labels.
        if (dispatchStaffDtozj != null && !StringUtils.isEmpty(dispatchStaffDtozj.getEndTime())) {
            holder.btnFinish.setText(context.getString(R.string.task_flight_task_status_finished));
            holder.btnStart.setText(context.getString(R.string.task_flight_task_status_started));
        } else if (dispatchStaffDtozj != null && !StringUtils.isEmpty(dispatchStaffDtozj.getStartTime())) {
            holder.btnFinish.setText(context.getString(R.string.task_flight_task_status_finish));
            holder.btnStart.setText(context.getString(R.string.task_flight_task_status_started));
        } else {
            holder.btnFinish.setText(context.getString(R.string.task_flight_task_status_finish));
            holder.btnStart.setText(context.getString(R.string.task_flight_task_status_start));
        }

        // Sends 2 when the label is the initial start string and 3 for any other label.
        // getAdapterPosition is read at click time, so it follows moves since bind and is
        // RecyclerView.NO_POSITION (-1) for a removed row.
        holder.btnStart.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onReport(holder.getAdapterPosition(),holder.btnStart.getText().toString()
                        ,holder.btnStart.getText().toString().equals(context.getString(R.string.task_flight_task_status_start))?2:3);
            }
        });

        // Sends 0 while the label is the initial arrive string and 1 once it reads arrived.
        holder.btnArrive.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onReport(holder.getAdapterPosition(),holder.btnArrive.getText().toString()
                        ,holder.btnArrive.getText().toString().equals(context.getString(R.string.task_flight_task_status_arrive))?0:1);
            }
        });

        // Sends 4 for the "finish" label and 5 for any other label. Finish reads "finish" both
        // before and after start, so 4 is sent in either case.
        holder.btnFinish.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onReport(holder.getAdapterPosition(),holder.btnFinish.getText().toString()
                        ,holder.btnFinish.getText().toString().equals(context.getString(R.string.task_flight_task_status_finish))?4:5);
            }
        });

        // Copied to an effectively final local because the lambda cannot capture
        // dispatchStaffDtozj, which the loop reassigns.
        final DispatchStaffDto currentStaff = dispatchStaffDtozj;
        // A matched staff entry exists only after this user appears in the row's real dispatch
        // list. Without one, the toast is shown and onClick is not called.
        holder.llDispatch.setOnClickListener(v -> {
            if(currentStaff==null||onClickListener==null){
                ToastUtils.showToast("请先上报任务时间节点");
            }else {
                onClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Start and end are handled separately by the same rule. The staff's actual time is shown in
     * the main colour. If it is missing, the task's planned time is shown in the minor colour, and
     * if that is also missing, "--:--" in the minor colour. Times are parsed as "yyyy-MM-dd
     * HH:mm:ss" and shown as "HH:mm", so a value ending in 08:05:30 shows as 08:05.
     */
    private void setTime( ViewHolder holder, DispatchStaffDto dispatchStaffDtozj,TaskDetailDto taskDetailDto){
        if (dispatchStaffDtozj != null && !StringUtils.isEmpty(dispatchStaffDtozj.getStartTime())) {
            Long time= DateUtils.formatTimeFromStrToLong(dispatchStaffDtozj.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            holder.tvTimeStart.setText(DateUtils.formatTimeFromLongToStr(time,"HH:mm"));
            holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
        }else {
            //没有实际开始时间时显示计划开始时间
            if(!StringUtils.isEmpty(taskDetailDto.getStartPlanTime())){
                Long time= DateUtils.formatTimeFromStrToLong(taskDetailDto.getStartPlanTime(), "yyyy-MM-dd HH:mm:ss");
                holder.tvTimeStart.setText(DateUtils.formatTimeFromLongToStr(time,"HH:mm"));
                holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }else {
                holder.tvTimeStart.setText("--:--");
                holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }
        }
        if (dispatchStaffDtozj != null && !StringUtils.isEmpty(dispatchStaffDtozj.getEndTime())) {
            Long time= DateUtils.formatTimeFromStrToLong(dispatchStaffDtozj.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            holder.tvTimeEnd.setText(DateUtils.formatTimeFromLongToStr(time,"HH:mm"));
            holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
        }else {
            if(!StringUtils.isEmpty(taskDetailDto.getEndPlanTime())){
                Long time= DateUtils.formatTimeFromStrToLong(taskDetailDto.getEndPlanTime(), "yyyy-MM-dd HH:mm:ss");
                holder.tvTimeEnd.setText(DateUtils.formatTimeFromLongToStr(time,"HH:mm"));
                holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }else {
                holder.tvTimeEnd.setText("--:--");
                holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return list!=null&&list.size()!=0?list.size():0;
    }

    /**
     * Looks up the row's child views once per inflated layout so that each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        LinearLayout llDispatch;
        TextView tvTimeStart;
        TextView tvTimeEnd;
        TextView tvStaff;
        LinearLayout llDispatchInfo;
        View viewLine;
        QDCButton btnArrive;
        QDCButton btnStart;
        QDCButton btnFinish;

        ViewHolder(View view){
            super(view);
            tvName=view.findViewById(R.id.tv_name);
            llDispatch=view.findViewById(R.id.ll_dispatch);
            tvTimeStart=view.findViewById(R.id.tv_time_start);
            tvTimeEnd=view.findViewById(R.id.tv_time_end);
            tvStaff=view.findViewById(R.id.tv_staff);
            llDispatchInfo=view.findViewById(R.id.ll_dispatch_info);
            viewLine=view.findViewById(R.id.view_line);
            btnArrive=view.findViewById(R.id.btn_arrive);
            btnStart=view.findViewById(R.id.btn_start);
            btnFinish=view.findViewById(R.id.btn_finish);
        }
    }

    /**
     * onReport receives the adapter position, the tapped button's current label and a status code
     * from 0 to 5 (arrive 0/1, start 2/3, finish 4/5). onClick receives the position of a row the
     * user has already reported on.
     */
    public interface OnClickListener {
        void onReport(int position,String oldStatus,int newStatus);
        void onClick(int position);
    }
}
