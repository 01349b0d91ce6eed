/*
 * Shows sign records filtered by a start and end date, lets the user create a record from an
 * entered craft number, and opens an editor screen for a tapped or newly created record. Every
 * reload, whether from resume, the query button, pull-to-refresh or load-more, goes through
 * onLoadRetry. It shows the progress dialog and asks the presenter for data built from the two
 * date labels and the paging fields. The presenter answers through the view callbacks, which
 * dismiss the dialog, stop the list's loading indicators and replace the shared list the adapter
 * reads from. A successful create leads into the same editor navigation that item taps use.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.CraftNoSignAdapter;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.bean.CraftNoSignPage;
import com.galvera.mobile.task.bean.CraftNoSignVo;
import com.galvera.mobile.task.contract.CraftNoSignContract;
import com.galvera.mobile.task.presenter.CraftNoSignPresenter;
import com.galvera.mobile.task.util.DatePickerUtil;
import com.galvera.mobile.task.util.DialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routed screen whose presenter type comes from the annotation; of the contract's view callbacks,
 * only the list and create ones do any work here.
 */
@Route(path = TaskRc.CraftNoSignListActivity)
@CreatePresenter(CraftNoSignPresenter.class)
public class CraftNoSignListActivity extends BaseActivity<CraftNoSignContract.Presenter> implements CraftNoSignContract.View{

    private LinearLayout llBack;
    private TextView tvTitle;
    private ImageView ivAddSign;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ImageView ivQuery;
    private QDCRecyclerView rvSpecialSignList;

    private CraftNoSignAdapter specialSignAdapter;
    /**
     * The adapter is given this same list instance, so results must be swapped in place with clear
     * and addAll rather than by assigning a new list.
     */
    private List<CraftNoSignVo> aoelMaintenDtoList = new ArrayList<>();

    private QDCDialog progressDialog;
    
    /**
     * Never changed here, so every request asks for the first page.
     */
    private int pageNum = 1;
    /**
     * Grows by pageSizeDefault on each load-more, so paging works by re-fetching the first page
     * with a larger size: after two load-mores the request is pageNum 1 with pageSize 60.
     */
    private int pageSize = 20;
    private int pageSizeDefault = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_craft_no_sign_list);

        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        ivAddSign = findViewById(R.id.iv_add_sign);
        rvSpecialSignList = findViewById(R.id.rv_special_sign_list);
        tvStartTime = findViewById(R.id.tv_craft_no_sign_start_time);
        tvEndTime = findViewById(R.id.tv_craft_no_sign_end_time);
        ivQuery = findViewById(R.id.iv_craft_no_sign_query);

        // Both bounds start at today's date; the labels themselves hold the filter, since the
        // query params are read back from their text.
        tvStartTime.setText(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd"));
        tvEndTime.setText(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd"));

        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍后", false);
        progressDialog.setCanceledOnTouchOutside(false);

        initListener();
        initSpecialSignRv();

    }

    private void initListener() {
        llBack.setOnClickListener(v -> finish());
        ivAddSign.setOnClickListener(v -> showCraftNoSelectDialog());
        tvStartTime.setOnClickListener(view -> {
            DatePickerUtil.datePicker(this, tvStartTime);
        });
        tvEndTime.setOnClickListener(view -> {
            DatePickerUtil.datePicker(this, tvEndTime);
        });
        ivQuery.setOnClickListener(view -> {
            // A new query drops back to one page of 20 rows.
            pageSize = pageSizeDefault;
            onLoadRetry();
        });

        //设置下拉刷新接口回调
        rvSpecialSignList.setOnRefreshListener(() -> {
            // A pull-down refresh also resets to a single block of 20, the same as the query
            // button.
            pageSize = pageSizeDefault;
            onLoadRetry();
        });

        //设置上拉加载的回调
        rvSpecialSignList.setOnLoadMoreListener(() -> {
            // Load-more re-requests every row shown so far plus one more block of 20.
            pageSize += pageSizeDefault;
            onLoadRetry();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again whenever the user returns, so a record edited or created
        // in the editor shows up on return.
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Without a presenter nothing is requested and the dialog stays hidden.
        if (mPresenter != null) {
            progressDialog.show();
            mPresenter.queryAllSigning(getSignQueryParams());
        }
    }

    private Map<String, String> getSignQueryParams() {
        Map<String, String> params = new HashMap<>();
        params.put("startDate", tvStartTime.getText().toString());
        params.put("endDate", tvEndTime.getText().toString());
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    private void createSigningByCraftNo(String craftNo) {
        if (mPresenter != null) {
            progressDialog.show();
            mPresenter.createSigningByCraftNo(craftNo);
        }
    }

    private void showCraftNoSelectDialog() {
        // The entered craft number is upper-cased before the create request.
        DialogUtils.showSignAddCraftDialog(this, "请输入机号", "", craftNo -> createSigningByCraftNo(craftNo.toUpperCase()));
    }

    private void goSpecialSignEditActivity(Long signId) {
        Postcard postcard = ARouter.getInstance().build("/flightGuarantee/CraftNoSignEditActivity")
                .withLong("sign_id", signId);
        // completion resolves the route into its destination class, which lets the screen start it
        // with a plain Intent carrying the postcard's extras, including sign_id.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(this, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivity(intent);
    }

    /**
     * 初始化特殊签单列表rv
     */
    private void initSpecialSignRv() {
        rvSpecialSignList.setRefreshEnable(true);
        rvSpecialSignList.setLoadMoreEnable(true);
        rvSpecialSignList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        rvSpecialSignList.getRecyclerView().setHasFixedSize(true);
        specialSignAdapter = new CraftNoSignAdapter(this, aoelMaintenDtoList);
        rvSpecialSignList.setAdapter(specialSignAdapter);
        specialSignAdapter.setOnClickListener((index, data) -> goSpecialSignEditActivity(data.getId()));
    }

    /**
     * Called on both success and error so neither the pull-down nor the load-more indicator stays
     * spinning.
     */
    public void stopRvLoading() {
        if (rvSpecialSignList != null) {
            if (rvSpecialSignList.isLoadingMore()) {
                rvSpecialSignList.stopLoadingMore();
            }
            if (rvSpecialSignList.isRefreshing()) {
                rvSpecialSignList.stopRefresh();
            }
        }
    }


    @Override
    public void getAllSignListSuccess(CraftNoSignPage response) {
        progressDialog.dismiss();
        stopRvLoading();
        // A null page takes the same path as a failed query.
        if (response == null) {
            getAllSignListError("查询失败");
            return;
        }

        aoelMaintenDtoList.clear();
        aoelMaintenDtoList.addAll(response.getContent());
        specialSignAdapter.notifyDataSetChanged();
        // The list was already cleared, so an empty result also leaves the adapter showing nothing
        // before the empty state appears.
        if (response.getContent().isEmpty()) {
            showEmpty(rvSpecialSignList, "当前无签单");
            return;
        }

        // Load-more stops once fewer rows come back than were asked for.
        if(response.getContent().size() < pageSize) {
            // With pageSize 40 and 35 rows returned, the footer marks the end; exactly 40 rows
            // keeps load-more open for another request.
            rvSpecialSignList.onNoMore("-- 到底啦 --");
        }
        showLoadSuccess(rvSpecialSignList);

    }

    @Override
    public void getAllSignListError(String msg) {
        progressDialog.dismiss();
        stopRvLoading();
        showLoadFailed(rvSpecialSignList, msg, "");
    }

    @Override
    public void getAllSignItemSuccess(List<AoelItemResultDto> itemList) {

    }

    @Override
    public void getAllSignItemError(String msg) {

    }

    @Override
    public void getSignByIdSuccess(AoelMaintenDto response) {

    }

    @Override
    public void getSignByIdError(String msg) {
    }

    @Override
    public void createSigningByCraftNoSuccess(CraftNoSignVo response) {
        progressDialog.dismiss();
        // The newly created record opens straight in the editor.
        goSpecialSignEditActivity(response.getId());
    }

    @Override
    public void createSigningByCraftNoError(String msg) {
        progressDialog.dismiss();
        // The presenter's message is appended to the failure toast so the user sees why creation
        // failed.
        ToastUtils.showToast("签单生成失败:" + msg);
    }

    @Override
    public void saveSignSuccess(AoelMaintenDto response) {

    }

    @Override
    public void saveSignError(String msg) {

    }

    @Override
    public void deleteSignByIdSuccess() {

    }

    @Override
    public void deleteSignByIdError(String msg) {

    }


}
