/*
 * Runs the edit screen for a routine sign-off order of one flight: it loads the order through the
 * presenter, shows flight details in a header row, item results in the list body and a memo in a
 * footer row, and lets the user edit, save, sign or delete. Every load starts in onLoadRetry,
 * which resets state and asks the presenter; the presenter answers through the View callbacks, and
 * queryEOrderListSuccess keeps only the first returned order in aoelDto. Adapter callbacks write
 * straight into aoelDto's item list and set isEdited, which makes the back action ask before
 * leaving. Saving validates that list first, and a successful save or delete closes the screen
 * with a refresh flag for the caller.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.BitmapUtils;
import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.FlightIconTool;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.widget.HeadAndFootAdapterWrapper;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.EOrderNormalAdapter;
import com.galvera.mobile.task.bean.AoelDto;
import com.galvera.mobile.task.bean.AoelItemDto;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelItemResultRecordDto;
import com.galvera.mobile.task.bean.DictDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.NormalSignEditContract;
import com.galvera.mobile.task.presenter.NormalSignEditPresenter;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.FlightListTextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

//签单类型为常规时的页面

@Route(path = TaskRc.CSSignEditActivity)
@CreatePresenter(NormalSignEditPresenter.class)
public class NormalSignEditActivity extends BaseActivity<NormalSignEditContract.Presenter> implements NormalSignEditContract.View,
        EOrderNormalAdapter.SaveEditListener{

    //router携带的参数
    @Autowired(name = AUTO_SIGN_TYPE)
    String type;
    @Autowired(name = AUTO_SIGN_TYPE_CODE)
    String typeCode;
    /**
     * Defaults to 0 when the extra is absent; it is sent with the order query, the delete request
     * and the flight-property change.
     */
    @Autowired(name = "flightId")
    long flightId;
    @Autowired(name = AUTO_SIGN_ID)
    long signId;
    /**
     * Stays false when the extra is absent, because the injector uses the field's current value as
     * its default.
     */
    @Autowired(name = IS_SPECIAL)
    boolean isSpecial = false;

    private TextView tvTitleEorderType;
    private ImageView ivRefreshEorder;
    private ImageView ivDeleteEorder;
    private LinearLayout llBack;
    private QDCRecyclerView rvSign;
    private View headView;
    private View footView;
    private LinearLayoutManager manager;
    /**
     * Built once in onCreate, shown when a save is sent and dismissed by either save callback.
     */
    private QDCDialog progressDialog;//进度弹框
    private LinearLayout llTaskSignEdit;

    private ImageView ivFlightCompany;
    private TextView tvFlightNo;
    private TextView tvFlightStatus;
    private TextView tvSignStatus;
    private TextView tvFlightDate;
    private TextView tvFlightTypeTask;
    private TextView tvSignNumber;
    private TextView tvFlightRealCraft;//实际机号
    private TextView tvFlightPlanCraft;//计划机号
    private TextView tvFlightSeat;
    private TextView tvFlightModel;
    private EditText etMemo;

    private LinearLayout llBtn;
    private QDCButton btnSign;
    private QDCButton btnSave;
    private EOrderNormalAdapter adapter;
    private HeadAndFootAdapterWrapper headAndFootAdapterWrapper;

    /**
     * Order being edited; onLoadRetry swaps in a blank instance and a successful query replaces it
     * with the first returned order, so every handler reads the object of the latest load.
     */
    private AoelDto aoelDto;

    /**
     * These four strings are compared with the permission reply in checkRightToSignSuccess: far
     * and near grant signing only when they match the order's stand type, both grants it on either
     * stand.
     */
    public static String RIGHT_OF_SIGN_FAR = "far";//远机位权空签权限
    public static String RIGHT_OF_SIGN_NEAR = "near";//近机位空签权限
    public static String RIGHT_OF_SIGN_BOTH = "both";//远近机位空签权限
    public static String RIGHT_OF_SIGN_NONE = "none";//无空签权限
    private List<AoelDto> aoelDtoList = new ArrayList<>();
    /**
     * After a load this is the same list object as aoelDto's item results, sorted in place, so
     * positions from the adapter index both.
     */
    private List<AoelItemResultDto> aoelItemResultDtoList = new ArrayList<>();

    /**
     * Null when the staff ID could not be parsed; every edited item and record is stamped with
     * this value.
     */
    private Long reportUserId;//当前登录人ID
    private String reportUserName;//当前登录人
    /**
     * Set by every edit callback and cleared only when a save reply arrives; while true, leaving
     * the screen asks for confirmation.
     */
    private boolean isEdited = false;

    public static final String SIGN_EDIT_REFRESH = "SignEditActivity_refresh";   //页面刷新标识
    /**
     * Becomes true after a successful save or delete and is handed back to the caller by
     * setActivityResult.
     */
    private boolean refresh = false; //是否需要刷新
    private String signRightStr = "";

    public final static String AUTO_SIGN_TYPE = "type";
    public final static String AUTO_SIGN_TYPE_CODE = "type_code";
    public final static String AUTO_SIGN_ID = "sign_id";
    public final static String IS_SPECIAL = "is_special";

    public final static String TYPE_NUMBER="NUMBER";//数值
    public final static String TYPE_TIME="TIME";//时长
    public final static String TYPE_BOOLEAN="BOOLEAN";//是否



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_normal_sign_edit);
        tvTitleEorderType = findViewById(R.id.tv_eorder_type);
        ivRefreshEorder = findViewById(R.id.iv_refresh);
        ivDeleteEorder = findViewById(R.id.iv_delete);
        llBack = findViewById(R.id.ll_back);
        rvSign = findViewById(R.id.rv_sign);
        llTaskSignEdit = findViewById(R.id.ll_task_sign_edit);

        tvSignNumber = findViewById(R.id.tv_sign_number);
        llBtn = findViewById(R.id.ll_eorder_sign);
        tvSignStatus = findViewById(R.id.tv_sign_status);
        btnSign = findViewById(R.id.btn_sign);
        btnSave = findViewById(R.id.btn_save);
        // Title comes straight from the routed type extra, so it is null text if the extra was
        // missing.
        tvTitleEorderType.setText(type);

        progressDialog = QDCDialogUtils.buildQDCProgressDialog(NormalSignEditActivity.this,"正在上报",false);
        // initRv must run before initListener, because tvFlightStatus, which gets a click listener
        // there, is found in the header layout that initRv inflates.
        initRv();
        initListener();
        //获取当前登录人，并赋值
        IModuleProvider provider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        if (provider != null) {
            // The provider reply is a JSON string that is parsed into UserInfoDto.
            String userInfoStr = (String) provider.syncExecute(8, null);
            UserInfoDto userInfo = JsonUtils.fromJson(userInfoStr, UserInfoDto.class);
            try {
                // A non-numeric or null staff ID makes parseLong throw NumberFormatException,
                // which is caught and leaves reportUserId null; the login name is still read
                // afterwards.
                reportUserId = Long.parseLong(userInfo.getStaffId());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            reportUserName = userInfo.getloginName();
        }

        // First load uses the same path as the refresh icon and the reload after a flight-property
        // change.
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // The loading state is ended by showLoadSuccess in initBasicInfoData or by showLoadFailed
        // when the query fails.
        showLoading(llTaskSignEdit,"");
        // State is reset before querying so a refresh never mixes in the previous order; if the
        // query returns no order, this blank order stays in place.
        aoelDto = new AoelDto();
        aoelDtoList = new ArrayList<>();
        aoelItemResultDtoList = new ArrayList<>();

        mPresenter.queryEOrderList(flightId,typeCode);
    }

    /**
     * 重写物理返回键,是否可以做的更精细
     */
    @Override
    public void onBackPressed() {
        // Unsaved edits need a confirmation whose positive button leaves through
        // setActivityResult; without edits the screen closes at once.
        if (isEdited) {
            QDCDialogUtils.showMessageDialogNegativePositive(NormalSignEditActivity.this, "您当前做的修改未保存到服务器，是否退出当前页面？", (qdcDialog, i) -> setActivityResult());
        } else {
            setActivityResult();
        }
    }

    /**
     * 页面返回设置回传值
     */
    void setActivityResult() {
        // Always RESULT_OK; the caller reads SIGN_EDIT_REFRESH to know whether anything changed on
        // the server.
        Intent intent = new Intent();
        intent.putExtra(SIGN_EDIT_REFRESH, refresh);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initRv() {
        rvSign.setLoadMoreEnable(false);
        rvSign.setRefreshEnable(false);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvSign.getRecyclerView().setLayoutManager(manager);
        // Header and footer are inflated against the inner RecyclerView without attaching; they
        // reach the screen only when initItemListData adds them through the wrapper.
        headView =
                LayoutInflater.from(this).inflate(R.layout.task_activity_cs_sign_edit_top, rvSign.getRecyclerView(), false);
        footView =
                LayoutInflater.from(this).inflate(R.layout.task_activity_sign_edit_foot, rvSign.getRecyclerView(), false);

        tvFlightNo = headView.findViewById(R.id.tv_flight_no);
        ivFlightCompany = headView.findViewById(R.id.iv_flight_company);
        tvFlightStatus = headView.findViewById(R.id.tv_flight_status);

        tvFlightDate = headView.findViewById(R.id.tv_flight_date);
        tvFlightTypeTask = headView.findViewById(R.id.tv_flight_type_task);
        tvFlightSeat = headView.findViewById(R.id.tv_flight_seat);
        tvFlightModel = headView.findViewById(R.id.tv_flight_model);
        tvFlightRealCraft = headView.findViewById(R.id.tv_flight_real_craft);
        tvFlightPlanCraft = headView.findViewById(R.id.tv_flight_plan_craft);

        // The memo field lives in the footer and is read back into the order by saveEorder.
        etMemo = footView.findViewById(R.id.et_memo);
    }

    private void initListener() {

        //返回
        llBack.setOnClickListener(view -> {
            onBackPressed();
        });

        //刷新
        ivRefreshEorder.setOnClickListener(view -> {
            onLoadRetry();
        });

        //删除
        ivDeleteEorder.setOnClickListener(view -> {
            // A signed order is recognised by its status text "已签单", the same check that guards
            // saving and record edits.
            if ("已签单".equals(aoelDto.getStatus())){
                ToastUtils.showToast("签单已签字，无法删除");
            }else {
                mPresenter.deleteEorder(typeCode,flightId);
            }
        });

        //签单对话框选择航班属性
        tvFlightStatus.setOnClickListener(v -> mPresenter.queryFlightProperty());

        //电子签名
        btnSign.setOnClickListener(view -> {
            goSignActivity();
        });

        //保存签单信息
        btnSave.setOnClickListener(v -> {
            // Confirmed saves pass an empty string, so no signature image is set on the order.
            QDCDialogUtils.showMessageDialogNegativePositive(this, "是否保存您的电子签单修改记录？", new QDCDialogAction.ActionListener() {
                @Override
                public void onClick(QDCDialog qdcDialog, int i) {
                    qdcDialog.dismiss();
                    saveEorder("");
                }
            });
        });
    }

    private void goSignActivity() {
        // completion resolves the route to its destination class so a plain Intent can be started
        // for a result; request code 1295 is matched again in onActivityResult.
        Postcard postcard = ARouter.getInstance().build("/flightGuarantee/SignActivity");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(this, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent,1295);
    }

    //最终进行保存
    final void saveEorder(String filePath){
        // Signed orders cannot be changed; the check runs before validation so no toast about
        // values appears.
        if ("已签单".equals(aoelDto.getStatus())){
            ToastUtils.showToast("该签单已签字，无法再次修改。");
            return;
        }

        // Returns true when every item passes, despite the name; on failure a toast has already
        // named the item and nothing is sent.
        if (comPareIsIllegalValue()){
            aoelDto.setFlightId(flightId);
            aoelDto.setAoelTypeCode(typeCode);
            aoelDto.setRemark(etMemo.getText().toString());

            // A non-empty argument is the Base64 signature image from onActivityResult and is set
            // on the order before sending; otherwise the order is sent without touching the image.
            if (!StringUtils.isEmpty(filePath)){
                aoelDto.setImageBase64(filePath);
                mPresenter.saveEorderList(aoelDto);
                progressDialog.show();
            }else {
                mPresenter.saveEorderList(aoelDto);
            }
            // The dialog is dismissed in saveEorderListSuccess or saveEorderListFail.
            progressDialog.show();
        }

    }

    /**
     * 判断值是否合法
     * @return
     */
    private boolean comPareIsIllegalValue() {
        // An order without item results has nothing to check and counts as valid.
        if (aoelDto.getAoelItemResultDtos() == null) {
            return true;
        }
        for (int i = 0; i < aoelDto.getAoelItemResultDtos().size(); i++) {
            // Items whose unit is "小时" are checked on their times, both the item's own start and
            // end and each extra record; all other items are checked only on their value text.
            if ("小时".equals(aoelDto.getAoelItemResultDtos().get(i).getAoelItemDto().getItemUnitName())){

                //时长结束时间不能早于开始时间
                if (!StringUtils.isEmpty(aoelDto.getAoelItemResultDtos().get(i).getReportStartTime()) && !StringUtils.isEmpty(aoelDto.getAoelItemResultDtos().get(i).getReportEndTime())
                        && DateUtils.formatTimeFromStrToLong(aoelDto.getAoelItemResultDtos().get(i).getReportStartTime(), "yyyy-MM-dd HH:mm:ss") > DateUtils.formatTimeFromStrToLong(aoelDto.getAoelItemResultDtos().get(i).getReportEndTime(), "yyyy-MM-dd HH:mm:ss")) {
                    ToastUtils.showToast(aoelDto.getAoelItemResultDtos().get(i).getAoelItemDto().getName() + "，结束时间早于开始时间，请再次检查！");
                    return false;
                }

                //判断时长列表值是否合法
                if (aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords() !=null && aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().size() != 0) {
                    for (int j = 0; j < aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().size(); j++) {
                        //判断是否有问题数据  多次上报中结束时间不能早于开始时间
                        if (!StringUtils.isEmpty(aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().get(j).getStartTime()) && !StringUtils.isEmpty(aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().get(j).getEndTime())
                                && DateUtils.formatTimeFromStrToLong(aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().get(j).getStartTime(), "yyyy-MM-dd HH:mm:ss") > DateUtils.formatTimeFromStrToLong(aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().get(j).getEndTime(), "yyyy-MM-dd HH:mm:ss")) {
                            ToastUtils.showToast(aoelDto.getAoelItemResultDtos().get(i).getAoelItemDto().getName() + "，结束时间早于开始时间，请再次检查！");
                            return false;
                        }else if (aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().get(j).getStartTime() == null && aoelDto.getAoelItemResultDtos().get(i).getAoelItemResultRecords().get(j).getEndTime() == null){
                            ToastUtils.showToast(aoelDto.getAoelItemResultDtos().get(i).getAoelItemDto().getName() + "，请输入开始时间或结束时间！");
                            return false;
                        }

                    }
                }

            }else if (aoelDto.getAoelItemResultDtos().get(i).getReportValue() != null && (".".equals(aoelDto.getAoelItemResultDtos().get(i).getReportValue()) || aoelDto.getAoelItemResultDtos().get(i).getReportValue().startsWith("."))){
                ToastUtils.showToast(aoelDto.getAoelItemResultDtos().get(i).getAoelItemDto().getName() + "，输入的数值非法，请再次检查！");
                return false;
            }
        }
        return true;
    }


    private static void moveToPosition(LinearLayoutManager manager,RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // Rows at or above the first visible one, or past the last visible one, are brought into
        // view with scrollToPosition.
        if (n <= firstItem){
            mRecyclerView.scrollToPosition(n);
        }else if ( n <= lastItem ){
            // The child index is relative to the first visible row: with first 3, last 8 and n 5,
            // child 2's top offset is scrolled by, so row 5 lines up with the top edge.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        }else{
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * 根据aoeDto设置页面基本信息
     *
     * @param aoeDto
     */
    private void initBasicInfoData(AoelDto aoeDto) {
        // A null order leaves the header fields and the loading state as they are.
        if (aoeDto == null) {
            return;
        }
        //静卡航班号
        String qdcFlight = "";
        // Only a departure number gives "DDSP" and only an arrival number gives "ADSP"; with both
        // or neither the label stays empty for getFlightNo.
        if (StringUtils.isEmpty(aoeDto.getArrFlightNo()) && !StringUtils.isEmpty(aoeDto.getDepFlightNo())) {
            qdcFlight = "DDSP";
        }
        if (!StringUtils.isEmpty(aoeDto.getArrFlightNo()) && StringUtils.isEmpty(aoeDto.getDepFlightNo())) {
            qdcFlight = "ADSP";
        }
        tvFlightNo.setText(FlightListTextUtils.getFlightNo(aoeDto.getArrFlightNo(), aoeDto.getDepFlightNo(), qdcFlight));
        // Airline icon is looked up from the arrival number when present, otherwise from the
        // departure number.
        if (StringUtils.isEmpty(aoeDto.getArrFlightNo())) {
            //去获取图标,获取资源图片
            ivFlightCompany.setImageDrawable(ContextCompat.getDrawable(mContext, FlightIconTool.getIconResourceID(this, aoeDto.getDepFlightNo())));
        } else {
            ivFlightCompany.setImageDrawable(ContextCompat.getDrawable(mContext, FlightIconTool.getIconResourceID(this, aoeDto.getArrFlightNo())));
        }

        //航班日期
        if (!StringUtils.isEmpty(aoeDto.getAoelDate())) {
            // The order date is stored as yyyy-MM-dd HH:mm:ss and only its date part is shown.
            Date date = DateTimeUtils.getDateByString(aoeDto.getAoelDate(), "yyyy-MM-dd HH:mm:ss");
            tvFlightDate.setText(DateTimeUtils.getStringByDate(date,"yyyy-MM-dd"));
        } else {
            tvFlightDate.setText("-");
        }
        //实际机号
        tvFlightRealCraft.setText(StringUtils.isEmpty(aoeDto.getCorrectedCraftNo()) ? "-" : aoeDto.getCorrectedCraftNo());
        //计划机号
        tvFlightPlanCraft.setText(StringUtils.isEmpty(aoeDto.getCraftNo()) ? "-" : aoeDto.getCraftNo());
        //机位
        String craftSeat = StringUtils.isEmpty(aoeDto.getCraftSeat()) ? "-" : aoeDto.getCraftSeat();
        tvFlightSeat.setText(String.format("%s",craftSeat));
        //机型
        String craftModelCode = StringUtils.isEmpty(aoeDto.getCraftModelCode()) ? "-" : aoeDto.getCraftModelCode();
        tvFlightModel.setText(craftModelCode);
        //签单编号
        tvSignNumber.setText(StringUtils.isEmpty(aoeDto.getAoelNo())?"-":aoeDto.getAoelNo());
        //航班任务
        tvFlightTypeTask.setText(!StringUtils.isEmpty(aoeDto.getFlightTask()) ? aoeDto.getFlightTask() : "-");
        //备注
        String memo = StringUtils.isEmpty(aoeDto.getRemark()) ? "" : aoeDto.getRemark();
        etMemo.setText(memo);
        //签单状态
        tvSignStatus.setText(!StringUtils.isEmpty(aoeDto.getStatus()) ? aoeDto.getStatus() : "");

        // The property name is mapped to the label shown in the header, which is also the control
        // that opens the property picker.
        tvFlightStatus.setText(setFlightStatus(aoeDto.getFlightPropertyName()));

        //判断签单状态，初始化数据
        if ("已签单".equals(aoeDto.getStatus())) {
            reSetDataIfSigned();
        }

        // The wrapper exists only after initItemListData has built it, so an order without items
        // fills these fields without any adapter being notified.
        if (headAndFootAdapterWrapper != null) {
            headAndFootAdapterWrapper.notifyDataChanged();
        }
        showLoadSuccess(llTaskSignEdit);
    }

    private String setFlightStatus(String flightPropertyName){
        String flightProperty = "";
        // Maps property names to header labels, for example "单进" gives "航后"; any other or null
        // name gives an empty label.
        if ("单出".equals(flightPropertyName)) {
            flightProperty = "航前";
        } else if ("单进".equals(flightPropertyName)) {
            flightProperty = "航后";
        } else if ("关联".equals(flightPropertyName)) {
            flightProperty = "过站";
        }
        return flightProperty;
    }

    /**
     * 界面状态处理
     */
    private void reSetDataIfSigned() {

        // Buttons are greyed and made unclickable; the memo and property label also lose focus so
        // they cannot be edited.
        btnSign.setBackgroundColor(ContextCompat.getColor(mContext, R.color.task_btn_disable_bg));
        btnSign.setText("已签字");
        btnSign.setClickable(false);
        btnSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.task_btn_disable_bg));
        btnSave.setClickable(false);
        etMemo.setEnabled(false);
        etMemo.setClickable(false);
        etMemo.setFocusable(false);
        tvFlightStatus.setEnabled(false);
        tvFlightStatus.setClickable(false);
        tvFlightStatus.setFocusable(false);
        // Signed status text is drawn bold in red.
        tvSignStatus.setTextColor(Color.RED);
        tvSignStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void initItemListData() {
        if (aoelDto == null || aoelDto.getAoelItemResultDtos() == null) {
            return;
        } else {
            // The order's own list is used, not a copy, and sorted in place by AoelItemResultDto's
            // natural order, so every position the adapter reports also indexes aoelDto's list.
            aoelItemResultDtoList = aoelDto.getAoelItemResultDtos();
            Collections.sort(aoelItemResultDtoList);
            // Status is passed to the adapter along with the items.
            adapter = new EOrderNormalAdapter(this, aoelItemResultDtoList, aoelDto.getStatus());
            headAndFootAdapterWrapper = new HeadAndFootAdapterWrapper(adapter);
            // Header and footer views are added around the items, so the header holds flight
            // details and the footer the memo.
            headAndFootAdapterWrapper.addHeadAndFootView(headView,footView);
            rvSign.setAdapter(headAndFootAdapterWrapper);

            //要处理的事件
            adapter.setOnItemClickListener((v, viewName, position, positionj) -> {
                addEorderItemByManyReport(viewName, position, positionj);
            });
        }
    }

    /**
     * recycleview item按钮增加减少的回调
     *
     **/
    private void addEorderItemByManyReport(EOrderNormalAdapter.ViewName viewName, int position, int positionj) {
        // isEdited is set before any check, so a refused tap on a signed order still marks the
        // screen as edited.
        isEdited = true;
        List<AoelItemResultRecordDto> aoelItemResultRecordDtoList = new ArrayList<>();
        // With no records a fresh empty list is used; ADD attaches it to the item, while MINUS
        // refuses with a toast.
        if (aoelItemResultDtoList.get(position).getAoelItemResultRecords() == null || aoelItemResultDtoList.get(position).getAoelItemResultRecords().size() == 0) {
        } else {
            aoelItemResultRecordDtoList = aoelItemResultDtoList.get(position).getAoelItemResultRecords();
        }
        switch (viewName) {
            case ADD:
                if ("已签单".equals(aoelDto.getStatus())) {
                    ToastUtils.showToast("该签单已签字，无法再次修改。");
                    return;
                } else {
                    // The new record carries only the reporter and the parent item ID; its times
                    // stay null until picked, and saving rejects a record whose two times are both
                    // null.
                    AoelItemResultRecordDto aoelItemResultRecordDto = new AoelItemResultRecordDto();
                    aoelItemResultRecordDto.setReportUserId(reportUserId);
                    aoelItemResultRecordDto.setAoelItemResultId(aoelItemResultDtoList.get(position).getId());
                    aoelItemResultRecordDtoList.add(aoelItemResultRecordDto);
                    aoelItemResultDtoList.get(position).setAoelItemResultRecords(aoelItemResultRecordDtoList);
                    // A fresh adapter over the same list is set and at once replaced by the
                    // existing wrapper, whose adapter holds this list too, so the rows are rebound
                    // with the changed records before scrolling back to the edited item.
                    EOrderNormalAdapter adapter2 = new EOrderNormalAdapter(mContext, aoelItemResultDtoList, aoelDto.getStatus());
                    rvSign.setAdapter(adapter2);
                    rvSign.setAdapter(headAndFootAdapterWrapper);
                    moveToPosition(manager, rvSign.getRecyclerView(),position);
                }
                break;
            case MINUS:
                if ("已签单".equals(aoelDto.getStatus())) {
                    ToastUtils.showToast("该签单已签字，无法再次修改。");
                    return;
                } else {
                    if (aoelItemResultDtoList.get(position).getAoelItemResultRecords() == null || aoelItemResultDtoList.get(position).getAoelItemResultRecords().size() == 0) {
                        ToastUtils.showToast("当前服务项无法删除！");
                        return;
                    } else {
                        // positionj is the record index inside the item and is removed from the
                        // list the order itself holds.
                        aoelItemResultDtoList.get(position).getAoelItemResultRecords().remove(positionj);
                        EOrderNormalAdapter adapter2 = new EOrderNormalAdapter(mContext, aoelItemResultDtoList, aoelDto.getStatus());
                        rvSign.setAdapter(adapter2);
                        rvSign.setAdapter(headAndFootAdapterWrapper);
                        moveToPosition(manager, rvSign.getRecyclerView(),position);
                    }
                }
                break;
        }
    }

    /**
     * 判断是否有权限签单并处理页面
     *
     * @param signRightStr
     */
    private void checkRightToSignSuccess(String signRightStr) {
        // Example: a far-stand order with permission "near" sets neither flag and "near" is not
        // "both", so the sign button is hidden; with "both" it shows on either stand.
        boolean farSeatRight = false;
        boolean nearSeatRight = false;
        //远机位站坪启动 远机位权限
        if (aoelDto.getFarSeat() && RIGHT_OF_SIGN_FAR.equals(signRightStr)) {
            farSeatRight = true;
        }
        //近机位站坪启动 近机位权限
        if (!aoelDto.getFarSeat() && RIGHT_OF_SIGN_NEAR.equals(signRightStr)) {
            nearSeatRight = true;
        }

        if (farSeatRight || nearSeatRight || RIGHT_OF_SIGN_BOTH.equals(signRightStr)) {
            btnSign.setVisibility(View.VISIBLE);
        } else {
            btnSign.setVisibility(View.GONE);
        }
    }


    @Override
    public void queryEOrderListSuccess(List<AoelDto> aoelDto) {
        // Only the first order is used; a null or empty list leaves the blank order set in
        // onLoadRetry.
        this.aoelDtoList = aoelDto;
        if (aoelDtoList!=null && aoelDtoList.size()!=0){
            this.aoelDto = this.aoelDtoList.get(0);
        }
        // Items are built before the basic info so the wrapper exists when initBasicInfoData
        // notifies it; the sign permission is requested last and decides whether the sign button
        // shows.
        initItemListData();
        initBasicInfoData(this.aoelDto);
        mPresenter.getRightOfSign();
    }

    @Override
    public void queryEOrderListFail(String error) {
        // Failure is shown over the list view, which also ends the loading state started in
        // onLoadRetry.
        showLoadFailed(rvSign,error,"");
    }

    @Override
    public void saveEorderListSuccess(String result) {
        progressDialog.dismiss();
        isEdited = false;
        // The reply is compared as text: "true" closes the screen with refresh set, "false" keeps
        // it open with a toast, and any other reply only dismisses the dialog; isEdited is cleared
        // in all three cases.
        if ("true".equals(result)) {
            ToastUtils.showToast("签单数据保存成功");
            refresh = true;
            setActivityResult();
        }else if ("false".equals(result)){
            ToastUtils.showToast("保存失败，请刷新后重试");
        }
    }

    @Override
    public void saveEorderListFail(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void queryFlightPropertySuccess(List<DictDto> flightPropertyList) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("dialogFragment");
        if (dialogFragment != null) {
            ft.remove(dialogFragment);
        }
        // The order's current property code is handed to the picker; the chosen entry goes to the
        // presenter, whose reply arrives in changeAoelFlightPropertySuccess.
        DialogUtils.showEorderFlightPropertyCreateDialog(NormalSignEditActivity.this, flightPropertyList, aoelDto.getFlightPropertyCode(), dictDto -> {
            mPresenter.changeAoelFlightProperty(flightId,dictDto);
        });
    }

    @Override
    public void queryFlightPropertyFail(String error) {
    }

    @Override
    public void changeAoelFlightPropertySuccess(String result) {
        // Only "true" reloads the order; any other reply text is shown as a toast.
        if ("true".equals(result)){
            onLoadRetry();
        }else {
            ToastUtils.showToast(result);
        }
    }

    @Override
    public void changeAoelFlightPropertyFail(String error) {
        ToastUtils.showToast("航班属性更改失败");
    }

    @Override
    public void getTogetherAoelItemSuccess(String resu) {
        return;
    }

    @Override
    public void getTogetherAoelItemFail(String err) {
        ToastUtils.showToast(err);
    }

    @Override
    public void getRightOfSignSuccess(String signRightStr) {
        // The permission string is kept on the activity and applied at once to the sign button.
        this.signRightStr = signRightStr;
        checkRightToSignSuccess(signRightStr);
    }

    @Override
    public void getRightOfSignFail(String error) {
        ToastUtils.showToast("签字权限验证失败，无法签字");
    }

    @Override
    public void deleteEorderSuccess(String result) {
        ToastUtils.showToast("签单删除成功");
        // Deletion closes the screen and tells the caller to refresh.
        refresh = true;
        setActivityResult();
    }

    @Override
    public void deleteEorderFail(String error) {

    }

    @Override
    public void queryEOrderItemFail(String error) {

    }

    @Override
    public void queryEOrderItemSuccess(List<AoelItemDto> aoelItemDtos) {

    }


//----------------------------------------------------------------------------------------------------------------------

    //核查动作类型

    //保存核查项
    /**
     * 正确错误
     * @param isCorrect
     */
    @Override
    public void saveDouble(int position,  boolean isCorrect) {
        isEdited = true;
        // 核查项保存为 0/1 typeName录入使用
        String isCorrectedStr = isCorrect?"1":"0";
        // The position indexes aoelDto's item list, which is the same sorted list the adapter
        // shows.
        aoelDto.getAoelItemResultDtos().get(position).setReportValue(isCorrectedStr);
        // Every edit marks the item "未签单", stamps the current reporter and flags it as manually
        // entered.
        aoelDto.getAoelItemResultDtos().get(position).setStatus("未签单");
        aoelDto.getAoelItemResultDtos().get(position).setReportUserId(reportUserId);
        aoelDto.getAoelItemResultDtos().get(position).setManual(true);
    }

    @Override
    public void savedEdit(int position,String databetween) {
        isEdited = true;

        // The text is stored as typed; the dot check happens only when saving.
        aoelDto.getAoelItemResultDtos().get(position).setReportValue(databetween);
        aoelDto.getAoelItemResultDtos().get(position).setStatus("未签单");
        aoelDto.getAoelItemResultDtos().get(position).setReportUserId(reportUserId);
        aoelDto.getAoelItemResultDtos().get(position).setManual(true);
    }

    @Override
    public void savedTimeEdit(TextView tvTime,String timeType) {
        // The row index comes from the TextView's tag, which must hold an integer string, or
        // parseInt throws.
        int positionPri = Integer.parseInt(tvTime.getTag().toString());

        // start and end prefill the picker with the stored time; any other type opens it with an
        // empty string.
        DialogUtils.showDateTimePickerCreateDialog(NormalSignEditActivity.this,"start".equals(timeType) ? aoelDto.getAoelItemResultDtos().get(positionPri).getReportStartTime():"end".equals(timeType)?aoelDto.getAoelItemResultDtos().get(positionPri).getReportEndTime():""
                ,time -> {
                    if (!StringUtils.isEmpty(time)){
                        // The label shows hours and minutes only, for example a stored time ending
                        // 08:30:00 shows as 08:30, while the full stamp is what gets saved.
                        tvTime.setText(DateTimeUtils.getStringByString(time,"yyyy-MM-dd HH:mm:ss","HH:mm"));
                    }else {
                        tvTime.setText("");
                    }
                    isEdited = true;
                    aoelDto.getAoelItemResultDtos().get(positionPri).setStatus("未签单");
                    aoelDto.getAoelItemResultDtos().get(positionPri).setReportUserId(reportUserId);
                    aoelDto.getAoelItemResultDtos().get(positionPri).setManual(true);
                    // Only start or end store the picked time; any other type still marks the item
                    // as edited.
                    if("start".equals(timeType)){
                        aoelDto.getAoelItemResultDtos().get(positionPri).setReportStartTime(time);
                    }else if("end".equals(timeType)){
                        aoelDto.getAoelItemResultDtos().get(positionPri).setReportEndTime(time);
                    }
                });
    }

    @Override
    public void savedTimeEdit(TextView tvTime,String timeType,int positionSec) {
        int positionPri = Integer.parseInt(tvTime.getTag().toString());
        //先判断列表是否为空
        String initStr = "";
        //列表
        if (aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().size()>0) {
            for (int i = 0; i<aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().size();i++) {
                if (positionSec == i){
                    if ("start".equals(timeType)){
                        initStr = aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().get(positionSec).getStartTime();
                    }else if ("end".equals(timeType)){
                        initStr = aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().get(positionSec).getEndTime();
                    }
                }
            }
        }
        DialogUtils.showDateTimePickerCreateDialog(NormalSignEditActivity.this,initStr
                ,time -> {
                    if (!StringUtils.isEmpty(time)){
                        tvTime.setText(DateTimeUtils.getStringByString(time,"yyyy-MM-dd HH:mm:ss","HH:mm"));
                    }else {
                        tvTime.setText("");
                    }
                    isEdited = true;
                    aoelDto.getAoelItemResultDtos().get(positionPri).setStatus("未签单");
                    aoelDto.getAoelItemResultDtos().get(positionPri).setReportUserId(reportUserId);
                    aoelDto.getAoelItemResultDtos().get(positionPri).setManual(true);
                    if (aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().size()>0) {
                        for (int i = 0; i<aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().size();i++) {
                            if (positionSec == i){
                                if ("start".equals(timeType)){
                                    aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().get(positionSec).setStartTime(time);
                                }else if ("end".equals(timeType)){
                                    aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().get(positionSec).setEndTime(time);
                                }
                                // Each picked record is stamped with the reporter and linked to
                                // its parent item's ID.
                                aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().get(positionSec).setReportUserId(reportUserId);
                                aoelDto.getAoelItemResultDtos().get(positionPri).getAoelItemResultRecords().get(positionSec).setAoelItemResultId(aoelDto.getAoelItemResultDtos().get(positionPri).getId());
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode == 1295){
                if (data != null){
                    // SignActivity_path holds a file path; after confirmation the file is read as
                    // Base64 and passed to saveEorder as the signature image.
                    String filePath = data.getStringExtra("SignActivity_path");
                    if (!StringUtils.isEmpty(filePath)){
                        QDCDialogUtils.showMessageDialogNegativePositive(this, "确认保存签字信息吗？", (qdcDialog, i) -> {
                            qdcDialog.dismiss();
                            String base64str = BitmapUtils.fileToBase64(filePath);
                            saveEorder(base64str);
                        });

                    }
                }
            }
        }
    }
}
