/*
 * Base screen for a flight's task pages: it loads tasks through FlightDetailTaskPresenter and
 * shows one ViewPager2 page per task under a MagicIndicator tab row. onCreateView binds the views,
 * reads the flight and fires the first request; the presenter answers through getTaskListSuccess
 * or getTaskListError. On success list and fragmentList are cleared, refilled by the subclass hook
 * traversalTask, and setVP rebuilds pager and tabs from them. Pull-to-refresh sends the current
 * page index and task id so that task can be reselected.
 */
package com.galvera.mobile.task.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DensityUtil;
import com.galvera.mobile.base.widget.widget.ScaleTransitionPagerTitleView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.FlightDetailTaskContract;
import com.galvera.mobile.task.presenter.FlightDetailTaskPresenter;
import com.galvera.mobile.task.ui.custom.ViewPagerHelper;
import com.galvera.mobile.task.util.FlightListTextUtils;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 航班详情，已保障任务
 */
@CreatePresenter(FlightDetailTaskPresenter.class)
public class FlightDetailTaskBaseFragment extends BaseFragment<FlightDetailTaskContract.Presenter> implements FlightDetailTaskContract.View {
    private MagicIndicator miTask;
    /**
     * 任务viewpager
     */
    public ViewPager2 vpTask;
    private SwipeRefreshLayout srlTask;

    /**
     * The flight being shown; every request takes its arrival id when present, else its departure
     * id, plus its stage code.
     */
    FlightItemDto flightItemDto;

    /**
     * 任务列表
     */
    public List<TaskDetailDto> list = new ArrayList<>();
    /**
     * 任务片段列表
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Views are bound and flightItemDto is read before initListener and onLoadRetry run, because
     * both use them; the "flightItemDto" argument must be present since onLoadRetry reads its ids
     * at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_flight_task, container, false);
        miTask = view.findViewById(R.id.mi_task);
        vpTask = view.findViewById(R.id.vp_task);
        srlTask = view.findViewById(R.id.srl_task);
        flightItemDto = (FlightItemDto) getArguments().getSerializable("flightItemDto");

        initListener();
        onLoadRetry();
        return view;
    }

    /**
     * Also the retry path, and a no-op until vpTask is bound. It shows loading over the pager and
     * requests with task id 0L and index 0, which never triggers page restoration in
     * getTaskListSuccess.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        if (vpTask != null) {
            showLoading(vpTask, "");
            mPresenter.getTaskList(flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId(), flightItemDto.getStageCode(), 0L, 0);
        }
    }

    /**
     * A refresh on page i passes i and the id of list[i] so the reloaded list can reopen that
     * task; if list has no entry at i (e.g. after an empty result, size 0 and index 0) it requests
     * with 0L and 0.
     */
    private void initListener() {
        srlTask.setOnRefreshListener(() -> {
            if (list.size() > vpTask.getCurrentItem()) {
                TaskDetailDto taskDetailDto = list.get(vpTask.getCurrentItem());
                mPresenter.getTaskList(flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId(), flightItemDto.getStageCode(), taskDetailDto.getId(), vpTask.getCurrentItem());
            } else {
                mPresenter.getTaskList(flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId(), flightItemDto.getStageCode(), 0L, 0);
            }
        });
    }

    @Override
    public void getTaskListSuccess(List<TaskDetailDto> data, Long taskId, int taskSize) {
        if (srlTask != null && srlTask.isRefreshing())
            srlTask.setRefreshing(false);

        list.clear();
        fragmentList.clear();

        // With no tasks the tab row is hidden but keeps its space, setVP still installs an adapter
        // over the now-empty fragmentList so old pages disappear, and the empty message is shown
        // on the pager.
        if (data.size() == 0) {
            miTask.setVisibility(View.INVISIBLE);
            setVP();
            showEmpty(vpTask, "该航班没有您技能对应的保障任务");
        } else {
            if (miTask != null) {
                miTask.setVisibility(View.VISIBLE);
            }
            traversalTask(data);

            setVP();
            // The page is reopened only when the index lies inside list, is not 0 (the pager
            // already starts there after setAdapter) and the task there still has the requested
            // id; e.g. refreshing on index 2 for task 17 returns to index 2 without animation if
            // list[2] is still 17.
            if (list.size() > taskSize && taskSize != 0 && list.get(taskSize).getId() == taskId) {
                vpTask.setCurrentItem(taskSize, false);
            }
            if (vpTask != null)
                showLoadSuccess(vpTask);
        }
    }

    /**
     * Hook for subclasses, empty here: it must add tasks to list and their pages to fragmentList
     * in the same order, since tabs are read from list and pages from fragmentList.
     */
    void traversalTask(List<TaskDetailDto> data) {
    }


    /**
     * Runs on every response and installs a fresh adapter and navigator instead of updating the
     * old ones, so pager and tabs mirror the current lists; up to four pages on each side of the
     * current one stay alive.
     */
    private void setVP() {
        if (vpTask == null) return;

        vpTask.setOffscreenPageLimit(4);
        vpTask.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance prebuilt in traversalTask rather than creating one, so
                // position must be below fragmentList.size().
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });




        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                TaskDetailDto item = list.get(index);

                commonPagerTitleView.setText(FlightListTextUtils.getTaskName(item.getDispatchTaskName(), item.getDispatchOrder(), item.getArrTask()));
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                commonPagerTitleView.setNormalColor(Color.GRAY);
                commonPagerTitleView.setSelectedColor(Color.BLACK);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpTask.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setYOffset(UIUtil.dip2px(context, 8));
                indicator.setColors(getActivity().getResources().getColor(R.color.colorPrimary));
                indicator.setRoundRadius(2);
                return indicator;
            }

            // Returns a layout weight, not a width: the last tab weighs 57dp in pixels, every
            // other tab (screen width − 25dp) / (n − 1). E.g. n = 3 on a 1080px screen at 3x
            // density: tabs 0 and 1 weigh about 502, tab 2 weighs 171. With one task the only
            // index is the last, so the division is never reached.
            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == list.size() - 1) {
                    return UIUtil.dip2px(context, 57);
                }
                return (DensityUtil.getScreenWidthByPix(getActivity()) - UIUtil.dip2px(context, 25)) / (list.size() - 1);
            }
        });

        miTask.setNavigator(commonNavigator);
        ViewPagerHelper.bind(miTask, vpTask);
    }

    @Override
    public void getTaskListError(String err) {
        // Any running pull-to-refresh is stopped, and the failed state is shown for every error.
        if (srlTask != null && srlTask.isRefreshing()) {
            srlTask.setRefreshing(false);
        }
        if (vpTask != null) {
            showLoadFailed(vpTask, err, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancelRequest(TaskHttpConfig.TASK_URL_FLIGHT_DISPATCH_STAFF);
    }
}
