/*
 * Builds the task index screen: a tabbed pager whose tabs come from the component tree, plus a
 * right-side drawer of view, sort, filter and auto-refresh controls. onCreateView reads the
 * current user's id, restores the stored view type, builds the tabs and their child fragments,
 * wires the listeners and sets the filter icon from stored flags. The drawer screens are started
 * for a result, and onActivityResult refreshes or re-renders the child lists. Per-user settings
 * (view type, auto-refresh, the two filter flags) are read and written through TaskSPHelper keyed
 * by userId, so userId must be set before any of them is touched.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.widget.ScaleTransitionPagerTitleView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.TaskIndexContract;
import com.galvera.mobile.task.presenter.TaskIndexPresenter;
import com.galvera.mobile.task.util.TaskSPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 任务流程首页
 */
@Route(path = TaskRc.TaskIndexFragment)
@CreatePresenter(TaskIndexPresenter.class)
public class TaskIndexFragment extends BaseFragment<TaskIndexContract.Presenter> implements TaskIndexContract.View {

    /**
     * 航班保障列表-列表
     */
    public static final String TYPE_LIST = "TaskIndexFragment_List";

    /**
     * 航班保障列表-卡片
     */
    public static final String TYPE_CARD = "TaskIndexFragment_Card";

    /**
     * 自主派工
     */
    public static final String TYPE_DISPATCH_DISPATCH = "TYPE_SELF_DISPATCH_DISPATCH";

    private MagicIndicator miTaskIndex;
    private ViewPager vpTaskIndex;

    /**
     * Tab titles and their fragments are appended together in initAdapter, so title.get(i) always
     * labels fragments.get(i); the pager adapter and the tab navigator rely on this pairing and on
     * equal sizes.
     */
    private List<String> title;
    private List<Fragment> fragments;

    private DrawerLayout dlTaskIndex;
    private ImageView ivMenu;
    private ImageView ivFilter;
    private LinearLayout llViewFilter;
    private LinearLayout llFlightSort;
    private ImageView ivList;
    private ImageView ivCard;
    private SwitchCompat scFlightRefresh;

    /**
     * Each reference is set only when the component tree contains the matching route, so any of
     * them may stay null and every use checks for that.
     */
    private FlightFragment flightFragment;
    private FlightDispatchGuaranteeFragment flightDispatchGuaranteeFragment;
    private FlightGuaranteeFragment flightGuaranteeFragment;

    /**
     * userId keys every TaskSPHelper read and write; showType holds TYPE_LIST or TYPE_CARD and is
     * passed to the flight list fragment.
     */
    private String userId;
    private String showType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_fragment_task_index, container, false);
        miTaskIndex = ((MagicIndicator) view.findViewById(R.id.mi_task_index));
        vpTaskIndex = ((ViewPager) view.findViewById(R.id.vp_task_index));
        ivMenu = view.findViewById(R.id.iv_menu);
        ivFilter = view.findViewById(R.id.iv_filter);
        dlTaskIndex = view.findViewById(R.id.dl_task_index);
        llViewFilter = view.findViewById(R.id.ll_view_filter);
        llFlightSort = view.findViewById(R.id.ll_flight_sort);
        ivList = view.findViewById(R.id.iv_list);
        ivCard = view.findViewById(R.id.iv_card);
        scFlightRefresh = view.findViewById(R.id.sc_flight_refresh);

        // The logged-in user is fetched as JSON from the settings provider and parsed only to
        // obtain the id used as the preference key.
        IModuleProvider provider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        String user = (String) provider.syncExecute(8, null);
        UserInfoDto userInfoDto = JsonUtils.fromJson(user, UserInfoDto.class);
        userId = userInfoDto.getId();

        // initShowType must run before initAdapter, because initAdapter passes showType into the
        // flight list route as an argument.
        initShowType();
        initAdapter();
        initListener();
        // The stored filter flags are applied right away below, so the icon reflects the last
        // known state without waiting on the presenter.
        mPresenter.getFlightFilter();
        initView();
        // This runs after initAdapter so that title is filled; with no tabs it only writes the
        // same stored flags back.
        getFlightFilterSuccess(TaskSPHelper.getIsFlightFilter(userId), TaskSPHelper.getIsFlightFilterDispatch(userId));
        return view;
    }

    private void initShowType(){
        IModuleProvider provider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        String user = (String) provider.syncExecute(8, null);
        UserInfoDto userInfoDto = JsonUtils.fromJson(user, UserInfoDto.class);
        userId = userInfoDto.getId();
        showType = TaskSPHelper.getFlightViewType(userId);
        // Any stored value other than TYPE_LIST, TYPE_CARD included, highlights the card icon;
        // showType must be non-null for this call.
        if (showType.equals(TYPE_LIST)) {
            ivCard.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_card_bg_unselect));
            ivList.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_list_bg_select));
        } else {
            ivCard.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_card_bg_select));
            ivList.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_list_bg_unselect));
        }
    }

    private void initView(){
        // The auto-refresh switch is restored only when a user id is known; otherwise it keeps its
        // layout default.
        if (!TextUtils.isEmpty(userId)) {
            scFlightRefresh.setChecked(TaskSPHelper.getFlightListRefresh(userId));
        }
    }

    private void initListener(){
        // Switches to card view: updates the icons, closes the drawer, tells the flight list to
        // re-render, then stores the choice for this user.
        ivCard.setOnClickListener(v -> {
            showType = TYPE_CARD;
            ivCard.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_card_bg_select));
            ivList.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_list_bg_unselect));
            dlTaskIndex.closeDrawer(Gravity.END, true);
            if (flightFragment != null) {
                flightFragment.setShowType(showType);
            }
            TaskSPHelper.setFlightViewType(showType,userId);
            //点击自定义埋点
            QDCAnalyseManager.onFrequencyEventTrigger("切换卡片试图","event_xtbz_flight_show_card");
        });
        // Mirror of the card handler for list view; the order of the fragment update and the icon
        // changes does not matter here.
        ivList.setOnClickListener(v -> {
            showType = TYPE_LIST;
            if (flightFragment != null) {
                flightFragment.setShowType(TYPE_LIST);
            }
            ivCard.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_card_bg_unselect));
            ivList.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_menu_list_bg_select));
            dlTaskIndex.closeDrawer(Gravity.END, true);
            TaskSPHelper.setFlightViewType(showType,userId);
            //点击自定义埋点
            QDCAnalyseManager.onFrequencyEventTrigger("切换列表视图","event_xtbz_flight_show_list");
        });
        ivMenu.setOnClickListener(v -> dlTaskIndex.openDrawer(Gravity.END));
        // The Postcard is completed by hand so its destination class and extras can go into a
        // plain Intent; starting it from this fragment sends the result to this fragment's
        // onActivityResult, where request code 2311 is handled.
        llViewFilter.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/FlightViewFilterActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(),postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent,2311);
            dlTaskIndex.closeDrawer(Gravity.END, true);
        });
        // Same pattern as the view filter; request code 5472 is handled as the sort result in
        // onActivityResult.
        llFlightSort.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/FlightSortActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(),postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent,5472);
            dlTaskIndex.closeDrawer(Gravity.END, true);
        });
        ivFilter.setOnClickListener(v -> {
            // With no tabs there is no current page to filter, so a no-permission toast is shown
            // instead.
            if(title==null||title.size()==0){
                ToastUtils.showToast("用户无权限");
                return;
            }
            String type = "";
            // The filter screen's type follows the current tab's title: the flight tab maps to the
            // flight filter, the dispatch tab to the dispatch filter, and any other tab leaves
            // type at its initial value.
            if (title.get(vpTaskIndex.getCurrentItem()).equals(getString(R.string.task_index_title_flight))) {
                // 航班保障列表
                type = "FlightFilterActivity_flight";
            } else if (title.get(vpTaskIndex.getCurrentItem()).equals(getString(R.string.task_index_title_flight_dispatch))) {
                // 自主派工
                type = "FlightFilterActivity_dispatch";
            }
            Postcard postcard = ARouter.getInstance().build("/flightGuarantee/FlightFilterActivity").withString("type", type);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(),postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            // Request code 7864 is the filter result branch in onActivityResult.
            startActivityForResult(intent,7864);
            dlTaskIndex.closeDrawer(Gravity.END, true);
        });
        // A click listener rather than a checked-change listener, so it fires only on a user tap,
        // and isChecked already holds the new state. If there is no flight list tab, the switch
        // still toggles on screen but nothing is stored or started.
        scFlightRefresh.setOnClickListener(v -> {
            if (flightFragment != null) {
                TaskSPHelper.setFlightListRefresh(userId, scFlightRefresh.isChecked());
                flightFragment.initFlightInterval(scFlightRefresh.isChecked());
                if (scFlightRefresh.isChecked()) {
                    //点击自定义埋点
                    QDCAnalyseManager.onFrequencyEventTrigger("打开自动刷新航班列表","event_xtbz_flight_refresh_open");
                    // The dialog text quotes the flight fragment's refreshInterval value twice, as
                    // the idle time and as the refresh period, both in seconds.
                    QDCDialogUtils.showMessageDialogPositive(getActivity(), "航班列表自动刷新已打开",
                            "在航班列表界面，用户如果" + flightFragment.refreshInterval + "秒以上没有操作，则会每" + flightFragment.refreshInterval + "秒刷新一次航班列表数据。");
                } else {
                    //点击自定义埋点
                    QDCAnalyseManager.onFrequencyEventTrigger("关闭自动刷新航班列表","event_xtbz_flight_refresh_close");
                    ToastUtils.showLongToast("航班列表自动刷新已关闭");
                }
            }
        });
    }

    private void initAdapter() {
        title = new ArrayList<>();
        fragments = new ArrayList<>();
        // Tabs are driven by the children of the "/flightGuarantee/index" component; if it or its
        // children are missing, both lists stay empty and the pager has zero pages.
        Component component = ComponentUtils.getComponentFromRootTree("/flightGuarantee/index");
        if (component != null && component.getChildren() != null) {
            for (Component component1 : component.getChildren()) {
                // Children without a route, or with a path none of the three branches below match,
                // add neither a title nor a fragment.
                if (component1.getRoute() == null) {
                    continue;
                }
                if (component1.getRoute().getRoutePath() != null && component1.getRoute().getRoutePath().equals
                        ("/flightGuarantee/flightList")) {
                    // 航班保障列表
                    title.add(getString(R.string.task_index_title_flight));
                    // shareFlight and hideSia must be Boolean values if present; a missing key
                    // keeps the flag false. For example, {shareFlight=true} gives
                    // shareFlight=true, hideSia=false.
                    Map<String, Object> routeParams = component1.getRoute().getRouteParamsMap();
                    boolean isShareFlight = false, isSiaFlight = false;
                    if (routeParams != null) {
                        if (routeParams.get("shareFlight") != null && (boolean) routeParams.get("shareFlight")) {
                            isShareFlight = true;
                        }

                        if (routeParams.get("hideSia") != null && (boolean) routeParams.get("hideSia")) {
                            isSiaFlight = true;
                        }
                    }
                    // The fragment is created through ARouter with these arguments and also kept
                    // in flightFragment for the drawer controls.
                    fragments.add(flightFragment = (FlightFragment) ARouter.getInstance().build("/flightGuarantee/flightList")
                            .withString("showType", showType)
                            .withBoolean("shareFlight", isShareFlight)
                            .withBoolean("hideSia", isSiaFlight).navigation());
                } else if (component1.getRoute().getRoutePath() != null && component1.getRoute().getRoutePath().equals
                        ("/flightGuarantee/dispatchGuarantee")) {
                    // 自主派工
                    title.add("自主派工");
                    Map<String, Object> routeParams = component1.getRoute().getRouteParamsMap();
                    // delayMs must be an Integer if present and defaults to 0; it is forwarded to
                    // the fragment under the same key.
                    int transferMs = 0;
                    if (routeParams != null && routeParams.get("delayMs") != null) {
                        transferMs = (int) routeParams.get("delayMs");
                    }
                    fragments.add(flightDispatchGuaranteeFragment = (FlightDispatchGuaranteeFragment) ARouter.getInstance().build("/flightGuarantee/dispatchGuarantee")
                            .withInt("delayMs", transferMs)
                            .navigation());
                } else if (component1.getRoute().getRoutePath() != null && component1.getRoute().getRoutePath().equals
                        ("/flightGuarantee/guarantee")) {
                    // 自主保障
                    title.add("自主保障");
                    Map<String, Object> routeParams = component1.getRoute().getRouteParamsMap();
                    // Same delayMs handling as the dispatch tab, forwarded to the guarantee
                    // fragment.
                    int transferMs = 0;
                    if (routeParams != null && routeParams.get("delayMs") != null) {
                        transferMs = (int) routeParams.get("delayMs");
                    }
                    fragments.add(flightGuaranteeFragment = (FlightGuaranteeFragment) ARouter.getInstance().build("/flightGuarantee/guarantee")
                            .withInt("delayMs", transferMs)
                            .navigation());
                }
            }
        }

        // Pages are served straight from the prebuilt fragments list; the child fragment manager
        // ties them to this fragment's lifecycle.
        vpTaskIndex.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vpTaskIndex.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each tab change the filter icon is recomputed from the stored flags, because
                // the flight tab and the other tabs use different flags.
                getFlightFilterSuccess(TaskSPHelper.getIsFlightFilter(userId), TaskSPHelper.getIsFlightFilterDispatch(userId));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With at most three tabs, a limit of 2 keeps every other page within range of any
        // selected page, e.g. from page 0 both pages 1 and 2 are retained.
        vpTaskIndex.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // The tab strip reads the same title list, so its count matches the pager's; tapping a
        // title selects that page.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color959899));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpTaskIndex.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width line of 25dp, shifted 8dp, drawn in the common_transparent colour
                // resource.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 8));
                linePagerIndicator.setColors(getActivity().getResources().getColor(R.color.common_transparent));
                linePagerIndicator.setRoundRadius(2);
                return linePagerIndicator;
            }
        });
        miTaskIndex.setNavigator(commonNavigator);
        // Binding keeps the tab strip's selection and scroll position in step with the ViewPager.
        ViewPagerHelper.bind(miTaskIndex, vpTaskIndex);
    }

    /**
     * Starts a refresh on each list that exists; a fragment whose list view is not yet created is
     * skipped.
     */
    private void refreshFlightList() {
        if (flightFragment != null && flightFragment.rvFlightListContent != null) {
            flightFragment.rvFlightListContent.startRefresh();
        }
        if (flightDispatchGuaranteeFragment != null && flightDispatchGuaranteeFragment.rvFlightListContent != null) {
            flightDispatchGuaranteeFragment.rvFlightListContent.startRefresh();
        }
        if (flightGuaranteeFragment != null && flightGuaranteeFragment.rvFlightListContent != null) {
            flightGuaranteeFragment.rvFlightListContent.startRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is acted on; a cancelled or empty result changes
        // nothing.
        if(resultCode==Activity.RESULT_OK&&requestCode==2311){
            //航班保障列表，视图，过滤
            if(data!=null) {
                // A missing refresh extra defaults to true, so an OK result without it still
                // re-renders.
                boolean isRefresh = data.getBooleanExtra("FlightViewFilterActivity_refresh", true);
                if (isRefresh) {
                    if (flightFragment != null && flightFragment.rvFlightListContent != null) {
                        // The flight list re-applies the current showType, while the other two
                        // rebuild their card lists.
                        flightFragment.setShowType(showType);
                    }
                    if (flightDispatchGuaranteeFragment != null && flightDispatchGuaranteeFragment.rvFlightListContent != null) {
                        flightDispatchGuaranteeFragment.initCardRv();
                    }
                    if (flightGuaranteeFragment != null && flightGuaranteeFragment.rvFlightListContent != null) {
                        flightGuaranteeFragment.initCardRv();
                    }
                }
            }
        }else if(resultCode==Activity.RESULT_OK&&requestCode==7864){
            //航班保障列表、自主派工 过滤
            if(data!=null) {
                boolean isRefresh = data.getBooleanExtra("FlightFilterActivity_refresh", true);
                // Both filter flags default to false when absent, which switches the icon to
                // unselected and stores false.
                boolean isFilter = data.getBooleanExtra("FLIGHT_FILTER_RESULT_IS_FILTER", false);
                boolean isFilterDispatch = data.getBooleanExtra("FLIGHT_FILTER_RESULT_IS_FILTER_DISPATCH", false);
                if (isRefresh) {
                    refreshFlightList();
                }
                // Updates the icon for the current tab and stores both flags for this user.
                getFlightFilterSuccess(isFilter, isFilterDispatch);
            }
        }else if(resultCode==Activity.RESULT_OK&&requestCode==5472){
            //航班排序
            if(data!=null) {
                // The sort screen's refresh flag is read under the key "FlightSortActivity" and
                // defaults to true.
                boolean isRefresh = data.getBooleanExtra("FlightSortActivity", true);
                if (isRefresh) {
                    refreshFlightList();
                }
            }
        }
    }

    @Override
    public void getFlightFilterSuccess(boolean isFilter, boolean isFilterDispatch) {
        if (title != null && title.size() > 0) {
            // The size check protects against a current index beyond the title list before the
            // title is compared.
            if (title.size() > vpTaskIndex.getCurrentItem() && title.get(vpTaskIndex.getCurrentItem()).equals(getString(R.string.task_index_title_flight))) {
                if (isFilter) {
                    ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_filter_select));
                } else {
                    ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_filter_unselect));
                }
            } else {
                if (isFilterDispatch) {
                    ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_filter_select));
                } else {
                    ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_flight_index_filter_unselect));
                }
            }
        }
        // The flags are stored even when there are no tabs, so later tab changes and the next
        // screen creation read these values.
        TaskSPHelper.setIsFlightFilter(userId, isFilter);
        TaskSPHelper.setIsFlightFilterDispatch(userId, isFilterDispatch);
    }
}
