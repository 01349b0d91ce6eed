/*
 * Shows the flights that match search conditions passed in the starting Intent, either as a wide
 * table under a horizontally scrollable column header or as a list of cards. onCreate reads the
 * current user's id from the settings provider, builds a FlightSearchDto from the Intent extras,
 * sets up one of the two layouts according to showType and asks the presenter for the first rows.
 * The presenter answers through queryFlightSuccess or queryFlightError. Paging asks again for the
 * whole list with a larger size instead of fetching a next page, and each reply replaces the
 * shared flightItemDtoList that both adapters read. Tapping a row opens the flight work screen for
 * a result, and a returned refresh flag reloads the list.
 */
package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.adapter.FlightCardAdapter;
import com.galvera.mobile.task.adapter.FlightListContentAdapter;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightSearchDto;
import com.galvera.mobile.task.bean.FlightViewFilterItemDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.FlightSearchContract;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;
import com.galvera.mobile.task.presenter.FlightSearchPresenter;
import com.galvera.mobile.task.ui.custom.DoubleClickListener;
import com.galvera.mobile.task.ui.custom.TaskFlightListHorizontalScrollView;
import com.galvera.mobile.task.ui.fragment.FlightFragment;
import com.galvera.mobile.task.util.TaskSPHelper;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(FlightSearchPresenter.class)
public class FlightSearchResultActivity extends BaseActivity<FlightSearchPresenter> implements FlightSearchContract.View {
    private LinearLayout llFlightListTop;
    public QDCRecyclerView rvFlightListContent;

    private String flightType = "ADDSP";

    /**
     * 查询条件
     */
    public static final String SEARCH_CONTENT_DATE = "search_content_date";
    public static final String SEARCH_CONTENT_FLIGHT_NO = "search_content_flight_no";
    public static final String SEARCH_CONTENT_CRAFT_NO = "search_content_craft_no";
    public static final String SEARCH_CONTENT_CRAFT_SEAT = "search_content_craft_seat";
    public static final String SEARCH_CONTENT_START_AIRPORT = "search_content_start_airport";
    public static final String SEARCH_CONTENT_END_AIRPORT = "search_content_end_airport";
    /**
     * 列表参数
     */
    private Integer defaultSize = 20;
    /**
     * Total number of rows asked for in the latest query; it is set to defaultSize (20) by a retry
     * or refresh and grows by 20 on each load-more, so the second load-more asks for 60.
     */
    private int size;
    private String date;
    private String flightNo;
    private String craftNo;
    private String craftSeat;
    /**
     * Airport ids become 0 rather than null when the extra is missing, because Bundle.getLong
     * returns a primitive 0 for an absent key and that is boxed here.
     */
    private Long startAirport;
    private Long endAirport;

    /**
     * Filled from the settings provider in onCreate and used as the key for the saved column and
     * card filters; it stays null when the provider is not found.
     */
    private String userId;

    private FlightSearchDto searchDto;
    private TaskFlightListHorizontalScrollView svFlightTop;
    private TextView tvFlightNo;
    private TextView tvTaskoff;
    private TextView tvArrive;
    private TextView tvStatus;
    private TextView tvStatusAbnormal;
    private TextView tvSeat;
    private TextView tvClose;
    private TextView tvGate;
    private TextView tvCompany;
    private TextView tvNumber;

    /**
     * Looked up at the end of onCreate; while it is null, tapping a row does nothing.
     */
    private Component componentRouteFlightDetail;

    private FlightListContentAdapter flightListContentAdapter;
    private FlightCardAdapter flightCardAdapter;
    /**
     * Chooses between the table layout and the card layout; overwritten by the showType extra,
     * falling back to the list value when that extra is empty.
     */
    private String showType = "TaskIndexFragment_List";
    /**
     * The single list both adapters are built on; each reply clears and refills it in place, so
     * the adapters keep reading the same object.
     */
    private List<FlightItemDto> flightItemDtoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_flight_search_result);
        initToolBar();
        setToolbarTitle("查询结果");
        // Views are bound first because initListRv, initCardRv and initListener all use them.
        initView();
        IModuleProvider moduleProvider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        if (moduleProvider != null) {
            // The provider hands back the user as a JSON string, which is parsed into UserInfoDto
            // to get the id.
            String userInfo = (String) moduleProvider.syncExecute(8, null);
            UserInfoDto userInfoDto = JsonUtils.fromJson(userInfo, UserInfoDto.class);
            userId = userInfoDto.getId();
        }
        // Must run before the showType check and before onLoadRetry, since both depend on the
        // fields it sets from the extras.
        initParamsSearchDto();
        // Only one layout is built; a showType other than these two values builds neither adapter.
        if (showType.equals("TaskIndexFragment_List")) {
            initListRv();
        } else if (showType.equals("TaskIndexFragment_Card")) {
            initCardRv();
        }
        initListener();
        // The first query is sent through the same path as a retry.
        onLoadRetry();
        componentRouteFlightDetail = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork");
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvFlightListContent.getRecyclerView(), "");
        size = defaultSize;
        searchDto.setSize(size);
        mPresenter.queryFlight(searchDto);
    }

    @Override
    public void initView() {
        llFlightListTop = (LinearLayout)findViewById(R.id.ll_flight_list_top);
        rvFlightListContent = (QDCRecyclerView)findViewById(R.id.rv_flight_list_content);
        svFlightTop = (TaskFlightListHorizontalScrollView)findViewById(R.id.sv_flight_top);
        tvFlightNo = (TextView)findViewById(R.id.tv_flight_no);
        tvTaskoff = (TextView)findViewById(R.id.tv_taskoff);
        tvArrive = (TextView)findViewById(R.id.tv_arrive);
        tvStatus = (TextView)findViewById(R.id.tv_status);
        tvStatusAbnormal = (TextView)findViewById(R.id.tv_status_abnormal);
        tvSeat = (TextView)findViewById(R.id.tv_seat);
        tvClose = (TextView)findViewById(R.id.tv_close);
        tvGate = (TextView)findViewById(R.id.tv_gate);
        tvCobt = (TextView)findViewById(R.id.tv_cobt);
        tvModel = (TextView)findViewById(R.id.tv_model);
        tvCompany = (TextView)findViewById(R.id.tv_company);
        tvNumber = (TextView)findViewById(R.id.tv_number);
        tvBaggageSorting = (TextView)findViewById(R.id.tv_baggage_sorting);
        tvBaggageExtract= (TextView)findViewById(R.id.tv_baggage_extract);
        tvProperty= (TextView)findViewById(R.id.tv_property);
        tvLine= (TextView)findViewById(R.id.tv_line);
        llShareFlight = (LinearLayout)findViewById(R.id.ll_share_flight);
        tvCloseDoor = (TextView) findViewById(R.id.tv_close_door);
        tvOpenDoor = (TextView)findViewById(R.id.tv_open_door);
        tvPickUp = (TextView)findViewById(R.id.tv_pick_up);
        tvDeparture = (TextView)findViewById(R.id.tv_departure);
        tvBoardingStart= (TextView)findViewById(R.id.tv_boarding_start);
        tvBoardingEnd= (TextView)findViewById(R.id.tv_boarding_end);

    }



    /**
     * Copies the search extras into a new FlightSearchDto; searchDto stays null when the Intent
     * carries no extras.
     */
    private void initParamsSearchDto(){
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                searchDto = new FlightSearchDto();
                date = bundle.getString(SEARCH_CONTENT_DATE);
                flightNo = bundle.getString(SEARCH_CONTENT_FLIGHT_NO);
                craftNo = bundle.getString(SEARCH_CONTENT_CRAFT_NO);
                craftSeat = bundle.getString(SEARCH_CONTENT_CRAFT_SEAT);
                startAirport = bundle.getLong(SEARCH_CONTENT_START_AIRPORT);
                endAirport = bundle.getLong(SEARCH_CONTENT_END_AIRPORT);
                showType = bundle.getString("showType");
                if (StringUtils.isEmpty(showType)) {
                    showType = "TaskIndexFragment_List";
                }
                // size is still 0 at this point; onLoadRetry sets the real value before the first
                // query is sent.
                searchDto.setSize(size);

                // A zero id means no airport was chosen, so that filter is left unset on the
                // request.
                if (endAirport != null && endAirport != 0) {
                    searchDto.setArrAirportId(endAirport);
                }
                if (startAirport != null && startAirport != 0) {
                    searchDto.setDepAirportId(startAirport);
                }
                searchDto.setCraftNo(craftNo);
                searchDto.setCraftSeatName(craftSeat);
                searchDto.setFlightDate(date);
                // The flight number text is sent as the free-text keyword of the search.
                searchDto.setKeywords(flightNo);
            }
        }
    }

    /**
     * Both gestures send the same query with a different size: pull-to-refresh goes back to 20
     * rows and load-more adds 20, so starting from 20, two load-mores ask for 60 rows and the
     * reply replaces the whole list.
     */
    private void initListener(){
        rvFlightListContent.setOnRefreshListener(() -> {
            size = defaultSize;
            searchDto.setSize(size);
            mPresenter.queryFlight(searchDto);
        });
        rvFlightListContent.setOnLoadMoreListener(() -> {
            size = size + defaultSize;
            searchDto.setSize(size);
            mPresenter.queryFlight(searchDto);
        });
    }

    //卡片
    void initCardRv() {
        // Card mode has no column header, so the top row is hidden.
        llFlightListTop.setVisibility(View.GONE);

        // Keeps the name of each saved card field that is both selected and selectable; a null
        // flag counts as false, so a field with select true and canSelect null is left out.
        typeCardShowText = new ArrayList<>();
        List<FlightViewFilterItemDto> filterItemDtoList = TaskSPHelper.getFlightViewFilter(userId).getTypeCardShow();
        for (int i = 0; i < filterItemDtoList.size(); i++) {
            if (filterItemDtoList.get(i).getSelect() != null && filterItemDtoList.get(i).getSelect()) {
                if (filterItemDtoList.get(i).getCanSelect() != null && filterItemDtoList.get(i).getCanSelect()) {
                    typeCardShowText.add(filterItemDtoList.get(i).getName());
                }
            }
        }
        // The card adapter receives the field names kept above and shows only those.
        flightCardAdapter = new FlightCardAdapter(this, flightItemDtoList, typeCardShowText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlightListContent.getRecyclerView().setLayoutManager(layoutManager);
        rvFlightListContent.setAdapter(flightCardAdapter);
        // Keeps up to 20 off-screen card views so scrolling back does not rebind them.
        rvFlightListContent.getRecyclerView().setItemViewCacheSize(20);
        rvFlightListContent.getRecyclerView().setDrawingCacheEnabled(true);
        rvFlightListContent.getRecyclerView().setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvFlightListContent.getRecyclerView().setHasFixedSize(true);
        flightCardAdapter.setOnClickListener(position -> {
            navigationFlightDetailActivity(position);
        });
    }

    //列表
    RecyclerView.ItemDecoration itemDecoration;
    private String typeListShowText;
    private List<String> typeCardShowText;
    private TextView tvPickUp;
    private TextView tvDeparture;
    private AppBarLayout ablFlightListTop;
    private TextView tvLine;
    private TextView tvOpenDoor;
    private TextView tvCloseDoor;
    private LinearLayout llShareFlight;
    private TextView tvCobt;
    private TextView tvModel;
    private TextView tvBaggageSorting;
    private TextView tvBaggageExtract;
    private TextView tvProperty;
    private TextView tvBoardingEnd;
    private TextView tvBoardingStart;

    public void initListRv(){
        // Table mode turns on both pull-to-refresh and load-more for the list.
        rvFlightListContent.setRefreshEnable(true);
        rvFlightListContent.setLoadMoreEnable(true);
        // initTopView runs before the adapter is built because it also loads typeListShowText,
        // which the adapter receives.
        initTopView();
        llFlightListTop.setVisibility(View.VISIBLE);
        rvFlightListContent.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        rvFlightListContent.getRecyclerView().setHasFixedSize(true);
        flightListContentAdapter = new FlightListContentAdapter(this, flightItemDtoList, typeListShowText);
        rvFlightListContent.setAdapter(flightListContentAdapter);
        if (rvFlightListContent.getRecyclerView().getItemDecorationCount()== 1){
            rvFlightListContent.getRecyclerView().removeItemDecoration(itemDecoration);
        }

        //列表内容水平滑动时同步顶部
        flightListContentAdapter.setOnContentScrollListener(scrollX -> {
            if (svFlightTop != null){
                svFlightTop.scrollTo(scrollX, 0);
            }
        });

        //QDCRecyclerView滚动
        rvFlightListContent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled( RecyclerView recyclerView,  int dx,  int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Rows bound during vertical scrolling are moved to the adapter's current
                // horizontal offset, so every cached row keeps lining up with the header.
                List<FlightListContentAdapter.ViewHolder> viewHolderCacheList = flightListContentAdapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int size = viewHolderCacheList.size();
                    for (int i = 0; i < size; i++) {
                        viewHolderCacheList.get(i).svFlight.scrollTo(flightListContentAdapter.getOffestX(), 0);
                    }
                }
            }
        });

        //顶部滚动
        svFlightTop.setOnCustomScrollChangeListener(new TaskFlightListHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(TaskFlightListHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling the header moves each cached row's horizontal scroll view to the same
                // x, the opposite direction of the content-to-header listener set above.
                List<FlightListContentAdapter.ViewHolder> viewHolderCacheList = flightListContentAdapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int size = viewHolderCacheList.size();
                    for (int i = 0; i < size; i++) {
                        viewHolderCacheList.get(i).svFlight.scrollTo(scrollX, 0);
                    }
                }
            }
        });
        flightListContentAdapter.setOnClickListener(position -> {
            navigationFlightDetailActivity(position);
        });

        // A double tap on the header row scrolls the list back to its first row.
        llFlightListTop.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                rvFlightListContent.getRecyclerView().smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Builds the route with the tapped flight and its stage code, lets LogisticsCenter.completion
     * resolve the destination class and extras, then starts it with an explicit Intent and request
     * code 1241 so onActivityResult can recognise the reply; position indexes flightItemDtoList
     * directly.
     */
    private void navigationFlightDetailActivity(int position){
        if (componentRouteFlightDetail != null) {
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/flightList/flightWork")
                    .withSerializable("flightItemDto", flightItemDtoList.get(position))
                    .withString("type", flightItemDtoList.get(position).getStageCode());
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent,1241);
        }
    }

    private void initTopView() {
        // typeListShowText is one string, so each contains call below is a substring test and a
        // column is shown only when its label occurs somewhere in that string.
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
        // The share-flight row and the company column also depend on static flags of
        // FlightFragment; the company column stays hidden while hideSia is true even when its
        // label is listed.
        llShareFlight.setVisibility(FlightFragment.shareFlight ? View.VISIBLE : View.GONE);
        tvCompany.setVisibility((FlightFragment.hideSia || !typeListShowText.contains("航司")) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void queryFlightSuccess(List<FlightItemDto> flightItemDtos) {
        // Whichever indicator started this query, refresh or load-more, is stopped before the rows
        // are handled.
        rvFlightListContent.stopLoadingMore();
        rvFlightListContent.stopRefresh();
        // If the row count has not changed since the last reply and is below the rows asked for,
        // the server has no more rows. For
        // example, asking for 40 and getting 33 when the last reply also held 33 ends paging. A
        // first reply of 0 rows also matches and shows the end message before the empty view.
        int preSize = flightItemDtoList.size();
        // The list is replaced rather than appended to, because every query asks for all rows up
        // to size.
        flightItemDtoList.clear();
        flightItemDtoList.addAll(flightItemDtos);
        if (preSize==flightItemDtoList.size() && flightItemDtoList.size() < size){
            rvFlightListContent.onNoMore("-- 到底啦 --");
        }
        // The adapter is notified in both branches, so earlier rows are removed before the empty
        // view appears.
        if (flightItemDtoList.size() == 0) {
            if (showType.equals("TaskIndexFragment_List")) {
                flightListContentAdapter.notifyDataSetChanged();
            } else if (showType.equals("TaskIndexFragment_Card")) {
                flightCardAdapter.notifyDataSetChanged();
            }
            showEmpty(rvFlightListContent.getRecyclerView(), "查询条件下无航班");
        } else {
            if (showType.equals("TaskIndexFragment_List")) {
                flightListContentAdapter.notifyDataSetChanged();
            } else if (showType.equals("TaskIndexFragment_Card")) {
                flightCardAdapter.notifyDataSetChanged();
            }
            showLoadSuccess(rvFlightListContent.getRecyclerView());
        }
    }

    @Override
    public void queryFlightError(String errorMsg) {
        // Stops only the indicators that are running, then shows the failure view with the
        // presenter's message.
        stopRvLoading();
        showLoadFailed(rvFlightListContent.getRecyclerView(), errorMsg, "");
    }

    public void stopRvLoading(){
        if ((rvFlightListContent != null && rvFlightListContent.isLoadingMore())){
            rvFlightListContent.stopLoadingMore();
        }
        if ((rvFlightListContent != null && rvFlightListContent.isRefreshing())){
            rvFlightListContent.stopRefresh();
        }
    }

    @Override
    public void getAirportListSuccess(List<AirportInfoEntity> airportListSuccess) {

    }

    @Override
    public void getAirportListError(String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1241, the one sent from
        // navigationFlightDetailActivity, is acted on.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1241) {
                if (data != null) {
                    // A missing extra counts as true, so the list refreshes unless the detail
                    // screen explicitly returns false.
                    boolean refresh = data.getBooleanExtra("FlightDetailActivity_refresh", true);
                    if (refresh){
                        rvFlightListContent.startRefresh();
                    }
                }
            }
        }
    }
}
