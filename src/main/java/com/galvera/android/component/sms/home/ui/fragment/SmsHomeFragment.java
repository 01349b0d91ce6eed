/*
 * Drives the SMS home screen: it inflates a view binding and wires sections for to-do items,
 * security news, weather, a banner pager, user-space, function-entry and duty grids, and a row of
 * bottom shortcut icons. The view is built in onCreateView. Every onResume asks the presenter for
 * duty status, to-do items, weather, component groups, three section components and the unread
 * message count. The presenter answers through the SmsHomeContract.View callbacks, which copy
 * results into the fragment's lists and notify the adapters. Clicks mostly end in getH5ViewDetail,
 * which routes a Component to an H5 sub-app, to the host's expanded view, or to
 * SmsHaveNoneActivity. One progress dialog is shared: clicks and the to-do request show it, and
 * the to-do results and the route callbacks dismiss it.
 */
package com.galvera.android.component.sms.home.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.home.SmsHomeRC;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.QDCImageLoader;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.component.RouteType;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.bean.SmsUserRoles;
import com.galvera.android.component.sms.base.bean.ToDoNumDto;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.base.utils.BaseComponentUtils;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.base.utils.BaseUserHeadUtils;
import com.galvera.android.component.sms.base.utils.CodeScanUtils;
import com.galvera.android.component.sms.base.utils.DeviceTransferUtils;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.sms.base.utils.SpaceItemDecoration;
import com.galvera.android.component.sms.home.R;
import com.galvera.android.component.sms.home.adapter.HomeDataInfoAdapter;
import com.galvera.android.component.sms.home.adapter.PagerBannerAdapter;
import com.galvera.android.component.sms.home.adapter.SecurityDataInfoAdapter;
import com.galvera.android.component.sms.home.adapter.ToDoDataInfoAdapter;
import com.galvera.android.component.sms.home.bean.HomeBannerInfo;
import com.galvera.android.component.sms.base.bean.BasePageResponse;
import com.galvera.android.component.sms.home.bean.SecurityDataInfo;
import com.galvera.android.component.sms.home.bean.ToDoDataInfo;
import com.galvera.android.component.sms.home.bean.WeatherInfoDto;
import com.galvera.android.component.sms.home.contract.SmsHomeContract;
import com.galvera.android.component.sms.home.databinding.FragmentSmsHomeBinding;
import com.galvera.android.component.sms.home.presenter.SmsHomePresenter;
import com.galvera.android.component.sms.home.utils.CustPagerTransformer;
import com.galvera.android.component.sms.home.utils.HomeItemClickInterface;
import com.galvera.android.component.sms.home.utils.WeatherInfoUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under the SmsHomeRC path. CreatePresenter names SmsHomePresenter, whose
 * instance this class uses as mPresenter for every network and cache request.
 */
@Route(path = SmsHomeRC.SmsHomeFragment)
@CreatePresenter(SmsHomePresenter.class)
public class SmsHomeFragment extends BaseFragment<SmsHomeContract.Presenter> implements SmsHomeContract.View {

    private HomeItemClickInterface itemClickInterface;//UI界面点击事件
    private FragmentSmsHomeBinding homeBinding;//页面相关控件
    private ToDoDataInfoAdapter toDoDataInfoAdapter;
    private final List<ToDoDataInfo> toDoDataInfoList = new ArrayList<>();

    private SecurityDataInfoAdapter securityDataInfoAdapter;
    /**
     * Shared with securityDataInfoAdapter in the same way; initSecurityDataList clears it before
     * it is handed over.
     */
    private final List<SecurityDataInfo> securityDataInfoList = new ArrayList<>();

    private String userName;

    //Banner页面
    private PagerBannerAdapter viewPagerBannerAdapter;
    /**
     * Banner pages for the ViewPager; rebuilt with three local images by initBannerDataList, and
     * its size is the modulus used by the page indicator.
     */
    private final List<HomeBannerInfo> bannerDataList = new ArrayList<>();

    /**
     * 用户空间
     */
    private HomeDataInfoAdapter userSpaceAdapter;
    /**
     * User-space grid items, filled by the USER_SPACE branch of getHomeComponentResult and capped
     * at four entries.
     */
    private final List<Component> commonUserSpaceList = new ArrayList<>();

    /**
     * 未读消息条数
     */
    private int unReadMsgCount = 0;

    /**
     * 功能中心
     */
    private HomeDataInfoAdapter funcEntryAdapter;
    /**
     * Function-entry grid items, filled by the FUNC_ENTRY branch and capped at eight entries.
     */
    private final List<Component> commonFuncEntryList = new ArrayList<>();

    /**
     * 个人值班
     */
    private HomeDataInfoAdapter userDutyAdapter;
    /**
     * Duty grid items, filled by the DUTY branch only when the user is on duty and holds the
     * DUTY_MANAGER role; capped at five entries.
     */
    private final List<Component> commonUserDutyList = new ArrayList<>();
    /**
     * Created once by initDutyRvDataView and kept, so its span count is fixed by the duty list
     * size at the first call.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * The one progress dialog shared by every request and click on this screen; cancelDialog is
     * the only place it is dismissed.
     */
    private QDCDialog progressDialog;

    /**
     * 组件点击
     */
    private Component toDoComponent = null;//待办事项
    private Component securityComponent = null;//安全资讯
    /**
     * Filled from the HOME_WEATHER route key and opened when the weather card is tapped.
     */
    private Component weatherComponent = null;//天气查询

    /**
     * Stores the host as the click interface for the head image, HOME_MORE and other host-handled
     * actions. A host that does not implement HomeItemClickInterface fails here at attach time,
     * before any view is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeItemClickInterface) {
            itemClickInterface = (HomeItemClickInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the binding, then initView sets up every section before refreshCacheData asks the
     * presenter for cached data and attaches the title and scan listeners. Network data is
     * requested later, in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        homeBinding = FragmentSmsHomeBinding.inflate(inflater,container,false);
        initView();
        refreshCacheData();
        return homeBinding.getRoot();
    }

    private void initView(){
        // Passes true as the last argument when building the dialog; the same instance is reused
        // for the life of the fragment.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(getActivity(),"请稍候",true);
        // Writes today's date into the duty header using a year-month-day pattern followed by the
        // full weekday name.
        homeBinding.llUserDutyData.tvHomeUserDutyDate.setText(DateUtils.formatTimeFromLongToStr(System.currentTimeMillis(),"yyyy-MM-dd EEEE"));
        getUserHeadIfSet();
        initToDoDataRv();
        initImgBannerData();
        initSecurityDataRv();
        initHomeRvDataView();
        initAdapter();
        // Registers the user-info observer against the view lifecycle owner, which exists by now
        // because this runs inside onCreateView.
        refreshUserInfoDetail();
        /*
          获取未读必读消息
         */
        findMsgWithMandatoryUnReadList();

        // Each bottom icon builds a hybrid Component through goBottomComponent with its own title
        // and H5 route; the route string becomes the component's routeUrl.
        homeBinding.ivHomeEmergencyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBottomComponent("应急电话", "/index.html#/emergency-phone");
            }
        });

        homeBinding.ivHomeHazardDisclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBottomComponent("隐患公示", "/index.html#/hazard-disclosure");
            }
        });

        homeBinding.ivHomeSafetyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBottomComponent("运行规定", "index.html#/notice-home?type=OPERATIONAL");
            }
        });

        homeBinding.ivHomeSafetyAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBottomComponent("安全公告", "index.html#/notice-home?type=SAFETY");
            }
        });

        homeBinding.ivHomeSafetyCommunication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes an empty route, so getH5ViewDetail finds no route URL and this icon
                // always opens SmsHaveNoneActivity.
                goBottomComponent("安全交流", "");
            }
        });
    }

    /**
     * 获取未读必读消息
     */
    private void findMsgWithMandatoryUnReadList(){
        // Requests the first page, index 0, with up to five mandatory unread messages; a non-empty
        // result is queued in MustReadMessageQueueManager by
        // findMsgWithMandatoryUnReadListSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("size",String.valueOf(5));
        map.put("page",String.valueOf(0));
        mPresenter.findMsgWithMandatoryUnReadList(map);
    }

    /**
     * Runs on first build and again whenever the user_info_detail bus posts 1, so the head image
     * follows profile edits. It also re-registers the click listener, which replaces the earlier
     * one on the same view.
     */
    private void getUserHeadIfSet() {
        String userHeadId = BaseUserHeadUtils.getUserHeadId();
        // With no stored head id, a bundled image chosen by the stored sex is shown. Otherwise the
        // image is fetched by file id.
        if (StringUtils.isEmpty(userHeadId)) {
            initUserImgHead();
        } else {
            // The download URL carries the head id and source=sms as query parameters, and Glide
            // sends the stored user cookie as a Cookie header, so the image request uses the
            // user's session.
            QDCImageLoader.loadCircleImage(
                    new GlideUrl(BaseHttpConfig.USER_HEAD_DOWNLOAD_URL + "?userFileId=" + userHeadId + "&source=sms",
                            new LazyHeaders.Builder().addHeader("Cookie", OaBaseSpHelper.getUserCookie()).build()),
                    homeBinding.llHomeTitle.ivHomeUserHead);
        }

        // The null check guards against a missing host; onAttach normally guarantees one.
        homeBinding.llHomeTitle.ivHomeUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickInterface != null) {
                    itemClickInterface.toItemUserListener();
                }
            }
        });
    }

    public void refreshUserInfoDetail() {
        try {
            // The observer is bound to the fragment's view lifecycle, so it is removed when the
            // view is destroyed. Each call adds one more observer for the current view. Only the
            // value 1 reloads the head image.
            LiveDataBus.get().with("user_info_detail")
                    .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            //用户信息修改页面修改用户信息后的操作
                            if (integer == 1) {
                                getUserHeadIfSet();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty stored sex gives the default head. The value 女 gives the female image, and any
     * other non-empty value gives the male image.
     */
    private void initUserImgHead() {
        if (StringUtils.isEmpty(OaBaseSpHelper.getUserSex())) {
            homeBinding.llHomeTitle.ivHomeUserHead.setImageResource(R.mipmap.icon_home_user_head_default);
        } else {
            if (OaBaseSpHelper.getUserSex().equals("女")) {
                homeBinding.llHomeTitle.ivHomeUserHead.setImageResource(R.mipmap.icon_home_user_head_female);
            } else {
                homeBinding.llHomeTitle.ivHomeUserHead.setImageResource(R.mipmap.icon_home_user_head_male);
            }
        }
    }

    /**
     * Attaches the three grid adapters after initHomeRvDataView has given the user-space and
     * function-entry grids their layout managers; the duty grid gets its manager only later, in
     * initDutyRvDataView.
     */
    private void initAdapter(){
        initUserSpaceAdapter();
        initFuncEntryAdapter();
        initUserDutyAdapter();
    }

    /**
     * Called after initView, so the listeners set in initViewListener find the binding already
     * inflated.
     */
    private void refreshCacheData(){
        mPresenter.refreshCacheData();
        initViewListener();
    }

    /**
     * 获取所有数据
     */
    private void getHomeDataByName(){
        /*请求是否值班*/
        mPresenter.getCurrentUserRequest();
        /*获取待办事项数据*/
        getHomeToDoList();
        /**获取天气数据*/
        mPresenter.findWeatherByDate(DateUtils.formatTimeFromLongToStr(System.currentTimeMillis(),"yyyy-MM-dd"));
        /*获取用户空间、功能中心*/
        mPresenter.getHomeComponentResult("USER_SPACE");
        // The group and route-key strings must match the case labels in getHomeComponentResult and
        // getComponentByRouteKey, or the results are ignored.
        mPresenter.getHomeComponentResult("FUNC_ENTRY");
        /*获取待办事项、安全资讯、天气查询组件详情*/
        mPresenter.getComponentByRouteKey("TODO_LIST");
        mPresenter.getComponentByRouteKey("SECURITY_NEWS");
        mPresenter.getComponentByRouteKey("HOME_WEATHER");
        // The unread count is requested with the stored login name and ends up in the user-space
        // adapter through getMsgUnReadCountSuccess.
        String userLoginName = OaBaseSpHelper.getUserLoginName();
        mPresenter.getMsgUnReadCount(userLoginName);
    }

    /**
     * Requests page 0 with four items and empty filters. The dialog shown here is dismissed by
     * either getHomeToDoListSuccess or getHomeToDoListFailed.
     */
    private void getHomeToDoList(){
        Map<String, String> map = new HashMap<>();
        map.put("processDefinitionName","");
        map.put("dutySuperviseNum","");
        map.put("startUsername","");
        map.put("deptId","");
        map.put("page","0");
        map.put("size","4");
        progressDialog.show();
        mPresenter.getHomeToDoList(map);
    }

    /**
     * On a first build the adapter is null, so it is created and attached. When an adapter already
     * exists it is only notified; setAdapter runs only in initToDoDataAdapter.
     */
    private void initToDoDataRv(){
        homeBinding.llToDoData.rvToDoData.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (toDoDataInfoAdapter == null){
            initToDoDataAdapter();
        }else {
            toDoDataInfoAdapter.notifyDataSetChanged();
        }
    }

    private void initToDoDataAdapter(){
        toDoDataInfoAdapter = new ToDoDataInfoAdapter(getActivity(),toDoDataInfoList);
        // A tapped row opens the workflow detail for that item rather than the generic to-do list
        // page.
        toDoDataInfoAdapter.setOnClickListener((position, info) -> {
            getH5WorkflowDetail(info);
        });
        homeBinding.llToDoData.rvToDoData.setAdapter(toDoDataInfoAdapter);
    }

    /**
     * Follows the same create-or-notify pattern as initToDoDataRv.
     */
    private void initSecurityDataRv() {
        homeBinding.llSecurityData.rvSecurityData.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (securityDataInfoAdapter == null) {
            initSecurityDataAdapter();
        } else {
            securityDataInfoAdapter.notifyDataSetChanged();
        }
    }

    private void initSecurityDataAdapter() {
        // initSecurityDataList empties the shared list first, so the adapter starts with no rows.
        securityDataInfoAdapter = new SecurityDataInfoAdapter(getActivity(), initSecurityDataList());
        homeBinding.llSecurityData.rvSecurityData.setAdapter(securityDataInfoAdapter);
    }

    /**
     * 个人空间、功能中心
     */
    private void initHomeRvDataView(){
        // Both grids use four columns. With the caps in getHomeComponentResult, user space fills
        // at most one row and the function entries at most two.
        homeBinding.rvHomeUserSpace.setLayoutManager(new GridLayoutManager(getActivity(),4));
        homeBinding.rvHomeUserSpace.setHasFixedSize(true);
        homeBinding.rvHomeUserSpace.setNestedScrollingEnabled(true);

        homeBinding.rvHomeFuncEntry.setLayoutManager(new GridLayoutManager(getActivity(),4));
        homeBinding.rvHomeFuncEntry.setHasFixedSize(true);
        homeBinding.rvHomeFuncEntry.setNestedScrollingEnabled(true);
    }

    /**
     * 个人值班
     */
    private void initDutyRvDataView(){
        // Defaults to four columns for an empty list. Otherwise one column per duty item; for
        // example, three items give a single row of three.
        int itemNum = 4;
        if (commonUserDutyList != null && commonUserDutyList.size() > 0){
            itemNum = commonUserDutyList.size();
        }

        // Only the first call creates the manager, so a later call with a different list size
        // keeps the original column count.
        if (gridLayoutManager == null){
            gridLayoutManager = new GridLayoutManager(getActivity(), itemNum);
        }

        homeBinding.llUserDutyData.rvHomeUserDuty.setLayoutManager(gridLayoutManager);
        homeBinding.llUserDutyData.rvHomeUserDuty.setHasFixedSize(true);
        homeBinding.llUserDutyData.rvHomeUserDuty.setNestedScrollingEnabled(true);
    }

    /**
     * The adapter type code is 1 and the count passed is the initial 0. The real unread count
     * arrives later through setUnReadMsgCout.
     */
    private void initUserSpaceAdapter(){
        userSpaceAdapter = new HomeDataInfoAdapter(getActivity(), 1, commonUserSpaceList,unReadMsgCount);
        homeBinding.rvHomeUserSpace.setAdapter(userSpaceAdapter);
        userSpaceAdapter.setOnClickListener((position, component) -> {
            progressDialog.show();
            String name = component.getName();
            // The message centre opens a native ARouter page; every other user-space item is
            // routed as an H5 component.
            if (!StringUtils.isEmpty(name) && name.equals("消息中心")) {
                ARouter.getInstance().build("/message/messageListActivity").navigation(getActivity());
            } else {
                getH5ViewDetail(component);
            }
        });
    }

    private void initFuncEntryAdapter(){
        // The adapter type code is 2. The decoration is added once here, because initAdapter runs
        // only from initView.
        funcEntryAdapter = new HomeDataInfoAdapter(getActivity(),2,commonFuncEntryList,unReadMsgCount);
        // The first three spacing values are 0, and the last is 10 dp converted to pixels for the
        // current screen.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0,0,0,
                DeviceTransferUtils.dp2Px(getActivity(),10.0F));
        homeBinding.rvHomeFuncEntry.addItemDecoration(spaceItemDecoration);
        homeBinding.rvHomeFuncEntry.setAdapter(funcEntryAdapter);
        funcEntryAdapter.setOnClickListener((position, component) -> {
            progressDialog.show();
            //跳转H5界面
            getH5ViewDetail(component);
        });
    }

    private void initUserDutyAdapter(){
        // The adapter type code is 3. It shares commonUserDutyList, which the DUTY branch fills
        // before notifying it.
        userDutyAdapter = new HomeDataInfoAdapter(getActivity(),3,commonUserDutyList,unReadMsgCount);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0,0,0,
                DeviceTransferUtils.dp2Px(getActivity(),10.0F));
        homeBinding.llUserDutyData.rvHomeUserDuty.addItemDecoration(spaceItemDecoration);
        homeBinding.llUserDutyData.rvHomeUserDuty.setAdapter(userDutyAdapter);
        userDutyAdapter.setOnClickListener((position, component) -> {
            progressDialog.show();
            //跳转H5界面
            getH5ViewDetail(component);
        });
    }

    /**
     * The three section titles route whatever Component getComponentByRouteKey has stored at tap
     * time, not a value captured when the listener was set.
     */
    private void initViewListener(){
        //相机扫码页面跳转
        homeBinding.llHomeTitle.ivHomeUserScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCheckAndRequestPermissions();
            }
        });

        //待办事项
        homeBinding.llToDoData.llToDoTitle.setOnClickListener(view -> {
           getH5ViewDetail(toDoComponent);
        });

        //安全资讯
        homeBinding.llSecurityData.llSecurityTitle.setOnClickListener(view -> {
            getH5ViewDetail(securityComponent);
        });

        //天气查询
        homeBinding.llWeatherData.getRoot().setOnClickListener(view -> {
            getH5ViewDetail(weatherComponent);
        });
    }

    /**
     * Only the CAMERA_SCAN permission is requested. The scanner opens only when it is granted;
     * both denied callbacks leave the screen unchanged.
     */
    private void showCheckAndRequestPermissions() {
        PermissionUtil.PermissionType[] permissionTypes = new PermissionUtil.PermissionType[]{
                PermissionUtil.PermissionType.CAMERA_SCAN
        };
        PermissionUtil.checkAndRequestPermissions(getActivity(), permissionTypes, R.string.permission_camara_reason, new PermissionUtil.PermissionCallback() {
            @Override
            public void onAllPermissionsGranted() {
                //打开扫一扫页面
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                // The request code must match the one checked in onActivityResult, which reads the
                // scanned text from the codedContent extra.
                startActivityForResult(intent, 2131);
            }

            @Override
            public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {
            }

            @Override
            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedPermissions) {

            }
        });
    }

    /**
     * 安全通知
     * @return
     */
    private List<SecurityDataInfo> initSecurityDataList(){
        // Returns the field itself, so the adapter and later updates share the same list object.
        securityDataInfoList.clear();
        return securityDataInfoList;
    }

    /**
     * Clears first so repeated calls keep exactly three banners. Each banner has an empty file URL
     * and a bundled image resource.
     */
    private void initBannerDataList(){
        bannerDataList.clear();
        HomeBannerInfo firstBanner = new HomeBannerInfo();
        firstBanner.setFileUrl("");
        firstBanner.setLocal(R.mipmap.icon_home_banner1);
        bannerDataList.add(firstBanner);
        HomeBannerInfo secondBanner = new HomeBannerInfo();
        secondBanner.setFileUrl("");
        secondBanner.setLocal(R.mipmap.icon_home_banner2);
        bannerDataList.add(secondBanner);
        HomeBannerInfo thirdBanner = new HomeBannerInfo();
        thirdBanner.setFileUrl("");
        thirdBanner.setLocal(R.mipmap.icon_home_banner3);
        bannerDataList.add(thirdBanner);
    }

    /**
     * The page transformer and page listener are added only when no adapter exists yet, so a later
     * call does not stack a second listener. Both paths end with a fresh adapter built over the
     * rebuilt list.
     */
    private void initImgBannerData(){
        initBannerDataList();
        if (viewPagerBannerAdapter == null){
            //设置Viewpager播放动画
            homeBinding.llHomeImgList.homeVpImgIndex.setPageTransformer(false,new CustPagerTransformer(getActivity()));
            //设置Viewpager页面滑动监听事件
            homeBinding.llHomeImgList.homeVpImgIndex.addOnPageChangeListener(initPageChangeListener());
        }else {
            viewPagerBannerAdapter = null;
        }
        //设定Viewpager的适配器
        initBannerAdapter();
    }

    private void initBannerAdapter(){
        viewPagerBannerAdapter = new PagerBannerAdapter(bannerDataList,getActivity());
        homeBinding.llHomeImgList.homeVpImgIndex.setAdapter(viewPagerBannerAdapter);
    }

    private ViewPager.OnPageChangeListener initPageChangeListener(){
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Maps the selected page onto a banner index. With three banners, page 4 gives 4 %
                // 3 = 1, so the second indicator dot is selected and every other child of the dot
                // row is unselected.
                int currentPosition = i % bannerDataList.size();
                for (int j = 0; j< homeBinding.llHomeImgList.homeLlImgOval.getChildCount() ;j++){
                    ImageView imageOval = (ImageView) homeBinding.llHomeImgList.homeLlImgOval.getChildAt(j);
                    if (j == currentPosition){
                        imageOval.setBackgroundResource(R.drawable.oval_vp_selected);
                    }else {
                        imageOval.setBackgroundResource(R.drawable.oval_vp_un_selected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        return onPageChangeListener;
    }


    /**
     * Data is reloaded on every resume, so coming back from a routed page or the scanner refreshes
     * the to-do list, weather, grids and unread count.
     */
    @Override
    public void onResume() {
        super.onResume();
        //首页数据获取
        getHomeDataByName();
    }

    /**
     * HOME_MORE hands control to the host and dismisses the dialog. A component with a non-empty
     * route URL goes to ComponetRouter, and routeCallBack dismisses the dialog. A null component,
     * a missing route, or an empty URL opens SmsHaveNoneActivity and dismisses the dialog.
     */
    private void getH5ViewDetail(Component component) {
        if (component != null && "HOME_MORE".equals(component.getRouteKey())) {
            //全部展开
            cancelDialog();
            itemClickInterface.toItemDetailListener();
        } else if (component != null && component.getRoute() != null && !StringUtils.isEmpty(component.getRoute().getRouteUrl())) {
            // The app launcher is looked up through ARouter by path on each call and passed to
            // ComponetRouter together with this fragment.
            IAppLauncher appLauncher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
            //跳转到H5子应用
            ComponetRouter.go(this, appLauncher, component, -1, routeCallBack);
        }else {
            goToNotHavePage();
            cancelDialog();
        }
    }

    /**
     * Builds the detail page for one to-do row from a named base component, then fills its route
     * parameters from the tapped item.
     */
    private void getH5WorkflowDetail(ToDoDataInfo toDobean){
        Component item = BaseComponentUtils.initComponentByName("待办事项-详情");
        if (item != null && item.getRoute() != null && !StringUtils.isEmpty(item.getRoute().getRouteUrl())) {
            IAppLauncher appLauncher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
            HashMap<String,Object> params = new HashMap<>();
            // Serialised as JSON into routeParams with the keys processId, processName and taskId;
            // for example, a task named A in process 7 with task id 9 gives those three keys with
            // those values.
            params.put("processId",toDobean.getProcessInstance().getId());
            params.put("processName",toDobean.getTask().getName());
            params.put("taskId",toDobean.getTask().getId());
            item.getRoute().setRouteParams(GsonUtils.buildGson().toJson(params));
            // The page title becomes the process definition name of the tapped item.
            item.getStyle().setText(toDobean.getProcessInstance().getProcessDefinitionName());
            //跳转到H5子应用
            ComponetRouter.go(this, appLauncher, item, -1, routeCallBack);
        }else {
            // No progress dialog is shown on this path; cancelDialog only dismisses a dialog that
            // is showing, so calling it here has no effect when none is.
            goToNotHavePage();
            cancelDialog();
        }
    }

    private void goToNotHavePage() {
        Intent intent = new Intent(getActivity(), SmsHaveNoneActivity.class);
        startActivity(intent);
    }

    /**
     * Checking isShowing lets every result and route callback call this freely, whether or not the
     * dialog was shown.
     */
    private void cancelDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 菜单路由回调
     */
    private final RouteCallBack routeCallBack = new RouteCallBack() {
        // Found and arrival only dismiss the dialog. Lost, interrupt and error also open
        // SmsHaveNoneActivity, so a failed route always ends on that page.
        @Override
        public void onFound(ComponentRoute route) {
            cancelDialog();
        }

        @Override
        public void onLost(ComponentRoute route) {
            goToNotHavePage();
            cancelDialog();
        }

        @Override
        public void onArrival(ComponentRoute route) {
            cancelDialog();
        }

        @Override
        public void onInterrupt(ComponentRoute route) {
            goToNotHavePage();
            cancelDialog();
        }

        @Override
        public void onError(String errorCode, ComponentRoute route) {
            goToNotHavePage();
            cancelDialog();
        }

    };

    /**
     * The duty flag is stored before the DUTY group is requested, because the DUTY branch of
     * getHomeComponentResult reads this stored flag to decide whether to show the duty grid.
     */
    @Override
    public void getCurrentUserResult(boolean isDuty) {
        //存入SP
        OaBaseSpHelper.setCurrentUserDutyData(isDuty);
        //值班
        mPresenter.getHomeComponentResult("DUTY");
    }

    /**
     * Each branch trims the incoming list to its cap with subList, then copies the elements into
     * the field list the adapter holds. For example, ten user-space components keep the first
     * four. Unknown group codes are ignored.
     */
    @Override
    public void getHomeComponentResult(String groupCode, List<Component> listData) {
        switch (groupCode){
            case "USER_SPACE":
                //个人空间
                if (listData.size() > 4){
                    listData = listData.subList(0,4);
                }
                commonUserSpaceList.clear();
                commonUserSpaceList.addAll(listData);
                if (userSpaceAdapter != null){
                    userSpaceAdapter.notifyDataSetChanged();
                }
                break;
            case "FUNC_ENTRY":
                //功能中心
                if (listData.size() > 8){
                    listData = listData.subList(0,8);
                }
                commonFuncEntryList.clear();
                commonFuncEntryList.addAll(listData);
                if (funcEntryAdapter != null){
                    funcEntryAdapter.notifyDataSetChanged();
                }
                break;
            case "DUTY":
                //个人值班
                if (ListEmptyUtil.isEmpty(listData)){
                    // An empty or missing duty list hides the whole duty section.
                    homeBinding.llUserDutyData.getRoot().setVisibility(View.GONE);
                }else {
                    // The grid is filled only when the stored on-duty flag is true and the user
                    // holds the DUTY_MANAGER role; otherwise the section is hidden.
                    if (OaBaseSpHelper.getCurrentUserDutyData() && verifyUserIsDutyManager()){
                        if (listData.size() > 5){
                            listData = listData.subList(0,5);
                        }
                        commonUserDutyList.clear();
                        commonUserDutyList.addAll(listData);
                        initDutyRvDataView();
                        // Copies the weather card's current width and height into new LinearLayout
                        // parameters, so only the margins change.
                        LinearLayout.LayoutParams weatherLayoutParams = new LinearLayout.LayoutParams(homeBinding.llWeatherData.getRoot().getLayoutParams());
                        // setMargins takes pixels, so the weather card is moved up by four pixels.
                        weatherLayoutParams.setMargins(0,-4,0,0);
                        homeBinding.llWeatherData.getRoot().setLayoutParams(weatherLayoutParams);
                        if (userDutyAdapter != null){
                            userDutyAdapter.notifyDataSetChanged();
                        }
                    }else {
                        homeBinding.llUserDutyData.getRoot().setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Returns true as soon as any stored role has the code DUTY_MANAGER. An empty or missing role
     * list gives false.
     */
    private boolean verifyUserIsDutyManager(){
        List<SmsUserRoles> userRolesList = OaBaseSpHelper.getSmsUserInfo().getRoles();
        if (ListEmptyUtil.isEmpty(userRolesList)){
            return false;
        }
        boolean isDutyManager = false;
        for (SmsUserRoles userRoles : userRolesList) {
            if ("DUTY_MANAGER".equals(userRoles.getRoleCode())){
                isDutyManager = true;
                break;
            }
        }
        return isDutyManager;
    }

    /**
     * Shows the total count with a cap: a total of 150 displays 99+ 条, and a total of 42 displays
     * 42条. Only the page of up to four items goes into the list.
     */
    @Override
    public void getHomeToDoListSuccess(BasePageResponse<ToDoDataInfo> response) {
        cancelDialog();
        toDoDataInfoList.clear();
        homeBinding.llToDoData.tvToDoNum.setVisibility(View.VISIBLE);
        if (response.getTotalElements() > 99){
            homeBinding.llToDoData.tvToDoNum.setText("99+ 条");
        }else {
            homeBinding.llToDoData.tvToDoNum.setText(response.getTotalElements() + "条");
        }
        toDoDataInfoList.addAll(response.getContent());
        toDoDataInfoAdapter.notifyDataSetChanged();

        //发布待办数量
        ToDoNumDto event = new ToDoNumDto(response.getTotalElements());
        // Posts the total, not the page size, so subscribers get the full to-do count.
        QDCEventBus.getDefault().post(event);
    }

    @Override
    public void getHomeToDoListFailed(String msg) {
        cancelDialog();
        toDoDataInfoList.clear();
        toDoDataInfoAdapter.notifyDataSetChanged();
        //发布待办数量
        ToDoNumDto event = new ToDoNumDto(0);
        // On failure the list is emptied and a count of 0 is posted, so subscribers never keep a
        // stale count.
        QDCEventBus.getDefault().post(event);
    }

    /**
     * Stores the component for the matching section title; unknown route keys are ignored.
     */
    @Override
    public void getComponentByRouteKey(String routeKey, Component component) {
        switch (routeKey){
            case "TODO_LIST":
                toDoComponent = component;
                break;
            case "SECURITY_NEWS":
                securityComponent = component;
                break;
            case "HOME_WEATHER":
                weatherComponent = component;
                break;
        }
    }

    @Override
    public void getUserComponent(String groupCode, Component component) {

    }

    /**
     * Only the first entry of the list is used. An empty list shows the default icon and
     * placeholder text, and keeps the card's current background.
     */
    @Override
    public void findWeatherByDateSuccess(List<WeatherInfoDto> weatherInfoDtoList) {
        if (ListEmptyUtil.isEmpty(weatherInfoDtoList)){
            homeBinding.llWeatherData.homeIvWeather.setImageResource(WeatherInfoUtils.getWeatherDrawable(""));
            homeBinding.llWeatherData.homeTvWeather.setText("无数据 | -- | -- --");
        }else {
            // The background and icon are both chosen from the abnormal-weather type of the first
            // entry.
            homeBinding.llWeatherData.getRoot().setBackground(ContextCompat.getDrawable(getActivity(),WeatherInfoUtils.getWeatherTitleBg(weatherInfoDtoList.get(0).getAbnWeatherType())));
            homeBinding.llWeatherData.homeIvWeather.setImageResource(WeatherInfoUtils.getWeatherDrawable(weatherInfoDtoList.get(0).getAbnWeatherType()));
            // Each empty field is replaced by 无. For example, name A, empty temperature, direction
            // B and speed C give A | 无 | B C.
            homeBinding.llWeatherData.homeTvWeather.setText((StringUtils.isEmpty(weatherInfoDtoList.get(0).getWeatherName())?"无":weatherInfoDtoList.get(0).getWeatherName()) + " | "
                    + (StringUtils.isEmpty(weatherInfoDtoList.get(0).getTemperature())?"无":weatherInfoDtoList.get(0).getTemperature()) + " | "
                    + (StringUtils.isEmpty(weatherInfoDtoList.get(0).getWindDirection())?"无":weatherInfoDtoList.get(0).getWindDirection()) + " "
                    + ((!StringUtils.isEmpty(weatherInfoDtoList.get(0).getWindSpeed()))?weatherInfoDtoList.get(0).getWindSpeed():"无"));
        }
    }

    /**
     * Only the text is reset; the icon and background stay as they were.
     */
    @Override
    public void findWeatherByDateFailed(String msg) {
        homeBinding.llWeatherData.homeTvWeather.setText("无数据 | -- | -- --");
    }

    @Override
    public void findMsgWithMandatoryUnReadListSuccess(List<MsgDto> listData) {
        // A null or empty list queues nothing.
        if (listData != null && listData.size() > 0){
            MustReadMessageQueueManager.getInstance().addMessages(getActivity(),listData);
        }
    }

    @Override
    public void findMsgWithMandatoryUnReadListFail(String msg) {

    }

    /**
     * Goes only to the user-space adapter, and only once initUserSpaceAdapter has created it.
     */
    @Override
    public void getMsgUnReadCountSuccess(int count) {
        if (userSpaceAdapter != null){
            userSpaceAdapter.setUnReadMsgCout(count);
        }
    }

    @Override
    public void getMsgUnReadCountFailed(String content) {

    }

    /**
     * Acts only on RESULT_OK for the scanner request code with a non-empty codedContent extra;
     * CodeScanUtils then picks the page to open from the scanned text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2131) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (!StringUtils.isEmpty(content)){
                        CodeScanUtils.goToDiffPageByCode(content, getActivity());
                    }
                }
            }
        }
    }

    /**
     * Builds a hybrid Component on the fly: the route path is /web/common, the group path is
     * /web/manager, the group is WORK_RELOAD_STR, and the title is used as route name, style text
     * and component name.
     */
    private void goBottomComponent(String content,String routeUrl) {
        Component component = new Component();
        ComponentRoute componentRoute = new ComponentRoute();
        // The route parameters are an empty map serialised to JSON.
        componentRoute.setRouteParams(GsonUtils.formateMapToJson(new HashMap<>()));
        componentRoute.setRoutePath("/web/common");
        componentRoute.setRouteUrl(routeUrl);
        // The route type is stored as the enum's name string.
        componentRoute.setRouteType(RouteType.HYBRID.name());
        componentRoute.setRouteGroup(OaBaseConfig.WORK_RELOAD_STR);
        componentRoute.setRouteName(content);
        component.setRoute(componentRoute);
        ComponentStyle componentStyle = new ComponentStyle();
        componentStyle.setText(content);
        component.setStyle(componentStyle);
        component.setGroup(OaBaseConfig.WORK_RELOAD_STR);
        component.setGroupPath("/web/manager");
        component.setName(content);
        // The same checks apply as for grid items, so an empty routeUrl opens SmsHaveNoneActivity.
        getH5ViewDetail(component);
    }

}
