/*
 * Shows the ground-handling tasks of an arrival and departure flight pair as one scrollable list,
 * with a row of per-status count labels above it. The presenter loads the tasks through
 * getDispatchList. getDispatchListSuccess merges arrival and departure tasks into the shared list,
 * and initTotalStatusShow stamps each task with a status string and writes the label counts.
 * Clicking a label with a nonzero count uses findTargetPosition and scollToPosition to bring the
 * next task of that status to the top, and the scroll listener finishes jumps to rows that were
 * off screen. Row buttons open dialogs that send a hasten message or report a supervision time
 * window through the presenter, and a progress dialog stays up until the matching success or error
 * callback closes it.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.adapter.FlightDispatchAllAdapter;
import com.galvera.mobile.task.bean.DispatchAllProcessDto;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.DispatchTaskProcessDto;
import com.galvera.mobile.task.bean.HastenToDeptDto;
import com.galvera.mobile.task.bean.SuperviseReportDto;
import com.galvera.mobile.task.bean.TaskHastenSendDto;
import com.galvera.mobile.task.contract.FlightDispatchAllContract;
import com.galvera.mobile.task.presenter.FlightDispatchAllPresenter;
import com.galvera.mobile.task.util.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述：航班详情综合保障Fragment
 *
 */
@Route(path = TaskRc.FlightDetailDispatchAllFragment)
@CreatePresenter(FlightDispatchAllPresenter.class)
public class FlightDetailDispatchAllFragment extends BaseFragment<FlightDispatchAllContract.Presenter> implements FlightDispatchAllContract.View {
    @Autowired
    String flightNo;
    @Autowired
    long arrFlightId;
    @Autowired
    long depFlightId;
    @Autowired(name = "arrdepcode")
    String arrDepCode;
    @Autowired
    String stageCode;
    /**
     * Wait in milliseconds between a successful supervision report and the list refresh it
     * schedules.
     */
    @Autowired
    int delayMs;

    private QDCRecyclerView rvDispatchAll;
    private TextView tvAll;
    private TextView tvDelay;
    private TextView tvWarning;
    private TextView tvFinish;
    private TextView tvProgressing;
    private TextView tvNotStart;
    private TextView tvOther;

    private LinearLayoutManager linearLayoutManager;

    private FlightDispatchAllAdapter allAdapter;
    /**
     * Holds arrival tasks followed by departure tasks. It is the object handed to the adapter, so
     * it is cleared and refilled in place, and its items carry the status strings that the labels
     * and findTargetPosition read.
     */
    private List<DispatchTaskProcessDto> list = new ArrayList<>();
    private QDCDialog progressDialog;

    /**
     * scollToPosition stores every jump target here, but the scroll listener reads it only while
     * move is set. move is set only when the target lay below the visible rows, and the next
     * onScrolled consumes it once.
     */
    private int index;// 需要移动的RecyclerView的item的下标
    private boolean move;// 记录需要移动的时候

    /**
     * Each flag is true only when the module manager returns a component for the matching path;
     * both are passed to the adapter when it is built.
     */
    private boolean showHasten;// 是否展示催办
    private boolean showSupervise;// 是否展示监管时间上报

    /**
     * Holds the pending delayed refresh started after a supervision report, so onDestroy can
     * cancel it.
     */
    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_flight_dispatch_all, container, false);
        rvDispatchAll = view.findViewById(R.id.rv_dispatch_all);
        tvAll = view.findViewById(R.id.tv_all);
        tvDelay = view.findViewById(R.id.tv_delay);
        tvWarning = view.findViewById(R.id.tv_warning);
        tvFinish = view.findViewById(R.id.tv_finish);
        tvProgressing = view.findViewById(R.id.tv_processing);
        tvNotStart = view.findViewById(R.id.tv_not_start);
        tvOther = view.findViewById(R.id.tv_other);

        // These flags must be computed before initRv, because the adapter receives them in its
        // constructor.
        showHasten = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/allGuarantee/guaranteeHasten") != null;
        showSupervise = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/allGuarantee/monitorReport") != null;

        initRv();
        initListener();

        // Built once and reused: hasten and supervision requests show it, and their success and
        // error callbacks dismiss it.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "正在提交，请稍后", false);
        // The first load starts only after the views and adapter exist, since onLoadRetry needs
        // rvDispatchAll and mPresenter's results need the adapter.
        onLoadRetry();
        return view;
    }


    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Does nothing when called before onCreateView has bound the list view.
        if (rvDispatchAll != null) {
            showLoading(rvDispatchAll.getRecyclerView(), "");
            mPresenter.getDispatchList(arrFlightId, depFlightId, stageCode);
        }
    }

    private void initRv() {
        // Only pull-to-refresh is enabled; getDispatchList takes no page argument, so there is
        // nothing to load more of.
        rvDispatchAll.setLoadMoreEnable(false);
        rvDispatchAll.setRefreshEnable(true);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDispatchAll.getRecyclerView().setLayoutManager(linearLayoutManager);
        // This falling animation is replayed by scheduleLayoutAnimation after each successful
        // load.
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down);
        rvDispatchAll.getRecyclerView().setLayoutAnimation(animationController);

        allAdapter = new FlightDispatchAllAdapter(getActivity(), list, showHasten, showSupervise);
        rvDispatchAll.setAdapter(allAdapter);
        setAdapterListener();
    }

    private void initListener() {
        // A pull-to-refresh sends the same presenter request as onLoadRetry, but without switching
        // to the loading view.
        rvDispatchAll.setOnRefreshListener(() -> mPresenter.getDispatchList(arrFlightId, depFlightId, stageCode));
        rvDispatchAll.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the second half of a jump to a row that was below the screen.
                // smoothScrollToPosition only brings that row in at the bottom, so here n is its
                // index among the attached children, and scrolling by its top moves it to the top.
                // Example: target 12 with first visible 9 gives child 3.
                if (move) {
                    move = false;
                    int n = index - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        // All six labels work the same way. When the label text equals the zero-count text written
        // by initTotalStatusShow, a click only clears every task's select flag and redraws.
        // Otherwise it jumps to the next task with that status and stores it in topPosition, so
        // the next click continues from there.
        tvFinish.setOnClickListener(v -> {
            if (!tvFinish.getText().toString().equals("完成 0")) {
                topPosition = findTargetPosition("finish");
                scollToPosition(topPosition);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                allAdapter.notifyDataSetChanged();
            }
        });

        tvWarning.setOnClickListener(v -> {
            if (!tvWarning.getText().toString().equals("预警 0")) {
                topPosition = findTargetPosition("warning");
                scollToPosition(topPosition);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                allAdapter.notifyDataSetChanged();
            }
        });
        tvProgressing.setOnClickListener(v -> {
            if (!tvProgressing.getText().toString().equals("进行中 0")) {
                topPosition = findTargetPosition("progressing");
                scollToPosition(topPosition);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                allAdapter.notifyDataSetChanged();
            }
        });
        tvDelay.setOnClickListener(v -> {
            if (!tvDelay.getText().toString().equals("延误 0")) {
                topPosition = findTargetPosition("delay");
                scollToPosition(topPosition);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                allAdapter.notifyDataSetChanged();
            }
        });
        tvNotStart.setOnClickListener(v -> {
            if (!tvNotStart.getText().toString().equals("未开始 0")) {
                topPosition = findTargetPosition("notStart");
                scollToPosition(topPosition);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                allAdapter.notifyDataSetChanged();
            }
        });
        tvOther.setOnClickListener(v -> {
            if (!tvOther.getText().toString().equals("其他 0")) {
                topPosition = findTargetPosition("other");
                scollToPosition(topPosition);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                allAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 移动到指定下标
     *
     * @param position 目标item的下标
     */
    public void scollToPosition(int position) {
        // Still null until initRv has run.
        if (linearLayoutManager == null) {
            return;
        }
        index = position;
        // 获取第一个可见view的位置
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        // 获取最后一个可见view的位置
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        // Three cases. A target at or above the first visible row is scrolled to and ends at the
        // top. A target inside the visible range is aligned at once by scrolling by its child's
        // top (first 4, target 6 uses child 2). A target below the last visible row only reaches
        // the bottom, so move hands the final alignment to the scroll listener.
        if (position <= firstItem) {
            rvDispatchAll.getRecyclerView().smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int top = rvDispatchAll.getRecyclerView().getChildAt(position - firstItem).getTop();
            rvDispatchAll.getRecyclerView().smoothScrollBy(0, top);
        } else {
            rvDispatchAll.getRecyclerView().smoothScrollToPosition(position);
            move = true;
        }
    }

    /**
     * Remembers the last jump target for findTargetPosition. Manual scrolling never updates it, so
     * it tracks label clicks rather than what is on screen.
     */
    private int topPosition = 0;// 顶部显示条目的position

    /**
     * 循环遍历计算目标状态的item的position
     *
     * @param status 目标状态的标识
     * @return 目标item的position，无匹配时为0
     */
    private int findTargetPosition(String status) {
        // Relies on initTotalStatusShow having stamped every task's status after the last load.
        // The flag is true when the previous target has this same status, meaning the same label
        // was clicked again.
        boolean isFistLoad = topPosition < list.size() && list.get(topPosition).getTaskStatus().equals(status);
        Integer targetPosition = null;
        Integer targetPositionTemp = null;
        // After the loop, targetPositionTemp holds the first match in the list and targetPosition
        // holds the first match after topPosition.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTaskStatus().equals(status)) {
                if (targetPositionTemp == null) {
                    targetPositionTemp = i;
                }
                if (topPosition != i && topPosition < i) {
                    targetPosition = i;
                    break;
                }
            }
        }

        // When a different status was targeted last, the jump starts from this status's first
        // task.
        if (!isFistLoad && targetPositionTemp != null) {
            return targetPositionTemp;
        }
        // Repeated clicks wrap around. With statuses [finish, delay, finish, finish] and
        // topPosition 0, finish clicks return 2, then 3, then 0 again, because nothing follows 3.
        // A status with no tasks also yields 0, which the listeners avoid by checking the count
        // first.
        if (targetPosition == null) {
            return targetPositionTemp == null ? 0 : targetPositionTemp;
        } else {
            return targetPosition;
        }
    }

    private void setAdapterListener() {
        allAdapter.setOnItemButtonClickListener(new FlightDispatchAllAdapter.OnItemButtonClickListener() {
            @Override
            public void onHastenClick(View v, int position, DispatchTaskProcessDto dto) {
                // A task with a real end time counts as finished, so it gets a toast instead of
                // the hasten dialog.
                if (!StringUtils.isEmpty(dto.getEndRealTime())) {// 已完成，不用催办
                    ToastUtils.showToast("保障任务已完成，无需催办。");
                } else {
                    // The dialog lists the recipients from getHastenTo and returns the typed
                    // message s. The request and the analytics event fire only from this callback,
                    // so a cancelled dialog sends nothing.
                    DialogUtils.showHastenSendCreateDialog((BaseActivity) getActivity(), getHastenTo(dto), s -> {
                        sendHasten(dto, s);

                        QDCAnalyseManager.onFrequencyEventTrigger("通过保障流程催办", "event_xtbz_task_urge");
                    });
                }
            }

            @Override
            public void onSuperviseClick(View v, int position, DispatchTaskProcessDto dto) {
                // Existing supervision times prefill the picker, and an empty string leaves that
                // end null. The chosen window is formatted back with the same pattern before it is
                // reported.
                Date start = null;
                if (!StringUtils.isEmpty(dto.getSupervisionStart())) {
                    start = DateUtils.formatTimeFromStringToDate(dto.getSupervisionStart(), "yyyy-MM-dd HH:mm:ss");
                }
                Date end = null;
                if (!StringUtils.isEmpty(dto.getSupervisionEnd())) {
                    end = DateUtils.formatTimeFromStringToDate(dto.getSupervisionEnd(), "yyyy-MM-dd HH:mm:ss");
                }
                DialogUtils.showDateStartEndSheetDialog((BaseActivity) getActivity(), start, end, (startA, endA) -> {
                    QDCAnalyseManager.onFrequencyEventTrigger("通过保障流程上报监管时间", "event_xtbz_task_report_supervision");
                    superviseReport(dto.getId(),
                            DateUtils.formatTimeFromDateToStr(startA, "yyyy-MM-dd HH:mm:ss"),
                            DateUtils.formatTimeFromDateToStr(endA, "yyyy-MM-dd HH:mm:ss"));
                });
            }

        });
    }

    private void superviseReport(Long dispatchTaskId, String start, String endA) {
        SuperviseReportDto superviseReportDto = new SuperviseReportDto();
        superviseReportDto.setDispatchTaskId(dispatchTaskId);
        superviseReportDto.setSupervisionStart(start);
        superviseReportDto.setSupervisionEnd(endA);
        mPresenter.superviseReport(superviseReportDto);

        // Shown after the request is issued; superviseReportSuccess or superviseReportError
        // dismisses it.
        progressDialog.show();
    }

    private void sendHasten(DispatchTaskProcessDto dto, String s) {
        TaskHastenSendDto taskHastenSendDto = new TaskHastenSendDto();
        taskHastenSendDto.setMessage(s);
        taskHastenSendDto.setDispatchTaskId(dto.getId());
        // Arrival tasks send the arrival flight id and all others send the departure flight id,
        // each as a string.
        taskHastenSendDto.setFlightId(String.valueOf(dto.getArrTask() ? arrFlightId : depFlightId));
        taskHastenSendDto.setFlightNo(flightNo);
        taskHastenSendDto.setPriority(0);
        // This local list shadows the task list field. The request names one receiving department,
        // the task's owning department, with recipient ids from getHastenToIds.
        List<HastenToDeptDto> list = new ArrayList<>();
        HastenToDeptDto deptDto = new HastenToDeptDto();
        deptDto.setReceiverDeptId(String.valueOf(dto.getBelongDeptId()));
        deptDto.setReceiverDeptName(dto.getBelongDeptName());
        deptDto.setReceiverIds(getHastenToIds(dto));
        list.add(deptDto);
        taskHastenSendDto.setReceiverModelList(list);
        mPresenter.sendHasten(taskHastenSendDto);

        progressDialog.show();
    }

    /**
     * Builds the recipient text shown in the hasten dialog, using the same fallback order as
     * getHastenToIds.
     */
    private String getHastenTo(DispatchTaskProcessDto dto) {
        if (dto == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Actual assignees come first, each name followed by a space, with placeholder text for a
        // blank name. Planned assignees are used only when that gives nothing, and the owning
        // department name only when both give nothing. Example: actual names "A" and a blank one
        // give "A" and the placeholder, trimmed.
        if (dto.getRealDispatchUserDtoList() != null) {
            for (DispatchStaffDto dispatchStaffDto : dto.getRealDispatchUserDtoList()) {
                sb.append(StringUtils.isEmpty(dispatchStaffDto.getDispatchUserName()) ? "用户名为空" : dispatchStaffDto.getDispatchUserName()).append(" ");
            }
        }
        if (StringUtils.isEmpty(sb.toString().trim())) {
            if (dto.getPlanDispatchUserDtoList() != null) {
                for (DispatchStaffDto dispatchStaffDto : dto.getPlanDispatchUserDtoList()) {
                    sb.append(StringUtils.isEmpty(dispatchStaffDto.getDispatchUserName()) ? "用户名为空" : dispatchStaffDto.getDispatchUserName()).append(" ");
                }
            }
        }

        String s = "";
        if (sb.toString().trim().length() > 0) {
            s = sb.toString().trim();
        }
        if (StringUtils.isEmpty(sb.toString().trim())) {
            if (dto.getBelongDeptName() != null) {
                s += dto.getBelongDeptName();
            }
        }
        return s;
    }

    /**
     * Follows getHastenTo's order for ids: actual assignees, else planned assignees, else an empty
     * list. A null dto also gives an empty list.
     */
    private List<String> getHastenToIds(DispatchTaskProcessDto dto) {
        List<String> ids = new ArrayList<>();
        if (dto == null) {
            return ids;
        }
        if (dto.getRealDispatchUserDtoList() != null) {
            for (DispatchStaffDto dispatchStaffDto : dto.getRealDispatchUserDtoList()) {
                ids.add(dispatchStaffDto.getDispatchUserId());
            }
        }

        if (ids.isEmpty()) {
            if (dto.getPlanDispatchUserDtoList() != null) {
                for (DispatchStaffDto dispatchStaffDto : dto.getPlanDispatchUserDtoList()) {
                    ids.add(dispatchStaffDto.getDispatchUserId());
                }
            }
        }
        return ids;
    }

    /**
     * Classifies each task once per load and sets the label texts. The statuses are written into
     * the tasks themselves, so findTargetPosition and the labels' zero checks depend on this
     * running after the list is refilled.
     */
    private void initTotalStatusShow() {
        int all = list.size();
        int delay = 0;
        int warning = 0;
        int finish = 0;
        int progressing = 0;
        int notStart = 0;
        int other = 0;
        // Checks run in order and the first match wins. A real end time means finish, even for a
        // command task; a true command flag means other; a task with neither planned start nor
        // planned end is also other. Only the remaining tasks are compared with the current time.
        for (DispatchTaskProcessDto dto : list) {
            if (!StringUtils.isEmpty(dto.getEndRealTime())) {
                finish++;
                dto.setTaskStatus("finish");
            } else if (dto.getCommand() != null && dto.getCommand()) {
                other++;
                dto.setTaskStatus("other");
            } else if (StringUtils.isEmpty(dto.getEndPlanTime()) && StringUtils.isEmpty(dto.getStartPlanTime())) {

                // 无计划起止时间的任务视为其他
                other++;
                dto.setTaskStatus("other");
            } else {
                // A started task is judged by its planned end (its planned start when that is
                // empty): delay once that time is reached, otherwise progressing.
                if (!StringUtils.isEmpty(dto.getStartRealTime())) {
                    // Example: a started task planned to end at 10:00 counts as delay when checked
                    // at 10:05, and as progressing at 09:50.
                    Date endplan = DateUtils.formatTimeFromStringToDate(StringUtils.isEmpty(dto.getEndPlanTime()) ? dto.getStartPlanTime() : dto.getEndPlanTime(), "yyyy-MM-dd HH:mm:ss");
                    if (System.currentTimeMillis() >= endplan.getTime()) {
                        delay++;
                        dto.setTaskStatus("delay");
                    } else {
                        progressing++;
                        dto.setTaskStatus("progressing");
                    }
                } else {
                    // A task not yet started becomes warning once its planned start (its planned
                    // end when that is empty) is reached, otherwise notStart.
                    Date startplan = DateUtils.formatTimeFromStringToDate(StringUtils.isEmpty(dto.getStartPlanTime()) ? dto.getEndPlanTime() : dto.getStartPlanTime(), "yyyy-MM-dd HH:mm:ss");
                    // The comparison uses >=, so a task whose planned start equals the current
                    // time already counts as warning.
                    if (System.currentTimeMillis() >= startplan.getTime()) {
                        warning++;
                        dto.setTaskStatus("warning");
                    } else {
                        notStart++;
                        dto.setTaskStatus("notStart");
                    }
                }
            }
        }
        // The click listeners compare against these texts, so any change to the wording or format
        // here must be matched in their zero-count checks.
        tvAll.setText("合计 " + all);
        tvDelay.setText("延误 " + delay);
        tvWarning.setText("预警 " + warning);
        tvFinish.setText("完成 " + finish);
        tvProgressing.setText("进行中 " + progressing);
        tvNotStart.setText("未开始 " + notStart);
        tvOther.setText("其他 " + other);
    }

    @Override
    public void getDispatchListSuccess(DispatchAllProcessDto dto) {
        // Results that arrive after the view is gone are dropped.
        if (rvDispatchAll == null) {
            return;
        }
        showLoadSuccess(rvDispatchAll.getRecyclerView());
        rvDispatchAll.stopRefresh();
        list.clear();
        // A missing arrival or departure list is treated as empty.
        if (dto.getArrDispatchTaskDtoList() != null) {
            list.addAll(dto.getArrDispatchTaskDtoList());
        }

        if (dto.getDepDispatchTaskDtoList() != null) {
            list.addAll(dto.getDepDispatchTaskDtoList());
        }
        // Runs before the empty check, so the labels show zero counts even when the flight has no
        // tasks.
        initTotalStatusShow();
        if (list.size() == 0) {
            showEmpty(rvDispatchAll.getRecyclerView(), "航班下无保障任务信息");
        } else {
            showLoadSuccess(rvDispatchAll.getRecyclerView());
            allAdapter.notifyDataSetChanged();
            rvDispatchAll.getRecyclerView().scheduleLayoutAnimation();// 开启列表项加载动画
        }
    }

    @Override
    public void getDispatchListError(String errMssg) {
        if (rvDispatchAll != null) {
            // Stops the refresh spinner as well, so a failed pull-to-refresh does not keep
            // spinning.
            rvDispatchAll.stopRefresh();
            showLoadFailed(rvDispatchAll.getRecyclerView(), errMssg, "");
        }
    }

    @Override
    public void sendHastenSuccess(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void sendHastenError(String errMssg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The message dialog needs an attached activity; without one, the error is dropped once
        // the progress dialog has closed.
        if (getActivity() == null) {
            return;
        }
        QDCDialogUtils.showMessageDialogPositive(getActivity(), errMssg);
    }

    @Override
    public void superviseReportSuccess() {
        ToastUtils.showToast("监管上报成功");

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Waits delayMs, then calls startRefresh on the main thread to reload the list. The new
        // subscription replaces any reference held from an earlier report.
        disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> rvDispatchAll.startRefresh());
    }

    @Override
    public void superviseReportError(String errMssg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (getActivity() == null) {
            return;
        }
        QDCDialogUtils.showMessageDialogPositive(getActivity(), errMssg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending delayed refresh so it cannot touch the views after the fragment is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
