/*
 * Provides a dialog that fills the screen width and sits centered, plus nested builders that each
 * fill its content area with one kind of body: a custom layout, a spinning progress row,
 * hour/minute/second or year/month/day wheel pickers, plain or tappable checkbox message text, and
 * single- or multi-choice menus. Every builder extends QDCDialogBuilder and builds its views in
 * onCreateContent, which receives the dialog, the container to fill and a context. Most setters
 * only store values in fields, and onCreateContent reads those fields when the content is built,
 * so those setters must run before that point. The message-style bodies share
 * assignMessageTvWithAttr to style text from a theme attribute and wrap it in a scroll view capped
 * at the content area height. Menu builders keep an ordered list of item factories, turn them into
 * item views and dividers, and track the checked state either as one index or as an int bit
 * record.
 */
package com.galvera.mobile.base.widget.qdcdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcdialog.builder.QDCDialogBuilder;
import com.galvera.mobile.base.widget.qdcdialog.view.QDCDatePickerView;
import com.galvera.mobile.base.widget.qdcdialog.view.QDCTimePickerView;
import com.galvera.mobile.base.widget.qdcfishboneview.util.ScreenUtil;
import com.galvera.mobile.base.widget.util.QDCResUtils;
import com.galvera.mobile.base.widget.widget.QDCWrapContentScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog that starts cancelable by the back key and by a touch outside, and widens its window to
 * the full screen width when it is created.
 */
public class QDCDialog extends Dialog {

    private Context mBaseContext;

    /**
     * Falls back to the library's QDC_Dialog style when the caller gives no theme.
     */
    public QDCDialog(Context context) {
        this(context, R.style.QDC_Dialog);
    }

    public QDCDialog(Context context, int theme) {
        super(context, theme);
        this.mBaseContext = context;
        // Called after super, so the base Dialog is fully constructed before the cancel flags are
        // set; callers can still change either flag afterwards.
        init();
    }

    private void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window layout is applied here, during creation, after the base class has done its own
        // onCreate work.
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        // With no window there is nothing to size, so the dialog keeps whatever width and gravity
        // its theme gives.
        if (window == null) {
            return;
        }

        // 设置宽度充满屏幕
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The attributes are read, changed and written back as a whole; the changes to width and
        // gravity only take effect once setAttributes is called.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Fills the dialog with a layout resource chosen by the caller. setLayout must be called
     * before the content is built, because the inflate uses whatever id is stored at that moment.
     */
    public static class CustomDialogBuilder extends QDCDialogBuilder {

        private int mLayoutId;
        /**
         * Root view of the inflated layout. It stays null until onCreateContent runs, and callers
         * use it afterwards to find their own child views.
         */
        public View contentView;

        public CustomDialogBuilder(Context context) {
            super(context);
        }

        public CustomDialogBuilder setLayout(int layoutResID) {
            this.mLayoutId = layoutResID;
            return this;
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // Inflating against parentContainer with attachToRoot false lets the layout's root
            // take layout params suited to that container; addView then attaches it explicitly.
            contentView = LayoutInflater.from(context).inflate(mLayoutId, parentContainer, false);
            parentContainer.addView(contentView);
        }
    }

    /**
     * Builds one horizontal row inside the content area. The row holds a progress icon and, when a
     * message is set, the message text to the icon's right. showAnimation spins the icon.
     */
    public static class ProgressDialogBuilder extends QDCDialogBuilder<ProgressDialogBuilder> {

        private CharSequence mMessage;
        private QDCWrapContentScrollView mScrollContainer;
        private TextView mTextView;

        /**
         * Both views are created only in onCreateContent, so ivProgress is null until the content
         * has been built.
         */
        private ImageView ivProgress;
        private LinearLayout mLLContainer;

        public ProgressDialogBuilder(Context context) {
            super(context);
        }

        public ProgressDialogBuilder setMessage(CharSequence message) {
            this.mMessage = message;
            return this;
        }

        public ProgressDialogBuilder setMessage(int stringResId) {
            // The string is resolved right away through the builder's base context and then stored
            // as plain text.
            return setMessage(getBaseContext().getResources().getString(stringResId));
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {

            // 水平方向，加个view

            ivProgress = new ImageView(context);
            ivProgress.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dialog_progress));

            // The row matches the container's width and wraps its own height. Children are
            // vertically centered, so the icon and a text of any height line up on the same axis.
            mLLContainer = new LinearLayout(context);
            mLLContainer.setOrientation(LinearLayout.HORIZONTAL);
            mLLContainer.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These padding values are raw pixels, while the pickers in this file convert their
            // 16dp bottom padding through ScreenUtil.
            mLLContainer.setPadding(16, 16, 16, 16);

            mLLContainer.setLayoutParams(linearLayoutParams);

            mLLContainer.addView(ivProgress);

            // The row with the spinner icon is always attached; the message text joins it only
            // when a message is set.
            parentContainer.addView(mLLContainer);
            // TextUtils.isEmpty treats null and a zero-length message alike; either case leaves
            // the icon alone in the row, and mTextView stays null.
            if (!TextUtils.isEmpty(mMessage)) {
                mTextView = new TextView(context);
                // hasTitle is read at the moment the content is built, which decides whether the
                // no-title top padding applies.
                assignMessageTvWithAttr(mTextView, hasTitle(), R.attr.qdc_dialog_message_content_style);
                mTextView.setText(mMessage);
                // The color is set after the style has been applied, so it replaces any text color
                // that the message content style defines.
                mTextView.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));

                mScrollContainer = new QDCWrapContentScrollView(context);
                // The scroll view caps the message at the builder's content area height. Longer
                // text scrolls inside it instead of making the dialog grow.
                mScrollContainer.setMaxHeight(getContentAreaMaxHeight());
                mScrollContainer.setVerticalScrollBarEnabled(false);
                mScrollContainer.addView(mTextView);

                mLLContainer.addView(mScrollContainer);
            }
        }

        /**
         * Turns the icon about its own center through 1080 degrees, which is three full turns,
         * every 1200 ms. A repeat count of -1 makes it run until it is cancelled. It needs
         * onCreateContent to have run first, because it dereferences ivProgress.
         */
        public void showAnimation() {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 1080,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1200);       //设置动画持续时间
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setRepeatCount(-1);       //动画的repeatCount的含义是要执行多少次动画，此处-1代表无线执行
            //用ImageView播放动画
            ivProgress.startAnimation(rotateAnimation);      //开始执行动画

        }

        /**
         * Returns null if no message was set or if the content has not been built yet.
         */
        public TextView getTextView() {
            return mTextView;
        }

        /**
         * 在Dialog这种场景下，对TextView进行赋值
         * 可以通过改变属性来源达到局部修改的目标
         */
        static void assignMessageTvWithAttr(TextView tv, boolean hasTitle, int attr) {
            QDCResUtils.assignTextViewWithAttr(tv, attr);

            // 处理特殊属性
            if (!hasTitle) {
                // Passing attr as the default style attribute pulls values from the style the
                // theme assigns to it. getIndexCount counts only attributes that actually have
                // values, so the loop never sees an attribute the style leaves out.
                TypedArray a = tv.getContext().obtainStyledAttributes(null, R.styleable.QDCDialogMessageTvCustomDef, attr, 0);
                int indexCount = a.getIndexCount();
                for (int i = 0; i < indexCount; i++) {
                    int index = a.getIndex(i);
                    if (index == R.styleable.QDCDialogMessageTvCustomDef_qdc_paddingTopWhenNotTitle) {
                        // Only the top edge changes; left, right and bottom keep the values the
                        // text appearance set.
                        tv.setPadding(tv.getPaddingLeft(),
                                a.getDimensionPixelSize(index, tv.getPaddingTop()),
                                tv.getPaddingRight(),
                                tv.getPaddingBottom()
                        );
                    }
                }
                // The TypedArray is returned to the system pool once its values have been read; it
                // must not be used after this call.
                a.recycle();
            }
        }
    }

    /**
     * Shows an hour/minute/second wheel picker. Bounds, the preselected time, wheel visibility and
     * sound are kept in nullable fields so that "not set" differs from false or zero.
     * onCreateContent applies only what was set.
     */
    public static class TimeDialogBuilder extends QDCDialogBuilder<TimeDialogBuilder> {
        /**
         * Picker view created in onCreateContent. It is null before then, which is the case
         * getSelectTime checks for.
         */
        private QDCTimePickerView QDCTimePickerView;
        private Date minDate;//开始时间
        private Date maxDate;//结束时间
        private Date selectDate;//选中时间
        private Integer selectHour;//选中小时
        private Integer selectMinute;//选中分钟
        private Integer selectSecond;//选中秒
        private Boolean showHour;//是否显示小时
        private Boolean showMinute;//是否显示分钟
        private Boolean showSecond;//是否显示秒
        private Boolean isSoundEffect;//是否点击声音

        public TimeDialogBuilder(Context context) {
            super(context);
        }

        /**
         * 设置开始时间
         *
         * @param hour
         * @param minute
         * @param second
         * @return
         */

        public TimeDialogBuilder setMinDate(int hour, int minute, int second) {
            // If any part is out of range the whole call does nothing and any earlier minimum
            // stays in place; for example (24, 0, 0) changes nothing. Valid parts are set on a
            // Calendar for the current moment, so the bound carries today's date and keeps the
            // current milliseconds.
            if (hour >= 0 && hour <= 23 && minute >= 0 && minute <= 59 && second >= 0 && second <= 59) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                setMinDate(calendar.getTime());
            }
            return this;
        }

        /**
         * 设置开始时间
         *
         * @param minDate
         * @return
         */
        public TimeDialogBuilder setMinDate(Calendar minDate) {
            // Only the instant is taken from the Calendar, so later changes to that Calendar do
            // not reach the builder. A null Calendar throws on getTime.
            setMinDate(minDate.getTime());
            return this;
        }

        /**
         * 设置开始时间
         *
         * @param minDate
         * @return
         */
        public TimeDialogBuilder setMinDate(Date minDate) {
            // Passing null clears the bound, and onCreateContent then leaves the picker's own
            // minimum untouched.
            this.minDate = minDate;
            return this;
        }

        /**
         * 设置结束时间
         *
         * @param hour
         * @param minute
         * @param second
         * @return
         */
        public TimeDialogBuilder setMaxDate(int hour, int minute, int second) {
            // Uses the same range check and today-based construction as the int form of
            // setMinDate. Invalid input leaves the current maximum unchanged.
            if (hour >= 0 && hour <= 23 && minute >= 0 && minute <= 59 && second >= 0 && second <= 59) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                setMaxDate(calendar.getTime());
            }
            return this;
        }

        /**
         * 设置结束时间
         *
         * @param maxDate
         * @return
         */
        public TimeDialogBuilder setMaxDate(Calendar maxDate) {
            setMaxDate(maxDate.getTime());
            return this;
        }

        /**
         * 设置结束时间
         *
         * @param maxDate
         * @return
         */
        public TimeDialogBuilder setMaxDate(Date maxDate) {
            // Passing null clears the maximum, so the picker keeps its own upper limit.
            this.maxDate = maxDate;
            return this;
        }

        /**
         * 设置选中时间
         *
         * @param selectDate
         * @return
         */
        public TimeDialogBuilder setSelectDate(Calendar selectDate) {
            setSelectDate(selectDate.getTime());
            return this;
        }

        /**
         * 设置选中时间
         *
         * @param selectDate
         * @return
         */
        public TimeDialogBuilder setSelectDate(Date selectDate) {
            // A non-null date takes precedence over the hour, minute and second set separately.
            // While it is set, onCreateContent ignores those three fields entirely.
            this.selectDate = selectDate;
            return this;
        }

        /**
         * 设置选中时间
         */
        public TimeDialogBuilder setSelectDate(Integer hour, Integer minute, Integer second) {
            // Any part may be null to leave that wheel at its default. Values outside 0-23 or 0-59
            // are accepted here and only dropped when the content is built.
            this.selectHour = hour;
            this.selectMinute = minute;
            this.selectSecond = second;
            return this;
        }

        /**
         * 锁定展示的日期部分
         */
        public TimeDialogBuilder setDateShow(boolean hourShow, boolean minuteShow, boolean secondShow) {
            // The flags are boxed so onCreateContent can tell unset from false, which matters
            // because seconds use a different default than hours and minutes.
            showHour = hourShow;
            showMinute = minuteShow;
            showSecond = secondShow;
            return this;
        }

        /**
         * 是否有点击声音
         */
        public TimeDialogBuilder setSoundEffect(boolean soundEffect) {
            // Only an explicit true turns on the click sound; unset or false leaves the picker's
            // default behavior.
            isSoundEffect = soundEffect;
            return this;
        }

        /**
         * 返回选择时间
         */
        public String getSelectTime() {
            // Before the content exists there is no picker to ask, so an empty string is returned
            // in place of a time.
            if (QDCTimePickerView != null) {
                return QDCTimePickerView.getSelectedTime();
            }
            return "";
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // The layout is inflated without a parent, and only the picker child is kept. It is
            // configured step by step below and added to the container at the end.
            QDCTimePickerView = (QDCTimePickerView) LayoutInflater.from(context).inflate(R.layout.layout_dialog_time, null).findViewById(R.id.time_picker);
            //设置是否背景渐变
            QDCTimePickerView.setCurved(false);
            //设置文字大小
            QDCTimePickerView.setTextSize(24f, true);
            // The selected-item color and the label color both come from the one
            // SelectedItemTextColor attribute. If the date style does not define it, the loop
            // finds no matching index and neither setter runs.
            TypedArray a1 = context.obtainStyledAttributes(null, R.styleable.QDCDialogDateTextStyleDef, R.attr.qdc_dialog_date_style, 0);
            int indexCount1 = a1.getIndexCount();
            for (int i = 0; i < indexCount1; i++) {
                int index = a1.getIndex(i);
                if (index == R.styleable.QDCDialogDateTextStyleDef_SelectedItemTextColor) {
                    //设置选中颜色
                    QDCTimePickerView.setSelectedItemTextColor(a1.getColor(index, context.getResources().getColor(R.color.qdc_config_dialog_color)));
                    //设置文字颜色
                    QDCTimePickerView.setLabelTextColor(a1.getColor(index, context.getResources().getColor(R.color.qdc_config_dialog_color)));
                }
            }
            a1.recycle();
            //普通文字颜色
            QDCTimePickerView.setNormalItemTextColor(Color.parseColor("#C2C2C2"));
            //设置显示的行数
            QDCTimePickerView.setVisibleItems(3);
            // The Boolean is unboxed only after the null check. The playback volume is the
            // notification stream's level read once at this moment, so later volume changes are
            // not reflected.
            if (isSoundEffect != null && isSoundEffect) {
                QDCTimePickerView.setSoundEffect(true);
                QDCTimePickerView.setSoundEffectResource(R.raw.button_choose);
                AudioManager audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int moCurrentVolume = audioMgr.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                QDCTimePickerView.setPlayVolume(moCurrentVolume);
            }
            // Each bound is applied only when given; otherwise the picker keeps its own range on
            // that side.
            if (minDate != null) {
                QDCTimePickerView.setMinDate(minDate);
            }
            if (maxDate != null) {
                QDCTimePickerView.setMaxDate(maxDate);
            }
            if (selectDate != null) {
                // Each part is read by formatting the date with HH, mm or ss in the default time
                // zone and parsing the result back. For example, a Date at 09:05:30 local time
                // gives 9, 5 and 30.
                QDCTimePickerView.setSelectedHour(Integer.parseInt(new SimpleDateFormat("HH", Locale.CHINA).format(selectDate)));
                QDCTimePickerView.setSelectedMinute(Integer.parseInt(new SimpleDateFormat("mm", Locale.CHINA).format(selectDate)));
                QDCTimePickerView.setSelectedSecond(Integer.parseInt(new SimpleDateFormat("ss", Locale.CHINA).format(selectDate)));
            } else {
                // Each part is checked on its own, so setSelectDate(25, 30, null) leaves the hour
                // as it was and sets only the minute to 30.
                if (selectHour != null && selectHour < 24 && selectHour >= 0) {
                    QDCTimePickerView.setSelectedHour(selectHour);
                }
                if (selectMinute != null && selectMinute < 60 && selectMinute >= 0) {
                    QDCTimePickerView.setSelectedMinute(selectMinute);
                }
                if (selectSecond != null && selectSecond < 60 && selectSecond >= 0) {
                    QDCTimePickerView.setSelectedSecond(selectSecond);
                }
            }
            // The hour and minute wheels are hidden only on an explicit false, whereas the seconds
            // wheel below follows the opposite default.
            if (showHour != null && !showHour) {
                QDCTimePickerView.hideHourItem();
            }
            if (showMinute != null && !showMinute) {
                QDCTimePickerView.hideMinuteItem();
            }
            // 未明确设置显示秒时默认隐藏
            if (showSecond == null || !showSecond) {
                QDCTimePickerView.hideSecondItem();
            }
            // Only the bottom padding is replaced, with 16dp converted to pixels; the other three
            // sides keep the layout's values.
            QDCTimePickerView.setPadding(QDCTimePickerView.getPaddingLeft(), QDCTimePickerView.getPaddingTop(),
                    QDCTimePickerView.getPaddingRight(), ScreenUtil.dp2px(16f));
            parentContainer.addView(QDCTimePickerView);
        }

        /**
         * 为标题设置无正文时的底部间距
         */
        @Override
        protected void onConfigTitleView(TextView tv) {
            // After the base configuration, the title gets qdc_paddingBottomWhenNotContent
            // whenever the title style defines it. Unlike MessageDialogBuilder, this builder does
            // not check for content before applying it.
            super.onConfigTitleView(tv);
            // Reads the title style through its theme attribute. Only attributes with values are
            // visited, so an unset attribute leaves the padding the base call applied.
            TypedArray a = tv.getContext().obtainStyledAttributes(null, R.styleable.QDCDialogTitleTvCustomDef, R.attr.qdc_dialog_title_style, 0);
            int indexCount = a.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = a.getIndex(i);
                if (index == R.styleable.QDCDialogTitleTvCustomDef_qdc_paddingBottomWhenNotContent) {
                    tv.setPadding(tv.getPaddingLeft(), tv.getPaddingTop(), tv.getPaddingRight(),
                            a.getDimensionPixelSize(index, tv.getPaddingBottom()));
                }
            }
            a.recycle();
        }
    }

    /**
     * Same structure as TimeDialogBuilder, but for year, month and day on a QDCDatePickerView. It
     * differs in the range checks on the separate fields and in showing all three wheels unless a
     * flag is explicitly false.
     */
    public static class DateDialogBuilder extends QDCDialogBuilder<DateDialogBuilder> {
        private QDCDatePickerView datePickerView;
        private Date minDate;//开始日期
        private Date maxDate;//结束日期
        private Date selectDate;//选中时间
        private Integer selectYear;//选中年
        private Integer selectMonth;//选中月
        private Integer selectDay;//选中日
        private Boolean showYear;//是否显示年
        private Boolean showMonth;//是否显示月
        private Boolean showDay;//是否显示日
        private Boolean isSoundEffect;//是否点击声音

        public DateDialogBuilder(Context context) {
            super(context);
        }

        /**
         * 设置开始时间
         *
         * @param minDate
         * @return
         */
        public DateDialogBuilder setMinDate(Calendar minDate) {
            // Keeps only the Calendar's instant; a null Calendar throws on getTime.
            setMinDate(minDate.getTime());
            return this;
        }

        /**
         * 设置开始时间
         *
         * @param minDate
         * @return
         */
        public DateDialogBuilder setMinDate(Date minDate) {
            // Passing null clears the minimum, so the picker keeps its own lower limit.
            this.minDate = minDate;
            return this;
        }

        /**
         * 设置结束时间
         *
         * @param maxDate
         * @return
         */
        public DateDialogBuilder setMaxDate(Calendar maxDate) {
            setMaxDate(maxDate.getTime());
            return this;
        }

        /**
         * 设置结束时间
         *
         * @param maxDate
         * @return
         */
        public DateDialogBuilder setMaxDate(Date maxDate) {
            // Passing null clears the maximum, so the picker keeps its own upper limit.
            this.maxDate = maxDate;
            return this;
        }

        /**
         * 设置选中时间
         *
         * @param selectDate
         * @return
         */
        public DateDialogBuilder setSelectDate(Calendar selectDate) {
            setSelectDate(selectDate.getTime());
            return this;
        }

        /**
         * 设置选中时间
         *
         * @param selectDate
         * @return
         */
        public DateDialogBuilder setSelectDate(Date selectDate) {
            // A non-null date takes precedence over the year, month and day set separately.
            this.selectDate = selectDate;
            return this;
        }

        /**
         * 设置选中时间
         */
        public DateDialogBuilder setSelectDate(Integer year, Integer month, Integer day) {
            // The month is one-based here, matching both the 1-12 check in onCreateContent and the
            // MM format used when a Date is given.
            this.selectYear = year;
            this.selectMonth = month;
            this.selectDay = day;
            return this;
        }

        /**
         * 锁定展示的日期部分
         */
        public DateDialogBuilder setDateShow(boolean yearShow, boolean monthShow, boolean dateShow) {
            // Each wheel is hidden only when its flag is false; the parameter named dateShow
            // controls the day wheel.
            showYear = yearShow;
            showMonth = monthShow;
            showDay = dateShow;
            return this;
        }

        /**
         * 是否有点击声音
         */
        public DateDialogBuilder setSoundEffect(boolean soundEffect) {
            isSoundEffect = soundEffect;
            return this;
        }

        /**
         * 返回选择时间
         */
        public String getSelectDate() {
            // Returns an empty string until onCreateContent has created the picker.
            if (datePickerView != null) {
                return datePickerView.getSelectedDate();
            }
            return "";
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // Inflates the dialog layout without a parent and keeps only the date picker child for
            // configuration.
            datePickerView = (QDCDatePickerView) LayoutInflater.from(context).inflate(R.layout.layout_dialog_date, null).findViewById(R.id.date_picker);
            //设置是否背景渐变
            datePickerView.setCurved(false);
            //设置文字大小
            datePickerView.setTextSize(24f, true);
            /* 设置文字颜色*/
            TypedArray a = context.obtainStyledAttributes(null, R.styleable.QDCDialogDateTextStyleDef, R.attr.qdc_dialog_date_style, 0);
            // As in the time builder, the selected-item and label colors are set only when the
            // date style defines SelectedItemTextColor.
            int indexCount1 = a.getIndexCount();
            for (int i = 0; i < indexCount1; i++) {
                int index = a.getIndex(i);
                if (index == R.styleable.QDCDialogDateTextStyleDef_SelectedItemTextColor) {
                    //设置选中颜色
                    datePickerView.setSelectedItemTextColor(a.getColor(index, context.getResources().getColor(R.color.qdc_config_dialog_color)));
                    //设置文字颜色
                    datePickerView.setLabelTextColor(a.getColor(index, context.getResources().getColor(R.color.qdc_config_dialog_color)));
                }
            }
            a.recycle();
            //普通文字颜色
            datePickerView.setNormalItemTextColor(Color.parseColor("#C2C2C2"));
            //设置显示的行数
            datePickerView.setVisibleItems(3);
            // Sound is enabled only on an explicit true. The volume is read once here from the
            // notification stream.
            if (isSoundEffect != null && isSoundEffect) {
                datePickerView.setSoundEffect(true);
                datePickerView.setSoundEffectResource(R.raw.button_choose);
                AudioManager audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int moCurrentVolume = audioMgr.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                datePickerView.setPlayVolume(moCurrentVolume);
            }
            if (minDate != null) {
                datePickerView.setMinDate(minDate);
            }
            if (maxDate != null) {
                datePickerView.setMaxDate(maxDate);
            }
            if (selectDate != null) {
                // MM formats a one-based month, so a Date in March yields 3, which matches the
                // range the separate month field uses.
                datePickerView.setSelectedYear(Integer.parseInt(new SimpleDateFormat("yyyy", Locale.CHINA).format(selectDate)));
                datePickerView.setSelectedMonth(Integer.parseInt(new SimpleDateFormat("MM", Locale.CHINA).format(selectDate)));
                datePickerView.setSelectedDay(Integer.parseInt(new SimpleDateFormat("dd", Locale.CHINA).format(selectDate)));
            } else {
                // The bounds are exclusive, so years 1901 to 2099, months 1 to 12 and days 1 to 31
                // pass. The day is not checked against the month's length, so 31 for a 30-day
                // month reaches the picker unchanged.
                if (selectYear != null && selectYear < 2100 && selectYear > 1900) {
                    datePickerView.setSelectedYear(selectYear);
                }
                if (selectMonth != null && selectMonth < 13 && selectMonth > 0) {
                    datePickerView.setSelectedMonth(selectMonth);
                }
                if (selectDay != null && selectDay < 32 && selectDay > 0) {
                    datePickerView.setSelectedDay(selectDay);
                }
            }
            // Unlike the seconds wheel in the time builder, all three wheels stay visible unless
            // their flag is explicitly false.
            if (showYear != null && !showYear) {
                datePickerView.hideYearItem();
            }
            if (showMonth != null && !showMonth) {
                datePickerView.hideMonthItem();
            }
            if (showDay != null && !showDay) {
                datePickerView.hideDayItem();
            }
            // Replaces only the bottom padding, with 16dp converted to pixels.
            datePickerView.setPadding(datePickerView.getPaddingLeft(), datePickerView.getPaddingTop(),
                    datePickerView.getPaddingRight(), ScreenUtil.dp2px(16f));
            parentContainer.addView(datePickerView);
        }

        /**
         * 为标题设置无正文时的底部间距
         */
        @Override
        protected void onConfigTitleView(TextView tv) {
            // Applies qdc_paddingBottomWhenNotContent to the title whenever the style defines it,
            // with no check on content.
            super.onConfigTitleView(tv);

            TypedArray a = tv.getContext().obtainStyledAttributes(null, R.styleable.QDCDialogTitleTvCustomDef, R.attr.qdc_dialog_title_style, 0);
            int indexCount = a.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = a.getIndex(i);
                if (index == R.styleable.QDCDialogTitleTvCustomDef_qdc_paddingBottomWhenNotContent) {
                    tv.setPadding(tv.getPaddingLeft(), tv.getPaddingTop(), tv.getPaddingRight(),
                            a.getDimensionPixelSize(index, tv.getPaddingBottom()));
                }
            }
            a.recycle();
        }
    }

    /**
     * Shows a message inside a scroll view capped at the content area height. With no message the
     * body stays empty, and the title receives extra bottom padding instead.
     */
    public static class MessageDialogBuilder extends QDCDialogBuilder<MessageDialogBuilder> {

        private CharSequence mMessage;
        private QDCWrapContentScrollView mScrollContainer;
        private TextView mTextView;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(int stringResId) {
            // Resolves the string at once through the builder's base context.
            return setMessage(getBaseContext().getResources().getString(stringResId));
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // A null or empty message adds nothing to the container, and mTextView and
            // mScrollContainer stay null.
            if (!TextUtils.isEmpty(mMessage)) {
                mTextView = new TextView(context);
                // The checkbox and menu builders in this file call this same helper through
                // MessageDialogBuilder.
                assignMessageTvWithAttr(mTextView, hasTitle(), R.attr.qdc_dialog_message_content_style);
                mTextView.setText(mMessage);

                mScrollContainer = new QDCWrapContentScrollView(context);
                mScrollContainer.setMaxHeight(getContentAreaMaxHeight());
                mScrollContainer.setVerticalScrollBarEnabled(false);
                mScrollContainer.addView(mTextView);
                parentContainer.addView(mScrollContainer);
            }
        }

        /**
         * 没有正文时为标题设置底部间距
         */
        @Override
        protected void onConfigTitleView(TextView tv) {
            super.onConfigTitleView(tv);
            // This is the same emptiness test TextUtils.isEmpty makes in onCreateContent, so the
            // title gets the no-content padding exactly when no message view is added.
            if (mMessage == null || mMessage.length() == 0) {
                TypedArray a = tv.getContext().obtainStyledAttributes(null, R.styleable.QDCDialogTitleTvCustomDef, R.attr.qdc_dialog_title_style, 0);
                int indexCount = a.getIndexCount();
                for (int i = 0; i < indexCount; i++) {
                    int index = a.getIndex(i);
                    if (index == R.styleable.QDCDialogTitleTvCustomDef_qdc_paddingBottomWhenNotContent) {
                        tv.setPadding(tv.getPaddingLeft(), tv.getPaddingTop(), tv.getPaddingRight(),
                                a.getDimensionPixelSize(index, tv.getPaddingBottom()));
                    }
                }
                a.recycle();
            }
        }

        /**
         * Returns null when no message was set or before the content has been built.
         */
        public TextView getTextView() {
            return mTextView;
        }

        /**
         * 在Dialog这种场景下，对TextView进行赋值
         * 可以通过改变属性来源达到局部修改的目标
         */
        static void assignMessageTvWithAttr(TextView tv, boolean hasTitle, int attr) {
            // Package-visible so the other builders in this file can reuse it. It applies the
            // style first, then, only without a title, replaces the top padding with
            // qdc_paddingTopWhenNotTitle.
            QDCResUtils.assignTextViewWithAttr(tv, attr);

            // 处理特殊属性
            if (!hasTitle) {
                // Only attributes present in the style appear among the indexes, so a missing
                // attribute leaves the top padding as the text appearance set it.
                TypedArray a = tv.getContext().obtainStyledAttributes(null, R.styleable.QDCDialogMessageTvCustomDef, attr, 0);
                int indexCount = a.getIndexCount();
                for (int i = 0; i < indexCount; i++) {
                    int index = a.getIndex(i);
                    if (index == R.styleable.QDCDialogMessageTvCustomDef_qdc_paddingTopWhenNotTitle) {
                        tv.setPadding(tv.getPaddingLeft(),
                                a.getDimensionPixelSize(index, tv.getPaddingTop()),
                                tv.getPaddingRight(),
                                tv.getPaddingBottom()
                        );
                    }
                }
                // Recycled once its values have been read; the TypedArray must not be used after
                // this.
                a.recycle();
            }
        }
    }

    /**
     * Shows the message as a tappable line with a check-circle icon at its start. Each tap flips
     * mIsChecked and swaps the icon, and isChecked reports the current state.
     */
    public static class CheckBoxMessageDialogBuilder extends QDCDialogBuilder<CheckBoxMessageDialogBuilder> {

        protected String mMessage;
        private QDCWrapContentScrollView mScrollContainer;
        private TextView mTextView;
        /**
         * Starts unchecked. It may be changed before or after the content exists.
         */
        private boolean mIsChecked = false;
        /**
         * Context from the constructor, which setChecked uses to load the icons once the text view
         * exists.
         */
        private Context context;

        public CheckBoxMessageDialogBuilder(Context context) {
            super(context);
            this.context = context;
        }

        public CheckBoxMessageDialogBuilder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public CheckBoxMessageDialogBuilder setMessage(int stringResId) {
            return setMessage(getBaseContext().getResources().getString(stringResId));
        }

        public boolean isChecked() {
            return mIsChecked;
        }

        public CheckBoxMessageDialogBuilder setChecked(boolean mIsChecked) {
            // Only an actual change does any work. Once the view exists, the selected state and
            // the start drawable are updated together; before that, only the flag is stored for
            // onCreateContent to read.
            if (this.mIsChecked != mIsChecked) {
                this.mIsChecked = mIsChecked;
                if (mTextView != null) {
                    mTextView.setSelected(mIsChecked);
                    mTextView.setCompoundDrawablesWithIntrinsicBounds(mIsChecked ? context.getResources().getDrawable(R.drawable.ic_check_circle_24) :
                            context.getResources().getDrawable(R.drawable.ic_unchecked_ccircle_24), null, null, null);
                }
            }
            return this;
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // Without a message there is no view to tap, so the checked state can then change only
            // through setChecked.
            if (!TextUtils.isEmpty(mMessage)) {
                mTextView = new TextView(context);
                MessageDialogBuilder.assignMessageTvWithAttr(mTextView, hasTitle(), R.attr.qdc_dialog_message_content_style);
                mTextView.setText(mMessage);
                // This color is set after the style, so it replaces the style's text color.
                mTextView.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
                mTextView.setCompoundDrawablesWithIntrinsicBounds(mIsChecked ? context.getResources().getDrawable(R.drawable.ic_check_circle_24) :
                        context.getResources().getDrawable(R.drawable.ic_unchecked_ccircle_24), null, null, null);
                // Each tap goes through setChecked, so the flag, the selected state and the icon
                // stay in step.
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChecked(!mIsChecked);
                    }
                });
                // The selected state lets any state-list drawable or color on the text view
                // reflect the checked flag.
                mTextView.setSelected(mIsChecked);
                mScrollContainer = new QDCWrapContentScrollView(context);
                mScrollContainer.setMaxHeight(getContentAreaMaxHeight());
                mScrollContainer.setVerticalScrollBarEnabled(false);
                mScrollContainer.addView(mTextView);
                parentContainer.addView(mScrollContainer);
            }
        }

        /**
         * Returns null when no message was set or before the content has been built.
         */
        @Deprecated
        public TextView getTextView() {
            return mTextView;
        }
    }

    /**
     * 在Menu场景下的Dialog
     */
    public static class MenuBaseDialogBuilder<T extends QDCDialogBuilder> extends QDCDialogBuilder<T> {

        /**
         * 菜单项容器
         */
        protected LinearLayout mMenuItemContainer;
        /**
         * Scroll view that wraps the item container and is capped at the content area height; it
         * is created anew on every onCreateContent.
         */
        protected QDCWrapContentScrollView mContentScrollView;

        /**
         * Layout params shared by every item: full width, with the height taken from
         * qdc_dialog_menu_item_height, or MATCH_PARENT when the style does not set it.
         */
        protected LinearLayout.LayoutParams mMenuItemLp;

        /**
         * 菜单项
         */
        protected ArrayList<QDCDialogMenuItemView> mMenuItemViews = new ArrayList<>();
        /**
         * Factories kept in display order; each one's position becomes its item's menu index.
         * onCreateContent turns them into views.
         */
        protected ArrayList<ItemViewFactory> mMenuItemViewsFactoryList = new ArrayList<>();

        private CharSequence mMessage;
        /**
         * Divider params: 1px tall, full width, inset on both sides by the single-item left
         * padding.
         */
        protected LinearLayout.LayoutParams divideLayoutParams;
        private QDCWrapContentScrollView mScrollContainer;
        private TextView mTextView;

        /**
         * Removes only the factories. Views already built stay in mMenuItemViews until the next
         * onCreateContent clears and rebuilds that list.
         */
        public void clear() {
            mMenuItemViewsFactoryList.clear();
        }


        public MenuBaseDialogBuilder(Context context) {
            super(context);
        }

        /**
         * 点击回调
         */
        protected void onItemClick(int position) {

        }

        /**
         * Creates one menu item view for a given context; it is called once per item each time the
         * content is built.
         */
        public interface ItemViewFactory {
            QDCDialogMenuItemView createItemView(Context context);
        }

        /**
         * Registers a view that has already been built. Its menu index is fixed now as the number
         * of items added before it, so the third item added gets 2, and the factory hands back the
         * same instance every time the content is built.
         */
        @Deprecated
        public T addItem(final QDCDialogMenuItemView itemView, final DialogInterface.OnClickListener listener) {
            itemView.setMenuIndex(mMenuItemViewsFactoryList.size());
            // A click runs onItemClick first, so a subclass has already updated the checked state
            // by the time the caller's listener receives the dialog and index.
            itemView.setListener(new QDCDialogMenuItemView.MenuItemViewListener() {
                @Override
                public void onClick(int index) {
                    // 先通知点击事件
                    onItemClick(index);
                    // 再调用View自带的回调
                    if (null != listener) {
                        // mDialog is the dialog held by the base builder; the listener receives it
                        // together with the item's menu index.
                        listener.onClick(mDialog, index);
                    }
                }
            });
            mMenuItemViewsFactoryList.add(new ItemViewFactory() {
                @Override
                public QDCDialogMenuItemView createItemView(Context context) {
                    return itemView;
                }
            });
            return (T) this;
        }

        /**
         * Optional text shown above the menu items; null or empty adds no text view.
         */
        public T setMessage(CharSequence message) {
            this.mMessage = message;
            return (T) this;
        }

        /**
         * Wraps the caller's factory so that each created view gets its menu index and click
         * listener. The index is the wrapper's current position in the list at creation time,
         * found with indexOf(this).
         */
        public T addItem(final ItemViewFactory itemViewFactory, final DialogInterface.OnClickListener listener) {
            mMenuItemViewsFactoryList.add(new ItemViewFactory() {
                @Override
                public QDCDialogMenuItemView createItemView(Context context) {
                    final QDCDialogMenuItemView itemView = itemViewFactory.createItemView(context);
                    // The anonymous wrapper does not override equals, so indexOf compares by
                    // identity and each wrapper finds its own slot.
                    itemView.setMenuIndex(mMenuItemViewsFactoryList.indexOf(this));
                    itemView.setListener(new QDCDialogMenuItemView.MenuItemViewListener() {
                        @Override
                        public void onClick(int index) {
                            // 先通知点击事件
                            onItemClick(index);
                            // 再调用View自带的回调
                            if (null != listener) {
                                listener.onClick(mDialog, index);
                            }
                        }
                    });
                    return itemView;
                }
            });
            return (T) this;
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // Any message goes above the menu in its own height-capped scroll view, styled by the
            // shared message helper.
            if (mMessage != null && mMessage.length() != 0) {
                mTextView = new TextView(context);
                MessageDialogBuilder.assignMessageTvWithAttr(mTextView, hasTitle(), R.attr.qdc_dialog_message_content_style);
                mTextView.setText(mMessage);

                mScrollContainer = new QDCWrapContentScrollView(context);
                mScrollContainer.setMaxHeight(getContentAreaMaxHeight());
                mScrollContainer.setVerticalScrollBarEnabled(false);
                mScrollContainer.addView(mTextView);
                parentContainer.addView(mScrollContainer);
            }

            /*----Menu----*/
            mMenuItemContainer = new LinearLayout(context);
            mMenuItemContainer.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMenuItemContainer.setLayoutParams(linearLayoutParams);


            // Reads the container's paddings and the item height from the
            // qdc_dialog_menu_container_style theme attribute. Each local keeps its default, 0 or
            // MATCH_PARENT for the height, when the style omits that attribute.
            TypedArray a = context.obtainStyledAttributes(null, R.styleable.QDCDialogMenuContainerStyleDef, R.attr.qdc_dialog_menu_container_style, 0);
            int indexCount = a.getIndexCount();
            int paddingLeft = 0;
            int singlePaddingVertical = 0;
            int paddingTop = 0;
            int paddingTopWhenTitle = 0;
            int paddingBottom = 0;
            int paddingBottomWhenAction = 0;
            int menuItemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            for (int i = 0; i < indexCount; i++) {
                int index = a.getIndex(i);
                if (index == R.styleable.QDCDialogMenuContainerStyleDef_android_paddingTop) {
                    paddingTop = a.getDimensionPixelSize(index, paddingTop);
                } else if (index == R.styleable.QDCDialogMenuContainerStyleDef_android_paddingBottom) {
                    paddingBottom = a.getDimensionPixelSize(index, paddingBottom);
                } else if (index == R.styleable.QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_single_padding_left) {
                    paddingLeft = a.getDimensionPixelSize(index, paddingLeft);
                } else if (index == R.styleable.QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_single_padding_vertical) {
                    singlePaddingVertical = a.getDimensionPixelSize(index, singlePaddingVertical);
                } else if (index == R.styleable.QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_padding_top_when_title_exist) {
                    paddingTopWhenTitle = a.getDimensionPixelSize(index, paddingTopWhenTitle);
                } else if (index == R.styleable.QDCDialogMenuContainerStyleDef_qdc_dialog_menu_container_padding_bottom_when_action_exist) {
                    paddingBottomWhenAction = a.getDimensionPixelSize(index, paddingBottomWhenAction);
                } else if (index == R.styleable.QDCDialogMenuContainerStyleDef_qdc_dialog_menu_item_height) {
                    menuItemHeight = a.getDimensionPixelSize(index, menuItemHeight);
                }
            }
            a.recycle();

            // 菜单项的Layout参数
            mMenuItemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, menuItemHeight);
            mMenuItemLp.gravity = Gravity.CENTER_VERTICAL;

            // A single item uses the single-item vertical padding on both edges, but a title or
            // the presence of actions still overrides top or bottom. For example, one item with a
            // title and no actions gives top = paddingTopWhenTitle and bottom =
            // singlePaddingVertical.
            if (mMenuItemViewsFactoryList.size() == 1) {
                paddingTop = singlePaddingVertical;
                paddingBottom = singlePaddingVertical;
            }
            mMenuItemContainer.setPadding(0, hasTitle() ? paddingTopWhenTitle : paddingTop,
                    0, mActions.size() > 0 ? paddingBottomWhenAction : paddingBottom);

            // Cleared before rebuilding, so positions in mMenuItemViews match the factory list
            // each time the content is built.
            mMenuItemViews.clear();

            // 分割线
            divideLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    1);
            // The left inset is used on both sides, so dividers stay symmetrical.
            divideLayoutParams.setMargins(paddingLeft, 0, paddingLeft, 0);

            // n items get n-1 dividers, one after every item except the last; three items produce
            // item, divider, item, divider, item.
            for (int i = 0; i < mMenuItemViewsFactoryList.size(); ++i) {
                final QDCDialogMenuItemView itemView = mMenuItemViewsFactoryList.get(i).createItemView(context);
                mMenuItemContainer.addView(itemView, mMenuItemLp);
                if (i != mMenuItemViewsFactoryList.size() - 1) {
                    // 分割线
                    TextView divideRView = new TextView(context);
                    divideRView.setBackgroundColor(context.getResources().getColor(R.color.qdc_config_color_dialog_divide));
                    mMenuItemContainer.addView(divideRView, divideLayoutParams);
                }
                // Only item views are added to this list, so its positions match factory positions
                // and skip over the dividers.
                mMenuItemViews.add(itemView);
            }


            // The item container sits in its own scroll view capped at the content area height, so
            // long menus scroll rather than stretch the dialog.
            mContentScrollView = new QDCWrapContentScrollView(context);
            mContentScrollView.setMaxHeight(getContentAreaMaxHeight());
            mContentScrollView.addView(mMenuItemContainer);
            mContentScrollView.setVerticalScrollBarEnabled(false);
            parentContainer.addView(mContentScrollView);
        }

    }

    /**
     * Single-choice menu with one checked index, where -1 means none. Clicking an item checks it,
     * unchecks every other item and records its position.
     */
    public static class CheckableDialogBuilder extends MenuBaseDialogBuilder<CheckableDialogBuilder> {

        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public int getCheckedIndex() {
            return mCheckedIndex;
        }

        /**
         * The index is only stored here. onCreateContent applies it when it lies from 0 to the
         * item count minus one; any other value leaves every item unchecked.
         */
        public CheckableDialogBuilder setCheckedIndex(int index) {
            this.mCheckedIndex = index;
            return this;
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // The base call runs first so that mMenuItemViews is filled before the stored index is
            // applied.
            super.onCreateContent(dialog, parentContainer, context);

            // 选择
            if (mCheckedIndex > -1 && mCheckedIndex < mMenuItemViews.size()) {
                mMenuItemViews.get(mCheckedIndex).setChecked(true);
            }
        }

        @Override
        protected void onItemClick(int position) {
            // Walks every item so exactly one stays checked after the click; mCheckedIndex changes
            // only here or through setCheckedIndex.
            for (int i = 0; i < mMenuItemViews.size(); i++) {
                QDCDialogMenuItemView itemView = mMenuItemViews.get(i);
                if (i == position) {
                    itemView.setChecked(true);
                    mCheckedIndex = position;
                } else {
                    itemView.setChecked(false);
                }
            }
        }

        /**
         * Adds one MarkItemView per text through the factory form of addItem, with all items
         * sharing the one listener. An empty array adds nothing.
         */
        public CheckableDialogBuilder addItems(CharSequence[] textItems, final DialogInterface.OnClickListener listener) {
            for (final CharSequence item : textItems) {
                addItem(new ItemViewFactory() {
                    @Override
                    public QDCDialogMenuItemView createItemView(Context context) {
                        return new QDCDialogMenuItemView.MarkItemView(context, item);
                    }
                }, listener);
            }
            return this;
        }

    }

    /**
     * Multiple-choice menu whose checked set is stored as an int where item i is the value 2 << i,
     * that is bit i+1. For example, items 0 and 2 checked give 2 + 8 = 10.
     */
    public static class MultiCheckableDialogBuilder extends MenuBaseDialogBuilder<MultiCheckableDialogBuilder> {

        /**
         * Bit record of the checked items. It is applied when the content is built and refreshed
         * by getCheckedItemRecord.
         */
        private int mCheckedItems;

        public MultiCheckableDialogBuilder(Context context) {
            super(context);
        }

        public MultiCheckableDialogBuilder setCheckedItems(int checkedItems) {
            this.mCheckedItems = checkedItems;
            return this;
        }

        /**
         * Sums 2 << index over the given indexes; null or empty gives 0, meaning nothing is
         * checked. For {1, 3} the record is 4 + 16 = 20.
         */
        public MultiCheckableDialogBuilder setCheckedItems(int[] checkedItems) {
            int record = 0;
            if (checkedItems != null && checkedItems.length > 0) {
                for (int index : checkedItems) {
                    record += (2 << index);
                }
            }
            return setCheckedItems(record);
        }

        /**
         * Goes through the overridden factory addItem, so the 32-item cap applies here too.
         */
        public MultiCheckableDialogBuilder addItems(CharSequence[] textItems, final DialogInterface.OnClickListener listener) {
            for (final CharSequence item : textItems) {
                addItem(new ItemViewFactory() {
                    @Override
                    public QDCDialogMenuItemView createItemView(Context context) {
                        return new QDCDialogMenuItemView.CheckItemView(context, true, item);
                    }
                }, listener);
            }
            return this;
        }

        @Override
        public MultiCheckableDialogBuilder addItem(QDCDialogMenuItemView itemView, DialogInterface.OnClickListener listener) {
            // At most 32 items are accepted. A call made when 32 already exist throws instead of
            // registering the item.
            if (mMenuItemViewsFactoryList.size() < 32) {
                return super.addItem(itemView, listener);
            } else {
                throw new RuntimeException("超过32个子项目, 请使用列表控件改善性能!!");
            }
        }

        @Override
        public MultiCheckableDialogBuilder addItem(ItemViewFactory itemViewFactory, DialogInterface.OnClickListener listener) {
            // Applies the same 32-item cap to the factory form, which addItems also uses.
            if (mMenuItemViewsFactoryList.size() < 32) {
                return super.addItem(itemViewFactory, listener);
            } else {
                throw new RuntimeException("超过32个子项目, 请使用列表控件改善性能!!");
            }
        }

        @Override
        protected void onCreateContent(QDCDialog dialog, ViewGroup parentContainer, Context context) {
            // The base call builds the views first, then each item i is checked when bit 2 << i is
            // set in the record. A record of 10 checks items 0 and 2 and leaves item 1 unchecked.
            super.onCreateContent(dialog, parentContainer, context);

            // 复选
            for (int i = 0; i < mMenuItemViews.size(); i++) {
                QDCDialogMenuItemView itemView = mMenuItemViews.get(i);
                int checkItem = (2 << i);
                itemView.setChecked((mCheckedItems & checkItem) == checkItem);
            }
        }

        @Override
        protected void onItemClick(int position) {
            // Toggles only the clicked item. The record is not updated until getCheckedItemRecord
            // runs.
            QDCDialogMenuItemView itemView = mMenuItemViews.get(position);
            itemView.setChecked(!itemView.isChecked());
        }

        /**
         * Rebuilds the record from the current view states using each view's menu index and writes
         * it back into mCheckedItems, so content built again shows the same choices.
         */
        public int getCheckedItemRecord() {
            int checkedItemCount = 0;
            for (int i = 0, length = mMenuItemViews.size(); i < length; i++) {
                QDCDialogMenuItemView itemView = mMenuItemViews.get(i);
                if (itemView.isChecked()) {
                    checkedItemCount += (2 << itemView.getMenuIndex());
                }
            }
            mCheckedItems = checkedItemCount;
            return checkedItemCount;
        }

        /**
         * Returns the menu indexes of the checked items in display order. The array is empty when
         * nothing is checked or the content has not been built.
         */
        public int[] getCheckedItemIndexes() {
            ArrayList<Integer> checkedIndexes = new ArrayList<>();
            for (int i = 0, length = mMenuItemViews.size(); i < length; i++) {
                QDCDialogMenuItemView itemView = mMenuItemViews.get(i);
                if (itemView.isChecked()) {
                    int menuIndex = itemView.getMenuIndex();
                    checkedIndexes.add(menuIndex);
                }
            }
            int[] checkedIndexArray = new int[checkedIndexes.size()];
            for (int i = 0, length = checkedIndexes.size(); i < length; i++) {
                checkedIndexArray[i] = checkedIndexes.get(i);
            }
            return checkedIndexArray;
        }

        /**
         * Recomputes the record, which also stores it in mCheckedItems, and returns true when that
         * record is zero or below; with no items checked it is zero.
         */
        protected boolean existCheckedItem() {
            return getCheckedItemRecord() <= 0;
        }
    }
}
