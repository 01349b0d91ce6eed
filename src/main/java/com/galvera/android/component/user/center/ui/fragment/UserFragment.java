/*
 * Shows the signed-in user's "mine" page: header with name, department, position and avatar, a
 * list of common components, and entries for account security, settings, about, scan and logout.
 * onCreateView inflates the binding and then fills it from the locally stored user record, while
 * the presenter is asked for component lists and later calls back into the UserContract.View
 * methods below. Taps on the detail row or a list component go through getH5ViewDetail, which
 * routes via ComponetRouter and falls back to SmsHaveNoneActivity when no route is usable. The
 * detail tap sets loadUserInfo, so the next onResume refetches the user detail and may refresh the
 * avatar.
 */
package com.galvera.android.component.user.center.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.base.utils.QDCImageLoader;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.UserDetailDeptDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.base.utils.BaseUserHeadUtils;
import com.galvera.android.component.sms.base.utils.CodeScanUtils;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterProvider;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.adapter.UserDataInfoAdapter;
import com.galvera.android.component.user.center.contract.UserContract;
import com.galvera.android.component.user.center.databinding.FragmentUserBinding;
import com.galvera.android.component.user.center.presenter.UserPresenter;
import com.galvera.android.component.user.center.ui.activity.AboutAppActivity;
import com.galvera.android.component.user.center.ui.activity.AccountSecurityActivity;
import com.galvera.android.component.user.center.ui.activity.AppSettingActivity;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

@Route(path = UserCenterRC.UserFragment)
@CreatePresenter(UserPresenter.class)
public class UserFragment extends BaseFragment<UserContract.Presenter> implements UserContract.View {
    private FragmentUserBinding userBinding;
    private QDCDialog progressDialog;
    /**
     * Cleared and refilled on each non-empty component result, and handed to the adapter built in
     * initUserDataAdapter.
     */
    private final List<Component> commonDataList = new ArrayList<>(); //公共数据
    /**
     * Stays null until the presenter answers the MINE_USER_DETAIL query, so an earlier tap on the
     * detail row lands on the not-found page.
     */
    private Component userDetailComponent = null;//用户详情信息
    /**
     * Set by the detail-row tap and cleared when the detail request succeeds or fails, so onResume
     * refetches once after returning from the detail page.
     */
    private boolean loadUserInfo = false;
    private SmsCurrentUserDto userInfoDto;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first because every init method below reads userBinding.
        userBinding = FragmentUserBinding.inflate(inflater, container, false);
        // Fires both presenter queries before listeners exist; the progress dialog they may use
        // later is only created in initViewListener.
        initUserInfoDetail();
        initViewListener();
        initUserDataRv();
        getUserHeadIfSet();
        return userBinding.getRoot();
    }

    private void getUserHeadIfSet() {
        // An empty id falls back to the bundled sex-based icon; otherwise the two URL views are
        // shown and the icon views hidden.
        String userHeadId = BaseUserHeadUtils.getUserHeadId();
        if (StringUtils.isEmpty(userHeadId)) {
            initUserImgHead();
        } else {
            userBinding.userLlUserInfoName.flUserHeadUrl.setVisibility(View.VISIBLE);
            userBinding.userLlUserInfoName.ivUserHeadUrl.setVisibility(View.VISIBLE);
            userBinding.userLlUserInfoName.flUserHead.setVisibility(View.GONE);
            userBinding.userLlUserInfoName.ivUserHead.setVisibility(View.GONE);
            // For id "abc" the request is USER_HEAD_DOWNLOAD_URL + "?userFileId=abc&source=sms",
            // and the stored cookie is sent as a Cookie header so the download carries the
            // session.
            GlideUrl headerGlide = new GlideUrl(BaseHttpConfig.USER_HEAD_DOWNLOAD_URL
                    + "?userFileId=" + userHeadId
                    + "&source=sms",
                    new LazyHeaders.Builder().addHeader("Cookie", OaBaseSpHelper.getUserCookie()).build());
            QDCImageLoader.loadCircleImage(headerGlide, userBinding.userLlUserInfoName.ivUserHeadUrl);
        }
    }

    private void initUserImgHead() {
        userBinding.userLlUserInfoName.flUserHeadUrl.setVisibility(View.GONE);
        userBinding.userLlUserInfoName.ivUserHeadUrl.setVisibility(View.GONE);
        userBinding.userLlUserInfoName.flUserHead.setVisibility(View.VISIBLE);
        userBinding.userLlUserInfoName.ivUserHead.setVisibility(View.VISIBLE);
        // An empty sex gives the default icon, "女" the female icon, and any other non-empty value
        // the male icon.
        if (StringUtils.isEmpty(OaBaseSpHelper.getUserSex())) {
            userBinding.userLlUserInfoName.ivUserHead.setImageResource(R.mipmap.icon_user_info_default);
        } else {
            if (OaBaseSpHelper.getUserSex().equals("女")) {
                userBinding.userLlUserInfoName.ivUserHead.setImageResource(R.mipmap.icon_user_info_female);
            } else {
                userBinding.userLlUserInfoName.ivUserHead.setImageResource(R.mipmap.icon_user_info_male);
            }
        }
    }

    //用户信息详情（头像，账号、所属部门、职称）
    private void initUserInfoDetail() {
        // Results come back through getUserComponentResult and getUserComponent further down.
        mPresenter.getUserComponentResult();//查询所有的公共组件
        mPresenter.getUserComponent("MINE_USER_DETAIL");//查询用户详情信息的组件id
        userBinding.userLlUserTitle.ivHomeUserHead.setVisibility(View.GONE);
        //用户信息
        userInfoDto = OaBaseSpHelper.getSmsUserInfo();
        if (!StringUtils.isEmpty(userInfoDto.getCnName())) {
            userBinding.userLlUserInfoName.tvUserName.setText(userInfoDto.getCnName());
        } else {
            if (!StringUtils.isEmpty(userInfoDto.getUsername())) {
                userBinding.userLlUserInfoName.tvUserName.setText(userInfoDto.getUsername());
            } else {
                userBinding.userLlUserInfoName.tvUserName.setText("用户名为空");
            }
        }
        List<UserDetailDeptDto> deptPathDtoList = userInfoDto.getDeptPathDtoList();
        // A null list leaves the department label as the layout defines it.
        if (deptPathDtoList != null) {
            int size = deptPathDtoList.size();
            // With two or more entries only the last two are used: for [A, B, C] the label reads
            // "B-C"; if one of the two names is empty only the other is shown, and if both are
            // empty the label is left unchanged.
            if (size >= 2) {
                UserDetailDeptDto departRspDtoText = deptPathDtoList.get(size - 1);
                UserDetailDeptDto departRspDtoTextText = deptPathDtoList.get(size - 2);
                String departRspDtoTextStr = "";
                String departRspDtoTextTextStr = "";
                if (departRspDtoText != null) {
                    departRspDtoTextStr = departRspDtoText.getDeptName();
                }
                if (departRspDtoTextText != null) {
                    departRspDtoTextTextStr = departRspDtoTextText.getDeptName();
                }
                if (!StringUtils.isEmpty(departRspDtoTextStr) && !StringUtils.isEmpty(departRspDtoTextTextStr)) {
                    String partString = departRspDtoTextTextStr + "-" + departRspDtoTextStr;
                    userBinding.userLlUserInfoName.tvUserDeptplayname.setVisibility(View.VISIBLE);
                    userBinding.userLlUserInfoName.tvUserDeptplayname.setText(partString);
                } else if (!StringUtils.isEmpty(departRspDtoTextStr)) {
                    userBinding.userLlUserInfoName.tvUserDeptplayname.setVisibility(View.VISIBLE);
                    userBinding.userLlUserInfoName.tvUserDeptplayname.setText(departRspDtoTextStr);
                } else if (!StringUtils.isEmpty(departRspDtoTextTextStr)) {
                    userBinding.userLlUserInfoName.tvUserDeptplayname.setVisibility(View.VISIBLE);
                    userBinding.userLlUserInfoName.tvUserDeptplayname.setText(departRspDtoTextTextStr);
                }
            } else if (deptPathDtoList.size() == 1) {
                UserDetailDeptDto departRspDto_text = deptPathDtoList.get(0);
                if (departRspDto_text != null) {
                    String departRspDtoTextStr = departRspDto_text.getDeptName();
                    if (!StringUtils.isEmpty(departRspDtoTextStr)) {
                        userBinding.userLlUserInfoName.tvUserDeptplayname.setVisibility(View.VISIBLE);
                        userBinding.userLlUserInfoName.tvUserDeptplayname.setText(departRspDtoTextStr);
                    } else {
                        userBinding.userLlUserInfoName.tvUserDeptplayname.setVisibility(View.GONE);
                    }
                } else {
                    userBinding.userLlUserInfoName.tvUserDeptplayname.setVisibility(View.GONE);
                }
            } else {
                userBinding.userLlUserInfoName.tvUserDeptplayname.setVisibility(View.GONE);
            }
        }

        if (userInfoDto.getUserExtraInfoDto() != null
                && !StringUtils.isEmpty(userInfoDto.getUserExtraInfoDto().getPositionCn())) {
            userBinding.userLlUserInfoName.tvUserDutyLeft.setText(userInfoDto.getUserExtraInfoDto().getPositionCn());
            // INVISIBLE keeps the left copy's space in the layout while only tvUserDuty is seen.
            userBinding.userLlUserInfoName.tvUserDutyLeft.setVisibility(View.INVISIBLE);
            userBinding.userLlUserInfoName.tvUserDuty.setVisibility(View.VISIBLE);
            userBinding.userLlUserInfoName.tvUserDuty.setText(userInfoDto.getUserExtraInfoDto().getPositionCn());
        } else {
            userBinding.userLlUserInfoName.tvUserDutyLeft.setVisibility(View.GONE);
            userBinding.userLlUserInfoName.tvUserDuty.setVisibility(View.GONE);
        }
        //个人信息
        userBinding.userLlUserInfoDetail.userTvAppVersion.setText(String.format("版本%s", PackageUtils.getVersionName(getActivity())));
    }


    private void initViewListener() {
        // Built here and reused by the logout flow, the component list clicks and cancelDialog.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "请稍候", true);
        //退出登录
        userBinding.userLlUserInfoDetail.userLlInfoLogout.setOnClickListener(view -> {
            new QDCDialog.MessageDialogBuilder(getActivity())
                    .setTitle("确定要退出吗？")
                    .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                    .addAction("退出", 0, (dialog, index) -> {
                        dialog.dismiss();
                        progressDialog.show();
                        mPresenter.logout();
                    }).create(R.style.QDC_Dialog).show();
        });

        //跳转详情
        userBinding.userLlUserInfoName.llUserMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadUserInfo = true;
                // A null flag skips the rewrite; for external users the stored component's route
                // URL is overwritten in place, so it stays rewritten for later taps.
                Boolean external = OaBaseSpHelper.getSmsUserInfo().isExternal();
                if (external != null) {
                    if (external && userDetailComponent != null && userDetailComponent.getRoute() != null) {
                        userDetailComponent.getRoute().setRouteUrl("/index.html#/mine-detail");
                    }
                }
                // Unlike list clicks, no progress dialog is shown here; cancelDialog only
                // dismisses when it is showing.
                getH5ViewDetail(userDetailComponent);
            }
        });
        //账号安全
        userBinding.userLlUserInfoDetail.userLlInfoAccounting.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
            startActivity(intent);
        });

        //通用设置
        userBinding.userLlUserInfoDetail.userLlInfoSetting.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AppSettingActivity.class);
            startActivity(intent);
        });

        //关于我们
        userBinding.userLlUserInfoDetail.userLlInfoAboutApp.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AboutAppActivity.class);
            startActivity(intent);
        });
        //首页主页扫一扫
        userBinding.userLlUserTitle.ivHomeUserScan.setOnClickListener(view -> showCheckAndRequestPermissions());
    }

    private void showCheckAndRequestPermissions() {
        // Only the denied callbacks do nothing; on grant the scanner opens without full-screen
        // scanning.
        PermissionUtil.checkAndRequestPermissions(getActivity(), new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.CAMERA_SCAN}, R.string.permission_camara_reason, new PermissionUtil.PermissionCallback() {
            @Override
            public void onAllPermissionsGranted() {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                // The same request code is matched in onActivityResult to pick up the scan result.
                startActivityForResult(intent, 2131);
            }

            @Override
            public void onPermissionsDenied(List<PermissionUtil.PermissionType> list) {

            }

            @Override
            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> list) {

            }
        });
    }

    //用户公共数据信息
    private void initUserDataRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userBinding.userLlUserInfoDetail.userRvData.setLayoutManager(linearLayoutManager);
        // Vertical list whose size does not depend on its contents, with nested scrolling enabled.
        userBinding.userLlUserInfoDetail.userRvData.setHasFixedSize(true);
        userBinding.userLlUserInfoDetail.userRvData.setNestedScrollingEnabled(true);
    }

    private void initUserDataAdapter() {
        // A fresh adapter is built on each call, replacing any earlier one on the RecyclerView.
        UserDataInfoAdapter userDataInfoAdapter = new UserDataInfoAdapter(getActivity(), commonDataList);
        userBinding.userLlUserInfoDetail.userRvData.setAdapter(userDataInfoAdapter);
        //监听事件
        userDataInfoAdapter.setOnClickListener((position, component) -> {
            // The dialog is dismissed by one of the route callbacks or by the early-return branch
            // in getH5ViewDetail.
            progressDialog.show();
            getH5ViewDetail(component);
        });
    }


    //根据组件类别信息跳转H5界面
    private void getH5ViewDetail(Component component) {
        // A missing component, route or route URL shows the not-found page straight away without
        // asking the router.
        if (component == null || component.getRoute() == null || StringUtils.isEmpty(component.getRoute().getRouteUrl())){
            goToNotHavePage();
            cancelDialog();
            return;
        }
        // The launcher is looked up by ARouter path and passed to ComponetRouter along with this
        // fragment and a -1 argument.
        final IAppLauncher aggregationLauncher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
        ComponetRouter.go(this, aggregationLauncher, component, -1, new RouteCallBack() {
            @Override
            public void onFound(ComponentRoute componentRoute) {
                // Found and arrival only dismiss the dialog; lost, interrupt and error also open
                // the not-found page.
                cancelDialog();
            }

            @Override
            public void onLost(ComponentRoute componentRoute) {
                goToNotHavePage();
                cancelDialog();
            }

            @Override
            public void onArrival(ComponentRoute componentRoute) {
                cancelDialog();
            }

            @Override
            public void onInterrupt(ComponentRoute componentRoute) {
                goToNotHavePage();
                cancelDialog();
            }

            @Override
            public void onError(String s, ComponentRoute componentRoute) {
                goToNotHavePage();
                cancelDialog();
            }
        });
    }

    private void goToNotHavePage() {
        startActivity(new Intent(getActivity(), SmsHaveNoneActivity.class));
    }

    public static UserFragment newInstance() {
        return new UserFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for the scan request code that carries a non-empty
        // "codedContent" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2131) {
                if (data != null) {
                    String code = data.getStringExtra("codedContent");
                    if (!StringUtils.isEmpty(code)) {
                        CodeScanUtils.goToDiffPageByCode(code, getActivity());
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs only while loadUserInfo is set and a username is stored; exceptions are printed
            // and not rethrown.
            if (mPresenter != null && loadUserInfo) {
                SmsCurrentUserDto smsUserInfo = OaBaseSpHelper.getSmsUserInfo();
                if (smsUserInfo != null) {
                    String username = smsUserInfo.getUsername();
                    if (!StringUtils.isEmpty(username)) {
                        mPresenter.getUserDetailInfo(username);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserDetailInfoSuccess(UserInfoDetailDto data) {
        try {
            // Cleared first so a later onResume does not refetch again.
            loadUserInfo = false;
            if (data != null) {
                SmsCurrentUserDto smsUserInfo = OaBaseSpHelper.getSmsUserInfo();
                // Only a non-empty avatar id is saved back to the stored user record, after which
                // the header is redrawn and 1 is posted on the "user_info_detail" bus channel.
                if (!StringUtils.isEmpty(data.getAvatarId())) {
                    smsUserInfo.setUserAvatar(data.getAvatarId());
                    OaBaseSpHelper.setSmsUserInfo(smsUserInfo);
                    getUserHeadIfSet();
                    LiveDataBus.get().with("user_info_detail").postData(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserDetailInfoFailed(String message) {
        loadUserInfo = false;
    }

    @Override
    public void getUserComponentResult(List<Component> componentList) {
        // An empty result hides the divider and keeps whatever list data is already present.
        if (ListEmptyUtil.isEmpty(componentList)) {
            userBinding.userLlUserInfoDetail.userViewDivide.setVisibility(View.GONE);
        } else {
            commonDataList.clear();
            commonDataList.addAll(componentList);
            initUserDataAdapter();
        }
    }

    @Override
    public void getUserComponent(String componentType, Component component) {
        // Only the MINE_USER_DETAIL type requested in initUserInfoDetail is kept.
        if ("MINE_USER_DETAIL".equals(componentType)) {
            userDetailComponent = component;
        }
    }

    @Override
    public void logoutSuccess() {
        cancelDialog();
        ToastUtils.showToast("注销成功");
        // Logout is completed through a new UserCenterProvider bound to the current activity.
        UserCenterProvider userCenterProvider = new UserCenterProvider();
        userCenterProvider.init(getActivity());
        userCenterProvider.doLoginOut(false);
    }

    @Override
    public void logoutFailed(String s) {
        ToastUtils.showToast(s);
        cancelDialog();
    }

    private void cancelDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
