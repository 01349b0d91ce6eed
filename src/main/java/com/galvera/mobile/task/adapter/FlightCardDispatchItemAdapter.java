/*
 * Shows a list of flight support tasks as cards and works out, for the logged-in user, which
 * reporting actions each card offers. Taps are routed back through OnClickListener. For each row,
 * onBindViewHolder first looks for the user's entry in the task's real staff list and in its
 * planned staff list. From those entries, showReport and dispatchType it derives the shown start
 * and end times, the button labels, and which of the join, dispatch or arrive/start/finish buttons
 * are visible. The button handlers read each button's label at tap time to choose the report flag,
 * so the labels set during binding decide what a later tap reports.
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
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.util.QDCDisplayUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemTaskDto;
import com.galvera.mobile.task.bean.FlightItemTaskStaffDto;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.List;

/**
 * @description 保障航班卡调度任务列表适配器
 */
public class FlightCardDispatchItemAdapter extends RecyclerView.Adapter<FlightCardDispatchItemAdapter.ViewHolder> {
    private Context      context;
    /**
     * Read by position in onBindViewHolder, and its size drives getItemCount, so any change to it
     * needs a matching RecyclerView notify call.
     */
    private List<FlightItemTaskDto> list;
    private OnClickListener onClickListener;
    private int radii;
    /** 当前登录用户id*/
    private String userId;
    /** 当前调度类型*/
    private String dispatchType;
    /** 调度任务是否显示上报按钮*/
    private boolean showReport;
    public FlightCardDispatchItemAdapter(Context context, List<FlightItemTaskDto> list,String userId,String dispatchType,boolean showReport) {
        this.context = context;
        this.list = list;
        this.userId = userId;
        this.dispatchType = dispatchType;
        this.showReport = showReport;
        // The 8 dp corner radius is converted to pixels once here rather than on every bind.
        radii = QDCDisplayUtils.dp2px(context, 8);
    }
    /**
     * Every callback receives the position current at tap time. The taskName argument is the card
     * title for onClick, onJoin, onDispatch and onClickCancel, and the tapped button's label for
     * onReport.
     */
    public interface OnClickListener {
        void onClick(int position, String taskName);
        void onGrab(int position, String taskName);
        void onDispatch(int position, String taskName);
        void onJoin(int position, String taskName);
        void onClickCancel(int position, String taskName);
        /**
         * The flag is 0 or 1 when the arrive button shows its arrive or arrived label, 2 or 3 for
         * start or started, and 4 or 5 for finish or finished. vehicleId is the vehicle number
         * from the user's planned entry, or null when the user is not planned.
         */
        void onReport(int position, String taskName, String vehicleId, int flag);
    }
    /**
     * May be set after binding, because every handler checks for a null listener when tapped.
     */
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_card_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FlightItemTaskDto dto = list.get(position);
        // The title is built from the dispatch name, the order and the arrival-task value. The
        // text this sets is what later handlers pass on as taskName.
        holder.tvName.setText(FlightListTextUtils.getTaskName(dto.getDispatchName(),dto.getDispatchOrder(),dto.getArrTask()));
        // The whole real staff list is scanned without a break, so a later entry with the user's
        // id replaces an earlier one. The value stays null when the list is null, empty or lacks
        // the user.
        FlightItemTaskStaffDto realDispatchUserDto = null;
        if(dto.getRealDispatchUserDtoList() != null && dto.getRealDispatchUserDtoList().size() >0){
            for(FlightItemTaskStaffDto staff:dto.getRealDispatchUserDtoList()){
                if(staff.getDispatchUserId().equals(userId)){
                    realDispatchUserDto = staff;
                }
            }
        }
        // The same scan over the planned staff. Its result also decides membership for joining and
        // cancelling, and supplies the vehicle number.
        FlightItemTaskStaffDto planDispatchUserid = null;
        if(dto.getPlanDispatchUserDtoList() != null && dto.getPlanDispatchUserDtoList().size() >0){
            for(FlightItemTaskStaffDto staff:dto.getPlanDispatchUserDtoList()){
                if(staff.getDispatchUserId().equals(userId)){
                    planDispatchUserid = staff;
                }
            }
        }

        // The times default to the task's planned window. The user's planned entry replaces them
        // only when it has both a real start and a real end, so one missing value sends both times
        // back to the plan.
        String taskStartTime;
        String taskEndTime;
        if(planDispatchUserid == null || planDispatchUserid.getStartRealTime() == null || planDispatchUserid.getEndRealTime() == null){
            taskStartTime = dto.getStartPlanTime();
            taskEndTime = dto.getEndPlanTime();
        }else{
            taskStartTime = planDispatchUserid.getStartRealTime();
            taskEndTime = planDispatchUserid.getEndRealTime();
        }

        // With no real start reported, the planned start is shown in the minor colour, but only
        // when the task has a planned start. The stored yyyy-MM-dd HH:mm:ss text is parsed to a
        // long and reformatted, so a value ending 08:30:00 shows as 08:30.
        if(realDispatchUserDto == null || StringUtils.isEmpty(realDispatchUserDto.getStartRealTime())){//没有调度人员
            if(!StringUtils.isEmpty(dto.getStartPlanTime())){
                holder.tvTimeStart.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(taskStartTime,"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }else{
                holder.tvTimeStart.setText("--:--");
                holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }
        }else{//有调度人员
            // A reported real start always takes priority and uses the main colour, so actual
            // times look different from planned ones.
            holder.tvTimeStart.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(realDispatchUserDto.getStartRealTime(),"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            holder.tvTimeStart.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
        }
        // The end time follows the same rule, keyed on the real end time and the planned end time.
        if(realDispatchUserDto == null || StringUtils.isEmpty(realDispatchUserDto.getEndRealTime())){//没有调度人员
            if(!StringUtils.isEmpty(dto.getEndPlanTime())){
                holder.tvTimeEnd.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(taskEndTime,"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }else{
                holder.tvTimeEnd.setText("--:--");
                holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            }
        }else{//有调度人员
            holder.tvTimeEnd.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(realDispatchUserDto.getEndRealTime(),"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            holder.tvTimeEnd.setTextColor(context.getResources().getColor(R.color.qdc_common_color));
        }

        if(realDispatchUserDto == null || StringUtils.isEmpty(realDispatchUserDto.getPreArrivalRealTime())){
            // The arrive label depends only on the real pre-arrival time. The arrive handler below
            // compares against these exact label strings.
            holder.btnArrive.setText(context.getString(R.string.task_flight_task_status_arrive));
        }else{
            holder.btnArrive.setText(context.getString(R.string.task_flight_task_status_arrived));
        }


        // No real start gives start/finish. A real start without an end gives started/finish. A
        // real end gives started/finished even when the start is empty.
        if(realDispatchUserDto == null || StringUtils.isEmpty(realDispatchUserDto.getEndRealTime())){
            if(realDispatchUserDto == null || StringUtils.isEmpty(realDispatchUserDto.getStartRealTime())) {
                holder.btnFinish.setText(context.getString(R.string.task_flight_task_status_finish));
                holder.btnStart.setText(context.getString(R.string.task_flight_task_status_start));
            }else {
                holder.btnFinish.setText(context.getString(R.string.task_flight_task_status_finish));
                holder.btnStart.setText(context.getString(R.string.task_flight_task_status_started));
            }
        }else{
            holder.btnFinish.setText(context.getString(R.string.task_flight_task_status_finished));
            holder.btnStart.setText(context.getString(R.string.task_flight_task_status_started));
        }

        if(realDispatchUserDto != null){
            FlightListTextUtils.setTaskStatus(context, dto.getCommand(),holder.btnTaskStatus,realDispatchUserDto.getEndRealTime(),realDispatchUserDto.getStartRealTime() ,taskEndTime, taskStartTime);
        }else{
            // Without a real entry, the status is worked out from the command flag and the derived
            // window alone, with empty real times.
            FlightListTextUtils.setTaskStatus(context, dto.getCommand(),holder.btnTaskStatus,"","" ,taskEndTime, taskStartTime );
        }

        // 判断是否显示触发标志
        if(dto.getTriggerTaskFlag() != null && dto.getTriggerTaskFlag()){
            holder.ivTrigger.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift
            // between rows.
            holder.ivTrigger.setVisibility(View.INVISIBLE);
        }

        holder.llTask.setOnClickListener(v -> {
            if(onClickListener != null){
                // getAdapterPosition is read inside the handler, so inserts or removals after
                // binding do not send the index the row was bound at.
                onClickListener.onClick(holder.getAdapterPosition(),holder.tvName.getText().toString());
            }
        });


        // 此处进行分类进行操作按钮的显示
        if(!showReport){
            // ①无上报权限--否
            holder.llReport.setVisibility(View.GONE);
            // Returning here skips the long-press cancel, the start/arrive/finish handlers and the
            // final command check. When showReport is false, the card offers only the row tap.
            return;
        }else{
            // ②有上报权限--是
            holder.llReport.setVisibility(View.VISIBLE);
            // 判断调度类型--如果是自派类型
            if(dispatchType.equals("TYPE_SELF_DISPATCH_DISPATCH")){
                // ③有计划调度人员
                if(dto.getPlanDispatchUserDtoList() != null && dto.getPlanDispatchUserDtoList().size() > 0){
                    // ④在计划调度人员中查询到自己
                    if(planDispatchUserid != null){
                        // 上报按钮显示
                        holder.btnJoin.setVisibility(View.GONE);
                        // The user is among the planned staff, so the report buttons replace join
                        // and dispatch. Their handlers are attached after this block for every
                        // card.
                        holder.btnDispatch.setVisibility(View.GONE);
                        holder.btnArrive.setVisibility(View.VISIBLE);
                        holder.btnStart.setVisibility(View.VISIBLE);
                        holder.btnFinish.setVisibility(View.VISIBLE);
                        // Start is offered only for segment tasks. Otherwise the margin view takes
                        // its place in the row.
                        if(dto.isSegment()){
                            // 本环节
                            holder.btnStart.setVisibility(View.VISIBLE);
                            holder.viewMargin.setVisibility(View.GONE);
                        }else {
                            holder.viewMargin.setVisibility(View.VISIBLE);
                            holder.btnStart.setVisibility(View.GONE);
                        }
                        // 按钮事件监听在实时人员判断部分。
                    }else{
                        // ⑧在计划人员中查询不到自己
                        // 只显示“加入”
                        holder.btnJoin.setVisibility(View.VISIBLE);
                        // Others are planned but the user is not, so only joining is offered. The
                        // join handler is attached only on this path.
                        holder.btnDispatch.setVisibility(View.GONE);
                        holder.btnArrive.setVisibility(View.GONE);
                        holder.btnStart.setVisibility(View.GONE);
                        holder.btnFinish.setVisibility(View.GONE);
                        holder.viewMargin.setVisibility(View.GONE);

                        // 按钮事件监听-加入事件
                        holder.btnJoin.setOnClickListener(v -> {
                            if (onClickListener != null) {
                                onClickListener.onJoin(holder.getAdapterPosition(), holder.tvName.getText().toString());
                            }
                        });
                    }

                }else if(dto.getPlanDispatchUserDtoList() == null || dto.getPlanDispatchUserDtoList().size() == 0){
                    // ⑤无计划调度人员
                    // ⑥显示“下派”
                    holder.btnJoin.setVisibility(View.GONE);
                    // This else-if tests the exact opposite of the branch above, so one of the two
                    // always runs. With nobody planned, only dispatch is shown.
                    holder.btnDispatch.setVisibility(View.VISIBLE);
                    holder.btnArrive.setVisibility(View.GONE);
                    holder.btnStart.setVisibility(View.GONE);
                    holder.btnFinish.setVisibility(View.GONE);
                    holder.viewMargin.setVisibility(View.GONE);
                    // 按钮事件监听-下派
                    holder.btnDispatch.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onDispatch(holder.getAdapterPosition(), holder.tvName.getText().toString());
                        }
                    });
                }

            }else{
                // 非自派类型
                // 上报按钮显示
                holder.btnJoin.setVisibility(View.GONE);
                // Other dispatch types always show the report buttons, with the same segment rule
                // for the start button.
                holder.btnDispatch.setVisibility(View.GONE);
                holder.btnArrive.setVisibility(View.VISIBLE);
                holder.btnStart.setVisibility(View.VISIBLE);
                holder.btnFinish.setVisibility(View.VISIBLE);
                if(dto.isSegment()) {
                    // 本环节
                    holder.btnStart.setVisibility(View.VISIBLE);
                    holder.viewMargin.setVisibility(View.GONE);
                }else {
                    holder.btnStart.setVisibility(View.GONE);
                    holder.viewMargin.setVisibility(View.VISIBLE);
                }
                // 按钮事件监听在后续实时人员判断。
            }

        }

        // These are copied into effectively final locals because the lambdas below capture them,
        // and the originals are reassigned inside the scan loops.
        FlightItemTaskStaffDto finalPlanDispatchUserDto = planDispatchUserid;
        FlightItemTaskStaffDto finalRealDispatchUserDto = realDispatchUserDto;
        // 长按取消加入
        holder.llTask.setOnLongClickListener(v -> {
            // Cancelling is refused when the user is not planned. It is also refused while any
            // real pre-arrival, start or end time is reported. Otherwise the cancel is forwarded
            // to the listener.
            if(finalPlanDispatchUserDto == null){
                ToastUtils.showToast("当前用户未加入该保障任务，无需取消");
            }
            else if(finalRealDispatchUserDto != null && (!StringUtils.isEmpty(finalRealDispatchUserDto.getEndRealTime()) || !StringUtils.isEmpty(finalRealDispatchUserDto.getPreArrivalRealTime()) || !StringUtils.isEmpty(finalRealDispatchUserDto.getStartRealTime()))) {
                ToastUtils.showToast("请取消上报时间节点后再取消加入");
            }else if(onClickListener != null){
                onClickListener.onClickCancel(holder.getAdapterPosition(),holder.tvName.getText().toString());
            }
            // Returning true consumes the long press, so the row's click handler does not also
            // fire.
            return true;
        });

        String carId = null; // 车牌id
        if(planDispatchUserid != null){
            // The vehicle number is taken only from the planned entry and is sent as vehicleId
            // with every report from this card.
            carId = planDispatchUserid.getVehicleNo();
        }


        String finalCarId = carId;
        // The label is read at tap time. The started label with a reported real end is refused
        // with a dialog. Otherwise the flag is 2 for the start label and 3 for any other label.
        holder.btnStart.setOnClickListener(v -> {
            // 判断是去取消还是正常点击
            if(holder.btnStart.getText().toString().equals(context.getString(R.string.task_flight_task_status_started)) && finalRealDispatchUserDto != null && !StringUtils.isEmpty(finalRealDispatchUserDto.getEndRealTime())){
                // 已完成时不能取消开始
                QDCDialogUtils.showMessageDialogPositive(context,"该保障任务已经结束，不能取消开始");
            }else{
                // 正常点击
                if(onClickListener != null){
                    onClickListener.onReport(holder.getAdapterPosition(),holder.btnStart.getText().toString(),finalCarId,context.getString(R.string.task_flight_task_status_start).equals(holder.btnStart.getText().toString())?2:3);
                }
            }
        });
        holder.btnArrive.setOnClickListener(v -> {
            // Either arrive label is refused once a real start exists, so arrival can be neither
            // reported nor withdrawn after starting. Otherwise the flag is 0 for the arrive label
            // and 1 for arrived.
            if(holder.btnArrive.getText().toString().equals(context.getString(R.string.task_flight_task_status_arrive)) && finalRealDispatchUserDto != null && !StringUtils.isEmpty(finalRealDispatchUserDto.getStartRealTime())){
                QDCDialogUtils.showMessageDialogPositive(context,"当前用户已经上报开始或完成，不能上报到位");
            }else if(holder.btnArrive.getText().toString().equals(context.getString(R.string.task_flight_task_status_arrived)) && finalRealDispatchUserDto != null && !StringUtils.isEmpty(finalRealDispatchUserDto.getStartRealTime())){
                QDCDialogUtils.showMessageDialogPositive(context,"当前用户已经上报开始或完成，不能取消到位");
            }else{
                if(onClickListener != null){
                    onClickListener.onReport(holder.getAdapterPosition(),holder.btnArrive.getText().toString(),finalCarId,!context.getString(R.string.task_flight_task_status_arrive).equals(holder.btnArrive.getText().toString())?1:0);
                }
            }
        });
        holder.btnFinish.setOnClickListener(v -> {
            // Finish is refused only when all of these hold: the label is finish, the task is a
            // segment, no real start is reported, and directFinish is not true (null counts as
            // false). For example, a non-segment task showing finish goes straight through with
            // flag 4, and the finished label always sends 5.
            if(holder.btnFinish.getText().toString().equals(context.getString(R.string.task_flight_task_status_finish)) && dto.isSegment() && (finalRealDispatchUserDto == null || (finalRealDispatchUserDto != null && StringUtils.isEmpty(finalRealDispatchUserDto.getStartRealTime()))) && (dto.getDirectFinish() == null || !dto.getDirectFinish())){
                QDCDialogUtils.showMessageDialogPositive(context,"当前用户尚未上报开始，不能上报完成");
            }else{
                if(onClickListener != null){
                    onClickListener.onReport(holder.getAdapterPosition(),holder.btnFinish.getText().toString(),finalCarId,context.getString(R.string.task_flight_task_status_finish).equals(holder.btnFinish.getText().toString())?4:5);
                }
            }
        });

        // This runs after the branches above and overrides their VISIBLE, so command tasks never
        // show the report row.
        if(dto.getCommand() != null && dto.getCommand()) {
            holder.llReport.setVisibility(View.GONE);
        } else {
            holder.llReport.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Null and empty both return 0, so onBindViewHolder is never called against a null list.
        if(list == null || list.size() == 0){
            return 0;
        }
        return list.size();
    }

    /**
     * Each child view is looked up once when a row is inflated, and the fields are reused on every
     * rebind of the recycled holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llTask;
        TextView     tvName;
        TextView tvTimeStart;
        TextView tvTimeEnd;
        QDCButton btnArrive;
        QDCButton btnStart;
        QDCButton btnFinish;
        QDCButton btnDispatch;
        QDCButton btnJoin;
        QDCButton btnTaskStatus;
        View viewMargin;
        ImageView ivTrigger;
        LinearLayout llReport;

        ViewHolder(View view) {
            super(view);
            llTask = view.findViewById(R.id.ll_task);
            tvName = view.findViewById(R.id.tv_name);
            tvTimeStart = view.findViewById(R.id.tv_time_start);
            tvTimeEnd = view.findViewById(R.id.tv_time_end);
            btnArrive = view.findViewById(R.id.btn_arrive);
            btnStart = view.findViewById(R.id.btn_start);
            btnFinish = view.findViewById(R.id.btn_finish);
            btnDispatch = view.findViewById(R.id.btn_dispatch);
            btnJoin = view.findViewById(R.id.btn_join);
            btnTaskStatus = view.findViewById(R.id.btn_task_status);
            viewMargin = view.findViewById(R.id.view_margin);
            ivTrigger = view.findViewById(R.id.iv_trigger);
            llReport = view.findViewById(R.id.ll_report);
        }
    }
}
