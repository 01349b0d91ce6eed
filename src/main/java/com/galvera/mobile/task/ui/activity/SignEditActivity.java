/*
 * Shows one electronic sign record fetched by signId, and lets the current user edit its items and
 * memo until the record is signed. onCreate builds the views, reads the current user from a module
 * provider and only then asks the presenter for the detail. getSignDetailSuccess fills the header,
 * the item list and the memo, and decides editability from the presence of a sign address. Adapter
 * callbacks change signList in place and clear isSave. A plain save goes save and then reload,
 * while signing goes signature screen, save with isSign true, image upload and then reload.
 * Leaving the page returns a refresh flag to the caller.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.QDCDrawableUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.base.widget.qdcimagebrowser.QDCImageBrowser;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.widget.HeadAndFootAdapterWrapper;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.adapter.SignEditAdapter;
import com.galvera.mobile.task.bean.SignDetailDto;
import com.galvera.mobile.task.bean.SignDto;
import com.galvera.mobile.task.bean.SignEditTypeDto;
import com.galvera.mobile.task.bean.SignReportDto;
import com.galvera.mobile.task.bean.SignTypeDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.SignEditContract;
import com.galvera.mobile.task.presenter.SignEditPresenter;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.UnFlightUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 电子签单修改页面
 */
@Route(path = TaskRc.SignEditActivity)
@CreatePresenter(SignEditPresenter.class)
public class SignEditActivity extends BaseActivity<SignEditContract.Presenter> implements SignEditContract.View {
    /**
     * Same key strings the generated injector reads for signId and type, so callers can build the
     * launch intent with these constants.
     */
    public static final String AUTO_SIGN_ID = "sign_id";
    public static final String AUTO_SIGN_TYPE = "type";
    private QDCRecyclerView rvSign;
    private LinearLayout llTaskSignEdit;
    private TextView tvSignNumber;
    private TextView tvSignStatus;
    private QDCButton btnSign;
    private QDCButton btnSave;
    private ImageView ivSign;

    private TextView tvFlightNo;
    private ImageView ivLogo;
    private TextView tvFlightStatus;
    private TextView tvFlightDate;
    private TextView tvFlightTypeTask;
    private TextView tvFlightType;
    private TextView tvFlightSeat;
    private TextView tvFlightModel;
    private TextView tvFlightCraft;
    public static final String TYPE_TIME = "TIME";
    public static final String TYPE_NUMBER = "NUMBER";
    public static final String TYPE_BOOLEAN = "BOOLEAN";
    public static final String TYPE_FLOAT = "FLOAT";
    EditText etMemo;

    /**
     * This exact list object is handed to signEditTypeDto and through it to the adapter, so it is
     * cleared and refilled in place rather than replaced, keeping the adapter's view of the data
     * current.
     */
    private List<SignTypeDto> signList = new ArrayList<>();
    private SignEditTypeDto signEditTypeDto = new SignEditTypeDto();
    /**
     * Result extra key that carries the refresh flag back to the calling screen in
     * setActivityResult.
     */
    public static final String SIGN_EDIT_REFRESH = "SignEditActivity_refresh";
    public static final int SIGN_EDIT_RESULT_CODE = 3241;
    /**
     * Wraps the item adapter with one header row, so list item i sits at adapter position i + 1;
     * every notifyItemChanged below adds that offset.
     */
    private HeadAndFootAdapterWrapper headAndFootAdapterWrapper;

    @Autowired(name = "type")
    String type;
    @Autowired
    long flightId;
    /**
     * Id passed to every presenter call on this page: loading the detail and uploading the
     * signature picture.
     */
    @Autowired(name = "sign_id")
    long signId;
    /**
     * Current user's id and login name, stamped onto each signing item the user edits.
     */
    private String reportUserId;
    private String reportUserName;
    SignDto signDto;
    /**
     * Shown while a save or upload runs; dismissed by the reload that follows success or by the
     * error callbacks.
     */
    QDCDialog progressDialog;
    /**
     * isSave turns false on any list edit and true again only after a successful save or upload.
     * Memo edits are detected by comparing the memo text with loadedMemo.
     * canEdit is true only while the loaded sign has no sign address.
     */
    private boolean isSave = true;
    private boolean canEdit = false;
    /**
     * Set after any save or upload result, success or failure, and handed back to the caller so it
     * can reload its own list.
     */
    private boolean refresh = false;
    private String loadedMemo = "";
    /**
     * Signature image path returned by the signature screen, kept until the save succeeds so
     * uploadSignPic can send it.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_sign_edit);
        rvSign = findViewById(R.id.rv_sign);
        llTaskSignEdit = findViewById(R.id.ll_task_sign_edit);
        tvSignNumber = findViewById(R.id.tv_sign_number);
        tvSignStatus = findViewById(R.id.tv_sign_status);
        btnSign = findViewById(R.id.btn_sign);
        btnSave = findViewById(R.id.btn_save);
        ivSign = findViewById(R.id.iv_sign);

        initToolBar();
        // The title is the "type" extra as passed in; it is null if the caller did not supply it.
        setToolbarTitle(type);
        // Built once and reused for both the plain save and the sign-and-upload flow.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在上报", false);
        // Routes the toolbar arrow through onBackPressed so the unsaved-changes check also applies
        // there.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Must run before anything touches etMemo or the flight header views, because those views
        // are inflated inside initRv; getSignDetailSuccess and onBackPressed both use them.
        initRv();
        initListener();

        IModuleProvider iModuleProvider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        if (iModuleProvider != null) {
            // The provider's synchronous call returns the current user as a JSON string, which is
            // parsed to get the reporter id and name.
            String userInfo = (String) iModuleProvider.syncExecute(8, null);
            UserInfoDto userInfoDto = JsonUtils.fromJson(userInfo, UserInfoDto.class);
            reportUserId=userInfoDto.getId();
            reportUserName=userInfoDto.getloginName();
            // Loading starts only after the reporter fields are set, so every later edit can be
            // stamped with a user. If the provider is missing, nothing is loaded and only a toast
            // is shown.
            onLoadRetry();
            // 统计
            QDCAnalyseManager.onFrequencyEventTrigger("电子签单查看签单","event_xtbz_task_sign_see");
        }else {
            ToastUtils.showToast("用户信息获取错误");
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading(llTaskSignEdit, "");
        mPresenter.getSignDetail(signId);
    }

    @Override
    public void onBackPressed() {
        // Treats the page as dirty when any list edit is unsaved or the memo text differs from the
        // loaded memo. The confirm button leaves with a result, and the other button keeps the
        // user on the page.
        if (!isSave || !etMemo.getText().toString().equals(loadedMemo)) {
            QDCDialogUtils.showMessageDialogNegativePositive(this, "您当前做的修改未保存到服务器，是否退出当前页面？", (dialog, i) -> setActivityResult());
        } else {
            setActivityResult();
        }

    }

    /**
     * Always reports RESULT_OK, with only the refresh flag telling the caller whether anything was
     * sent to the server, then closes the page.
     */
    void setActivityResult() {
        Intent intent = new Intent();
        intent.putExtra(SIGN_EDIT_REFRESH, refresh);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private void initRv() {
        rvSign.setLoadMoreEnable(false);
        rvSign.setRefreshEnable(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSign.getRecyclerView().setLayoutManager(manager);
        // Until the detail arrives, the adapter sees an empty, unsigned list.
        signEditTypeDto.setList(signList);
        signEditTypeDto.setSign(false);
        SignEditAdapter adapter = new SignEditAdapter(this, signEditTypeDto);
        adapter.setOnEditListener(new SignEditAdapter.onEditListener() {
            @Override
            public void onRemoveOrAdd(int editPosition, int typePosition, String type) {
                // The same canEdit guard opens all four callbacks, so a signed record ignores
                // every touch on its items.
                if (!canEdit) {
                    return;
                }
                // "remove" asks for confirmation first, then drops the detail at typePosition from
                // category editPosition and redraws that category row.
                if (type.equals("remove")) {
                    QDCDialogUtils.showMessageDialogNegativePositive(SignEditActivity.this, "确认删除此项吗？", new QDCDialogAction.ActionListener() {
                        @Override
                        public void onClick(QDCDialog dialog, int i) {
                            dialog.dismiss();
                            signList.get(editPosition).getSignDetailList().remove(typePosition);
                            headAndFootAdapterWrapper.notifyItemChanged(editPosition + 1);
                            isSave = false;
                        }
                    });
                } else if (type.equals("add")) {
                    // "add" deep-copies the tapped detail through a JSON round trip, so the copy
                    // shares no objects with the source. Ids are cleared so the entry is new,
                    // results and reporters are blanked, and the copy goes right after the source,
                    // for example a copy of index 2 lands at index 3.
                    SignDetailDto itemDto = JsonUtils.parseJsonWithGson(JsonUtils.toJson(signList.get(editPosition).getSignDetailList().get(typePosition)), SignDetailDto.class);
                    itemDto.setId(null);
                    itemDto.setMultiPart(true);
                    itemDto.setMultiReport(true);
                    for (SignReportDto signReportDto : itemDto.getSigningItemList()) {
                        signReportDto.setId(null);
                        signReportDto.setResult("");
                        signReportDto.setReportName(null);
                        signReportDto.setReporterId(null);
                    }
                    signList.get(editPosition).getSignDetailList().add(typePosition + 1, itemDto);
                    headAndFootAdapterWrapper.notifyItemChanged(editPosition + 1);
                    isSave = false;

                }
            }

            @Override
            public void onNumberEdit(int editPosition, int detailPosition, int reportPosition, String value, String name, String rule) {
                if (!canEdit) {
                    return;
                }
                DialogUtils.showSignEditNumberDialog(SignEditActivity.this, value, name, rule, result -> {
                    signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setResult(result);
                    signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setReporterId(reportUserId);
                    signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setReportName(reportUserName);
                    headAndFootAdapterWrapper.notifyItemChanged(editPosition + 1);
                    isSave = false;
                });

            }

            @Override
            public void onTimeEdit(int editPosition, int detailPosition, int reportPosition) {
                if (!canEdit) {
                    return;
                }
                // A time range is stored as "start--end", each half in the form yyyy-MM-dd HH:mm
                // of 16 characters, giving 16 + 2 + 16 = 34. So substring(0, 16) is the start and
                // substring(18, 34) is the end; any other length opens the picker with no preset.
                String value = signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).getResult();
                Date startTime = null;
                Date endTime = null;
                if (!StringUtils.isEmpty(value) && value.length() == 34) {
                    startTime = DateUtils.formatTimeFromStringToDate(value.substring(0, 16), "yyyy-MM-dd HH:mm");
                    endTime = DateUtils.formatTimeFromStringToDate(value.substring(18, 34), "yyyy-MM-dd HH:mm");
                }

                // The picked range is written back in the same 34-character "start--end" form that
                // the parsing above expects.
                DialogUtils.showDateStartEndSheetDialog(SignEditActivity.this, startTime, endTime, (startDate, endDate) -> {
                    String startTime1 = DateUtils.formatTimeFromDateToStr(startDate, "yyyy-MM-dd HH:mm");
                    String endTime1 = DateUtils.formatTimeFromDateToStr(endDate, "yyyy-MM-dd HH:mm");
                    signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setResult(startTime1 + "--" + endTime1);
                    signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setReporterId(reportUserId);
                    signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setReportName(reportUserName);
                    headAndFootAdapterWrapper.notifyItemChanged(editPosition + 1);
                    isSave = false;
                });
            }

            @Override
            public void onBooleanEdit(int editPosition, int detailPosition, int reportPosition, String result) {
                if (!canEdit) {
                    return;
                }
                signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setResult(result);
                signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setReporterId(reportUserId);
                signList.get(editPosition).getSignDetailList().get(detailPosition).getSigningItemList().get(reportPosition).setReportName(reportUserName);
                headAndFootAdapterWrapper.notifyItemChanged(editPosition + 1);
                isSave = false;
            }
        });

        headAndFootAdapterWrapper = new HeadAndFootAdapterWrapper(adapter);
        // Inflated against the RecyclerView for layout params but not attached, since the wrapper
        // adds these views itself.
        View HeadView = LayoutInflater.from(this).inflate(R.layout.task_activity_sign_edit_top, rvSign.getRecyclerView(), false);
        View footView = LayoutInflater.from(this).inflate(R.layout.task_activity_sign_edit_foot, rvSign.getRecyclerView(), false);
        tvFlightNo = HeadView.findViewById(R.id.tv_flight_no);
        ivLogo = HeadView.findViewById(R.id.iv_logo);
        tvFlightStatus = HeadView.findViewById(R.id.tv_flight_status);
        tvFlightDate = HeadView.findViewById(R.id.tv_flight_date);
        tvFlightTypeTask = HeadView.findViewById(R.id.tv_flight_type_task);
        tvFlightType = HeadView.findViewById(R.id.tv_flight_type);
        tvFlightSeat = HeadView.findViewById(R.id.tv_flight_seat);
        tvFlightModel = HeadView.findViewById(R.id.tv_flight_model);
        tvFlightCraft = HeadView.findViewById(R.id.tv_flight_craft);
        // The memo field lives in the footer row, so it exists only after this inflation.
        etMemo = footView.findViewById(R.id.et_memo);
        headAndFootAdapterWrapper.addHeadAndFootView(HeadView, footView);
        rvSign.setAdapter(headAndFootAdapterWrapper);
    }



    private void initListener() {
        btnSign.setOnClickListener(v -> {
            // The postcard is completed by hand to resolve the destination class, and the screen
            // is started with plain startActivityForResult so its result returns to
            // onActivityResult under request code 1295.
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/SignActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1295);
        });


        btnSave.setOnClickListener(v -> QDCDialogUtils.showMessageDialogNegativePositive(this, "是否保存您的电子签单修改记录？", new QDCDialogAction.ActionListener() {
            @Override
            public void onClick(QDCDialog dialog, int i) {
                // Copies the current memo into signDto before saving. isSign false makes the
                // success callback reload the detail instead of uploading a picture.
                signDto.setMemo(etMemo.getText().toString());
                mPresenter.saveSignDetail(signDto, false);
                dialog.dismiss();
                progressDialog.show();
                QDCAnalyseManager.onFrequencyEventTrigger("电子签单编辑保存签单","event_xtbz_task_sign_save");
            }
        }));
        ivSign.setOnClickListener(v->{
            ArrayList<String> strings=new ArrayList<>();
            // Opens the signed picture full-screen as a one-item gallery, built from the same base
            // URL used to load the thumbnail.
            strings.add(TaskConfig.BASE_FTP_URL+signDto.getSignAddress());
            QDCImageBrowser.with(SignEditActivity.this)
                    .setCurrentPosition(0)
                    .setImageList(strings)
                    .show(v);
        });
    }

    @Override
    public void getSignDetailSuccess(SignDto dto) {
        // Covers the reload that follows a save or upload, where the progress dialog is still
        // showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        signDto = dto;

        // An empty sign address means not yet signed: the page becomes editable, Save shows, and
        // the Sign button shows only when the record grants sign access.
        if (StringUtils.isEmpty(dto.getSignAddress())) {
            canEdit = true;
            btnSave.setVisibility(View.VISIBLE);
            ivSign.setVisibility(View.GONE);

            if (dto.isSignAccess()) {
                btnSign.setVisibility(View.VISIBLE);
            } else {
                btnSign.setVisibility(View.GONE);
            }
            etMemo.setFocusableInTouchMode(true);
            etMemo.setFocusable(true);
        } else {
            // Signed records are read-only: both buttons hide, the signature image loads, and the
            // memo can no longer take focus.
            canEdit = false;
            btnSave.setVisibility(View.GONE);
            btnSign.setVisibility(View.GONE);
            ivSign.setVisibility(View.VISIBLE);
            UnFlightUtils.inspectLoadImage(TaskConfig.BASE_FTP_URL + dto.getSignAddress(), this)
                    .placeholder(R.drawable.default_img_error)
                    .into(ivSign);
            etMemo.setFocusable(false);
            etMemo.setFocusableInTouchMode(false);
        }
        tvSignNumber.setText(StringUtils.isEmpty(dto.getName()) ? "--" : dto.getName());
        tvSignStatus.setText(StringUtils.isEmpty(dto.getSignAddress()) ? "进行中" : "已签单");
        tvSignStatus.setBackground(StringUtils.isEmpty(dto.getSignAddress()) ? getResources().getDrawable(R.drawable.ic_task_sign_lisr_unsign) : getResources().getDrawable(R.drawable.ic_task_sign_lisr_sign));
        tvFlightNo.setText(StringUtils.isEmpty(dto.getSigningFltVo().getAirlineCn()) ? "--" : dto.getSigningFltVo().getAirlineCn());
        // Builds "airline flight" from two parts, each falling back to "--", so a missing airline
        // with flight number X1 shows "-- X1".
        tvFlightNo.setText(tvFlightNo.getText().toString() + " " + (StringUtils.isEmpty(dto.getSigningFltVo().getFlightNo()) ? "--" : dto.getSigningFltVo().getFlightNo()));
        Drawable flightImg = null;
        try {
            // If the logo lookup throws, the page falls back to a generic drawable rather than
            // failing.
            flightImg = QDCDrawableUtil.getFlightImg(this, dto.getSigningFltVo().getFlightNo());
        } catch (Exception e) {
            e.printStackTrace();
            flightImg = getResources().getDrawable(R.drawable.noairport);
        }
        ivLogo.setImageDrawable(flightImg);
        tvFlightStatus.setText(StringUtils.isEmpty(dto.getSigningFltVo().getStatus()) ? "航班状态未知" : dto.getSigningFltVo().getStatus());
        // The fly date comes as yyyy-MM-dd and is shown as month and day only.
        tvFlightDate.setText(StringUtils.isEmpty(dto.getSigningFltVo().getFlyDate()) ? "--月--日" :
                DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(dto.getSigningFltVo().getFlyDate(), "yyyy-MM-dd"), "MM月dd日"));
        tvFlightModel.setText(StringUtils.isEmpty(dto.getSigningFltVo().getCraftModelName()) ? "--" : dto.getSigningFltVo().getCraftModelName());
        tvFlightSeat.setText(StringUtils.isEmpty(dto.getSigningFltVo().getCraftSeatName()) ? "--" : dto.getSigningFltVo().getCraftSeatName());
        tvFlightCraft.setText(StringUtils.isEmpty(dto.getSigningFltVo().getCraftNo()) ? "--" : dto.getSigningFltVo().getCraftNo());
        // ADSP shows arrival with the arrival task and DDSP shows departure with the departure
        // task. Any other non-empty style shows linked as "arrival/departure", each half "--" when
        // empty.
        if (StringUtils.isEmpty(dto.getSigningFltVo().getFlightStyle())) {
            tvFlightType.setText("--");
            tvFlightTypeTask.setText("--");
        }else if (dto.getSigningFltVo().getFlightStyle().equals("ADSP")) {
            tvFlightType.setText("进港");
            tvFlightTypeTask.setText(!StringUtils.isEmpty(dto.getSigningFltVo().getArrTaskName()) ? dto.getSigningFltVo().getArrTaskName() : "--");
        } else if (dto.getSigningFltVo().getFlightStyle().equals("DDSP")) {
            tvFlightType.setText("出港");
            tvFlightTypeTask.setText(!StringUtils.isEmpty(dto.getSigningFltVo().getDepTaskName()) ? dto.getSigningFltVo().getDepTaskName() : "--");
        } else {
            tvFlightType.setText("关联");
            tvFlightTypeTask.setText((StringUtils.isEmpty(dto.getSigningFltVo().getArrTaskName()) ? "--" : dto.getSigningFltVo().getArrTaskName()) + "/" + (!StringUtils.isEmpty(dto.getSigningFltVo().getDepTaskName()) ? dto.getSigningFltVo().getDepTaskName() : "--"));
        }
        etMemo.setText(StringUtils.isEmpty(dto.getMemo()) ? "" : dto.getMemo());
        // Snapshot taken after setText so the memo starts out equal to it and only real user edits
        // count as unsaved.
        loadedMemo = etMemo.getText().toString();
        signList.clear();
        // A null category list leaves the page with an empty item list rather than failing.
        if (dto.getCategoryTypeList() != null) {
            signList.addAll(dto.getCategoryTypeList());
        }
        signEditTypeDto.setList(signList);
        // The adapter's sign flag is the inverse of canEdit, both derived from the same sign
        // address check.
        signEditTypeDto.setSign(!StringUtils.isEmpty(dto.getSignAddress()));
        headAndFootAdapterWrapper.notifyDataChanged();
        showLoadSuccess(llTaskSignEdit);
    }

    @Override
    public void getSignDetailError(String error) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showLoadFailed(llTaskSignEdit, error, "");
    }

    @Override
    public void saveSignDetailSuccess(String str, boolean isSign) {
        // isSign true means this save belongs to the signing flow, so the stored path is uploaded
        // next and the progress dialog stays up. Otherwise the detail reloads and the page counts
        // as saved.
        if (isSign) {
            mPresenter.uploadSignPic(path, signId);
        } else {
            mPresenter.getSignDetail(signId);
            ToastUtils.showToast("保存成功");
            isSave = true;
            refresh = true;
        }
    }

    @Override
    public void saveSignDetailError(String error) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Set even on failure, so the caller reloads in case part of the change reached the
        // server.
        refresh = true;
        QDCDialogUtils.showMessageDialogPositive(this, error);
    }

    @Override
    public void saveSignPicSuccess(String str) {
        // Last step of the signing flow: reload to pick up the sign address, which switches the
        // page to read-only.
        mPresenter.getSignDetail(signId);
        ToastUtils.showToast("上传成功");
        isSave = true;
        refresh = true;
    }

    @Override
    public void saveSignPicError(String error) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        refresh = true;
        QDCDialogUtils.showMessageDialogPositive(this, error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK.
        if (resultCode == -1) {
            if (requestCode == 1295) {
                if (data!=null) {
                    // A missing or empty path does nothing, so backing out of the signature screen
                    // leaves the record untouched.
                    path = data.getStringExtra("SignActivity_path");
                    if (!StringUtils.isEmpty(path)) {
                        //第一步弹框确认 第二步上报
                        QDCDialogUtils.showMessageDialogNegativePositive(this, "确认保存签字信息吗？", (dialog, i) ->  {
                            dialog.dismiss();
                            progressDialog.show();
                            signDto.setMemo(etMemo.getText().toString());
                            // isSign true routes success into uploadSignPic with the path kept
                            // above.
                            mPresenter.saveSignDetail(signDto, true);
                            // 统计
                            QDCAnalyseManager.onFrequencyEventTrigger("电子签单签字签单","event_xtbz_task_sing_sign");
                        });

                    }
                }

            }

        }


    }
}
