/*
 * Shows one flight-support task for the signed-in user and lets them join it, report or cancel
 * arrival, start and finish, report process steps in order, hand it over, and open related report
 * screens. onCreateView binds the views, reads the user's id and display name from a settings
 * provider, and calls setView. setView finds the user's own plan and real staff entries, then
 * fills in times, status and progress, and calls setBtn and then setCompetence to pick the visible
 * buttons and entries from the component tree and dispatchType. Click handlers call the presenter.
 * Its View callbacks close the progress dialog, flag the host activity for refresh, and then
 * either redraw or schedule onRefreshListener.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.base.widget.widget.NumberProgressBar;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.ProcessAdapter;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.bean.TaskProgressDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.FlightDetailTaskDetailContract;
import com.galvera.mobile.task.presenter.FlightDetailTaskDetailPresenter;
import com.galvera.mobile.task.ui.activity.FlightDetailActivity;
import com.galvera.mobile.task.ui.activity.TaskDetailActivity;
import com.galvera.mobile.task.ui.dialog.CarNumEnterBuilder;
import com.galvera.mobile.task.ui.dialog.LedTaskBottomDialog;
import com.galvera.mobile.task.ui.dialog.QRCodeListener;
import com.galvera.mobile.task.ui.dialog.ReportVehicleNoBuilder;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.FlightListTextUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The generated injector fills the package-private fields flightNo, flightId, craftNo, craftSeat,
 * craftModel, taskDetailDto, dispatchType and delayMs from the arguments. All presenter calls go
 * through mPresenter, typed by the contract Presenter.
 */
@Route(path = TaskRc.FlightDetailTaskDetailFragment)
@CreatePresenter(FlightDetailTaskDetailPresenter.class)
public class FlightDetailTaskDetailFragment extends BaseFragment<FlightDetailTaskDetailContract.Presenter> implements FlightDetailTaskDetailContract.View {

    /**
     * 任务详情
     */
    private LinearLayout llTaskDetail;
    /**
     * 任务状态
     */
    private LinearLayout llTaskStatus;
    /**
     * 任务状态文字
     */
    private TextView tvTaskStatus;
    /**
     * Second status text line, filled together with tvTaskStatus and llTaskStatus by
     * FlightListTextUtils.setTaskStatus in setView.
     */
    private TextView tvTaskStatusInfo;
    /**
     * 开始时间
     */
    private TextView tvPlanTimeStart;
    /**
     * 结束时间 结束时间
     */
    private TextView tvPlanTimeEnd;
    /**
     * 实际 开始时间
     */
    private TextView tvRealTimeStart;
    /**
     * 结束时间 实际结束时间
     */
    private TextView tvRealTimeEnd;
    /**
     * 实际任务进度
     */
    private NumberProgressBar nbpTask;
    /**
     * 计划保障人员
     */
    private MarqueeTextView tvStaffNamePlan;
    /**
     * 实际保障人员
     */
    private MarqueeTextView tvStaffNameReal;
    /**
     * 实际保障人员行
     */
    private LinearLayout llReportReal;
    /**
     * 异常补登
     */
    private LinearLayout llAbnormal;
    /**
     * 图片内容数量
     */
    private TextView tvPictureSize;
    /**
     * 破损内容数量
     */
    private TextView tvBrokenSize;
    /**
     * 上报任务详情
     */
    private CardView cvReport;
    /**
     * 计划人员行
     */
    private LinearLayout llStaffPlan;
    /**
     * 计划人员竖线
     */
    private View viewStaffPlanLine;
    /**
     * 交接班竖线
     */
    private View viewHandoverLine;
    /**
     * 加入
     */
    private Button btnJoin;
    /**
     * 到位
     */
    private Button btnArrive;
    /**
     * 开始
     */
    private Button btnStart;
    /**
     * 完成
     */
    private Button btnFinish;
    /**
     * 其他任务详情
     */
    private CardView cvOther;
    /**
     * 异常内容数量
     */
    private TextView tvAbnormalSize;
    /**
     * 上报竖线
     */
    private View viewReportLine;
    /**
     * 行李交接箱
     */
    private LinearLayout llBaggageHandover;
    /**
     * 行李破损
     */
    private LinearLayout llBaggageBroken;
    /**
     * 任务交接
     */
    private LinearLayout llTaskHandOver;
    /**
     * 实时照片
     */
    private LinearLayout llPictureReport;
    /**
     * 一键减员
     */
    private LinearLayout llReducePassenger;
    /**
     * 保障流程竖线
     */
    private View viewProcessLine;
    /**
     * 保障流程
     */
    private LinearLayout llProcess;
    /**
     * 保障流程
     */
    private RecyclerView rvProcess;
    /**
     * 选取图库图片
     */
    private LinearLayout llPictureReportLocal;
    /**
     * 更换飞机机号
     */
    private LinearLayout llChangeCraftNo;
    /**
     * 更正乘机人数
     */
    private LinearLayout llCorrectPeopleNum;
    /**
     * 登机口 显示任务
     */
    private LinearLayout llLedTask;
    /**
     * 进度条对话框
     */
    private QDCDialog progressDialog;
    /**
     * 进度条对话框 获取车牌号
     */
    private QDCDialog progressDialogVehicle;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户显示名
     */
    private String userCnName;
    /**
     * 判断是否上报车牌号标志
     */
    private boolean reportCarNumFlag = false;
    /**
     * 触发任务标识
     */
    private LinearLayout llTrigger;
    /**
     * 扫一扫车牌号
     */
    private QRCodeListener qrCodeListener;
    /**
     * 计划登记用户信息
     */
    private DispatchStaffDto planMineDispatchStaffDto;
    /**
     * 实际登记用户信息
     */
    private DispatchStaffDto realMineDispatchStaffDto;
    /**
     * 上报末车
     */
    private LinearLayout llLastCarReport;
    /**
     * 延迟时间
     */
    int delayMs;
    /**
     * 下拉刷新接口
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * 定时器
     */
    private Disposable disposable;
    /**
     * true 更正机号  false 更换机号
     */
    private boolean correctCraftNumFlag = false;
    /**
     * 是否使用老补登页
     */
    private boolean isOldAbnormal;
    /**
     * 是否使用老交接班
     */
    private boolean isOldBaggageHandover;

    /**
     * 是否使用老行李行李破损
     */
    private boolean isOldBaggageBroken;

    /**
     * 航班号
     */
    String flightNo;
    /**
     * 航班id
     */
    Long flightId;
    /**
     * 飞机机号
     */
    String craftNo;
    /**
     * 机位号
     */
    String craftSeat;
    /**
     * 机型
     */
    String craftModel;
    /**
     * 任务详情
     */
    TaskDetailDto taskDetailDto;
    /**
     * 调派类型
     */
    String dispatchType;

    /**
     * Binds every view, wires the listeners, builds both progress dialogs and loads the current
     * user, then runs the first setView. userId must be known before setView, because setView
     * finds the user's staff entries by comparing ids with it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_flight_task_detail, container, false);
        llTaskDetail = (LinearLayout) view.findViewById(R.id.ll_task_detail);
        llTaskStatus = (LinearLayout) view.findViewById(R.id.ll_task_status);
        tvTaskStatus = (TextView) view.findViewById(R.id.tv_task_status);
        tvTaskStatusInfo = (TextView) view.findViewById(R.id.tv_task_status_info);
        tvPlanTimeStart = (TextView) view.findViewById(R.id.tv_plan_time_start);
        tvPlanTimeEnd = (TextView) view.findViewById(R.id.tv_plan_time_end);
        tvRealTimeStart = (TextView) view.findViewById(R.id.tv_real_time_start);
        tvRealTimeEnd = (TextView) view.findViewById(R.id.tv_real_time_end);
        nbpTask = (NumberProgressBar) view.findViewById(R.id.nbp_task);
        tvStaffNamePlan = (MarqueeTextView) view.findViewById(R.id.tv_staff_name_plan);
        tvStaffNameReal = (MarqueeTextView) view.findViewById(R.id.tv_staff_name_real);
        llAbnormal = (LinearLayout) view.findViewById(R.id.ll_abnormal);
        tvPictureSize = (TextView) view.findViewById(R.id.tv_picture_size);
        tvBrokenSize = (TextView) view.findViewById(R.id.tv_broken_size);
        cvReport = (CardView) view.findViewById(R.id.cv_report);
        llStaffPlan = (LinearLayout) view.findViewById(R.id.ll_staff_plan);
        viewStaffPlanLine = view.findViewById(R.id.view_staff_plan_line);
        viewHandoverLine = view.findViewById(R.id.view_handover_line);
        btnJoin = (Button) view.findViewById(R.id.btn_join);
        cvOther = (CardView) view.findViewById(R.id.cv_other);
        tvAbnormalSize = (TextView) view.findViewById(R.id.tv_abnormal_size);
        btnArrive = (Button) view.findViewById(R.id.btn_arrive);
        btnStart = (Button) view.findViewById(R.id.btn_start);
        btnFinish = (Button) view.findViewById(R.id.btn_finish);
        viewReportLine = view.findViewById(R.id.view_report_line);
        llBaggageHandover = (LinearLayout) view.findViewById(R.id.ll_baggage_handover);
        llBaggageBroken = (LinearLayout) view.findViewById(R.id.ll_baggage_broken);
        llTaskHandOver = (LinearLayout) view.findViewById(R.id.ll_task_handover);
        llPictureReport = (LinearLayout) view.findViewById(R.id.ll_picture_report);
        llReducePassenger = (LinearLayout) view.findViewById(R.id.ll_reduce_passenger);
        llPictureReportLocal = (LinearLayout) view.findViewById(R.id.ll_picture_report_local);
        llChangeCraftNo = (LinearLayout) view.findViewById(R.id.ll_change_craft_no);
        llCorrectPeopleNum = (LinearLayout) view.findViewById(R.id.ll_correct_people_num);
        llLedTask = (LinearLayout) view.findViewById(R.id.ll_led_task);
        llLastCarReport = (LinearLayout) view.findViewById(R.id.ll_last_car_report);
        llReportReal = (LinearLayout) view.findViewById(R.id.ll_report_real);
        llTrigger = (LinearLayout) view.findViewById(R.id.ll_trigger);
        viewProcessLine = view.findViewById(R.id.view_process_line);
        llProcess = (LinearLayout) view.findViewById(R.id.ll_process);
        rvProcess = (RecyclerView) view.findViewById(R.id.rv_process);

        // Registering listeners here only stores lambdas. They read taskDetailDto and the two
        // "mine" staff entries when clicked, so they always act on whatever setView last computed.
        initListener();

        // progressDialog covers every presenter call and is closed in the success and error
        // callbacks. progressDialogVehicle covers only the vehicle-number lookup and is closed in
        // getVehicleNoSuccess.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "请稍后", false);
        progressDialogVehicle = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "正在获取绑定车牌号，请稍后", false);

        //查询当前用户信息
        String userInfo = (String) ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation()).syncExecute(8, null);
        // The provider returns the user as a JSON string. The parsed object is used directly, so
        // the string must parse to a non-null UserInfoDto or the next line throws.
        UserInfoDto userInfoDto = JsonUtils.fromJson(userInfo, UserInfoDto.class);
        userId = userInfoDto.getId();
        userCnName = userInfoDto.getShowName();

        // taskDetailDto and dispatchType must already be set, from the arguments or from
        // setTaskDetailDto, because setView and its helpers use both without null checks.
        setView();

        // Gives craftSeat an empty default so the last-car message, the LED dialog and the
        // correct-craft route never get null. setView does not read craftSeat, so setting it after
        // setView changes nothing shown.
        if (craftSeat == null) {
            craftSeat = "";
        }

        return view;
    }

    /**
     * Only replaces the field without redrawing. The new data appears the next time setView runs,
     * for example at view creation.
     */
    public void setTaskDetailDto(TaskDetailDto taskDetailDto) {
        this.taskDetailDto = taskDetailDto;
    }

    /**
     * Wires every click handler. Most entries first pass checkDispatch. Handlers that need a
     * result from the opened screen use LogisticsCenter plus startActivityForResult, and the rest
     * use plain ARouter navigation with no result.
     */
    private void initListener() {

        //显示实际保障人员
        llReportReal.setOnClickListener(v -> {
            // Returns at once for users outside the plan list of a non-initiative task;
            // checkDispatch shows the toast.
            if (!checkDispatch()) {
                return;
            }
            // With no real staff entries there is nothing to list, so the click is ignored
            // silently.
            if (taskDetailDto.getRealDispatchUserDtoList() == null || taskDetailDto.getRealDispatchUserDtoList().size() <= 0) {
                return;
            }

            DialogUtils.showTaskRealStaffDialog((BaseActivity) getActivity(), taskDetailDto.getRealDispatchUserDtoList());
        });
        //异常补登
        llAbnormal.setOnClickListener(v -> {
            if (!checkDispatch()) {
                return;
            }


            // Passes the ids as strings here, while other screens get them as longs. isOldAbnormal
            // comes from the route params read in setCompetence.
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/abnReport")
                    .withString("dispatchId", String.valueOf(taskDetailDto.getDispatchId()))
                    .withString("dispatchTaskId", String.valueOf(taskDetailDto.getId()))
                    .withBoolean("isOldAbnormal", isOldAbnormal);

            // completion must run before getDestination and getExtras because it resolves the
            // route's target class. Starting the activity from the fragment sends the result to
            // this fragment's onActivityResult under code 1254, which refreshes the page.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1254);
        });
        //行李交接箱
        llBaggageHandover.setOnClickListener(v -> {
            if (!checkDispatch()) {
                return;
            }

            // Opened with plain navigation, so no result comes back and the page is not refreshed
            // on return.
            ARouter.getInstance().build("/flightGuarantee/BaggageHandoverRecordActivity")
                    .withLong("dispatchId", taskDetailDto.getDispatchId())
                    .withLong("taskId", taskDetailDto.getId())
                    .withBoolean("isOldBaggageHandover", isOldBaggageHandover)
                    .withLong("flightId", taskDetailDto.getFlightId())
                    .navigation();
        });
        //行李破损
        llBaggageBroken.setOnClickListener(v -> {
            if (!checkDispatch()) {
                return;
            }


            // Same pattern as the abnormal report: resolve the postcard, then start for result
            // 1254 so the page refreshes when the screen returns.
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/baggageBrocken")
                    .withLong("dispatchTaskId", taskDetailDto.getId())
                    .withBoolean("isOldBaggageBroken", isOldBaggageBroken)
                    .withLong("flightId", taskDetailDto.getFlightId());

            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1254);
        });
        //任务交接
        llTaskHandOver.setOnClickListener(v -> {
            if (!checkDispatch()) {
                return;
            }
            //出发或到达不显示交接班
            if (taskDetailDto.getSegment() == null || !taskDetailDto.getSegment()) {
                QDCDialogUtils.showMessageDialogPositive(getActivity(), "当前任务无需交接");
                return;
            } else if (realMineDispatchStaffDto == null) {
                QDCDialogUtils.showMessageDialogPositive(getActivity(), "当前用户未上报该保障任务，无需交接");
                return;
            } else if (!StringUtils.isEmpty(realMineDispatchStaffDto.getEndTime())) {
                QDCDialogUtils.showMessageDialogPositive(getActivity(), "当前用户已上报完成，无需交接");
                return;
            } else if (StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
                QDCDialogUtils.showMessageDialogPositive(getActivity(), "当前用户未上报开始，无需交接");
                return;
            }

            // The screen's result comes back under 1004 and is handled by handoverResult, which
            // asks for confirmation before calling the presenter.
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/handOver")
                    .withLong("dispatchId", taskDetailDto.getDispatchId())
                    .withLong("dispatchTaskId", taskDetailDto.getId())
                    .withLong("flightId", taskDetailDto.getFlightId())
                    .withInt("position", 0)
                    .withString("endPlanTime", taskDetailDto.getEndPlanTime())
                    .withString("type", "handover")
                    .withString("startPlanTime", taskDetailDto.getStartPlanTime());

            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1004);
        });
        //生成实时照片
        llPictureReport.setOnClickListener(v -> {
            if (!checkDispatch()) {
                return;
            }

            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/livePhotos")
                    .withLong("dispatchTaskId", taskDetailDto.getId());

            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1254);
        });
        //一键减员
        llReducePassenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkDispatch()) {
                    return;
                }

                // Uses the injected flightId argument, not taskDetailDto.getFlightId() as the
                // other screens do.
                ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/ReducePassenger")
                        .withLong("flightId", flightId)
                        .navigation();
            }
        });
        //生成本地图片
        llPictureReportLocal.setOnClickListener(v -> {
            if (!checkDispatch()) {
                return;
            }

            ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/localPhotos")
                    .withLong("dispatchTaskId", taskDetailDto.getId())
                    .navigation();
        });
        //更换飞机机号
        llChangeCraftNo.setOnClickListener(view -> {
            // correctCraftNumFlag is turned on by setCompetence when the correctCraftNo route is
            // granted. The correct screen also gets flight id, seat and model, while the change
            // screen gets only flight and craft numbers.
            if (correctCraftNumFlag) {
                ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/correctCraftNo")
                        .withString("flightNo", flightNo)
                        .withString("craftNo", craftNo)
                        .withString("flightId", "" + taskDetailDto.getFlightId())
                        .withString("craftSeat", craftSeat)
                        .withString("craftModel", craftModel)
                        .navigation();
            } else {
                ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/changeCraftNo")
                        .withString("flightNo", flightNo)
                        .withString("craftNo", craftNo)
                        .navigation();
            }
        });
        //更正乘机人数
        llCorrectPeopleNum.setOnClickListener(view -> {
            // Continues only when arrTask is exactly FALSE; null counts as not departing. This
            // matches the check setCompetence uses to show this entry.
            if (taskDetailDto.getArrTask() == null || taskDetailDto.getArrTask()) {
                ToastUtils.showToast("非出港段无法进行人员补录");
                return;
            }
            ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee/correctPeopleNum")
                    .withString("flightId", "" + taskDetailDto.getFlightId())
                    .withString("flightNo", flightNo)
                    .withString("craftNo", craftNo)
                    .navigation();
        });
        //登机口 显示任务
        llLedTask.setOnClickListener(view -> {
            // Opens the LED bottom dialog with the flight number and the seat, which onCreateView
            // may have defaulted to empty.
            new LedTaskBottomDialog(flightNo, craftSeat).show(getChildFragmentManager(), "");
        });
        //末车上报
        llLastCarReport.setOnClickListener(view -> {
            // Asks for confirmation first. The progress dialog shown after the call is closed by
            // lastCarReportSuccess or lastCarReportFail.
            QDCDialogUtils.showMessageDialogNegativePositive(getActivity(), "确定是 " + craftSeat + " 机位 " + flightNo + " 航班的最后一车了吗？", (dialog1, which) -> {
                dialog1.dismiss();
                mPresenter.lastCarReport(taskDetailDto.getId());

                progressDialog.show();

            });
        });
        //加入
        btnJoin.setOnClickListener(v -> {
            // The task name is built once and used both in the message and as the part shown in
            // bold.
            String taskName = FlightListTextUtils.getTaskName(
                    taskDetailDto.getDispatchTaskName(),
                    taskDetailDto.getDispatchOrder(),
                    taskDetailDto.getArrTask());
            QDCDialogUtils.showBoldMessageDialog(getActivity(),
                    "确认加入到 " + taskName + " 任务吗？",
                    (dialog, which) -> {
                        // The result arrives in dispatchSuccess, which schedules a delayed
                        // refresh, or in dispatchError.
                        mPresenter.dispatchAdd(taskDetailDto.getId(), userId);
                        dialog.dismiss();
                        progressDialog.show();

                        QDCAnalyseManager.onFrequencyEventTrigger("通过自主派工详情加入或上报", "event_xtbz_task_report");
                    }, taskName);
        });
        //上报到位
        btnArrive.setOnClickListener(v -> {


            // The label set by setBtn decides the action. "Arrive" sends position 0 (report), and
            // any other label, such as the arrived text, sends 1 (cancel).
            if (btnArrive.getText().toString().equals(getString(R.string.task_flight_task_status_arrive))) {
                //上报到位
                reportTask(0, btnArrive.getText().toString());
            } else {
                //取消到位
                reportTask(1, btnArrive.getText().toString());
            }
        });
        //上报开始
        btnStart.setOnClickListener(v -> {


            // Same toggle for start: the start label sends position 2, and any other label, such
            // as started, sends 3 (cancel).
            if (btnStart.getText().toString().equals(getString(R.string.task_flight_task_status_start))) {
                //上报开始
                reportTask(2, btnStart.getText().toString());
            } else {
                //取消开始
                reportTask(3, btnStart.getText().toString());
            }
        });
        //上报完成
        btnFinish.setOnClickListener(v -> {
            if (btnFinish.getText().toString().equals(getString(R.string.task_flight_task_status_finish))) {

                // Finishing is allowed by default. If the task needs progress and has process
                // steps, one step without an end time blocks it. For example, with three steps
                // where only the third lacks an end time, showDialog becomes false and the check
                // message appears.
                boolean showDialog = true;
                if (taskDetailDto.getNeedProgress()!= null && taskDetailDto.getNeedProgress() == true && taskDetailDto.getDispatchProcessList() != null && taskDetailDto.getDispatchProcessList().size() > 0) {
                    for (TaskProgressDto taskProgressDto : taskDetailDto.getDispatchProcessList()) {
                        if (StringUtils.isEmpty(taskProgressDto.getEndTime())) {
                            showDialog = false;
                            break;
                        }
                    }
                }
                if (showDialog) {
                    //上报完成
                    reportTask(4, btnFinish.getText().toString());
                } else {
                    QDCDialogUtils.showMessageDialogPositive(getActivity(), "请检查保障流程是否全部完成上报。");
                }

            } else {
                //取消完成
                reportTask(5, btnFinish.getText().toString());
            }
        });
    }

    /**
     * position encodes the action: 0 arrive, 1 cancel arrive, 2 start, 3 cancel start, 4 finish, 5
     * cancel finish. The order is guard checks, then the memo-based vehicle dialog, the server
     * vehicle lookup, or a plain confirmation, each ending in mPresenter.reportTask with the same
     * position.
     */
    private void reportTask(int position, String actionName) {
        // Arrival can be neither reported nor cancelled once the user has a real start time.
        if (position == 0 && realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), "当前用户已经上报开始或完成，不能上报到位");
            return;
        }

        if (position == 1 && realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), "当前用户已经上报开始或完成，不能取消到位");
            return;
        }

        // Cancelling start is refused once the user's real entry has an end time.
        if (position == 3 && realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getEndTime())) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), "该保障任务已经结束，不能取消开始");
            return;
        }

        //未上报开始且不允许直接完成时，不能上报完成
        if (position == 4 && taskDetailDto.getSegment() != null && taskDetailDto.getSegment()) {
            if ((realMineDispatchStaffDto == null || StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) && (taskDetailDto.getDirectFinish() == null || !taskDetailDto.getDirectFinish())) {
                QDCDialogUtils.showMessageDialogPositive(getActivity(), "当前用户尚未上报开始，不能上报完成");
                return;
            }
        }


        //上报到位或开始且尚未填写备注时，需要输入车牌号
        if (StringUtils.isEmpty(taskDetailDto.getMemo()) && (position == 0 || position == 2) && reportCarNumFlag) {
            showCardNumEnterDialog(position, actionName);
        } else {

            // The vehicle number comes only from the user's plan entry. Without one, for example
            // as an initiative worker outside the plan, it stays null.
            String vehicleNo = null;
            if (planMineDispatchStaffDto != null) {
                vehicleNo = planMineDispatchStaffDto.getVehicleNo();
            }

            // A task that needs a car but has no known vehicle first fetches one. The presenter
            // answers through getVehicleNoSuccess with the same position and actionName, and that
            // path finishes the report.
            if (taskDetailDto.getNeedCar() != null && taskDetailDto.getNeedCar() && StringUtils.isEmpty(vehicleNo)) {
                //请求车牌号弹窗
                progressDialogVehicle.show();
                mPresenter.getVehicleNo(taskDetailDto, position, actionName, userId);
            } else {

                // The lambda needs an effectively final copy because vehicleNo is reassigned
                // above.
                String finalVehicleNo = vehicleNo;
                QDCDialogUtils.showMessageDialogNegativePositive(
                        getActivity(),
                        "确认该任务上报" + actionName + "吗？",
                        (dialog, which) -> {
                            // Sends an empty string in place of a null or empty vehicle number.
                            mPresenter.reportTask(taskDetailDto, position, StringUtils.isEmpty(finalVehicleNo) ? "" : finalVehicleNo);
                            dialog.dismiss();
                            progressDialog.show();

                            // The analytics event depends on dispatchType: initiative reports get
                            // their own event id, and all others share the join/report event.
                            if (dispatchType.equals("TYPE_DISPATCH_INITIATIVE")) {
                                QDCAnalyseManager.onFrequencyEventTrigger("通过自主保障详情上报", "event_xtbz_task_report_dispatch");
                            } else {
                                QDCAnalyseManager.onFrequencyEventTrigger("通过自主派工详情加入或上报", "event_xtbz_task_report");
                            }
                        });
            }

        }

    }

    /**
     * 显示车牌号输入对话框
     */
    private void showCardNumEnterDialog(int position, String actionName) {
        // Cancel only hides the keyboard and closes the dialog. Confirm writes the entered plate
        // into the task memo and reports with an empty vehicle argument, so the plate reaches the
        // presenter inside taskDetailDto.
        CarNumEnterBuilder builder = new CarNumEnterBuilder(getActivity(), "确认该任务上报 " + actionName + " 吗？", false, actionName);
        builder.addAction("取消", 2, (dialog, index) -> {
            builder.hideSoftInputFromWindow();
            dialog.dismiss();
        }).addAction("确定", 0, (dialog, index) -> {
            String vehicleNo = builder.getVehicleItemDto();
            taskDetailDto.setMemo(vehicleNo);
            mPresenter.reportTask(taskDetailDto, position, "");

            progressDialog.show();
            dialog.dismiss();
        }).create(R.style.QDC_Dialog).show();
    }

    /**
     * 校验当前用户是否可以操作该任务
     */
    private boolean checkDispatch() {
        //自主保障不参与计划人员验证
        if (dispatchType.equals("TYPE_DISPATCH_INITIATIVE")) {
            return true;
        }
        // planMineDispatchStaffDto is set only by setView, when a plan entry's user id equals
        // userId. Non-initiative tasks therefore need the user on the plan list.
        if (planMineDispatchStaffDto == null) {
            ToastUtils.showToast("需要加入该保障任务才能继续操作");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 下拉刷新接口
     *
     * @param onRefreshListener
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        // The delayed refresh after handover, join or process reports and the 1254 activity result
        // call this listener without a null check, so it must be set before those can happen.
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void reportTaskError(String message) {
        // Closes the progress dialog only if it is still showing, then shows the server message or
        // a default network-error message when it is empty.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (TextUtils.isEmpty(message)) {
            message = "网络异常，请稍后重试。";
        }
        QDCDialogUtils.showMessageDialogPositive(getActivity(), message);
    }

    @Override
    public void reportTaskSuccess(TaskDetailDto taskDetailDto) {
        // Unlike the other success callbacks, this redraws at once from the returned task instead
        // of scheduling a delayed refresh.
        this.taskDetailDto = taskDetailDto;
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        //标记页面需要刷新
        setRefresh();

        ToastUtils.showToast("上报成功");
        //刷新界面数据
        setView();

    }

    @Override
    public void handoverSuccess(String result, String message) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        setRefresh();

        //延时刷新
        if (disposable != null) {
            disposable.dispose();
        }
        // Disposing the previous timer means several successes within delayMs cause only one
        // refresh. The timer runs on the io scheduler, and onRefresh is delivered on the main
        // thread because it updates views.
        disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onRefreshListener.onRefresh());

        ToastUtils.showToast(message);
    }

    @Override
    public void dispatchSuccess(List<String> dispatchUsers) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        setRefresh();

        //延时刷新
        if (disposable != null) {
            disposable.dispose();
        }
        // Same delayed refresh as handoverSuccess. A delayMs of 0 still posts the refresh
        // asynchronously instead of calling it inline.
        disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    onRefreshListener.onRefresh();
                });

        ToastUtils.showToast("加入成功");
    }

    private void setRefresh() {
        // Matches the host by class-name substring before casting, so hosts of any other class are
        // left alone and a detached fragment does nothing.
        if (getActivity() != null) {
            if (getActivity().getClass().getName().contains("FlightDetailActivity")) {
                ((FlightDetailActivity) getActivity()).isRefresh = true;
            } else if (getActivity().getClass().getName().contains("TaskDetailActivity")) {
                ((TaskDetailActivity) getActivity()).isRefresh = true;
            }
        }
    }

    @Override
    public void dispatchError(String message) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Shows the message unchanged, without the default text reportTaskError substitutes for an
        // empty one.
        QDCDialogUtils.showMessageDialogPositive(getActivity(), message);
    }

    @Override
    public void getVehicleNoSuccess(TaskDetailDto taskDetailDto, int position, String actionName, String vehicleNo) {
        if (null != progressDialogVehicle && progressDialogVehicle.isShowing()) {
            progressDialogVehicle.dismiss();
        }

        // The dialog returns a QRCodeListener that is kept in a field, so the scan result arriving
        // in onActivityResult under 9629 can be passed into the open dialog.
        qrCodeListener = DialogUtils.showReportVehicleNoDialog((BaseActivity) getActivity(), vehicleNo, "上报车牌号并上报" + actionName,
                new ReportVehicleNoBuilder.scanQRCodeListener() {
                    @Override
                    public void scan() {
                        //扫一扫
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        // Limits scanning to the frame instead of the full screen, as the inline
                        // note says.
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);//是否全屏扫描  默认为true  设为false则只会在扫描框中扫描
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 9629);
                    }
                },
                new ReportVehicleNoBuilder.onConfirmListener() {
                    @Override
                    public void comfirm(String carString) {
                        // Reports with the plate confirmed in the dialog, which may come from the
                        // server, be typed, or be scanned.
                        mPresenter.reportTask(taskDetailDto, position, carString);
                        progressDialog.show();

                        if (dispatchType.equals("TYPE_DISPATCH_INITIATIVE")) {
                            QDCAnalyseManager.onFrequencyEventTrigger("通过自主保障详情上报", "event_xtbz_task_report_dispatch");
                        } else {
                            QDCAnalyseManager.onFrequencyEventTrigger("通过自主派工详情加入或上报", "event_xtbz_task_report");
                        }
                    }
                });
    }

    @Override
    public void reportProcessSuccess() {
        // A process-step result follows the handover path: close the dialog, flag the host,
        // schedule the delayed refresh and toast.
        handoverSuccess(null, "上报成功");
    }

    @Override
    public void lastCarReportSuccess(String message) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Shows a fixed success toast and ignores the server message; failures show the server
        // message instead.
        ToastUtils.showToast("末车上报成功");
    }

    @Override
    public void lastCarReportFail(String message) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showToast(message);
    }

    /**
     * 设置数据
     */
    public void setView() {
        // Clearing both first stops entries from a previous task from surviving when the user is
        // no longer on the new lists.
        planMineDispatchStaffDto = null;
        realMineDispatchStaffDto = null;
        // The trigger badge is shown only for an explicit true; null hides it.
        if (taskDetailDto.getTriggerTaskFlag() != null && taskDetailDto.getTriggerTaskFlag()) {
            llTrigger.setVisibility(View.VISIBLE);
        } else {
            llTrigger.setVisibility(View.GONE);
        }
        /**
         * 计划用户组
         */
        if (taskDetailDto.getPlanDispatchUserDtoList() == null || taskDetailDto.getPlanDispatchUserDtoList().size() == 0) {
            //空
            tvStaffNamePlan.setText("");
        } else {
            StringBuilder nameStringBuilder = new StringBuilder();
            for (DispatchStaffDto dispatchStaffDto : taskDetailDto.getPlanDispatchUserDtoList()) {
                // The last matching entry wins if the user appears twice. Every entry must have a
                // non-null dispatch user id, because equals is called on it.
                if (dispatchStaffDto.getDispatchUserId().equals(userId)) {
                    planMineDispatchStaffDto = dispatchStaffDto;
                }
                nameStringBuilder.append(StringUtils.isEmpty(dispatchStaffDto.getDispatchUserName()) ? "用户名为空" : dispatchStaffDto.getDispatchUserName()).append("，");
            }

            // Drops the trailing full-width comma. For names A and B the builder holds "A，B，"
            // (length 4), and substring(0, 3) gives "A，B".
            tvStaffNamePlan.setText(nameStringBuilder.toString().substring(0, nameStringBuilder.length() - 1));
        }
        /**
         * 实际用户组
         */
        if (taskDetailDto.getRealDispatchUserDtoList() == null || taskDetailDto.getRealDispatchUserDtoList().size() == 0) {
            //空
            tvStaffNameReal.setText("");
        } else {
            StringBuilder nameStringBuilder = new StringBuilder();
            for (DispatchStaffDto dispatchStaffDto : taskDetailDto.getRealDispatchUserDtoList()) {
                if (dispatchStaffDto.getDispatchUserId().equals(userId)) {
                    realMineDispatchStaffDto = dispatchStaffDto;
                }
                nameStringBuilder.append(StringUtils.isEmpty(dispatchStaffDto.getDispatchUserName()) ? "用户名为空" : dispatchStaffDto.getDispatchUserName()).append("，");
            }

            tvStaffNameReal.setText(nameStringBuilder.toString().substring(0, nameStringBuilder.length() - 1));
        }

        //设置开始、结束时间
        String startStr;
        String endStr;
        // Uses the user's own plan times only when the entry has both start and end. Otherwise it
        // falls back to the task's planned times, and the same values feed status and progress
        // below.
        if (planMineDispatchStaffDto == null || planMineDispatchStaffDto.getStartTime() == null || planMineDispatchStaffDto.getEndTime() == null) {
            startStr = taskDetailDto.getStartPlanTime();
            endStr = taskDetailDto.getEndPlanTime();
        } else {
            startStr = planMineDispatchStaffDto.getStartTime();
            endStr = planMineDispatchStaffDto.getEndTime();
        }
        // Parses a "yyyy-MM-dd HH:mm:ss" string and shows only hours and minutes, or "--:--" when
        // the string is empty.
        tvPlanTimeStart.setText(StringUtils.isEmpty(startStr) ?
                "--:--" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(startStr, "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        tvPlanTimeEnd.setText(StringUtils.isEmpty(endStr) ?
                "--:--" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(endStr, "yyyy-MM-dd HH:mm:ss"), "HH:mm"));

        //设置任务状态
        if (realMineDispatchStaffDto != null) {
            // With no real entry, the status is computed from empty actual times and only the
            // planned start and end.
            FlightListTextUtils.setTaskStatus(getActivity(), taskDetailDto.getCommand(), llTaskStatus, tvTaskStatus, tvTaskStatusInfo, realMineDispatchStaffDto.getEndTime(), realMineDispatchStaffDto.getStartTime(), endStr, startStr);
        } else {
            FlightListTextUtils.setTaskStatus(getActivity(), taskDetailDto.getCommand(), llTaskStatus, tvTaskStatus, tvTaskStatusInfo, "", "", endStr, startStr);
        }


        if (realMineDispatchStaffDto == null || StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
            //空
            tvRealTimeStart.setText("--:--");
        } else {
            tvRealTimeStart.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(realMineDispatchStaffDto.getStartTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        }

        if (realMineDispatchStaffDto == null || StringUtils.isEmpty(realMineDispatchStaffDto.getEndTime())) {
            //空
            tvRealTimeEnd.setText("--:--");
        } else {
            tvRealTimeEnd.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(realMineDispatchStaffDto.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        }


        //任务进度
        if (realMineDispatchStaffDto != null) {
            if (!StringUtils.isEmpty(realMineDispatchStaffDto.getEndTime())) {
                //已完成 100%
                nbpTask.setProgress(100);
                nbpTask.setReachedBarColor(getResources().getColor(R.color.colorPrimary));
            } else {

                // Non-segment tasks (segment explicitly false) stay at 0 until finished. A null
                // segment falls through to the elapsed-time calculation.
                if (taskDetailDto.getSegment() != null && !taskDetailDto.getSegment()) {
                    //出发、到达 进度为0
                    nbpTask.setProgress(0);
                    nbpTask.setReachedBarColor(getResources().getColor(R.color.colorPrimary));
                } else {

                    if (!StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
                        // A parse result of 0 is treated as an unusable start time and gives
                        // progress 0.
                        long startTimeMillis = DateUtils.formatTimeFromStrToLong(realMineDispatchStaffDto.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        if (startTimeMillis != 0) {
                            long currentTimeMills = System.currentTimeMillis();
                            long fixedTime = currentTimeMills - startTimeMillis;

                            //计划开始 计划结束 时间
                            long planStartTimeMillis = DateUtils.formatTimeFromStrToLong(startStr, "yyyy-MM-dd HH:mm:ss");
                            long planEndTimeMillis = DateUtils.formatTimeFromStrToLong(endStr, "yyyy-MM-dd HH:mm:ss");

                            //任务总用时
                            long totalTime = 0;
                            // totalTime stays 0 when either planned time parses to 0 or the end is
                            // not after the start. Then any positive elapsed time gives a full bar
                            // in the delay colour.
                            if (planStartTimeMillis != 0 && planEndTimeMillis != 0) {
                                if (planEndTimeMillis > planStartTimeMillis) {
                                    totalTime = planEndTimeMillis - planStartTimeMillis;
                                }
                            }

                            // Elapsed time is compared with the planned length. For a 30-minute
                            // plan (1,800,000 ms) started 15 minutes ago (900,000 ms), progress is
                            // 50 in the primary colour. Past 30 minutes the bar is full and uses
                            // the delay colour.
                            if (fixedTime > totalTime) {
                                //进度条 100%
                                nbpTask.setProgress(100);
                                nbpTask.setReachedBarColor(getResources().getColor(R.color.task_flight_dispatch_all_delay_bg));
                            } else {
                                nbpTask.setProgress((int) (((double) fixedTime / (double) totalTime) * 100));
                                nbpTask.setReachedBarColor(getResources().getColor(R.color.colorPrimary));
                            }

                        } else {
                            //开始时间无效 进度为0
                            nbpTask.setProgress(0);
                            nbpTask.setReachedBarColor(getResources().getColor(R.color.colorPrimary));
                        }
                    } else {
                        //未开始 进度为0
                        nbpTask.setProgress(0);
                        nbpTask.setReachedBarColor(getResources().getColor(R.color.colorPrimary));
                    }

                }
            }
        }
        //异常上报的数量
        if (taskDetailDto.getAbnormalSize() == null || taskDetailDto.getAbnormalSize() == 0) {
            //空
            tvAbnormalSize.setText("");
        } else {
            // Counts of null or 0 leave the text empty; otherwise the count is followed by its
            // unit. The same rule applies to pictures and damage below.
            tvAbnormalSize.setText(taskDetailDto.getAbnormalSize() + "条异常");
        }
        //图片上报的数量
        if (taskDetailDto.getPictureSize() == null || taskDetailDto.getPictureSize() == 0) {
            //空
            tvPictureSize.setText("");
        } else {
            tvPictureSize.setText(taskDetailDto.getPictureSize() + "张照片");
        }
        //破损上报的数量
        if (taskDetailDto.getBrokenSize() == null || taskDetailDto.getBrokenSize() == 0) {
            tvBrokenSize.setText("");
        } else {
            tvBrokenSize.setText(taskDetailDto.getBrokenSize() + "件破损");
        }
        //下方按钮
        setBtn();

        // Initiative tasks have no plan staff, so the plan row and its divider are hidden.
        llStaffPlan.setVisibility(dispatchType.equals("TYPE_DISPATCH_INITIATIVE") ? View.GONE : View.VISIBLE);
        viewStaffPlanLine.setVisibility(dispatchType.equals("TYPE_DISPATCH_INITIATIVE") ? View.GONE : View.VISIBLE);

        //保障流程
        if (taskDetailDto.getNeedProgress() == null || taskDetailDto.getNeedProgress() == false || taskDetailDto.getDispatchProcessList() == null || taskDetailDto.getDispatchProcessList().size() <= 0) {
            // The process section shows only when needProgress is true and the list has at least
            // one step.
            viewProcessLine.setVisibility(View.GONE);
            llProcess.setVisibility(View.GONE);
            rvProcess.setVisibility(View.GONE);
        } else {
            viewProcessLine.setVisibility(View.VISIBLE);
            llProcess.setVisibility(View.VISIBLE);
            rvProcess.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built on every setView, so the list always
            // reflects the current taskDetailDto.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvProcess.setLayoutManager(layoutManager);
            ProcessAdapter taskAdapter = new ProcessAdapter(getActivity(), taskDetailDto.getDispatchProcessList());
            // Looks the step up again by adapter position in the current list when clicked.
            taskAdapter.setOnClickListener(position -> {
                TaskProgressDto dto = taskDetailDto.getDispatchProcessList().get(position);
                reportProcess(position, dto);
            });
            rvProcess.setAdapter(taskAdapter);

        }
        // setCompetence runs after setBtn so that, for command tasks, its hiding of the report and
        // other cards overrides what setBtn showed.
        setCompetence();
    }

    /**
     * Steps must be completed front to back and cancelled back to front, and only by a started,
     * unfinished participant who passes checkDispatch.
     */
    private void reportProcess(int position, TaskProgressDto dto) {
        if (!checkDispatch()) {
            return;
        }

        // A missing real entry or a finished entry blocks any step change. Segment tasks also need
        // the user's own real start time.
        if (realMineDispatchStaffDto == null) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), "该任务需要上报开始后才能上报保障流程");
            return;
        } else if (!StringUtils.isEmpty(realMineDispatchStaffDto.getEndTime())) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), "该任务已上报完成");
            return;
        } else if (taskDetailDto.getSegment() != null && taskDetailDto.getSegment() && StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), "该任务需要上报开始后才能上报保障流程");
            return;
        } else if (!StringUtils.isEmpty(dto.getEndTime())) {
            //流程已完成，取消完成
            if (position != taskDetailDto.getDispatchProcessList().size() - 1 && !StringUtils.isEmpty(taskDetailDto.getDispatchProcessList().get(position + 1).getEndTime())) {
                //后一个流程已完成时不能取消
                QDCDialogUtils.showMessageDialogPositive(getActivity(), "请按照保障流程依次取消上报完成");
                return;
            }
            // Reached when the step is done and is either last or followed by an unfinished step.
            // With steps A, B and C all done, only C can be cancelled.
            QDCDialogUtils.showBoldMessageDialog(getActivity(),
                    "确定 取消完成 保障流程: " + dto.getProcessname() + " 吗？",
                    new QDCDialogAction.ActionListener() {
                        @Override
                        public void onClick(QDCDialog dialog, int which) {
                            dialog.dismiss();
                            progressDialog.show();
                            // false means cancel completion; the reporting branch below passes
                            // true. Both use the step's process id and the task id.
                            mPresenter.reportProcess(false, dto.getProcessId(), taskDetailDto.getId());


                        }
                    }, " 取消完成 ", " " + dto.getProcessname() + " ");
        } else {
            // The first step can always be reported. Any later one needs the previous step's end
            // time, so with A done and B open, C is refused until B is reported.
            if (position != 0 && StringUtils.isEmpty(taskDetailDto.getDispatchProcessList().get(position - 1).getEndTime())) {
                //前一个流程未完成时不能上报
                QDCDialogUtils.showMessageDialogPositive(getActivity(), "请按照保障流程依次上报完成");
                return;
            }
            QDCDialogUtils.showBoldMessageDialog(getActivity(),
                    "确定上报 完成 保障流程: " + dto.getProcessname() + " 吗？",
                    new QDCDialogAction.ActionListener() {
                        @Override
                        public void onClick(QDCDialog dialog, int which) {
                            dialog.dismiss();
                            progressDialog.show();
                            mPresenter.reportProcess(true, dto.getProcessId(), taskDetailDto.getId());

                        }
                    }, " 完成 ", " " + dto.getProcessname() + " ");
        }
    }

    /**
     * 设置上报权限
     */
    private void setCompetence() {
        // Shows the optional entries granted by the child routes of a component. Initiative tasks
        // read the guarantee tree and all others read dispatchGuarantee, which is the opposite of
        // setBtn's key.
        Component component;
        if (dispatchType.equals("TYPE_DISPATCH_INITIATIVE")) {
            component = ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork/guarantee");
        } else {
            component = ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork/dispatchGuarantee");
        }

        // The loop only ever turns entries visible and sets flags. Nothing here hides an entry or
        // resets correctCraftNumFlag or reportCarNumFlag, so their hidden states come from the
        // layout.
        if (component != null && component.getChildren() != null) {
            for (Component cchild : component.getChildren()) {
                if (cchild.getRoute() == null) {
                    continue;
                }

                if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/abnReport")) {
                    llAbnormal.setVisibility(View.VISIBLE);

                    Map<String, Object> transParams = cchild.getRoute().getRouteParamsMap();
                    if (transParams == null) {
                        isOldAbnormal = false;
                    } else {
                        // A missing route-param map or key gives false; a present value is unboxed
                        // as a Boolean.
                        isOldAbnormal = transParams.get("isOldAbnormal") != null && (boolean) transParams.get("isOldAbnormal");
                    }
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/changeBaggageWorker")) {
                    llBaggageHandover.setVisibility(View.VISIBLE);

                    Map<String, Object> transParams = cchild.getRoute().getRouteParamsMap();
                    if (transParams == null) {
                        isOldBaggageHandover = false;
                    } else {
                        isOldBaggageHandover = transParams.get("isOldBaggageHandover") != null && (boolean) transParams.get("isOldBaggageHandover");
                    }
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/handOver")) {
                    viewHandoverLine.setVisibility(View.VISIBLE);
                    llTaskHandOver.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/baggageBrocken")) {
                    llBaggageBroken.setVisibility(View.VISIBLE);

                    Map<String, Object> transParams = cchild.getRoute().getRouteParamsMap();
                    if (transParams == null) {
                        isOldBaggageBroken = false;
                    } else {
                        isOldBaggageBroken = transParams.get("isOldBaggageBroken") != null && (boolean) transParams.get("isOldBaggageBroken");
                    }
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/livePhotos")) {
                    llPictureReport.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/localPhotos")) {
                    llPictureReportLocal.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/changeCraftNo")) {
                    llChangeCraftNo.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/ReducePassenger") && taskDetailDto.getTriggerTaskFlag() != null && taskDetailDto.getTriggerTaskFlag()) {
                    llReducePassenger.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/correctCraftNo")) {
                    correctCraftNumFlag = true;
                    llChangeCraftNo.setVisibility(View.VISIBLE);
                } else if (Boolean.FALSE.equals(taskDetailDto.getArrTask()) && cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/correctPeopleNum")) {
                    llCorrectPeopleNum.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/ledShow")) {
                    llLedTask.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/lastCarReport")) {
                    llLastCarReport.setVisibility(View.VISIBLE);
                } else if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/reportForMemo")) {
                    reportCarNumFlag = true;
                }
            }
        }

        // Command tasks hide the detail block and both cards, whatever setBtn or the loop decided.
        if (taskDetailDto.getCommand() != null && taskDetailDto.getCommand()) {
            llTaskDetail.setVisibility(View.GONE);
            cvReport.setVisibility(View.GONE);
            cvOther.setVisibility(View.GONE);
        }
    }

    /**
     * 设置按钮
     */
    private void setBtn() {
        // Only TYPE_SELF_DISPATCH_DISPATCH reads the dispatchGuarantee tree. Every other type,
        // including initiative, reads guarantee.
        Component component;
        if (dispatchType.equals("TYPE_SELF_DISPATCH_DISPATCH")) {
            component = ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork/dispatchGuarantee");
        } else {
            component = ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork/guarantee");
        }

        boolean findCompetence = false;
        if (component != null && component.getChildren() != null) {
            for (Component cchild : component.getChildren()) {
                if (cchild.getRoute() == null) {
                    continue;
                }

                // The report permission is the presence of this one child route; the search stops
                // at the first match.
                if (cchild.getRoute().getRoutePath() != null && cchild.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee/report")) {
                    findCompetence = true;
                    break;
                }
            }
        }

        // Without the report permission, neither the join card nor the report card is shown.
        if (!findCompetence) {
            cvOther.setVisibility(View.GONE);
            cvReport.setVisibility(View.GONE);
        } else {
            // Initiative workers always see the report buttons and never the join card.
            if (dispatchType.equals("TYPE_DISPATCH_INITIATIVE")) {
                cvOther.setVisibility(View.GONE);
                cvReport.setVisibility(View.VISIBLE);

                //到位
                if (realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getArrivalTime())) {
                    // The labels set here decide the toggles in the click handlers. The arrived
                    // label makes a click cancel arrival, and the started and finished labels make
                    // clicks cancel.
                    btnArrive.setText(getString(R.string.task_flight_task_status_arrived));
                } else {
                    btnArrive.setText(getString(R.string.task_flight_task_status_arrive));
                }

                //开始 完成
                if (realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getEndTime())) {
                    btnFinish.setText(getString(R.string.task_flight_task_status_finished));
                    btnStart.setText(getString(R.string.task_flight_task_status_started));
                } else if (realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
                    btnFinish.setText(getString(R.string.task_flight_task_status_finish));
                    btnStart.setText(getString(R.string.task_flight_task_status_started));
                } else {
                    btnFinish.setText(getString(R.string.task_flight_task_status_finish));
                    btnStart.setText(getString(R.string.task_flight_task_status_start));
                }

                //到达出发
                if (taskDetailDto.getSegment() != null && taskDetailDto.getSegment()) {
                    btnStart.setVisibility(View.VISIBLE);
                    viewReportLine.setVisibility(View.VISIBLE);
                } else {
                    btnStart.setVisibility(View.GONE);
                    viewReportLine.setVisibility(View.GONE);
                }


            } else if (dispatchType.equals("TYPE_SELF_DISPATCH_DISPATCH")) {
                // Users missing from a non-empty plan list, or any user when the plan list is
                // empty, see the join card. Plan members see the report card.
                if ((taskDetailDto.getPlanDispatchUserDtoList() != null && taskDetailDto.getPlanDispatchUserDtoList().size() > 0) && planMineDispatchStaffDto == null) {
                    //不在计划人员列表中 显示加入
                    cvOther.setVisibility(View.VISIBLE);
                    cvReport.setVisibility(View.GONE);
                } else if (taskDetailDto.getPlanDispatchUserDtoList() == null || taskDetailDto.getPlanDispatchUserDtoList().size() == 0) {
                    //计划人员没有 显示加入
                    cvOther.setVisibility(View.VISIBLE);
                    cvReport.setVisibility(View.GONE);
                } else if (planMineDispatchStaffDto != null) {
                    //到位
                    cvOther.setVisibility(View.GONE);
                    cvReport.setVisibility(View.VISIBLE);

                    //到位
                    if (realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getArrivalTime())) {
                        btnArrive.setText(getString(R.string.task_flight_task_status_arrived));
                    } else {
                        btnArrive.setText(getString(R.string.task_flight_task_status_arrive));
                    }


                    //到达出发
                    if (taskDetailDto.getSegment() != null && taskDetailDto.getSegment()) {
                        btnStart.setVisibility(View.VISIBLE);
                        viewReportLine.setVisibility(View.VISIBLE);
                    } else {
                        btnStart.setVisibility(View.GONE);
                        viewReportLine.setVisibility(View.GONE);
                    }

                    //开始 完成
                    if (realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getEndTime())) {
                        btnFinish.setText(getString(R.string.task_flight_task_status_finished));
                        btnStart.setText(getString(R.string.task_flight_task_status_started));
                    } else if (realMineDispatchStaffDto != null && !StringUtils.isEmpty(realMineDispatchStaffDto.getStartTime())) {
                        btnFinish.setText(getString(R.string.task_flight_task_status_finish));
                        btnStart.setText(getString(R.string.task_flight_task_status_started));
                    } else {
                        btnFinish.setText(getString(R.string.task_flight_task_status_finish));
                        btnStart.setText(getString(R.string.task_flight_task_status_start));
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes by request code: 1004 is the handover picker, 1254 comes from the report screens,
        // and 9629 is the plate scanner. Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
            if (data != null) {
                //交接班返回
                handoverResult(data);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1254) {
            if (data != null) {
                // Refreshes unless the screen explicitly returned false; a missing extra counts as
                // true.
                if (data.getBooleanExtra("PictureReportActivity_refresh", true)) {
                    //刷新数据
                    onRefreshListener.onRefresh();
                }
            }
        } else if (requestCode == 9629 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // An empty scan result, or no open vehicle dialog, is ignored.
                if (!StringUtils.isEmpty(content)) {
                    if (qrCodeListener != null) {
                        qrCodeListener.scan(content);
                    }
                }
            }
        }
    }

    /**
     * 交接返回处理
     *
     * @param data
     */
    private void handoverResult(Intent data) {
        // The picker returns either a card number ("type_card") or a selected staff member as JSON
        // ("type_check"); any other type is ignored.
        if (data != null && data.getStringExtra("DispatchStaffActivity_type") != null) {
            if (data.getStringExtra("DispatchStaffActivity_type").equals("DispatchStaffActivity_type_card")) {
                String selectCard = data.getStringExtra("DispatchStaffActivity_card_no");
                String userName = data.getStringExtra("DispatchStaffActivity_username");
                if (StringUtils.isEmpty(selectCard)) {
                    ToastUtils.showToast("卡号获取错误");
                } else {
                    //二次确认
                    String taskName = FlightListTextUtils.getTaskName(
                            taskDetailDto.getDispatchTaskName(),
                            taskDetailDto.getDispatchOrder(),
                            taskDetailDto.getArrTask());
                    QDCDialogUtils.showMessageDialogNegativePositive(
                            getActivity(),
                            "确定将 " + taskName + " 交接给 " + userName + " 吗",
                            (dialog, which) -> {
                                dialog.dismiss();
                                // Hands over by card number after confirmation. The result arrives
                                // in handoverSuccess, which schedules the delayed refresh.
                                mPresenter.handover(taskDetailDto.getId(), selectCard);
                                progressDialog.show();
                                QDCAnalyseManager.onFrequencyEventTrigger("使用交接班", "event_xtbz_task_handover");
                            });
                }
            } else if (data.getStringExtra("DispatchStaffActivity_type").equals("DispatchStaffActivity_type_check")) {
                // The selected staff member arrives as a JSON string and is ignored if it does not
                // parse.
                StaffDto selectUser = JsonUtils.fromJson(data.getStringExtra("DispatchStaffActivity_DispatchStaffRequestDto"), StaffDto.class);
                if (selectUser != null) {
                    //判断计划人员中是否包含选中人员
                    if (taskDetailDto.getPlanDispatchUserDtoList() != null) {
                        boolean containNUser = false;
                        // Refuses handover to someone already on the plan list by comparing plan
                        // user ids with the selected id.
                        for (DispatchStaffDto staffDto : taskDetailDto.getPlanDispatchUserDtoList()) {
                            if (staffDto.getDispatchUserId().equals(selectUser.getId())) {
                                containNUser = true;
                                break;
                            }
                        }

                        if (containNUser) {
                            // With an empty name the dialog is shown with empty text.
                            QDCDialogUtils.showMessageDialogPositive(getActivity(), (StringUtils.isEmpty(selectUser.getName()) ? "" : selectUser.getName() + "已是该任务的保障人员"));
                            return;
                        }
                    }
                    //二次确认
                    String taskName = FlightListTextUtils.getTaskName(
                            taskDetailDto.getDispatchTaskName(),
                            taskDetailDto.getDispatchOrder(),
                            taskDetailDto.getArrTask());
                    String selectName = StringUtils.isEmpty(selectUser.getName()) ? "" : selectUser.getName();
                    // The confirmation shows the current user's name, the target's name, and the
                    // user's own real start and end times.
                    DialogUtils.showTaskGrabConfirmDialog(getActivity(), taskName,
                            userCnName,
                            selectName,
                            realMineDispatchStaffDto.getEndTime(),
                            realMineDispatchStaffDto.getStartTime(),
                            (dialog, which) -> {
                                dialog.dismiss();


                                List<String> selectIds = new ArrayList<>();
                                selectIds.add(selectUser.getId());
                                // Sends a one-element id list for the selected user.
                                mPresenter.handover(taskDetailDto, selectIds, false);
                                progressDialog.show();
                                QDCAnalyseManager.onFrequencyEventTrigger("使用交接班", "event_xtbz_task_handover");
                            });
                }
            }
        }
    }
}
