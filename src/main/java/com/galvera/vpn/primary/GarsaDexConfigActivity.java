/*
 * Screen for editing the stored VPN address, account and password and the tunnel enable flag, all
 * read from and written to GarsaDexSPHelper. onCreate must run initView first, because every later
 * step writes to the views found there; it then attaches listeners, fills the fields from storage
 * and shows the connection state returned by GarsaDexManager.startAutoTicket. The isVpnConnected
 * field is shared by the save handler and the switch handlers: either one may call doVPNLogout and
 * clear it. Saving persists the fields and closes the screen, logging out first when the
 * credentials changed during a live session.
 */
package com.galvera.vpn.primary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.ui.dialog.RemindDialog;
import com.galvera.vpn.R;
import com.galvera.vpn.GarsaDexManager;
import com.galvera.vpn.utils.GarsaDexSPHelper;

public class GarsaDexConfigActivity extends AppCompatActivity {

    private static final String TAG = "GarsaDexConfigActivity";

    private ImageView ivBack;
    private EditText editAddress, editPassword, editAccount;
    private TextView tvTitle, tvConnectStatus, tvVpnSwitch, tvForgetPwd;
    private Button btnSave;
    private ImageView ivPasswordShow, ivConnectStatus;
    private ImageView ivVpnSwitchOn, ivVpnSwitchOff;

    /**
     * Set from startAutoTicket's result in onCreate and only ever set back to false, by the two
     * logout paths; it never becomes true again while this screen is open.
     */
    boolean isVpnConnected;
    // Placeholder shown in the password field while a saved password exists
    private final String defaultPassword = "********";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sang_for_config);
        initView();
        initListener();
        setData();
        // The returned boolean is taken directly as the online state for the status row.
        isVpnConnected = GarsaDexManager.startAutoTicket();
        updateVpnConnectStatus(isVpnConnected);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        editAddress = findViewById(R.id.edit_vpn_address);
        editAccount = findViewById(R.id.edit_vpn_account);
        editPassword = findViewById(R.id.edit_vpn_password);
        tvTitle = findViewById(R.id.tv_title);
        btnSave = findViewById(R.id.btn_vpn_save);
        ivPasswordShow = findViewById(R.id.iv_vpn_password_show);
        ivConnectStatus = findViewById(R.id.iv_vpn_connect_status);
        tvConnectStatus = findViewById(R.id.tv_vpn_connect_status);
        ivVpnSwitchOn = findViewById(R.id.iv_vpn_switch_on);
        ivVpnSwitchOff = findViewById(R.id.iv_vpn_switch_off);
        tvVpnSwitch = findViewById(R.id.tv_vpn_switch);
        tvForgetPwd = findViewById(R.id.tv_vpn_forget_pwd);
    }

    private void initListener() {
        ivBack.setOnClickListener(view -> finish());
        btnSave.setOnClickListener(view -> {
            // The stored values are read before any setter runs, so the comparison sees the old
            // credentials rather than the ones about to be saved.
            String vpnAddress = GarsaDexSPHelper.getVpnAddress();
            String vpnAccount = GarsaDexSPHelper.getVpnAccount();
            String vpnPassword = GarsaDexSPHelper.getVpnPassword();
            String phoneAddress = editAddress.getText().toString().trim();
            String phoneAccount = editAccount.getText().toString().trim();
            String phonePassword = editPassword.getText().toString().trim();
            // Changed credentials invalidate the current VPN session
            if ((!vpnAddress.equals(phoneAddress) || !vpnAccount.equals(phoneAccount))
                    || (!phonePassword.equals(defaultPassword) && !vpnPassword.equals(phonePassword))) {
                if (isVpnConnected) {
                    GarsaDexManager.doVPNLogout();
                    isVpnConnected = false;
                    updateVpnConnectStatus(isVpnConnected);
                }
            }
            GarsaDexSPHelper.setVpnAddress(phoneAddress);
            GarsaDexSPHelper.setVpnAccount(phoneAccount);
            // The placeholder means the password was not edited, so the stored one is kept;
            // because focusing the field clears it, a field focused and left empty saves an empty
            // password.
            if (!phonePassword.equals(defaultPassword)) {
                GarsaDexSPHelper.setVpnPassword(phonePassword);
            }
            ToastUtils.showToast("保存成功");
            finish();
        });
        ivPasswordShow.setOnClickListener(view -> setPasswordShowOrHide());
        // Clearing on focus keeps the asterisks from being edited into a real password, and it
        // shows the visibility icon that setData hides while the placeholder is present.
        editPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                editPassword.setText("");
                ivPasswordShow.setVisibility(View.VISIBLE);
            }
        });
        // The on icon is the one visible while the tunnel is enabled, so tapping it disables the
        // tunnel. When connected, a confirmation dialog appears and logout happens only on
        // confirm; cancel leaves the flag, the switch and the session unchanged.
        ivVpnSwitchOn.setOnClickListener(view -> {
            if (isVpnConnected) {
                RemindDialog.showMessageDialog(this, "点击确定，退出VPN登录？", "确定", new RemindDialog.onClickListener() {
                    @Override
                    public void confirm() {
                        GarsaDexManager.doVPNLogout();
                        isVpnConnected = false;
                        GarsaDexSPHelper.setVpnEnable(false);
                        setSwitchStatus(false);
                        updateVpnConnectStatus(isVpnConnected);
                    }

                    @Override
                    public void cancel() {

                    }
                }, 0, false, true);
            } else {
                // With no live session there is nothing to log out of, so the tunnel is disabled
                // at once, without a dialog.
                GarsaDexSPHelper.setVpnEnable(false);
                setSwitchStatus(false);
            }
        });
        ivVpnSwitchOff.setOnClickListener(view -> {
            // Enabling only stores the flag and flips the switch; no connection is started here,
            // and the status row is left unchanged.
            GarsaDexSPHelper.setVpnEnable(true);
            setSwitchStatus(true);
        });
        tvForgetPwd.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://vpn-portal.example:11443/portal/#/page_forget_password"))));
    }

    /**
     * Exactly one of the two icons is visible at a time, so a tap always reaches the handler that
     * matches the current state.
     */
    final void setSwitchStatus(boolean on) {
        ivVpnSwitchOn.setVisibility(on ? View.VISIBLE : View.GONE);
        ivVpnSwitchOff.setVisibility(on ? View.GONE : View.VISIBLE);
        tvVpnSwitch.setText(on ? "隧道访问已开启" : "隧道访问已关闭");
    }

    /**
     * Changes only the icon, text and colour of the status row; callers must update isVpnConnected
     * themselves.
     */
    final void updateVpnConnectStatus(boolean isOnline) {
        if (isOnline) {
            ivConnectStatus.setImageResource(R.mipmap.icon_vpn_online);
            tvConnectStatus.setText(getString(R.string.vpn_connect_online));
            tvConnectStatus.setTextColor(ContextCompat.getColor(this, R.color.vpn_connect_online));
        } else {
            ivConnectStatus.setImageResource(R.mipmap.icon_vpn_off_line);
            tvConnectStatus.setText(getString(R.string.vpn_connect_offline));
            tvConnectStatus.setTextColor(ContextCompat.getColor(this, R.color.vpn_connect_offline));
        }
    }

    private void setPasswordShowOrHide() {
        // 145: visible password text, 129: hidden password text
        if (editPassword.getInputType() == 145) {
            editPassword.setInputType(129);
            ivPasswordShow.setImageResource(R.mipmap.icon_password_hide_un_selected);
        } else {
            editPassword.setInputType(145);
            ivPasswordShow.setImageResource(R.mipmap.icon_password_show_un_selected);
        }
        // Places the cursor at the end of the text after the input type changes, so further typing
        // appends.
        editPassword.setSelection(editPassword.getText().length());
    }

    private void setData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("VPN安全认证");
        String vpnAddress = GarsaDexSPHelper.getVpnAddress();
        // An empty stored address falls back to the built-in default gateway address.
        if (StringUtils.isEmpty(vpnAddress)) {
            editAddress.setText("https://vpn-gateway.example:6443");
        } else {
            editAddress.setText(vpnAddress);
        }
        editAccount.setText(GarsaDexSPHelper.getVpnAccount());
        String vpnPassword = GarsaDexSPHelper.getVpnPassword();
        // A saved password is never loaded into the field; the placeholder is shown instead and
        // the visibility icon is hidden so the field cannot be revealed.
        if (!StringUtils.isEmpty(vpnPassword)) {
            editPassword.setText(defaultPassword);
            ivPasswordShow.setVisibility(View.GONE);
        } else {
            ivPasswordShow.setVisibility(View.VISIBLE);
        }
        // The switch reflects the persisted enable flag, which is separate from whether a session
        // is currently online.
        setSwitchStatus(GarsaDexSPHelper.getVpnEnable());
    }
}
