/*
 * Shows flight rows in a RecyclerView where each row has its own horizontal scroll view, and keeps
 * every bound row scrolled to the same x offset. A holder's columns are shown or hidden once, when
 * it is created, by matching keywords in typeListShowText and by the static flags on
 * FlightFragment. Binding then fills in only the columns that are visible. When a row scrolls, the
 * adapter moves every other holder in mViewHolderList to the same offset, records that offset in
 * offestX and reports it through OnContentScrollListener. Newly laid-out holders use offestX to
 * line up with the rest.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.ui.custom.TaskFlightListHorizontalScrollView;
import com.galvera.mobile.task.ui.fragment.FlightFragment;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 航班列表-内容list 适配器
 */

public class FlightListContentAdapter extends RecyclerView.Adapter<FlightListContentAdapter.ViewHolder> {

    /**
     * Stored as passed in, not copied, so any change the caller makes to this list must be
     * followed by a notify call on the adapter.
     */
    private final List<FlightItemDto> list;
    /**
     * Holds each holder that has been bound at least once, and is used to sync horizontal
     * scrolling. Nothing in this class removes entries, so it grows to the number of holders
     * RecyclerView creates.
     */
    private final List<ViewHolder> mViewHolderList = new ArrayList<>();

    private OnClickListener onClickListener;
    private OnContentScrollListener onContentScrollListener;
    private final Context context;
    /**
     * Holds the last horizontal scroll x reported by any row. New holders are scrolled to it after
     * their first layout, and getOffestX exposes it.
     */
    private int offestX = 0;
    /**
     * Searched with contains() for column keywords in initializeFlightView, so it must be
     * non-null.
     */
    private String typeListShowText;

    public FlightListContentAdapter(Context context, List<FlightItemDto> list,String typeListShowText) {
        this.context = context;
        this.list = list;
        this.typeListShowText = typeListShowText;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Column visibility is fixed here, per holder. Holders that already exist keep their
        // columns if the FlightFragment flags change later.
        initializeFlightView(holder);

        // 滚动监听
        holder.svFlight.setOnCustomScrollChangeListener((scrollView, l, t, oldl, oldt) -> {
            // 当前view滚动的时候,将其他的view也滚动相同的位置
            for (ViewHolder holder1 : mViewHolderList) {
                if (holder1 == holder) {
                    continue;
                }
                holder1.svFlight.scrollTo(l, 0);
            }
            if (onContentScrollListener != null) {
                onContentScrollListener.onScroll(l);
            }
            offestX = l;
        });
        // 布局渲染监听
        holder.svFlight.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!holder.isLayoutFinish()) {
                holder.svFlight.scrollTo(offestX, 0);
                holder.setLayoutFinish(true);
            }
        });
        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed, so the listener must handle -1.
        holder.llFlightSv.setOnClickListener(v -> {
            if (onClickListener != null) {
                OnClickListener onClickListener = FlightListContentAdapter.this.onClickListener;
                if (onClickListener != null) {
                    onClickListener.OnClick(holder.getAdapterPosition());
                }
            }
        });

        return holder;
    }

    /**
     * 初始化页面 控制每一部分的隐藏和展示
     * @param holder
     */
    private void initializeFlightView(ViewHolder holder){
        // Each column appears only if its keyword is a substring of typeListShowText. Some
        // keywords drive two views: "机位" controls tvSeat and tvSeatFar, and "关舱门" controls both
        // the actual and plan views. For example, "机位,COBT" shows tvSeat, tvSeatFar and tvCobt and
        // hides the other keyword columns.
        holder.tvSeat.setVisibility(typeListShowText.contains("机位") ? View.VISIBLE : View.GONE);
        holder.tvSeatFar.setVisibility(typeListShowText.contains("机位") ? View.VISIBLE : View.GONE);
        holder.tvBaggageSorting.setVisibility(typeListShowText.contains("分拣") ? View.VISIBLE : View.GONE);
        holder.tvBaggageExtract.setVisibility(typeListShowText.contains("提取") ? View.VISIBLE : View.GONE);
        holder.tvCobt.setVisibility(typeListShowText.contains("COBT") ? View.VISIBLE : View.GONE);
        holder.tvGate.setVisibility(typeListShowText.contains("登机口") ? View.VISIBLE : View.GONE);
        holder.tvCloseDoor.setVisibility(typeListShowText.contains("关舱门") ? View.VISIBLE : View.GONE);
        holder.tvOpenDoor.setVisibility(typeListShowText.contains("开舱门") ? View.VISIBLE : View.GONE);
        holder.tvPickUp.setVisibility(typeListShowText.contains("上客") ? View.VISIBLE : View.GONE);
        holder.tvDeparture.setVisibility(typeListShowText.contains("下客") ? View.VISIBLE : View.GONE);
        holder.tvBoardingStart.setVisibility(typeListShowText.contains("登机开始") ? View.VISIBLE : View.GONE);
        holder.tvBoardingEnd.setVisibility(typeListShowText.contains("登机结束") ? View.VISIBLE : View.GONE);
        holder.tvCloseDoorPlan.setVisibility(typeListShowText.contains("关舱门") ? View.VISIBLE : View.GONE);
        holder.tvOpenDoorPlan.setVisibility(typeListShowText.contains("开舱门") ? View.VISIBLE : View.GONE);
        holder.tvPickUpPlan.setVisibility(typeListShowText.contains("上客") ? View.VISIBLE : View.GONE);
        holder.tvDeparturePlan.setVisibility(typeListShowText.contains("下客") ? View.VISIBLE : View.GONE);
        holder.tvBoardingStartPlan.setVisibility(typeListShowText.contains("登机开始") ? View.VISIBLE : View.GONE);
        holder.tvBoardingEndPlan.setVisibility(typeListShowText.contains("登机结束") ? View.VISIBLE : View.GONE);
        holder.tvModel.setVisibility(typeListShowText.contains("机型") ? View.VISIBLE : View.GONE);
        holder.tvProperty.setVisibility(typeListShowText.contains("属性") ? View.VISIBLE : View.GONE);
        holder.llShareFlight.setVisibility(FlightFragment.shareFlight ? View.VISIBLE : View.GONE);
        // The company column needs "航司" in the text and also needs hideSia to be false; hideSia
        // true hides it regardless of the keyword.
        holder.tvCompany.setVisibility(FlightFragment.hideSia||!typeListShowText.contains("航司") ? View.GONE : View.VISIBLE);


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FlightItemDto flightItemDto = list.get(position);
        // Holders are registered at bind time, not at creation. contains() is a linear scan, so a
        // holder is added only once even though it is bound many times.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        // Alternating backgrounds: even positions are white and odd ones use task_common_bg. The
        // background is set on every bind because recycled holders keep the previous row's
        // background.
        if (position % 2 == 0) {
            holder.llFlight.setBackgroundResource(R.color.white);
        } else {
            holder.llFlight.setBackgroundResource(R.color.task_common_bg);
        }
        // 初始化航班信息
        initAndSetFlightInfo(flightItemDto, holder, position);

        // Marquee is applied after initAndSetFlightInfo has set the text.
        MarqueeTextView.setTextMarquee(holder.tvFlightNo);
        MarqueeTextView.setTextMarquee(holder.tvSeat);
        MarqueeTextView.setTextMarquee(holder.tvCobt);
        MarqueeTextView.setTextMarquee(holder.tvModel);
        MarqueeTextView.setTextMarquee(holder.tvLineFrom);
        MarqueeTextView.setTextMarquee(holder.tvLineTo);
        MarqueeTextView.setTextMarquee(holder.tvGate);
        MarqueeTextView.setTextMarquee(holder.tvBaggageExtract);
        MarqueeTextView.setTextMarquee(holder.tvBaggageSorting);
        MarqueeTextView.setTextMarquee(holder.tvModel);

    }

    /**
     * Fills one row from its FlightItemDto. Optional columns are written only when
     * initializeFlightView made them VISIBLE; hidden ones are skipped and left untouched. Empty
     * string values show "--" instead.
     */
    private void initAndSetFlightInfo(FlightItemDto flightItemDto, ViewHolder holder, int position) {
        //设置航班号信息
        holder.tvFlightNo.setText(FlightListTextUtils.getFlightNo(flightItemDto.getArrFlightNo(), flightItemDto.getDepFlightNo(), flightItemDto.getArrDepCode()));
        //设置数字头信息
        FlightListTextUtils.setNumber(holder.tvNumber, flightItemDto);
        //设置航线信息
        FlightListTextUtils.setAirLine(context, holder.tvLineFrom, holder.tvLineTo, flightItemDto);

        holder.tvFlightNo.setCompoundDrawablesWithIntrinsicBounds(null, null, flightItemDto.getFocus() ? context.getResources().getDrawable(R.drawable.ic_task_followed) : null, null);
        // Shows the VIP icon if either the arrival or the departure flag is true. The null checks
        // come first so a null Boolean is treated as false instead of failing on unboxing.
        holder.tvNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, (flightItemDto.getArrIsVip() != null && flightItemDto.getArrIsVip()) || flightItemDto.getDepIsVip() != null && flightItemDto.getDepIsVip() ? context.getResources().getDrawable(R.drawable.ic_task_flight_vip) : null, null);
        // 设置到达和起飞的时间信息
        holder.tvTakeoffAlter.setVisibility(View.INVISIBLE);
        holder.tvArriveAlter.setVisibility(View.INVISIBLE);
        // The two alter labels were just set INVISIBLE, which keeps their layout space, so a
        // recycled row starts without the previous flight's markers before these helpers fill in
        // the plan and real times.
        FlightListTextUtils.setArrTime(holder.tvArrivePlan, holder.tvArriveReal, holder.tvArriveAlter, flightItemDto);
        FlightListTextUtils.setDepTime(holder.tvTakeoffPlan, holder.tvTakeoffReal, holder.tvTakeoffAlter, flightItemDto);
        // 设置航班状态
        FlightListTextUtils.setFlightStatusNormal(context,flightItemDto.getArrStatusName(),
                flightItemDto.getArrAbnStatusName(),
                flightItemDto.getDepStatusName(),
                flightItemDto.getDepAbnStatusName(),
                flightItemDto.getFlightColor(),
                holder.btnStatus);
        // The normal and abnormal status buttons get the same four status names and color. Each
        // helper fills its own button.
        FlightListTextUtils.setFlightStatusAbnormal(context,flightItemDto.getArrStatusName(),
                flightItemDto.getArrAbnStatusName(),
                flightItemDto.getDepStatusName(),
                flightItemDto.getDepAbnStatusName(),
                flightItemDto.getFlightColor(),
                holder.btnStatusAbnormal);
        //共享航班信息赋值
        if (holder.llShareFlight.getVisibility() == View.VISIBLE) {
            // These are written only while the share-flight block is visible, which depends on
            // FlightFragment.shareFlight at holder creation.
            holder.tvShareFlightArr.setText(FlightListTextUtils.getShareFlightNo(flightItemDto.getArrShareNo()));
            holder.tvShareFlightDev.setText(FlightListTextUtils.getShareFlightNo(flightItemDto.getDepShareNo()));
        }
        //机位通道信息
        if (holder.tvSeat.getVisibility() == View.VISIBLE) {
            // setSeat fills both tvSeat and tvSeatFar. Checking tvSeat alone is enough because
            // both are shown or hidden by the same "机位" keyword.
            FlightListTextUtils.setSeat(context, holder.tvSeat, holder.tvSeatFar, flightItemDto);
        }
//行李分拣信息
        if(holder.tvBaggageSorting.getVisibility() == View.VISIBLE){
            holder.tvBaggageSorting.setText(StringUtils.isEmpty(flightItemDto.getDcrslSubName())?"--":flightItemDto.getDcrslSubName());
        }
//        行李提取信息
        if(holder.tvBaggageExtract.getVisibility() == View.VISIBLE){
            holder.tvBaggageExtract.setText(StringUtils.isEmpty(flightItemDto.getAcrslSubName())?"--":flightItemDto.getAcrslSubName());
        }
          //cobt
        if(holder.tvCobt.getVisibility() == View.VISIBLE){
         // COBT is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as HH:mm, so a time
         // part of 14:35:00 displays as 14:35. An empty value shows "--:--".
         holder.tvCobt.setText(StringUtils.isEmpty(flightItemDto.getCobt())?"--:--": DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightItemDto.getCobt(),"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
        }
        //登机口
        if(holder.tvGate.getVisibility() == View.VISIBLE){
            holder.tvGate.setText(StringUtils.isEmpty(flightItemDto.getGateName())?"--":flightItemDto.getGateName());
        }
        //关舱门
        if(holder.tvCloseDoor.getVisibility() == View.VISIBLE){
            // Each door, boarding and passenger time pair works the same way: the actual-time
            // view, its plan label, the plan time and the actual time go to setTimeWithPlanLabel.
            FlightListTextUtils.setTimeWithPlanLabel(holder.tvCloseDoor, holder.tvCloseDoorPlan, flightItemDto.getPlanCloseDoorTime(), flightItemDto.getCloseDoorTime());
        }
        //开舱门
        if(holder.tvOpenDoor.getVisibility() == View.VISIBLE){
            FlightListTextUtils.setTimeWithPlanLabel(holder.tvOpenDoor, holder.tvOpenDoorPlan, flightItemDto.getPlanOpenDoorTime(), flightItemDto.getOpenDoorTime());
        }
        //上客时间
        if(holder.tvPickUp.getVisibility() == View.VISIBLE){
            FlightListTextUtils.setTimeWithPlanLabel(holder.tvPickUp, holder.tvPickUpPlan, flightItemDto.getPlanPickUpTime(), flightItemDto.getPickUpTime());
        }
        //下客时间
        if(holder.tvDeparture.getVisibility() == View.VISIBLE){
            FlightListTextUtils.setTimeWithPlanLabel(holder.tvDeparture, holder.tvDeparturePlan, flightItemDto.getPlanDepartureTime(), flightItemDto.getDepartureTime());
        }
        //登机开始时间
        if(holder.tvBoardingStart.getVisibility() == View.VISIBLE){
            FlightListTextUtils.setTimeWithPlanLabel(holder.tvBoardingStart, holder.tvBoardingStartPlan, flightItemDto.getPlanBoardingStartTime(), flightItemDto.getBoardingStartTime());
        }
        //登机结束时间
        if(holder.tvBoardingEnd.getVisibility() == View.VISIBLE){
            FlightListTextUtils.setTimeWithPlanLabel(holder.tvBoardingEnd, holder.tvBoardingEndPlan, flightItemDto.getPlanBoardingEndTime(), flightItemDto.getBoardingEndTime());
        }
        // 航司名称
        if(holder.tvCompany.getVisibility() == View.VISIBLE){
            holder.tvCompany.setText(StringUtils.isEmpty(flightItemDto.getAirlineName())?"--":flightItemDto.getAirlineName());
        }
     // 机型名称
        if(holder.tvModel.getVisibility() == View.VISIBLE){
            holder.tvModel.setText(StringUtils.isEmpty(flightItemDto.getCraftModelName())?"--":flightItemDto.getCraftModelName());
        }
       //属性
        if(holder.tvProperty.getVisibility() == View.VISIBLE){
            holder.tvProperty.setText(StringUtils.isEmpty(flightItemDto.getRegionName())?"--":flightItemDto.getRegionName());
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so onBindViewHolder is never reached with a null list.
        return null != list && list.size() != 0 ? list.size() : 0;
    }

    /**
     * Returns the live registration list, not a copy; anything added or removed here changes which
     * rows follow scrolling.
     */
    public List<ViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public int getOffestX() {
        return offestX;
    }

    /**
     * 点击监听
     */
    public interface OnClickListener {
        /**
         * Receives the adapter position of the tapped row, which may be -1 as noted where it is
         * called.
         */
        void OnClick(int currentPosition);
    }

    /**
     * 滚动监听
     */
    public interface OnContentScrollListener {
        /**
         * Receives the new shared x offset each time any row scrolls.
         */
        void onScroll(int offestX);
    }

    /**
     * 视图持有者
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlFlightNo;
        LinearLayout llFlight;

        //航班号
        MarqueeTextView tvFlightNo;
        TextView tvNumber;
        MarqueeTextView tvLineFrom;
        MarqueeTextView tvLineTo;
        MarqueeTextView tvTakeoffPlan;
        MarqueeTextView tvTakeoffReal;
        TextView tvTakeoffAlter;
        MarqueeTextView tvArrivePlan;
        MarqueeTextView tvArriveReal;
        TextView tvArriveAlter;
        QDCButton btnStatus;
        QDCButton btnStatusAbnormal;
        MarqueeTextView tvSeat;
        TextView tvCompany;
        //机位陆侧空侧
        TextView tvSeatFar;
        //提取转盘
        MarqueeTextView tvBaggageExtract;
        //行李分拣
        MarqueeTextView tvBaggageSorting;
        //cobt
        MarqueeTextView tvCobt;
        //登机口
        MarqueeTextView tvGate;
        //关舱门
        MarqueeTextView tvCloseDoor;
        //开舱门
        MarqueeTextView tvOpenDoor;
        //上客
        MarqueeTextView tvPickUp;
        //下客
        MarqueeTextView tvDeparture;
        //登机开始
        MarqueeTextView tvBoardingStart;
        //登机结束
        MarqueeTextView tvBoardingEnd;
        //关舱门计划
        TextView tvCloseDoorPlan;
        //开舱门计划
        TextView tvOpenDoorPlan;
        //上客计划
        TextView tvPickUpPlan;
        //下客计划
        TextView tvDeparturePlan;
        //登机开始计划
        TextView tvBoardingStartPlan;
        //登机结束计划
        TextView tvBoardingEndPlan;
        //机型
        MarqueeTextView tvModel;
        //属性
        MarqueeTextView tvProperty;
        MarqueeTextView tvShareFlightArr;//共享航班兼跑
        MarqueeTextView tvShareFlightDev;//共享航班兼跑
        //共享航班兼跑
        LinearLayout llShareFlight;


        LinearLayout llFlightSv;
        /**
         * Public so code outside the adapter can reach each row's scroll view, for example through
         * getViewHolderCacheList.
         */
        public TaskFlightListHorizontalScrollView svFlight;

        /**
         * Set to true by the global layout listener after the first alignment to offestX. Nothing
         * in this class resets it.
         */
        private boolean isLayoutFinish;

        public boolean isLayoutFinish() {
            return isLayoutFinish;
        }

        public void setLayoutFinish(boolean layoutFinish) {
            isLayoutFinish = layoutFinish;
        }

        /**
         * Each ID must exist in task_adapter_flight_list with a matching view type, or the cast or
         * a later call fails.
         */
        ViewHolder(View view) {
            super(view);
            llFlight = (LinearLayout) view.findViewById(R.id.ll_flight);
            llFlightSv = (LinearLayout) view.findViewById(R.id.ll_flight_sv);
            svFlight = (TaskFlightListHorizontalScrollView) view.findViewById(R.id.sv_flight);
            tvFlightNo = (MarqueeTextView) view.findViewById(R.id.tv_flight_no);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvLineFrom = (MarqueeTextView) view.findViewById(R.id.tv_line_from);
            tvLineTo = (MarqueeTextView) view.findViewById(R.id.tv_line_to);
            tvTakeoffPlan = (MarqueeTextView) view.findViewById(R.id.tv_takeoff_plan);
            tvTakeoffReal = (MarqueeTextView) view.findViewById(R.id.tv_takeoff_real);
            tvTakeoffAlter = (TextView) view.findViewById(R.id.tv_takeoff_alter);
            tvArrivePlan = (MarqueeTextView) view.findViewById(R.id.tv_arrive_plan);
            tvArriveReal = (MarqueeTextView) view.findViewById(R.id.tv_arrive_real);
            tvArriveAlter = (TextView) view.findViewById(R.id.tv_arrive_alter);
            btnStatus = (QDCButton) view.findViewById(R.id.btn_status);
            btnStatusAbnormal= (QDCButton) view.findViewById(R.id.btn_status_abnormal);
            tvSeat = (MarqueeTextView) view.findViewById(R.id.tv_seat);
            tvCompany = (TextView) view.findViewById(R.id.tv_company);
            tvSeatFar = (TextView) view.findViewById(R.id.tv_seat_far);
            tvBaggageExtract = (MarqueeTextView) view.findViewById(R.id.tv_baggage_extract);
            tvBaggageSorting = (MarqueeTextView) view.findViewById(R.id.tv_baggage_sorting);
            tvCobt = (MarqueeTextView) view.findViewById(R.id.tv_cobt);
            tvGate = (MarqueeTextView) view.findViewById(R.id.tv_gate);
            tvCloseDoor = (MarqueeTextView) view.findViewById(R.id.tv_close_door);
            tvOpenDoor = (MarqueeTextView) view.findViewById(R.id.tv_open_door);
            tvPickUp = (MarqueeTextView) view.findViewById(R.id.tv_pick_up);
            tvDeparture = (MarqueeTextView) view.findViewById(R.id.tv_departure);
            tvBoardingStart = (MarqueeTextView) view.findViewById(R.id.tv_boarding_start);
            tvBoardingEnd = (MarqueeTextView) view.findViewById(R.id.tv_boarding_end);
            tvCloseDoorPlan=(TextView) view.findViewById(R.id.tv_close_door_plan);
            tvOpenDoorPlan=(TextView) view.findViewById(R.id.tv_open_door_plan);
            tvPickUpPlan=(TextView) view.findViewById(R.id.tv_pick_up_plan);
            tvDeparturePlan=(TextView) view.findViewById(R.id.tv_departure_plan);
            tvBoardingStartPlan=(TextView) view.findViewById(R.id.tv_boarding_start_plan);
            tvBoardingEndPlan=(TextView) view.findViewById(R.id.tv_boarding_end_plan);
            tvModel = (MarqueeTextView) view.findViewById(R.id.tv_model);
            tvProperty = (MarqueeTextView) view.findViewById(R.id.tv_property);
            llShareFlight = (LinearLayout) view.findViewById(R.id.ll_share_flight);
            tvShareFlightArr = (MarqueeTextView) view.findViewById(R.id.tv_share_flight_arr);
            tvShareFlightDev = (MarqueeTextView) view.findViewById(R.id.tv_share_flight_dep);
        }
    }
}
