/*
 * Shows a bottom sheet where the user picks a date and a 24-hour time, and returns the choice as
 * one string: the date label's text, a space, then HH:mm:00. The caller sets an optional preset
 * time and a confirm listener before the view is built. onCreateView first puts today's date in
 * the label and wires the buttons, then overwrites the date, hour and minute from the preset if
 * there is one. The date label holds the chosen date. Tapping it hands it to DatePickerUtil, and
 * confirm reads back whatever text it holds.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.util.DatePickerUtil;

import java.util.Locale;

/**
 * 时间选择弹窗
 **/
public class DateTimePickSheetDialog extends BottomSheetDialogFragment {

    private TextView tvDate;
    private TimePicker tpTime;
    private QDCButton btnCancel, btnConfirm;
    private onConfirmListener confirmListener;
    /**
     * Empty by default, so initPreTimeShow skips the preset when setPreTime is never called.
     */
    private String preTime = "";


    public DateTimePickSheetDialog() {
    }

    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Takes effect only if called before the view is created, because initPreTimeShow reads it
     * once in onCreateView. The expected form is "yyyy-MM-dd HH:mm:ss".
     */
    public void setPreTime(String preTime) {
        this.preTime = preTime;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dataView = inflater.inflate(R.layout.task_dialog_date_time_picker, container, false);
        tvDate = dataView.findViewById(R.id.tv_date);
        tpTime = dataView.findViewById(R.id.tp_time);
        btnCancel = dataView.findViewById(R.id.btn_cancel);
        btnConfirm = dataView.findViewById(R.id.btn_confirm);
        // In 24-hour mode getHour returns 0 to 23, which maps straight onto the HH of the result.
        tpTime.setIs24HourView(true);
        //初始化当前日期
        initCurrentDate();
        //初始化监听
        initListener();
        //传参回显
        initPreTimeShow();
        //键盘遮挡页面
        if (getActivity() != null) {
            // The same hidden-keyboard and resize mode is applied to the host activity's window
            // and to the dialog's own window.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dataView;
    }

    /**
     * Gives the default date shown when no preset is given.
     */
    private void initCurrentDate() {
        String date = DateTimeUtils.getStringByLong(System.currentTimeMillis(), "yyyy-MM-dd");
        tvDate.setText(date);
    }

    /**
     * Runs after initCurrentDate, so a preset replaces today's date. Hour and minute come from
     * reformatting the preset with "HH" and "mm", so "... 08:05:00" sets hour 8 and minute 5.
     */
    private void initPreTimeShow() {
        if (!StringUtils.isEmpty(preTime)) {
            tvDate.setText(DateTimeUtils.getStringByString(preTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            tpTime.setHour(Integer.parseInt(DateTimeUtils.getStringByString(preTime, "yyyy-MM-dd HH:mm:ss", "HH")));
            tpTime.setMinute(Integer.parseInt(DateTimeUtils.getStringByString(preTime, "yyyy-MM-dd HH:mm:ss", "mm")));
        }
    }

    private void initListener() {
        // Without a listener nothing is reported, but the sheet still closes. Seconds are always
        // 00.
        btnConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                String dateResult = tvDate.getText().toString();
                // Hour and minute are zero-padded to two digits. Hour 9 and minute 5 give "<date>
                // 09:05:00".
                String strResult = dateResult + " " + String.format(Locale.US, "%02d:%02d:00", tpTime.getHour(), tpTime.getMinute());
                confirmListener.onConfirm(strResult);
            }
            dismiss();
        });

        btnCancel.setOnClickListener(v -> dismiss());

        //选日期
        tvDate.setOnClickListener(v -> {
            // The label itself is passed in, so the date chosen there is whatever text the label
            // holds when confirm is tapped.
            DatePickerUtil.datePicker(getActivity(), tvDate);
        });
    }


    /**
     * 回调接口
     */
    public interface onConfirmListener {
        /**
         * Receives the label's date text, a space and HH:mm:00.
         */
        void onConfirm(String date);
    }

}
