package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.FlightFilterDispatchAdapter;
import com.galvera.mobile.task.adapter.FlightFilterPropertyAdapter;
import com.galvera.mobile.task.adapter.FlightFilterSeatAreaAdapter;
import com.galvera.mobile.task.bean.FlightFilterAreaDto;
import com.galvera.mobile.task.bean.FlightFilterCraftSeatDto;
import com.galvera.mobile.task.bean.FlightFilterDispatchDto;
import com.galvera.mobile.task.bean.FlightFilterRegionDto;
import com.galvera.mobile.task.bean.FlightFilterRequestDto;
import com.galvera.mobile.task.bean.FlightFilterResponseDto;
import com.galvera.mobile.task.contract.FlightFilterContract;
import com.galvera.mobile.task.presenter.FlightFilterPresenter;
import com.galvera.mobile.task.util.FlightFilterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 航班过滤：属性（地区）、机位区域、航空公司，自主派工页面另有调度筛选
 */
@Route(path = TaskRc.FlightFilterActivity)
@CreatePresenter(FlightFilterPresenter.class)
public class FlightFilterActivity extends BaseActivity<FlightFilterContract.Presenter> implements FlightFilterContract.View {

    public static final String TYPE_DISPATCH = "FlightFilterActivity_dispatch";
    public static final String FLIGHT_FILTER_REFRESH = "FlightFilterActivity_refresh";
    public static final String FLIGHT_FILTER_RESULT_IS_FILTER = "FLIGHT_FILTER_RESULT_IS_FILTER";
    public static final String FLIGHT_FILTER_RESULT_IS_FILTER_DISPATCH = "FLIGHT_FILTER_RESULT_IS_FILTER_DISPATCH";

    private ScrollView svFlightFilter;
    private EditText etCompany;
    private CheckBox cbCompanyFocus;
    private LinearLayout llDispatch;
    private FlightFilterPropertyAdapter regionAdapter;
    private FlightFilterDispatchAdapter dispatchAdapter;
    private FlightFilterSeatAreaAdapter areaAdapter;
    private List<FlightFilterRegionDto> regionList = new ArrayList<>();
    private List<FlightFilterDispatchDto> dispatchList = new ArrayList<>();
    private List<FlightFilterAreaDto> areaList = new ArrayList<>();
    private QDCDialog progressDialog;

    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        setContentView(R.layout.task_activity_flight_filter);
        svFlightFilter = findViewById(R.id.sv_flight_filter);
        etCompany = findViewById(R.id.et_flight_company);
        cbCompanyFocus = findViewById(R.id.cb_flight_company_focus);
        llDispatch = findViewById(R.id.ll_flight_filter_dispatch);
        // 调度筛选只作用于自主派工列表
        llDispatch.setVisibility(TYPE_DISPATCH.equals(type) ? View.VISIBLE : View.GONE);
        initToolBar();
        setToolbarTitle("航班过滤");
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在保存", false);
        initRv();
        findViewById(R.id.btn_reset).setOnClickListener(v -> reset());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            progressDialog.show();
            mPresenter.saveFlightFilter(regionList, dispatchList, areaList, cbCompanyFocus.isChecked(), etCompany.getText().toString().trim());
        });
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(svFlightFilter, "");
        mPresenter.getFlightFilter();
    }

    private void initRv() {
        RecyclerView rvRegion = findViewById(R.id.rv_flight_filter_region);
        rvRegion.setLayoutManager(new GridLayoutManager(this, 4));
        regionAdapter = new FlightFilterPropertyAdapter(this, regionList);
        regionAdapter.setOnClickListener((pos, isChecked) -> {
            regionList.get(pos).setChecked(isChecked);
            regionAdapter.notifyItemChanged(pos);
        });
        rvRegion.setAdapter(regionAdapter);

        RecyclerView rvDispatch = findViewById(R.id.rv_flight_filter_dispatch);
        rvDispatch.setLayoutManager(new GridLayoutManager(this, 4));
        dispatchAdapter = new FlightFilterDispatchAdapter(this, dispatchList);
        dispatchAdapter.setOnClickListener((pos, isChecked) -> {
            dispatchList.get(pos).setChecked(isChecked);
            dispatchAdapter.notifyItemChanged(pos);
        });
        rvDispatch.setAdapter(dispatchAdapter);

        RecyclerView rvArea = findViewById(R.id.rv_flight_filter_area);
        rvArea.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new FlightFilterSeatAreaAdapter(this, areaList);
        areaAdapter.setOnClickListener(new FlightFilterSeatAreaAdapter.OnClickListener() {
            @Override
            public void checkGroupChange(int pos, boolean isChecked) {
                // 区域勾选即勾选其下全部机位
                areaList.get(pos).setChecked(isChecked);
                for (FlightFilterCraftSeatDto seat : areaList.get(pos).getCraftSeats()) {
                    seat.setChecked(isChecked);
                }
                areaAdapter.notifyItemChanged(pos);
            }

            @Override
            public void checkChildrenChange(int childPos, int groupPos, boolean isChecked) {
                FlightFilterAreaDto area = areaList.get(groupPos);
                area.getCraftSeats().get(childPos).setChecked(isChecked);
                // 机位全部勾选时区域才算勾选
                boolean all = true;
                for (FlightFilterCraftSeatDto seat : area.getCraftSeats()) {
                    all = all && seat.getChecked();
                }
                area.setChecked(all);
                areaAdapter.notifyItemChanged(groupPos);
            }

            @Override
            public void checkGroupExpand(int pos, boolean isExpand) {
                areaList.get(pos).setExpand(isExpand);
                areaAdapter.notifyItemChanged(pos);
            }
        });
        rvArea.setAdapter(areaAdapter);
    }

    private void reset() {
        for (FlightFilterRegionDto region : regionList) {
            region.setChecked(false);
        }
        for (FlightFilterDispatchDto dispatch : dispatchList) {
            dispatch.setChecked(false);
        }
        for (FlightFilterAreaDto area : areaList) {
            area.setChecked(false);
            for (FlightFilterCraftSeatDto seat : area.getCraftSeats()) {
                seat.setChecked(false);
            }
        }
        etCompany.setText("");
        cbCompanyFocus.setChecked(false);
        regionAdapter.notifyDataSetChanged();
        dispatchAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFlightFilterSuccess(FlightFilterResponseDto responseDto) {
        regionList.clear();
        if (responseDto.getFlightRegionFilterDtoList() != null) {
            regionList.addAll(responseDto.getFlightRegionFilterDtoList());
        }
        dispatchList.clear();
        if (responseDto.getFlightDispatchFilterDtoList() != null) {
            dispatchList.addAll(responseDto.getFlightDispatchFilterDtoList());
        }
        areaList.clear();
        if (responseDto.getAreaSeatFilterDtoList() != null) {
            areaList.addAll(responseDto.getAreaSeatFilterDtoList());
        }
        if (responseDto.getFlightCompanyDto() != null) {
            etCompany.setText(responseDto.getFlightCompanyDto().getFlightCompanyContent());
            cbCompanyFocus.setChecked(Boolean.TRUE.equals(responseDto.getFlightCompanyDto().isFocus()));
        }
        regionAdapter.notifyDataSetChanged();
        dispatchAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
        showLoadSuccess(svFlightFilter);
    }

    @Override
    public void getFlightFilterError(String msg) {
        showLoadFailed(svFlightFilter, msg, "");
    }

    @Override
    public void saveFlightFilterSuccess(String msg, FlightFilterRequestDto requestDto) {
        progressDialog.dismiss();
        QDCAnalyseManager.onFrequencyEventTrigger("保存航班过滤条件", "event_xtbz_flight_filter_save");
        Intent intent = new Intent();
        intent.putExtra(FLIGHT_FILTER_REFRESH, true);
        intent.putExtra(FLIGHT_FILTER_RESULT_IS_FILTER, FlightFilterUtils.isFlightFilter(requestDto, false));
        intent.putExtra(FLIGHT_FILTER_RESULT_IS_FILTER_DISPATCH, FlightFilterUtils.isFlightFilter(requestDto, true));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void saveFlightFilterError(String msg) {
        progressDialog.dismiss();
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }
}
