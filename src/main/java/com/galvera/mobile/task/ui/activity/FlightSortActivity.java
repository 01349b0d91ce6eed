/*
 * Loads the flight sort rules for a fixed sort code through the presenter, shows them in a
 * vertical list that the user can reorder by dragging, and saves the whole list back. Tapping a
 * rule that has children opens the secondary sort screen with those children, the row position and
 * the rule name. The reordered children come back through onActivityResult and replace that row's
 * children. The list field is filled in place and never reassigned, so the object handed to the
 * adapter in initRv is the same one that is saved and patched. A successful save returns RESULT_OK
 * with a refresh flag and closes the screen.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.FlightSortAdapter;
import com.galvera.mobile.task.bean.FlightSortDto;
import com.galvera.mobile.task.contract.FlightSortContract;
import com.galvera.mobile.task.presenter.FlightSortPresenter;
import com.galvera.mobile.task.ui.custom.FlightSortCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 航班排序
 */
@Route(path = TaskRc.FlightSortActivity)
@CreatePresenter(FlightSortPresenter.class)
public class FlightSortActivity extends BaseActivity<FlightSortContract.Presenter> implements FlightSortContract.View {

    private RecyclerView rvFlightSort;
    private QDCButton btnSave;

    /**
     * Built once in onCreate and reused for every save; both save callbacks dismiss it only if it
     * is showing.
     */
    private QDCDialog progressDialog;

    private FlightSortAdapter adapter;

    /**
     * Sort code sent to the presenter on every load, so the screen always fetches this one rule
     * set.
     */
    private String SORT_CODES = "MOBILE_FLIGHT_SORT";//航班排序
    /**
     * Created at field initialisation so initRv can build the adapter over it before any data has
     * arrived.
     */
    private List<FlightSortDto> list = new ArrayList<>();

    /**
     * Extra key of the boolean result that tells the calling screen to refresh after a successful
     * save.
     */
    public static final String FLIGHT_SORT_RESULT_REFRESH = "FlightSortActivity";
    public static final int FLIGHT_SORT_RESULT_CODE = 5472;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_flight_sort);
        initToolBar();
        setToolbarTitle("航班列表排序");
        rvFlightSort = (RecyclerView) findViewById(R.id.rv_flight_sort);
        btnSave = (QDCButton) findViewById(R.id.btn_save);
        // Must run before initListener, which registers a click listener on the adapter that
        // initRv creates.
        initRv();
        initListener();
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在保存，请稍后", false);
        // The first load takes the same path as a user retry, so the loading, empty and failed
        // states behave the same both times.
        onLoadRetry();
    }

    /**
     * Shows the loading state over the list and requests the rules; the reply arrives in
     * getFlightSortSuccess or getFlightSortError.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvFlightSort, "");
        mPresenter.getFlightSort(SORT_CODES);
    }

    private void initListener() {
        adapter.setOnClickListener(position -> {
            // Only rows with at least one child open the secondary screen; taps on rows whose
            // children list is null or empty do nothing.
            if (list.get(position).getChildrenList() != null
                    && list.get(position).getChildrenList().size() > 0) {
                //跳转航班动态排序
                Postcard postcard = ARouter.getInstance()
                        .build("/flightGuarantee/FlightSortFlightStatusActivity")
                        .withSerializable(FlightSortFlightStatusActivity.FLIGHT_SORT_LIST, (Serializable) list.get(position).getChildrenList())
                        .withInt(FlightSortFlightStatusActivity.FLIGHT_SORT_POSITION, position)
                        .withString(FlightSortFlightStatusActivity.FLIGHT_SORT_NAME, list.get(position).getName());
                // Resolves the postcard's destination class so a plain Intent can be started for a
                // result; request code 8646 equals
                // FlightSortFlightStatusActivity.FLIGHT_SORT_FTATUS_RESULT_CODE and is matched
                // again in onActivityResult.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(FlightSortActivity.this, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 8646);
            }
        });
        btnSave.setOnClickListener(v -> {
            // Saving always asks for confirmation first; nothing is sent if the dialog is not
            // confirmed.
            QDCDialogUtils.showMessageDialogNegativePositive(FlightSortActivity.this, "确认保存航班排序配置吗？", (dialog, which) -> {
                dialog.dismiss();
                progressDialog.show();
                // Sends the list in its current on-screen order, including any child lists already
                // replaced by onActivityResult.
                mPresenter.saveFlightSort(list);
                //多级排序内容
                StringBuilder builder = new StringBuilder("");
                // Builds the analytics text one name per line with children indented two spaces; a
                // parent A with children B and C gives "A\n  B\n  C\n".
                for (FlightSortDto dto : list) {
                    builder.append(dto.getName());
                    builder.append("\n");
                    if (dto.getChildrenList() != null) {
                        for (FlightSortDto child : dto.getChildrenList()) {
                            builder.append("  ");
                            builder.append(child.getName());
                            builder.append("\n");
                        }
                    }
                }
                // Both analytics events fire right after the save request is sent, before its
                // outcome is known.
                QDCAnalyseManager.onDataEventEndTrigger("航班多级排序内容", "data_xtbz_flight_sort", String.valueOf(builder));
                QDCAnalyseManager.onFrequencyEventTrigger("保存航班列表排序", "event_xtbz_flight_order_save");
            });
        });
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFlightSort.setLayoutManager(layoutManager);
        adapter = new FlightSortAdapter(this, list);
        rvFlightSort.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //拖拽
        FlightSortCallback callback = new FlightSortCallback(this, adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvFlightSort);
    }

    /**
     * Replaces the contents in place; an empty result shows the empty state and returns before the
     * adapter is notified.
     */
    @Override
    public void getFlightSortSuccess(List<FlightSortDto> sortDtoList) {
        list.clear();
        list.addAll(sortDtoList);
        if (list.size() == 0) {
            showEmpty(rvFlightSort, "航班排序规则为空");
            return;
        }
        adapter.notifyDataSetChanged();
        showLoadSuccess(rvFlightSort);
    }

    @Override
    public void getFlightSortError(String message) {
        // Only the failed state is shown; the list keeps whatever it held before.
        showLoadFailed(rvFlightSort, message, "");
    }

    @Override
    public void saveFlightSortSuccess(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra(FLIGHT_SORT_RESULT_REFRESH, true);
        // The calling screen receives RESULT_OK with FLIGHT_SORT_RESULT_REFRESH set to true, then
        // this screen closes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The screen stays open and the list keeps the user's order, so confirming save again resends
     * the same edits.
     */
    @Override
    public void saveFlightSortError(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        QDCDialogUtils.showMessageDialogPositive(FlightSortActivity.this, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the secondary sort screen with data attached is applied;
        // anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 8646 && data != null) {
            //修改自定义排序二级列表
            List<FlightSortDto> flightStatusList = (List<FlightSortDto>) data.getSerializableExtra(FlightSortFlightStatusActivity.FLIGHT_SORT_LIST);
            // 9999 is the default that marks a missing position; such a result is dropped even if
            // a list came back.
            int position = data.getIntExtra(FlightSortFlightStatusActivity.FLIGHT_SORT_POSITION, 9999);
            if (flightStatusList != null && position != 9999) {
                // The row's existing children list is cleared and refilled rather than replaced,
                // and only that one row is redrawn.
                list.get(position).getChildrenList().clear();
                list.get(position).getChildrenList().addAll(flightStatusList);
                adapter.notifyItemChanged(position);
            }
        }
    }
}
