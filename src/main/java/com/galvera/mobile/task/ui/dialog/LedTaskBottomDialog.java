/*
 * A bottom sheet that connects to an LED guide screen over a socket, shows whether it is
 * connected, and sends typed text to it. onCreateView runs initView, which reads the flight number
 * and seat from the arguments, looks up the user's id and the address saved for that user, and
 * starts the socket. initEditText then focuses the content field, and initListener wires the
 * buttons. Socket results come back through ledMsgHandler, which updates the status texts, the
 * colours and isConnected. A new address from the address dialog is used only on the next
 * reconnect.
 */
package com.galvera.mobile.task.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcsearchview.QDCSearchView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.util.LedSocketUtil;
import com.galvera.mobile.task.util.TaskSPHelper;

public class LedTaskBottomDialog extends BottomSheetDialogFragment {

    private TextView tvLedStatus;
    private QDCSearchView etLedStatus;
    private QDCButton btnLedIpSetting;
    private QDCSearchView etLedContent;
    private QDCButton btnLedSend;
    private String ipAddress;
    private String userId;
    /**
     * Set when the send button is used. It tells the send-success case to take the text from the
     * content field and clear the field.
     */
    private boolean isFromButton;
    private String flightNo;
    private String craftSeat;
    /**
     * Text shown in the status field after a send succeeds. It starts as flight number, a space
     * and the seat, e.g. "AB123 12".
     */
    private String ledContentStr;
    private boolean isConnected;

    /**
     * The system rebuilds the fragment through this public no-argument constructor, and the
     * arguments come back with the saved state.
     */
    public LedTaskBottomDialog() {
        super();
    }

    /**
     * Flight number and seat go into the arguments, so a sheet the system rebuilds (a rotation)
     * has them again.
     */
    public LedTaskBottomDialog(String flightNo, String craftSeat) {
        super();
        Bundle args = new Bundle();
        args.putString("flightNo", flightNo);
        args.putString("craftSeat", craftSeat);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_dialog_led_task_bottom, container, false);
        initViewAndListener(view);
        if (getActivity() != null) {
            // Both the activity window and the sheet's own window get state-hidden plus
            // adjust-resize, so the window resizes to make room when the keyboard opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (this.getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return view;
    }

    private void initView(View rootView) {
        tvLedStatus = rootView.findViewById(R.id.task_tv_led_status);
        etLedStatus = rootView.findViewById(R.id.task_et_led_status);
        btnLedIpSetting = rootView.findViewById(R.id.task_btn_led_ip_setting);

        etLedContent = rootView.findViewById(R.id.task_et_led_content);
        btnLedSend = rootView.findViewById(R.id.task_btn_led_info_send);
        // requireArguments throws if the sheet has no arguments. It must therefore be built with
        // the two-argument constructor or restored by the system.
        flightNo = requireArguments().getString("flightNo");
        craftSeat = requireArguments().getString("craftSeat");
        ledContentStr = flightNo + " " + craftSeat;
        getLocalUserIdAndIpAddress();
    }

    private void getLocalUserIdAndIpAddress() {
        // The user id is parsed from a JSON string returned by the settings module provider, which
        // is found through ARouter. The LED address is saved per user id.
        userId = JsonUtils.fromJson((String) ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation()).syncExecute(8, null), UserInfoDto.class).getId();
        ipAddress = TaskSPHelper.getLedIpAddress(userId);
        // The connect result comes back to ledMsgHandler, which sets the status colours and
        // isConnected.
        LedSocketUtil.getInstance().initSocket(ipAddress, ledMsgHandler);
        etLedStatus.getEtSearch().setText("WELCOME TO CHANGSHA");
    }

    private void initViewAndListener(View rootView) {
        initView(rootView);
        initEditText();
        initListener();
    }

    private void initListener() {
        btnLedSend.setOnClickListener(v -> {
            isFromButton = true;
            // The text is trimmed and upper-cased before sending, so " ab12 " goes out as "AB12".
            ledContentStr = etLedContent.getEtSearch().getText().toString().trim().toUpperCase();
            LedSocketUtil.getInstance().sendSocketMessage(ledContentStr, ledMsgHandler);
        });
        btnLedIpSetting.setOnClickListener(v -> {
            showIpAddressDialog();
        });
        // The status field only shows the state: its text box takes the tap and reconnects.
        etLedStatus.getEtSearch().setFocusable(false);
        etLedStatus.getEtSearch().setOnClickListener(v -> {
            // A tap while connected does nothing. Otherwise the field shows a connecting text in
            // black, and the socket is rebuilt with the current address, including one just set in
            // the address dialog.
            if (!isConnected) {
                etLedStatus.getEtSearch().setText("LED连接中...");
                etLedStatus.getEtSearch().setTextColor(getResources().getColor(R.color.black));
                resetSocketIp(ipAddress);
            }
        });
    }

    private void showIpAddressDialog() {
        // Reuses the single-input dialog with its message hidden and no bold text, so only the
        // title, the input and two actions show.
        CarNumEnterBuilder enterBuilder = new CarNumEnterBuilder(getActivity(), "", true, "");
        enterBuilder.setTitle("地址设置")
                .addAction("取消", 2, (dialog, which) -> {
                    enterBuilder.hideSoftInputFromWindow();
                    dialog.dismiss();
                })
                .addAction("确定", 0, (dialog, which) -> {
                    String address = enterBuilder.getVehicleItemDto();
                    // Empty input shows a toast and returns before dismiss, which leaves the
                    // dialog open for another try.
                    if (StringUtils.isEmpty(address)) {
                        ToastUtils.showToast("请输入正确的地址");
                        return;
                    }
                    // Only the field and the saved preference change. The socket keeps its old
                    // address until resetSocketIp runs from the status tap.
                    ipAddress = address;
                    TaskSPHelper.setLedIpAddress(address, userId);
                    dialog.dismiss();
                })
                .create(R.style.QDC_Dialog)
                .show();
    }

    private void resetSocketIp(String ipNow) {
        // The old socket is shut down first, before a new one is built for ipNow.
        LedSocketUtil.getInstance().shutdownSocket();
        LedSocketUtil.getInstance().initSocket(ipNow, ledMsgHandler);
    }

    /**
     * isConnected gates the reconnect tap on the status field. The colours come from the view's
     * resources, as a connect result may arrive after the sheet was closed.
     */
    private void setLedStatus(boolean status) {
        isConnected = status;
        if (status) {
            etLedStatus.getEtSearch().setTextColor(etLedStatus.getResources().getColor(R.color.task_flight_dispatch_mine));
            tvLedStatus.setText("LED已连接");
        } else {
            etLedStatus.getEtSearch().setTextColor(etLedStatus.getResources().getColor(R.color.task_flight_seat_near_text_color));
            tvLedStatus.setText("LED未连接");
        }
    }

    // 0: socket built, 1: socket build failed, 2: message sent, 3: send failed
    private Handler ledMsgHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                LogUtil.logError("SOCKET_BUILD_SUCCESS", "SOCKET_BUILD_SUCCESS: ");
                setLedStatus(true);
                break;
            case 1:
                ToastUtils.showToast("初始化LED失败，请检查引导屏连接");
                setLedStatus(false);
                break;
            case 2:
                ToastUtils.showToast("发送成功");
                // If a send succeeds that the button did not start, the field shows the stored
                // ledContentStr. Until the button is first used, that is the flight number and
                // seat.
                if (isFromButton) {
                    ledContentStr = etLedContent.getEtSearch().getText().toString().toUpperCase();
                    etLedContent.getEtSearch().setText("");
                }
                etLedStatus.getEtSearch().setText(ledContentStr);
                break;
            case 3:
                ToastUtils.showToast("发送失败，请检查引导屏连接");
                break;
            default:
                break;
        }
        return false;
    });

    private void initEditText() {
        // Returns early when the activity is gone, because the input manager comes from it.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The toggle opens a hidden keyboard, and the focus steps below send typing to the content
        // field.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        etLedContent.getEtSearch().setFocusable(true);
        etLedContent.getEtSearch().setFocusableInTouchMode(true);
        etLedContent.getEtSearch().requestFocus();
    }
}
