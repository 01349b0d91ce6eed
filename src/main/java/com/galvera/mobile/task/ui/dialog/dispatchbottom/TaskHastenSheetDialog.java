/*
 * A bottom sheet for sending a reminder message to the recipients text given through setHastenTo.
 * A text watcher refreshes a character counter after every edit. The send button passes the typed
 * text to the listener and closes the sheet, or shows a toast when the text is empty.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;

/**
 * 任务催办弹框
 */
public class TaskHastenSheetDialog extends BottomSheetDialogFragment {


    //监听回调
    private onConfirmListener confirmListener;

    //控件
    private TextView tvHastenTo, tvMsgLenCheck;
    private EditText etMsgContent;
    private QDCButton btnHastenSend;

    //数据
    private String hastenTo = "";


    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setHastenTo(String hastenTo) {
        this.hastenTo = hastenTo;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_dialog_task_hasten, container, false);
        tvHastenTo = view.findViewById(R.id.tv_hasten_to_staffs);
        tvMsgLenCheck = view.findViewById(R.id.tv_msg_len_check);
        etMsgContent = view.findViewById(R.id.et_hasten_msg_content);
        btnHastenSend = view.findViewById(R.id.btn_hasten_send);

        tvHastenTo.setText(hastenTo);

        initListener();

        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        return view;
    }

    private void initListener() {
        //输入框内容监听
        etMsgContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including pastes and deletions; until the first edit
                // the counter shows whatever text the layout gives it.
                updateLenCheck(s.toString());
            }
        });

        //发送催办
        btnHastenSend.setOnClickListener(view -> {
            // With no listener set, a tap on send does nothing and the sheet stays open.
            if (confirmListener != null) {
                if (StringUtils.isEmpty(etMsgContent.getText().toString())) {
                    ToastUtils.showToast("\u8bf7\u8f93\u5165\u50ac\u529e\u5185\u5bb9");
                } else {
                    confirmListener.onConfirm(etMsgContent.getText().toString());
                    dismiss();
                }
            }
        });
    }

    /**
     * Counts Java chars, so "abc" shows "(3/1000)"; the 1000 is only displayed, and nothing in
     * this class limits the input length.
     */
    private void updateLenCheck(String msg) {
        tvMsgLenCheck.setText("(" + msg.length() + "/1000)");
    }

    //催办确定监听
    public interface onConfirmListener {
        /**
         * Receives the field's text exactly as typed, without trimming.
         */
        public void onConfirm(String msgContent);
    }


}
