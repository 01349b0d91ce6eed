package com.galvera.vpn.primary;

import android.app.Activity;
import android.os.Bundle;

import com.galvera.vpn.GarsaDexManager;
import com.galvera.vpn.R;
import com.galvera.vpn.dialog.RandCodeSdpDialog;
import com.galvera.vpn.utils.DpPxSpTransformUtil;
import com.garsadex.sdk.base.SFRegetRandCodeListener;

/**
 * Shows the click code dialog for the image it is started with, sends the marked code as the
 * image code auth, and hands the dialog the new image that its refresh asks the SDK for.
 */
public class SecondAuthActivity extends Activity implements SFRegetRandCodeListener {
    public static final String EXTRA_IMAGE_BYTES = "imageBytes";

    private RandCodeSdpDialog mRandCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DpPxSpTransformUtil.init(getResources().getDisplayMetrics().density);
        mRandCodeDialog = new RandCodeSdpDialog(this, R.layout.dialog_rand_code_sdp,
                getIntent().getByteArrayExtra(EXTRA_IMAGE_BYTES));
        mRandCodeDialog.setOnFinshListener((code, authType) -> {
            GarsaDexManager.doSecondaryImgAuth(code);
            finish();
        });
        mRandCodeDialog.setOnDismissListener(dialog -> finish());
        mRandCodeDialog.show();
    }

    @Override
    public void onRegetRandCode(boolean success, byte[] imageBytes, int imageByteLength) {
        runOnUiThread(() -> {
            if (success) {
                mRandCodeDialog.setData(imageBytes);
            } else {
                mRandCodeDialog.showError("获取图片验证码失败");
            }
        });
    }
}
