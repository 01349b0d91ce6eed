/*
 * Shows a user's flights either as a table with a horizontally synced header or as cards, narrowed
 * by five label tabs and a hide-departed chip. onCreateView binds views, reads userId and the
 * hide-departed preference, wires tabs and list listeners, starts polling and calls onLoadRetry.
 * The first load fetches the view filter, and its success callback builds the adapter through
 * setShowType before it requests flights. Every request asks the presenter for the first size
 * rows, so load-more enlarges size and getFlightListSuccess refills the shared flightList in
 * place. A timer re-requests the list every refreshInterval seconds while the list is on screen
 * and untouched, and FlightSortListener reaches into the fragment's package fields to reset and
 * reload it.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.chip.Chip;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DensityUtil;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.widget.BoldTransitionPagerTitleView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.FlightCardAdapter;
import com.galvera.mobile.task.adapter.FlightListContentAdapter;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightViewFilterItemDto;
import com.galvera.mobile.task.contract.FlightContract;
import com.galvera.mobile.task.presenter.FlightPresenter;
import com.galvera.mobile.task.ui.custom.DoubleClickListener;
import com.galvera.mobile.task.ui.custom.TaskFlightListHorizontalScrollView;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.TaskHttpConfig;
import com.galvera.mobile.task.util.TaskSPHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Implements the presenter's view callbacks; getFlightViewFilterSuccess, getFlightListSuccess and
 * getFlightListError are where loaded data enters the fragment.
 */
@Route(path = TaskRc.FlightFragment)
@CreatePresenter(FlightPresenter.class)
public class FlightFragment extends BaseFragment<FlightContract.Presenter> implements FlightContract.View {


    /**
     * Either "TaskIndexFragment_List" or "TaskIndexFragment_Card" picks an adapter in setShowType;
     * with any other value no adapter is built and the adapter notifications below are skipped.
     */
    String showType;

    /**
     * Filled in initData from the settings provider; every TaskSPHelper read or write and every
     * presenter request is keyed by it.
     */
    String userId;


    /**
     * 筛选切换的参数
     */
    public static final String SHARE_FLIGHT = "shareFlight";
    public static final String HIDE_SIA = "hideSia";
    /**
     * Static, so the route injector's last write is shared by all instances; initTopView reads
     * both flags when it lays out the table header.
     */
    public static boolean shareFlight;
    public static boolean hideSia;



    /*航班数据的参数*/
    public static final String TYPE_ADSP = "ADSP";
    /**
     * Values of flightType, which each tab sets and each list request sends; FlightSortListener
     * compares against them to pick which sort preference to store.
     */
    public static final String TYPE_DDSP = "DDSP";
    public static final String TYPE_ADDSP = "ADDSP";
    public static final String TYPE_VIP = "VIP";
    public static final String TYPE_DEP = "DEP";
    public static final String TYPE_FOLLOW = "FOLLOW";
    /**
     * Same key the generated injector reads the show type argument from.
     */
    public static final String AUTO_SHOWTYPE = "showType";


    /*航班查询、航班排序、隐藏已起飞航班*/
    private CardView cvFlightSearch;
    private CardView cvFlightSort;
    /**
     * Shown only on the all, arrival and departure tabs; its checked state mirrors hideDep.
     */
    private Chip chipDepHide;

    /**
     * No ViewPager drives this indicator, so the tab click handler moves it itself with
     * onPageSelected and onPageScrolled.
     */
    private MagicIndicator miFlight;

    /*顶部项目控件*/
    private TextView tvFlightNo;
    /**
     * Table header cells; initTopView shows each one only when the stored list filter text
     * contains its keyword, and the same text is handed to FlightListContentAdapter.
     */
    private TextView tvTaskoff;
    private TextView tvArrive;
    private TextView tvStatus;
    private TextView tvStatusAbnormal;
    private TextView tvCloseDoor;
    private TextView tvOpenDoor;
    private TextView tvPickUp;
    private TextView tvDeparture;
    private TextView tvBoardingStart;
    private TextView tvBoardingEnd;
    private TextView tvProperty;
    private TextView tvGate;
    private TextView tvSeat;
    private TextView tvModel;
    private TextView tvNumber;
    private TextView tvBaggageExtract;
    private TextView tvBaggageSorting;
    private TextView tvLine;
    private TextView tvCompany;
    private TextView tvCobt;
    private LinearLayout llShareFlight;


    /**
     * Header row of the table layout: hidden in card mode, and a double tap on it scrolls the list
     * back to the top.
     */
    private LinearLayout llFlightListTop;
    /**
     * Public; FlightSortListener also clears it through the adapters and restarts its refresh.
     */
    public QDCRecyclerView rvFlightListContent;
    /**
     * Horizontal scroller of the header; initListRv keeps its offset and each row's scroller equal
     * in both directions.
     */
    private TaskFlightListHorizontalScrollView svFlightTop;


    /*设置航班类型的参数*/
    String flightType = TYPE_ADDSP;
    /*设置保障的参数*/
    String dispatchType = "";


    /**
     * Loaded per user in initData, flipped by chipDepHide and written back, and sent with every
     * flight list request, including on tabs where the chip is hidden.
     */
    private boolean hideDep;

    private boolean hasTask = false;
    /**
     * 设置默认要加载多少条数据
     */
    private Integer defaultSize = 20;
    /**
     * Row count of the previous successful load; an unchanged count on a user-driven load is taken
     * as the end of the list. Reset to 0 on refresh and retry.
     */
    private Integer lastFlightListSize = 0;
    /**
     * Total rows requested in one call, not a page size: refresh and retry set it to defaultSize
     * and each load-more adds defaultSize, so with 20 the requests go 20, 40, 60.
     */
    private int size;
    /**
     * Polling subscription; disposed before a new timer starts and in onDestroy.
     */
    private Disposable disposable;

    /**
     * Tab labels; a tab's position indexes this list, and the click handler compares the label
     * text to choose flightType.
     */
    private List<String> title = new ArrayList<>();
    /**
     * Backing list passed to both adapters; loads, tab switches, the chip and FlightSortListener
     * clear and refill it in place rather than reassigning it.
     */
    final List<FlightItemDto> flightList = new ArrayList<>();
    FlightCardAdapter flightCardAdapter;
    FlightListContentAdapter flightListContentAdapter;
    RecyclerView.ItemDecoration itemDecoration;


    /**
     * Column keyword text from the stored view filter, read in initTopView and given to the list
     * adapter.
     */
    private String typeListShowText;
    /**
     * Visibility flag set by onResume, onPause, onHiddenChanged and setUserVisibleHint;
     * isVisibleToUser combines it with an on-screen check.
     */
    private boolean isVisible;
    /**
     * Time of the last scroll or timer restart; a poll tick is skipped unless a full
     * refreshInterval has passed since then.
     */
    private long lastTouchTime;
    /**
     * Null when the flight work component is absent from the root tree, in which case item taps
     * open nothing.
     */
    private Component componentRouteFlightDetail;
    /**
     * True until the view filter has loaded; onLoadRetry uses it to fetch the filter first instead
     * of the flight list.
     */
    private Boolean isFirst = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.task_fragment_flight, container, false);
        llFlightListTop = root.findViewById(R.id.ll_flight_list_top);
        rvFlightListContent = root.findViewById(R.id.rv_flight_list_content);
        svFlightTop = root.findViewById(R.id.sv_flight_top);

        cvFlightSearch = root.findViewById(R.id.cv_flight_search);
        cvFlightSort = root.findViewById(R.id.cv_flight_sort);
        miFlight = root.findViewById(R.id.mi_flight);
        chipDepHide = root.findViewById(R.id.chip_dep_hide);
        tvFlightNo = root.findViewById(R.id.tv_flight_no);
        tvTaskoff = root.findViewById(R.id.tv_taskoff);
        tvArrive = root.findViewById(R.id.tv_arrive);
        tvStatus = root.findViewById(R.id.tv_status);
        tvStatusAbnormal = root.findViewById(R.id.tv_status_abnormal);
        tvSeat = root.findViewById(R.id.tv_seat);
        tvCloseDoor = root.findViewById(R.id.tv_close_door);
        tvOpenDoor = root.findViewById(R.id.tv_open_door);
        tvPickUp = root.findViewById(R.id.tv_pick_up);
        tvDeparture = root.findViewById(R.id.tv_departure);
        tvBoardingStart = root.findViewById(R.id.tv_boarding_start);
        tvBoardingEnd = root.findViewById(R.id.tv_boarding_end);
        tvGate = root.findViewById(R.id.tv_gate);
        tvCobt = root.findViewById(R.id.tv_cobt);
        tvModel = root.findViewById(R.id.tv_model);
        tvNumber = root.findViewById(R.id.tv_number);
        tvBaggageSorting = root.findViewById(R.id.tv_baggage_sorting);
        tvBaggageExtract = root.findViewById(R.id.tv_baggage_extract);
        tvCompany = root.findViewById(R.id.tv_company);
        llShareFlight = root.findViewById(R.id.ll_share_flight);
        tvProperty = root.findViewById(R.id.tv_property);
        tvLine = root.findViewById(R.id.tv_line);

        // Must run first: the steps after it read userId or hideDep.
        initData();
        initTabLayout();
        initRv();
        // initData has loaded hideDep by now, so the chip shows the stored per-user choice.
        chipDepHide.setChecked(hideDep);
        initListener();
        // Null lets the timer read the user's refresh preference; callers passing true or false
        // override it.
        initFlightInterval(null);
        // Starts the first load; because isFirst is still true this fetches the view filter, and
        // the adapter is built only when that succeeds.
        onLoadRetry();


        componentRouteFlightDetail= ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork");
        Component componentRouteFlightQuery= ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightQuery");
        if(componentRouteFlightQuery!=null){
            //查询功能不可用时需要隐藏查询入口
            cvFlightSearch.setVisibility(View.VISIBLE);
        } else {
            cvFlightSearch.setVisibility(View.GONE);
        }


        return root;
    }

    private void initData() {
        // The provider result is cast straight to String before it is used as the per-user key.
        userId = (String) ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation()).syncExecute(9, null);
        /*是否隐藏已起飞的航班*/
        hideDep = TaskSPHelper.getHideDep(userId);
    }

    /**
     * 初始化航班的tablayout
     */
    private void initTabLayout() {
        // Display order is all, arrival, departure, follow, VIP; the click handler maps by text,
        // so reordering here only moves tabs.
        title.add(getString(R.string.task_fligh_list_property_all));
        title.add(getString(R.string.task_fligh_list_property_arr));
        title.add(getString(R.string.task_fligh_list_property_dep));
        title.add(getString(R.string.task_fligh_list_property_follow));
        title.add(getString(R.string.task_fligh_list_property_vip));

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new BoldTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title.get(position));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color959899));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setOnClickListener(v -> {
                    // Compares the tapped label with each string resource rather than switching on
                    // position; for example position 2 matches the departure label and yields
                    // TYPE_DDSP.
                    if (title.get(position).equals(FlightFragment.this.getString(R.string.task_fligh_list_property_all))) {
                        flightType = TYPE_ADDSP;
                        chipDepHide.setVisibility(View.VISIBLE);
                        QDCAnalyseManager.onFrequencyEventTrigger("点击航班-全部", "event_xtbz_flight_list_all");
                    } else if (title.get(position).equals(FlightFragment.this.getString(R.string.task_fligh_list_property_arr))) {
                        flightType = TYPE_ADSP;
                        chipDepHide.setVisibility(View.VISIBLE);
                        QDCAnalyseManager.onFrequencyEventTrigger("点击航班-进港", "event_xtbz_flight_list_arr");
                    } else if (title.get(position).equals(FlightFragment.this.getString(R.string.task_fligh_list_property_dep))) {
                        flightType = TYPE_DDSP;
                        chipDepHide.setVisibility(View.VISIBLE);
                        QDCAnalyseManager.onFrequencyEventTrigger("点击航班-出港", "event_xtbz_flight_list_dep");
                    } else if (title.get(position).equals(FlightFragment.this.getString(R.string.task_fligh_list_property_follow))) {
                        flightType = TYPE_FOLLOW;
                        // Follow and VIP hide the chip, but the last hideDep value is still sent
                        // with their requests.
                        chipDepHide.setVisibility(View.GONE);
                        QDCAnalyseManager.onFrequencyEventTrigger("点击航班-关注", "event_xtbz_flight_list_follow");
                    } else if (title.get(position).equals(FlightFragment.this.getString(R.string.task_fligh_list_property_vip))) {
                        flightType = TYPE_VIP;
                        chipDepHide.setVisibility(View.GONE);
                        QDCAnalyseManager.onFrequencyEventTrigger("点击航班-要客", "event_xtbz_flight_list_vip");
                    }

                    /*选择完tab之后取消之前已经发送的网络请求*/
                    mPresenter.cancelRequest(TaskHttpConfig.TASK_URL_FLIGHT_LIST);
                    // Stops any refresh or load-more animation left running by the cancelled
                    // request, then empties the shared list before the adapter is rebuilt.
                    stopRvLoading();
                    flightList.clear();

                    /*重新设置list和card的数据*/
                    setShowType(showType);

                    // Starts the list widget's refresh for the newly chosen flightType.
                    rvFlightListContent.startRefresh();
                    /*设置tab联动圆点*/
                    miFlight.onPageSelected(position);
                    // A zero offset places the indicator exactly on the tapped tab.
                    miFlight.onPageScrolled(position, 0, 0);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 25dp line under the tab instead of sizing it to the
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(getActivity().getResources().getColor(R.color.colorPrimary));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        miFlight.setNavigator(commonNavigator);
    }

    /**
     * 初始化航班列表的rv
     */
    private void initRv() {
        rvFlightListContent.setRefreshEnable(true);
        rvFlightListContent.setLoadMoreEnable(true);


        // Pull-to-refresh starts over: lastFlightListSize goes back to 0 and size to defaultSize,
        // so the first result counts as the end of the list only when it is empty.
        rvFlightListContent.setOnRefreshListener(() -> {

            //如果刷新,新增加载资源
            lastFlightListSize = 0;
            /*下拉刷新初始化加载的查询条数*/
            size = defaultSize;
            // The final false marks a user-driven load; the polling tick passes true.
            mPresenter.getFlightList(size, userId, flightType, hideDep, false);
        });

        rvFlightListContent.setOnLoadMoreListener(() -> {
            //如果加载更多,新增加载资源
            size += defaultSize;
            // Asks again for all rows up to the new size; getFlightListSuccess then replaces
            // flightList's contents with the longer result.
            mPresenter.getFlightList(size, userId, flightType, hideDep, false);
        });

        rvFlightListContent.setOnErrorListener(() -> {
            //点击空布局  重试
            rvFlightListContent.onLoadMore();
            mPresenter.getFlightList(size, userId, flightType, hideDep, false);

        });
        rvFlightListContent.setOnNoMoreListener(() -> {
            // Tapping the no-more footer opens the filter screen; the route is resolved to an
            // Intent so that the parent fragment can start it for a result.
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/FlightFilterActivity").withString("type", "FlightFilterActivity_flight");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(FlightFragment.this.getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            if (FlightFragment.this.getParentFragment() != null) {
                // Started from the parent fragment with request code 7864, so the result goes to
                // the parent rather than this fragment's onActivityResult; with no parent nothing
                // opens.
                FlightFragment.this.getParentFragment().startActivityForResult(intent, 7864);
            }
        });
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Retry is a fresh first load, like pull-to-refresh.
        lastFlightListSize = 0;
        /*点击重试之后需要显示loading界面*/
        showLoading(rvFlightListContent.getRecyclerView(), "");
        size = defaultSize;
        // Anything but an explicit false, null included, fetches the view filter first.
        if (isFirst != null && !isFirst) {
            mPresenter.getFlightList(size, userId, flightType, hideDep, false);
        } else {
            mPresenter.getFlightViewFilter(userId);
        }
    }

    private void initTopView() {
        // Each header cell is kept when typeListShowText contains its keyword as a substring, so
        // order and separators in the stored text do not matter.
        typeListShowText = TaskSPHelper.getFlightViewFilter(userId).getTypeListShowText();
        tvFlightNo.setVisibility(typeListShowText.contains("航班") ? View.VISIBLE : View.GONE);
        tvTaskoff.setVisibility(typeListShowText.contains("起飞") ? View.VISIBLE : View.GONE);
        tvArrive.setVisibility(typeListShowText.contains("到达") ? View.VISIBLE : View.GONE);
        tvSeat.setVisibility(typeListShowText.contains("机位") ? View.VISIBLE : View.GONE);
        tvCobt.setVisibility(typeListShowText.contains("COBT") ? View.VISIBLE : View.GONE);
        tvModel.setVisibility(typeListShowText.contains("机型") ? View.VISIBLE : View.GONE);
        tvProperty.setVisibility(typeListShowText.contains("属性") ? View.VISIBLE : View.GONE);
        tvLine.setVisibility(typeListShowText.contains("航线") ? View.VISIBLE : View.GONE);
        tvStatus.setVisibility(typeListShowText.contains("状态") ? View.VISIBLE : View.GONE);
        tvStatusAbnormal.setVisibility(typeListShowText.contains("异常") ? View.VISIBLE : View.GONE);
        tvCloseDoor.setVisibility(typeListShowText.contains("关舱门") ? View.VISIBLE : View.GONE);
        tvOpenDoor.setVisibility(typeListShowText.contains("开舱门") ? View.VISIBLE : View.GONE);
        tvPickUp.setVisibility(typeListShowText.contains("上客") ? View.VISIBLE : View.GONE);
        tvDeparture.setVisibility(typeListShowText.contains("下客") ? View.VISIBLE : View.GONE);
        tvBoardingStart.setVisibility(typeListShowText.contains("登机开始") ? View.VISIBLE : View.GONE);
        tvBoardingEnd.setVisibility(typeListShowText.contains("登机结束") ? View.VISIBLE : View.GONE);
        tvGate.setVisibility(typeListShowText.contains("登机口") ? View.VISIBLE : View.GONE);
        tvBaggageSorting.setVisibility(typeListShowText.contains("分拣") ? View.VISIBLE : View.GONE);
        tvBaggageExtract.setVisibility(typeListShowText.contains("提取") ? View.VISIBLE : View.GONE);

        // Both static flags come from the route arguments.
        llShareFlight.setVisibility(shareFlight ? View.VISIBLE : View.GONE);
        // The company column needs the keyword and hideSia to be false.
        tvCompany.setVisibility(!hideSia && typeListShowText.contains("航司") ? View.VISIBLE : View.GONE);

    }


    /**
     * 通过外部传入的showType来设置启动的布局
     *
     * @param showType
     */
    void setShowType(String showType) {
        // Called on the first view filter success and on every tab tap; each call builds a new
        // adapter over flightList with freshly read filter settings.
        this.showType = showType;
        // Returns the header's horizontal scroll to the start before the list is rebuilt.
        if (svFlightTop != null) svFlightTop.scrollTo(0, 0);
        //判断showType的类型设置相应的rv
        if (showType.equals("TaskIndexFragment_List")) {//航班展示
            initListRv();
        } else if (showType.equals("TaskIndexFragment_Card")) {//航班卡片展示
            initCardRv();
        }

    }


    private void initListener() {
        //点击航班查询调起新的航班查询界面
        cvFlightSearch.setOnClickListener(v -> {
            // Forwards the current show type to the flight query route.
            ARouter.getInstance().build("/flightGuarantee/flightQuery").withString("showType", showType).navigation();
        });
        //点击航班排序调起航班排序的弹窗
        cvFlightSort.setOnClickListener(v -> {
            // The chosen sort is handled by FlightSortListener, which stores it per user and
            // reloads this fragment.
            DialogUtils.showFlightSortSheetDialog(this, userId, flightType, new FlightSortListener(this));

        });

        /*隐藏已起飞航班的开关*/
        chipDepHide.setOnClickListener(v -> {
            //设置隐藏已起飞航班先取消掉请求在清理数据重新加载
            mPresenter.cancelRequest(TaskHttpConfig.TASK_URL_FLIGHT_LIST);
            stopRvLoading();
            flightList.clear();
            // Notifying now empties the visible rows before the reload returns.
            if (showType.equals("TaskIndexFragment_List")) {
                flightListContentAdapter.notifyDataSetChanged();
            } else if (showType.equals("TaskIndexFragment_Card")) {
                flightCardAdapter.notifyDataSetChanged();
            }
            // Read after the click, so this is the new checked state.
            hideDep = chipDepHide.isChecked();
            if (hideDep) {
                QDCAnalyseManager.onFrequencyEventTrigger("打开隐藏已飞航班", "event_xtbz_flight_hide");
            } else {
                QDCAnalyseManager.onFrequencyEventTrigger("关闭隐藏已飞航班", "event_xtbz_flight_show");
            }
            // Saved per user so initData restores it next time.
            TaskSPHelper.setHideDep(userId, hideDep);
            rvFlightListContent.startRefresh();
        });
    }

    /*设置航班列表的轮询刷新*/
    public long refreshInterval = 30;

    public void initFlightInterval(Boolean isReceive) {
        // Cancelling the previous timer first keeps at most one poll running when this is called
        // again.
        if (disposable != null)
            disposable.dispose();
        // Counts as a touch, so the first tick after a restart waits a full interval of idleness.
        lastTouchTime = System.currentTimeMillis();
        // Null means use the stored user preference; true or false from a caller wins over it.
        boolean isSetting = isReceive == null ? TaskSPHelper.getFlightListRefresh(userId) : isReceive;
        if (isSetting) {
            // First emission after one interval, then one per interval; ticks are handled on the
            // main thread.
            disposable = Observable.interval(refreshInterval * 1000, refreshInterval * 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aLong) -> {
                        // Ticks while the fragment is hidden or off screen do nothing.
                        if (!isVisibleToUser()) return;
                        // Skips a tick while the user has scrolled recently: with 30 s, a scroll
                        // at 10 s blocks the tick at 30 s (20 s idle), and the tick at 60 s polls
                        // (50 s idle).
                        if (System.currentTimeMillis() - lastTouchTime > refreshInterval * 1000) {
                            // Reuses the current size so a list grown by load-more keeps its
                            // length, and true marks this as a poll.
                            mPresenter.getFlightList(size, userId, flightType, hideDep, true);
                        }
                    });
        }
    }

    //卡片展示航班列表
    void initCardRv() {
        // Cards have no table header.
        llFlightListTop.setVisibility(View.GONE);
        List<String> showType = new ArrayList<>();
        // Keeps the names of filter items that are both selected and selectable; a null flag
        // counts as not set.
        for (FlightViewFilterItemDto flightViewFilterItemDto : TaskSPHelper.getFlightViewFilter(userId).getTypeCardShow()) {
            if (flightViewFilterItemDto.getSelect() != null && flightViewFilterItemDto.getSelect() && flightViewFilterItemDto.getCanSelect() != null && flightViewFilterItemDto.getCanSelect()) {
                showType.add(flightViewFilterItemDto.getName());
            }
        }
        flightCardAdapter = new FlightCardAdapter(getActivity(), flightList, showType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlightListContent.getRecyclerView().setLayoutManager(linearLayoutManager);
        rvFlightListContent.setAdapter(flightCardAdapter);
        // Keeps up to 20 off-screen card views bound for reuse.
        rvFlightListContent.getRecyclerView().setItemViewCacheSize(20);
        flightCardAdapter.setOnClickListener((position) -> {
            navigationFlightDetailActivity(position);
        });
    }


    private void navigationFlightDetailActivity(int position) {
        // Opens nothing when the detail component is absent or the position is outside flightList,
        // such as a tap on a row of a list that was just cleared.
        if (componentRouteFlightDetail != null) {
            if (position >= 0 && flightList.size() > position) {
                // The tapped item goes along whole, with its stage code as the type.
                Postcard postcard = ARouter.getInstance().build("/flightGuarantee/flightList/flightWork")
                        .withSerializable("flightItemDto", flightList.get(position))
                        .withString("type", flightList.get(position).getStageCode());
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(this.getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                // Request code 1241 is handled in onActivityResult to decide whether to reload.
                startActivityForResult(intent, 1241);
            }
        }
    }

    //列表展示航班数据
    void initListRv() {
        llFlightListTop.setVisibility(View.VISIBLE);
        // Runs before the adapter is made because it sets typeListShowText.
        initTopView();
        rvFlightListContent.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFlightListContent.getRecyclerView().setHasFixedSize(true);
        flightListContentAdapter = new FlightListContentAdapter(getActivity(), flightList, typeListShowText);
        rvFlightListContent.setAdapter(flightListContentAdapter);
        //移除已有的ItemDecoration
        if (rvFlightListContent.getRecyclerView().getItemDecorationCount() == 1) {
            rvFlightListContent.getRecyclerView().removeItemDecoration(itemDecoration);
        }
        // A row's horizontal scroll counts as a touch and moves the header to the same offset.
        flightListContentAdapter.setOnContentScrollListener((scrollX) -> {
            lastTouchTime = System.currentTimeMillis();
            if (svFlightTop != null) svFlightTop.scrollTo(scrollX, 0);
        });
        // On each vertical scroll the rows held by the adapter are set to its stored offset, so
        // rows bound during the scroll line up with the others.
        rvFlightListContent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastTouchTime = System.currentTimeMillis();
                List<FlightListContentAdapter.ViewHolder> viewHolderCacheList = flightListContentAdapter.getViewHolderCacheList();
                if (viewHolderCacheList == null) return;
                int size = viewHolderCacheList.size();
                for (int i = 0; i < size; i++) {
                    viewHolderCacheList.get(i).svFlight.scrollTo(flightListContentAdapter.getOffestX(), 0);
                }
            }
        });

        // Dragging the header moves every cached row to the header's offset.
        svFlightTop.setOnCustomScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            List<FlightListContentAdapter.ViewHolder> viewHolderCacheList = flightListContentAdapter.getViewHolderCacheList();
            if (viewHolderCacheList == null) return;
            int size = viewHolderCacheList.size();
            for (int i = 0; i < size; i++) {
                viewHolderCacheList.get(i).svFlight.scrollTo(scrollX, 0);
            }
        });
        //给Item添加点击事件
        flightListContentAdapter.setOnClickListener(new FlightListContentAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {
                navigationFlightDetailActivity(position);
            }
        });

        llFlightListTop.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                rvFlightListContent.getRecyclerView().smoothScrollToPosition(0);
            }
        });

    }


    //获取航班列表数据失败
    @Override
    public void getFlightListError(String s) {
        //让rv停止加载
        this.stopRvLoading();
        // The view may already be gone when a late callback arrives.
        if (rvFlightListContent == null) return;
        // A size equal to defaultSize means a first load from refresh, retry or the filter
        // callback, or a poll at that size, so the whole list area shows the failure view; a
        // failed load-more only shows an error on the list.
        if (size == defaultSize)
            showLoadFailed(rvFlightListContent.getRecyclerView(), s, "");
        else
            rvFlightListContent.onError(s);
    }


    /*停止QDCRecyclerView加载的动画*/
    public void stopRvLoading() {
        // Each check guards both a destroyed view and a widget that is not loading.
        if (rvFlightListContent != null && rvFlightListContent.isLoadingMore()) {
            rvFlightListContent.stopLoadingMore();
        }
        if (rvFlightListContent != null && rvFlightListContent.isRefreshing()) {
            rvFlightListContent.stopRefresh();
        }
    }

    //获取航班列表成功
    @Override
    public void getFlightListSuccess(List<FlightItemDto> flightItemDtoList, boolean bool) {
        stopRvLoading();
        // Replaced in place, never appended, since each request asks for every row up to size.
        flightList.clear();
        flightList.addAll(flightItemDtoList);
        // A load with bool false returning as many rows as the previous one ends paging, for
        // example 37 rows after asking for 40 and again 37 after asking for 60.
        if (lastFlightListSize == flightItemDtoList.size() && !bool) {
            rvFlightListContent.onNoMore("-- 到底啦 --");
        }
        lastFlightListSize = flightList.size();
        // An empty result shows the empty view with a per-type text.
        if (flightItemDtoList.size() == 0) {
            if (showType.equals("TaskIndexFragment_List")) {
                flightListContentAdapter.notifyDataSetChanged();
            } else if (showType.equals("TaskIndexFragment_Card")) {
                flightCardAdapter.notifyData();
            }
            showEmpty(rvFlightListContent.getRecyclerView(), mPresenter.getFlightEmptyText(flightType));
            return;
        } else {
            if (showType.equals("TaskIndexFragment_List")) {
                flightListContentAdapter.notifyDataSetChanged();
            } else if (showType.equals("TaskIndexFragment_Card")) {
                flightCardAdapter.notifyData();
            }
        }
        if (rvFlightListContent != null) {
            showLoadSuccess(rvFlightListContent.getRecyclerView());
        }
    }

    @Override
    public void getFlightViewFilterSuccess() {
        // From now on retries skip the filter and go straight to the flight list.
        isFirst = false;
        // Builds the adapter now that the stored filter is available.
        setShowType(showType);
        if (mPresenter != null) {
            // size was set to defaultSize by onLoadRetry before the filter was requested.
            mPresenter.getFlightList(size, userId, flightType, hideDep, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the flight work screen's result (1241) is handled here; a missing extra defaults to
        // true, so the list reloads unless that screen returns false.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1241:
                    if (data != null) {
                        boolean refresh = data.getBooleanExtra("FlightDetailActivity_refresh", true);
                        if (refresh) {
                            rvFlightListContent.startRefresh();
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll so ticks no longer reach a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        // These four lifecycle hooks only update isVisible; the poll timer reads it through
        // isVisibleToUser.
        isVisible = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        isVisible = !hidden;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 判断当前页面是否显示给用户
     * @return
     */
    public boolean isVisibleToUser() {
        // True only when part of the list is on screen and isVisible is set; getLocalVisibleRect
        // fills rect as an out-parameter, so its starting size does not affect the result.
        int screenWidth = DensityUtil.getScreenWidthByDp(getContext());
        int screenHeigh = DensityUtil.getScreenHeightByDp(getContext());
        Rect rect = new Rect(0, 0, screenWidth, screenHeigh);
        int[] location = new int[2];
        rvFlightListContent.getLocationInWindow(location);
        return rvFlightListContent.getLocalVisibleRect(rect) && isVisible;
    }

}
