/*
 * Builds a flight search screen that works in one of two forms, chosen by a type argument: a text
 * query (the hints ask for a flight number, aircraft number or stand), or a route between two
 * airports picked on a separate city screen. onCreateView reads the arguments and binds the views,
 * then sets visibility, listeners and today's date, in that order. The start and end airport
 * fields are written by the city screen result, the swap button and the local airport lookup, and
 * queryFlight reads them. queryFlight checks the route, packs the date, the text fields and the
 * airport ids into a Bundle and opens the result screen.
 */
package com.galvera.mobile.task.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;
import com.galvera.mobile.task.greendao.AirportInfoEntityDao;
import com.galvera.mobile.task.greendao.DaoSession;
import com.galvera.mobile.task.ui.activity.FlightSearchCityActivity;
import com.galvera.mobile.task.ui.activity.FlightSearchResultActivity;
import com.galvera.mobile.task.util.DatePickerUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FlightSearchFragment extends BaseFragment {
    /**
     * Values for the search type argument set by newInstance; initView only branches on typeFlight
     * and typeStation, so any other value leaves the layout's own visibility settings.
     */
    public static final int typeFlight=1000; //航班
    public static final int typeFlightNo=1001;//航线
    public static final int typeStation=1002;//航站
    public static final int typeSeat=1003;//机位
    public static final int typeNumber=1004;//机号

    public static final String FLIGHTSEARCH_TYPE="FlightSearchFragment_type";
    private int flightSearchType;//航班查询类型
    /**
     * Not read here; it is passed on unchanged to the result screen under the "showType" key.
     */
    private String showType; //航班查询方式 国内、国际
    private LinearLayout llType;
    private EditText etFlightInfo;//航班查询
    private LinearLayout llAirway;//航线查询
    private RadioButton rbFlightNo;//航班号
    private RadioButton rbCraftNo;//机号
    private RadioButton rbCraftSeat;//机位
    private QDCButton btnConfirm;//查询按钮
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlightSearchEnum{}

    private TextView tvAirwayStart,tvAirwayEnd;
    private ImageView ivAirwaySwitch;
    private TextView tvDate;
    /**
     * The only request code that onActivityResult handles; both airport labels launch the picker
     * with it.
     */
    public static final int AIRPORT_SEARCH_CODE=1001;//跳转到FlightSearchCityActivity的请求码
    /**
     * The picker's result extras are looked up under the decimal string of these numbers, so the
     * airport code is read from key "1011", not from an int key.
     */
    public static final int AIRPORT_SELECT_IATA = 1011;//机场三字码
    public static final int AIRPORT_SELECT_NAME = 1012;//机场中文名
    public static final int AIRPORT_SELECT_ID = 1013;//机场id

    /**
     * Empty names and id 0 mean that no airport is chosen; queryFlight refuses a route search
     * while either id is 0.
     */
    private String startAirportName="",startAirportIata="";//起点机场
    private Long startAirportId=0L;
    private String endAirportName="",endAirportIata="";//终点机场
    private Long endAirportId=0L;
    /**
     * Set just before the picker opens and read when its result comes back, so the result goes to
     * whichever label was clicked last.
     */
    private boolean isSelectStart=false;//是否选择的出发机场
    private DaoSession daoSession;
    private View viewLine;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_flight_search, container, false);
        // Without arguments, flightSearchType stays 0 and showType stays null, so initView matches
        // neither branch and the search sends a null showType.
        if(getArguments()!=null){
            flightSearchType=getArguments().getInt(FLIGHTSEARCH_TYPE);
            showType=getArguments().getString("showType");
        }
        llType=view.findViewById(R.id.ll_flight_info_type);
        etFlightInfo=view.findViewById(R.id.et_search_flight_info);
        llAirway=view.findViewById(R.id.ll_search_airway);
        rbFlightNo=view.findViewById(R.id.cb_flight_no);
        rbCraftNo=view.findViewById(R.id.cb_craft_no);
        rbCraftSeat=view.findViewById(R.id.cb_craft_seat_no);
        btnConfirm=view.findViewById(R.id.btn_search_flight);
        tvAirwayStart=view.findViewById(R.id.tv_airway_start);
        tvAirwayEnd=view.findViewById(R.id.tv_airway_end);
        ivAirwaySwitch=view.findViewById(R.id.iv_flight_airway_switch);
        tvDate=view.findViewById(R.id.tv_flight_search_date);
        viewLine=view.findViewById(R.id.view_line);
        // Fetched before initView because initLocalAirport queries this session in station mode.
        daoSession = TaskModuleManager.getDaoSession();
        initView();
        initListener();
        initDateShow();
        return view;
    }

    private void initView() {
        if(flightSearchType==typeFlight){//国内、国际航班
            viewLine.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            etFlightInfo.setVisibility(View.VISIBLE);
            llAirway.setVisibility(View.GONE);
        }else if(flightSearchType==typeStation){//机场到达、出发
            viewLine.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            etFlightInfo.setVisibility(View.GONE);
            llAirway.setVisibility(View.VISIBLE);
            // Only station mode fills in a default airport, and it fills only the arrival side.
            initLocalAirport();
        }
    }

    /**
     *  获取本地机场信息显示
     */
    private void initLocalAirport(){
        // Finds the configured airport code in the local airport table; if the code is empty or no
        // row matches, the arrival airport stays unset and its id stays 0.
        if(!StringUtils.isEmpty(TaskConfig.AIRPORT_IATA)){
            AirportInfoEntity localAirportInfoEntity = daoSession.getAirportInfoEntityDao().queryBuilder().where(AirportInfoEntityDao.Properties.Iata.eq(TaskConfig.AIRPORT_IATA)).build().unique();
            if(localAirportInfoEntity!=null){
                endAirportName=localAirportInfoEntity.getCn();
                endAirportIata=localAirportInfoEntity.getIata();
                endAirportId=localAirportInfoEntity.getId();
                tvAirwayEnd.setText(endAirportName);
            }
        }
    }

    private void initListener() {
        //航班查询方式选择
        rbFlightNo.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b)etFlightInfo.setHint("请输入航班号");
        });
        rbCraftNo.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b)etFlightInfo.setHint("请输入机号");
        });
        rbCraftSeat.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b)etFlightInfo.setHint("请输入机位");
        });

        //调转出发到达机场
        ivAirwaySwitch.setOnClickListener(view -> {
            // Swaps the labels and all three fields of each side together, so the ids sent match
            // the names shown. For example, with no start (id 0) and the local airport as the end,
            // a swap moves the local airport to the start and leaves the end id at 0, so the
            // search is still refused.
            tvAirwayStart.setText(endAirportName);
            tvAirwayEnd.setText(startAirportName);
            Long tempId=startAirportId;
            String tempIata=startAirportIata;
            String tempName=startAirportName;
            startAirportId=endAirportId;
            startAirportIata=endAirportIata;
            startAirportName=endAirportName;
            endAirportId=tempId;
            endAirportIata=tempIata;
            endAirportName=tempName;
        });

        //选择出发机场
        tvAirwayStart.setOnClickListener(view -> {
            isSelectStart=true;
            Intent intent =new Intent(getActivity(), FlightSearchCityActivity.class);
            startActivityForResult(intent,AIRPORT_SEARCH_CODE);
        });

        //选择到达机场
        tvAirwayEnd.setOnClickListener(view -> {
            isSelectStart=false;
            Intent intent =new Intent(getActivity(), FlightSearchCityActivity.class);
            startActivityForResult(intent,AIRPORT_SEARCH_CODE);
        });

        //选择日期
        tvDate.setOnClickListener(view -> {
            // The picker is given tvDate, and queryFlight later reads the date back from that
            // label's text.
            DatePickerUtil.datePicker(getActivity(),tvDate);
        });

        //执行查询
        btnConfirm.setOnClickListener(view -> {
            queryFlight();
        });
    }

    /**
     * 初始化默认当前日期
     */
    private void initDateShow(){
        // Shows today as yyyy-MM-dd until the user picks another date.
        tvDate.setText(DateTimeUtils.getStringByLong(System.currentTimeMillis(),"yyyy-MM-dd"));
    }

    private void queryFlight() {
        if(flightSearchType==typeStation){
            // Only station mode requires both airports. The text modes go on even when the input
            // is empty and then send empty strings.
            if(startAirportId==0l||endAirportId==0l){
                ToastUtils.showToast("请选择出发机场和到达机场");
                return;
            }
        }
        // The date is taken from the label text, so it is whatever string the default or the
        // picker last wrote there.
        String date=tvDate.getText().toString();
        String flightNo="",craftNo="",craftSeat="";
        // Only the checked option's field is filled and the others stay empty. Input is trimmed
        // and upper-cased, so " ab12 " becomes "AB12". With nothing checked, the search is logged
        // as a route search.
        if(rbFlightNo.isChecked()){
            flightNo=etFlightInfo.getText().toString().trim().toUpperCase();
            QDCAnalyseManager.onFrequencyEventTrigger("根据航班号搜索航班","event_xtbz_flight_search_flightno");
        }else if(rbCraftSeat.isChecked()){
            craftSeat=etFlightInfo.getText().toString().trim().toUpperCase();
            QDCAnalyseManager.onFrequencyEventTrigger("根据机位搜索航班","event_xtbz_flight_search_seat");
        }else if(rbCraftNo.isChecked()){
            craftNo=etFlightInfo.getText().toString().trim().toUpperCase();
            QDCAnalyseManager.onFrequencyEventTrigger("根据机号搜索航班","event_xtbz_flight_search_number");
        }else{
            QDCAnalyseManager.onFrequencyEventTrigger("根据航线搜索航班","event_xtbz_flight_search_line");
        }
        Intent intent=new Intent(getActivity(), FlightSearchResultActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("search_content_date",date);
        bundle.putString("search_content_flight_no",flightNo);
        bundle.putString("search_content_craft_no",craftNo);
        bundle.putString("search_content_craft_seat",craftSeat);
        // Airport ids are added only in station mode, so the other modes leave these keys out of
        // the Bundle.
        if(flightSearchType==typeStation){
            bundle.putLong("search_content_start_airport",startAirportId);
            bundle.putLong("search_content_end_airport",endAirportId);
        }
        bundle.putString("showType",showType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sets the type and showType as fragment arguments, which Android restores when it recreates
     * the fragment, rather than passing them through a constructor.
     */
    public static FlightSearchFragment newInstance(@FlightSearchEnum int type, String showType){
        FlightSearchFragment fragment = new FlightSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FLIGHTSEARCH_TYPE,type);
        bundle.putString("showType",showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not checked. A result with no data intent keeps the earlier choice.
        if (data != null) {
            if (requestCode == AIRPORT_SEARCH_CODE) {
                if(isSelectStart){
                    startAirportIata = data.getStringExtra(String.valueOf(AIRPORT_SELECT_IATA));
                    startAirportName = data.getStringExtra(String.valueOf(AIRPORT_SELECT_NAME));
                    // A result without an id extra gives 0L, which queryFlight treats as no
                    // airport chosen.
                    startAirportId=data.getLongExtra(String.valueOf(AIRPORT_SELECT_ID),0L);
                    tvAirwayStart.setText(startAirportName);
                }else{
                    endAirportIata = data.getStringExtra(String.valueOf(AIRPORT_SELECT_IATA));
                    endAirportName = data.getStringExtra(String.valueOf(AIRPORT_SELECT_NAME));
                    endAirportId=data.getLongExtra(String.valueOf(AIRPORT_SELECT_ID),0L);
                    tvAirwayEnd.setText(endAirportName);
                }
            }
        }
    }
}
