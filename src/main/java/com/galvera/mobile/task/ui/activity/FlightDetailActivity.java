/*
 * Shows one flight's detail screen: a bottom tab bar over a pager whose pages are fragments
 * obtained by route for each recognised child of the flightWork component, each given data from
 * the flight passed in through routing. onCreate must inject the routed fields before initView and
 * initViewPager, because both read flightItemDto. The follow icon sends a toggle through the
 * presenter. Its success or error callback hides the progress dialog, and a success also repaints
 * the icon and marks isRefresh. Leaving by the back button or the back row returns RESULT_OK with
 * that flag, so the caller can decide whether to reload.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.base.utils.VibratorUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.base.widget.widget.NoScrollViewPager;
import com.galvera.mobile.base.widget.widget.interpolator.Ease;
import com.galvera.mobile.base.widget.widget.interpolator.EasingInterpolator;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskModuleManager;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.contract.FlightDetailContract;
import com.galvera.mobile.task.presenter.FlightDetailPresenter;
import com.galvera.mobile.task.ui.fragment.FlightDetailDetailFragment2;
import com.galvera.mobile.task.ui.fragment.FlightDetailDispatchAllFragment;
import com.galvera.mobile.task.ui.fragment.FlightDetailDispatchFragment;
import com.galvera.mobile.task.ui.fragment.FlightDetailGuaranteeDispatchFragment;
import com.galvera.mobile.task.ui.fragment.FlightDetailGuaranteeFragment;
import com.galvera.mobile.task.util.FlightListTextUtils;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * describe 航班详情
 */
@Route(path = TaskRc.FlightDetailActivity)
@CreatePresenter(value = FlightDetailPresenter.class)
public class FlightDetailActivity extends BaseActivity<FlightDetailContract.Presenter> implements FlightDetailContract.View{

    private MagicIndicator miFlightDetail;//下方指示器
    private NoScrollViewPager nsvpFlightDetail;//viewpager
    private MarqueeTextView tvFlightNo;//航班号
    private LinearLayout llBack;//返回
    private ImageView ivFollow;//关注
    private ImageView ivSign;//签到

    /**
     * Parallel lists: the title at index i labels the fragment at index i, because initViewPager
     * always adds to both in the same branch. The pager adapter and the tab bar both size
     * themselves from fragmentList.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;
    /**
     * Must equal the extra key the route injector reads, which is the literal "flightItemDto";
     * AUTO_TYPE must likewise equal "type".
     */
    public static final String AUTO_FLIGHTITEMDTO = "flightItemDto" ;
    /**
     * Result extra key that carries isRefresh back to the caller in setActivityResult.
     */
    public static final String FLIGHT_DETAIL_REFRESH = "FlightDetailActivity_refresh";
    public static final int FLIGHT_DETAIL_RESULT_CODE = 1241;
    public static final String AUTO_TYPE = "type";
    public static final String FLIGHT_TYPE_DYN = "DYN";//航班列表：列表
    public static final String FLIGHT_TYPE_PLAN = "PLAN";//航班列表：计划疏漏列表
    public static final String FLIGHT_TYPE_HISTORY = "HISTORY";//航班列表：结束列表

    /**
     * Set only when a sign or signCS child route exists, in the same step that makes ivSign
     * visible. goSignListActivity calls equals on it, so it must be non-null by the time the sign
     * icon is clicked.
     */
    private String signRoutePath;

    private QDCDialog progressDialog;//加载中dialog

    /**
     * Set in putFollowSuccess and read only when the screen closes.
     */
    public boolean isRefresh = false;//标识航班数据是否更新过

    /**
     * Defaults to 0 unless the flightWork component's route params supply an Integer delayMs. It
     * is passed to the dispatch, allGuarantee, dispatchGuarantee and guarantee pages, but not to
     * the details page.
     */
    private int delayMs;//延迟时间(刷新配置)

    @Autowired(name = AUTO_FLIGHTITEMDTO)
    FlightItemDto flightItemDto;

    @Autowired(name = AUTO_TYPE)
    String type;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //路由注入
        ARouter.getInstance().inject(this);
        // Order matters: the inject call above fills flightItemDto and type, and initView and
        // initViewPager dereference flightItemDto, so the extra must be present. The views must
        // also exist before initListener attaches its handlers.
        setContentView(R.layout.task_activity_flight);
        initDelay();
        initView();
        initViewPager();
        initListener();

    }

    /**
     * 刷新配置
     */
    private void initDelay() {

        // Reset to 0, so a component without a delayMs param leaves no stale value.
        delayMs =0;

        // Looked up through TaskModuleManager, while initViewPager reads the same path from
        // ComponentUtils' root tree. A null result from this lookup keeps the 0 default.
        Component flightWorkComponent = TaskModuleManager.get().getComponent("/flightGuarantee/flightList/flightWork");
        if (flightWorkComponent != null) {
            Map<String, Object> flightWorkComponentParams = flightWorkComponent.getRoute().getRouteParamsMap();
            if (flightWorkComponentParams != null && flightWorkComponentParams.get("delayMs")!=null) {
                // The param must be stored as an Integer; another numeric type such as Long would
                // make this cast throw ClassCastException.
                delayMs = (Integer) flightWorkComponentParams.get("delayMs");
            }
        }

    }


    @Override
    public void initView() {
        super.initView();
        nsvpFlightDetail = (NoScrollViewPager) findViewById(R.id.nsvp_flight_detail);
        miFlightDetail = (MagicIndicator) findViewById(R.id.mi_flight_detail);
        tvFlightNo = (MarqueeTextView) findViewById(R.id.tv_flight_no);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivFollow = (ImageView) findViewById(R.id.iv_follow);
        ivSign = findViewById(R.id.iv_sign);
        // Sets the first follow icon from the flight's current focus flag. putFollowSuccess
        // repaints it with the same expression after each toggle.
        ivFollow.setImageDrawable(getResources().getDrawable(flightItemDto.getFocus() ? R.drawable.ic_task_followed : R.drawable.ic_task_follow));
        // Builds the flight number from the arrival number, the departure number and arrDepCode;
        // the allGuarantee page receives the same string.
        tvFlightNo.setText(FlightListTextUtils.getFlightNo(flightItemDto.getArrFlightNo(),flightItemDto.getDepFlightNo(),flightItemDto.getArrDepCode()));
        // Created once and reused for every follow request. The follow click handler shows it, and
        // both presenter callbacks dismiss it.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this,"正在提交",false);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        // The component's children decide which tabs exist and their order. Each recognised child
        // route adds one title and one fragment, sign routes add only the sign icon, and unknown
        // or route-less children are skipped. A missing component or child list gives an empty
        // pager, and a route that appears twice adds two tabs.
        Component flightWorkComponent = ComponentUtils.getComponentFromRootTree("/flightGuarantee/flightList/flightWork");
        if (flightWorkComponent != null && flightWorkComponent.getChildren()!=null) {
            for (Component c : flightWorkComponent.getChildren()) {
                if (c.getRoute()==null){
                    continue;
                }
                if(c.getRoute().getRoutePath()!=null &&c.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/dispatch")) {
                    titleList.add(getString(R.string.task_fligh_detail_index_control));
                    // Each page comes from the router and is cast to its concrete fragment class,
                    // so the route table must map this path to that class.
                    FlightDetailDispatchFragment dispatch = (FlightDetailDispatchFragment)
                            ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/dispatch")
                                    .withSerializable("flightItemDto", flightItemDto)
                                    .withInt("delayMs", delayMs)
                                    .navigation();
                    fragmentList.add(dispatch);
                }else if(c.getRoute().getRoutePath()!=null &&c.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/allGuarantee")) {
                    titleList.add(getString(R.string.task_fligh_detail_index_supervision));
                    // The ids are sent as primitive longs, so a missing arrival or departure id
                    // becomes 0 here; the flight number, arrDepCode and stage code travel as
                    // strings.
                    FlightDetailDispatchAllFragment allGuaranty = (FlightDetailDispatchAllFragment)
                            ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/allGuarantee")
                                    .withLong("arrFlightId", flightItemDto.getArrFlightId()==null?0:flightItemDto.getArrFlightId())
                                    .withLong("depFlightId", flightItemDto.getDepFlightId()==null?0:flightItemDto.getDepFlightId())
                                    .withString("flightNo", FlightListTextUtils.getFlightNo(flightItemDto.getArrFlightNo(),flightItemDto.getDepFlightNo(),flightItemDto.getArrDepCode()))
                                    .withString("arrdepcode",flightItemDto.getArrDepCode())
                                    .withInt("delayMs", delayMs)
                                    .withString("stageCode", flightItemDto.getStageCode())//阶段编码
                                    .navigation();
                    fragmentList.add(allGuaranty);
                } else if(c.getRoute().getRoutePath()!=null &&c.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/dispatchGuarantee")) {
                    titleList.add(getString(R.string.task_fligh_detail_index_task_dispatch));
                    FlightDetailGuaranteeDispatchFragment dispatchGuaranteeFragment = (FlightDetailGuaranteeDispatchFragment)
                            ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/dispatchGuarantee")
                                    .withSerializable("flightItemDto", flightItemDto)
                                    .withInt("delayMs", delayMs)
                                    .navigation();
                    fragmentList.add(dispatchGuaranteeFragment);
                } else if(c.getRoute().getRoutePath()!=null &&c.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/guarantee")) {
                    titleList.add(getString(R.string.task_fligh_detail_index_task_initiative));
                    FlightDetailGuaranteeFragment guaranteeFragment = (FlightDetailGuaranteeFragment)
                            ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/guarantee")
                                    .withSerializable("flightItemDto", flightItemDto)
                                    .withInt("delayMs", delayMs)
                                    .navigation();
                    fragmentList.add(guaranteeFragment);
                } else if(c.getRoute().getRoutePath()!=null &&c.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/flightDetails")) {
                    titleList.add(getString(R.string.task_fligh_detail_index_detail));
                    // Defaults to false; only a non-null shareFlight route param overrides it, and
                    // that param must be stored as a Boolean.
                    Boolean shareFlight = false;//默认为false
                    Map<String, Object> flightDetailComponentParams = c.getRoute().getRouteParamsMap();
                    if(flightDetailComponentParams != null && flightDetailComponentParams.get("shareFlight") != null){
                        shareFlight = (Boolean) flightDetailComponentParams.get("shareFlight");
                    }
                    // flightId prefers the arrival id and falls back to the departure id with no 0
                    // default, so at least one id must be set. deptFlightId becomes 0 when absent.
                    // Example: arrival null and departure 88 send flightId 88 and deptFlightId 88.
                    FlightDetailDetailFragment2 detailFragment = (FlightDetailDetailFragment2) ARouter.getInstance().build("/flightGuarantee/flightList/flightWork/flightDetails")
                            .withLong("flightId", flightItemDto.getArrFlightId() != null ? flightItemDto.getArrFlightId() : flightItemDto.getDepFlightId())
                            .withLong("deptFlightId", flightItemDto.getDepFlightId()==null?0:flightItemDto.getDepFlightId())
                            .withString("type",type)
                            .withBoolean("shareFlight", shareFlight)
                            .navigation();
                    fragmentList.add(detailFragment);
                } else if(c.getRoute().getRoutePath()!=null &&(c.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/sign") || c.getRoute().getRoutePath().equals("/flightGuarantee/flightList/flightWork/signCS"))){
                    // Remembers which of the two sign routes was found; if both appear, the later
                    // child wins.
                    signRoutePath = c.getRoute().getRoutePath();
                    ivSign.setVisibility(View.VISIBLE);
                }

            }
        }

        // ViewPager keeps up to three pages on each side of the current one. With five tabs,
        // standing on the first tab leaves the last one outside that range.
        nsvpFlightDetail.setOffscreenPageLimit(3);
        // Returns the prebuilt fragments instead of creating them, so the list must be complete
        // before this adapter is set.
        nsvpFlightDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // 设置MagicIndicator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.task_adapter_flight_bottom, null);
                final ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
                final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                ivIcon.setImageResource(R.mipmap.ic_launcher_round);
                tvTitle.setText(titleList.get(index));
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                        if (titleList.get(index).equals(getString(R.string.task_fligh_detail_index_control))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_dispatch_checked);
                        } else if (titleList.get(index).equals(getString(R.string.task_fligh_detail_index_task_dispatch))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_task_checked);
                        } else if (titleList.get(index).equals(getString(R.string.task_fligh_detail_index_task_initiative))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_initiative_checked);
                        } else if (titleList.get(index).equals(getString(R.string.task_fligh_detail_index_message))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_message_checked);
                        } else if(titleList.get(index).equals(getString(R.string.task_fligh_detail_index_supervision))) {
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_supervision_checked);
                        }else {
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_detail_checked);
                            QDCAnalyseManager.onFrequencyEventTrigger("查看航班详情", "event_xtbz_flight_flight_detail");
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(Color.GRAY);
                        if (titleList.get(index).equals(getString(R.string.task_fligh_detail_index_control))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_dispatch_unchecked);
                        } else if(titleList.get(index).equals(getString(R.string.task_fligh_detail_index_task_dispatch))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_task_unchecked);
                        } else if (titleList.get(index).equals(getString(R.string.task_fligh_detail_index_task_initiative))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_initiative_unchecked);
                        } else if (titleList.get(index).equals(getString(R.string.task_fligh_detail_index_message))){
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_message_unchecked);
                        } else if(titleList.get(index).equals(getString(R.string.task_fligh_detail_index_supervision))) {
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_supervision_unchecked);
                        } else {
                            ivIcon.setImageResource(R.drawable.ic_task_flight_index_detail_unchecked);
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The target page comes from the captured outer index, not from a listener
                        // parameter.
                        nsvpFlightDetail.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selected tab shows only through its title color
                // and icon.
                return null;

            }
        });
        miFlightDetail.setNavigator(commonNavigator);
        // Binding keeps the tab bar's selection in step with the pager's page changes, including
        // those started by a tab click.
        ViewPagerHelper.bind(miFlightDetail, nsvpFlightDetail);

        //当只有详情时
        if(fragmentList.size()==1 && titleList.contains(getString(R.string.task_fligh_detail_index_detail))) {
            // When the detail page is the only tab, the detail-view event is reported here once at
            // startup.
            QDCAnalyseManager.onFrequencyEventTrigger("查看航班详情", "event_xtbz_flight_flight_detail");
        }

    }


    /**
     * 初始化监听
     */
    private void initListener() {
        // This row and the system back button leave the screen the same way, through
        // setActivityResult.
        llBack.setOnClickListener(v -> setActivityResult());
        ivFollow.setOnClickListener(v -> {
            // The dialog stays up until putFollowSuccess or putFollowError dismisses it.
            progressDialog.show();
            //关注
            if(!flightItemDto.getFocus()){
                // Only following is reported to analytics; unfollowing sends no event.
                QDCAnalyseManager.onFrequencyEventTrigger("关注航班", "event_xtbz_flight_follow");
            }
            // Sends the current focus state, not the desired one, along with both ids exactly as
            // stored, nulls included.
            mPresenter.putFollow(flightItemDto.getFocus(),flightItemDto.getArrFlightId(),flightItemDto.getDepFlightId());
        });

        // The arrival id takes priority over the departure id; if neither is set, the click does
        // nothing.
        ivSign.setOnClickListener(v -> {
            //进站优先判断
            if (flightItemDto.getArrFlightId()!=null) {
                goSignListActivity(flightItemDto.getArrFlightId());
            } else if (flightItemDto.getDepFlightId()!=null) {
                goSignListActivity(flightItemDto.getDepFlightId());
            }
        });
    }

    /**
     * Opens whichever sign route initViewPager recorded, passing the chosen flight id; any other
     * value of signRoutePath opens nothing.
     */
    private void goSignListActivity(Long flightId) {
        if (signRoutePath.equals("/flightGuarantee/flightList/flightWork/sign")) {
            ARouter.getInstance()
                    .build("/flightGuarantee/flightList/flightWork/sign")
                    .withLong("flightId", flightId)
                    .navigation();
        } else if (signRoutePath.equals("/flightGuarantee/flightList/flightWork/signCS")) {
            ARouter.getInstance()
                    .build("/flightGuarantee/flightList/flightWork/signCS")
                    .withLong("flightId", flightId)
                    .navigation();
        }
    }


    @Override
    public void putFollowError(String errMsg) {
        // The guard leaves the dialog alone when it is not showing or was never built.
        if(progressDialog!=null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Shows the presenter's message in a dialog.
        QDCDialogUtils.showMessageDialogPositive(this,errMsg);
    }

    @Override
    public void putFollowSuccess(String response,boolean isFollow) {
        if(progressDialog!=null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Set before the null checks below, so the caller is told to refresh even when the flight
        // or icon is missing.
        isRefresh = true;
        if(flightItemDto==null || ivFollow==null) {
            return;
        }
        // isFollow is treated as the state before the toggle, and the new focus is its negation.
        // Example: an unfollowed flight sends putFollow(false, …), and a success with isFollow
        // false sets focus true, shows the followed icon and runs the animation below.
        flightItemDto.setFocus(!isFollow);
        ivFollow.setImageDrawable(getResources().getDrawable(flightItemDto.getFocus() ? R.drawable.ic_task_followed : R.drawable.ic_task_follow));
        if(isFollow) {
            //取消关注
            ToastUtils.showToast("已取消关注");
        } else {
            ToastUtils.showToast("已关注");
            /**
             * 关注动画 时间500ms 先缩小0.7倍，反弹到1
             */
            AnimatorSet animatorSet = new AnimatorSet();
            // Both axes go from 1 to 0.7 and back to 1, so the icon shrinks and springs back
            // without stretching.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivFollow, "scaleX", 1.f, 0.7f,1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivFollow, "scaleY", 1.f, 0.7f,1f);
            animatorSet.setDuration(500);
            animatorSet.setInterpolator(new EasingInterpolator(Ease.QUINT_OUT));
            //两个动画一起播放
            animatorSet.playTogether(animator1, animator2);
            animatorSet.start();
            //震动
            VibratorUtils.vibrateClick(this,100);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the follow request by its URL key once the screen is destroyed.
        mPresenter.cancelRequest(TaskHttpConfig.TASK_URL_FLIGHT_FOLLOW);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so the result extra is attached before the activity
        // finishes.
        setActivityResult();
    }

    /**
     * 检查结果返回
     */
    void setActivityResult() {
        // Always RESULT_OK; the caller reads FLIGHT_DETAIL_REFRESH to learn whether a follow
        // toggle succeeded during this visit.
        Intent data = new Intent();
        data.putExtra(FLIGHT_DETAIL_REFRESH, isRefresh);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
