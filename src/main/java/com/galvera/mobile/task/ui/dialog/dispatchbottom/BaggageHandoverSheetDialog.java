/*
 * Bottom sheet that asks for a card number, looks up the user bound to it over HTTP, and passes
 * that user's id and name to the caller's confirm listener. The card field can be typed in or
 * filled through onCardNo. Confirming swaps the input for a loading view. A successful lookup
 * dismisses the sheet, while any failure shows a message dialog and restores the input so the user
 * can try again.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.CardUserInfoDto;
import com.galvera.mobile.task.ui.dialog.onCardNoListener;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.Map;

public class BaggageHandoverSheetDialog extends BottomSheetDialogFragment implements onCardNoListener {

    private LinearLayout llLoad;
    private EditText etCard;
    private QDCButton btnCancel, btnConfirm;
    private onConfirmListener confirmListener;

    /**
     * Set this before the user confirms. Without a listener, a successful lookup is handled like
     * an unbound card and the sheet stays open.
     */
    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_dialog_flight_baggage_handover, container, false);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        etCard = view.findViewById(R.id.et_card);
        llLoad = view.findViewById(R.id.ll_load);
        initListener();
        return view;
    }

    private void initListener() {
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            // The input is trimmed, so a value of only spaces counts as empty and shows a toast
            // instead of sending a request.
            if (!StringUtils.isEmpty(etCard.getText().toString().trim())) {
                getUserInfoByCard(etCard.getText().toString().trim());
                // Swaps in the loading view; every callback below either dismisses the sheet or
                // reverses this swap.
                llLoad.setVisibility(View.VISIBLE);
                etCard.setVisibility(View.GONE);
            } else {
                ToastUtils.showToast("请输入有效卡号");
            }
        });
    }

    private void getUserInfoByCard(String cardNo) {
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", cardNo);
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_USERINFO_CARD, params, new QDCJsonCallBack<CardUserInfoDto>(new TypeToken<CardUserInfoDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(CardUserInfoDto cardUserInfoDto) {
                // Success needs a non-null result with both a username and an id; anything else is
                // treated as a card with no bound user.
                if (cardUserInfoDto != null && !StringUtils.isEmpty(cardUserInfoDto.getUsername()) && !StringUtils.isEmpty(cardUserInfoDto.getId())
                        && confirmListener != null) {
                    confirmListener.onConfirm(cardUserInfoDto.getId(), cardUserInfoDto.getUsername());
                    dismiss();
                } else {
                    QDCDialogUtils.showMessageDialogPositive(getActivity(), "卡号未绑定用户");
                    llLoad.setVisibility(View.GONE);
                    etCard.setVisibility(View.VISIBLE);
                }
            }

            // Server-side and HTTP failures show the supplied message and restore the input, the
            // same as an unbound card.
            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                QDCDialogUtils.showMessageDialogPositive(getActivity(), errorMsg);
                llLoad.setVisibility(View.GONE);
                etCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onQDCHttpError(int httpCode, String httpError, Throwable e) {
                QDCDialogUtils.showMessageDialogPositive(getActivity(), httpError);
                llLoad.setVisibility(View.GONE);
                etCard.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the field with a card number delivered from outside. It writes to etCard, so it works
     * only after onCreateView has run.
     */
    @Override
    public void onCardNo(String cardNo) {
        etCard.setText(cardNo);
    }

    /**
     * Receives the looked-up user's id and username, in that order.
     */
    public interface onConfirmListener {

        void onConfirm(String id, String userName);
    }
}
