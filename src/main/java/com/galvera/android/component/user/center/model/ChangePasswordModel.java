/*
 * Changes the signed-in user's password by posting an encrypted JSON body. changePwd builds the
 * DTO through initializeChangePasswordDto. That method reads the stored login name, encrypts it
 * and both passwords with SM4Utils using the configured key and IV, then passes each trimmed
 * ciphertext through Sm4TextHelper.convert. The reply is handled as a plain string: success text
 * goes to changePwdSuccess and both error paths go to changePwdError. The againPassword argument
 * is not used to build the request.
 */
package com.galvera.android.component.user.center.model;

import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.utils.sm4.SM4Utils;
import com.galvera.android.component.sms.base.utils.sm4.Sm4TextHelper;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.bean.ChangePasswordDto;
import com.galvera.android.component.user.center.contract.ChangePasswordContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

public class ChangePasswordModel extends BaseModel<ChangePasswordContract.Presenter> implements ChangePasswordContract.Model {

    @Override
    public void verificationPassword(String oldPassword, String newPassword, String againPassword) {

    }

    @Override
    public void changePwd(String oldPassword, String newPassword, String againPassword) {
        ChangePasswordDto changePasswordDto = initializeChangePasswordDto(oldPassword, newPassword);
        QDCHttp.doPost$Json(UserHttpConfig.CHANGE_PASSWORD, changePasswordDto, new QDCStringCallBack() {

            @Override
            public void onQDCSuccess(String result) {
                getPresenter().getView().changePwdSuccess(result);
            }

            @Override
            public void onQDCError(int code, String message) {
                getPresenter().getView().changePwdError(message);
            }

            @Override
            public void onQDCHttpError(int errCode, String errMsg, Throwable throwable) {
                // Unlike the business-error path, this passes the Throwable's message rather than
                // errMsg.
                getPresenter().getView().changePwdError(throwable.getMessage());
            }
        });
    }

    /**
     * 描述：初始化修改密码的实体类
     */
    private ChangePasswordDto initializeChangePasswordDto(String oldPassword, String newPassword) {
        ChangePasswordDto dto = new ChangePasswordDto();
        String userLoginName = OaBaseSpHelper.getUserLoginName();
        // An empty or missing login name skips encryption and ends up as "" in the username field
        // below.
        if (!StringUtils.isEmpty(userLoginName)) {
            userLoginName = SM4Utils.encrypt(userLoginName, UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
        }
        //原密码
        oldPassword = SM4Utils.encrypt(oldPassword, UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);
        //新密码
        newPassword = SM4Utils.encrypt(newPassword, UserCenterConfig.AES_KEY, UserCenterConfig.AES_IV);

        // Each field becomes "" when its encrypted value is empty, otherwise the trimmed
        // ciphertext after conversion. The username gets the same treatment.
        dto.setOldPassword(StringUtils.isEmpty(oldPassword) ? "" : Sm4TextHelper.convert(oldPassword.trim()));
        dto.setNewPassword(StringUtils.isEmpty(newPassword) ? "" : Sm4TextHelper.convert(newPassword.trim()));
        dto.setUsername(StringUtils.isEmpty(userLoginName) ? "" : Sm4TextHelper.convert(userLoginName.trim()));
        return dto;
    }



}
