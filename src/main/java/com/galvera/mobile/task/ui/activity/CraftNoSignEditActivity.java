/*
 * Screen that loads one special sign sheet by signId, shows its flight header and service items,
 * and lets the user edit, add or delete items and then save or sign. onCreate reads the current
 * user's id and login name from a provider, then onLoadRetry asks the presenter for the sheet;
 * getSignDetailSuccess fills the header, rebuilds signList and decides the editable mode. Edits
 * change signList items in place and clear isSave; save and sign both send the flattened item
 * results and end in a detail reload. Adding and deleting items also reload through onLoadRetry.
 * On exit the refresh flag goes back to the caller as the result.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.RequestBuilder;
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
import com.galvera.mobile.task.adapter.CraftNoSignEditTypeAdapter;
import com.galvera.mobile.task.bean.CraftNoSignInfo;
import com.galvera.mobile.task.bean.CraftNoSignItemReportDto;
import com.galvera.mobile.task.bean.SignDetailDto;
import com.galvera.mobile.task.bean.SignEditTypeDto;
import com.galvera.mobile.task.bean.SignItemDto;
import com.galvera.mobile.task.bean.SignReportDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.CraftNoSignEditContract;
import com.galvera.mobile.task.presenter.CraftNoSignEditPresenter;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.FlightListTextUtils;
import com.galvera.mobile.task.util.UnFlightUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 特殊签单编辑页面
 */
@Route(path = TaskRc.CraftNoSignEditActivity)
@CreatePresenter(CraftNoSignEditPresenter.class)
public class CraftNoSignEditActivity extends BaseActivity<CraftNoSignEditContract.Presenter> implements CraftNoSignEditContract.View {

    /**
     * Set by the generated ARouter injector from the "sign_id" extra before any presenter call
     * uses it.
     */
    long signId;      //签单编号

    /**
     * These keys match the extras this screen reads and the result extra it returns;
     * SIGN_EDIT_REFRESH carries the refresh flag in setActivityResult.
     */
    public final static String AUTO_SIGN_ID = "sign_id";
    public final static String AUTO_SIGN_TYPE = "type";
    public final static String SIGN_EDIT_REFRESH = "SignEditActivity_refresh";
    public final static int SIGN_EDIT_RESULT_CODE = 0xca9;

    public static final String TYPE_FLOAT = "FLOAT";
    public static final String TYPE_NUMBER = "NUMBER";
    public static final String TYPE_BOOLEAN = "BOOLEAN";
    public static final String TYPE_TIME = "TIME";

    /**
     * Backing list shared with the adapter; it is cleared and refilled on each detail load, so
     * edits made before a reload are lost unless saved.
     */
    private List<SignDetailDto> signList = new ArrayList<>();

    private SignEditTypeDto signEditTypeDto = new SignEditTypeDto();

    QDCDialog progressDialog;

    private HeadAndFootAdapterWrapper headAndFootAdapterWrapper;

    private QDCRecyclerView rvSign;

    private LinearLayout llTaskSignEdit;

    private QDCButton btnSign, btnSave;

    private TextView tvSignNumber, tvSignStatus, tvFlightNo,
            tvFlightDate, tvFlightTypeTask, tvFlightType, tvFlightSeat, tvFlightModel, tvFlightCraft;

    private ImageView ivLogo, ivSign, ivAdd;

    /**
     * Last loaded sheet; ivSign's click handler reads its sign address, so the image must not be
     * tapped before the first load succeeds.
     */
    private CraftNoSignInfo signDto;

    /**
     * Starts true and goes false on any local item edit; back navigation asks for confirmation
     * only while it is false.
     */
    private boolean isSave = true;

    /**
     * Local path of the signature image from the signing screen, kept until saveSignDetailSuccess
     * uploads it.
     */
    private String path; //图片本地路径

    private String reportUserId;

    private String reportUserName;


    /**
     * True only while the sheet has no sign address, i.e. before signing; every edit callback
     * returns early when it is false.
     */
    private boolean canEdit = false;

    /**
     * Becomes true after a save, an upload, or a failure of either, and is returned to the caller
     * so it can reload its list.
     */
    private boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.task_activity_craft_no_sign_edit);
        rvSign = findViewById(R.id.rv_sign);
        llTaskSignEdit = findViewById(R.id.ll_task_sign_edit);
        tvSignNumber=findViewById(R.id.tv_sign_number);
        tvSignStatus=findViewById(R.id.tv_sign_status);
        btnSign = findViewById(R.id.btn_sign);
        btnSave = findViewById(R.id.btn_save);
        ivSign = findViewById(R.id.iv_sign);

        //初始化toolbar
        initToolBar();
        setToolbarTitle("特殊签单");

        // Non-cancelable progress dialog shared by save, upload and item-fetch calls;
        // getSignDetailSuccess and the error callbacks dismiss it.
        progressDialog=QDCDialogUtils.buildQDCProgressDialog(this,"请稍候",false);
        // The toolbar back arrow goes through onBackPressed so the unsaved-changes check also
        // applies there.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        initRv();
        initListener();
        // The settings provider supplies the logged-in user; without it the sheet is never
        // requested and only a toast is shown.
        IModuleProvider provider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        if (provider != null) {
            // The provider's synchronous call returns a JSON string, which is parsed into
            // UserInfoDto; its id and login name are stamped on every item this user edits.
            UserInfoDto userInfo = JsonUtils.fromJson((String) provider.syncExecute(8, null), UserInfoDto.class);
            reportUserId = userInfo.getId();
            reportUserName = userInfo.getloginName();
            // The first detail request starts here, after the reporter fields are set.
            onLoadRetry();

            QDCAnalyseManager.onFrequencyEventTrigger("电子签单查看签单","event_xtbz_task_sign_see");
        }else {
            ToastUtils.showToast("用户信息获取错误");
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Covers the content area with a loading state until getSignDetailSuccess or
        // getSignDetailError replaces it.
        showLoading(llTaskSignEdit, "");
        mPresenter.getSignDetail(signId);
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits, leaving needs the positive button of the dialog; otherwise the
        // result is set and the screen closes straight away.
        if (!isSave) {
            QDCDialogUtils.showMessageDialogNegativePositive(this, "您当前做的修改未保存到服务器，是否退出当前页面？", (dialog, which) -> setActivityResult());
        } else setActivityResult();
    }

    /**
     * Always returns RESULT_OK; the caller tells changed from unchanged by the SIGN_EDIT_REFRESH
     * boolean.
     */
    void setActivityResult() {
        Intent intent = new Intent();
        intent.putExtra(SIGN_EDIT_REFRESH, refresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initRv() {
        rvSign.setLoadMoreEnable(false);
        rvSign.setRefreshEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSign.getRecyclerView().setLayoutManager(layoutManager);
        // The adapter holds the same signList instance, so the in-place edits below and the
        // reload's clear and addAll show up after notifyDataChanged.
        CraftNoSignEditTypeAdapter adapter = new CraftNoSignEditTypeAdapter(this, signList, false);
        adapter.setOnEditListener(new CraftNoSignEditTypeAdapter.onEditListener() {
            @Override
            public void onRemoveOrAdd(int typePosition, String type) {
                // Ignores the tap once the sheet is signed, because canEdit is false then.
                if(!canEdit){
                    return ;
                }
                // Only "remove" is handled; any other type string does nothing.
                if (type.equals("remove")) {
                    QDCDialogUtils.showMessageDialogNegativePositive(CraftNoSignEditActivity.this, "确认删除此项吗？", new QDCDialogAction.ActionListener() {
                        @Override
                        public void onClick(QDCDialog qdcDialog, int index) {
                            qdcDialog.dismiss();
                            // typePosition indexes signList directly; the deletion happens on the
                            // server and the list refreshes only after deleteSignDetailSuccess
                            // reloads.
                            mPresenter.deleteSignDetail(signList.get(typePosition).getId());
                        }
                    });
                }
            }

            @Override
            public void onNumberEdit(int typePosition, int position, String name, String minus, String result) {
                if(!canEdit){
                    return ;
                }
                // The dialog gets the item's name, its minus value and current result; the
                // callback writes the new result and the current user into the same item.
                DialogUtils.showSignEditNumberDialog(CraftNoSignEditActivity.this, name, minus, result, result1 -> {
                    signList.get(typePosition).getSigningItemList().get(position).setResult(result1);
                    signList.get(typePosition).getSigningItemList().get(position).setReporterId(reportUserId);
                    signList.get(typePosition).getSigningItemList().get(position).setReportName(reportUserName);
                    headAndFootAdapterWrapper.notifyDataChanged();
                    // The edit is only local until the Save button sends it, so the screen is
                    // marked unsaved.
                    isSave = false;
                });
            }

            @Override
            public void onTimeEdit(int typePosition, int position) {
                if(!canEdit){
                    return ;
                }
                String result = signList.get(typePosition).getSigningItemList().get(position).getResult();
                Date startTime = null;
                Date endTime = null;
                // A stored range is two 16-character "yyyy-MM-dd HH:mm" values joined by "--", so
                // its length is 16 + 2 + 16 = 34. Any other length, or an empty result, opens the
                // picker with no preset times.
                if (!StringUtils.isEmpty(result) && result.length() == 34) {
                    // Characters 0 to 15 hold the start time; characters 16 and 17 are the "--"
                    // separator.
                    startTime = DateUtils.formatTimeFromStringToDate(result.substring(0, 16), "yyyy-MM-dd HH:mm");
                    // Characters 18 to 33 hold the end time.
                    endTime = DateUtils.formatTimeFromStringToDate(result.substring(18, 34), "yyyy-MM-dd HH:mm");
                }
                DialogUtils.showDateStartEndSheetDialog(CraftNoSignEditActivity.this, startTime, endTime, (startTime1, endTime1) -> {
                    String start = DateUtils.formatTimeFromDateToStr(startTime1, "yyyy-MM-dd HH:mm");
                    String end = DateUtils.formatTimeFromDateToStr(endTime1, "yyyy-MM-dd HH:mm");
                    // Writes back the same 34-character "start--end" form that the parser above
                    // expects.
                    signList.get(typePosition).getSigningItemList().get(position).setResult(start + "--" + end);
                    signList.get(typePosition).getSigningItemList().get(position).setReporterId(reportUserId);
                    signList.get(typePosition).getSigningItemList().get(position).setReportName(reportUserName);
                    headAndFootAdapterWrapper.notifyDataChanged();
                    isSave = false;
                });
            }

            @Override
            public void onBooleanEdit(int typePosition, int position, String result) {
                if(!canEdit){
                    return ;
                }
                // The boolean choice is stored as the string the adapter passed in, with no
                // dialog.
                signList.get(typePosition).getSigningItemList().get(position).setResult(result);
                signList.get(typePosition).getSigningItemList().get(position).setReporterId(reportUserId);
                signList.get(typePosition).getSigningItemList().get(position).setReportName(reportUserName);
                headAndFootAdapterWrapper.notifyDataChanged();
                isSave = false;
            }
        });

        // The wrapper adds the flight header above the item rows; refreshes go through the
        // wrapper's notifyDataChanged, not the inner adapter.
        headAndFootAdapterWrapper = new HeadAndFootAdapterWrapper(adapter);
        // The header views are looked up here, so initRv must run before initListener, which sets
        // ivAdd's click listener.
        View headView = LayoutInflater.from(this).inflate(R.layout.task_activity_craft_no_sign_edit_top,rvSign.getRecyclerView(),false);
        ivAdd=headView.findViewById(R.id.iv_craft_no_sign_add);
        tvFlightNo=headView.findViewById(R.id.tv_flight_no);
        ivLogo=headView.findViewById(R.id.iv_logo);
        tvFlightDate=headView.findViewById(R.id.tv_flight_date);
        tvFlightTypeTask=headView.findViewById(R.id.tv_flight_type_task);
        tvFlightType=headView.findViewById(R.id.tv_flight_type);
        tvFlightSeat=headView.findViewById(R.id.tv_flight_seat);
        tvFlightModel=headView.findViewById(R.id.tv_flight_model);
        tvFlightCraft=headView.findViewById(R.id.tv_flight_craft);
        headAndFootAdapterWrapper.addHeadAndFootView(headView, null);
        rvSign.setAdapter(headAndFootAdapterWrapper);
    }

    private void initListener() {
        btnSign.setOnClickListener(view -> {
            // The route is resolved by hand with LogisticsCenter.completion so the destination
            // class and extras can be put into a plain Intent for startActivityForResult.
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/SignActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(CraftNoSignEditActivity.this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            //签字页面请求码
            startActivityForResult(intent, 1295);
        });

        btnSave.setOnClickListener(view -> QDCDialogUtils.showMessageDialogNegativePositive(this, "是否保存您的电子签单修改记录？", new QDCDialogAction.ActionListener() {
            @Override
            public void onClick(QDCDialog dialog, int which) {
                // false marks a plain save: saveSignDetailSuccess then reloads the sheet and does
                // not upload a picture.
                mPresenter.saveSignDetail(getSignItemInfoToReport(), false);
                dialog.dismiss();
                // The dialog stays up until the reload in getSignDetailSuccess, or
                // saveSignDetailError, dismisses it.
                progressDialog.show();
                QDCAnalyseManager.onFrequencyEventTrigger("电子签单编辑保存签单","event_xtbz_task_sign_save");
            }
        }));

        ivSign.setOnClickListener(view -> {
            ArrayList<String> imgList = new ArrayList<>();
            // The image address is the FTP base URL followed by the sheet's stored sign address.
            imgList.add(TaskConfig.BASE_FTP_URL + signDto.getSignAddress());
            QDCImageBrowser.with(CraftNoSignEditActivity.this)
                    .setCurrentPosition(0)
                    .setImageList(imgList)
                    .show(view);
        });
        ivAdd.setOnClickListener(view -> {
            // The dialog is dismissed in getAllItemSuccess or getAllItemError.
            progressDialog.show();
            mPresenter.getAllItem();
        });
    }

    /**
     * Flattens all items of all details into (id, result) pairs in list order. Details with a null
     * item list add nothing, and an empty signList gives an empty list.
     */
    final List<CraftNoSignItemReportDto> getSignItemInfoToReport() {
        List<CraftNoSignItemReportDto> resultList = new ArrayList<>();
        for (SignDetailDto signType : signList) {
            if (signType.getSigningItemList() != null) {
                for (SignReportDto signReportDto : signType.getSigningItemList()) {
                    CraftNoSignItemReportDto temp = new CraftNoSignItemReportDto(signReportDto.getId(), signReportDto.getResult());
                    resultList.add(temp);
                }
            }
        }
        return resultList;
    }

    /**获取特殊签单详情成功*/
    @Override
    public void getSignDetailSuccess(CraftNoSignInfo craftNoSignInfo) {
        // Dismisses the dialog that save, upload or item creation left open, since they end in
        // this reload.
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        signDto=craftNoSignInfo;
        // An empty sign address means the sheet is not signed yet, so editing, adding, saving and
        // signing are offered and the signature image is hidden.
        if(StringUtils.isEmpty(craftNoSignInfo.getSignAddress())){
            canEdit=true;
            btnSave.setVisibility(View.VISIBLE);
            ivSign.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            if(StringUtils.isEmpty(craftNoSignInfo.getSignAddress())){
                btnSign.setVisibility(View.VISIBLE);
            }else {
                btnSign.setVisibility(View.GONE);
            }
        }else {
            // Once signed the sheet is read-only: save, sign and add are hidden and the stored
            // signature image is loaded instead.
            canEdit=false;
            btnSave.setVisibility(View.GONE);
            btnSign.setVisibility(View.GONE);
            ivSign.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            ((RequestBuilder) UnFlightUtils.inspectLoadImage(TaskConfig.BASE_FTP_URL + craftNoSignInfo.getSignAddress(),this)
                    .placeholder(R.drawable.default_img_error)).into(ivSign);
        }
        // Empty text fields are shown as "--" here and in the header below.
        tvSignNumber.setText(StringUtils.isEmpty(craftNoSignInfo.getSignNo())?"--":craftNoSignInfo.getSignNo());
        tvSignStatus.setText(StringUtils.isEmpty(craftNoSignInfo.getSignAddress())?"进行中":"已签单");
        tvSignStatus.setBackground(StringUtils.isEmpty(craftNoSignInfo.getSignAddress())?getResources().getDrawable(R.drawable.ic_task_sign_lisr_unsign):getResources().getDrawable(R.drawable.ic_task_sign_lisr_sign));

        if(craftNoSignInfo.getFlightInfo()!=null){
            String isArrOrDep="";
            // The code is "ADDSP" when both arrival and departure ids are set, "ADSP" with only
            // arrival, "DDSP" with only departure, and stays empty with neither.
            if(craftNoSignInfo.getFlightInfo().getArrFlightId()!=null&&craftNoSignInfo.getFlightInfo().getDepFlightId()!=null){
                isArrOrDep="ADDSP";
            }else if(craftNoSignInfo.getFlightInfo().getArrFlightId()!=null){
                isArrOrDep="ADSP";
            }else if(craftNoSignInfo.getFlightInfo().getDepFlightId()!=null){
                isArrOrDep="DDSP";
            }

            // The flight number is built from the inbound and outbound flight number objects,
            // chosen by the code above.
            String flightNo = FlightListTextUtils.getFlightNo(craftNoSignInfo.getFlightInfo().getInFlightNoOptionalVo(),craftNoSignInfo.getFlightInfo().getOutFlightNoOptionalVo(),isArrOrDep);

            tvFlightNo.setText(StringUtils.isEmpty(flightNo)?"--":flightNo);
            Drawable drawable = null;
            // If getting the airline logo throws, a default image is used instead.
            try {
                drawable = QDCDrawableUtil.getFlightImg(this, flightNo);
            } catch (Exception e) {
                e.printStackTrace();
                drawable = getResources().getDrawable(R.drawable.noairport);
            }
            ivLogo.setImageDrawable(drawable);
            tvFlightModel.setText(StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getCraftModelName())?"--":craftNoSignInfo.getFlightInfo().getCraftModelName());
            tvFlightSeat.setText(StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getCraftSeatName())?"--":craftNoSignInfo.getFlightInfo().getCraftSeatName());
            tvFlightCraft.setText(StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getCraftNo())?"--":craftNoSignInfo.getFlightInfo().getCraftNo());

            // Arrival only: shows the arrival task and the arrival date, turned from "yyyy-MM-dd"
            // into "MM月dd日".
            if(isArrOrDep.equals("ADSP")){
                tvFlightType.setText("进港");
                tvFlightTypeTask.setText(StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getArrTaskName())?"--":craftNoSignInfo.getFlightInfo().getArrTaskName());
                tvFlightDate.setText(StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getArrFlyDate())?"--月--日":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(craftNoSignInfo.getFlightInfo().getArrFlyDate(),"yyyy-MM-dd"),"MM月dd日"));
            }else if(isArrOrDep.equals("DDSP")){
                tvFlightType.setText("出港");
                tvFlightTypeTask.setText(StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getDepTaskName())?"--":craftNoSignInfo.getFlightInfo().getDepTaskName());
                tvFlightDate.setText(StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getDepFlyDate())?"--月--日":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(craftNoSignInfo.getFlightInfo().getDepFlyDate(),"yyyy-MM-dd"),"MM月dd日"));
            }else {
                // Both ids set, or neither, land here and show arrival and departure values joined
                // by "/", each with its own placeholder when empty.
                tvFlightType.setText("关联");
                tvFlightTypeTask.setText((StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getArrTaskName())?"--":craftNoSignInfo.getFlightInfo().getArrTaskName())+"/"+
                        (StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getDepTaskName())?"--":craftNoSignInfo.getFlightInfo().getDepTaskName()));
                tvFlightDate.setText((StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getArrFlyDate())?"--月--日":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(craftNoSignInfo.getFlightInfo().getArrFlyDate(),"yyyy-MM-dd"),"MM月dd日"))+"/"+
                        (StringUtils.isEmpty(craftNoSignInfo.getFlightInfo().getDepFlyDate())?"--月--日":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(craftNoSignInfo.getFlightInfo().getDepFlyDate(),"yyyy-MM-dd"),"MM月dd日")));
            }
        }

        // Replaces the contents rather than the list object, because the adapter holds this same
        // reference.
        signList.clear();
        if (craftNoSignInfo.getSignDetailList() != null) {
            signList.addAll(craftNoSignInfo.getSignDetailList());
        }
        // Stores the signed state, derived from the sign address as above, on signEditTypeDto.
        signEditTypeDto.setSign(!StringUtils.isEmpty(craftNoSignInfo.getSignAddress()));

        // The header and item rows are redrawn together through the wrapper.
        headAndFootAdapterWrapper.notifyDataChanged();
        showLoadSuccess(llTaskSignEdit);
    }

    @Override
    public void getSignDetailError(String msg) {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        showLoadFailed(llTaskSignEdit, msg, "");
    }

    @Override
    public void saveSignDetailSuccess(String result, boolean isPic) {
        // For a signature save the item results are already stored, so the image upload follows;
        // the progress dialog stays up until the reload or an upload error.
        if (isPic) mPresenter.uploadSignPic(path, signId);
        else {
            // A plain save reloads the sheet so the list shows the stored state and the progress
            // dialog is dismissed.
            mPresenter.getSignDetail(signId);
            ToastUtils.showToast("保存成功");
            isSave = true;
            refresh=true;
        }
    }

    @Override
    public void saveSignDetailError(String msg) {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // The caller is still told to refresh after a failed save.
        refresh=true;
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }

    @Override
    public void saveSignPicSuccess(String result) {
        // After the upload the reload shows the sheet as signed and switches the screen to
        // read-only.
        mPresenter.getSignDetail(signId);
        ToastUtils.showToast("上传成功");
        isSave = true;
        refresh=true;
    }

    @Override
    public void saveSignPicError(String msg) {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        refresh=true;
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the signing screen with data is handled; a cancelled one
        // leaves the path unchanged.
        if (resultCode == RESULT_OK && requestCode == 1295 && data != null) {
            path = data.getStringExtra("SignActivity_path");
            // Nothing is saved if the signing screen returned no path.
            if (!StringUtils.isEmpty(path))
                QDCDialogUtils.showMessageDialogNegativePositive(this, "确认保存签字信息吗？", (dialog, which) -> {
                    dialog.dismiss();
                    progressDialog.show();
                    // true makes saveSignDetailSuccess upload the signature from path after the
                    // item results are saved.
                    mPresenter.saveSignDetail(getSignItemInfoToReport(), true);
                    QDCAnalyseManager.onFrequencyEventTrigger("电子签单签字签单","event_xtbz_task_sing_sign");
                });
        }
    }

    /**************添加签单服务项*******************/

    private void showAddSignItemDialog(List<SignItemDto> data) {
        // Single-choice list of the available service items; choosing one dismisses the dialog and
        // creates that item on the server.
        new QDCDialog.CheckableDialogBuilder(this)
                .addItems(getSignArray(data), (dialog, which) -> {
                    dialog.dismiss();
                    // The list was built from data, so an index below data.size() maps straight
                    // back to the chosen item.
                    if(which<data.size()){
                        addSignItem(data.get(which));
                    }
                })
                .addAction("取消", 2, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setTitle("服务项添加")
                .create()
                .show();
    }

    /**
     * Names are kept in data's order so the dialog index lines up with data.
     */
    private String[] getSignArray(List<SignItemDto> data) {
        List<String> list = new ArrayList<>();
        for (SignItemDto signItem : data) {
            list.add(signItem.getName());
        }
        return list.toArray(new String[0]);
    }

    private void addSignItem(SignItemDto checkBean) {
        // The new item is created for the current signId; createSigningDetailAndItemSuccess then
        // reloads the sheet.
        mPresenter.createSigningDetailAndItem(signId, checkBean.getId());
    }

    @Override
    public void getAllItemSuccess(List<SignItemDto> result) {
        // The result goes straight into the selection dialog.
        progressDialog.dismiss();
        showAddSignItemDialog(result);
    }

    @Override
    public void getAllItemError(String msg) {
        progressDialog.dismiss();
        ToastUtils.showToast("获取服务项失败：" + msg);
    }

    @Override
    public void createSigningDetailAndItemSuccess(String result) {
        // Reloads the whole sheet so the new item comes from the server, not from a local insert.
        onLoadRetry();
    }

    @Override
    public void createSigningDetailAndItemError(String msg) {
        ToastUtils.showToast("添加服务项失败：" + msg);
    }

    @Override
    public void deleteSignDetailSuccess(String result) {
        // Reloads the sheet so signList drops the deleted detail.
        onLoadRetry();
    }

    @Override
    public void deleteSignDetailError(String msg) {
        ToastUtils.showToast("删除服务项失败：" + msg);
    }
}
