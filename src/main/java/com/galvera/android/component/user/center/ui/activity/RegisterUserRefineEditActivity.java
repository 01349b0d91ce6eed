/*
 * Collects a newly registered user's household and current addresses, whether they enter the
 * control area, a pass number and the passing areas, then saves them through the presenter. On
 * creation it paints the step header, wires listeners, fills the fields from the stored user's
 * extra info and asks the presenter for two dictionaries: passing areas and control-area flags.
 * Choices from the bottom dialogs are written at once into userInfoDetailDto. The typed fields are
 * read and the two addresses encrypted only when Next is pressed. The presenter calls back the
 * View methods below, which hide the shared progress dialog and either fill the dictionary lists
 * or move on after a save.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.RefreshDto;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.ui.custom.BottomDictBaseDataDialog;
import com.galvera.android.component.sms.base.ui.custom.BottomDictBaseMultiDataDialog;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.databinding.ActivityRegisterUserRefineEditBinding;
import com.galvera.android.component.user.center.presenter.UserDetailPresenter;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册用户详细信息
 */
@CreatePresenter(UserDetailPresenter.class)
public class RegisterUserRefineEditActivity extends BaseSmsActivity<UserDetailContract.Presenter> implements UserDetailContract.View{

    private ActivityRegisterUserRefineEditBinding userDetailEditBinding;
    /**
     * Built and shown in getDictRefineData and shown again for the save, so it must exist before
     * Next can be pressed; cancelDialog tolerates null and an already hidden dialog.
     */
    private QDCDialog progressDialog;
    /**
     * Resolved by ARouter route in onCreate and used only to log out from the exit confirmation.
     */
    private IModuleProvider userModuleProvider;
    /*** 通行区域 ***/
    private final List<SmsBaseDictDto> areaList = new ArrayList<>();
    /*** 是否进入控制区 ***/
    private final List<SmsBaseDictDto> controlList = new ArrayList<>();

    /**
     * Read once when the activity is constructed; if it is null, initUserRefineData keeps the
     * empty userExtraInfoDto and every field starts blank.
     */
    private final SmsCurrentUserDto userInfoDto = OaBaseSpHelper.getSmsUserInfo();
    /**
     * Accumulates what will be saved: the control flag and passing area are set on load and by the
     * dialogs, while addresses and pass number are set only in showNextStepListener.
     */
    private final UserInfoDetailDto userInfoDetailDto = new UserInfoDetailDto();
    /**
     * Read-only source of the prefilled values, replaced by the stored user's extra info when
     * present and never sent back to the presenter.
     */
    private UserInfoDetailDto userExtraInfoDto = new UserInfoDetailDto();

    /**
     * Scratch buffers for joining the selected area codes and names; both are cleared before each
     * dialog result, so old selections never leak into a new one.
     */
    private final StringBuilder sbAreaCode = new StringBuilder();
    private final StringBuilder sbAreaName = new StringBuilder();
    /*** 首页和登录页面轻量级Key ***/
    private String codeStatus = "";

    /**
     * Text watchers are attached before initUserRefineData fills the fields, so the prefill fires
     * afterTextChanged, showing the clear icons and the focused style; the load code then calls
     * each reset with false to undo that style. The dictionary request runs last, after mPresenter
     * and the views are ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetailEditBinding = ActivityRegisterUserRefineEditBinding.inflate(getLayoutInflater());
        setContentView(userDetailEditBinding.getRoot());
        initSelectTitle();
        initViewListener();
        initEditListener();
        initFocusListener();
        initUserModuleProvider();
        initUserRefineData();
        getDictRefineData();
    }

    private void initUserModuleProvider() {
        // The cast assumes the route returns an IModuleProvider; a null result would only surface
        // when the user confirms exit.
        userModuleProvider = (IModuleProvider)ARouter.getInstance().build("/smsMine/provider").navigation();
    }

    /**
     * Marks step 1 and step 2 arrows as ready and colours the step 2 and step 3 labels, so the
     * header shows the user on the final registration step.
     */
    private void initSelectTitle() {
        userDetailEditBinding.userLlRegisterTitle.userIvRegisterStep1.setImageResource(R.mipmap.iv_arrow_next_ready);
        userDetailEditBinding.userLlRegisterTitle.userTvRegisterStep2.setTextColor(
                ContextCompat.getColor(this, R.color.color_btn_user_0083CE));
        userDetailEditBinding.userLlRegisterTitle.userTvRegisterInfoStep2.setTextColor(
                ContextCompat.getColor(this, R.color.black));
        userDetailEditBinding.userLlRegisterTitle.userIvRegisterStep2.setImageResource(R.mipmap.iv_arrow_next_ready);
        userDetailEditBinding.userLlRegisterTitle.userTvRegisterStep3.setTextColor(
                ContextCompat.getColor(this, R.color.color_btn_user_0083CE));
        userDetailEditBinding.userLlRegisterTitle.userTvRegisterInfoStep3.setTextColor(
                ContextCompat.getColor(this, R.color.black));
    }

    private void getDictRefineData() {
        // Saved for goToHomeOrLoadingPage, which compares it with "CODE_1" after a successful
        // save.
        codeStatus = getIntent().getStringExtra("USER_MSG_PAGE_STATUS");
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候", false);
        progressDialog.show();
        // Two independent requests share one progress dialog, and whichever reply arrives first,
        // success or failure, dismisses it, so the dialog can close before the second list is
        // loaded.
        mPresenter.findDictDataByType("PASSING_AREA");
        mPresenter.findDictDataByType("CONTROL_AREA_FLAG");
    }

    private void initViewListener() {
        // The buffers start empty here; the multi-select listener clears them again on every
        // result.
        sbAreaCode.setLength(0);
        sbAreaName.setLength(0);
        userDetailEditBinding.userIvUserRegisterBack.setOnClickListener(view -> showUserConfirmDialog());
        userDetailEditBinding.userBtnDeptExit.setOnClickListener(view -> showUserConfirmDialog());
        userDetailEditBinding.userBtnDeptNext.setOnClickListener(view -> showNextStepListener());
        userDetailEditBinding.userBtnDeptNext.setBackgroundResource(R.drawable.bg_btn_register_next_enable);
        //户籍地址点击清除
        userDetailEditBinding.userLlRegisterRefineInfo.userIvRegisteredAddressClean.setOnClickListener(view ->
                userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.setText(""));
        //现居地址点击清除
        userDetailEditBinding.userLlRegisterRefineInfo.userIvLocalAddressClean.setOnClickListener(view ->
                userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.setText(""));
        //通行编号点击清除
        userDetailEditBinding.userLlRegisterRefineInfo.userIvControlAreaNumClean.setOnClickListener(view ->
                userDetailEditBinding.userLlRegisterRefineInfo.userEtControlAreaNum.setText(""));
    }

    private void initUserRefineData() {
        if (userInfoDto != null) {
            // userExtraInfoDto is only replaced when the stored user exists, and a null extra info
            // falls back to a fresh DTO, so the getters below are never called on null.
            userExtraInfoDto = userInfoDto.getUserExtraInfoDto();
            //扩展表为空
            if (userExtraInfoDto == null) userExtraInfoDto = new UserInfoDetailDto();
        }
        //户籍地址
        if (!StringUtils.isEmpty(userExtraInfoDto.getDomicileAddress())) {
            // Stored addresses are decoded by convertSubstring and then decrypted with desEncrypt,
            // the reverse of the encrypt then convert order used on save.
            String registeredAddress = SM4Utils.desEncrypt(Sm4TextHelper.convertSubstring(userExtraInfoDto.getDomicileAddress()),
                    UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
            userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.setText(registeredAddress);
            // Runs after setText, whose watcher applied the focused style, so the field ends up
            // unfocused with the icon chosen by whether text is present.
            resetRegisteredAddressBg(false);
        }
        //现居住地址
        if (!StringUtils.isEmpty(userExtraInfoDto.getPresentResidentialAddress())) {
            String localAddress = SM4Utils.desEncrypt(Sm4TextHelper.convertSubstring(
                    userExtraInfoDto.getPresentResidentialAddress()), UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
            userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.setText(localAddress);
            resetLocalAddressBg(false);
        }
        //是否为控制区人员
        if (userExtraInfoDto.getControlArea() != null) {
            // A null flag leaves the status text blank and userInfoDetailDto's flag untouched;
            // true shows "是", false shows "否".
            boolean isControl = userExtraInfoDto.getControlArea();
            userInfoDetailDto.setControlArea(isControl);
            if (isControl) {
                userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatus.setText("是");
            } else {
                userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatus.setText("否");
            }
        }
        // Runs whether or not a flag was loaded, so the status icon is set from the text:
        // "un_select" when blank, "select" otherwise.
        resetControlAreaStatusBg(false);
        //通行编号
        if (!StringUtils.isEmpty(userExtraInfoDto.getPassNumber())) {
            userDetailEditBinding.userLlRegisterRefineInfo.userEtControlAreaNum.setText(userExtraInfoDto.getPassNumber());
            resetControlAreaNumBg(false);
        }
        //通行区域
        if (!StringUtils.isEmpty(userExtraInfoDto.getPassingAreaCn())) {
            userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectControlArea.setText(userExtraInfoDto.getPassingAreaCn());
            // Both the code and name are copied so that saving without reopening the area dialog
            // still sends the stored passing area.
            userInfoDetailDto.setPassingArea(userExtraInfoDto.getPassingArea());
            userInfoDetailDto.setPassingAreaCn(userExtraInfoDto.getPassingAreaCn());
            resetSelectControlAreaBg(false);
        }
    }

    /**
     * All three watchers follow one pattern: any edit restyles the field as focused and shows the
     * clear icon only while the field has text, so clearing a field hides its icon.
     */
    private void initEditListener() {
        //户籍地址
        userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Calling this with true also hides the error text, so typing into a field flagged
                // by Next clears its error state.
                resetRegisteredAddressBg(true);
                if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.getText().toString())) {
                    userDetailEditBinding.userLlRegisterRefineInfo.userIvRegisteredAddressClean.setVisibility(View.INVISIBLE);
                } else {
                    userDetailEditBinding.userLlRegisterRefineInfo.userIvRegisteredAddressClean.setVisibility(View.VISIBLE);
                }
            }
        });
        //现居地址
        userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                resetLocalAddressBg(true);
                if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.getText().toString())) {
                    userDetailEditBinding.userLlRegisterRefineInfo.userIvLocalAddressClean.setVisibility(View.INVISIBLE);
                } else {
                    userDetailEditBinding.userLlRegisterRefineInfo.userIvLocalAddressClean.setVisibility(View.VISIBLE);
                }
            }
        });
        //通行编号
        userDetailEditBinding.userLlRegisterRefineInfo.userEtControlAreaNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                resetControlAreaNumBg(true);
                if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtControlAreaNum.getText().toString())) {
                    userDetailEditBinding.userLlRegisterRefineInfo.userIvControlAreaNumClean.setVisibility(View.INVISIBLE);
                } else {
                    userDetailEditBinding.userLlRegisterRefineInfo.userIvControlAreaNumClean.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Each edit field styles itself from its own focus flag b and forces the other four rows to
     * the unfocused style, so at most one row looks active. The two selector rows do the same on
     * click because they are not focusable edits.
     */
    private void initFocusListener() {
        //户籍地址
        userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.setOnFocusChangeListener((view, b) -> {
            resetRegisteredAddressBg(b);
            resetControlAreaStatusBg(false);
            resetLocalAddressBg(false);
            resetControlAreaNumBg(false);
            resetSelectControlAreaBg(false);
        });
        //现居地址
        userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.setOnFocusChangeListener((view, b) -> {
            resetLocalAddressBg(b);
            resetControlAreaStatusBg(false);
            resetRegisteredAddressBg(false);
            resetControlAreaNumBg(false);
            resetSelectControlAreaBg(false);
        });
        //通行编号
        userDetailEditBinding.userLlRegisterRefineInfo.userEtControlAreaNum.setOnFocusChangeListener((view, b) -> {
            resetControlAreaNumBg(b);
            resetControlAreaStatusBg(false);
            resetRegisteredAddressBg(false);
            resetLocalAddressBg(false);
            resetSelectControlAreaBg(false);
        });

        //是否进入控制区
        userDetailEditBinding.userLlRegisterRefineInfo.userLlSelectAreaStatus.setOnClickListener(view -> {
            resetControlAreaStatusBg(true);
            resetRegisteredAddressBg(false);
            resetLocalAddressBg(false);
            resetControlAreaNumBg(false);
            resetSelectControlAreaBg(false);

            // controlList may be empty if the CONTROL_AREA_FLAG request failed or has not yet
            // returned; the dialog is opened with whatever it holds.
            showDictDataBottomDialog(userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatus, controlList);
        });
        //通行区域
        userDetailEditBinding.userLlRegisterRefineInfo.userLlSelectControlArea.setOnClickListener(view -> {
            resetSelectControlAreaBg(true);
            resetRegisteredAddressBg(false);
            resetLocalAddressBg(false);
            resetControlAreaNumBg(false);
            resetControlAreaStatusBg(false);

            // Passing the current label lets the dialog start with the previous selection;
            // areaList is empty until PASSING_AREA returns.
            showDictMultiDataBottomDialog(userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectControlArea, areaList);
        });
    }

    /**
     * Only the two addresses are required; they are checked in order and the first empty one is
     * flagged before returning, so an empty current address is flagged only once the household
     * address is filled. Pass number, control flag and passing area are saved as they are, even if
     * blank.
     */
    private void showNextStepListener() {
        if (verifyEmptyRegisteredAddressStatus()) {
            resetRegisteredAddressErrorBg();
            return;
        }

        if (verifyEmptyLocalAddressStatus()) {
            resetLocalAddressErrorBg();
            return;
        }

        //户籍地址加密
        String registeredAddress = Sm4TextHelper.convert(SM4Utils.encrypt(
                userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.getText().toString(),
                UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV));
        // The ciphertext from SM4Utils.encrypt is passed through Sm4TextHelper.convert before it
        // is stored on the DTO, matching the decode order used in initUserRefineData.
        userInfoDetailDto.setDomicileAddress(registeredAddress);
        //现居住地址加密
        String localAddress = Sm4TextHelper.convert(SM4Utils.encrypt(
                userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.getText().toString(),
                UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV));
        userInfoDetailDto.setPresentResidentialAddress(localAddress);

        // The pass number is sent as plain text, unlike the addresses.
        userInfoDetailDto.setPassNumber(userDetailEditBinding.userLlRegisterRefineInfo.userEtControlAreaNum.getText().toString());
        // The same progress dialog is reused; saveUserDetailInfoSuccess or
        // saveUserDetailInfoFailed hides it.
        progressDialog.show();
        mPresenter.saveUserDetailInfo(userInfoDetailDto);//保存用户详细信息
    }

    /**
     * Returns true for an empty household address; StringUtils.isEmpty is applied to the field
     * text.
     */
    private boolean verifyEmptyRegisteredAddressStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.getText().toString());
    }

    private boolean verifyEmptyLocalAddressStatus() {
        return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.getText().toString());
    }

    private boolean verifyEmptyAreaStatus() {
       return StringUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatus.getText().toString());
    }

    /**
     * With isFocused true the row is highlighted, the userView error view is shown and the error
     * text hidden. With false only the icon (selected when text is present) and the unfocused
     * background are set, so the error views keep whatever state they had.
     */
    private void resetRegisteredAddressBg(boolean isFocused) {
        if (isFocused) {
            userDetailEditBinding.userLlRegisterRefineInfo.userIvRegisteredAddressHead.setImageResource(R.mipmap.user_icon_address_select);
            userDetailEditBinding.userLlRegisterRefineInfo.userLlRegisteredAddress.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            // Shown together with hiding userTvRegisteredAddressError;
            // resetRegisteredAddressErrorBg swaps the two back.
            userDetailEditBinding.userLlRegisterRefineInfo.userViewRegisteredAddressError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterRefineInfo.userTvRegisteredAddressError.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtRegisteredAddress.getText().toString())) {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvRegisteredAddressHead.setImageResource(R.mipmap.user_icon_address_un_select);
            } else {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvRegisteredAddressHead.setImageResource(R.mipmap.user_icon_address_select);
            }

            userDetailEditBinding.userLlRegisterRefineInfo.userLlRegisteredAddress.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * Used only by showNextStepListener; the error style stays until this field's focus, text or a
     * sibling reset changes it.
     */
    private void resetRegisteredAddressErrorBg() {
        userDetailEditBinding.userLlRegisterRefineInfo.userIvRegisteredAddressHead.setImageResource(R.mipmap.user_icon_address_select_error);
        userDetailEditBinding.userLlRegisterRefineInfo.userLlRegisteredAddress.setBackgroundResource(R.drawable.rectangle_edit_error);
        userDetailEditBinding.userLlRegisterRefineInfo.userViewRegisteredAddressError.setVisibility(View.GONE);
        userDetailEditBinding.userLlRegisterRefineInfo.userTvRegisteredAddressError.setVisibility(View.VISIBLE);
        userDetailEditBinding.userLlRegisterRefineInfo.userTvRegisteredAddressError.setText("请输入户籍地址");
    }

    /**
     * Same rules as resetRegisteredAddressBg for the current address row.
     */
    private void resetLocalAddressBg(boolean isFocused) {
        if (isFocused) {
            userDetailEditBinding.userLlRegisterRefineInfo.userIvLocalAddressHead.setImageResource(R.mipmap.user_icon_address_select);
            userDetailEditBinding.userLlRegisterRefineInfo.userLlLocalAddress.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            userDetailEditBinding.userLlRegisterRefineInfo.userViewLocalAddressError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterRefineInfo.userTvLocalAddressError.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtLocalAddress.getText().toString())) {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvLocalAddressHead.setImageResource(R.mipmap.user_icon_address_un_select);
            } else {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvLocalAddressHead.setImageResource(R.mipmap.user_icon_address_select);
            }

            userDetailEditBinding.userLlRegisterRefineInfo.userLlLocalAddress.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    private void resetLocalAddressErrorBg() {
        userDetailEditBinding.userLlRegisterRefineInfo.userIvLocalAddressHead.setImageResource(R.mipmap.user_icon_address_select_error);
        userDetailEditBinding.userLlRegisterRefineInfo.userLlLocalAddress.setBackgroundResource(R.drawable.rectangle_edit_error);
        userDetailEditBinding.userLlRegisterRefineInfo.userViewLocalAddressError.setVisibility(View.GONE);
        userDetailEditBinding.userLlRegisterRefineInfo.userTvLocalAddressError.setVisibility(View.VISIBLE);
        userDetailEditBinding.userLlRegisterRefineInfo.userTvLocalAddressError.setText("请输入现居地址");
    }

    /**
     * Applies the same rules to the control-area status row, but the icon follows the label text,
     * because this row is a selector and not an edit field.
     */
    private void resetControlAreaStatusBg(boolean isFocused) {
        if (isFocused) {
            userDetailEditBinding.userLlRegisterRefineInfo.userIvSelectAreaStatusHead.setImageResource(R.mipmap.user_icon_control_area_status_select);
            userDetailEditBinding.userLlRegisterRefineInfo.userLlSelectAreaStatus.setBackgroundResource(R.drawable.user_bg_change_password_focused);
            userDetailEditBinding.userLlRegisterRefineInfo.userViewSelectAreaStatusError.setVisibility(View.VISIBLE);
            userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatusError.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatus.getText().toString())) {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvSelectAreaStatusHead.setImageResource(R.mipmap.user_icon_control_area_status_un_select);
            } else {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvSelectAreaStatusHead.setImageResource(R.mipmap.user_icon_control_area_status_select);
            }

            userDetailEditBinding.userLlRegisterRefineInfo.userLlSelectAreaStatus.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    private void resetControlAreaStatusErrorBg() {
        userDetailEditBinding.userLlRegisterRefineInfo.userIvSelectAreaStatusHead.setImageResource(R.mipmap.user_icon_control_area_status_select_error);
        userDetailEditBinding.userLlRegisterRefineInfo.userLlSelectAreaStatus.setBackgroundResource(R.drawable.rectangle_edit_error);
        userDetailEditBinding.userLlRegisterRefineInfo.userViewSelectAreaStatusError.setVisibility(View.GONE);
        userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatusError.setVisibility(View.VISIBLE);
        userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectAreaStatusError.setText("请选择是否进入控制区");
    }

    /**
     * Unlike the address rows, this never touches error views, because the pass number has no
     * error state.
     */
    private void resetControlAreaNumBg(boolean isFocused) {
        if (isFocused) {
            userDetailEditBinding.userLlRegisterRefineInfo.userIvControlAreaNumHead.setImageResource(R.mipmap.user_icon_control_area_num_select);
            userDetailEditBinding.userLlRegisterRefineInfo.userLlControlAreaNum.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userEtControlAreaNum.getText().toString())) {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvControlAreaNumHead.setImageResource(R.mipmap.user_icon_control_area_num_un_select);
            } else {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvControlAreaNumHead.setImageResource(R.mipmap.user_icon_control_area_num_select);
            }

            userDetailEditBinding.userLlRegisterRefineInfo.userLlControlAreaNum.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * The icon follows the joined area names label, so an empty multi-selection shows the
     * "un_select" icon.
     */
    private void resetSelectControlAreaBg(boolean isFocused) {
        if (isFocused) {
            userDetailEditBinding.userLlRegisterRefineInfo.userIvSelectControlAreaHead.setImageResource(R.mipmap.user_icon_control_area_select);
            userDetailEditBinding.userLlRegisterRefineInfo.userLlSelectControlArea.setBackgroundResource(R.drawable.user_bg_change_password_focused);
        } else {
            if (TextUtils.isEmpty(userDetailEditBinding.userLlRegisterRefineInfo.userTvSelectControlArea.getText().toString())) {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvSelectControlAreaHead.setImageResource(R.mipmap.user_icon_control_area_un_select);
            } else {
                userDetailEditBinding.userLlRegisterRefineInfo.userIvSelectControlAreaHead.setImageResource(R.mipmap.user_icon_control_area_select);
            }

            userDetailEditBinding.userLlRegisterRefineInfo.userLlSelectControlArea.setBackgroundResource(R.drawable.user_bg_change_password_un_focused);
        }
    }

    /**
     * 通行区域
     */
    private void showDictMultiDataBottomDialog(TextView selectText, List<SmsBaseDictDto> dictList) {
        // An empty label is passed as "", otherwise the current comma-joined names, so the dialog
        // can show the last selection.
        BottomDictBaseMultiDataDialog bottomDialog = BottomDictBaseMultiDataDialog
                .newInstance("请选择通行区域",
                        TextUtils.isEmpty(selectText.getText().toString()) ? "" : selectText.getText().toString(), dictList);
        // Fires with the full selection each time; it replaces, not merges, the previous passing
        // area on userInfoDetailDto.
        bottomDialog.setItemClickerListener(selectList -> {
            sbAreaCode.setLength(0);
            sbAreaName.setLength(0);

            // An empty selection clears both the label and the code and name on the DTO, so saving
            // sends empty strings and not the old choice.
            if (ListEmptyUtil.isEmpty(selectList)) {
                selectText.setText("");
                userInfoDetailDto.setPassingArea("");//区域编号
                userInfoDetailDto.setPassingAreaCn("");//区域名称
                return;
            }

            // Each entry adds a trailing comma, so the buffers always end in "," once the list is
            // non-empty.
            for (SmsBaseDictDto dto: selectList) {
                sbAreaCode.append(dto.getCode()).append(",");
                sbAreaName.append(dto.getContent()).append(",");
            }

            // Drops the final comma: codes "01" and "02" build "01,02," (length 6), and
            // substring(0, 5) gives "01,02". The empty list returned earlier, so length - 1 is
            // never negative.
            selectText.setText(sbAreaName.substring(0, sbAreaName.toString().length() -1));
            userInfoDetailDto.setPassingArea(sbAreaCode.substring(0, sbAreaCode.toString().length() -1));//区域编号
            userInfoDetailDto.setPassingAreaCn(sbAreaName.substring(0, sbAreaName.toString().length() -1));//区域名称
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Single-choice counterpart of the area dialog; the label receives the chosen entry's content.
     */
    private void showDictDataBottomDialog(TextView selectText, List<SmsBaseDictDto> dictList) {
        BottomDictBaseDataDialog bottomDialog = BottomDictBaseDataDialog.newInstance("请选择是否进入控制区",
                TextUtils.isEmpty(selectText.getText().toString()) ? "" : selectText.getText().toString(), dictList);
        bottomDialog.setItemClickerListener(entity -> {
            selectText.setText(entity.getContent());
            // Only code "1" sets the flag true; any other code, such as "0", sets it false.
            userInfoDetailDto.setControlArea(!"1".equals(entity.getCode()) ? false : true);
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Replaces the matching list in place; the dialogs hold a reference to these same lists, so a
     * later open sees the new data. Unknown dictType values are ignored.
     */
    @Override
    public void findDictDataByTypeSuccess(String dictType, List<SmsBaseDictDto> dataList) {
        // Dismisses the shared progress dialog even if the other dictionary reply is still
        // pending.
        cancelDialog();
        switch (dictType) {
            case "PASSING_AREA":
                areaList.clear();
                areaList.addAll(dataList);
                break;
            case "CONTROL_AREA_FLAG":
                controlList.clear();
                controlList.addAll(dataList);
                break;
        }
    }

    @Override
    public void findDictDataByTypeFailed(String dictType, String message) {
        // A failure empties that list, so its selector opens with no options; no message is shown.
        cancelDialog();
        switch (dictType) {
            case "PASSING_AREA":
                areaList.clear();
                break;
            case "CONTROL_AREA_FLAG":
                controlList.clear();
                break;
        }
    }

    /**
     * A successful save hides the dialog and leaves this screen for the page chosen by codeStatus.
     */
    @Override
    public void saveUserDetailInfoSuccess(String rpcRespone) {
        cancelDialog();
        goToHomeOrLoadingPage();
    }

    @Override
    public void saveUserDetailInfoFailed(String message) {
        cancelDialog();
        // Falls back to a fixed retry message when the presenter returns an empty message; the
        // user stays on the page.
        ToastUtils.showToast(StringUtils.isEmpty(message) ? "保存失败，请重试" : message);
    }

    @Override
    public void getUserDetailInfoSuccess(UserInfoDetailDto userInfoDto) { }

    @Override
    public void getUserDetailInfoFailed(String message) { }

    @Override
    public void getDeptDetailDataSuccess(List<UserDeptInfoDto> infoList) { }

    @Override
    public void getDeptDetailDataFailed(String message) { }

    @Override
    public void findPositionByIdSuccess(boolean hasFlag, List<SmsDeptPosDetailDto> deptPosList) { }

    @Override
    public void findPositionByIdFailed(String message) { }

    /**
     * Checking isShowing lets the three reply paths call this freely, including twice in a row.
     */
    private void cancelDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * 保存成功后跳转至对应页面
     */
    private void goToHomeOrLoadingPage() {
        // Only the exact value "CODE_1" leads to the home route; any other status goes to the
        // loading route. Both finish the activity, and the transition call below then plays no
        // enter animation and slides this page out to the left.
        if (codeStatus.equals("CODE_1")) {
            goToHomePage();
        } else {
            goToLoadingPage();
        }

        //更改页面切换效果，向左滑出
        this.overridePendingTransition(0, R.anim.anim_slide_out_left);
    }

    /**
     * Shared by the back icon and the exit button; "取消" only closes the dialog, while "确定" logs
     * out and finishes.
     */
    private void showUserConfirmDialog() {
        new QDCDialog.MessageDialogBuilder(this)
                .setTitle("确定退出？点击确定回到登录页面")
                .addAction("取消", 2, (dialog, which) -> dialog.dismiss())
                .addAction("确定", 0, (dialog, which) -> {
                    dialog.dismiss();
                    // Logout runs before finish, and the provider resolved in onCreate must be
                    // non-null at this point.
                    userModuleProvider.doLoginOut(false);//退出账号
                    this.finish();
                })
                .create(R.style.QDC_Dialog)
                .show();
    }

    /**
     * 前往加载页
     */
    private void goToLoadingPage() {
        // Posts RefreshDto(true) on QDCEventBus for subscribers elsewhere, then closes this page.
        QDCEventBus.getDefault().post(new RefreshDto(true));
        this.finish();
    }

    /**
     * 跳转至首页
     */
    private void goToHomePage() {
        // Posts 1 on the "user_login" LiveDataBus channel before finishing, the signal for the
        // home route.
        LiveDataBus.get().with("user_login").postData(1);
        this.finish();
    }

    /**
     * Hardware back is handled here and not through the normal back path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key-down returns false without reaching super, so Activity's default back
        // handling is not started. Repeated events and all other keys still go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) return false;

        return super.onKeyDown(keyCode, event);
    }

}
