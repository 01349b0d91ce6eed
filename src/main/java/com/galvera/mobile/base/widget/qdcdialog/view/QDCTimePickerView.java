/*
 * Combines three wheel columns for hour, minute and second, each with a text label beside it, into
 * one time picker. Most styling and behaviour setters pass the same argument to all three wheels
 * so the columns stay matched. The wheels are inherited fields; this class tells the base class
 * the layout and wheel ids through the overridden getters, and looks up the labels itself once
 * inflation finishes. Selection setters and getters each act on a single wheel. getSelectedTime
 * reads all three wheels and joins them into an HH:mm:ss string, and hiding the second column
 * changes what it returns.
 */
package com.galvera.mobile.base.widget.qdcdialog.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galvera.mobile.base.widget.R;
import com.zyyoona7.wheel.WheelView;

public class QDCTimePickerView extends BaseTimePickerView {

    /**
     * These three labels stay null until onFinishInflate runs. The label text-size and color
     * setters use them without a null check, so they must be called after inflation; only
     * setItemVisibility guards against null.
     */
    private AppCompatTextView mHourTv;
    private AppCompatTextView mMinuteTv;
    private AppCompatTextView mSecondTv;


    /**
     * Chains through the two-argument constructor, which passes a default style attribute of 0 to
     * the full constructor.
     */
    public QDCTimePickerView(Context context) {
        this(context, null);
    }

    public QDCTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the base constructor runs here; the label fields are filled later in onFinishInflate,
     * not during construction.
     */
    public QDCTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The labels are found by id among the inflated children. If an id is absent from the
        // layout, that field stays null: the visibility helpers tolerate this, but the text size
        // and color setters do not.
        super.onFinishInflate();
        mHourTv = findViewById(R.id.tv_hour);
        mMinuteTv = findViewById(R.id.tv_minute);
        mSecondTv = findViewById(R.id.tv_second);
    }

    @Override
    protected int getTimePickerViewLayoutId() {
        // The layout returned here must contain the three wheel ids from the getters below and the
        // tv_hour, tv_minute and tv_second labels looked up in onFinishInflate.
        return R.layout.layout_time_picker_view;
    }

    @Override
    protected int getHourWheelViewId() {
        // Each of these getters pairs one column with a view id in the layout, so renaming an id
        // in the layout XML means changing the matching getter too.
        return R.id.wv_hour;
    }

    @Override
    protected int getMinuteWheelViewId() {
        return R.id.wv_minute;
    }

    @Override
    protected int getSecondWheelViewId() {
        return R.id.wv_second;
    }

    /**
     * 设置时间单位 label 文字大小
     *
     * @param textSize 文字大小
     */
    public void setLabelTextSize(float textSize) {
        // Sizes only the three unit labels; the wheel item text is sized separately through
        // setTextSize.
        mHourTv.setTextSize(textSize);
        mMinuteTv.setTextSize(textSize);
        mSecondTv.setTextSize(textSize);
    }

    /**
     * 设置时间单位 label 文字大小
     *
     * @param unit        文字大小单位
     * @param textSizeVal 文字大小
     */
    public void setLabelTextSize(int unit, float textSizeVal) {
        // The unit is one of the TypedValue complex unit constants accepted by
        // TextView.setTextSize(int, float). For example, COMPLEX_UNIT_SP with 14 gives 14sp on
        // every label.
        mHourTv.setTextSize(unit, textSizeVal);
        mMinuteTv.setTextSize(unit, textSizeVal);
        mSecondTv.setTextSize(unit, textSizeVal);
    }

    /**
     * 设置时间单位 label 文字颜色
     *
     * @param textColor 文字颜色
     */
    public void setLabelTextColorRes(@ColorRes int textColor) {
        // Resolves the resource id to a color int with the view's context first, so both label
        // color methods end in setLabelTextColor.
        setLabelTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    /**
     * 设置时间单位 label 文字颜色
     *
     * @param textColor 文字颜色
     */
    public void setLabelTextColor(int textColor) {
        mHourTv.setTextColor(textColor);
        mMinuteTv.setTextColor(textColor);
        mSecondTv.setTextColor(textColor);
    }

    /**
     * 是否显示时间单位 label
     *
     * @param show
     */
    public void setShowLabel(boolean show) {
        // Maps true to VISIBLE and false to GONE, so hidden labels give up their space. This
        // touches labels only: calling it with true after hideSecondItem makes the second label
        // visible again next to a hidden wheel.
        if (show) {
            setLabelVisibility(VISIBLE);
        } else {
            setLabelVisibility(GONE);
        }
    }

    private void setLabelVisibility(int visibility) {
        mHourTv.setVisibility(visibility);
        mMinuteTv.setVisibility(visibility);
        mSecondTv.setVisibility(visibility);
    }

    /**
     * Each hide/show pair switches a wheel and its label together, and GONE removes the column
     * from the layout. Hiding the second column also makes getSelectedTime report the seconds as
     * 00.
     */
    public void hideSecondItem() {
        setItemVisibility(GONE, mSecondWv, mSecondTv);
    }

    public void showSecondItem() {
        setItemVisibility(VISIBLE, mSecondWv, mSecondTv);
    }

    public void hideMinuteItem() {
        setItemVisibility(GONE, mMinuteWv, mMinuteTv);
    }

    public void showMinuteItem() {
        setItemVisibility(VISIBLE, mMinuteWv, mMinuteTv);
    }

    public void hideHourItem() {
        setItemVisibility(GONE, mHourWv, mHourTv);
    }

    public void showHourItem() {
        setItemVisibility(VISIBLE, mHourWv, mHourTv);
    }

    /**
     * Either argument may be null. That view is skipped instead of failing, so these calls work
     * before inflation or with a layout that lacks a column.
     */
    private void setItemVisibility(int visibility, WheelView wheelView, AppCompatTextView labelTv) {
        if (wheelView != null) {
            wheelView.setVisibility(visibility);
        }
        if (labelTv != null) {
            labelTv.setVisibility(visibility);
        }
    }

    /**
     * 设置小时范围
     *
     * @param startHour
     * @param endHour
     */
    public void setHourRange(int startHour, int endHour) {
        // The range goes to the hour wheel only; the minute and second wheels keep their own
        // ranges.
        mHourWv.setHourRange(startHour, endHour);
    }

    public int getSelectedHour() {
        return mHourWv.getSelectedHour();
    }

    public void setSelectedHour(int selectedHour) {
        // Defaults smoothScroll to false, and the next overload defaults the duration to 0. All
        // three forms therefore end in the wheel's three-argument call.
        setSelectedHour(selectedHour, false);
    }

    public void setSelectedHour(int selectedHour, boolean smoothScroll) {
        setSelectedHour(selectedHour, smoothScroll, 0);
    }

    public void setSelectedHour(final int selectedHour, final boolean smoothScroll, int smoothDuration) {
        mHourWv.setSelectedHour(selectedHour, smoothScroll, smoothDuration);
    }

    public int getSelectedMinute() {
        return mMinuteWv.getSelectedMinute();
    }

    public void setSelectedMinute(int selectedMinute) {
        // The minute and second overloads call the wheel directly instead of chaining, so the
        // default of false for smoothScroll is passed here, and the duration of 0 is passed in the
        // next overload.
        mMinuteWv.setSelectedMinute(selectedMinute, false);
    }

    public void setSelectedMinute(int selectedMinute, boolean smoothScroll) {
        mMinuteWv.setSelectedMinute(selectedMinute, smoothScroll, 0);
    }

    public void setSelectedMinute(int selectedMinute, boolean smoothScroll, int smoothDuration) {
        mMinuteWv.setSelectedMinute(selectedMinute, smoothScroll, smoothDuration);
    }

    public int getSelectedSecond() {
        return mSecondWv.getSelectedSecond();
    }

    public void setSelectedSecond(int selectedSecond) {
        mSecondWv.setSelectedSecond(selectedSecond, false);
    }

    public void setSelectedSecond(int selectedSecond, boolean smoothScroll) {
        mSecondWv.setSelectedSecond(selectedSecond, smoothScroll, 0);
    }

    public void setSelectedSecond(int selectedSecond, boolean smoothScroll, int smoothDuration) {
        mSecondWv.setSelectedSecond(selectedSecond, smoothScroll, smoothDuration);
    }

    /**
     * 获取当前选择的时间字符串
     *
     * @return time string
     */
    public String getSelectedTime() {
        // Each unit below 10 gets a leading zero; for example, hour 9, minute 5 and second 30 give
        // 09:05:30. Each getter may run twice per unit, reading the wheel each time.
        String hourTime = (getSelectedHour() < 10 ? "0" + getSelectedHour() : String.valueOf(getSelectedHour()));
        String minuteTime = (getSelectedMinute() < 10 ? "0" + getSelectedMinute() : String.valueOf(getSelectedMinute()));
        // Seconds are read only while the second wheel is exactly VISIBLE; INVISIBLE and GONE both
        // give 00. So with seconds hidden, hour 14 and minute 7 give 14:07:00.
        String secondTime = (mSecondWv.getVisibility() == VISIBLE ? (getSelectedSecond() < 10 ? "0" + getSelectedSecond() : String.valueOf(getSelectedSecond())) : "00");
        return hourTime + ":" + minuteTime + ":" + secondTime;
    }

    /**
     * 重置滚动位置，让位置保持在第一个。（重置后，position回到第一个，但是data不会变化）
     *
     * @param resetSelectedPosition
     */
    public void setResetSelectedPosition(boolean resetSelectedPosition) {
        // The same flag goes to every wheel, so this view cannot give the columns different reset
        // behaviour.
        mHourWv.setResetSelectedPosition(resetSelectedPosition);
        mMinuteWv.setResetSelectedPosition(resetSelectedPosition);
        mSecondWv.setResetSelectedPosition(resetSelectedPosition);
    }

    /**
     * 设置显示的 item 数量
     *
     * @param visibleItems 可见的item数量
     */
    public void setVisibleItems(int visibleItems) {
        // Using one count for every wheel keeps the rows lined up across the columns.
        mHourWv.setVisibleItems(visibleItems);
        mMinuteWv.setVisibleItems(visibleItems);
        mSecondWv.setVisibleItems(visibleItems);
    }

    /**
     * 是否自动调整文字大小
     *
     * @param autoFitTextSize true 自动调整，auto text size.
     */
    public void setAutoFitTextSize(boolean autoFitTextSize) {
        mHourWv.setAutoFitTextSize(autoFitTextSize);
        mMinuteWv.setAutoFitTextSize(autoFitTextSize);
        mSecondWv.setAutoFitTextSize(autoFitTextSize);
    }

    /**
     * 设置文本大小
     *
     * @param textSize item text size
     */
    public void setTextSize(float textSize) {
        // Defaults remeasureNow to false; use the two-argument form to pass true.
        setTextSize(textSize, false);
    }

    /**
     * 设置文本大小
     *
     * @param textSize     item text size
     * @param remeasureNow 是否重新计算
     */
    public void setTextSize(final float textSize, final boolean remeasureNow) {
        // Only the wheel item text changes here; the unit labels keep their size until
        // setLabelTextSize is called.
        mHourWv.setTextSize(textSize, remeasureNow);
        mMinuteWv.setTextSize(textSize, remeasureNow);
        mSecondWv.setTextSize(textSize, remeasureNow);
    }

    /**
     * 设置字体
     *
     * @param typeface typeface.
     */
    public void setTypeface(Typeface typeface) {
        mHourWv.setTypeface(typeface);
        mMinuteWv.setTypeface(typeface);
        mSecondWv.setTypeface(typeface);
    }

    /**
     * 设置 item text 的外边距
     *
     * @param textBoundaryMargin text boundary margin
     * @param remeasureNow       是否重新计算
     */
    public void setTextBoundaryMargin(float textBoundaryMargin, final boolean remeasureNow) {
        mHourWv.setTextBoundaryMargin(textBoundaryMargin, remeasureNow);
        mMinuteWv.setTextBoundaryMargin(textBoundaryMargin, remeasureNow);
        mSecondWv.setTextBoundaryMargin(textBoundaryMargin, remeasureNow);
    }

    /**
     * 设置普通状态下的文本颜色
     *
     * @param normalItemTextColor item text normal color
     */
    public void setNormalItemTextColorRes(@ColorRes int normalItemTextColor) {
        // Resolves the resource to a color int with the view's context, then uses the int overload
        // so all three wheels get the same value.
        setNormalItemTextColor(ContextCompat.getColor(getContext(), normalItemTextColor));
    }

    /**
     * 设置普通状态下的文本颜色
     *
     * @param normalItemTextColor item text normal color
     */
    public void setNormalItemTextColor(int normalItemTextColor) {
        mHourWv.setNormalItemTextColor(normalItemTextColor);
        mMinuteWv.setNormalItemTextColor(normalItemTextColor);
        mSecondWv.setNormalItemTextColor(normalItemTextColor);
    }

    /**
     * 设置选中状态下的文本颜色
     *
     * @param selectedItemTextColor item text selected color
     */
    public void setSelectedItemTextColorRes(@ColorRes int selectedItemTextColor) {
        // Same resolution as the normal color: the resource id becomes a color int before it
        // reaches the wheels.
        setSelectedItemTextColor(ContextCompat.getColor(getContext(), selectedItemTextColor));
    }

    /**
     * 设置选中状态下的文本颜色
     *
     * @param selectedItemTextColor item text selected color
     */
    public void setSelectedItemTextColor(int selectedItemTextColor) {
        mHourWv.setSelectedItemTextColor(selectedItemTextColor);
        mMinuteWv.setSelectedItemTextColor(selectedItemTextColor);
        mSecondWv.setSelectedItemTextColor(selectedItemTextColor);
    }

    /**
     * 设置 wheel view 是否循环滚动
     *
     * @param cyclic true 循环
     */
    public void setCyclic(boolean cyclic) {
        // Cyclic scrolling is switched on or off for hour, minute and second together.
        mHourWv.setCyclic(cyclic);
        mMinuteWv.setCyclic(cyclic);
        mSecondWv.setCyclic(cyclic);
    }

    /**
     * 设置item之间的行距，{@link #setTextSize(float)} 更改时这个也要跟着变化。
     *
     * @param lineSpacingMultiplier line spacing
     */
    public void setLineSpacing(float lineSpacingMultiplier) {
        // Defaults remeasureNow to false. Spacing and text size are set independently, so the
        // spacing should be revisited whenever setTextSize changes the text size.
        setLineSpacing(lineSpacingMultiplier, false);
    }

    /**
     * 设置item之间的行距，{@link #setTextSize(float)} 更改时这个也要跟着变化。
     *
     * @param lineSpacingMultiplier line spacing
     * @param remeasureNow          是否重新计算
     */
    public void setLineSpacing(float lineSpacingMultiplier, boolean remeasureNow) {
        mHourWv.setLineSpacing(lineSpacingMultiplier, remeasureNow);
        mMinuteWv.setLineSpacing(lineSpacingMultiplier, remeasureNow);
        mSecondWv.setLineSpacing(lineSpacingMultiplier, remeasureNow);
    }

    /**
     * 设置滚动音效
     *
     * @param enabled
     */
    public void setSoundEffect(boolean enabled) {
        // Sound is switched on or off for every wheel at once, and the two calls below likewise
        // share the resource and volume across all columns.
        mHourWv.setSoundEffect(enabled);
        mMinuteWv.setSoundEffect(enabled);
        mSecondWv.setSoundEffect(enabled);
    }

    /**
     * 设置滚动音效文件
     *
     * @param resId
     */
    public void setSoundEffectResource(int resId) {
        mHourWv.setSoundEffectResource(resId);
        mMinuteWv.setSoundEffectResource(resId);
        mSecondWv.setSoundEffectResource(resId);
    }

    /**
     * 设置音量
     *
     * @param playVolume
     */
    public void setPlayVolume(float playVolume) {
        mHourWv.setPlayVolume(playVolume);
        mMinuteWv.setPlayVolume(playVolume);
        mSecondWv.setPlayVolume(playVolume);
    }

    /**
     * 设置分割线是否可见
     *
     * @param showDivider is show divider
     */
    public void setShowDivider(boolean showDivider) {
        // Divider settings here and below go to all three wheels, so the three columns always draw
        // matching dividers.
        mHourWv.setShowDivider(showDivider);
        mMinuteWv.setShowDivider(showDivider);
        mSecondWv.setShowDivider(showDivider);
    }

    /**
     * 分割线颜色
     *
     * @param dividerColor
     */
    public void setDividerColorRes(@ColorRes int dividerColor) {
        setDividerColor(ContextCompat.getColor(getContext(), dividerColor));
    }

    /**
     * 分割线颜色
     *
     * @param dividerColor
     */
    public void setDividerColor(int dividerColor) {
        mHourWv.setDividerColor(dividerColor);
        mMinuteWv.setDividerColor(dividerColor);
        mSecondWv.setDividerColor(dividerColor);
    }

    /**
     * 分割线高度
     *
     * @param dividerHeight
     */
    public void setDividerHeight(float dividerHeight) {
        // Defaults remeasureNow to false, like the other single-argument measuring setters.
        setDividerHeight(dividerHeight, false);
    }

    /**
     * 分割线高度
     *
     * @param dividerHeight
     * @param remeasureNow
     */
    public void setDividerHeight(float dividerHeight, boolean remeasureNow) {
        mHourWv.setDividerHeight(dividerHeight, remeasureNow);
        mMinuteWv.setDividerHeight(dividerHeight, remeasureNow);
        mSecondWv.setDividerHeight(dividerHeight, remeasureNow);
    }

    /**
     * 分割线的样式
     * {@link WheelView.DividerType}
     *
     * @param dividerType The Type of divider which can be fill, wrap, or none.
     */
    public void setDividerType(@WheelView.DividerType int dividerType) {
        // The int must be one of the WheelView.DividerType constants; the annotation lets lint
        // flag other values.
        mHourWv.setDividerType(dividerType);
        mMinuteWv.setDividerType(dividerType);
        mSecondWv.setDividerType(dividerType);
    }

    /**
     * 分割线两边的padding值
     *
     * @param paddingForWrap
     */
    public void setDividerPaddingForWrap(float paddingForWrap, boolean remeasureNow) {
        // Unlike setDividerHeight, this setter has no single-argument form, so callers always
        // choose remeasureNow.
        mHourWv.setDividerPaddingForWrap(paddingForWrap, remeasureNow);
        mMinuteWv.setDividerPaddingForWrap(paddingForWrap, remeasureNow);
        mSecondWv.setDividerPaddingForWrap(paddingForWrap, remeasureNow);
    }

    /**
     * 是否绘制选中item的框
     *
     * @param drawSelectedRect
     */
    public void setDrawSelectedRect(boolean drawSelectedRect) {
        mHourWv.setDrawSelectedRect(drawSelectedRect);
        mMinuteWv.setDrawSelectedRect(drawSelectedRect);
        mSecondWv.setDrawSelectedRect(drawSelectedRect);
    }

    /**
     * 选中区域Rect的颜色
     *
     * @param selectedRectColor
     */
    public void setSelectedRectColorRes(@ColorRes int selectedRectColor) {
        // Resolves the resource id to a color int first, then shares it through the int overload.
        setSelectedRectColor(ContextCompat.getColor(getContext(), selectedRectColor));
    }

    /**
     * 选中区域Rect的颜色
     *
     * @param selectedRectColor
     */
    public void setSelectedRectColor(int selectedRectColor) {
        mHourWv.setSelectedRectColor(selectedRectColor);
        mMinuteWv.setSelectedRectColor(selectedRectColor);
        mSecondWv.setSelectedRectColor(selectedRectColor);
    }

    /**
     * 设置 wheel view 是否显示弧形效果
     *
     * @param isCurved
     */
    public void setCurved(boolean isCurved) {
        mHourWv.setCurved(isCurved);
        mMinuteWv.setCurved(isCurved);
        mSecondWv.setCurved(isCurved);
    }

    /**
     * 设置弯曲的方向
     * {@link WheelView.CurvedArcDirection}
     *
     * @param curvedArcDirection The direction of the curved arc.
     */
    public void setCurvedArcDirection(@WheelView.CurvedArcDirection int curvedArcDirection) {
        // The int must be one of the WheelView.CurvedArcDirection constants, as the annotation
        // marks for lint.
        mHourWv.setCurvedArcDirection(curvedArcDirection);
        mMinuteWv.setCurvedArcDirection(curvedArcDirection);
        mSecondWv.setCurvedArcDirection(curvedArcDirection);
    }

    /**
     * 设置弯曲的方向系数
     *
     * @param curvedArcDirectionFactor The direction factor of the curved arc.
     */
    public void setCurvedArcDirectionFactor(float curvedArcDirectionFactor) {
        mHourWv.setCurvedArcDirectionFactor(curvedArcDirectionFactor);
        mMinuteWv.setCurvedArcDirectionFactor(curvedArcDirectionFactor);
        mSecondWv.setCurvedArcDirectionFactor(curvedArcDirectionFactor);
    }

    /**
     * 设置弯曲的折射系数
     *
     * @param curvedRefractRatio
     * @deprecated use {@link #setRefractRatio(float) } instead.
     */
    @Deprecated
    public void setCurvedRefractRatio(float curvedRefractRatio) {
        // Only forwards to setRefractRatio, so any change in behaviour belongs there.
        setRefractRatio(curvedRefractRatio);
    }

    /**
     * 设置弯曲的折射系数
     *
     * @param refractRatio The refract ratio of the curved.
     */
    public void setRefractRatio(float refractRatio) {
        mHourWv.setRefractRatio(refractRatio);
        mMinuteWv.setRefractRatio(refractRatio);
        mSecondWv.setRefractRatio(refractRatio);
    }

    /**
     * Returns the live label view, or null before onFinishInflate. Changes made through it are
     * overwritten by later calls to the shared label setters.
     */
    public AppCompatTextView getHourTv() {
        return mHourTv;
    }

    public AppCompatTextView getMinuteTv() {
        return mMinuteTv;
    }

    public AppCompatTextView getSecondTv() {
        return mSecondTv;
    }
}
