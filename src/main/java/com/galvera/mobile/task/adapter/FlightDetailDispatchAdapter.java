/*
 * Binds a flight's dispatch tasks into a RecyclerView, one row per FlightDetailDispatchItemDto.
 * For each row, onBindViewHolder sets the task title, a dispatch-status label and a staff line
 * that merges planned and actual staff. It then shows either a start/end time panel or a command
 * label, depending on the item's command flag. Taps, long presses and staff-line taps are passed
 * on by position to the one OnClickListener set through setOnClickListener; if none is set, they
 * do nothing.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.FlightDetailDispatchItemDto;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:航班详情派工任务适配器
 */

public class FlightDetailDispatchAdapter extends RecyclerView.Adapter<FlightDetailDispatchAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as the caller passed it, not copied, so every bind and getItemCount read the caller's
     * current list; null is allowed and counts as empty.
     */
    private List<FlightDetailDispatchItemDto> list;
    private OnClickListener onClickListener;

    /**
     * The handlers read this field when a click happens, not when the row is bound, so a listener
     * set after binding still gets the events.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public FlightDetailDispatchAdapter(Context context, List<FlightDetailDispatchItemDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_detail_dispatch, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FlightDetailDispatchItemDto info = list.get(position);
        holder.tvName.setText(FlightListTextUtils.getTaskName(info.getDispatchTaskName(), info.getDispatchOrder(), info.getArrTask()));
        holder.tvStatus.setTextColor(context.getResources().getColor(((info.getPlanDispatchUserDtoList() == null || info.getPlanDispatchUserDtoList().size() == 0) ? R.color.white : R.color.qdc_common_color_minor)));
        // A null trigger flag counts as false and hides the icon.
        if (info.getTriggerTaskFlag() != null && info.getTriggerTaskFlag()) {
            holder.ivTrigger.setVisibility(View.VISIBLE);
        } else {
            holder.ivTrigger.setVisibility(View.GONE);
        }
        // The count covers planned staff only: three planned users give "已派3人", whatever the
        // actual list holds.
        if (info.getPlanDispatchUserDtoList() != null && info.getPlanDispatchUserDtoList().size() != 0) {
            holder.tvStatus.setText("已派" + info.getPlanDispatchUserDtoList().size() + "人");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
        } else {
            holder.tvStatus.setText("派工");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
            holder.tvStaff.setText("");
        }

        // 计划人员按用户ID替换为对应的实际人员,未匹配的实际人员追加在后
        List<DispatchStaffDto> planList = new ArrayList<>();
        List<DispatchStaffDto> realList = new ArrayList<>();
        if (info.getRealDispatchUserDtoList() != null && info.getRealDispatchUserDtoList().size() != 0) {
            Map<String, DispatchStaffDto> realStaffMap = new HashMap<>();
            for (DispatchStaffDto staff : info.getRealDispatchUserDtoList()) {
                // Actual staff without a user ID share the key "null", and duplicate IDs overwrite
                // earlier entries, so only the last actual entry per key survives.
                realStaffMap.put((StringUtils.isEmpty(staff.getDispatchUserId())) ? "null" : staff.getDispatchUserId(), staff);
            }
            if (info.getPlanDispatchUserDtoList() != null && info.getPlanDispatchUserDtoList().size() != 0) {
                for (DispatchStaffDto staff : info.getPlanDispatchUserDtoList()) {
                    // A planned user with a matching actual entry is replaced by that entry, which
                    // is then removed so it is not added a second time among the leftovers.
                    if (realStaffMap.get(staff.getDispatchUserId()) != null) {
                        planList.add(realStaffMap.get(staff.getDispatchUserId()));
                        realStaffMap.remove(staff.getDispatchUserId());
                    } else {
                        planList.add(staff);
                    }
                }
                // Actual staff no planned user matched are appended in HashMap iteration order,
                // not in their original list order.
                realList.addAll(realStaffMap.values());
            } else {
                realList.addAll(realStaffMap.values());
            }
        } else {
            // With no actual staff, the planned list is used as it is, and it may be null; the
            // check below turns null into an empty list.
            planList = info.getPlanDispatchUserDtoList();
        }

        if (planList == null) {
            planList = new ArrayList<>();
        }

        // Example: planned [A(id 1), B(id 2)] and actual [B'(id 2), C(id 3)] give planList [A, B']
        // and realList [C], so the staff line reads "A B' C".
        List<DispatchStaffDto> current = new ArrayList<>();
        current.addAll(planList);
        current.addAll(realList);

        if (current.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (DispatchStaffDto staff : current) {
                // Staff with an empty name still take a slot, using the placeholder text, so the
                // names stay in step with the list handed to onLongClick.
                sb.append((StringUtils.isEmpty(staff.getDispatchUserName())) ? "用户名为空" : staff.getDispatchUserName());
                sb.append(" ");
            }
            // This drops the trailing separator; it cannot fail because a non-empty list always
            // appends at least one name and a space.
            holder.tvStaff.setText(sb.toString().substring(0, sb.length() - 1));
        } else {
            holder.tvStaff.setText("");
        }

        // A null command flag marks the item as "错误", and a true flag marks it as "指令任务". Both
        // hide the time panel and replace the status label set above.
        if (info.getCommand() == null) {
            holder.viewLine.setVisibility(View.GONE);
            holder.llDispatchInfo.setVisibility(View.GONE);
            holder.tvStatus.setText("错误");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
        } else if (info.getCommand()) {
            holder.viewLine.setVisibility(View.GONE);
            holder.llDispatchInfo.setVisibility(View.GONE);
            holder.tvStatus.setText("指令任务");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
        } else {
            // For a non-command task, each time cell uses the actual time in the main colour if
            // present, otherwise the planned time in the minor colour, otherwise "--:--".
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llDispatchInfo.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(info.getStartRealTime())) {
                // The server string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and shown as
                // hour and minute only, for example "2024-03-01 08:05:00" becomes "08:05".
                holder.tvTimeStart.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getStartRealTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
            } else if (!StringUtils.isEmpty(info.getStartPlanTime())) {
                holder.tvTimeStart.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getStartPlanTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            } else {
                holder.tvTimeStart.setText("--:--");
                holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }
            if (!StringUtils.isEmpty(info.getEndRealTime())) {
                holder.tvTimeEnd.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getEndRealTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
            } else if (!StringUtils.isEmpty(info.getEndPlanTime())) {
                holder.tvTimeEnd.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(info.getEndPlanTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            } else {
                holder.tvTimeEnd.setText("--:--");
                holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }
        }

        // The status button gets the raw command flag (it may be null) and all four time strings,
        // so it works out its own state apart from the labels above.
        FlightListTextUtils.setTaskStatus(context, info.getCommand(), holder.btnTaskStatus, info.getEndRealTime(), info.getStartRealTime(), info.getEndPlanTime(), info.getStartPlanTime());

        // The long-press handler gets the merged staff list built in this bind, in the same order
        // as the names shown in the staff line.
        final List<DispatchStaffDto> finalCurrent = current;
        // Each bind replaces the listeners, so a recycled holder reports the position of the item
        // it was last bound to.
        holder.llDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
        holder.llDispatch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onLongClick(position, finalCurrent, holder.tvName.getText().toString());
                }
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });

        // A tap on the staff line reports a staff-detail event, not the row-tap event.
        holder.tvStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onStaffDetail(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        MarqueeTextView tvName;
        LinearLayout llDispatch;
        TextView tvStatus;
        TextView tvTimeStart;
        TextView tvTimeEnd;
        MarqueeTextView tvStaff;
        LinearLayout llDispatchInfo;
        View viewLine;
        QDCButton btnTaskStatus;
        ImageView ivTrigger;

        ViewHolder(View view) {
            super(view);
            tvName = (MarqueeTextView) view.findViewById(R.id.tv_name);
            llDispatch = (LinearLayout) view.findViewById(R.id.ll_dispatch);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvTimeStart = (TextView) view.findViewById(R.id.tv_time_start);
            tvTimeEnd = (TextView) view.findViewById(R.id.tv_time_end);
            tvStaff = (MarqueeTextView) view.findViewById(R.id.tv_staff);
            llDispatchInfo = (LinearLayout) view.findViewById(R.id.ll_dispatch_info);
            viewLine = view.findViewById(R.id.view_line);
            btnTaskStatus = (QDCButton) view.findViewById(R.id.btn_task_status);
            ivTrigger = (ImageView) view.findViewById(R.id.iv_trigger);
        }
    }

    public interface OnClickListener {

        void onClick(int position);

        /**
         * The caller receives the merged planned and actual staff list and the task title as
         * displayed, so it does not have to rebuild either.
         */
        void onLongClick(int position, List<DispatchStaffDto> list, String name);

        void onStaffDetail(int position);
    }
}
