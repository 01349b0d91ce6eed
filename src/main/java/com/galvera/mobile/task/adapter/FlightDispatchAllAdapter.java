/*
 * Lists dispatch task processes, one row each, with name, trigger mark, status button, actual,
 * planned and supervision start and end times, and staff names. Two constructor flags decide
 * whether the hasten button and the supervise edit icon may appear, and they appear only on rows
 * whose regulation flag is true. Clicks on hasten, on either supervision time and on the edit icon
 * go to an OnItemButtonClickListener with the tapped view, the bound position and the row's DTO.
 * Selected rows get a different background colour.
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

import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.DispatchTaskProcessDto;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.List;

public class FlightDispatchAllAdapter extends RecyclerView.Adapter<FlightDispatchAllAdapter.DispatchAllViewHolder> {
    private List<DispatchTaskProcessDto> list;
    private Context context;
    /**
     * Null until setOnItemButtonClickListener is called; each handler checks it, so clicks before
     * then do nothing.
     */
    private OnItemButtonClickListener onItemButtonClickListener;
    //控制-督办留有按钮
    private boolean showHasten, showSupervise;

    /**
     * The two flags are fixed for the adapter's lifetime; changing them means building a new
     * adapter.
     */
    public FlightDispatchAllAdapter(Context context, List<DispatchTaskProcessDto> list, boolean showHasten, boolean showSupervise) {
        this.context = context;
        this.list = list;
        this.showHasten = showHasten;
        this.showSupervise = showSupervise;
    }

    @Override
    public DispatchAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_dispatch_all_list, parent, false);
        return new DispatchAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DispatchAllViewHolder holder, final int position) {
        final DispatchTaskProcessDto dto = list.get(position);

        // A null select value counts as not selected, so the row gets the white background.
        if (dto.getSelect() != null && dto.getSelect()) {
            holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.qdc_common_color_segmentation));
        } else {
            holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Rows without a dispatch name get only the background colour. Their text is cleared,
        // their actions hidden and their listeners removed.
        if (!StringUtils.isEmpty(dto.getDispatchName())) {
            holder.tvName.setText(FlightListTextUtils.getTaskName(dto.getDispatchName(),dto.getDispatchOrder(),dto.getArrTask()));
            //根据触发任务显示
            if (dto.getTriggerTaskFlag() != null && dto.getTriggerTaskFlag()) {
                holder.ivTrigger.setVisibility(View.VISIBLE);
            } else {
                holder.ivTrigger.setVisibility(View.GONE);
            }
            //根据开始结束时间显示任务状态
            FlightListTextUtils.setTaskStatus(context,dto.getCommand(),holder.btnStatus,dto.getEndRealTime(),dto.getStartRealTime(),dto.getEndPlanTime(),dto.getStartPlanTime());

            // A null regulation flag counts as false. A true flag shows each control only if its
            // own constructor flag is set, so showHasten=true with showSupervise=false shows only
            // the hasten button.
            if (dto.getRegulation() != null && dto.getRegulation()) {
                holder.btnHasten.setVisibility(showHasten ? View.VISIBLE : View.GONE);
                holder.ivSuperviseModify.setVisibility(showSupervise ? View.VISIBLE : View.GONE);
            } else {
                holder.btnHasten.setVisibility(View.GONE);
                holder.ivSuperviseModify.setVisibility(View.GONE);
            }

            //实际开始时间 实际结束时间
            holder.tvRealStartTime.setText(dto.getStartRealTime() != null ? DateTimeUtils.getStringByDate(DateTimeUtils.getDateByString(dto.getStartRealTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm") : "--:--");
            // Only null gives "--:--". Any non-null string, including an empty one, is parsed with
            // "yyyy-MM-dd HH:mm:ss" and reformatted as "HH:mm". The same rule applies to the plan
            // and supervision times below.
            holder.tvRealEndTime.setText(dto.getEndRealTime() != null ? DateTimeUtils.getStringByDate(DateTimeUtils.getDateByString(dto.getEndRealTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm") : "--:--");

            //计划开始时间 计划结束时间
            holder.tvPlanStartTime.setText(dto.getStartPlanTime() != null ? DateTimeUtils.getStringByDate(DateTimeUtils.getDateByString(dto.getStartPlanTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm") : "--:--");
            holder.tvPlanEndTime.setText(dto.getEndPlanTime() != null ? DateTimeUtils.getStringByDate(DateTimeUtils.getDateByString(dto.getEndPlanTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm") : "--:--");

            //督办开始时间 督办结束时间
            holder.tvSuperviseStartTime.setText(dto.getSupervisionStart() != null ? DateTimeUtils.getStringByDate(DateTimeUtils.getDateByString(dto.getSupervisionStart(), "yyyy-MM-dd HH:mm:ss"), "HH:mm") : "--:--");
            holder.tvSuperviseEndTime.setText(dto.getSupervisionEnd() != null ? DateTimeUtils.getStringByDate(DateTimeUtils.getDateByString(dto.getSupervisionEnd(), "yyyy-MM-dd HH:mm:ss"), "HH:mm") : "--:--");

            // Built by getStaffs, so a null staff list gives empty text.
            holder.tvStaffs.setText(getStaffs(dto.getRealDispatchUserDtoList()));

            // Tapping the staff names only requests focus for that view and makes no listener
            // call.
            holder.tvStaffs.setOnClickListener( v -> {
                holder.tvStaffs.requestFocus();
            });

            // position is the value captured when this row was bound, not read at click time. The
            // hasten click itself does not recheck the flags, because the button is only visible
            // when they allow it.
            holder.btnHasten.setOnClickListener(v -> {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onHastenClick(v, position, dto);
                }
            });

            // The supervision times are visible on every named row, so this click rechecks
            // showSupervise and the regulation flag before forwarding.
            holder.tvSuperviseStartTime.setOnClickListener(v -> {
                if (onItemButtonClickListener != null && showSupervise && dto.getRegulation() != null && dto.getRegulation()) {
                    onItemButtonClickListener.onSuperviseClick(v, position, dto);
                }
            });
            holder.tvSuperviseEndTime.setOnClickListener(v -> {
                if (onItemButtonClickListener != null && showSupervise && dto.getRegulation() != null && dto.getRegulation()) {
                    onItemButtonClickListener.onSuperviseClick(v, position, dto);
                }
            });

            // Unlike the time views, this click does not recheck the flags; the icon is visible
            // only when showSupervise and regulation are both true.
            holder.ivSuperviseModify.setOnClickListener(v -> {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onSuperviseClick(v, position, dto);
                }
            });

            holder.itemView.setTag(position);
        } else {
            holder.tvName.setText("");
            holder.btnStatus.setText("");
            holder.ivTrigger.setVisibility(View.GONE);
            holder.btnHasten.setVisibility(View.GONE);
            holder.ivSuperviseModify.setVisibility(View.GONE);
            holder.tvRealStartTime.setText("");
            holder.tvRealEndTime.setText("");
            holder.tvPlanStartTime.setText("");
            holder.tvPlanEndTime.setText("");
            holder.tvSuperviseStartTime.setText("");
            holder.tvSuperviseEndTime.setText("");
            holder.tvStaffs.setText("");
            holder.tvStaffs.setOnClickListener(null);
            holder.btnHasten.setOnClickListener(null);
            holder.tvSuperviseStartTime.setOnClickListener(null);
            holder.tvSuperviseEndTime.setOnClickListener(null);
            holder.ivSuperviseModify.setOnClickListener(null);
        }

    }

    /**
     * Joins the names with single spaces and uses the fixed text "用户名为空" for an empty name. Each
     * name is followed by a space and the last one is trimmed, so names "A", "" and "B" give "A
     * 用户名为空 B". A null or empty list gives "".
     */
    private String getStaffs(List<DispatchStaffDto> staffDtos) {
        String staffs = "";
        if (staffDtos != null) {
            for (DispatchStaffDto dispatchUserDto : staffDtos) {
                staffs = staffs + (StringUtils.isEmpty(dispatchUserDto.getDispatchUserName()) ? "用户名为空" : dispatchUserDto.getDispatchUserName()) + " ";
            }
        }

        return staffs.length() > 0 ? staffs.substring(0, staffs.length() - 1) : staffs;

    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    public class DispatchAllViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llItem;//整个条目
        MarqueeTextView tvName;//任务名称
        QDCButton btnStatus;//任务状态
        TextView tvCounter;//任务顺序
        TextView tvRealStartTime;//任务实际开始时间
        TextView tvRealEndTime;//任务实际结束时间
        TextView tvPlanStartTime;//任务计划开始时间
        TextView tvPlanEndTime;//任务计划结束时间
        TextView tvStaffs;//任务处理人员
        QDCButton btnHasten;//督办-催办按钮
        TextView tvSuperviseStartTime;//督办-开始时间
        TextView tvSuperviseEndTime;//督办-结束时间
        ImageView ivSuperviseModify;//督办-修改图标
        ImageView ivTrigger;//任务-触发标记

        DispatchAllViewHolder(View view) {
            super(view);
            llItem = view.findViewById(R.id.ll_item);
            tvName = view.findViewById(R.id.tv_dispatch_name);
            btnStatus = view.findViewById(R.id.btn_dispatch_status);
            tvCounter = view.findViewById(R.id.tv_counter);
            tvRealStartTime = view.findViewById(R.id.tv_dispatch_real_start_time);
            tvRealEndTime = view.findViewById(R.id.tv_dispatch_real_end_time);
            tvPlanStartTime = view.findViewById(R.id.tv_dispatch_plan_start_time);
            tvPlanEndTime = view.findViewById(R.id.tv_dispatch_plan_end_time);
            tvStaffs = view.findViewById(R.id.tv_dispatch_staffs);
            btnHasten = view.findViewById(R.id.btn_dispatch_hasten);

            tvSuperviseStartTime = view.findViewById(R.id.tv_dispatch_supervise_start_time);
            tvSuperviseEndTime = view.findViewById(R.id.tv_dispatch_supervise_end_time);
            ivSuperviseModify = view.findViewById(R.id.iv_dispatch_supervise_modify_time);
            ivTrigger = view.findViewById(R.id.iv_trigger);
        }
    }


    /**
     * Set this before the list is shown if clicks should be delivered.
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {

        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * onHastenClick receives the hasten button. onSuperviseClick receives whichever view was
     * tapped: the supervision start time, the end time or the edit icon.
     */
    public interface OnItemButtonClickListener {
        void onHastenClick(View btnHasten, int position, DispatchTaskProcessDto dto);

        void onSuperviseClick(View ivEditor, int position, DispatchTaskProcessDto dto);
    }
}
