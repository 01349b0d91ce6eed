/*
 * Lets the signed-in user report a baggage handover for one dispatch task to a chosen recipient.
 * onCreate loads the handover types for dispatchId into a list adapter, reads the current user as
 * the handing-over staff, and wires up the recipient picker and the submit button. The recipient
 * comes from a bottom sheet dialog, which also receives NFC card numbers while it is visible.
 * Submitting builds a BaggageHandoverReportDto from the adapter's results, validates it and sends
 * it through the presenter. On success the screen returns RESULT_OK with a refresh flag to the
 * caller and closes.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.ui.activity.BaseNFCActivity;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.BaggageHandoverReportItemAdapter;
import com.galvera.mobile.task.bean.BaggageHandoverItemDto;
import com.galvera.mobile.task.bean.BaggageHandoverReportDto;
import com.galvera.mobile.task.bean.BaggageHandoverTypeDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.BaggageHandoverContract;
import com.galvera.mobile.task.presenter.BaggageHandoverPresenter;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.BaggageHandoverSheetDialog;
import com.galvera.mobile.task.util.DialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述    行李交接- -交接内容
 */
@Route(path = TaskRc.BaggageHandoverReportActivity)
@CreatePresenter(BaggageHandoverPresenter.class)
public class BaggageHandoverReportActivity extends BaseNFCActivity<BaggageHandoverContract.Presenter>
        implements BaggageHandoverContract.View {
    @Autowired
    long taskId;
    @Autowired
    long dispatchId;
    @Autowired
    long flightId;

    /**
     * Used by the record screen as the request code for startActivityForResult, not as a result
     * code.
     */
    public static final int BAGGAGE_HANDOVER_REPORT_RESULT_CODE = 4545;
    /**
     * Extra key for the boolean the record screen reads to decide whether to refresh.
     */
    public static final String BAGGAGE_RECORD_REFRESH = "BaggageHandoverReportActivity_refresh";

    private List<BaggageHandoverTypeDto> handoverDetailItemList = new ArrayList<>();
    private BaggageHandoverReportItemAdapter handoverReportItemAdapter;
    private QDCRecyclerView rvReportItem;
    private LinearLayout llStaff;
    private QDCButton btnCommit;
    private TextView tvHandoverUserName, tvHandoverToUserName;

    private QDCDialog progress;

    /**
     * Handing-over staff, set from the local user info; stays null if no user info is read.
     */
    private String handoverStaffId;
    private String handoverStaffName;
    /**
     * Recipient, set only by the bottom sheet callback; submit is refused while either recipient
     * field is null.
     */
    private String handoverToStaffId;
    private String handoverToStaffName;

    /**
     * Kept so NFC reads can be forwarded to the sheet while it is open.
     */
    private BaggageHandoverSheetDialog baggageHandoverSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_baggage_handover_report);
        llStaff = findViewById(R.id.ll_staff);
        rvReportItem = findViewById(R.id.rv_baggage_handover_detail);
        tvHandoverUserName = findViewById(R.id.tv_handover_user_name);
        tvHandoverToUserName = findViewById(R.id.tv_handover_to_user_name);
        btnCommit = findViewById(R.id.btn_commit);
        progress = QDCDialogUtils.buildQDCProgressDialog(this, "正在提交，请稍后", false);
        initToolBar();
        setToolbarTitle("行李交接上报");
        initRv();
        initLocalUserInfo();
        initListener();
        onLoadRetry();
    }

    /**
     * Required by BaggageHandoverContract.View; this screen ignores handover list results.
     */
    @Override
    public void getHandoverListError(String msg) {

    }

    @Override
    public void getHandoverListSuccess(List<BaggageHandoverItemDto> handoverItemDtos) {

    }

    private void initListener() {
        llStaff.setOnClickListener(v -> {
           // Each click builds a new sheet and replaces the stored reference; the callback stores
           // the picked user id and name and shows the name.
           baggageHandoverSheetDialog = DialogUtils.showBaggageHandoverCreatDialog(this, (userId, user) -> {
                handoverToStaffName = user;
                handoverToStaffId = userId;
                tvHandoverToUserName.setText(user);
            });
        });
        btnCommit.setOnClickListener(v -> {
            // Checked before the confirm dialog, so nothing is logged or sent without a recipient.
            if (handoverToStaffName == null || handoverToStaffId == null) {
                ToastUtils.showToast("请刷卡或输入接收人卡号");
                return;
            }
            QDCDialogUtils.showMessageDialogNegativePositive(this, "确认提交行李交接吗?", (dialog, which) -> {
                dialog.dismiss();
                QDCAnalyseManager.onFrequencyEventTrigger("使用行李交接", "event_xtbz_task_baggage_handover");
                reportHandover();
            });

        });
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(rvReportItem.getRecyclerView(), "");
        // Types are looked up by dispatchId, while the report itself is keyed by taskId and
        // flightId.
        mPresenter.getHandoverDetailType(dispatchId);
    }

    @Override
    protected void onNFCReadSuccess(String cardNo) {
        super.onNFCReadSuccess(cardNo);
        // Empty card numbers are ignored, and a card read while no sheet is visible is dropped.
        if(!StringUtils.isEmpty(cardNo)){
            if(baggageHandoverSheetDialog != null
                    && baggageHandoverSheetDialog.isVisible()){
                baggageHandoverSheetDialog.onCardNo(cardNo);
            }
        }
    }

    private void initRv() {
        //rvReportItem无下拉刷新，无上拉加载
        rvReportItem.setLoadMoreEnable(false);
        rvReportItem.setRefreshEnable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvReportItem.getRecyclerView().setLayoutManager(linearLayoutManager);
        handoverReportItemAdapter = new BaggageHandoverReportItemAdapter(this, handoverDetailItemList);
        rvReportItem.setAdapter(handoverReportItemAdapter);
    }

    private void initLocalUserInfo() {
        if (ARouter.getInstance().build("/settings/provider") == null) return;
        IModuleProvider moduleProvider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        if (moduleProvider != null) {
            // The provider call with code 8 returns a JSON string that is parsed into UserInfoDto.
            // A null parse shows a not-logged-in toast and leaves the handover fields null; if no
            // provider is found, nothing is shown.
            String userInfoDtoStr = ((String) moduleProvider.syncExecute(8, null));
            UserInfoDto userInfoDto;
            if ((userInfoDto = JsonUtils.fromJson(userInfoDtoStr, UserInfoDto.class)) != null) {
                tvHandoverUserName.setText(userInfoDto.getloginName());
                handoverStaffId = userInfoDto.getId();
                handoverStaffName = userInfoDto.getloginName();
            } else {
                ToastUtils.showLongToast("当前用户未登录");
            }
        }
    }

    public void reportHandover() {
        BaggageHandoverReportDto handoverDto = new BaggageHandoverReportDto();
        // Details come from whatever the adapter has collected for the listed types.
        handoverDto.setDetails(handoverReportItemAdapter.getResultList());
        handoverDto.setFlightId(flightId);
        handoverDto.setDispatchTaskId(taskId);
        // Operate time is the device's current local time in yyyy-MM-dd HH:mm:ss form.
        handoverDto.setOperateTime(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        handoverDto.setRecipientId(handoverToStaffId);
        handoverDto.setHandoverId(handoverStaffId);
        // Checks run in the order recipient, details, task. Each failure toasts and returns before
        // the progress dialog is shown, so no dialog is left open.
        if (StringUtils.isEmpty(handoverDto.getRecipientId())) {
            ToastUtils.showLongToast("请选择接收人");
            return;
        }
        if (handoverDto.getDetails() == null || handoverDto.getDetails().isEmpty()) {
            ToastUtils.showLongToast("无交接项，请刷新重试");
            return;
        }
        if (handoverDto.getDispatchTaskId() == null) {
            ToastUtils.showLongToast("保障环节不存在，请刷新重试");
            return;
        }
        // The progress dialog stays up until reportHandoverSuccess or reportHandoverError
        // dismisses it.
        progress.show();
        mPresenter.reportHandover(handoverDto);
    }

    @Override
    public void getHandoverDetailTypeSuccess(List<BaggageHandoverTypeDto> handoverTypeDtos) {
        if (handoverTypeDtos.size() == 0) {
            showEmpty(rvReportItem.getRecyclerView(), "该保障环节未配置行李交接类型");
        } else {
            // Appends to the backing list shared with the adapter; an empty reply shows the empty
            // view instead.
            handoverDetailItemList.addAll(handoverTypeDtos);
            handoverReportItemAdapter.notifyDataSetChanged();
            showLoadSuccess(rvReportItem.getRecyclerView());
        }
    }

    @Override
    public void getHandoverDetailTypeError(String msg) {
        showLoadFailed(rvReportItem.getRecyclerView(), msg, "");
    }

    @Override
    public void reportHandoverSuccess() {
        if (progress != null && progress.isShowing()) progress.dismiss();
        Intent intent = new Intent();
        // The record screen starts a refresh when it sees RESULT_OK with this flag.
        intent.putExtra(BAGGAGE_RECORD_REFRESH, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void reportHandoverError(String msg) {
        if (progress != null && progress.isShowing()) progress.dismiss();
        // On failure the screen stays open with the entered data, so the user can submit again.
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }
}
