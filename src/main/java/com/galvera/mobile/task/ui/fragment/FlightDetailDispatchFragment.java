/*
 * Shows one flight's dispatch tasks in a pull-to-refresh list and lets the user assign staff, view
 * staff details, delete tasks and create tasks. Loads go through mPresenter with the flight's
 * arrival id, departure id and stage code, and the result comes back in
 * getDispatchListControlSuccess. That callback refills detailDispatchItemDtoList, the same list
 * instance the adapter was built on. Row actions open activities for a result, or confirmation
 * dialogs, and then call the presenter. progressDialog is shown before each presenter write and
 * dismissed by the matching success or error callback. Those callbacks then refresh the list,
 * either at once or after delayMs through the shared disposable.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.widget.HeadAdapterWrapper;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.adapter.FlightDetailDispatchAdapter;
import com.galvera.mobile.task.bean.DispatchAddDto;
import com.galvera.mobile.task.bean.DispatchReusltDto;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.FlightDetailDispatchItemDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.FlightDetailDispatchContract;
import com.galvera.mobile.task.presenter.FlightDetailDispatchPresenter;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.DispatchTaskBottomSheetDialog;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.FlightListTextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Routed under the TaskRc path. Every load and write below goes through mPresenter, typed by the
 * contract, and its outcome returns through the View callbacks implemented in this class.
 */
@Route(path = TaskRc.FlightDetailDispatchFragment)
@CreatePresenter(FlightDetailDispatchPresenter.class)
public class FlightDetailDispatchFragment extends BaseFragment<FlightDetailDispatchContract.Presenter> implements FlightDetailDispatchContract.View {
    /**
     * Built in onCreateView. It is shown right before each dispatch, create or delete request, and
     * closed by the success or error callback that follows.
     */
    QDCDialog progressDialog;
    /**
     * Milliseconds to wait after a dispatch or handover success before refreshing the list. With
     * 1500, for example, the refresh starts 1.5 s after the success toast, and with 0 it starts on
     * the next main-thread turn.
     */
    @Autowired(name = "delayMs")
    int delayMs;
    /**
     * Null until onCreateView runs, which is why onLoadRetry and several presenter callbacks check
     * it before touching the list.
     */
    public QDCRecyclerView rvDispatch;
    /**
     * Always built on detailDispatchItemDtoList, so refilling that list in place is how new data
     * reaches the rows.
     */
    private FlightDetailDispatchAdapter flightDetailDispatchAdapter;
    /**
     * Only created when showCreat is true. It then wraps the adapter to put the create header
     * above the rows, and data changes must be reported through it rather than through the inner
     * adapter.
     */
    private HeadAdapterWrapper headAdapterWrapper;

    /**
     * Supplies the flight ids and stage code for every list query, and the flight numbers and ids
     * for task creation. When it is null, the load paths show a flight data error instead of
     * querying.
     */
    @Autowired(name = "flightItemDto")
    FlightItemDto flightItemDto;


    //派工任务列表
    private List<FlightDetailDispatchItemDto> detailDispatchItemDtoList = new ArrayList<>();
    /**
     * Clickable create area inside the header. It is null when showCreat is false, so initListener
     * binds it only when present.
     */
    private LinearLayout llDispatch;
    /**
     * Pending delayed-refresh timer. It is replaced on each dispatch or handover success and
     * disposed in onDestroy, so a scheduled refresh is cancelled along with the fragment.
     */
    private Disposable disposable;
    private String userId;
    /**
     * True only when the module manager returns a component for the create-guarantee path. It
     * decides whether the header exists and which adapter gets notified.
     */
    private boolean showCreat;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_flight_dispatch, container, false);
        rvDispatch = view.findViewById(R.id.rv_diapatch);
        userId = JsonUtils.fromJson((String) ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation()).syncExecute(8, null), UserInfoDto.class).getId();
        showCreat = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/dispatch/creatGuarantee") != null;
        // initRv must run before initListener, because it creates the adapter and the header view
        // that the listener setup binds to. onLoadRetry then starts the first load once the
        // progress dialog exists.
        initRv();
        initListener();
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "请稍后", false);
        onLoadRetry();
        return view;
    }

    /**
     * Starts a full load with the loading state over the list. It does nothing before the view is
     * built, and the outcome arrives in getDispatchListControlSuccess or getDispatchListError.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        if (rvDispatch == null) {
            return;
        }
        showLoading(rvDispatch.getRecyclerView(), "");
        // Without a flight there are no ids to query, so the loading state is replaced by a
        // failure message and the presenter is not called.
        if (flightItemDto == null) {
            showLoadFailed(rvDispatch.getRecyclerView(), "航班数据错误", null);
            return;
        }
        mPresenter.getDispatchList(flightItemDto.getArrFlightId(), flightItemDto.getDepFlightId(), flightItemDto.getStageCode()); // 查询航班详情派工列表
    }

    /**
     * Sets up refresh without paging and a vertical list, then picks the adapter to attach. The
     * header view is inflated against the inner RecyclerView without being attached, and only the
     * wrapper then places it.
     */
    private void initRv() {
        rvDispatch.setRefreshEnable(true);
        rvDispatch.setLoadMoreEnable(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDispatch.getRecyclerView().setLayoutManager(layoutManager);

        flightDetailDispatchAdapter = new FlightDetailDispatchAdapter(getActivity(), detailDispatchItemDtoList);
        if (showCreat) {
            headAdapterWrapper = new HeadAdapterWrapper(flightDetailDispatchAdapter);
            View viewHead = LayoutInflater.from(getActivity()).inflate(R.layout.task_adapter_flight_detail_dispatch_top, rvDispatch.getRecyclerView(), false);
            llDispatch = viewHead.findViewById(R.id.ll_dispatch);
            headAdapterWrapper.addHeadView(viewHead);
            rvDispatch.setAdapter(headAdapterWrapper);
        } else {
            rvDispatch.setAdapter(flightDetailDispatchAdapter);
        }
    }

    private void initListener() {
        // Pull-to-refresh repeats the list query without the loading overlay. On the null-flight
        // path stopRefresh must be called here, because no presenter callback will end the
        // spinner.
        rvDispatch.setOnRefreshListener(() -> {
            if (flightItemDto == null) {
                rvDispatch.stopRefresh();
                showLoadFailed(rvDispatch.getRecyclerView(), "航班数据错误", null);
                return;
            }
            mPresenter.getDispatchList(flightItemDto.getArrFlightId(), flightItemDto.getDepFlightId(), flightItemDto.getStageCode());
        });
        flightDetailDispatchAdapter.setOnClickListener(new FlightDetailDispatchAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Three checks, in order, stop the assignment flow with a message: a null command
                // flag, a command task, and a task that already has a real end time. getCommand is
                // tested for null first because the next line unboxes it.
                if (detailDispatchItemDtoList.get(position).getCommand() == null) {
                    QDCDialogUtils.showMessageDialogPositive(getActivity(), "该任务是否为指令任务字段为空");
                    return;
                }
                if (detailDispatchItemDtoList.get(position).getCommand()) {
                    QDCDialogUtils.showMessageDialogPositive(getActivity(), "该任务为指令任务，无需派工");
                    return;
                }
                if (!StringUtils.isEmpty(detailDispatchItemDtoList.get(position).getEndRealTime())) {
                    QDCDialogUtils.showMessageDialogPositive(getActivity(), "该航班已保障完成，无需派工");
                    return;
                }
                // Carries the task's ids and plan times, with a missing dispatchId sent as 0.
                // position is passed along so that the returned DispatchStaffActivity_position can
                // locate the same row in onActivityResult.
                Postcard postcard = ARouter.getInstance().build("/flightGuarantee/DispatchStaffActivity")
                        .withLong("dispatchId", detailDispatchItemDtoList.get(position).getDispatchId() == null ? 0 : detailDispatchItemDtoList.get(position).getDispatchId())
                        .withLong("dispatchTaskId", detailDispatchItemDtoList.get(position).getId())
                        .withLong("flightId", detailDispatchItemDtoList.get(position).getFlightId())
                        .withInt("position", position)
                        .withString("type", "dispatch")
                        .withString("endPlanTime", detailDispatchItemDtoList.get(position).getEndPlanTime())
                        .withString("startPlanTime", detailDispatchItemDtoList.get(position).getStartPlanTime());

                // completion fills in the postcard's destination class and extras, so the fragment
                // itself can start an explicit Intent for a result with request code 1004.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1004);
            }

            @Override
            public void onLongClick(int position, List<DispatchStaffDto> list, String msg) {
                // Deleting requires the delete-guarantee component to be registered. Without it, a
                // permission message is shown and no confirmation dialog opens.
                if (TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/dispatch/deleteGuarantee") == null) {
                    QDCDialogUtils.showMessageDialogPositive(getActivity(), "您没有删除保障任务权限，请联系管理员。");
                    return;
                }
                //长按删除
                DialogUtils.showDispatchDeleteDialog((BaseActivity) getActivity(), list, msg, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int which) {
                        // Sends the row's task name, id and flight id when the user confirms. The
                        // outcome comes back through deleteDispatchResult, which closes the
                        // progress dialog and refreshes.
                        mPresenter.deleteDispatch(detailDispatchItemDtoList.get(position).getDispatchTaskName(), detailDispatchItemDtoList.get(position).getId(), detailDispatchItemDtoList.get(position).getFlightId());
                        dialog.dismiss();
                        progressDialog.show();
                        // 数据分析
                        QDCAnalyseManager.onFrequencyEventTrigger("通过调度删除保障任务", "event_xtbz_task_delete_task");
                    }
                });
            }

            @Override
            public void onStaffDetail(int postion) {
                // Splits people for the detail screen. With no real staff, the planned list is
                // passed as it is. Otherwise each planned person is paired with their real record
                // by user id, and real records left unpaired become the undispatched list.
                FlightDetailDispatchItemDto flightDetailDispatchItemDto = detailDispatchItemDtoList.get(postion);
                List<DispatchStaffDto> dispatchStaffDtos = new ArrayList<>();
                List<DispatchStaffDto> unDispatchStaffDtos = new ArrayList<>();
                if (flightDetailDispatchItemDto.getRealDispatchUserDtoList() == null || flightDetailDispatchItemDto.getRealDispatchUserDtoList().size() == 0) {
                    dispatchStaffDtos = flightDetailDispatchItemDto.getPlanDispatchUserDtoList();
                } else {
                    //按人员ID索引实际保障人员
                    Map<String, DispatchStaffDto> realDispatchUsers = new HashMap<>();
                    for (DispatchStaffDto item : flightDetailDispatchItemDto.getRealDispatchUserDtoList()) {
                        realDispatchUsers.put(StringUtils.isEmpty(item.getDispatchUserId()) ? "null" : item.getDispatchUserId(), item);
                    }
                    if (flightDetailDispatchItemDto.getPlanDispatchUserDtoList() != null && flightDetailDispatchItemDto.getPlanDispatchUserDtoList().size() != 0) {
                        for (DispatchStaffDto planDispatch : flightDetailDispatchItemDto.getPlanDispatchUserDtoList()) {
                            DispatchStaffDto realDispatchItem = realDispatchUsers.get(planDispatch.getDispatchUserId());
                            // A planned person with no real record gets the task's planned
                            // arrival, start and end times and empty actual times.
                            if (realDispatchItem == null) {
                                planDispatch.setPlanArriveTime(flightDetailDispatchItemDto.getPreArrivalPlanTime());
                                planDispatch.setPlanStartTime(flightDetailDispatchItemDto.getStartPlanTime());
                                planDispatch.setPlanEndTime(flightDetailDispatchItemDto.getEndPlanTime());
                                planDispatch.setArrivalTime("");
                                planDispatch.setStartTime("");
                                planDispatch.setEndTime("");
                                dispatchStaffDtos.add(planDispatch);
                            } else {
                                // When a real record is found, a plan time is filled only where
                                // the matching actual time is empty. The record is then removed
                                // from the map so it is not listed again as undispatched.
                                if (StringUtils.isEmpty(realDispatchItem.getArrivalTime())) {
                                    realDispatchItem.setPlanArriveTime(flightDetailDispatchItemDto.getPreArrivalPlanTime());
                                }
                                if (StringUtils.isEmpty(realDispatchItem.getStartTime())) {
                                    realDispatchItem.setPlanStartTime(flightDetailDispatchItemDto.getStartPlanTime());
                                }
                                if (StringUtils.isEmpty(realDispatchItem.getEndTime())) {
                                    realDispatchItem.setPlanEndTime(flightDetailDispatchItemDto.getEndPlanTime());
                                }
                                dispatchStaffDtos.add(realDispatchItem);
                                realDispatchUsers.remove(planDispatch.getDispatchUserId());
                            }
                        }
                    }
                    // Example: planned A and B with real records for B and C gives a dispatched
                    // list of A (plan times) and B (real record), and an undispatched list of C.
                    unDispatchStaffDtos.addAll(realDispatchUsers.values());
                }
                // This can be null only when there are no real staff and the planned list itself
                // is null. An empty list is sent instead.
                if (dispatchStaffDtos == null) {
                    dispatchStaffDtos = new ArrayList<>();

                }
                // Opens the detail screen with request code 1604. Its result is handled at the end
                // of onActivityResult.
                Postcard postcard = ARouter.getInstance().build("/flightGuarantee/DispatchStaffDetailsActivity")
                        .withSerializable("dispatchStaffDtoList", (Serializable) dispatchStaffDtos)
                        .withSerializable("unDispatchStaffDtoList", (Serializable) unDispatchStaffDtos);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1604);
            }
        });
        // Create flow: the bottom sheet returns the chosen arrival and departure tasks, a
        // confirmation dialog lists them under the flight number, and only then does the presenter
        // create them.
        if (llDispatch != null) {
            llDispatch.setOnClickListener(v -> {
                /**
                 * 创建派工
                 */
                DialogUtils.showDispatchCreatDialog((BaseActivity) getActivity(), flightItemDto.getArrFlightId(), flightItemDto.getDepFlightId(), new DispatchTaskBottomSheetDialog.onConfirmListener() {
                    @Override
                    public void onConfirm(final List<DispatchAddDto> arrList, final List<DispatchAddDto> depList) {
                        List<DispatchAddDto> totalList = new ArrayList<>();
                        totalList.addAll(arrList);
                        totalList.addAll(depList);
                        // If nothing was picked on either side, the flow ends with no confirmation
                        // and no request.
                        if (totalList.size() == 0) {
                            return;
                        }
                        DialogUtils.showDispatchCreateConfirmDialog(getActivity(), FlightListTextUtils.getFlightNo(flightItemDto.getArrFlightNo(), flightItemDto.getDepFlightNo(), flightItemDto.getArrDepCode()), totalList, new QDCDialogAction.ActionListener() {
                            @Override
                            public void onClick(QDCDialog dialog, int which) {
                                dialog.dismiss();
                                progressDialog.show();
                                mPresenter.createDispatch(flightItemDto, arrList, depList);
                                // 数据分析
                                QDCAnalyseManager.onFrequencyEventTrigger("通过调度创建保障任务", "event_xtbz_task_create_task");
                            }
                        });
                    }
                });
            });

        }
    }

    /**
     * Acts on two request codes, 1004 from staff assignment and 1604 from staff details, and only
     * for RESULT_OK with data. Every other result is left to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1004 && data != null) {
            //派工
            List<StaffDto> staffDtoList = (List<StaffDto>) data.getSerializableExtra("DispatchStaffActivity_DispatchStaffRequestDto");
            int position = data.getIntExtra("DispatchStaffActivity_position", 0);
            FlightDetailDispatchItemDto flightDetailDispatchItemDto = detailDispatchItemDtoList.get(position);
            //原有保障人员不为空，但是新勾选的保障人员为空，或者长度为0
            if (flightDetailDispatchItemDto.getPlanDispatchUserDtoList() != null && flightDetailDispatchItemDto.getPlanDispatchUserDtoList().size() != 0 && (staffDtoList == null || staffDtoList.size() == 0)) {
                QDCDialogUtils.showMessageDialogNegativePositive(getActivity(), "您未选中保障人员，是否全部取消派工？", (dialog, which) -> {

                    //保存
                    dialog.dismiss();
                    DispatchReusltDto reusltDto = mPresenter.instantiationDispatchReusltDto(flightDetailDispatchItemDto, new ArrayList<>());
                    mPresenter.dispatch(reusltDto);
                    progressDialog.show();
                });
                return;
            }
            List<String> staffIdList = new ArrayList<>();

            // Builds the dialog title from the task name (or a placeholder), a count suffix when
            // dispatchOrder is set and is not 1, and (进) or (出) from arrTask. For example, name X
            // with order 2 and arrTask true gives X(2次)(进), while a null order or null arrTask
            // adds nothing.
            String taskName = StringUtils.isEmpty(flightDetailDispatchItemDto.getDispatchTaskName()) ? "任务名称为空" : flightDetailDispatchItemDto.getDispatchTaskName();
            taskName = taskName + (flightDetailDispatchItemDto.getDispatchOrder() != null && flightDetailDispatchItemDto.getDispatchOrder() != 1 ? "(" + flightDetailDispatchItemDto.getDispatchOrder() + "次)" : "");
            taskName = taskName + (flightDetailDispatchItemDto.getArrTask() == null ? "" : flightDetailDispatchItemDto.getArrTask() ? "(进)" : "(出)");
            // If the selection is empty and the task had no planned staff, nothing is shown or
            // sent.
            if (staffDtoList != null && staffDtoList.size() != 0) {
                //弹窗显示派工明细
                List<String> staffNameList = new ArrayList<>();
                List<String> staffNameKeepList = new ArrayList<>();
                //已选中的人员
                for (StaffDto staffDto : staffDtoList) {
                    staffNameList.add(StringUtils.isEmpty(staffDto.getName()) ? "保障人员名为空" : staffDto.getName());
                    staffIdList.add(staffDto.getId());
                }
                //原计划的人员
                if (flightDetailDispatchItemDto.getPlanDispatchUserDtoList() != null) {
                    for (DispatchStaffDto dispatchStaffDto : flightDetailDispatchItemDto.getPlanDispatchUserDtoList()) {
                        staffNameKeepList.add(StringUtils.isEmpty(dispatchStaffDto.getDispatchUserName()) ? "保障人员名为空" : dispatchStaffDto.getDispatchUserName());
                    }
                }

                DialogUtils.showTaskDispatchDialog(getActivity(), taskName, staffNameList, staffNameKeepList, (dialog, which) -> {
                    //保存
                    dialog.dismiss();
                    DispatchReusltDto reusltDto = mPresenter.instantiationDispatchReusltDto(flightDetailDispatchItemDto, staffIdList);
                    mPresenter.dispatch(reusltDto);
                    progressDialog.show();
                    // 数据分析
                    QDCAnalyseManager.onFrequencyEventTrigger("通过调度派工", "event_xtbz_task_dispatch");
                });
            }


        }

        if (resultCode == Activity.RESULT_OK && requestCode == 1604 && data != null) {
            // A missing refresh flag counts as true, so the list refreshes unless the detail
            // screen explicitly returns false.
            if (data.getBooleanExtra("DispatchStaffDetailsActivity_refresh", true)) {
                //刷新数据
                rvDispatch.startRefresh();
            }
        }
    }

    /**
     * Replaces the rows in place and notifies whichever adapter is attached, the header wrapper
     * when showCreat is true. Results that arrive before the view is built are ignored.
     */
    @Override
    public void getDispatchListControlSuccess(List<FlightDetailDispatchItemDto> data) {
        if (rvDispatch == null) {
            return;
        }
        rvDispatch.stopRefresh();//UI数据更新
        detailDispatchItemDtoList.clear();
        detailDispatchItemDtoList.addAll(data);

        if (showCreat) {
            headAdapterWrapper.notifyDataChanged();
        } else {
            flightDetailDispatchAdapter.notifyDataSetChanged();
        }

        showLoadSuccess(rvDispatch.getRecyclerView());
    }

    @Override
    public void handoverSuccess(String data) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showToast("派工成功");
        if (disposable != null) {
            disposable.dispose();
        }
        // The timer fires on the main thread, since startRefresh touches views.
        disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            rvDispatch.startRefresh();
        });
    }

    @Override
    public void createDispatchSuccess(List<String> data) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (rvDispatch == null) {
            return;
        }

        ToastUtils.showToast("保障任务创建成功");

        rvDispatch.startRefresh();
    }

    /**
     * Closes progress, shows msg only while attached to an activity, and still refreshes the list
     * after the failure.
     */
    @Override
    public void createDispatchError(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (getActivity() != null) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), msg);
        }
        if (rvDispatch != null)
            rvDispatch.startRefresh();
    }

    /**
     * Delete outcomes, success or failure, reuse the create error path: msg is shown in a dialog
     * and the list is refreshed.
     */
    @Override
    public void deleteDispatchResult(String msg) {
        createDispatchError(msg);
    }

    @Override
    public void getDispatchListError(String msg) {
        if (rvDispatch != null) {
            rvDispatch.stopRefresh();
            showLoadFailed(rvDispatch.getRecyclerView(), msg, "");
        }
    }

    @Override
    public void dispatchSuccess(List<String> msg, DispatchReusltDto reusltDto) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (reusltDto.getDispatchUserIdList() == null || reusltDto.getDispatchUserIdList().size() == 0) {
            ToastUtils.showToast("取消派工成功");
        } else {
            ToastUtils.showToast("派工成功");
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            rvDispatch.startRefresh();
        });
    }

    @Override
    public void dispatchError(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (getActivity() != null) {
            QDCDialogUtils.showMessageDialogPositive(getActivity(), msg);
        }
        if (rvDispatch != null)
            rvDispatch.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
