/*
 * Time-of-day picker base that inflates a subclass-supplied layout and, once its children exist,
 * looks up the hour, minute and second wheels by subclass-supplied ids. Each wheel found is wired
 * back to this view, which passes a new hour or minute down to the lower wheels. It then rebuilds
 * the current hour, minute and second and reports them, with a parsed Date, to an optional
 * listener. Min and max bounds are split from a Date into hour, minute and second and pushed to
 * each wheel. Any wheel whose id is 0 or -1 stays null, and every method checks for that.
 */
package com.galvera.mobile.base.widget.qdcdialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zyyoona7.picker.listener.OnPickerScrollStateChangedListener;
import com.zyyoona7.wheel.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * describe：时间选择 View
 */

public abstract class BaseTimePickerView extends FrameLayout implements WheelView.OnItemSelectedListener<Integer>, WheelView.OnWheelChangedListener {

    protected HourWheelView mHourWv;
    protected MinuteWheelView mMinuteWv;
    protected SecondWheelView mSecondWv;

    /**
     * Both formats parse strings built from unpadded ints such as "9:5:0", which lenient parsing
     * accepts. The Date they return falls on the epoch day in the default time zone.
     */
    private final SimpleDateFormat mHmsSdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat mHmSdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

    //日期变化监听
    private OnTimeSelectedListener mOnTimeSelectedListener;
    //滚动监听
    private OnPickerScrollStateChangedListener mOnPickerScrollStateChangedListener;

    public BaseTimePickerView(Context context) {
        this(context, null);
    }

    public BaseTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs in the super-constructor chain before subclass field initializers, so the
        // layout id must not depend on instance fields. A zero id skips inflation.
        if (getTimePickerViewLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getTimePickerViewLayoutId(), this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int hourWvId = getHourWheelViewId();
        if (hasViewId(hourWvId)) {
            mHourWv = findViewById(hourWvId);
        }

        int minuteWvId = getMinuteWheelViewId();
        if (hasViewId(minuteWvId)) {
            mMinuteWv = findViewById(minuteWvId);
        }

        int secondWvId = getSecondWheelViewId();
        if (hasViewId(secondWvId)) {
            mSecondWv = findViewById(secondWvId);
        }

        if (mHourWv != null) {
            mHourWv.setOnItemSelectedListener(this);
            mHourWv.setOnWheelChangedListener(this);
        }

        if (mMinuteWv != null) {
            mMinuteWv.setOnItemSelectedListener(this);
            mMinuteWv.setOnWheelChangedListener(this);
            // Seeds the minute wheel with the hour shown now, before any selection event has
            // passed it one.
            if (mHourWv != null) {
                mMinuteWv.setCurrentSelectedHour(mHourWv.getSelectedHour());
            }
        }

        if (mSecondWv != null) {
            mSecondWv.setOnItemSelectedListener(this);
            mSecondWv.setOnWheelChangedListener(this);
            // Seeds the second wheel with both upper selections, just as the minute wheel is
            // seeded above.
            if (mHourWv != null && mMinuteWv != null) {
                mSecondWv.setHourAndMinute(mHourWv.getSelectedHour(), mMinuteWv.getSelectedMinute());
            }
        }
    }

    @Override
    public void onWheelScroll(int scrollOffsetY) {

    }

    @Override
    public void onItemSelected(WheelView<Integer> picker, Integer data, int position) {
        // The new hour or minute is pushed to the lower wheels before any selection is read below,
        // so those reads happen after the lower wheels have seen the new value.
        if (picker.getId() == getHourWheelViewId()) {
            if (mSecondWv != null) {
                mSecondWv.setHour(data);
            }
            if (mMinuteWv != null) {
                mMinuteWv.setCurrentSelectedHour(data);
            }
        } else if (picker.getId() == getMinuteWheelViewId()) {
            if (mSecondWv != null) {
                mSecondWv.setMinute(data);
            }
        }
        // A missing wheel counts as 0, so the listener still gets three numbers.
        int hour = mHourWv == null ? 0 : mHourWv.getSelectedHour();
        int minute = mMinuteWv == null ? 0 : mMinuteWv.getSelectedMinute();
        int second = mSecondWv == null ? 0 : mSecondWv.getSelectedSecond();
        String timeStr = hour + ":" + minute + ":" + second;
        if (mOnTimeSelectedListener != null) {
            try {
                Date date = null;
                // Example: hour 9 and minute 5 visible and no second wheel gives "9:5:0".
                // isAllShown is false and isHmShown is true, so "HH:mm" parses 09:05 and the
                // trailing ":0" is ignored. If hour or minute is hidden, date stays null but the
                // listener is still called.
                if (isAllShown()) {
                    date = mHmsSdf.parse(timeStr);
                } else if (isHmShown()) {
                    date = mHmSdf.parse(timeStr);
                }
                mOnTimeSelectedListener.onDateSelected(this, hour, minute, second, date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWheelScrollStateChanged(int state) {
        // Scroll states from all wired wheels reach this one listener, with no sign of which wheel
        // scrolled.
        if (mOnPickerScrollStateChangedListener != null) {
            mOnPickerScrollStateChangedListener.onScrollStateChanged(state);
        }
    }

    @Override
    public void onWheelSelected(int position) {

    }

    @Override
    public void onWheelItemChanged(int oldPosition, int newPosition) {

    }

    private boolean isAllShown() {
        // The seconds format needs the hour and minute wheels visible as well, so a visible second
        // wheel alone does not select it.
        return isHmShown() && mSecondWv != null && mSecondWv.getVisibility() == VISIBLE;
    }

    private boolean isHmShown() {
        return mHourWv != null && mHourWv.getVisibility() == VISIBLE &&
                mMinuteWv != null && mMinuteWv.getVisibility() == VISIBLE;
    }

    public HourWheelView getHourWv() {
        return mHourWv;
    }

    public MinuteWheelView getMinuteWv() {
        return mMinuteWv;
    }

    public SecondWheelView getSecondWv() {
        return mSecondWv;
    }

    public void setOnDateSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.mOnTimeSelectedListener = onTimeSelectedListener;
    }

    public void setOnPickerScrollStateChangedListener(OnPickerScrollStateChangedListener onPickerScrollStateChangedListener) {
        this.mOnPickerScrollStateChangedListener = onPickerScrollStateChangedListener;
    }

    public void setMaxDate(Calendar maxCalendar) {
        // getTime keeps only the instant, so the fields are re-read in the default time zone, not
        // in the zone of the given Calendar.
        setMaxDate(maxCalendar.getTime());
    }

    public void setMaxDate(Date maxDate) {
        // Only the time of day is kept and the date part is dropped. Example: 18:30:15 sets hour
        // max 18, minute max (18, 30) and second max (18, 30, 15).
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        int maxHour = calendar.get(Calendar.HOUR_OF_DAY);
        int maxMinute = calendar.get(Calendar.MINUTE);
        int maxSecond = calendar.get(Calendar.SECOND);
        if (mHourWv != null) {
            mHourWv.setMaxHour(maxHour);
        }
        if (mMinuteWv != null) {
            mMinuteWv.setMaxHourAndMinute(maxHour, maxMinute);
        }
        if (mSecondWv != null) {
            mSecondWv.setMaxHourMinuteAndSecond(maxHour, maxMinute, maxSecond);
        }
    }

    public void setMinDate(Calendar minCalendar) {
        setMinDate(minCalendar.getTime());
    }

    public void setMinDate(Date minDate) {
        // Mirrors setMaxDate. A Date at 08:05:00 sets hour min 8, minute min (8, 5) and second min
        // (8, 5, 0).
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(minDate);
        int minHour = calendar.get(Calendar.HOUR_OF_DAY);
        int minMinute = calendar.get(Calendar.MINUTE);
        int minSecond = calendar.get(Calendar.SECOND);
        if (mHourWv != null) {
            mHourWv.setMinHour(minHour);
        }
        if (mMinuteWv != null) {
            mMinuteWv.setMinHourAndMinute(minHour, minMinute);
        }
        if (mSecondWv != null) {
            mSecondWv.setMinHourMinuteAndSecond(minHour, minMinute, minSecond);
        }
    }

    private boolean hasViewId(int viewId) {
        // Both 0 and -1 mean the subclass has no such wheel. -1 is the value of View.NO_ID.
        return !(viewId == 0 || viewId == -1);
    }

    /**
     * 需要在子类中重写以下方法，返回对应的id即可
     */
    protected abstract int getTimePickerViewLayoutId();

    /**
     * This id is also compared with picker.getId() in onItemSelected, so it must equal the id of
     * the wheel in the layout.
     */
    protected abstract int getHourWheelViewId();

    protected abstract int getMinuteWheelViewId();

    /**
     * Return 0 or -1 to leave out the second wheel. The picker then reports second as 0 and parses
     * with the "HH:mm" format.
     */
    protected abstract int getSecondWheelViewId();
}
