/*
 * Shows the detail screen for one flight. onCreateView injects the route arguments, binds the
 * views and asks the presenter for the flight detail. It also asks for passenger counts, but only
 * when a departure flight id and the passenger page component both exist. The presenter answers
 * through the View callbacks. On success, flightDetailDto is stored first, because setRoute,
 * setFlightProperty and setFlightPrev all read that shared field to fill the stop list, the
 * property rows and the previous-flight rows. Pull-to-refresh and load-retry both repeat the same
 * request with flightId and type.
 */
package com.galvera.mobile.task.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.base.widget.widget.QDCDottedLineView;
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
import java.util.List;

/**
 * 航班信息详情页
 */
@CreatePresenter(FlightDetailFragmentPresenter.class)
public class FlightDetailDetailFragment extends BaseFragment<FlightDetailFragmentContract.Presenter>
        implements FlightDetailFragmentContract.View {

    /**
     * Filled from the "flightId" argument by the injector. It is read by every flight detail
     * request, so it must be set before onLoadRetry runs.
     */
    @Autowired
    Long flightId;
    /**
     * Passenger counts are requested only when this is non-null and non-zero. Any other value
     * leaves the count rows as the layout defines them.
     */
    @Autowired
    Long deptFlightId;
    /**
     * Passed unchanged, together with flightId, to each detail request. setFlightProperty declares
     * its own local type, which hides this field there.
     */
    @Autowired
    String type;
    /**
     * Decides only whether the shared-flight row is shown. The shared-flight number text is set in
     * every case.
     */
    @Autowired
    boolean shareFlight;
    // 到达航班
    public static final String ARR = "arr";
    // 离开航班
    public static final String DEP = "dep";
    // 是否是共享航班
    public static final String SHARE_FLIGHT = "shareFlight";
    private RecyclerView rvFlightStation;
    private TextView tvFlightNo;
    private MarqueeTextView tvFlightBefore;
    private MarqueeTextView tvFlightThis;
    private MarqueeTextView tvFlightAfter;
    private LinearLayout llFlightThis;
    private TextView tvFlightDate;
    private MarqueeTextView tvCraftSeat;
    private MarqueeTextView tvFlightModel;
    private MarqueeTextView tvFlightGate;
    private MarqueeTextView tvDcrsl;
    private MarqueeTextView tvCkick;
    private TextView tvProperty;
    private MarqueeTextView tvAcrsl;
    private MarqueeTextView tvClose;
    private TextView tvCobt;
    private TextView tvArrStatus;
    private TextView tvArrStatusAbn;
    private TextView tvDepStatus;
    private TextView tvDepStatusAbn;
    private SwipeRefreshLayout srlFlightDetail;
    private NestedScrollView svFlightDetail;
    private MarqueeTextView tvPrevFlightNo;
    private TextView tvPrevFlightPlanArr;
    private TextView tvPrevFlightPlanDep;
    private TextView tvPrevFlightRealArr;
    private TextView tvPrevFlightRealDep;
    private MarqueeTextView tvPrevFlightRout;
    private TextView tvPrevFlightState;
    private MarqueeTextView tvShareFlightNo;
    private LinearLayout llShareFlightNo;
    // 经停列表
    private List<FlightItemRouteDto> list = new ArrayList<>();
    // 经停列表适配器
    private FlightDetailStationAdapter adapter;
    // 航班信息详情
    private FlightDetailDto flightDetailDto;
    //登机人数
    private TextView taskTvBorcntNum;
    //值机人数
    private TextView taskTvCkicntNum;
    //登机未登机布局
    private LinearLayout taskLlBorcntNum;
    //值机未登机布局
    private LinearLayout taskLlCkicntleNum;
    //已值机人数
    private TextView taskTvChecntNum;
    //未登机人数
    private TextView taskTvUnBorcntNum;
    // 登机旅客和值机旅客布局
    private LinearLayout taskLlPeopleNum;
    //虚线
    private QDCDottedLineView taskViewPeopleNum;

    /**
     * The order matters here. inject must run first, because initPeopleNumView and onLoadRetry
     * read the injected ids. svFlightDetail and srlFlightDetail must be bound before onLoadRetry
     * and initListener use them, otherwise the first load is skipped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        View view = inflater.inflate(R.layout.task_fragment_flight_detail, container, false);

        rvFlightStation = view.findViewById(R.id.rv_flight_station);
        tvFlightNo = view.findViewById(R.id.tv_flight_no);
        tvFlightBefore = view.findViewById(R.id.tv_flight_before);
        tvFlightThis = view.findViewById(R.id.tv_flight_this);
        tvFlightAfter = view.findViewById(R.id.tv_flight_after);
        llFlightThis = view.findViewById(R.id.ll_this);
        tvFlightDate = view.findViewById(R.id.tv_flight_date);
        tvCraftSeat = view.findViewById(R.id.tv_craft_seat);
        tvFlightModel = view.findViewById(R.id.tv_flight_model);
        tvFlightGate = view.findViewById(R.id.tv_flight_gate);
        tvDcrsl = view.findViewById(R.id.tv_dcrsl);
        tvCkick = view.findViewById(R.id.tv_ckick);
        tvProperty = view.findViewById(R.id.tv_property);
        tvAcrsl = view.findViewById(R.id.tv_acrsl);
        tvClose = view.findViewById(R.id.tv_close);
        tvCobt = view.findViewById(R.id.tv_cobt);
        tvArrStatus = view.findViewById(R.id.tv_arr_status);
        tvArrStatusAbn = view.findViewById(R.id.tv_arr_status_abn);
        tvDepStatus = view.findViewById(R.id.tv_dep_status);
        tvDepStatusAbn = view.findViewById(R.id.tv_dep_status_abn);
        srlFlightDetail = view.findViewById(R.id.srl_flight_detail);
        svFlightDetail = view.findViewById(R.id.sv_flight_detail);
        tvPrevFlightNo = view.findViewById(R.id.tv_prev_flight_no);
        tvPrevFlightPlanArr = view.findViewById(R.id.tv_prev_plan_arr);
        tvPrevFlightPlanDep = view.findViewById(R.id.tv_prev_plan_dep);
        tvPrevFlightRealArr = view.findViewById(R.id.tv_prev_real_arr);
        tvPrevFlightRealDep = view.findViewById(R.id.tv_prev_real_dep);
        tvPrevFlightRout = view.findViewById(R.id.tv_prev_rout);
        tvPrevFlightState = view.findViewById(R.id.tv_prev_flight_state);
        tvShareFlightNo = view.findViewById(R.id.tv_share_flight);
        llShareFlightNo = view.findViewById(R.id.ll_share_flight);
        // This may start the passenger-count request, so it runs after injection and after
        // mPresenter exists.
        initPeopleNumView(view);
        initRv();
        initListener();
        // The first load goes through the same path as a retry, so it shows the same loading
        // overlay.
        onLoadRetry();
        initViewShow();
        return view;
    }

    /**
     * Visibility is set in both branches, so the row never depends on the layout default.
     */
    private void initViewShow() {
        //如果是共享航班则要显示共享航班行
        if (shareFlight) {
            llShareFlightNo.setVisibility(View.VISIBLE);
        } else {
            llShareFlightNo.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the passenger-count views and then decides whether to fetch counts. For example, with
     * deptFlightId 0, or with no passenger page component registered, it returns without changing
     * visibility or making a request.
     */
    private void initPeopleNumView(View view) {
        taskTvBorcntNum = view.findViewById(R.id.task_tv_borcnt_num);
        taskTvCkicntNum = view.findViewById(R.id.task_tv_ckicnt_num);
        taskLlBorcntNum = view.findViewById(R.id.task_ll_borcnt_num);
        taskLlCkicntleNum = view.findViewById(R.id.task_ll_ckicnt_num);
        taskTvChecntNum = view.findViewById(R.id.task_tv_checnt_num);
        taskTvUnBorcntNum = view.findViewById(R.id.task_tv_un_borcnt_num);
        taskLlPeopleNum = view.findViewById(R.id.task_ll_check_in_people);
        // A null component for that route path means the passenger page is not available in this
        // build, so the counts are not fetched.
        boolean isHasPassenPage = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/guarantee/passengerShow") == null ? false : true;
        // The null test comes before the comparison with 0, so the Long is never unboxed while
        // null.
        if (deptFlightId == null || deptFlightId == 0 || !isHasPassenPage) {
            return;
        }
        //重置下值机信息的显示
        resetPeopleNumVisible();
        // The reply arrives in getPassenCntDtoByDepFlightIdSuccess or
        // getPassenCntDtoByDepFlightIdFail.
        mPresenter.getPassenCntDtoByDepFlightId(deptFlightId);
    }

    /**
     * Forces every count row visible before the data arrives. taskViewPeopleNum is not looked up
     * in initPeopleNumView, so the null check decides whether the dotted line is touched.
     */
    private void resetPeopleNumVisible() {
        taskTvBorcntNum.setVisibility(View.VISIBLE);
        taskTvCkicntNum.setVisibility(View.VISIBLE);
        taskLlBorcntNum.setVisibility(View.VISIBLE);
        taskLlCkicntleNum.setVisibility(View.VISIBLE);
        taskTvChecntNum.setVisibility(View.VISIBLE);
        taskTvUnBorcntNum.setVisibility(View.VISIBLE);
        taskLlPeopleNum.setVisibility(View.VISIBLE);
        if (taskViewPeopleNum != null) {
            taskViewPeopleNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading state over the scroll view and then requests the detail. When called
     * before svFlightDetail is bound, it does nothing.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        if (svFlightDetail != null) {
            showLoading(svFlightDetail, "");
            mPresenter.getFlightDetail(flightId, type);
        }
    }

    /**
     * A refresh sends the request without the loading overlay. Both result callbacks stop the
     * spinner.
     */
    private void initListener() {
        // 列表刷新
        srlFlightDetail.setOnRefreshListener(
                () -> mPresenter.getFlightDetail(flightId, type));
    }

    /**
     * The adapter is given the same list instance that setRoute clears and refills, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlightStation.setLayoutManager(linearLayoutManager);
        adapter = new FlightDetailStationAdapter(getActivity(), list);
        rvFlightStation.setAdapter(adapter);
    }


    /**
     * Stops any running refresh spinner so a failed pull does not keep spinning, then shows the
     * failure state with msg.
     */
    @Override
    public void getFlightDetailError(String msg) {
        if (srlFlightDetail != null && srlFlightDetail.isRefreshing()) {
            srlFlightDetail.setRefreshing(false);
        }
        if (svFlightDetail != null) {
            showLoadFailed(svFlightDetail, msg, "");
        }
    }

    /**
     * The spinner is stopped before any branch, so it ends on both outcomes.
     */
    @Override
    public void getFlightDetailSuccess(FlightDetailDto data) {
        if (srlFlightDetail != null && srlFlightDetail.isRefreshing()) {
            srlFlightDetail.setRefreshing(false);
        }
        // A reply is treated as a failure when it is null or has neither a departure id nor an
        // arrival id. For example, an object with both ids null shows the failure text.
        if (data == null || (data.getDepFlightId() == null && data.getArrFlightId() == null)) {
            // 接口返回数据为空时展示加载失败状态
            getFlightDetailError("航班详情获取失败");
        } else {
            // 接口返回有数据时展示加载成功状态，并刷新数据
            flightDetailDto = data;
            // flightDetailDto must be assigned before these calls, because each one reads it.
            // showLoadSuccess comes last, so the content is revealed only after it is filled.
            setRoute();
            setFlightProperty();
            setFlightPrev();
            showLoadSuccess(svFlightDetail);
        }
    }

    @Override
    public void getPassenCntDtoByDepFlightIdSuccess(PassenCntDto passenCntDto) {
        if (passenCntDto == null) {
            return;
        }
        // Each null count is shown as "-". The "+ \"\"" turns the number into text so setText does
        // not treat it as a resource id.
        taskTvBorcntNum.setText(passenCntDto.getBorcnt() == null ? "-" : passenCntDto.getBorcnt() + "");
        taskTvChecntNum.setText(passenCntDto.getCheCnt() == null ? "-" : passenCntDto.getCheCnt() + "");
        taskTvCkicntNum.setText(passenCntDto.getCkicnt() == null ? "-" : passenCntDto.getCkicnt() + "");
        // The un-boarded figure is getCkicnt minus getBorcnt. For example, getCkicnt 120 and
        // getBorcnt 95 give "25". A null in any of the three counts shows "-".
        if (passenCntDto.getBorcnt() == null || passenCntDto.getCheCnt() == null || passenCntDto.getCkicnt() == null) {
            taskTvUnBorcntNum.setText("-");
        } else {
            //未登机数等于已值机旅客人数-实际登机数
            taskTvUnBorcntNum.setText((passenCntDto.getCkicnt() - passenCntDto.getBorcnt()) + "");
        }
    }

    /**
     * A failure is only logged. The count rows keep what they already show.
     */
    @Override
    public void getPassenCntDtoByDepFlightIdFail(String msg) {
        LogUtil.logError("getPassenCntDtoByDepFlightIdFail", msg);
    }

    /**
     * Fills the before/this/after header from the inbound and outbound route lists. Example:
     * inbound [A,B,C] and outbound [C,D] give before B, this C, after D. Inbound [A,B] alone gives
     * before A and after B with "this" hidden. Outbound [C,D] alone gives before C and after D.
     * When neither list has two entries, the header keeps its earlier text.
     */
    private void setRoute() {
        if (flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 1 &&
                flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 1) {
            //到
            tvFlightBefore.setText(flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size() - 2).getAirportName());
            //本站
            tvFlightThis.setText(flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size() - 1).getAirportName());
            //离场
            tvFlightAfter.setText(flightDetailDto.getOutRouteDtos().get(1).getAirportName());
            llFlightThis.setVisibility(View.VISIBLE);
            tvFlightThis.setVisibility(View.VISIBLE);
        } else if (flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 1) {
            //到
            tvFlightBefore.setText(flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size() - 2).getAirportName());
            //离场
            tvFlightAfter.setText(flightDetailDto.getInRouteDtos().get(flightDetailDto.getInRouteDtos().size() - 1).getAirportName());
            llFlightThis.setVisibility(View.GONE);
            tvFlightThis.setVisibility(View.GONE);
        } else if (flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 1) {
            //到
            tvFlightBefore.setText(flightDetailDto.getOutRouteDtos().get(0).getAirportName());
            //离场
            tvFlightAfter.setText(flightDetailDto.getOutRouteDtos().get(1).getAirportName());
            llFlightThis.setVisibility(View.GONE);
            tvFlightThis.setVisibility(View.GONE);
        }
        // Cleared before refilling so that a refresh does not duplicate stops.
        list.clear();
        //经停路由信息，到港与离港是分别分隔开的
        if (flightDetailDto.getInRouteDtos() != null && flightDetailDto.getInRouteDtos().size() > 1) {
            List<FlightItemRouteDto> inRouteDtos = flightDetailDto.getInRouteDtos();
            for (int x = 0; x < inRouteDtos.size(); x++) {
                //设置类型，是到港还是离港
                if (x == 0) {
                    FlightItemRouteDto f = (FlightItemRouteDto) inRouteDtos.get(x).clone();
                    f.setType(DEP);
                    list.add(f);
                } else if (x == inRouteDtos.size() - 1) {
                    FlightItemRouteDto f = (FlightItemRouteDto) inRouteDtos.get(x).clone();
                    f.setType(ARR);
                    list.add(f);
                } else {
                    //到
                    FlightItemRouteDto arr = (FlightItemRouteDto) inRouteDtos.get(x).clone();
                    arr.setType(ARR);
                    list.add(arr);
                    //离
                    FlightItemRouteDto f = (FlightItemRouteDto) inRouteDtos.get(x).clone();
                    f.setType(DEP);
                    list.add(f);
                }
            }
        }
        // Outbound rows are appended after the inbound ones. For example, inbound [A,B,C] with
        // outbound [C,D] yields A dep, B arr, B dep, C arr, C dep, D arr, so the shared station
        // appears twice.
        if (flightDetailDto.getOutRouteDtos() != null && flightDetailDto.getOutRouteDtos().size() > 1) {
            List<FlightItemRouteDto> outRouteDtos = flightDetailDto.getOutRouteDtos();
            for (int x = 0; x < outRouteDtos.size(); x++) {
                //设置类型，是到港还是离港
                if (x == 0) {
                    FlightItemRouteDto f = (FlightItemRouteDto) outRouteDtos.get(x).clone();
                    f.setType(DEP);
                    list.add(f);
                } else if (x == outRouteDtos.size() - 1) {
                    FlightItemRouteDto f = (FlightItemRouteDto) outRouteDtos.get(x).clone();
                    f.setType(ARR);
                    list.add(f);
                } else {
                    //到
                    FlightItemRouteDto arr = (FlightItemRouteDto) outRouteDtos.get(x).clone();
                    arr.setType(ARR);
                    list.add(arr);
                    //离
                    FlightItemRouteDto f = (FlightItemRouteDto) outRouteDtos.get(x).clone();
                    f.setType(DEP);
                    list.add(f);
                }
            }
        }
        // adapter is set in initRv, so this guard only matters if the route is filled before
        // initRv runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Chooses a code from which flight ids are present and gives it to the FlightListTextUtils
     * helpers. Both ids give "ADDSP", only arrival gives "ADSP", and only departure gives "DDSP".
     * Neither stays "", which getFlightDetailSuccess already rules out.
     */
    private void setFlightProperty() {
        if (flightDetailDto == null) {
            return;
        }
        String type = "";
        if (flightDetailDto.getArrFlightId() != null && flightDetailDto.getDepFlightId() != null) {
            type = "ADDSP";
        } else if (flightDetailDto.getArrFlightId() != null) {
            type = "ADSP";
        } else if (flightDetailDto.getDepFlightId() != null) {
            type = "DDSP";
        }

        tvFlightNo.setText(FlightListTextUtils.getFlightNo(flightDetailDto.getInFlightNoOptionalVo(),
                flightDetailDto.getOutFlightNoOptionalVo(), type));

        tvFlightDate.setText(FlightListTextUtils.getFlightDate(flightDetailDto.getArrFlyDate(),
                flightDetailDto.getDepFlyDate(), type));
        // Every empty text field falls back to "--" so that a row is never left blank.
        tvCraftSeat.setText(StringUtils.isEmpty(flightDetailDto.getCraftSeatName()) ? "--" : flightDetailDto.getCraftSeatName());
        tvFlightModel.setText(StringUtils.isEmpty(flightDetailDto.getCraftModelName()) ? "--" : flightDetailDto.getCraftModelName());
        tvFlightGate.setText(StringUtils.isEmpty(flightDetailDto.getGateName()) ? "--" : flightDetailDto.getGateName());
        // Removes at most one trailing comma. For example, "A1,A2," becomes "A1,A2".
        tvDcrsl.setText(StringUtils.isEmpty(flightDetailDto.getDcrslName()) ? "--" : flightDetailDto.getDcrslName().endsWith(",") ? flightDetailDto.getDcrslName().substring(0,flightDetailDto.getDcrslName().length()-1) : flightDetailDto.getDcrslName());
        // Gets the same single trailing-comma trim as the field above.
        tvCkick.setText(StringUtils.isEmpty(flightDetailDto.getCkicName()) ? "--" : flightDetailDto.getCkicName().endsWith(",") ? flightDetailDto.getCkicName().substring(0,flightDetailDto.getCkicName().length()-1) : flightDetailDto.getCkicName());
        tvProperty.setText(FlightListTextUtils.getProperty(flightDetailDto.getArrRegionName(),
                flightDetailDto.getDepRegionName(), type));
        tvAcrsl.setText(StringUtils.isEmpty(flightDetailDto.getAcrslName()) ? "--" : flightDetailDto.getAcrslName());
        // Parses the server form yyyy-MM-dd HH:mm:ss and shows it as MM-dd HH:mm, dropping the
        // year and the seconds. An empty value shows "--:--".
        tvClose.setText(StringUtils.isEmpty(flightDetailDto.getCloseDoorTime()) ? "--:--" :
                DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightDetailDto.getCloseDoorTime(), "yyyy-MM-dd HH:mm:ss"),
                        "MM-dd HH:mm"));
        // Uses the same parse-and-reformat path as the close-door time.
        tvCobt.setText(!StringUtils.isEmpty(flightDetailDto.getCobt()) ?
                DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightDetailDto.getCobt(), "yyyy-MM-dd HH:mm:ss"),
                        "MM-dd HH:mm") : "--:--");
        tvArrStatus.setText(StringUtils.isEmpty(flightDetailDto.getArrStatusName()) ? "--" : flightDetailDto.getArrStatusName());
        tvArrStatusAbn.setText(StringUtils.isEmpty(flightDetailDto.getArrAbnStatusName()) ? "--" : flightDetailDto.getArrAbnStatusName());
        tvDepStatus.setText(StringUtils.isEmpty(flightDetailDto.getDepStatusName()) ? "--" : flightDetailDto.getDepStatusName());
        tvDepStatusAbn.setText(!StringUtils.isEmpty(flightDetailDto.getDepAbnStatusName()) ? flightDetailDto.getDepAbnStatusName() : "--");
        // Always filled from both shared-flight lists. Whether it is seen depends on shareFlight
        // in initViewShow.
        tvShareFlightNo.setText(FlightListTextUtils.getConnShareFlightNo(flightDetailDto.getInShareFlightNoOptionalVos(),flightDetailDto.getOutShareFlightNoOptionalVos()));
    }

    /**
     * Fills the previous-flight rows. With no previous flight, every row is reset to a placeholder
     * so that values from an earlier refresh are overwritten.
     */
    private void setFlightPrev() {
        if (flightDetailDto.getPrevFlightDetailVo() == null) {
            tvPrevFlightNo.setText("--");
            tvPrevFlightRout.setText("--");
            tvPrevFlightState.setText("--");
            tvPrevFlightPlanDep.setText("--:--");
            tvPrevFlightRealDep.setText("--:--");
            tvPrevFlightPlanArr.setText("--:--");
            tvPrevFlightRealArr.setText("--:--");

        } else {
            // These times are shown exactly as received, without the reformatting used for the
            // close-door time and cobt.
            FlightPrevDetailDto prevFlightDetailVo = flightDetailDto.getPrevFlightDetailVo();
            tvPrevFlightNo.setText(StringUtils.isEmpty(prevFlightDetailVo.getFlightNo()) ? "--" : prevFlightDetailVo.getFlightNo());
            tvPrevFlightRout.setText(StringUtils.isEmpty(prevFlightDetailVo.getRoute()) ? "--" : prevFlightDetailVo.getRoute());
            tvPrevFlightState.setText(!StringUtils.isEmpty(prevFlightDetailVo.getFlightStatus()) ? prevFlightDetailVo.getFlightStatus() : "--");
            tvPrevFlightPlanDep.setText(StringUtils.isEmpty(prevFlightDetailVo.getPlanDepTime()) ? "--:--" : prevFlightDetailVo.getPlanDepTime());
            tvPrevFlightRealDep.setText(StringUtils.isEmpty(prevFlightDetailVo.getRealDepTime()) ? "--:--" : prevFlightDetailVo.getRealDepTime());
            tvPrevFlightPlanArr.setText(StringUtils.isEmpty(prevFlightDetailVo.getPlanArrTime()) ? "--:--" : prevFlightDetailVo.getPlanArrTime());
            tvPrevFlightRealArr.setText(!StringUtils.isEmpty(prevFlightDetailVo.getRealArrTime()) ? prevFlightDetailVo.getRealArrTime() : "--:--");
        }
    }
}
