/*
 * A bottom sheet that collects a start and an end date-time for a supervise report. Dates sit in
 * two text views that open a date picker when tapped, and times sit in two 24-hour time pickers.
 * onCreateView fills both dates with today, wires the listeners, and then applies any preset times
 * from setPreTime over those defaults. Confirm joins each date text with its picker time into a
 * "yyyy-MM-dd HH:mm:ss" string and passes both strings to the listener.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.util.DatePickerUtil;

import java.util.Locale;

/**
 * 督办上报弹框
 */
public class SuperviseReportSheetDialog extends BottomSheetDialogFragment {


    //监听回调
    private onConfirmListener confirmListener;

    //控件
    private TextView tvSuperviseStartDate, tvSuperviseEndDate;
    private QDCButton btnSuperviseCancel, btnSuperviseConfirm;
    private TimePicker tpSuperviseStartTime, tpSuperviseEndTime;

    /**
     * An empty value means no preset, and that side keeps today's date and the picker's own
     * starting time.
     */
    private String preStartTime = "";
    private String preEndTime = "";

    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Call this before the view is created; the values are parsed with the pattern "yyyy-MM-dd
     * HH:mm:ss", so they must use that form.
     */
    public void setPreTime(String preStartTime, String preEndTime) {
        this.preStartTime = preStartTime;
        this.preEndTime = preEndTime;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_dialog_supervise_report, container, false);
        tvSuperviseStartDate = view.findViewById(R.id.tv_supervise_start_date);
        tvSuperviseEndDate = view.findViewById(R.id.tv_supervise_end_date);
        tpSuperviseStartTime = view.findViewById(R.id.tp_start_time);
        tpSuperviseEndTime = view.findViewById(R.id.tp_end_time);
        btnSuperviseCancel = view.findViewById(R.id.btn_supervise_cancel);
        btnSuperviseConfirm = view.findViewById(R.id.btn_supervise_confirm);

        // In 24-hour mode getHour gives 0 to 23, which is what the HH part of the confirm string
        // needs.
        tpSuperviseEndTime.setIs24HourView(true);
        tpSuperviseStartTime.setIs24HourView(true);

        // initCurrentDate has to run before initPreTimeShow so that preset dates replace today's
        // date and not the other way round.
        initCurrentDate();
        initListener();
        initPreTimeShow();

        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        return view;
    }

    //默认展示当前日期
    private void initCurrentDate() {

        long currentTime = System.currentTimeMillis();
        // Uses the same yyyy-MM-dd form that confirm later reads back from these text views.
        String current = DateTimeUtils.getStringByLong(currentTime, "yyyy-MM-dd");

        tvSuperviseStartDate.setText(current);
        tvSuperviseEndDate.setText(current);

    }

    //展示上报时间默认值
    private void initPreTimeShow() {
        if (!StringUtils.isEmpty(preStartTime)) {
            tvSuperviseStartDate.setText(DateTimeUtils.getStringByString(preStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            // Hour and minute come from reformatting the preset to "HH" and "mm" and parsing each
            // as an int, so a preset ending in 14:07:30 sets 14 and 7, and its seconds are
            // dropped.
            tpSuperviseStartTime.setHour(Integer.parseInt(DateTimeUtils.getStringByString(preStartTime, "yyyy-MM-dd HH:mm:ss", "HH")));
            tpSuperviseStartTime.setMinute(Integer.parseInt(DateTimeUtils.getStringByString(preStartTime, "yyyy-MM-dd HH:mm:ss", "mm")));
        }
        if (!StringUtils.isEmpty(preEndTime)) {
            tvSuperviseEndDate.setText(DateTimeUtils.getStringByString(preEndTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            tpSuperviseEndTime.setHour(Integer.parseInt(DateTimeUtils.getStringByString(preEndTime, "yyyy-MM-dd HH:mm:ss", "HH")));
            tpSuperviseEndTime.setMinute(Integer.parseInt(DateTimeUtils.getStringByString(preEndTime, "yyyy-MM-dd HH:mm:ss", "mm")));
        }
    }

    private void initListener() {
        //督办上报确认
        btnSuperviseConfirm.setOnClickListener(view -> {
            if (confirmListener != null) {
                // Hour and minute are zero-padded, so 9:05 becomes " 09:05:00" after the date.
                // The end time is not checked against the start.
                String startTime = tvSuperviseStartDate.getText().toString() + " " + String.format(Locale.US, "%02d:%02d:00", tpSuperviseStartTime.getHour(), tpSuperviseStartTime.getMinute());
                String endTime = tvSuperviseEndDate.getText().toString() + " " + String.format(Locale.US, "%02d:%02d:00", tpSuperviseEndTime.getHour(), tpSuperviseEndTime.getMinute());
                confirmListener.onConfirm(startTime, endTime);
            }
            // The sheet closes whether or not a listener is set.
            dismiss();
        });

        //督办上报取消
        btnSuperviseCancel.setOnClickListener(view -> dismiss());

        //日期选择
        tvSuperviseStartDate.setOnClickListener(view -> {
            // The confirm handler takes the date part from whatever text this view holds after the
            // picker, so the text must stay in yyyy-MM-dd form.
            DatePickerUtil.datePicker(getActivity(), tvSuperviseStartDate);
        });
        tvSuperviseEndDate.setOnClickListener(view -> {
            DatePickerUtil.datePicker(getActivity(), tvSuperviseEndDate);
        });
    }

    //督办上报确定监听
    public interface onConfirmListener {
        /**
         * Both strings always end in ":00", because the seconds are not taken from the pickers.
         */
        public void onConfirm(String startTime, String endTime);
    }

}
