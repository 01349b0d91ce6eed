/*
 * Shows the current user's flights and their dispatch tasks as a card list, with three tabs
 * (unfinished, finished, all) that choose the filter type sent to the presenter. Loading works by
 * asking for a growing row count: refresh resets it to one page, load-more adds a page, and each
 * success replaces the whole flightList. Card actions (report, join, grab, open detail) run
 * through confirmation dialogs and then presenter calls, and their success or error callbacks
 * either patch one card or refresh the list. The shared state is flightList, size,
 * flightFilterType and the two progress dialogs, which each presenter callback is expected to
 * dismiss.
 */
package com.galvera.mobile.task.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.chip.Chip;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.widget.BoldTransitionPagerTitleView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.adapter.FlightCardDispatchAdapter;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightItemTaskDto;
import com.galvera.mobile.task.bean.FlightItemTaskStaffDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.FlightDispatchContract;
import com.galvera.mobile.task.presenter.FlightDispatchPresenter;
import com.galvera.mobile.task.ui.dialog.CarNumEnterBuilder;
import com.galvera.mobile.task.ui.dialog.QRCodeListener;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.TaskHttpConfig;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@CreatePresenter(FlightDispatchPresenter.class)
public class FlightDispatchBaseFragment extends BaseLazyLoadFragment<FlightDispatchContract.Presenter>
		implements FlightDispatchContract.View {

	/**
	 * 全部标签
	 */
	public static String FLIGHT_DISPATCH_FILTER_TYPE_ALL = "RELATEDTOME";
	/**
	 * 已完成标签
	 */
	public static String FLIGHT_DISPATCH_FILTER_TYPE_FINISH = "MY_DISPATCHTASK_FINISH";
	/**
	 * 未完成标签
	 */
	public static String FLIGHT_DISPATCH_FILTER_TYPE_UNFINISH = "MY_DISPATCHTASK_UNFINISH";

	/**
	 * 筛选的类型：传递服务端
	 */
	public String flightFilterType = FLIGHT_DISPATCH_FILTER_TYPE_UNFINISH;

	/**
	 * tab
	 */
	public MagicIndicator miTask;
	/**
	 * rv
	 */
	public QDCRecyclerView rvFlightListContent;
	/**
	 * Bound in onCreateView; it holds the top area of the list screen.
	 */
	public LinearLayout ablFlightListTop;
	/**
	 * Set to GONE on every tab click and not shown anywhere else in this class.
	 */
	public Chip chipOtherHide;
	/**
	 * Page step: refresh requests this many rows and each load-more adds this many again.
	 */
	private Integer defaultSize = 20;
	/**
	 * Row count of the latest request, sent to the presenter and compared with the returned count
	 * to detect the end.
	 */
	private int size;

	/**
	 * Tab labels in display order; getTitleView uses the list index as the tab index, and the
	 * click handler maps a label back to its filter type.
	 */
	private List<String> title = new ArrayList<>();
	public List<String> typeCardShowText;

	/**
	 * Holds the rows from the latest successful load, with taskAll rebuilt by traverseList; card
	 * callbacks index into it by adapter position.
	 */
	public List<FlightItemDto> flightList = new ArrayList<>();
	public FlightCardDispatchAdapter flightCardDispatchAdapter;
	/**
	 * Read from the logged-in user's JSON in onCreateView and passed to the presenter when a
	 * vehicle number is looked up.
	 */
	public String userId;
	private String userName, userCnName;

	/**
	 * 上报进度
	 */
	public QDCDialog progressDialog;

	/**
	 * 获取车牌进展进度
	 */
	private QDCDialog progressDialogVehicle;
	/**
	 * Set by getVehicleNoSuccess so that onActivityResult can hand the scanned code back to the
	 * open vehicle-number dialog.
	 */
	private QRCodeListener qrCodeListener;

	/**
	 * 是否有进场报备权限(如果为true，那么在准备上报地服某项任务的时候，会弹出车牌号填写框)
	 */
	private boolean reportCarNumFlag = false;

	/**
	 * Binds the views and creates both progress dialogs before anything that might show them,
	 * reads the login user, wires paging, then sets up the list and tabs and starts the first load
	 * through onLoadRetry.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.task_fragment_flight_dispatch_initiative, container, false);

		progressDialog = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "正在上报，请稍后", false);
		progressDialogVehicle = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "正在获取绑定车牌号，请稍后", false);
		rvFlightListContent = view.findViewById(R.id.rv_flight_list_content);
		miTask = view.findViewById(R.id.mi_task);
		chipOtherHide = view.findViewById(R.id.chip_other_hide);
		ablFlightListTop = view.findViewById(R.id.abl_flight_list_top);

		//获取主动派工类型
		setDispatchType();

		// The settings provider returns the logged-in user as a JSON string; id, login name and
		// display name are copied out of it.
		IModuleProvider provider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
		String loginUserInfoEntity = (String) provider.syncExecute(8, null);
		UserInfoDto userInfoDto = JsonUtils.fromJson(loginUserInfoEntity, UserInfoDto.class);
		userId = userInfoDto.getId();
		userName = userInfoDto.getloginName();
		userCnName = userInfoDto.getShowName();
		// Card clicks open the flight detail screen only when this component is found.
		componentRouteFlightDetail = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork");
		rvFlightListContent.setRefreshEnable(true);
		rvFlightListContent.setLoadMoreEnable(true);
		// Refresh starts over at one page (20 rows) with the current filter.
		rvFlightListContent.setOnRefreshListener(() -> {
			size = defaultSize;
			mPresenter.getFlightList(size, flightFilterType);
		});
		// Load-more asks for one more page: with size 40 the next call asks for 60 rows, not for
		// rows 41 to 60.
		rvFlightListContent.setOnLoadMoreListener(() -> {
			size += defaultSize;
			mPresenter.getFlightList(size, flightFilterType);
		});

		// Where this component exists, reporting a task with no memo in state 0 or 2 first opens
		// the car-number entry dialog (see onReport).
		if (TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork/guarantee/reportForMemo") != null) {
			reportCarNumFlag = true;
		}

		// initCardRv runs after rvFlightListContent is bound, since it returns early while that
		// field is null.
		initCardRv();
		initTabLayout();
		initListener();
		// Shows the loading state and requests the first page with the default unfinished filter.
		onLoadRetry();

		return view;
	}


	private void initListener() {

	}

	/**
	 * Builds the tab bar; with no ViewPager behind the indicator, each click has to move the
	 * indicator itself.
	 */
	private void initTabLayout() {

		// The order added here is the tab order: unfinished first, which matches the starting
		// value of flightFilterType.
		title.add(getString(R.string.task_fligh_siapatch_type_unfinish));
		title.add(getString(R.string.task_fligh_siapatch_type_finish));
		title.add(getString(R.string.task_fligh_siapatch_type_all));

		CommonNavigator commonNavigator = new CommonNavigator(getActivity());
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return title.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				// Each tab is built from its label; size and colors are set here, not taken from a
				// style.
				SimplePagerTitleView simplePagerTitleView = new BoldTransitionPagerTitleView(context);
				simplePagerTitleView.setText(title.get(index));
				simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color959899));
				simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
				simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The filter type is chosen by comparing the clicked label with the string
						// resources, so a label change must keep these resources in step.
						if (title.get(index).equals(getString(R.string.task_fligh_siapatch_type_unfinish))) {
							flightFilterType = FLIGHT_DISPATCH_FILTER_TYPE_UNFINISH;
							chipOtherHide.setVisibility(View.GONE);
							QDCAnalyseManager.onFrequencyEventTrigger("查看自主派工-未完成列表", "event_xtbz_task_list_unfinish");

						} else if (title.get(index).equals(getString(R.string.task_fligh_siapatch_type_finish))) {
							flightFilterType = FLIGHT_DISPATCH_FILTER_TYPE_FINISH;
							chipOtherHide.setVisibility(View.GONE);
							QDCAnalyseManager.onFrequencyEventTrigger("查看自主派工-已完成列表", "event_xtbz_task_list_finish");

						} else if (title.get(index).equals(getString(R.string.task_fligh_siapatch_type_all))) {
							flightFilterType = FLIGHT_DISPATCH_FILTER_TYPE_ALL;
							chipOtherHide.setVisibility(View.GONE);
							QDCAnalyseManager.onFrequencyEventTrigger("查看自主派工-全部列表", "event_xtbz_task_list_all");

						}
						// Cancels any list request still in flight so that a late reply for the
						// old filter cannot fill the new tab.
						mPresenter.cancelRequest(TaskHttpConfig.TASK_URL_DISPATCH_LIST);
						stopRvLoading();
						// The list is cleared and the adapter notified before the refresh, so
						// old-tab cards vanish at once.
						flightList.clear();
						flightCardDispatchAdapter.notifyData();
						rvFlightListContent.startRefresh();
						// Moves the indicator by hand: the selected page, then a zero scroll
						// offset so the line lands under the clicked tab.
						miTask.onPageSelected(index);
						miTask.onPageScrolled(index, 0f, 0);
					}
				});
				return simplePagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				// Fixed-width line (25dp wide, 2dp high, 2dp round corners) placed 5dp from the
				// bottom, in the primary color.
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineWidth(UIUtil.dip2px(context, 25d));
				indicator.setLineHeight(UIUtil.dip2px(context, 2d));
				indicator.setYOffset(UIUtil.dip2px(context, 5d));
				indicator.setColors(getActivity().getResources().getColor(R.color.colorPrimary));
				indicator.setRoundRadius(UIUtil.dip2px(context, 2d));
				return indicator;
			}
		});
		miTask.setNavigator(commonNavigator);
	}

	@Override
	protected void onLoadRetry() {
		super.onLoadRetry();
		if (rvFlightListContent != null) {
			showLoading(rvFlightListContent.getRecyclerView(), "");
			size = defaultSize;
			mPresenter.getFlightList(size, flightFilterType);
		}
	}

	/**
	 * Called from onCreateView after the views are bound and before initCardRv, initTabLayout and
	 * the first load.
	 */
	public void setDispatchType(){

	}



	/**
	 * Sets a vertical layout, attaches flightCardDispatchAdapter and wires every card action; the
	 * adapter reports flightList positions.
	 */
	void initCardRv() {
		if (rvFlightListContent == null) {
			return;
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvFlightListContent.getRecyclerView().setLayoutManager(layoutManager);
		rvFlightListContent.setAdapter(flightCardDispatchAdapter);
		// Keeps up to 20 off-screen card views ready to reuse without rebinding.
		rvFlightListContent.getRecyclerView().setItemViewCacheSize(20);
		flightCardDispatchAdapter.setOnClickListener(new FlightCardDispatchAdapter.OnClickListener() {
			@Override
			public void onClick(int position) {
				// The detail route is resolved with LogisticsCenter and launched with the
				// fragment's own startActivityForResult, so the result comes back to
				// onActivityResult under 1241.
				if (componentRouteFlightDetail != null) {
					Postcard postcard = ARouter.getInstance().build("/flightGuarantee/flightList/flightWork")
							.withSerializable("flightItemDto", flightList.get(position))
							.withString("type", flightList.get(position).getStageCode());
					LogisticsCenter.completion(postcard);
					Intent intent = new Intent(getActivity(), postcard.getDestination());
					intent.putExtras(postcard.getExtras());
					startActivityForResult(intent, 1241);
				}
			}

			@Override
			public void onTaskDetail(int position, int taskIndex, String taskName) {
				navigationTaskDetail(position, taskIndex,taskName);
			}

			@Override
			public void onTaskCancel(int position, int taskIndex, String taskName) {
				taskCancel(position, taskIndex,taskName);
			}

			// Picks one of three paths: car-number entry, a vehicle-number lookup first, or a
			// plain confirm-and-report.
			@Override
			public void onReport(int position, int taskIndex, FlightItemTaskDto dto, String vehicleNo,
								 String taskName, int state) {
				//报备码为空且状态为0或2时，需先录入车牌号
				boolean reportMemoFlag = StringUtils.isEmpty(flightList.get(position).getTaskAll().get(taskIndex).getMemo())
						&& (state == 0
						|| state == 2);
				// Both conditions must hold: for example memo empty, state 2 and the report
				// component present opens the entry dialog; with state 1 this branch is skipped.
				if (reportMemoFlag && reportCarNumFlag) {//录入车牌号
					showCardNumEnterDialog(position, taskIndex, taskName, state);
				} else if (dto.getNeedCar() != null && dto.getNeedCar() && StringUtils.isEmpty(vehicleNo)) {//需要车又没有绑定车牌号，设置车牌号
					progressDialogVehicle.show();
					mPresenter.getVehicleNo(position, taskIndex, dto, vehicleNo, taskName, state, userId);
				} else {
					//直接上报
					final String content = "确认该任务上报 " + taskName + " 吗？";
					QDCDialogUtils.showBoldMessageDialog(getActivity(), content, (dialog, which) -> {
						// A missing vehicle number is sent as an empty string.
						mPresenter.reportTask(flightList.get(position), position, taskIndex, state, StringUtils.isEmpty(vehicleNo) ? "" : vehicleNo);
						dialog.dismiss();
						progressDialog.show();

						joinOrReportTask();
					}, taskName);
				}
			}

			@Override
			public void onDispatch(int position, FlightItemTaskDto flightItemTaskDto, String taskName) {
				String content = "确认加入到 " + taskName + " 任务吗？";
				QDCDialogUtils.showBoldMessageDialog(getActivity(), content, new QDCDialogAction.ActionListener() {
					@Override
					public void onClick(QDCDialog qdcDialog, int whichButton) {
						mPresenter.dispatchAdd(flightItemTaskDto.getId());
						qdcDialog.dismiss();
						progressDialog.show();
					}
				}, taskName);
			}

			@Override
			public void onGrab(int position, FlightItemTaskDto flightItemTaskDto, String taskName) {
				// The presenter gives the list of staff whose task can be taken over; the chosen
				// row index is used for both the confirm text and the handover.
				List<DispatchStaffDto> taskGrabListDtoList = mPresenter.getGrabList(flightItemTaskDto);
				//显示抢单人员列表
				DialogUtils.showTaskGrabDialog(getActivity(), taskName, taskGrabListDtoList, (staffItemStartIndex, dialog) -> {
					dialog.dismiss();
					//确认抢单对话框
					DialogUtils.showTaskGrabConfirmDialog(getActivity(), taskName, taskGrabListDtoList.get(staffItemStartIndex).getDispatchUserName(), userCnName,
							taskGrabListDtoList.get(staffItemStartIndex).getEndTime(), taskGrabListDtoList.get(staffItemStartIndex).getStartTime(),
							new QDCDialogAction.ActionListener() {
								@Override
								public void onClick(QDCDialog qdcDialog, int whichButton) {
									// The handover is sent for exactly one user: the dispatch user
									// of the chosen row.
									List<String> strList = new ArrayList<>();
									strList.add(taskGrabListDtoList.get(staffItemStartIndex).getDispatchUserId());
									mPresenter.handover(flightItemTaskDto, strList, position);
									qdcDialog.dismiss();
									progressDialog.show();
								}
							});
				});
			}

			@Override
			public void onJoin(int position, FlightItemTaskDto flightItemTaskDto, String taskName) {
				//确认加入
				String content = "确认加入到 " + taskName + " 任务吗？";
				QDCDialogUtils.showBoldMessageDialog(getActivity(), content, new QDCDialogAction.ActionListener() {
					@Override
					public void onClick(QDCDialog qdcDialog, int whichButton) {
						mPresenter.dispatchAdd(flightItemTaskDto.getId());
						qdcDialog.dismiss();
						progressDialog.show();
						joinOrReportTask();
					}
				}, taskName);
			}
		});
	}

	void taskCancel(int position, int taskIndex, String taskName) {

	}

	void navigationTaskDetail(int position, int taskIndex, String taskName) {

	}

	void joinOrReportTask() {

	}

	private Component componentRouteFlightDetail;

	//录入车牌号弹框
	private void showCardNumEnterDialog(int position, int taskIndex, String taskName, int state) {
		// The "确定" action writes the entered number into the task's memo in flightList before
		// reporting, so the report carries it in memo and sends an empty vehicle number.
		CarNumEnterBuilder carNumEnterBuilder = new CarNumEnterBuilder(getActivity(), "确认该任务上报 " + taskName + " 吗？", false, taskName);
		carNumEnterBuilder.addAction("取消", 2, (dialog, index) -> {
			// Hides the soft keyboard before dismissing so it does not stay open over the list.
			carNumEnterBuilder.hideSoftInputFromWindow();
			dialog.dismiss();
		}).addAction("确定", 0, (dialog, index) -> {
			String carNum = carNumEnterBuilder.getVehicleItemDto();
			flightList.get(position).getTaskAll().get(taskIndex).setMemo(carNum);
			mPresenter.reportTask(flightList.get(position), position, taskIndex, state, "");
			progressDialog.show();
			dialog.dismiss();
		}).create(R.style.QDC_Dialog).show();
	}

	/**
	 * Ends any refresh or load-more spinner before switching the list area to its failed state
	 * with the server message.
	 */
	@Override
	public void getFlightListError(String msg) {
		stopRvLoading();
		if (rvFlightListContent != null) {
			showLoadFailed(rvFlightListContent.getRecyclerView(), msg, "");
		}
	}

	/**
	 * Ends whichever indicator is running; either may be active depending on how the load started.
	 */
	public void stopRvLoading() {
		if (rvFlightListContent != null && rvFlightListContent.isLoadingMore()) {
			rvFlightListContent.stopLoadingMore();
		}
		if (rvFlightListContent != null && rvFlightListContent.isRefreshing()) {
			rvFlightListContent.stopRefresh();
		}
	}

	@Override
	public void getFlightListSuccess(List<FlightItemDto> dtoList) {
		stopRvLoading();
		flightList.clear();
		flightList.addAll(dtoList);
		traverseList();
		if (rvFlightListContent == null) {
			return;
		}
		// "No more" is detected when fewer rows come back than the requested size. For example,
		// after 40 rows a load-more asks for 60; if 40 come back, the end is reached. A fresh
		// first load that returns 0 rows also counts as the end.
		if (dtoList.size() < size) {
			rvFlightListContent.onNoMore("-- 到底啦 --");
		} else {
			rvFlightListContent.startLoadMore();
		}

		// An empty result shows the empty message instead of notifying the adapter.
		if (dtoList.size() == 0) {
			showEmpty(rvFlightListContent.getRecyclerView(), "没有您能保障的航班");
		} else {
			flightCardDispatchAdapter.notifyData();
			showLoadSuccess(rvFlightListContent.getRecyclerView());
		}
	}

	/**
	 * Rebuilds taskAll on every flight from its arrival and departure task lists, as chosen by
	 * arrDepCode.
	 */
	void traverseList() {
		for (FlightItemDto flightItemDto : flightList) {
			flightItemDto.setTaskAll(new ArrayList<>());
			// "ADSP" with an arrival list takes only arrival tasks and "DDSP" with a departure
			// list takes only departure tasks. Any other case, including "ADSP" whose arrival list
			// is null, falls through to the last branch.
			if (!StringUtils.isEmpty(flightItemDto.getArrDepCode()) && flightItemDto.getArrDepCode().equals("ADSP")
					&& flightItemDto.getArrDispatchTaskDtoList() != null) {
				flightItemDto.getTaskAll().addAll(flightItemDto.getArrDispatchTaskDtoList() == null ?
						new ArrayList<>() : flightItemDto.getArrDispatchTaskDtoList());
			} else if (!StringUtils.isEmpty(flightItemDto.getArrDepCode()) && flightItemDto.getArrDepCode().equals("DDSP")
					&& flightItemDto.getDepDispatchTaskDtoList() != null) {
				flightItemDto.getTaskAll().addAll(flightItemDto.getDepDispatchTaskDtoList() == null ?
						new ArrayList<>() : flightItemDto.getDepDispatchTaskDtoList());
			} else {
				// Both lists joined, arrival tasks first: 2 arrival and 3 departure tasks give
				// taskAll indexes 0-1 arrival and 2-4 departure.
				if (flightItemDto.getArrDispatchTaskDtoList() != null) {
					flightItemDto.getTaskAll().addAll(flightItemDto.getArrDispatchTaskDtoList());
				}
				if (flightItemDto.getDepDispatchTaskDtoList() != null) {
					flightItemDto.getTaskAll().addAll(flightItemDto.getDepDispatchTaskDtoList());
				}
			}
		}
	}

	@Override
	public void reportTaskSuccess(int position, Long flightId, int flightPosition, int taskIndex, TaskDetailDto taskDetailDto) {

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		ToastUtils.showToast("上报成功");
		// The list may have been reloaded while the report was pending; for example with 3
		// flights, flightPosition 3 is out of range and forces a refresh.
		if (flightPosition > flightList.size() - 1 || taskIndex > flightList.get(flightPosition).getTaskAll().size() - 1) {
			if (rvFlightListContent != null) {
				rvFlightListContent.startRefresh();
			}
		} else {
			//需要追加判断当前任务id是否一致
			FlightItemTaskDto flightItemTaskDto = flightList.get(flightPosition).getTaskAll().get(taskIndex);
			// The task at that index is compared with flightId, so a reloaded list whose slot now
			// holds another task is refreshed rather than patched.
			if (flightItemTaskDto.getId().equals(flightId)) {
				flightItemTaskDto.setPreArrivalPlanTime(taskDetailDto.getPreArrivalPlanTime());
				flightItemTaskDto.setPreArrivalRealTime(taskDetailDto.getPreArrivalRealTime());
				flightItemTaskDto.setStartRealTime(taskDetailDto.getStartRealTime());
				flightItemTaskDto.setStartPlanTime(taskDetailDto.getStartPlanTime());
				flightItemTaskDto.setEndPlanTime(taskDetailDto.getEndPlanTime());
				flightItemTaskDto.setEndRealTime(taskDetailDto.getEndRealTime());
				flightItemTaskDto.setMemo(taskDetailDto.getMemo());
				// Both staff lists are cleared and rebuilt from the reply, so staff missing from
				// the reply drop off the card.
				flightItemTaskDto.getRealDispatchUserDtoList().clear();
				flightItemTaskDto.getPlanDispatchUserDtoList().clear();
				if (taskDetailDto.getRealDispatchUserDtoList() != null) {
					// Each server staff row maps to a card row: endTime goes to endRealTime,
					// arrivalTime to preArrivalRealTime and startTime to startRealTime.
					for (DispatchStaffDto dispatchStaffDto : taskDetailDto.getRealDispatchUserDtoList()) {
						FlightItemTaskStaffDto taskStaffDto = new FlightItemTaskStaffDto();
						taskStaffDto.setDispatchTaskId(flightItemTaskDto.getId());
						taskStaffDto.setDispatchUserId(dispatchStaffDto.getDispatchUserId());
						taskStaffDto.setDispatchUserName(dispatchStaffDto.getDispatchUserName());
						taskStaffDto.setEndRealTime(dispatchStaffDto.getEndTime());
						taskStaffDto.setPreArrivalRealTime(dispatchStaffDto.getArrivalTime());
						taskStaffDto.setStartRealTime(dispatchStaffDto.getStartTime());
						taskStaffDto.setVehicleNo(dispatchStaffDto.getVehicleNo());
						flightItemTaskDto.getRealDispatchUserDtoList().add(taskStaffDto);
					}
				}
				if (taskDetailDto.getPlanDispatchUserDtoList() != null) {
					// Planned staff are mapped with the same field rules as real staff, including
					// the real-time setters.
					for (DispatchStaffDto dispatchStaffDto : taskDetailDto.getPlanDispatchUserDtoList()) {
						FlightItemTaskStaffDto taskStaffDto = new FlightItemTaskStaffDto();
						taskStaffDto.setDispatchTaskId(flightItemTaskDto.getId());
						taskStaffDto.setDispatchUserId(dispatchStaffDto.getDispatchUserId());
						taskStaffDto.setDispatchUserName(dispatchStaffDto.getDispatchUserName());
						taskStaffDto.setEndRealTime(dispatchStaffDto.getEndTime());
						taskStaffDto.setPreArrivalRealTime(dispatchStaffDto.getArrivalTime());
						taskStaffDto.setStartRealTime(dispatchStaffDto.getStartTime());
						taskStaffDto.setVehicleNo(dispatchStaffDto.getVehicleNo());
						flightItemTaskDto.getPlanDispatchUserDtoList().add(taskStaffDto);
					}
				}
				// Only this flight's card is redrawn; the other cards keep their state.
				flightCardDispatchAdapter.notifyItemChanged(flightPosition);
			}else{
				if (rvFlightListContent != null) {
					rvFlightListContent.startRefresh();
				}
			}
		}
	}


	@Override
	public void reportTaskError(String msg) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (TextUtils.isEmpty(msg)) {
			msg = "网络异常，请稍后重试。";
		}
		QDCDialogUtils.showMessageDialogPositive(getActivity(), msg, (dialog, which) -> {
			dialog.dismiss();
			if (rvFlightListContent != null) {
				rvFlightListContent.startRefresh();
			}
		});
	}

	@Override
	public void dispatchSuccess() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (rvFlightListContent != null) {
			rvFlightListContent.startRefresh();
		}
	}

	@Override
	public void dispatchError(String msg) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		QDCDialogUtils.showMessageDialogPositive(getActivity(), msg, (dialog, which) -> {
			dialog.dismiss();
			if (rvFlightListContent != null) {
				rvFlightListContent.startRefresh();
			}
		});
	}

	@Override
	public void getVehicleNoSuccess(int position, int taskIndex, FlightItemTaskDto dto, String taskName, int state, String carNum) {
		if (progressDialogVehicle != null && getActivity() != null) {
			//去掉提示
			if (progressDialogVehicle != null && progressDialogVehicle.isShowing()) {
				progressDialogVehicle.dismiss();
			}
			qrCodeListener = DialogUtils.showReportVehicleNoDialog((BaseActivity) getActivity(), carNum,
					"上报车牌号并上报" + taskName, () -> {
						// The scan button opens the QR scanner in non-fullscreen mode under
						// request code 9629, which onActivityResult matches.
						Intent intent = new Intent(getActivity(), CaptureActivity.class);
						ZxingConfig config = new ZxingConfig();
						config.setFullScreenScan(false);
						intent.putExtra("zxingConfig", config);
						startActivityForResult(intent, 9629);
					}, vehicleNo1 -> {
						// The number confirmed in the dialog is reported, with an empty string
						// when blank.
						mPresenter.reportTask(flightList.get(position), position, taskIndex, state,
								StringUtils.isEmpty(vehicleNo1) ? "" : vehicleNo1);
						progressDialog.show();
					});
		}
	}

	@Override
	public void dispatchCancelSuccess(String msg) {
		ToastUtils.showToast("取消派工成功");
		dispatchSuccess();
	}

	@Override
	public void dispatchCancelError(String msg) {
		dispatchError(msg);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 9629 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				//扫码结果
				String result = data.getStringExtra("codedContent");
				// An empty scan result is dropped; otherwise it goes to the listener saved by
				// getVehicleNoSuccess.
				if (!StringUtils.isEmpty(result) && qrCodeListener != null) {
					qrCodeListener.scan(result);
				}
			}
		}
		if (resultCode == Activity.RESULT_OK && requestCode == 1241) {
			// The refresh flag defaults to true, so a detail result without it still refreshes;
			// only an explicit false skips the refresh.
			if (data != null && data.getBooleanExtra("FlightDetailActivity_refresh", true)) {
				if (rvFlightListContent != null) {
					rvFlightListContent.startRefresh();
				}
			}
		}
	}
}
