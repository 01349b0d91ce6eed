/*
 * Binds a list of flight items to cards in a RecyclerView, one card per item. The constructor
 * stores the item list, the list of node titles and today's date as yyyy-MM-dd, and notifyData
 * recomputes that date before a full rebind. onBindViewHolder fills each card's number, VIP mark,
 * task, status and route. It then picks which time panels to show from the result of a
 * FlightListTextUtils helper, chosen by the item's arrive/depart code. Card taps reach the
 * listener from setOnClickListener as the item's current adapter position.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightItemRouteDto;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.Date;
import java.util.List;

public class FlightCardAdapter extends RecyclerView.Adapter<FlightCardAdapter.ViewHolder> {
    // 维护一个 context
    private Context context;

    // 当前日期 yyyy-MM-dd
    private String dateToday;

    // 维护的点击事件
    private OnClickListener onClickListener;

    /**
     * The listener may be set or replaced at any time. The click lambda reads this field only when
     * a card is tapped, so a listener set after binding still gets taps, and a null listener means
     * taps are ignored.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 数据 list
    private List<FlightItemDto> list;

    // 卡片时间展示名称 list
    private List<String> listCardType;

    /**
     * Both lists are kept as references, not copied, so later changes to them appear after a
     * notify call. Today's date is taken once here, so cards bound after midnight keep using the
     * old day until notifyData runs.
     */
    public FlightCardAdapter(Context context, List<FlightItemDto> list,List<String> listCardType) {
        this.context = context;
        this.list = list;
        this.listCardType = listCardType;

        // 获取当前日期
        Date nowDate = new Date();
        dateToday = DateUtils.formatTimeFromDateToStr(nowDate, "yyyy-MM-dd");
    }

    // 自定义的 OnClickListener 用于回调点击事件
    public interface OnClickListener {
        /**
         * The position passed is the adapter position at the moment of the tap, not the position
         * the card was bound with.
         */
        void onClick(int position);
    }

    /**
     * 刷新数据
     */
    public void notifyData() {
        // 获取当前日期
        Date nowDate = new Date();
        // The date is refreshed before the rebind so that every card is compared against the same,
        // current day.
        dateToday = DateUtils.formatTimeFromDateToStr(nowDate, "yyyy-MM-dd");

        // Every card is rebound, not just changed ones, because a change of day can affect any
        // card's time panels.
        notifyDataSetChanged();
    }

    /**
     * One card layout is inflated per holder, with attachToRoot set to false because RecyclerView
     * adds the view itself. viewType is ignored, so all rows share this layout.
     */
    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 获取 item 布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_card, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView and is below getItemCount, so the list is non-null
        // here.
        final FlightItemDto dto = list.get(position);

        // 航班号
        holder.tvFlightNo.setText(FlightListTextUtils.getFlightNo(dto.getArrFlightNo(), dto.getDepFlightNo(), dto.getArrDepCode()));

        // vip 标识
        holder.ivVip.setVisibility((dto.getArrIsVip() != null && dto.getArrIsVip()) || (dto.getDepIsVip() != null && dto.getDepIsVip()) ? View.VISIBLE : View.GONE);

        // 航班任务
        holder.tvFlightTask.setText(StringUtils.isEmpty(dto.getFlightTask()) ? "--" : dto.getFlightTask());

        // 航班状态
        FlightListTextUtils.setFlightStatus(context, dto.getArrStatusName(), dto.getArrAbnStatusName(), dto.getDepStatusName(), dto.getDepAbnStatusName(),dto.getFlightColor(),holder.tvFlightStatus);

        // 航线
        if (dto.getDynRouteDtos() != null && dto.getDynRouteDtos().size() != 0) {
            // Airport names are joined in list order with a dash, for example routes named A, B
            // and C give "A-B-C". A null or empty route list shows the placeholder text instead.
            StringBuilder sbLine = new StringBuilder();
            for (FlightItemRouteDto routeDto : dto.getDynRouteDtos()) {
                // An empty builder marks the first name, which gets no leading dash.
                if (sbLine.toString().equals("")) {
                    sbLine.append(routeDto.getAirportName());
                } else {
                    sbLine.append("-").append(routeDto.getAirportName());
                }
            }
            holder.tvLine.setText(sbLine.toString());
        } else {
            holder.tvLine.setText("空");
        }

        // 根据进出港情况设置时间
        int index = -1;
        // Putting the constant first keeps a null code from throwing. A null code, or any code
        // other than ADSP or DDSP, falls through to the third branch, and only that branch sets
        // index.
        if ("ADSP".equals(dto.getArrDepCode())) { // 进港
            // 进港航班设置时间
            boolean isAfterDeployTime = FlightListTextUtils.setADSPTime(holder.tvArriveTimePlan, holder.tvArriveTitle, holder.tvArriveTime, holder.tvArriveTimeDate,
                    holder.tvTakeoffTimePlan, holder.tvTakeoffTitle, holder.tvTakeoffTime, holder.tvTakeoffTimeDate, dto, dateToday);

            // 默认 “起飞” 不显示
            holder.rlTakeOff.setVisibility(View.GONE);
            // The ADSP helper fills both time groups and returns a flag. Only the two arrive
            // panels are toggled here, while the take-off panel stays hidden.
            if (isAfterDeployTime) {
                // 显示 “已到港”（实际到港信息）
                holder.rlArrive.setVisibility(View.VISIBLE);
                holder.rlNotArrive.setVisibility(View.GONE);
            } else {
                // 否则 显示 “未到港”（预计到港信息）
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlNotArrive.setVisibility(View.VISIBLE);
            }
        } else if ("DDSP".equals(dto.getArrDepCode())) { // 出港
            // 出港航班设置时间
            boolean isAfterDeployTime = FlightListTextUtils.setDDSPTime(holder.tvArriveTimePlan, holder.tvArriveTitle, holder.tvArriveTime, holder.tvArriveTimeDate,
                    holder.tvTakeoffTimePlan, holder.tvTakeoffTitle, holder.tvTakeoffTime, holder.tvTakeoffTimeDate, dto, dateToday);

            // 默认 “未到港” 不显示
            holder.rlNotArrive.setVisibility(View.GONE);

            // Here the flag works the other way from the ADSP branch: true shows the take-off
            // panel and false shows the arrive panel, while the not-arrived panel stays hidden.
            if (isAfterDeployTime) {
                // 显示 “未起飞”（预计起飞信息）
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlTakeOff.setVisibility(View.VISIBLE);
            } else {
                // 否则 显示 "已到港"（实际到港信息）
                holder.rlArrive.setVisibility(View.VISIBLE);
                holder.rlTakeOff.setVisibility(View.GONE);
            }
        } else { // 过站
            // 过站航班设置时间
            index = FlightListTextUtils.setADDSPTime(holder.tvArriveTimePlan, holder.tvArriveTitle, holder.tvArriveTime, holder.tvArriveTimeDate,
                    holder.tvTakeoffTimePlan, holder.tvTakeoffTitle, holder.tvTakeoffTime, holder.tvTakeoffTimeDate, dto, dateToday);
            // The helper returns which panel to show: 0 for not-arrived, 1 for arrived and 2 for
            // take-off. Each of these three cases sets all three panels, so a recycled card keeps
            // no panel from its previous item.
            if (index == 0) {
                // 显示 “未到港（预计到港信息）
                holder.rlNotArrive.setVisibility(View.VISIBLE);
                // “起飞”、"已到港" 不显示
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlTakeOff.setVisibility(View.GONE);
            } else if (index == 1) {
                // 显示 “已到港（实际到港信息）
                // “起飞”、"未到港" 不显示
                holder.rlNotArrive.setVisibility(View.GONE);
                holder.rlArrive.setVisibility(View.VISIBLE);
                holder.rlTakeOff.setVisibility(View.GONE);
            } else if (index == 2) {
                // 显示 “未起飞（预计起飞信息）
                // “已到港”、"未到港" 不显示
                holder.rlNotArrive.setVisibility(View.GONE);
                holder.rlArrive.setVisibility(View.GONE);
                holder.rlTakeOff.setVisibility(View.VISIBLE);
            }
        }

        // 航班节点信息
        if (listCardType == null || listCardType.size() == 0) {
            // When no titles are configured, the whole node block is hidden on every card.
            holder.llDeployData.setVisibility(View.GONE);
        } else {
            holder.llDeployData.setVisibility(View.VISIBLE);

            // Unused rows are blanked rather than hidden, so a recycled card never shows titles or
            // values from its previous item.
            if (listCardType.size() == 1) {
                // 展示一行
                holder.tvDeployTitle1.setText(StringUtils.isEmpty(listCardType.get(0)) ? "" : listCardType.get(0));
                // Each row shows a title next to the value getDateByProperty returns for that
                // title and this item.
                holder.tvDeployData1.setText(FlightListTextUtils.getDateByProperty(listCardType.get(0), dto));
                holder.tvDeployTitle2.setText("");
                holder.tvDeployData2.setText("");
                holder.tvDeployTitle3.setText("");
                holder.tvDeployData3.setText("");
            } else if (listCardType.size() == 2) {
                // 展示两行
                holder.tvDeployTitle1.setText(StringUtils.isEmpty(listCardType.get(0)) ? "" : listCardType.get(0));
                holder.tvDeployData1.setText(FlightListTextUtils.getDateByProperty(listCardType.get(0), dto));
                holder.tvDeployTitle2.setText(StringUtils.isEmpty(listCardType.get(1)) ? "" : listCardType.get(1));
                holder.tvDeployData2.setText(FlightListTextUtils.getDateByProperty(listCardType.get(1), dto));
                holder.tvDeployTitle3.setText("");
                holder.tvDeployData3.setText("");
            } else {
                // 展示三行
                holder.tvDeployTitle1.setText(StringUtils.isEmpty(listCardType.get(0)) ? "" : listCardType.get(0));
                // Three or more titles fill all three rows; any title after the third is never
                // shown.
                holder.tvDeployData1.setText(FlightListTextUtils.getDateByProperty(listCardType.get(0), dto));
                holder.tvDeployTitle2.setText(StringUtils.isEmpty(listCardType.get(1)) ? "" : listCardType.get(1));
                holder.tvDeployData2.setText(FlightListTextUtils.getDateByProperty(listCardType.get(1), dto));
                holder.tvDeployTitle3.setText(StringUtils.isEmpty(listCardType.get(2)) ? "" : listCardType.get(2));
                holder.tvDeployData3.setText(FlightListTextUtils.getDateByProperty(listCardType.get(2), dto));
            }
        }

        // A new lambda is set on each bind and replaces the one left on the recycled card, so a
        // tap always reports this holder's position.
        holder.cvFlight.setOnClickListener((v) -> {
            if (onClickListener != null) {
                // getAdapterPosition is read at tap time, so inserts or removals made since
                // binding are reflected. If the holder is no longer laid out it returns
                // RecyclerView.NO_POSITION (-1), and the callback receives that value unchanged.
                onClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    /**
     * Holds the card's child views, looked up once when the layout is inflated so that each bind
     * reuses them without calling findViewById again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFlightNo;
        MaterialCardView cvFlight;
        ImageView ivVip;
        TextView tvFlightTask;
        MarqueeTextView tvFlightStatus;
        TextView tvArriveTitle;
        RelativeLayout rlArrive;
        RelativeLayout rlNotArrive;
        RelativeLayout rlTakeOff;
        TextView tvLine;
        TextView tvTakeoffTitle;
        TextView tvArriveTime;
        TextView tvArriveTimeDate;
        TextView tvTakeoffTimeDate;
        TextView tvTakeoffTime;
        TextView tvArriveTimePlan;
        TextView tvTakeoffTimePlan;
        LinearLayout llDeployData;
        TextView tvDeployData1;
        TextView tvDeployData2;
        TextView tvDeployData3;
        TextView tvDeployTitle1;
        TextView tvDeployTitle2;
        TextView tvDeployTitle3;

        /**
         * Every id must exist in task_adapter_flight_card. A missing id leaves its field null, and
         * the first bind that uses that field throws.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvFlightNo = itemView.findViewById(R.id.tv_flight_no);
            cvFlight = itemView.findViewById(R.id.cv_flight);
            ivVip = itemView.findViewById(R.id.iv_vip);
            tvFlightTask = itemView.findViewById(R.id.tv_flight_task);
            tvFlightStatus = itemView.findViewById(R.id.tv_flight_status);
            tvArriveTitle = itemView.findViewById(R.id.tv_arrive_title);
            rlArrive = itemView.findViewById(R.id.rl_arrive);
            rlNotArrive = itemView.findViewById(R.id.rl_not_arrive);
            rlTakeOff = itemView.findViewById(R.id.rl_take_off);
            tvLine = itemView.findViewById(R.id.tv_line);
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
