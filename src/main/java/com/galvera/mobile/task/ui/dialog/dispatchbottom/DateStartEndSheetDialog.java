/*
 * Bottom sheet for choosing a start and an end date-time, each with its own date picker, 24-hour
 * time picker and label. Each side keeps a Calendar that the pickers' change listeners update and
 * the label mirrors. Preset times from setPreTime seed those calendars; otherwise the current time
 * is used. Confirm passes both instants to the listener only when the end is not earlier than the
 * start, then dismisses.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;

import java.util.Calendar;
import java.util.Date;

public class DateStartEndSheetDialog extends BottomSheetDialogFragment {

    private TextView tvStartTime, tvEndTime;
    private DatePicker dpStartTime, dpEndTime;
    private TimePicker tpStartTime, tpEndTime;
    private QDCButton btnCancel, btnConfirm;
    private Calendar currentDateStart, currentDateEnd;
    private Date preStartTime, preEndTime;

    public interface onConfirmListener {

        void onConfirm(Date startTime, Date endTime);
    }

    private onConfirmListener confirmListener;

    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The presets are read once in initCurrentTime, so call this before the view is created.
     */
    public void setPreTime(Date preStartTime, Date preEndTime) {
        this.preStartTime = preStartTime;
        this.preEndTime = preEndTime;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_dialog_date_start_end_report, container, false);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        dpStartTime = view.findViewById(R.id.dp_start_time);
        tpStartTime = view.findViewById(R.id.tp_start_time);
        tpEndTime = view.findViewById(R.id.tp_end_time);
        dpEndTime = view.findViewById(R.id.dp_end_time);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        //设置时间为24小时制
        tpStartTime.setIs24HourView(true);
        tpEndTime.setIs24HourView(true);

        //隐藏DatePicker内部的年份视图
        ((ViewGroup) ((ViewGroup) dpStartTime.getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
        ((ViewGroup) ((ViewGroup) dpEndTime.getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.GONE);

        initCurrentTime();
        initListener();

        // The keyboard starts hidden and the window resizes for it. The mode is set on both the
        // host activity's window and the sheet's own window, each only when present.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return view;
    }

    /**
     * Each side starts from now with seconds zeroed, or from its preset, which replaces the whole
     * instant including any seconds. The label, date picker and time picker are then seeded from
     * that calendar.
     */
    private void initCurrentTime() {
        currentDateStart = Calendar.getInstance();
        currentDateStart.set(Calendar.SECOND, 0);

        if (preStartTime != null) {
            tvStartTime.setText(DateUtils.formatTimeFromDateToStr(preStartTime, "yyyy-MM-dd HH:mm"));
            currentDateStart.setTimeInMillis(preStartTime.getTime());
        } else {
            tvStartTime.setText(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm"));
        }

        dpStartTime.init(currentDateStart.get(Calendar.YEAR), currentDateStart.get(Calendar.MONTH), currentDateStart.get(Calendar.DAY_OF_MONTH), (view1, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months are zero-based like Calendar.MONTH, so they pass straight through.
            // set(year, month, day) leaves the hour and minute alone, so picking a new day keeps
            // the chosen time.
            currentDateStart.set(year, monthOfYear, dayOfMonth);
            tvStartTime.setText(DateUtils.formatTimeFromDateToStr(currentDateStart.getTime(), "yyyy-MM-dd HH:mm"));
        });

        tpStartTime.setCurrentHour(currentDateStart.get(Calendar.HOUR_OF_DAY));
        tpStartTime.setCurrentMinute(currentDateStart.get(Calendar.MINUTE));

        tpStartTime.setOnTimeChangedListener((view12, hourOfDay, minute) -> {
            // Rebuilds the instant from the calendar's current date plus the new hour and minute,
            // leaving seconds as they were. Picking 14:30 after choosing a day shows that day at
            // 14:30 on the label.
            currentDateStart.set(currentDateStart.get(Calendar.YEAR), currentDateStart.get(Calendar.MONTH), currentDateStart.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
            tvStartTime.setText(DateUtils.formatTimeFromDateToStr(currentDateStart.getTime(), "yyyy-MM-dd HH:mm"));
        });

        currentDateEnd = Calendar.getInstance();
        currentDateEnd.set(Calendar.SECOND, 0);

        if (preEndTime != null) {
            tvEndTime.setText(DateUtils.formatTimeFromDateToStr(preEndTime, "yyyy-MM-dd HH:mm"));
            currentDateEnd.setTimeInMillis(preEndTime.getTime());
        } else {
            tvEndTime.setText(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm"));
        }

        // The end side repeats the start side's wiring on its own calendar, so the two selections
        // never affect each other.
        dpEndTime.init(currentDateEnd.get(Calendar.YEAR), currentDateEnd.get(Calendar.MONTH), currentDateEnd.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                currentDateEnd.set(year, monthOfYear, dayOfMonth);
                tvEndTime.setText(DateUtils.formatTimeFromDateToStr(currentDateEnd.getTime(), "yyyy-MM-dd HH:mm"));
            }
        });

        tpEndTime.setCurrentHour(currentDateEnd.get(Calendar.HOUR_OF_DAY));
        tpEndTime.setCurrentMinute(currentDateEnd.get(Calendar.MINUTE));

        tpEndTime.setOnTimeChangedListener((view12, hourOfDay, minute) -> {
            currentDateEnd.set(currentDateEnd.get(Calendar.YEAR), currentDateEnd.get(Calendar.MONTH), currentDateEnd.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
            tvEndTime.setText(DateUtils.formatTimeFromDateToStr(currentDateEnd.getTime(), "yyyy-MM-dd HH:mm"));
        });
    }

    private void initListener() {
        btnConfirm.setOnClickListener(view -> {
            // Equal start and end pass the check, since the end only has to be no earlier than the
            // start. A missing listener also lands in the else branch and shows the same toast.
            if (confirmListener != null && currentDateEnd.getTimeInMillis() >= currentDateStart.getTimeInMillis()) {
                confirmListener.onConfirm(currentDateStart.getTime(), currentDateEnd.getTime());
                dismiss();
            } else {
                ToastUtils.showToast("结束时间需要晚于开始时间");
            }
        });
        // Cancel dismisses without calling the listener.
        btnCancel.setOnClickListener(v -> dismiss());
    }
}
