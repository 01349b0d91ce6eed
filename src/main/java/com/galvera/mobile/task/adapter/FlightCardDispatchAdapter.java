/*
 * Binds a list of flight records into cards in a RecyclerView. Each card shows the flight number,
 * a VIP marker, the flight task, status, route, arrival or takeoff times, up to three configured
 * extra fields, and a nested list of the flight's tasks. The constructor decides once whether
 * reporting is allowed, by finding a component tree node chosen by the dispatch type and scanning
 * its children for a report route. That flag, the user id and the dispatch type are handed to each
 * nested FlightCardDispatchItemAdapter. Nested-list events are passed to one OnClickListener, with
 * the outer card's adapter position added. Today's date string is computed at construction and
 * refreshed only by notifyData, and the time helpers compare against it.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentUtils;
import com.galvera.mobile.base.widget.qdcfishboneview.util.ScreenUtil;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightItemRouteDto;
import com.galvera.mobile.task.bean.FlightItemTaskDto;
import com.galvera.mobile.task.ui.custom.RoundedLeftEdgeTreatment;
import com.galvera.mobile.task.ui.custom.RoundedRightEdgeTreatment;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.Date;
import java.util.List;

/**
 * Adapter for the outer flight list; one ViewHolder per FlightItemDto, each owning its own nested
 * task RecyclerView.
 */
public class FlightCardDispatchAdapter extends RecyclerView.Adapter<FlightCardDispatchAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list kept by reference, not copied here; getItemCount and onBindViewHolder read it
     * directly, so caller changes appear after a notify call.
     */
    private List<FlightItemDto> list;
    private OnClickListener onClickListener;
    /**
     * Current date as "yyyy-MM-dd", passed to every FlightListTextUtils time setter; it stays at
     * the construction day until notifyData recomputes it.
     */
    private String dateToday;
    /**
     * Configured extra card fields; only the first three entries are used, and each entry is both
     * the title shown and the key passed to getDateByProperty.
     */
    private List<String> listCardType;
    /**
     * Compared with "TYPE_SELF_DISPATCH_DISPATCH" in the constructor to pick the component path,
     * then passed unchanged to every nested item adapter.
     */
    private String dispatchType;
    /**
     * 是否可以上报
     */
    private boolean showReport;
    /**
     * 自身用户id
     */
    private String userId;

    /**
     * Outer callbacks; every method receives the card's adapter position, and task-level ones add
     * either the task's index in getTaskAll or the task object itself.
     */
    public interface OnClickListener {
        void onClick(int adapterPosition);

        void onDispatch(int adapterPosition, FlightItemTaskDto flightItemTaskDto, String type);

        void onTaskDetail(int adapterPosition, int position, String type);

        void onTaskCancel(int adapterPosition, int position, String type);

        void onJoin(int adapterPosition, FlightItemTaskDto flightItemTaskDto, String type);

        /**
         * Note the argument order: flyleg comes before id here, while the nested adapter's
         * onReport delivers id before flyleg.
         */
        void onReport(int adapterPosition, int position, FlightItemTaskDto flightItemTaskDto, String flyleg,
                      String id, int type);
        void onGrab(int adapterPosition, FlightItemTaskDto flightItemTaskDto, String type);
    }

    /**
     * dispatchType must not be null, since equals is called on it directly; listCardType may be
     * null or empty.
     */
    public FlightCardDispatchAdapter(Context context, List<FlightItemDto> list, String userId, String dispatchType, List<String> listCardType) {
        this.context = context;
        this.list = list;
        this.userId = userId;
        this.dispatchType = dispatchType;
        this.listCardType = listCardType;
        // 是否显示上报组件
        Component component = null;
        // The dispatch type only selects which menu node is searched for the report entry.
        if (dispatchType.equals("TYPE_SELF_DISPATCH_DISPATCH")) {
            component = ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork/dispatchGuarantee");
        }else {
            component = ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork/guarantee");
        }

        // Stays false unless the node exists, has children, and one child's route path equals the
        // report path exactly; the loop stops at the first match.
        showReport = false;
        if (component != null && component.getChildren() != null) {// 保障作业菜单
            for (Component component1 : component.getChildren()) {// 保障作业子节点
                if (component1.getRoute() != null && component1.getRoute().getRoutePath() != null) {
                    if (component1.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/report")) {
                        showReport = true;// 上报
                        break;
                    }
                }
            }
        }
        // Set last, after the component lookup, so every bind has a date to compare against.
        dateToday = DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd");
    }

    /**
     * Can be set after construction; every forwarding call checks for null, so events before this
     * is set are dropped.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Recomputes the date before a full rebind so time labels compare against the current day, for
     * example when the list stays open past midnight.
     */
    public void notifyData() {
        dateToday = DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd");
        notifyDataSetChanged();
    }

    @Override
    public FlightCardDispatchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_card_dispatch, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FlightCardDispatchAdapter.ViewHolder holder, int position) {
        // Captured as final so the nested listeners below can look up tasks from this flight when
        // a click comes later.
        final FlightItemDto flightItemDto = list.get(position);
        //航班号
        holder.tvFlightNo.setText(FlightListTextUtils.getFlightNo(flightItemDto.getArrFlightNo(), flightItemDto.getDepFlightNo(), flightItemDto.getArrDepCode()));
        //VIP
        holder.ivVip.setVisibility(((flightItemDto.getArrIsVip() != null && flightItemDto.getArrIsVip()) || (flightItemDto.getDepIsVip() != null && flightItemDto.getDepIsVip())) ? View.VISIBLE : View.GONE);
        //航班任务
        holder.tvFlightTask.setText(StringUtils.isEmpty(flightItemDto.getFlightTask()) ? "--" : flightItemDto.getFlightTask());
        //航班状态
        FlightListTextUtils.setFlightStatus(context, flightItemDto.getArrStatusName(), flightItemDto.getArrAbnStatusName(),
                flightItemDto.getDepStatusName(), flightItemDto.getDepAbnStatusName(), flightItemDto.getFlightColor(), holder.tvFlightStatus);

        //航线
        if (flightItemDto.getDynRouteDtos() == null || flightItemDto.getDynRouteDtos().size() == 0) {
            // Placeholder text when the flight has no route entries.
            holder.tvLine.setText("空");
        } else {
            // Joins airport names with "-", e.g. routes A, B, C give "A-B-C"; a first name that is
            // empty leaves the builder empty, so the next name is added without a dash.
            StringBuilder builder = new StringBuilder();
            for (FlightItemRouteDto flightItemRouteDto : flightItemDto.getDynRouteDtos()) {
                if (builder.toString().equals(""))
                    builder.append(flightItemRouteDto.getAirportName());
                else
                    builder.append("-").append(flightItemRouteDto.getAirportName());
            }

            holder.tvLine.setText(builder.toString());
        }

        //预计到港时间、实际到港时间、预计起飞时间、实际起飞时间
        if ("ADSP".equals(flightItemDto.getArrDepCode())) {
            boolean flag = FlightListTextUtils.setADSPTime(holder.tvArriveTimePlan, holder.tvArriveTitle, holder.tvArriveTime,
                    holder.tvArriveTimeDate, holder.tvTakeoffTimePlan, holder.tvTakeoffTitle, holder.tvTakeoffTime,
                    holder.tvTakeoffTimeDate, flightItemDto, dateToday);
            // ADSP cards never show the takeoff block; the helper's flag chooses between the
            // arrived and not-arrived blocks.
            holder.rlTakeOff.setVisibility(View.GONE);
            if (flag) {
                holder.rlArrive.setVisibility(View.VISIBLE);
                holder.rlNotArrive.setVisibility(View.GONE);
            } else {
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlNotArrive.setVisibility(View.VISIBLE);
            }
        } else if ("DDSP".equals(flightItemDto.getArrDepCode())) {
            boolean flag = FlightListTextUtils.setDDSPTime(holder.tvArriveTimePlan, holder.tvArriveTitle, holder.tvArriveTime,
                    holder.tvArriveTimeDate, holder.tvTakeoffTimePlan, holder.tvTakeoffTitle, holder.tvTakeoffTime,
                    holder.tvTakeoffTimeDate, flightItemDto, dateToday);
            // DDSP cards never show the not-arrived block; a true flag shows takeoff, false shows
            // arrival.
            holder.rlNotArrive.setVisibility(View.GONE);
            if (flag) {
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlTakeOff.setVisibility(View.VISIBLE);
            } else {
                holder.rlArrive.setVisibility(View.VISIBLE);
                holder.rlTakeOff.setVisibility(View.GONE);
            }
        } else {
            int result = FlightListTextUtils.setADDSPTime(holder.tvArriveTimePlan, holder.tvArriveTitle, holder.tvArriveTime,
                    holder.tvArriveTimeDate, holder.tvTakeoffTimePlan, holder.tvTakeoffTitle, holder.tvTakeoffTime,
                    holder.tvTakeoffTimeDate, flightItemDto, dateToday);
            // Results 0, 1 and 2 show exactly one block each: not arrived, arrived, taken off.
            if (result == 0) {
                holder.rlNotArrive.setVisibility(View.VISIBLE);
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlTakeOff.setVisibility(View.GONE);
            } else if (result == 1) {
                holder.rlNotArrive.setVisibility(View.GONE);
                holder.rlArrive.setVisibility(View.VISIBLE);
                holder.rlTakeOff.setVisibility(View.GONE);
            } else if (result == 2) {
                holder.rlNotArrive.setVisibility(View.GONE);
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlTakeOff.setVisibility(View.VISIBLE);
            }
        }

        //配置的卡片字段
        if (listCardType == null || listCardType.size() == 0) {
            // With no configured fields the extra row is hidden. The edge treatments are rebuilt
            // on every bind because holders are recycled and must not keep the previous card's
            // shape; the second argument is 127dp here and 169dp when the row is visible.
            holder.llDeployData.setVisibility(View.GONE);
            holder.cvFlight.setShapeAppearanceModel(holder.cvFlight.getShapeAppearanceModel()
                    .toBuilder()
                    .setLeftEdge(new RoundedLeftEdgeTreatment(ScreenUtil.dp2px(16), ScreenUtil.dp2px(127)))
                    .setRightEdge(new RoundedRightEdgeTreatment(ScreenUtil.dp2px(16), ScreenUtil.dp2px(127)))
                    .build());
        } else {
            holder.llDeployData.setVisibility(View.VISIBLE);
            // Unused title and data slots are cleared to "" so a recycled holder shows no text
            // left from an earlier flight; with three or more entries, the fourth and later are
            // ignored.
            if (listCardType.size() == 1) {
                holder.tvDeployTitle1.setText(StringUtils.isEmpty(listCardType.get(0)) ? "" : listCardType.get(0));
                holder.tvDeployData1.setText(FlightListTextUtils.getDateByProperty(listCardType.get(0), flightItemDto));
                holder.tvDeployTitle2.setText("");
                holder.tvDeployData2.setText("");
                holder.tvDeployTitle3.setText("");
                holder.tvDeployData3.setText("");
            } else if (listCardType.size() == 2) {
                holder.tvDeployTitle1.setText(StringUtils.isEmpty(listCardType.get(0)) ? "" : listCardType.get(0));
                holder.tvDeployData1.setText(FlightListTextUtils.getDateByProperty(listCardType.get(0), flightItemDto));
                holder.tvDeployTitle2.setText(StringUtils.isEmpty(listCardType.get(1)) ? "" : listCardType.get(1));
                holder.tvDeployData2.setText(FlightListTextUtils.getDateByProperty(listCardType.get(1), flightItemDto));
                holder.tvDeployTitle3.setText("");
                holder.tvDeployData3.setText("");
            } else {
                holder.tvDeployTitle1.setText(StringUtils.isEmpty(listCardType.get(0)) ? "" : listCardType.get(0));
                holder.tvDeployData1.setText(FlightListTextUtils.getDateByProperty(listCardType.get(0), flightItemDto));
                holder.tvDeployTitle2.setText(StringUtils.isEmpty(listCardType.get(1)) ? "" : listCardType.get(1));
                holder.tvDeployData2.setText(FlightListTextUtils.getDateByProperty(listCardType.get(1), flightItemDto));
                holder.tvDeployTitle3.setText(StringUtils.isEmpty(listCardType.get(2)) ? "" : listCardType.get(2));
                holder.tvDeployData3.setText(FlightListTextUtils.getDateByProperty(listCardType.get(2), flightItemDto));
            }
            //圆角矩形
            holder.cvFlight.setShapeAppearanceModel(holder.cvFlight.getShapeAppearanceModel()
                    .toBuilder()
                    .setLeftEdge(new RoundedLeftEdgeTreatment(ScreenUtil.dp2px(16), ScreenUtil.dp2px(169)))
                    .setRightEdge(new RoundedRightEdgeTreatment(ScreenUtil.dp2px(16), ScreenUtil.dp2px(169)))
                    .build());
        }
        //航班任务集
        if (flightItemDto.getTaskAll() == null || flightItemDto.getTaskAll().size() == 0) {
            // Flights without tasks hide the nested list entirely.
            holder.rvFlightTask.setVisibility(View.GONE);
        } else {
            holder.rvFlightTask.setVisibility(View.VISIBLE);
            //设置航班任务列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvFlightTask.setLayoutManager(linearLayoutManager);
            FlightCardDispatchItemAdapter flightCardDispatchItemAdapter = new FlightCardDispatchItemAdapter(context, flightItemDto.getTaskAll(), userId, dispatchType, showReport);
            flightCardDispatchItemAdapter.setOnClickListener(new FlightCardDispatchItemAdapter.OnClickListener() {
                @Override
                public void onReport(int position, String id, String flyleg, int type) {
                    if (onClickListener != null) {
                        // The position here is the task's index in this flight's getTaskAll;
                        // getAdapterPosition is read at click time, so it follows moves and may be
                        // RecyclerView.NO_POSITION (-1) once the card is removed.
                        onClickListener.onReport(holder.getAdapterPosition(), position, flightItemDto.getTaskAll().get(position), flyleg, id, type);
                    }
                }

                @Override
                public void onDispatch(int position, String type) {
                    if (onClickListener != null) {
                        onClickListener.onDispatch(holder.getAdapterPosition(), flightItemDto.getTaskAll().get(position), type);
                    }
                }

                @Override
                public void onGrab(int position, String type) {
                    if (onClickListener != null) {
                        onClickListener.onGrab(holder.getAdapterPosition(), flightItemDto.getTaskAll().get(position), type);
                    }
                }

                @Override
                public void onJoin(int position, String type) {
                    if (onClickListener != null) {
                        onClickListener.onJoin(holder.getAdapterPosition(), flightItemDto.getTaskAll().get(position), type);
                    }
                }

                @Override
                public void onClick(int position, String dispatch21) {
                    if (onClickListener != null) {
                        // A plain task click is passed on as onTaskDetail with the task index
                        // only, not the task object.
                        onClickListener.onTaskDetail(holder.getAdapterPosition(), position, dispatch21);
                    }
                }

                @Override
                public void onClickCancel(int position, String type) {
                    if (onClickListener != null) {
                        // Cancel passes the index only; the outer listener must resolve the task
                        // itself.
                        onClickListener.onTaskCancel(holder.getAdapterPosition(), position, type);
                    }
                }
            });
            holder.rvFlightTask.setAdapter(flightCardDispatchItemAdapter);
            // Tells RecyclerView that adapter content changes do not change its own size, so it
            // can skip relayout of the nested list.
            holder.rvFlightTask.setHasFixedSize(true);
        }

        // Clicks on the card body outside the nested task rows report only the card's current
        // adapter position.
        holder.cvFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter is safe to create before data arrives.
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    /**
     * Looks up every child view once when the holder is created; onBindViewHolder then only sets
     * text, visibility and shape on these cached views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        MarqueeTextView tvFlightStatus;
        RecyclerView rvFlightTask;
        TextView tvFlightNo;
        TextView tvFlightTask;
        MaterialCardView cvFlight;
        ImageView ivVip;
        TextView tvTakeoffTimeDate;
        TextView tvArriveTimeDate;
        TextView tvArriveTime;
        TextView tvArriveTimePlan;
        TextView tvTakeoffTimePlan;
        TextView tvTakeoffTime;
        TextView tvTakeoffTitle;
        TextView tvArriveTitle;
        TextView tvLine;

        RelativeLayout rlArrive;
        RelativeLayout rlNotArrive;
        RelativeLayout rlTakeOff;

        LinearLayout llDeployData;
        TextView tvDeployTitle1;
        TextView tvDeployData1;
        TextView tvDeployTitle2;
        TextView tvDeployData2;
        TextView tvDeployTitle3;
        TextView tvDeployData3;

        /**
         * Every id must exist in task_adapter_flight_card_dispatch, since bind calls methods on
         * these views without null checks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rvFlightTask = itemView.findViewById(R.id.rv_flight_task);
            tvFlightNo = itemView.findViewById(R.id.tv_flight_no);
            cvFlight = itemView.findViewById(R.id.cv_flight);
            ivVip = itemView.findViewById(R.id.iv_vip);
            tvFlightTask = itemView.findViewById(R.id.tv_flight_task);
            tvFlightStatus = itemView.findViewById(R.id.tv_flight_status);
            tvArriveTitle = itemView.findViewById(R.id.tv_arrive_title);
            tvLine = itemView.findViewById(R.id.tv_line);
            rlArrive = itemView.findViewById(R.id.rl_arrive);
            rlNotArrive = itemView.findViewById(R.id.rl_not_arrive);
            rlTakeOff = itemView.findViewById(R.id.rl_take_off);
            tvTakeoffTitle = itemView.findViewById(R.id.tv_takeoff_title);
            tvArriveTime = itemView.findViewById(R.id.tv_arrive_time);
            tvArriveTimeDate = itemView.findViewById(R.id.tv_arrive_time_date);
            tvTakeoffTimeDate = itemView.findViewById(R.id.tv_takeoff_time_date);
            tvTakeoffTime = itemView.findViewById(R.id.tv_takeoff_time);
            tvArriveTimePlan = itemView.findViewById(R.id.tv_arrive_time_plan);
            tvTakeoffTimePlan = itemView.findViewById(R.id.tv_takeoff_time_plan);

            llDeployData = itemView.findViewById(R.id.ll_deploy_data);
            tvDeployData1 = itemView.findViewById(R.id.tv_deploy_data_1);
            tvDeployData2 = itemView.findViewById(R.id.tv_deploy_data_2);
            tvDeployData3 = itemView.findViewById(R.id.tv_deploy_data_3);
            tvDeployTitle1 = itemView.findViewById(R.id.tv_deploy_title_1);
            tvDeployTitle2 = itemView.findViewById(R.id.tv_deploy_title_2);
            tvDeployTitle3 = itemView.findViewById(R.id.tv_deploy_title_3);

        }
    }
}
