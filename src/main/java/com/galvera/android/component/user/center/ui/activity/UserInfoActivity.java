/*
 * Shows a summary card for the current user, built from the OaBaseSpHelper cache: name, duty,
 * company, department, phone, email, and a head icon picked by gender. The back icon closes the
 * page, and the more-info row opens UserDetailActivity. A QR-scan path goes from the permission
 * check to CaptureActivity under request code 2131, and onActivityResult passes any non-empty
 * scanned text to CodeScanUtils. The scan icon is hidden in setUserInfoData. Permission results
 * are relayed to PermissionUtil so that its callback can run.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.utils.CodeScanUtils;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;
import com.galvera.android.component.user.center.databinding.ActivityUserInfoBinding;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

@Route(path = UserCenterRC.UserInfoActivity)
public class UserInfoActivity extends BaseSmsActivity{

    /*布局控件*/

    private ActivityUserInfoBinding userInfoBinding;//我的详情

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate sets the content first, then fills the card, then picks the head icon, and
        // finally wires the clicks.
        super.onCreate(savedInstanceState);
        //初始化
        userInfoBinding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(userInfoBinding.getRoot());

        setUserInfoData();
        initUserImgHead();
        setUserMoreInfoData();
        initViewClickListener();
    }

    /**
     * 根据不同性别显示不同的头像
     */
    private void initUserImgHead() {
        // Only an exact match with "女" gives the female icon. Every other value gets the male
        // icon.
        String sex = OaBaseSpHelper.getUserSex();
        if (sex.equals("女"))
            userInfoBinding.userLlUserInfoName.ivUserHead.setImageResource(R.mipmap.icon_user_info_female);
        else
            userInfoBinding.userLlUserInfoName.ivUserHead.setImageResource(R.mipmap.icon_user_info_male);
    }

    /**
     * 更新布局数据
     */
    private void setUserInfoData() {
        // The left title icon is set to a back arrow, and initViewClickListener makes it finish
        // the page.
        userInfoBinding.userLlUserTitle.ivHomeUserHead.setImageResource(R.mipmap.icon_user_back);
        //获取用户信息的缓存
        SmsCurrentUserDto userInfo = OaBaseSpHelper.getSmsUserInfo();
        //设置姓名
        if (!StringUtils.isEmpty(userInfo.getCnName())) {
            userInfoBinding.userLlUserInfoName.tvUserName.setText(userInfo.getCnName());
        } else {
            if (!StringUtils.isEmpty(userInfo.getUsername())) {
                userInfoBinding.userLlUserInfoName.tvUserName.setText(userInfo.getUsername());
            } else {
                userInfoBinding.userLlUserInfoName.tvUserName.setText("-");
            }
        }
         //设置职务
        userInfoBinding.userLlUserInfoName.tvUserDuty.setText(StringUtils.isEmpty(userInfo.getPostName()) ? "无" : userInfo.getPostName());

        //设置单位
        userInfoBinding.userLlUserInfoDetailInfo.tvUserCompany.setText(StringUtils.isEmpty(userInfo.getBelongOrg()) ? "-" : userInfo.getBelongOrg());
        //设置部门
        userInfoBinding.userLlUserInfoDetailInfo.tvUserDepartmentTitle.setText(StringUtils.isEmpty(userInfo.getDeptName()) ? "-" : userInfo.getDeptName());
        //设置职务
        userInfoBinding.userLlUserInfoDetailInfo.tvUserDutyTitle.setText(StringUtils.isEmpty(userInfo.getPostName()) ? "-" : userInfo.getPostName());
        //设置电话
        userInfoBinding.userLlUserInfoDetailInfo.tvUserPhone.setText(StringUtils.isEmpty(userInfo.getMobile()) ? "-" : userInfo.getMobile());
        //设置邮箱
        userInfoBinding.userLlUserInfoDetailInfo.tvUserMail.setText(StringUtils.isEmpty(userInfo.getEmail()) ? "-" : userInfo.getEmail());

        // The scan icon is hidden. The listener attached next starts the camera-permission flow
        // only while the icon is visible.
        userInfoBinding.userLlUserTitle.ivHomeUserScan.setVisibility(View.GONE);//扫一扫功能


        userInfoBinding.userLlUserTitle.ivHomeUserScan.setOnClickListener(v -> showCheckAndRequestPermissions());
    }

    //权限申请提示
    private void showCheckAndRequestPermissions() {
        // Asks only for the camera-scan permission, with a reason string. The scanner opens only
        // once all permissions are granted, and both denied callbacks do nothing.
        PermissionUtil.checkAndRequestPermissions(UserInfoActivity.this,
                new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.CAMERA_SCAN},
                R.string.permission_camara_reason,
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onAllPermissionsGranted() {
                        Intent intent = new Intent(UserInfoActivity.this, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        // The scanner is configured for a non-full-screen scan, and the config is
                        // passed under the "zxingConfig" extra.
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        // This request code must match the check in onActivityResult, or the scan
                        // result is ignored.
                        startActivityForResult(intent, 2131);
                    }

                    @Override
                    public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedPermissions) {

                    }

                    @Override
                    public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> deniedPermissions) {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base handling runs first, then the result is passed to PermissionUtil, which decides
        // which of the callbacks above runs.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void setUserMoreInfoData() {
    }

    /**
     * 点击事件集合
     */
    private void initViewClickListener() {
        userInfoBinding.userLlUserTitle.ivHomeUserHead.setOnClickListener(v -> finish());
        userInfoBinding.userLlUserInfoDetailInfo.llMoreInfo.setOnClickListener(v -> {
            startActivity(new Intent(this, UserDetailActivity.class));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner request is handled. Results from any other
        // request are ignored.
        if (resultCode == RESULT_OK && requestCode == 2131) {
            if (data != null) {
                // The scanned text is read from the "codedContent" extra. An empty result is
                // dropped, and any other text is passed to CodeScanUtils.
                String content = data.getStringExtra("codedContent");
                //二维码扫一扫分发
                if (!StringUtils.isEmpty(content)) {
                    CodeScanUtils.goToDiffPageByCode(content, this);
                }
            }
        }
    }
}
