/*
 * Shows the detail screen for one flight work item. After ARouter fills flightId, deptFlightId,
 * type and shareFlight, onCreateView binds the views and asks the presenter for the flight detail
 * and, when allowed, the passenger counts; answers come back through the getFlightDetail and
 * getPassenCntDtoByDepFlightId callbacks. A successful load stores the FlightDetailDto and today's
 * date string. setRoute then rebuilds the station list shared with the adapter, setFlightProperty
 * picks one of three time layouts by which flight ids are present, and setFlightPrev fills the
 * preceding-flight block. Swipe-to-refresh and load retry both run the same detail request again.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.adapter.FlightDetailStationAdapter;
import com.galvera.mobile.task.bean.FlightDetailDto;
import com.galvera.mobile.task.bean.FlightItemRouteDto;
import com.galvera.mobile.task.bean.FlightPrevDetailDto;
import com.galvera.mobile.task.bean.PassenCntDto;
import com.galvera.mobile.task.contract.FlightDetailFragmentContract;
import com.galvera.mobile.task.presenter.FlightDetailFragmentPresenter;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：航班工作-航班详情
 */

@Route(path = TaskRc.FlightDetailDetailFragment)
@CreatePresenter(FlightDetailFragmentPresenter.class)
public class FlightDetailDetailFragment2 extends BaseFragment<FlightDetailFragmentContract.Presenter>
                                        implements FlightDetailFragmentContract.View {

    // 以下参数由 FlightDetailDetailFragment2$$ARouter$$Autowired 注入
    Long flightId;
    /**
     * Departure flight id used only to request passenger counts; null or 0 skips that request and
     * leaves the count views as the layout defines them.
     */
    Long deptFlightId;
    /**
     * Passed unchanged with flightId to every getFlightDetail request, from first load, retry and
     * pull-to-refresh.
     */
    String type;
    /**
     * True makes the share-flight number row VISIBLE in initView; false makes it INVISIBLE.
     */
    boolean shareFlight;
    /**
     * ARR and DEP are the type tags setRoute puts on each station entry before the adapter draws
     * the list.
     */
    public final static String ARR = "arr";
    public final static String DEP = "dep";
    /**
     * Holds the same text as the argument key read into shareFlight.
     */
    public final static String SHARE_FLIGHT = "shareFlight";

    private TextView tvFlightNo;
    private ImageView ivVip;
    private LinearLayout llShareFlightNo;
    private TextView taskTvShareFlightNo;
    private TextView tvFlightTask;
    /**
     * Filled by FlightListTextUtils.setFlightStatus from both status names, both Abn status names
     * and the colour code.
     */
    private MarqueeTextView tvFlightStatus;
    /**
     * The arrive and takeoff slot views are named for the ADDSP layout. setFlightDetailADSPTime
     * and setFlightDetailDDSPTime put takeoff times in the arrive slot and landing times in the
     * takeoff slot.
     */
    private TextView tvArriveTitle;
    /**
     * Route line text; each of the three time setters builds it from a different pair or triple of
     * stations.
     */
    private TextView tvLine;
    private TextView tvTakeoffTitle;
    private TextView tvArriveTime;
    /**
     * Date views stay empty for a time on dateToday and show MM-dd for any other day, beside the
     * HH:mm in the matching time view.
     */
    private TextView tvArriveTimeDate;
    private TextView tvTakeoffTimeDate;
    private TextView tvTakeoffTime;
    /**
     * Planned times show HH:mm when they fall on dateToday and MM-dd HH:mm otherwise, or "--:--"
     * when empty.
     */
    private TextView tvArriveTimePlan;
    private TextView tvTakeoffTimePlan;
    // 停机机位
    private MarqueeTextView tvCraftSeat;
    // 机型
    private MarqueeTextView tvFlightModel;
    // 登机口
    private MarqueeTextView tvFlightGate;
    /**
     * Shows the Dcrsl name with one trailing comma removed, or "--" when empty.
     */
    private MarqueeTextView tvDcrsl;
    // 值机柜台
    private MarqueeTextView tvCkick;
    // 航站楼
    private MarqueeTextView tvBuild;

    private TextView tvProperty;
    private MarqueeTextView tvAcrsl;
    // 关舱门时间
    private MarqueeTextView tvClose;
    /**
     * Shows getCobt reformatted from yyyy-MM-dd HH:mm:ss to MM-dd HH:mm, or "--:--" when empty.
     */
    private MarqueeTextView tvCobt;
    // 到达状态
    private TextView tvArrStatus;
    /**
     * Show getArrAbnStatusName and getDepAbnStatusName as given, "--" when empty.
     */
    private TextView tvArrStatusAbn;
    // 出发状态
    private TextView tvDepStatus;
    private TextView tvDepStatusAbn;
    // 前序航班
    private MarqueeTextView tvPrevFlightNo;
    /**
     * Preceding-flight times are shown exactly as the DTO gives them, with no date reformatting.
     */
    private TextView tvPrevFlightPlanArr;
    private TextView tvPrevFlightPlanDep;
    private TextView tvPrevFlightRealArr;
    private TextView tvPrevFlightRealDep;
    private MarqueeTextView tvPrevFlightRout;
    private TextView tvPrevFlightState;

    /**
     * Both detail callbacks switch its refresh spinner off, so a pull always ends whether the
     * request succeeds or fails.
     */
    private SwipeRefreshLayout srlFlightDetail;
    /**
     * Target of the base fragment's loading, failure and success states. onLoadRetry only sends
     * its request once this is bound.
     */
    private NestedScrollView svFlightDetail;


    private RecyclerView rvFlightStation;
    private FlightDetailStationAdapter adapter;
    /**
     * The adapter receives this List object in initRv. setRoute clears and refills it in place, so
     * reassigning the field would leave the adapter drawing the old list.
     */
    private List<FlightItemRouteDto> list = new ArrayList<>();

    /**
     * Set only by a successful detail load. The property, route and preceding-flight setters and
     * both click listeners read it.
     */
    private FlightDetailDto flightDetailDto;

    /**
     * Compared as a string prefix with server timestamps, so the today check only matches
     * timestamps that begin in this same yyyy-MM-dd form.
     */
    private String dateToday;//当前日期  格式：yyyy-MM-dd

    /**
     * Passenger count views bound in initPeopleNumView; resetPeopleNumVisible shows them just
     * before counts are requested.
     */
    private TextView taskTvBorcntNum;
    private TextView taskTvCkicntNum;
    private LinearLayout taskLlBorcntNum;
    private LinearLayout taskLlCkicntleNum;
    //已值机
    private TextView taskTvChecntNum;
    //未登机
    private TextView taskTvUnBorcntNum;
    private LinearLayout taskLlPeopleNum;

    /**
     * Entry rows for load info and VIP details; initView shows each one only when its component is
     * registered.
     */
    private LinearLayout llLoadinfo;
    private LinearLayout llVip;
    /**
     * After any one of the three time setters runs, exactly one of these panels is visible, chosen
     * by how far the flight has progressed.
     */
    RelativeLayout rlArrive, rlNotArrive, rlTakeOff;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills flightId, deptFlightId, type and shareFlight from the arguments; everything called
        // below reads them, so injection must come before those calls.
        ARouter.getInstance().inject(this);
        View view = inflater.inflate(R.layout.task_fragment_flight_detail2, container, false);
        tvFlightNo = (TextView)view.findViewById(R.id.tv_flight_no);
        ivVip = (ImageView)view.findViewById(R.id.iv_vip);
        tvFlightTask = (TextView)view.findViewById(R.id.tv_flight_task);
        tvFlightStatus = (MarqueeTextView)view.findViewById(R.id.tv_flight_status);
        tvArriveTitle = (TextView)view.findViewById(R.id.tv_arrive_title);
        tvLine = (TextView)view.findViewById(R.id.tv_line);
        tvTakeoffTitle = (TextView)view.findViewById(R.id.tv_takeoff_title);
        tvArriveTime = (TextView)view.findViewById(R.id.tv_arrive_time);
        tvArriveTimeDate = (TextView)view.findViewById(R.id.tv_arrive_time_date);
        tvTakeoffTimeDate = (TextView)view.findViewById(R.id.tv_takeoff_time_date);
        tvTakeoffTime = (TextView)view.findViewById(R.id.tv_takeoff_time);
        tvArriveTimePlan = (TextView)view.findViewById(R.id.tv_arrive_time_plan);
        tvTakeoffTimePlan = (TextView)view.findViewById(R.id.tv_takeoff_time_plan);
        rvFlightStation = (RecyclerView)view.findViewById(R.id.rv_flight_station);
        tvCraftSeat = (MarqueeTextView)view.findViewById(R.id.tv_craft_seat);
        tvFlightModel = (MarqueeTextView)view.findViewById(R.id.tv_flight_model);
        tvFlightGate = (MarqueeTextView)view.findViewById(R.id.tv_flight_gate);
        tvDcrsl = (MarqueeTextView)view.findViewById(R.id.tv_dcrsl);
        tvCkick = (MarqueeTextView)view.findViewById(R.id.tv_ckick);
        tvBuild = (MarqueeTextView)view.findViewById(R.id.tv_build);
        tvProperty = (TextView)view.findViewById(R.id.tv_property);
        tvAcrsl = (MarqueeTextView)view.findViewById(R.id.tv_acrsl);
        tvClose = (MarqueeTextView)view.findViewById(R.id.tv_close);
        tvCobt = (MarqueeTextView)view.findViewById(R.id.tv_cobt);
        tvArrStatus = (TextView)view.findViewById(R.id.tv_arr_status);
        tvArrStatusAbn = (TextView)view.findViewById(R.id.tv_arr_status_abn);
        tvDepStatus = (TextView)view.findViewById(R.id.tv_dep_status);
        tvDepStatusAbn = (TextView)view.findViewById(R.id.tv_dep_status_abn);
        srlFlightDetail = (SwipeRefreshLayout)view.findViewById(R.id.srl_flight_detail);
        svFlightDetail = (NestedScrollView)view.findViewById(R.id.sv_flight_detail);
        tvPrevFlightNo = (MarqueeTextView)view.findViewById(R.id.tv_prev_flight_no);
        tvPrevFlightPlanArr = (TextView)view.findViewById(R.id.tv_prev_plan_arr);
        tvPrevFlightPlanDep = (TextView)view.findViewById(R.id.tv_prev_plan_dep);
        tvPrevFlightRealArr = (TextView)view.findViewById(R.id.tv_prev_real_arr);
        tvPrevFlightRealDep = (TextView)view.findViewById(R.id.tv_prev_real_dep);
        tvPrevFlightRout = (MarqueeTextView)view.findViewById(R.id.tv_prev_rout);
        tvPrevFlightState = (TextView)view.findViewById(R.id.tv_prev_flight_state);
        llLoadinfo = (LinearLayout)view.findViewById(R.id.ll_loadinfo);
        llVip = (LinearLayout)view.findViewById(R.id.ll_vip);

        rlArrive = (RelativeLayout)view.findViewById(R.id.rl_arrive);
        rlNotArrive = (RelativeLayout)view.findViewById(R.id.rl_not_arrive);
        rlTakeOff = (RelativeLayout)view.findViewById(R.id.rl_take_off);
        taskTvShareFlightNo = view.findViewById(R.id.tv_share_flight);
        llShareFlightNo = view.findViewById(R.id.ll_share_flight);
        // Order matters: the count request needs its views bound, initRv creates the adapter
        // before any detail response can reach setRoute, and listeners and visibility are set
        // before onLoadRetry sends the request.
        initPeopleNumView(view);
        initRv();
        initListener();
        initView();
        onLoadRetry();
        return view;
    }

    /**
     * Each entry row is shown only if TaskModuleManager returns a component for the same path that
     * its click listener later navigates to; a null component hides the row with GONE.
     */
    private void initView() {
        //控制显示配载信息、VIP信息入口
        Component componentloadinfo;
        componentloadinfo = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/flightDetails/loadinfo");
        boolean isLoadinfo = componentloadinfo != null ? true : false;
        if(isLoadinfo){
            llLoadinfo.setVisibility(View.VISIBLE);
        }else{
            llLoadinfo.setVisibility(View.GONE);
        }

        Component componentVip;
        componentVip = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/flightDetails/vip");
        boolean isVip = componentVip != null ? true : false;
        if(isVip){
            llVip.setVisibility(View.VISIBLE);
        }else {
            llVip.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE, so the share-flight row keeps its space in the layout when
        // there is no share flight.
        if (shareFlight) {
            llShareFlightNo.setVisibility(View.VISIBLE);
        } else {
            llShareFlightNo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds the passenger count views, then requests counts only when deptFlightId is non-null and
     * non-zero and the passenger component is registered. In every other case it returns without
     * touching visibility.
     */
    private void initPeopleNumView(View view) {
        taskTvBorcntNum = (TextView) view.findViewById(R.id.task_tv_borcnt_num);
        taskTvCkicntNum = (TextView) view.findViewById(R.id.task_tv_ckicnt_num);
        taskLlBorcntNum = (LinearLayout) view.findViewById(R.id.task_ll_borcnt_num);
        taskLlCkicntleNum = (LinearLayout) view.findViewById(R.id.task_ll_ckicnt_num);
        //已值机
        taskTvChecntNum = (TextView) view.findViewById(R.id.task_tv_checnt_num);
        //未登机
        taskTvUnBorcntNum = (TextView) view.findViewById(R.id.task_tv_un_borcnt_num);
        taskLlPeopleNum = (LinearLayout) view.findViewById(R.id.task_ll_check_in_people);

        Component component = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/guarantee/passengerShow");
        boolean isComponentExist = component != null ? true : false;
        // deptFlightId is tested for null before the comparison with 0L, because that comparison
        // unboxes the Long.
        if (deptFlightId == null || deptFlightId == 0L || !isComponentExist) {
            return;
        } else {
            resetPeopleNumVisible();
            // The answer arrives in getPassenCntDtoByDepFlightIdSuccess, which fills the views
            // made visible just above, or in getPassenCntDtoByDepFlightIdFail.
            mPresenter.getPassenCntDtoByDepFlightId(deptFlightId);
        }
    }

    /**
     * Makes every count view and its container visible before the request, so the values filled
     * later are in shown views.
     */
    private void resetPeopleNumVisible() {
        taskTvBorcntNum.setVisibility(View.VISIBLE);
        taskTvCkicntNum.setVisibility(View.VISIBLE);
        taskLlBorcntNum.setVisibility(View.VISIBLE);
        taskLlCkicntleNum.setVisibility(View.VISIBLE);
        //已值机
        taskTvChecntNum.setVisibility(View.VISIBLE);
        //未登机
        taskTvUnBorcntNum.setVisibility(View.VISIBLE);
        taskLlPeopleNum.setVisibility(View.VISIBLE);
    }

    /**
     * Overrides the base fragment's retry hook. The null check skips the request while
     * svFlightDetail is still unbound; otherwise it shows the loading state and requests the
     * detail, whose result arrives in getFlightDetailSuccess or getFlightDetailError.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        if(null != svFlightDetail) {
            showLoading(svFlightDetail, "");
            mPresenter.getFlightDetail(flightId, type);
        }
    }

    private void initListener() {
        // Pull-to-refresh sends the same request without the loading overlay; either callback then
        // stops the spinner.
        srlFlightDetail.setOnRefreshListener(() -> mPresenter.getFlightDetail(flightId, type));
        llLoadinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event, then opens the load info route with both ids as
                // strings, using an empty string for a null id. It reads flightDetailDto, which
                // only a successful load sets.
                QDCAnalyseManager.onFrequencyEventTrigger("查看配载信息", "event_xtbz_flight_flight_peizai");
                ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/flightDetails/loadinfo")
                        .withString("arrFlightId", flightDetailDto.getArrFlightId() == null ? "" : String.valueOf(flightDetailDto.getArrFlightId()))
                        .withString("depFlightId", flightDetailDto.getDepFlightId() == null ? "" : String.valueOf(flightDetailDto.getDepFlightId()))
                        .navigation();
            }
        });
        llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QDCAnalyseManager.onFrequencyEventTrigger("查看VIP信息", "event_xtbz_flight_flight_vip");
                // Same pattern as the load info row: an analytics event, then the VIP route with
                // both ids as strings, empty for null.
                ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/flightDetails/vip")
                        .withString("arrFlightId", flightDetailDto.getArrFlightId() == null ? "" : String.valueOf(flightDetailDto.getArrFlightId()))
                        .withString("depFlightId", flightDetailDto.getDepFlightId() == null ? "" : String.valueOf(flightDetailDto.getDepFlightId()))
                        .navigation();
            }
        });
    }

    /**
     * Vertical list of route station entries. The adapter holds the list field, which setRoute
     * refills before calling notifyDataSetChanged.
     */
    private void initRv(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFlightStation.setLayoutManager(layoutManager);
        adapter = new FlightDetailStationAdapter(getActivity(), list);
        rvFlightStation.setAdapter(adapter);
    }

    /**
     * Stops any pull-to-refresh spinner and replaces the content with the failure state carrying
     * msg. getFlightDetailSuccess also calls it when the data can't be used.
     */
    @Override
    public void getFlightDetailError(String msg) {
        if(null != srlFlightDetail && srlFlightDetail.isRefreshing()){
            srlFlightDetail.setRefreshing(false);
        }
        if(null != svFlightDetail) {
            showLoadFailed(svFlightDetail, msg, "");
        }
    }

    /**
     * Fills every section from the response. The fill order matters: the dto and dateToday are
     * stored first because setRoute, setFlightProperty and setFlightPrev all read them.
     */
    @Override
    public void getFlightDetailSuccess(FlightDetailDto flightDetailDto) {
        if(null != srlFlightDetail && srlFlightDetail.isRefreshing()){
            srlFlightDetail.setRefreshing(false);
        }
        // A null response, or one with neither a departure nor an arrival id, goes down the
        // failure path. Later code can then rely on at least one id being non-null, which gives
        // setFlightProperty a non-empty type.
        if(null == flightDetailDto || (null == flightDetailDto.getDepFlightId() && null == flightDetailDto.getArrFlightId())){
            getFlightDetailError("航班详情获取失败");
            return;
        }
        this.flightDetailDto = flightDetailDto;
        // Computed on every load, so the today checks use the date at response time rather than
        // the date the screen was opened.
        dateToday = DateUtils.formatTimeFromDateToStr(new Date(),"yyyy-MM-dd");
        //制定表格内数据
        setRoute();
        //设置航班属性内容
        setFlightProperty();
        //设置前序航班内容
        setFlightPrev();
        // Joins the inbound and outbound share-flight numbers; the text is set even when
        // shareFlight has left the row invisible.
        taskTvShareFlightNo.setText(FlightListTextUtils.getConnShareFlightNo(flightDetailDto.getInShareFlightNoOptionalVos(), flightDetailDto.getOutShareFlightNoOptionalVos()));
        // The loading or failure state is replaced by the content only after every view has been
        // filled.
        showLoadSuccess(svFlightDetail);
    }

    /**
     * Null count values show "-". The unboarded count is check-in minus boarded, computed only
     * when all three values are present; for example, a getCkicnt of 120 and a getBorcnt of 95
     * give 25.
     */
    @Override
    public void getPassenCntDtoByDepFlightIdSuccess(PassenCntDto passenCntDto) {
        if (passenCntDto == null) {
            return;
        }
        taskTvBorcntNum.setText(passenCntDto.getBorcnt() == null ? "-" : passenCntDto.getBorcnt() + "");
        taskTvChecntNum.setText(passenCntDto.getCheCnt() == null ? "-" : passenCntDto.getCheCnt() + "");
        taskTvCkicntNum.setText(passenCntDto.getCkicnt() == null ? "-" : passenCntDto.getCkicnt() + "");
        if (passenCntDto.getBorcnt() != null && passenCntDto.getCheCnt() != null && passenCntDto.getCkicnt() != null) {
            taskTvUnBorcntNum.setText(passenCntDto.getCkicnt() - passenCntDto.getBorcnt() + "");
        } else {
            taskTvUnBorcntNum.setText("-");
        }
    }

    @Override
    public void getPassenCntDtoByDepFlightIdFail(String msg) {
        // Failure is only logged; the count views keep whatever text they already had.
        LogUtil.logError("getPassenCntDtoByDepFlightIdFail", msg);
    }

    /***
     * 设置航路信息
     */
    private void setRoute(){
//        重置航路信息列表
        list.clear();
        // An inbound route with one station or none adds nothing. For n stations it adds 2n-2
        // entries: the first station as DEP, the last as ARR, and each middle station twice, ARR
        // then DEP. For example, stations A, B, C give A DEP, B ARR, B DEP, C ARR.
        if(flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 1) {
            List<FlightItemRouteDto> inRouteDtos = flightDetailDto.getInRouteDtos();
            for (int i = 0; i < inRouteDtos.size(); i++) {
                if (i == 0) {
                    FlightItemRouteDto routeDto = (FlightItemRouteDto) inRouteDtos.get(i).clone();
                    routeDto.setType(DEP);
                    list.add(routeDto);
                } else if (i == (inRouteDtos.size() - 1)) {
                    FlightItemRouteDto routeDto = (FlightItemRouteDto) inRouteDtos.get(i).clone();
                    routeDto.setType(ARR);
                    list.add(routeDto);
                } else {
                    FlightItemRouteDto routeDto = (FlightItemRouteDto) inRouteDtos.get(i).clone();
                    routeDto.setType(ARR);
                    list.add(routeDto);
                    // A middle station is cloned a second time so that it appears as two entries,
                    // one tagged as an arrival and one as a departure.
                    FlightItemRouteDto routeDto1 = (FlightItemRouteDto) inRouteDtos.get(i).clone();
                    routeDto1.setType(DEP);
                    list.add(routeDto1);
                }
            }
        }
        // Outbound stations are appended after the inbound ones by the same rule. A flight with
        // both routes therefore lists the inbound legs, then the outbound legs, and the shared
        // station shows up at the end of one route and the start of the next.
        if(flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 1){
            List<FlightItemRouteDto> outRouteDtos = flightDetailDto.getOutRouteDtos();
            for(int i=0;i<outRouteDtos.size();i++){
                if(i == 0){
                    FlightItemRouteDto routeDto = (FlightItemRouteDto)outRouteDtos.get(i).clone();
                    routeDto.setType(DEP);
                    list.add(routeDto);
                }else if(i==(outRouteDtos.size()-1)){
                    FlightItemRouteDto routeDto = (FlightItemRouteDto)outRouteDtos.get(i).clone();
                    routeDto.setType(ARR);
                    list.add(routeDto);
                }else{
                    FlightItemRouteDto routeDto = (FlightItemRouteDto)outRouteDtos.get(i).clone();
                    routeDto.setType(ARR);
                    list.add(routeDto);
                    FlightItemRouteDto routeDto1 = (FlightItemRouteDto)outRouteDtos.get(i).clone();
                    routeDto1.setType(DEP);
                    list.add(routeDto1);
                }
            }
        }
        // The whole list is redrawn because it was cleared and rebuilt rather than edited item by
        // item.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }

    }

    /*****
     * 设置航班属性
     */
    private void setFlightProperty(){
        // This local shadows the type field, which is not used here. It is ADDSP when both ids
        // exist, ADSP for arrival only and DDSP for departure only. It picks the time layout and
        // is passed to the flight number and property formatters.
        String type = "";
        if(flightDetailDto.getArrFlightId() != null && flightDetailDto.getDepFlightId() != null){
            type = "ADDSP";
            setFlightDetailADDSPTime();
        }else if(flightDetailDto.getArrFlightId() != null){
            type = "ADSP";
            setFlightDetailADSPTime();
        }else if(flightDetailDto.getDepFlightId() != null){
            type = "DDSP";
            setFlightDetailDDSPTime();
        }
        tvFlightNo.setText(FlightListTextUtils.getFlightNo(flightDetailDto.getInFlightNoOptionalVo(),flightDetailDto.getOutFlightNoOptionalVo(),type));
        // The VIP icon shows if either side's flag is TRUE; a null flag counts as false.
        ivVip.setVisibility((flightDetailDto.getArrVip() != null&&flightDetailDto.getArrVip()== true)|| (flightDetailDto.getDepVip() != null&&flightDetailDto.getDepVip()== true)? View.VISIBLE:View.GONE);
        tvFlightTask.setText(FlightListTextUtils.getFlightTask(flightDetailDto.getArrTaskName(),flightDetailDto.getDepTaskName()));
        FlightListTextUtils.setFlightStatus(getActivity(),flightDetailDto.getArrStatusName(),flightDetailDto.getArrAbnStatusName(),flightDetailDto.getDepStatusName(),flightDetailDto.getDepAbnStatusName(),flightDetailDto.getColorCode(),tvFlightStatus);
        // Plain text fields show the DTO value, or "--" when StringUtils.isEmpty is true for it.
        tvCraftSeat.setText(StringUtils.isEmpty(flightDetailDto.getCraftSeatName()) ? "--":flightDetailDto.getCraftSeatName());
        tvFlightModel.setText(StringUtils.isEmpty(flightDetailDto.getCraftModelName()) ? "--":flightDetailDto.getCraftModelName());
        tvFlightGate.setText(StringUtils.isEmpty(flightDetailDto.getGateName()) ? "--":flightDetailDto.getGateName());
        // Only one trailing comma is removed; for example, "A,B," shows as "A,B". The counter
        // names on the next line get the same treatment.
        tvDcrsl.setText(StringUtils.isEmpty(flightDetailDto.getDcrslName()) ? "--": (flightDetailDto.getDcrslName().endsWith(",") ? flightDetailDto.getDcrslName().substring(0,flightDetailDto.getDcrslName().length()-1) : flightDetailDto.getDcrslName()));
        tvCkick.setText(StringUtils.isEmpty(flightDetailDto.getCkicName()) ? "--":(flightDetailDto.getCkicName().endsWith(",") ? flightDetailDto.getCkicName().substring(0,flightDetailDto.getCkicName().length()-1) : flightDetailDto.getCkicName()));
        tvProperty.setText(FlightListTextUtils.getProperty(flightDetailDto.getArrRegionName(),flightDetailDto.getDepRegionName(),type));
        tvAcrsl.setText(StringUtils.isEmpty(flightDetailDto.getAcrslName()) ? "--":flightDetailDto.getAcrslName());
        // The close-door time and getCobt are parsed as yyyy-MM-dd HH:mm:ss and always shown with
        // their date as MM-dd HH:mm, unlike the main times, which drop the date for today.
        tvClose.setText(StringUtils.isEmpty(flightDetailDto.getCloseDoorTime()) ? "--:--":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightDetailDto.getCloseDoorTime(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
        tvCobt.setText(StringUtils.isEmpty(flightDetailDto.getCobt()) ? "--:--":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightDetailDto.getCobt(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
        tvArrStatus.setText(StringUtils.isEmpty(flightDetailDto.getArrStatusName()) ? "--":flightDetailDto.getArrStatusName());
        tvArrStatusAbn.setText(StringUtils.isEmpty(flightDetailDto.getArrAbnStatusName()) ? "--":flightDetailDto.getArrAbnStatusName());
        tvDepStatus.setText(StringUtils.isEmpty(flightDetailDto.getDepStatusName()) ? "--":flightDetailDto.getDepStatusName());
        tvDepStatusAbn.setText(StringUtils.isEmpty(flightDetailDto.getDepAbnStatusName()) ? "--":flightDetailDto.getDepAbnStatusName());
    }

    /*************************
     * 进出港航班："ADDSP"
     * 到达时间取进港航路最后一站，起飞时间取出港航路第一站
     * 航线：前一站-本站-下一站
     */
    private void setFlightDetailADDSPTime(){
        String arrivedAirportName = "";//本站
        String departureAirportName = "";//前一站
        String nextAirportName = "";//下一站
        // Set to 1 on a real landing at the last inbound station and to 2 on a real takeoff at the
        // first outbound station. The outbound check runs second, so state 2 wins when both real
        // times are present.
        int flightState = 0;//0：未到达 1：已到达 2：已起飞
        // This airport is the last inbound entry, and its landing times fill the arrive slot. A
        // real landing is preferred over an alternate one; with neither, the slot shows "--:--"
        // under the 变达 title.
        if(flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 0){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size()-1);
            if(!StringUtils.isEmpty(flightRouteDto.getAirportName())){
                arrivedAirportName = flightRouteDto.getAirportName();
            }
            // For example, a planned landing at 14:30:00 on dateToday shows 14:30, while the same
            // time on another day shows its month and day before 14:30.
            if(StringUtils.isEmpty(flightRouteDto.getDesPlanLanding())){
                tvArriveTimePlan.setText("--:--");
            }else if(flightRouteDto.getDesPlanLanding().startsWith(dateToday)){
                tvArriveTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesPlanLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            }else{
                tvArriveTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesPlanLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
            }
            if(!StringUtils.isEmpty(flightRouteDto.getDesRealLanding())){
//                实到时间
                tvArriveTitle.setText("实达");
                tvArriveTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesRealLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                // Only the HH:mm goes into the time view; the date view is filled just when the
                // landing is not on dateToday.
                if(flightRouteDto.getDesRealLanding().startsWith(dateToday)){
                    tvArriveTimeDate.setText("");
                }else{
                    tvArriveTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesRealLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                }
                flightState = 1;
            }else {
                if(!StringUtils.isEmpty(flightRouteDto.getDesAlterLanding())){
//                    变到时间
                    tvArriveTitle.setText("变达");
                    tvArriveTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesAlterLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                    if(flightRouteDto.getDesAlterLanding().startsWith(dateToday)){
                        tvArriveTimeDate.setText("");
                    }else{
                        tvArriveTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesAlterLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                    }
                }else {
                    tvArriveTitle.setText("变达");
                    tvArriveTime.setText("--:--");
                    tvArriveTimeDate.setText("");
                }
            }
        }else {
            // With no inbound route, every arrive slot view shows a placeholder.
            tvArriveTitle.setText("变达");
            tvArriveTime.setText("--:--");
            tvArriveTimeDate.setText("");
            tvArriveTimePlan.setText("--:--");
        }
        // The previous station is the second-last inbound entry, so it exists only when there are
        // at least two inbound stations.
        if(flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 1){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size()-2);
            departureAirportName = flightRouteDto.getAirportName();
        }
        // The first outbound entry is this airport again, and its takeoff times fill the takeoff
        // slot, a real takeoff before an alternate one.
        if(flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 0){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getOutRouteDtos().get(0);
            // Provisional next station; the second outbound entry replaces it below when there is
            // one.
            nextAirportName = flightRouteDto.getAirportName();
            if(StringUtils.isEmpty(flightRouteDto.getDepPlanTakeOff())){
                tvTakeoffTimePlan.setText("--:--");
            }else if(flightRouteDto.getDepPlanTakeOff().startsWith(dateToday)){
                tvTakeoffTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepPlanTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            }else{
                tvTakeoffTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepPlanTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
            }
            // A real takeoff sets the 实飞 title and moves flightState to 2, overriding any arrival
            // recorded above.
            if(!StringUtils.isEmpty(flightRouteDto.getDepRealTakeOff())){
                tvTakeoffTitle.setText("实飞");
                tvTakeoffTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepRealTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                if(flightRouteDto.getDepRealTakeOff().startsWith(dateToday)){
                    tvTakeoffTimeDate.setText("");
                }else{
                    tvTakeoffTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepRealTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                }
                flightState = 2;
            }else {
                if(!StringUtils.isEmpty(flightRouteDto.getDepAlterTakeOff())){
//                变飞时间
                    tvTakeoffTitle.setText("变飞");
                    tvTakeoffTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepAlterTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                    if(flightRouteDto.getDepAlterTakeOff().startsWith(dateToday)){
                        tvTakeoffTimeDate.setText("");
                    }else{
                        tvTakeoffTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepAlterTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                    }
                }else {
                    tvTakeoffTitle.setText("变飞");
                    tvTakeoffTime.setText("--:--");
                    tvTakeoffTimeDate.setText("");
                }
            }
        }else {
            tvArriveTitle.setText("变飞");
            tvArriveTime.setText("--:--");
            tvArriveTimeDate.setText("");
            tvArriveTimePlan.setText("--:--");
        }
        // The real next station is the second outbound entry; for example, outbound stations B, C
        // give C.
        if(flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 1){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getOutRouteDtos().get(1);
            nextAirportName = flightRouteDto.getAirportName();
        }
        // The route line keeps whichever neighbours are known. Inbound A, B and outbound B, C give
        // A-B-C; with no previous inbound station it is B-C, and with no neighbours only this
        // airport.
        if(!StringUtils.isEmpty(departureAirportName) && !StringUtils.isEmpty(nextAirportName)){
            tvLine.setText(departureAirportName + "-" + arrivedAirportName + "-" + nextAirportName);
        }else if(!StringUtils.isEmpty(departureAirportName)){
            tvLine.setText(departureAirportName + "-" + arrivedAirportName);
        }else if(!StringUtils.isEmpty(nextAirportName)){
            tvLine.setText(arrivedAirportName + "-" + nextAirportName);
        }else{
            tvLine.setText(arrivedAirportName);
        }
        // Shows exactly one progress panel for the state reached: not arrived, arrived or taken
        // off.
        if (flightState == 0){
            rlNotArrive.setVisibility(View.VISIBLE);
            rlArrive.setVisibility(View.GONE);
            rlTakeOff.setVisibility(View.GONE);
        }else if (flightState == 1){
            rlNotArrive.setVisibility(View.GONE);
            rlArrive.setVisibility(View.VISIBLE);
            rlTakeOff.setVisibility(View.GONE);
        }else if (flightState == 2){
            rlNotArrive.setVisibility(View.GONE);
            rlArrive.setVisibility(View.GONE);
            rlTakeOff.setVisibility(View.VISIBLE);
        }
    }

    /*************************
     * 进港航班："ADSP"
     * 起飞时间取进港航路倒数第2站，到达时间取进港航路最后一站
     */
    private void setFlightDetailADSPTime(){
        String arrivedAirportName = "";
        String departureAirportName = "";
        // True only when the last inbound station has a real landing time; it decides between the
        // arrive and not-arrived panels.
        boolean isArrivaled = false;
        // With at least two inbound stations, the second-last one is where the flight took off.
        // Its takeoff times go into the arrive slot views, a real takeoff before an alternate one,
        // and its name, held in arrivedAirportName, leads the route line.
        if(flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 1){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size()-2);
            arrivedAirportName = flightRouteDto.getAirportName();
            if(StringUtils.isEmpty(flightRouteDto.getDepPlanTakeOff())){
                tvArriveTimePlan.setText("--:--");
            }else if(flightRouteDto.getDepPlanTakeOff().startsWith(dateToday)){
                tvArriveTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepPlanTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            }else{
                tvArriveTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepPlanTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
            }
            if(!StringUtils.isEmpty(flightRouteDto.getDepRealTakeOff())){
                tvArriveTitle.setText("实飞");
                tvArriveTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepRealTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                if(flightRouteDto.getDepRealTakeOff().startsWith(dateToday)){
                    tvArriveTimeDate.setText("");
                }else{
                    tvArriveTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepRealTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                }
            }else {
                if (!StringUtils.isEmpty(flightRouteDto.getDepAlterTakeOff())){
//                变飞时间
                    tvArriveTitle.setText("变飞");
                    tvArriveTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepAlterTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                    if(flightRouteDto.getDepAlterTakeOff().startsWith(dateToday)){
                        tvArriveTimeDate.setText("");
                    }else{
                        tvArriveTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepAlterTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                    }
                }else {
                    tvArriveTitle.setText("变飞");
                    tvArriveTime.setText("--:--");
                    tvArriveTimeDate.setText("");
                }
            }
        }else {
            tvArriveTitle.setText("变飞");
            tvArriveTime.setText("--:--");
            tvArriveTimeDate.setText("");
            tvArriveTimePlan.setText("--:--");
        }
        // The last inbound station is this airport. Its landing times go into the takeoff slot
        // views, and its name, held in departureAirportName, ends the route line.
        if(flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 0){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size()-1);
            departureAirportName = flightRouteDto.getAirportName();
            if(StringUtils.isEmpty(flightRouteDto.getDesPlanLanding())){
                tvTakeoffTimePlan.setText("--:--");
            }else if(flightRouteDto.getDesPlanLanding().startsWith(dateToday)){
                tvTakeoffTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesPlanLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            }else{
                tvTakeoffTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesPlanLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
            }
            if(!StringUtils.isEmpty(flightRouteDto.getDesRealLanding())){
                tvTakeoffTitle.setText("实达");
                tvTakeoffTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesRealLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                if(flightRouteDto.getDesRealLanding().startsWith(dateToday)){
                    tvTakeoffTimeDate.setText("");
                }else{
                    tvTakeoffTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesRealLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                }
                // Only a real landing marks the flight as arrived; an alternate landing time
                // leaves it as not arrived.
                isArrivaled = true;
            }else {
                if (!StringUtils.isEmpty(flightRouteDto.getDesAlterLanding())) {
//                变达时间
                    tvTakeoffTitle.setText("变达");
                    tvTakeoffTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesAlterLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                    if (flightRouteDto.getDesAlterLanding().startsWith(dateToday)) {
                        tvTakeoffTimeDate.setText("");
                    } else {
                        tvTakeoffTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesAlterLanding(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
                    }
                }else {
                    tvTakeoffTitle.setText("变达");
                    tvTakeoffTime.setText("--:--");
                    tvTakeoffTimeDate.setText("");
                }
            }
        }else {
            tvArriveTitle.setText("变达");
            tvArriveTime.setText("--:--");
            tvArriveTimeDate.setText("");
            tvArriveTimePlan.setText("--:--");
        }
        // The origin comes first, then this airport, for example A-B; when only one name is known,
        // that name shows alone.
        if(!StringUtils.isEmpty(arrivedAirportName) && !StringUtils.isEmpty(departureAirportName)){
            tvLine.setText(arrivedAirportName + "-" + departureAirportName);
        }else if(!StringUtils.isEmpty(arrivedAirportName)){
            tvLine.setText(arrivedAirportName);
        }else if(!StringUtils.isEmpty(departureAirportName)){
            tvLine.setText(departureAirportName);
        }else{
            tvLine.setText("");
        }
        // An arrival-only flight never shows the takeoff panel; isArrivaled picks the arrive or
        // not-arrived panel.
        rlTakeOff.setVisibility(View.GONE);
        if (isArrivaled == true) {//控制到达还是未到达 页面
            rlArrive.setVisibility(View.VISIBLE);
            rlNotArrive.setVisibility(View.GONE);
        } else {
            rlArrive.setVisibility(View.GONE);
            rlNotArrive.setVisibility(View.VISIBLE);
        }
    }

    /*************************
     * 出港航班："DDSP"
     * 起飞时间取出港航路第1站，到达时间取出港航路第2站
     */
    private void setFlightDetailDDSPTime(){
        String arrivedAirportName = "";//到达航段
        String departureAirportName = "";//起飞航段
        // True only when the first outbound station has a real takeoff time; it decides between
        // the takeoff and arrive panels.
        boolean isTakeOff = false;
        // The first outbound station is this airport. Its takeoff times go into the arrive slot
        // views, a real takeoff before an alternate one, and its name starts the route line.
        if(flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 0){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getOutRouteDtos().get(0);
            departureAirportName = flightRouteDto.getAirportName();
            if(StringUtils.isEmpty(flightRouteDto.getDepPlanTakeOff())){
                tvArriveTimePlan.setText("--:--");
            }else if(flightRouteDto.getDepPlanTakeOff().startsWith(dateToday)){
                tvArriveTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepPlanTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            }else{
                tvArriveTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepPlanTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
            }
            if(!StringUtils.isEmpty(flightRouteDto.getDepRealTakeOff())){
                tvArriveTitle.setText("实飞");
                tvArriveTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepRealTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                if(flightRouteDto.getDepRealTakeOff().startsWith(dateToday)){
                    tvArriveTimeDate.setText("");
                }else{
                    tvArriveTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepRealTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                }
                isTakeOff = true;
            }else {
                if (!StringUtils.isEmpty(flightRouteDto.getDepAlterTakeOff())){
//                    （变飞）时间
                    tvArriveTitle.setText("变飞");
                    tvArriveTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepAlterTakeOff(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                    if(flightRouteDto.getDepAlterTakeOff().startsWith(dateToday)){
                        tvArriveTimeDate.setText("");
                    }else{
                        tvArriveTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDepAlterTakeOff(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                    }
                }else {
                    tvArriveTitle.setText("变飞");
                    tvArriveTime.setText("--:--");
                    tvArriveTimeDate.setText("");
                }
            }
        }else {
            tvArriveTitle.setText("变飞");
            tvArriveTime.setText("--:--");
            tvArriveTimeDate.setText("");
            tvArriveTimePlan.setText("--:--");
        }
        // The second outbound station is the destination, and its landing times go into the
        // takeoff slot views. A real landing here only changes the title; it does not change which
        // panel is shown.
        if(flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 1){
            FlightItemRouteDto flightRouteDto = flightDetailDto.getOutRouteDtos().get(1);
            arrivedAirportName = flightRouteDto.getAirportName();
            if(StringUtils.isEmpty(flightRouteDto.getDesPlanLanding())){
                tvTakeoffTimePlan.setText("--:--");
            }else if(flightRouteDto.getDesPlanLanding().startsWith(dateToday)){
                tvTakeoffTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesPlanLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            }else{
                tvTakeoffTimePlan.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesPlanLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd HH:mm"));
            }
            if(!StringUtils.isEmpty(flightRouteDto.getDesRealLanding())){
//             （实达）时间
                tvTakeoffTitle.setText("实达");
                tvTakeoffTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesRealLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                if(flightRouteDto.getDesRealLanding().startsWith(dateToday)){
                    tvTakeoffTimeDate.setText("");
                }else{
                    tvTakeoffTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesRealLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                }
            }else {
                if (!StringUtils.isEmpty(flightRouteDto.getDesAlterLanding())){
//                      （变达）时间
                    tvTakeoffTitle.setText("变达");
                    tvTakeoffTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesAlterLanding(), "yyyy-MM-dd HH:mm:ss"),"HH:mm"));
                    if(flightRouteDto.getDesAlterLanding().startsWith(dateToday)){
                        tvTakeoffTimeDate.setText("");
                    }else{
                        tvTakeoffTimeDate.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightRouteDto.getDesAlterLanding(), "yyyy-MM-dd HH:mm:ss"),"MM-dd"));
                    }
                }else {
                    tvTakeoffTitle.setText("变达");
                    tvTakeoffTime.setText("--:--");
                    tvTakeoffTimeDate.setText("");
                }
            }
        }else {
            tvArriveTitle.setText("变达");
            tvArriveTime.setText("--:--");
            tvArriveTimeDate.setText("");
            tvArriveTimePlan.setText("--:--");
        }

        // This airport comes first, then the destination, for example B-C; when only one name is
        // known, that name shows alone.
        if(!StringUtils.isEmpty(departureAirportName) && !StringUtils.isEmpty(arrivedAirportName)){
            tvLine.setText(departureAirportName + "-" + arrivedAirportName);
        }else if(!StringUtils.isEmpty(departureAirportName)){
            tvLine.setText(departureAirportName);
        }else if(!StringUtils.isEmpty(arrivedAirportName)){
            tvLine.setText(arrivedAirportName);
        }else{
            tvLine.setText("");
        }
        // A departure-only flight never shows the not-arrived panel. It shows the takeoff panel
        // once a real takeoff exists, and the arrive panel before that.
        rlNotArrive.setVisibility(View.GONE);
        if (isTakeOff == true) {
            rlArrive.setVisibility(View.GONE);
            rlTakeOff.setVisibility(View.VISIBLE);
        } else {
            rlArrive.setVisibility(View.VISIBLE);
            rlTakeOff.setVisibility(View.GONE);
        }
    }

    /*****
     * 设置前序航班内容
     */
    private void setFlightPrev(){
        // Without a preceding flight, every field shows a placeholder: "--" for text and "--:--"
        // for times.
        FlightPrevDetailDto flightPrevDetailDto = flightDetailDto.getPrevFlightDetailVo();
        if(null == flightPrevDetailDto){
            tvPrevFlightNo.setText("--");
            tvPrevFlightRout.setText("--");
            tvPrevFlightState.setText("--");
            tvPrevFlightPlanDep.setText("--:--");
            tvPrevFlightRealDep.setText("--:--");
            tvPrevFlightPlanArr.setText("--:--");
            tvPrevFlightRealArr.setText("--:--");
        }else{
            FlightPrevDetailDto mflightPrevDetailDto = flightDetailDto.getPrevFlightDetailVo();
            // Each empty field falls back to the same placeholder as the missing-flight case.
            // Non-empty values, including the times, are shown exactly as given.
            tvPrevFlightNo.setText(StringUtils.isEmpty(mflightPrevDetailDto.getFlightNo()) ? "--":mflightPrevDetailDto.getFlightNo());
            tvPrevFlightRout.setText(StringUtils.isEmpty(mflightPrevDetailDto.getRoute()) ? "--":mflightPrevDetailDto.getRoute());
            tvPrevFlightState.setText(StringUtils.isEmpty(mflightPrevDetailDto.getFlightStatus()) ? "--":mflightPrevDetailDto.getFlightStatus());
            tvPrevFlightPlanDep.setText(StringUtils.isEmpty(mflightPrevDetailDto.getPlanDepTime()) ? "--:--":mflightPrevDetailDto.getPlanDepTime());
            tvPrevFlightRealDep.setText(StringUtils.isEmpty(mflightPrevDetailDto.getRealDepTime()) ? "--:--":mflightPrevDetailDto.getRealDepTime());
            tvPrevFlightPlanArr.setText(StringUtils.isEmpty(mflightPrevDetailDto.getPlanArrTime()) ? "--:--":mflightPrevDetailDto.getPlanArrTime());
            tvPrevFlightRealArr.setText(StringUtils.isEmpty(mflightPrevDetailDto.getRealArrTime()) ? "--:--":mflightPrevDetailDto.getRealArrTime());
        }
    }
}
