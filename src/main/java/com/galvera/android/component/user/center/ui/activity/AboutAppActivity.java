/*
 * About screen that shows the app icon, name and version, opens the privacy and legal pages in
 * AssetsWebActivity, and runs a manual update check. The update flow starts when the update row is
 * tapped. That builds a parameter map and calls mPresenter.getVersionInfo, and the presenter
 * answers through getVersionInfoSuccess or getVersionInfoError. When the server version is newer,
 * requestPermission asks for storage read and write access, and only after both are granted does
 * showDialogFragment open the update dialog. The logout callbacks from the contract show a toast,
 * and a successful logout also signs the user out through UserCenterProvider.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.PackageUtils;
import com.galvera.android.base.utils.QDCStringUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.ui.activity.AssetsWebActivity;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.base.ui.custom.BottomCusDialog;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.UserCenterProvider;
import com.galvera.android.component.user.center.bean.UpdateInfoDto;
import com.galvera.android.component.user.center.contract.UpdateContract;
import com.galvera.android.component.user.center.databinding.ActivityAboutAppBinding;
import com.galvera.android.component.user.center.presenter.UpdatePresenter;
import com.galvera.android.component.user.center.rational.FileReadRationale;
import com.galvera.android.component.user.center.utils.AppVersion;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.component.user.center.utils.UserHttpConfig;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.qdcpermission.KyPerms;
import com.galvera.mobile.qdcpermission.KyPermsActionListener;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateDialogFragment;
import com.vector.update_app.utils.AppUpdateUtils;
import com.vector.update_app.utils.UpdateApkHttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关于
 */
@CreatePresenter(UpdatePresenter.class)
public class AboutAppActivity extends BaseSmsActivity<UpdateContract.Presenter> implements UpdateContract.View {

    /**
     * Set in onCreate before any init method runs. Every view is reached through it, so no view
     * code may run before onCreate.
     */
    private ActivityAboutAppBinding activityAboutAppBinding;

    private String downloadUrl = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initTitleInfo, initView and
        // initListener, because each of them dereferences it.
        activityAboutAppBinding = ActivityAboutAppBinding.inflate(getLayoutInflater());
        setContentView(activityAboutAppBinding.getRoot());

        initTitleInfo();
        initView();
        initListener();
    }

    private void initTitleInfo() {
        activityAboutAppBinding.tvAboutTitle.setText("关于应用");
    }

    @Override
    public void initView() {
        activityAboutAppBinding.ivAboutAppIcon.setImageDrawable(PackageUtils.getAppIcon(this));
        activityAboutAppBinding.tvAboutAppName.setText(PackageUtils.getAppName(this));
    }


    private void initListener() {
        activityAboutAppBinding.ivAboutTitleBack.setOnClickListener(view -> finish());

        // For example, a version name of 2.3.1 is shown as "版本2.3.1".
        activityAboutAppBinding.tvAboutAppVersion.setText(String.format("版本%s", PackageUtils.getVersionName(this)));
        activityAboutAppBinding.llUpdateApp.setOnClickListener(view -> {
            // The analytics event is sent only when AppVersion.highVersion() is true. The update
            // check below runs either way.
            if(AppVersion.highVersion()){
                //判断高版本
                QDCAnalyseManager.onFrequencyEventTrigger("手动检查新版本",
                        "event_xtbz_user_update");
            }

            // The map always carries appCode. A capacity of 0 is fine because the HashMap grows as
            // entries are put.
            Map<String, String> map = new HashMap<>(0);
            map.put("appCode", UserCenterConfig.AppUpdateKey);

            // 升级
            String versionName = PackageUtils.getVersionName(this);
            // 灰度升级 传入部门、工号与当前版本
            SmsCurrentUserDto currentUser = OaBaseSpHelper.getSmsUserInfo();
            // Gray-release parameters are added only when stored user info exists and both the
            // department name and the work number are non-empty. Otherwise the request carries
            // appCode alone.
            if (currentUser != null
                    && !StringUtils.isEmpty(currentUser.getDeptName())
                    && !StringUtils.isEmpty(currentUser.getWorkNo())) {
                map.putAll(AppUpdateUtils.getGrayDeployParams(currentUser.getDeptName(), currentUser.getWorkNo(),
                        versionName, getApplication()));
            }

            // The result comes back asynchronously through getVersionInfoSuccess or
            // getVersionInfoError.
            mPresenter.getVersionInfo(map);
        });

        activityAboutAppBinding.llAboutApp.setOnClickListener(view -> goToNotHavePage());

        activityAboutAppBinding.llServiceLaw.setOnClickListener(view -> goToNotHavePage());

        //隐私政策 弹窗
        activityAboutAppBinding.llPrivacyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bottom sheet is created with two empty strings. Its three callbacks decide
                // what happens next.
                BottomCusDialog bottomDialog = BottomCusDialog.newInstance("", "");
                bottomDialog.setItemClickerListener(new BottomCusDialog.OnItemClickerListener() {
                    @Override
                    public void readAgreeMent() {
                        Intent intent = new Intent(getContext(), AssetsWebActivity.class);
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("url", "https://www.policy-host.example/sms/privacy/policy/#/privacy-policy");
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void cancelAgreeMent() {
                        // The privacy flag is cleared only if the user confirms in this second
                        // dialog. As the message says, the withdrawal takes effect at the next
                        // launch, not now.
                        QDCDialogUtils.showMessageDialogNegativePositive(
                                AboutAppActivity.this,
                                "您需同意隐私政策方可使用本软件中的产品和服务，若坚持撤销同意，将在下次启动后生效。",
                                new QDCDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QDCDialog dialog, int which) {
                                        UserCenterSPHelper.setPrivacyPolicy(false);
                                        dialog.dismiss();
                                    }
                                }
                        );
                    }

                    // Closing the sheet this way changes nothing.
                    @Override
                    public void cancel() {
                    }
                });
                // The sheet is shown with an empty fragment tag.
                bottomDialog.show(getSupportFragmentManager(), "");

            }
        });

        // 个人信息收集清单
        activityAboutAppBinding.llPrivacyUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each privacy row uses the same pattern: open AssetsWebActivity with a "title"
                // extra and a "url" extra naming the policy section.
                Intent intent = new Intent(getContext(), AssetsWebActivity.class);
                intent.putExtra("title", "个人信息收集清单");
                intent.putExtra("url", "https://www.policy-host.example/sms/privacy/policy/#/personal-info-collection");
                getContext().startActivity(intent);
            }
        });

        // 应用权限
        activityAboutAppBinding.llPrivacyPermissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AssetsWebActivity.class);
                intent.putExtra("title", "应用权限说明");
                intent.putExtra("url", "https://www.policy-host.example/sms/privacy/policy/#/app-permission");
                getContext().startActivity(intent);
            }
        });

        // 第三方信息数据共享
        activityAboutAppBinding.llPrivacyUserOthersdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AssetsWebActivity.class);
                intent.putExtra("title", "第三方信息数据共享");
                intent.putExtra("url", "https://www.policy-host.example/sms/privacy/policy/#/info-data-sharing");
                getContext().startActivity(intent);
            }
        });

        // 投诉渠道
        activityAboutAppBinding.llPrivacyUserComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AssetsWebActivity.class);
                intent.putExtra("title", "投诉渠道");
                intent.putExtra("url", "https://www.policy-host.example/sms/privacy/policy/#/complaint-channel");
                getContext().startActivity(intent);
            }
        });

        // icp 备案查询
        activityAboutAppBinding.llBeianLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row opens the public ICP filing lookup site in the same web activity.
                Intent intent = new Intent(getContext(), AssetsWebActivity.class);
                intent.putExtra("title", "ICP备案查询");
                intent.putExtra("url", "https://beiancx.miit.gov.cn/");
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void getVersionInfoSuccess(UpdateInfoDto successBean) {
        // A null response is ignored without any toast.
        if (successBean != null) {
            //version 为线上最新版本
            String version = successBean.getVersion();
            //版本名称
            String clientVersion = PackageUtils.getVersionName(this);
            // A negative result means the installed version is older. For example, client 2.3.1
            // against server 2.4.0 goes on to the permission request, while an equal or newer
            // client only gets the "already latest" toast.
            int result = QDCStringUtils.compareVersion(clientVersion, version);
            if (result < 0) {//「clientVersion」小于「version」
                requestPermission(successBean);
            } else {
                ToastUtils.showToast("当前已是最新版本");
            }
        }
    }

    @Override
    public void getVersionInfoError(String errorMessage) {
        // A failed check shows the same "already latest" toast as a real up-to-date result, so the
        // user cannot tell the two apart.
        ToastUtils.showToast("当前已是最新版本");
    }

    @Override
    public void logoutFailed(String s) {
        // Shows the failure text exactly as the presenter passes it.
        ToastUtils.showToast(s);
    }

    @Override
    public void logoutSuccess() {
        ToastUtils.showToast("清理成功,请重新登录");
        // A new provider is created and bound to this activity before doLoginOut is called on it.
        UserCenterProvider userCenterProvider = new UserCenterProvider();
        userCenterProvider.init(this);
        userCenterProvider.doLoginOut(false);
    }

    /**
     * Returns without showing anything when the activity is null or finishing. This matters
     * because the permission callback that calls this method can arrive after the user has left
     * the screen.
     */
    private static void showDialogFragment(AppCompatActivity context, UpdateInfoDto beanResponse) {
        if (context == null || context.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        UpdateAppBean updateAppBean = new UpdateAppBean();
        // The APK is downloaded into the app's cache path using UpdateApkHttpUtil. The update flag
        // is set to "Yes" so the dialog offers the update.
        updateAppBean.setTargetPath(FileUtils.getGalveraCachePath());
        updateAppBean.setHttpManager(new UpdateApkHttpUtil());
        updateAppBean.setUpdate("Yes");
        updateAppBean.setNewVersion(beanResponse.getVersion());
        // An address containing "http" is used as is. Any other address is treated as relative.
        // For example, "files/app.apk" becomes BASE_MANAGER_URL + APP_DOWNLOAD_URL +
        // "files/app.apk".
        if (beanResponse.getDownloadAddress().contains("http")) {
            updateAppBean.setApkFileUrl(beanResponse.getDownloadAddress());
        } else {
            updateAppBean.setApkFileUrl(UserCenterConfig.BASE_MANAGER_URL + UserHttpConfig.APP_DOWNLOAD_URL + beanResponse.getDownloadAddress());
        }
        updateAppBean.setUpdateLog(beanResponse.getUpdateContent());
        // The server's force-update flag becomes the dialog's constraint setting.
        updateAppBean.setConstraint(beanResponse.isForceUpdate());
        // The update dialog fragment reads its values from this bundle under the keys
        // "update_dialog_values" and "theme_color".
        bundle.putSerializable("update_dialog_values", updateAppBean);
        // Stores the color resource id, not a resolved color value.
        bundle.putInt("theme_color", R.color.product_color);
        UpdateDialogFragment updateDialog = UpdateDialogFragment.newInstance(bundle);
        updateDialog.show(context.getSupportFragmentManager(), "dialog");
    }

    private void requestPermission(UpdateInfoDto response) {
        // Asks for read and write external storage together. FileReadRationale explains the
        // request when the permission library shows a rationale. On grant the update dialog opens,
        // and on denial a toast explains that the update cannot proceed. Nothing happens until
        // start() is called.
        KyPerms.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new FileReadRationale())
                .onActionGranted(new KyPermsActionListener<List<String>>() {
                    @Override
                    public void onGrantOrDenyAction(List<String> permissions) {
                        // Uses the response captured from getVersionInfoSuccess, so the dialog
                        // shows the version that was just checked.
                        showDialogFragment(AboutAppActivity.this, response);
                    }
                })
                .onActionDenied(new KyPermsActionListener<List<String>>() {
                    @Override
                    public void onGrantOrDenyAction(List<String> permissions) {
                        ToastUtils.showToast("您未开启文件存储权限，无法进行版本更新");
                    }
                })
                .start();
    }

    /**
     * Placeholder page opened by the "about" and "service terms" rows.
     */
    private void goToNotHavePage() {
        startActivity(new Intent(AboutAppActivity.this, SmsHaveNoneActivity.class));
    }
}
