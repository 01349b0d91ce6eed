/*
 * Static helpers that fill flight-list rows and build display strings from flight DTOs. Most
 * methods branch on an arrival/departure code: "ADSP" selects the arrival side, "DDSP" the
 * departure side, and any other value shows both sides joined with "/". Timestamps arrive as text
 * in the form yyyy-MM-dd HH:mm:ss and are reformatted through DateUtils, while empty values turn
 * into placeholders such as "--", "--:--" or "空". The class keeps no state, so each call depends
 * only on its arguments and writes only the views passed to it.
 */
package com.galvera.mobile.task.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightItemNoDto;
import com.galvera.mobile.task.bean.FlightItemRouteDto;

import java.util.Date;
import java.util.List;

/**
 * There are no fields, so methods can be called in any order. A view that a branch does not touch
 * keeps whatever text, color or visibility it had before the call.
 */
public class FlightListTextUtils {

    /**
     * Builds each side as airline IATA code plus flight number and treats a null DTO or empty part
     * as "". For example, IATA "CA" with number "1234" gives "CA1234". The two strings are then
     * merged by the string overload.
     */
    public static  String getFlightNo(FlightItemNoDto dynFlightNoDtos, FlightItemNoDto dynFlightNoDtos1,String arrDepCode) {
        String planNo = "";
        if (dynFlightNoDtos != null) {
            // Null or empty pieces become "" so the plain concatenation never inserts the text
            // "null" from a missing field.
            planNo = ((StringUtils.isEmpty(dynFlightNoDtos.getAirlineIata()) ? "" : dynFlightNoDtos.getAirlineIata())
                    +(StringUtils.isEmpty(dynFlightNoDtos.getFlightNo()) ? "" : dynFlightNoDtos.getFlightNo()));

        }
        String planNo2 = "";
        if(dynFlightNoDtos1 != null) {
            // Built the same way as planNo, from the second DTO.
            planNo2=(StringUtils.isEmpty(dynFlightNoDtos1.getAirlineIata())? "" : dynFlightNoDtos1.getAirlineIata())
                    +(StringUtils.isEmpty(dynFlightNoDtos1.getFlightNo())? "" : dynFlightNoDtos1.getFlightNo());
        }
        // Delegates so that the DTO and string forms share a single merge rule.
        return getFlightNo(planNo,planNo2,arrDepCode);
    }

    /**
     * Returns planNo for "ADSP" and planNo2 for "DDSP". Any other code, including null, merges the
     * two numbers into the first one plus the differing tail of the second.
     */
    public static String getFlightNo(String planNo,String planNo2,String arrDepCode ){

        String flightNo = "";
        // The literal comes first in equals, so a null arrDepCode does not throw and falls through
        // to the merge branch.
        if("ADSP".equals(arrDepCode)) {
            flightNo = flightNo + planNo ;
        } else if("DDSP".equals(arrDepCode)){
            flightNo = flightNo + planNo2;
        } else {
            // Zero-length arrays stand in for an empty number, so the loop below simply does no
            // work in that case.
            char[] planAirlineIata = new char[0];
            char[] dynAirlineIata = new char[0];
            if (!StringUtils.isEmpty(planNo)) {
                planAirlineIata = planNo.toCharArray();
            }
            if (!StringUtils.isEmpty(planNo2)) {
                dynAirlineIata = planNo2.toCharArray();
            }
            // first position where the two flight numbers differ
            Integer differentIndex = null;
            // The loop runs over planNo and checks i against planNo2's length before comparing, so
            // neither array is read out of range. If planNo2 is shorter and matches so far, no
            // difference is found.
            for (int i = 0; i < planAirlineIata.length; i++) {
                if (i < dynAirlineIata.length) {
                    if (planAirlineIata[i] != dynAirlineIata[i]) {
                        differentIndex = i;
                        break;
                    }
                }
            }
            // Example: "CA1234" and "CA1235" first differ at index 5, so planNo2.substring(5) is
            // "5" and the result is "CA1234/5". For "CA1234" and "MU5678" the index is 0 and the
            // result is "CA1234/MU5678".
            if (differentIndex != null) {
                planNo2 = planNo2.substring(differentIndex);
                flightNo = flightNo + planNo + "/" + planNo2;

            } else {
                // Reached when the numbers are equal or one is a prefix of the other. When planNo
                // is empty the loop never runs, so the result is "" even if planNo2 has a value.
                flightNo = planNo;
            }
        }
        return flightNo;
    }
    /**
     * Writes the planned departure time, then the best available second time: the real departure
     * if present, otherwise the altered one. Only the hour and minute are shown.
     */
    public static void setDepTime(MarqueeTextView tv_planDepTime, MarqueeTextView tv_realDepTime, TextView tv_alterDepTimeLabel, FlightItemDto flightItem) {
        // 计飞
        tv_planDepTime.setText(
                StringUtils.isEmpty(flightItem.getPlanDepTime())?"--:--":DateUtils.formatTimeFromLongToStr(
                        DateUtils.formatTimeFromStrToLong(flightItem.getPlanDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));

        // 实飞/变飞
        if (!StringUtils.isEmpty(flightItem.getRealDepTime())) {
            // The full timestamp is parsed to milliseconds and formatted back as HH:mm, which
            // drops the date part.
            tv_realDepTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getRealDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else if (!StringUtils.isEmpty(flightItem.getAlterDepTime())) {
            tv_realDepTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getAlterDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            // Only this branch touches the alter label, and it only makes it visible. The other
            // branches leave its visibility as it was.
            tv_alterDepTimeLabel.setVisibility(View.VISIBLE);
        } else {
            // Neither a real nor an altered time exists, so a fixed placeholder is shown.
            tv_realDepTime.setText("--:--");
        }
    }

    /**
     * Arrival twin of setDepTime, using the plan, real and altered arrival fields in the same
     * priority.
     */
    public static void setArrTime(MarqueeTextView tv_planArrTime, MarqueeTextView tv_realArrTime, TextView tv_alterArrTimeLabel, FlightItemDto flightItem) {
        // 计包
        tv_planArrTime.setText(
                StringUtils.isEmpty(flightItem.getPlanArrTime())?"--:--":DateUtils.formatTimeFromLongToStr(
                        DateUtils.formatTimeFromStrToLong(flightItem.getPlanArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));

        // 实包/变包
        if (!StringUtils.isEmpty(flightItem.getRealArrTime())) {
            tv_realArrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getRealArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else if (!StringUtils.isEmpty(flightItem.getAlterArrTime())) {
            tv_realArrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getAlterArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            // As on the departure side, only the altered-time branch changes the label's
            // visibility.
            tv_alterArrTimeLabel.setVisibility(View.VISIBLE);
        } else {
            // No real or altered arrival time is available.
            tv_realArrTime.setText("--:--");
        }
    }

    /**
     * Shows real when present, otherwise plan. The label is visible only while the plan value is
     * the one on screen, so it marks a fallback time.
     */
    public static void setTimeWithPlanLabel(MarqueeTextView tv_time, TextView tv_label, String plan, String real) {
        // TextUtils.isEmpty counts both null and "" as empty.
        if (!TextUtils.isEmpty(real)) {
            // INVISIBLE hides the label but keeps its space in the layout, so the time text does
            // not shift.
            tv_label.setVisibility(View.INVISIBLE);
            tv_time.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(real, "yyyy-MM-dd HH:mm:ss"), "HH:mm")
            );
        } else if (!TextUtils.isEmpty(plan)) {
            tv_label.setVisibility(View.VISIBLE);
            tv_time.setText(

                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(plan, "yyyy-MM-dd HH:mm:ss"), "HH:mm")
            );
        } else {
            tv_label.setVisibility(View.INVISIBLE);
            // With both values empty the label is hidden and a placeholder time is shown.
            tv_time.setText("--:--");
        }
    }

    /**
     * Writes the craft seat name or "--", and shows the far-seat marker only when the flag is
     * true.
     */
    public static void setSeat(Context context, TextView tv_seat,TextView tv_far_seat,FlightItemDto flightItem) {
        // 机位
        if (!StringUtils.isEmpty(flightItem.getCraftSeatName())) {
            tv_seat.setText(flightItem.getCraftSeatName());
        } else {
            tv_seat.setText("--");
        }
        // 是否远机位
        if (flightItem.getFarSeat()!= null && flightItem.getFarSeat()) {
            tv_far_seat.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout stays stable
            // either way.
            tv_far_seat.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows only the actual close-door time. Unlike the "关舱门" case in getDateByProperty, it does
     * not fall back to the planned close-door time.
     */
    public static void setPlanCloseTime(Context context, TextView tv_closeTime, FlightItemDto flightItem) {
        if (!StringUtils.isEmpty(flightItem.getCloseDoorTime())) {
            tv_closeTime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightItem.getCloseDoorTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            tv_closeTime.setText("--:--");
        }
    }

    /**
     * Formats the COBT timestamp as HH:mm, or shows "--:--" when it is empty.
     */
    public static void setCOBTTime(Context context, TextView tv_cobttime, FlightItemDto flightItem) {
        if (!StringUtils.isEmpty(flightItem.getCobt())) {
            tv_cobttime.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightItem.getCobt(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            tv_cobttime.setText("--:--");
        }
    }

    /**
     * Shows the DcrslSubName value or "--".
     */
    public static void setBaggageSorting(Context context, TextView tv_sorting, FlightItemDto flightItem) {
        // 分拣
        if (!StringUtils.isEmpty(flightItem.getDcrslSubName())) {
            tv_sorting.setText(flightItem.getDcrslSubName());
        } else {
            tv_sorting.setText("--");
        }
    }

    /**
     * Shows the AcrslSubName value or "--".
     */
    public static void setBaggageExtract(Context context, TextView tv_extract, FlightItemDto flightItem) {
        // 提取
        if (!StringUtils.isEmpty(flightItem.getAcrslSubName())) {
            tv_extract.setText(flightItem.getAcrslSubName());
        } else {
            tv_extract.setText("--");
        }
    }

    /**
     * Shows the gate name or "--".
     */
    public static void setGate(Context context, TextView tv_gate, FlightItemDto flightItem) {
        // 登机口
        if (!StringUtils.isEmpty(flightItem.getGateName())) {
            tv_gate.setText(flightItem.getGateName());
        } else {
            tv_gate.setText("--");
        }
    }

    /**
     * Shows the craft model name or "--".
     */
    public static void setModel(Context context, TextView tv_model, FlightItemDto flightItem) {
        // 机型
        if (!StringUtils.isEmpty(flightItem.getCraftModelName())) {
            tv_model.setText(flightItem.getCraftModelName());
        } else {
            tv_model.setText("--");
        }
    }

    /**
     * Shows the craft number or "--".
     */
    public static void setNumber(TextView tv_number, FlightItemDto flightItem) {
        // 机号
        if (!StringUtils.isEmpty(flightItem.getCraftNo())) {
            tv_number.setText(flightItem.getCraftNo());
        } else {
            tv_number.setText("--");
        }
    }

    /**
     * Sets the region text and picks a text color by exact match on the four names 国内, 国际, 地区 and
     * 混合.
     */
    public static void setRegion(Context context, TextView tv_region, FlightItemDto flightItem) {
        // 航线属性 国内/国际/混合/地区
        if (!StringUtils.isEmpty(flightItem.getRegionName())) {
            tv_region.setText(flightItem.getRegionName());
            // A non-empty name outside the four known values sets the text but leaves the previous
            // text color in place.
            if (flightItem.getRegionName().equals("国内")) {
                tv_region.setTextColor(context.getResources().getColor(R.color.qdc_config_dialog_title_color));
            } else if (flightItem.getRegionName().equals("国际")) {
                tv_region.setTextColor(context.getResources().getColor(R.color.task_flight_flight_region_international));
            } else if (flightItem.getRegionName().equals("地区")){
                tv_region.setTextColor(context.getResources().getColor(R.color.task_flight_flight_region_area));
            } else if (flightItem.getRegionName().equals("混合")) {
                tv_region.setTextColor(context.getResources().getColor(R.color.task_flight_flight_region_mix));
            }
        } else {
            // The empty case resets the color explicitly, so a color left over from an earlier
            // region does not remain.
            tv_region.setText("--");
            tv_region.setTextColor(context.getResources().getColor(R.color.qdc_config_dialog_title_color));
        }
    }

    /**
     * Picks the two neighbouring airports to show from the ordered route list. Colors tell the two
     * sides apart: title color marks a side taken from real route data, minor color marks a
     * placeholder or the less relevant side.
     */
    public static void setAirLine(Context context, TextView tv_left_airport, TextView tv_right_airport, FlightItemDto flightItem) {
        // 航线信息
        if (flightItem.getDynRouteDtos() == null || flightItem.getDynRouteDtos().size() == 0) {
            tv_left_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            tv_right_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            tv_left_airport.setText("空");
            tv_right_airport.setText("空");
        } else if (flightItem.getDynRouteDtos().size() == 1) {
            // A single stop shows the same airport on both sides.
            tv_left_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
            tv_right_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
            tv_left_airport.setText(StringUtils.isEmpty(flightItem.getDynRouteDtos().get(0).getAirportName())?"空":flightItem.getDynRouteDtos().get(0).getAirportName());
            tv_right_airport.setText(!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(0).getAirportName())? flightItem.getDynRouteDtos().get(0).getAirportName():"空");
        } else if ("ADSP".equals(flightItem.getArrDepCode())) {
            // For "ADSP" the left side is emphasised and the right side is muted.
            tv_left_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
            tv_right_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            // For "ADSP" the last two stops are shown (size-2 and size-1). A list of three stops
            // A, B, C shows B and C. The earlier branches guarantee at least two entries here.
            tv_left_airport.setText(StringUtils.isEmpty(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-2).getAirportName())?"空":flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-2).getAirportName());
            tv_right_airport.setText(!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getAirportName())? flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getAirportName():"空");
        } else if("DDSP".equals(flightItem.getArrDepCode())){
            // For "DDSP" the emphasis is reversed: the left side is muted and the right side uses
            // the title color.
            tv_left_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
            tv_right_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
            // For "DDSP" the first two stops are shown (index 0 and 1). A list of at least two
            // stops is already guaranteed by the earlier branches.
            tv_left_airport.setText(StringUtils.isEmpty(flightItem.getDynRouteDtos().get(0).getAirportName())?"空":flightItem.getDynRouteDtos().get(0).getAirportName());
            tv_right_airport.setText(!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(1).getAirportName())?flightItem.getDynRouteDtos().get(1).getAirportName():"空");

        }else {
            // The neighbour search is used only when the list has more than three stops. Two or
            // three stops go to the first-and-last branch below.
            if (flightItem.getDynRouteDtos().size() > 3) {
                Integer localStationIndex = null;
                // Only the first stop flagged as the local station counts. Later flagged stops are
                // ignored.
                for (int i = 0; i < flightItem.getDynRouteDtos().size(); i++) {
                    if (flightItem.getDynRouteDtos().get(i).isLocalStation()) {
                        localStationIndex = i;
                        break;
                    }
                }
                // The local station must have a stop on each side. Example: for A, B(local), C, D
                // the index is 1, so A and C are shown. A local station at index 0 or at the last
                // index, or none at all, gives the placeholder branch.
                if (localStationIndex != null && localStationIndex > 0 && localStationIndex < (flightItem.getDynRouteDtos().size() - 1)) {
                    tv_left_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
                    tv_right_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
                    tv_left_airport.setText(StringUtils.isEmpty(flightItem.getDynRouteDtos().get(localStationIndex-1).getAirportName())?"空":flightItem.getDynRouteDtos().get(localStationIndex-1).getAirportName());
                    tv_right_airport.setText(!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(localStationIndex+1).getAirportName())?flightItem.getDynRouteDtos().get(localStationIndex+1).getAirportName():"空");
                } else {
                    // No usable local station was found, so both sides show "空" in the muted
                    // color.
                    tv_left_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
                    tv_right_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_minor));
                    tv_left_airport.setText("空");
                    tv_right_airport.setText("空");
                }
            } else {
                // With two or three stops, the first and last are shown. For A, B, C the result is
                // A and C.
                tv_left_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
                tv_right_airport.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
                tv_left_airport.setText(StringUtils.isEmpty(flightItem.getDynRouteDtos().get(0).getAirportName())?"空":flightItem.getDynRouteDtos().get(0).getAirportName());
                tv_right_airport.setText(!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size() - 1).getAirportName())?flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size() - 1).getAirportName():"空");
            }
        }
    }

    /**
     * Calls equals on getArrDepCode(), so the code must be non-null here. "ADSP" shows the arrival
     * status, "DDSP" the departure status, and any other code shows both.
     */
    public static void setStatus(Context context, TextView tv_status, FlightItemDto flightItem) {
        // 航班状态
        if(flightItem.getArrDepCode().equals("ADSP")){
            tv_status.setText(!StringUtils.isEmpty(flightItem.getArrStatusName())?flightItem.getArrStatusName():"--");
        }else if(flightItem.getArrDepCode().equals("DDSP")){
            tv_status.setText(!StringUtils.isEmpty(flightItem.getDepStatusName())?flightItem.getDepStatusName():"--");
        }else{
            // Each side falls back to "--" on its own. For example, an empty arrival status and a
            // departure status X give "--/X".
            tv_status.setText((StringUtils.isEmpty(flightItem.getArrStatusName())?"--":flightItem.getArrStatusName()) + "/" + (!StringUtils.isEmpty(flightItem.getDepStatusName())?flightItem.getDepStatusName():"--"));
        }
    }

    /**
     * Same selection as setStatus, but it reads the abnormal-status names for each side.
     */
    public static void setStatusAbnormal(Context context, TextView tv_status, FlightItemDto flightItem) {
        // 航班状态
        if(flightItem.getArrDepCode().equals("ADSP")){
            tv_status.setText(!StringUtils.isEmpty(flightItem.getArrAbnStatusName())?flightItem.getArrAbnStatusName():"--");
        }else if(flightItem.getArrDepCode().equals("DDSP")){
            tv_status.setText(!StringUtils.isEmpty(flightItem.getDepAbnStatusName())?flightItem.getDepAbnStatusName():"--");
        }else{
            // Each side falls back to "--" separately, so the slash is always present.
            tv_status.setText((StringUtils.isEmpty(flightItem.getArrAbnStatusName())?"--":flightItem.getArrAbnStatusName()) + "/" + (!StringUtils.isEmpty(flightItem.getDepAbnStatusName())?flightItem.getDepAbnStatusName():"--"));
        }
    }

    /**
     * Fills the route section of a task row. Single-direction codes show one leg with one time,
     * while any other code shows the local station with its previous and next stops and both
     * times.
     */
    public static void setRoute(Context context, TextView tv_labelDes, TextView tv_labelDep, TextView tv_desTime, TextView tv_depTime, LinearLayout ll_route, TextView tv_takeOff, TextView tv_destination, TextView tv_passFlow, FlightItemDto flightItem) {
        // 任务航线信息
        if(flightItem.getArrDepCode().equals("ADSP")||flightItem.getArrDepCode().equals("DDSP")){
            // For single-direction codes the route strip and the pass-through airport view are
            // hidden.
            ll_route.setVisibility(View.GONE);
            tv_passFlow.setVisibility(View.GONE);
            // With fewer than two stops nothing below runs, so the airport texts, labels and times
            // keep their previous content and visibility.
            if (flightItem.getDynRouteDtos() != null && flightItem.getDynRouteDtos().size() >= 2) {
                if(flightItem.getArrDepCode().equals("DDSP")){
                    // For "DDSP" the leg is taken from the first two stops.
                    tv_takeOff.setText(flightItem.getDynRouteDtos().get(0).getAirportName());
                    tv_destination.setText(flightItem.getDynRouteDtos().get(1).getAirportName());
                    tv_labelDes.setVisibility(View.GONE);
                    tv_labelDep.setVisibility(View.VISIBLE);
                    tv_desTime.setVisibility(View.GONE);
                    tv_depTime.setVisibility(View.VISIBLE);
                    // Time priority on the departure stop is real, then altered, then planned
                    // take-off. The label text names the source that was used.
                    if (!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(0).getDepRealTakeOff())) {
                        //实飞
                        tv_labelDep.setText("实飞");
                        // substring(5,16) on a value in the form yyyy-MM-dd HH:mm:ss keeps MM-dd
                        // HH:mm. The value must be at least 16 characters long, or substring
                        // throws StringIndexOutOfBoundsException.
                        tv_depTime.setText(flightItem.getDynRouteDtos().get(0).getDepRealTakeOff().substring(5,16));
                    } else if (!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(0).getDepAlterTakeOff())) {
                        //变飞
                        tv_labelDep.setText("变飞");
                        tv_depTime.setText(flightItem.getDynRouteDtos().get(0).getDepAlterTakeOff().substring(5,16));
                    } else if(!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(0).getDepPlanTakeOff())) {
                        //计飞
                        tv_labelDep.setText("计飞");
                        tv_depTime.setText(flightItem.getDynRouteDtos().get(0).getDepPlanTakeOff().substring(5,16));
                    } else {
                        // With no take-off time at all, the planned label is kept next to a
                        // placeholder.
                        tv_labelDep.setText("计飞");
                        tv_depTime.setText("--:--");
                    }
                }else if (flightItem.getArrDepCode().equals("ADSP")) {

                        // For "ADSP" the leg is the last two stops, and the time comes from the
                        // landing fields of the final stop.
                        tv_takeOff.setText(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-2).getAirportName());
                        tv_destination.setText(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getAirportName());
                        tv_labelDes.setVisibility(View.VISIBLE);
                        tv_labelDep.setVisibility(View.GONE);
                        tv_desTime.setVisibility(View.VISIBLE);
                        tv_depTime.setVisibility(View.GONE);
                        // Landing priority on the final stop is real, then altered, then planned.
                        // The same substring(5,16) trimming applies.
                        if (!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getDesRealLanding())) {
                            //实落
                            tv_labelDes.setText("实落");
                            tv_desTime.setText(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getDesRealLanding().substring(5,16));
                        } else if (!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getDesAlterLanding())) {
                            //变落
                            tv_labelDes.setText("变落");
                            tv_desTime.setText(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getDesAlterLanding().substring(5,16));
                        } else if (!StringUtils.isEmpty(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getDesPlanLanding())) {
                            //计落
                            tv_labelDes.setText("计落");
                            tv_desTime.setText(flightItem.getDynRouteDtos().get(flightItem.getDynRouteDtos().size()-1).getDesPlanLanding().substring(5,16));
                        } else {
                            // With no landing time, the planned-landing label is shown with a
                            // placeholder.
                            tv_labelDes.setText("计落");
                            tv_desTime.setText("--:--");
                        }
                }
            }
        } else {
            // Through flights show the whole route block, so every view hidden by the
            // single-direction branch is made visible again first.
            ll_route.setVisibility(View.VISIBLE);
            tv_passFlow.setVisibility(View.VISIBLE);
            tv_labelDes.setVisibility(View.VISIBLE);
            tv_labelDep.setVisibility(View.VISIBLE);
            tv_desTime.setVisibility(View.VISIBLE);
            tv_depTime.setVisibility(View.VISIBLE);
            // A null route list leaves all texts untouched, and only the visibilities above take
            // effect.
            if (flightItem.getDynRouteDtos() != null) {
                // The loop scans for the first stop flagged as the local station; that stop fills
                // every field.
                for (int i = 0; i < flightItem.getDynRouteDtos().size(); i++) {
                    if (flightItem.getDynRouteDtos().get(i).isLocalStation()) {
                        FlightItemRouteDto localApt = flightItem.getDynRouteDtos().get(i);
                        // The local station's own name goes into the pass-through view.
                        tv_passFlow.setText(localApt.getAirportName());
                        // A local station at index 0 has no previous stop, so "--" replaces the
                        // take-off airport.
                        if (i > 0) {
                            tv_takeOff.setText(flightItem.getDynRouteDtos().get(i - 1).getAirportName());
                        } else {
                            tv_takeOff.setText("--");
                        }
                        // A local station at the last index has no next stop, so "--" replaces the
                        // destination.
                        if (i < flightItem.getDynRouteDtos().size() - 1) {
                            tv_destination.setText(flightItem.getDynRouteDtos().get(i + 1).getAirportName());
                        } else {
                            tv_destination.setText("--");
                        }
                        // The arrival time at the local station follows real, altered, then
                        // planned landing.
                        if (!StringUtils.isEmpty(localApt.getDesRealLanding())) {
                            //实落
                            tv_labelDes.setText("实落");
                            tv_desTime.setText(localApt.getDesRealLanding().substring(5,16));
                        } else if (!StringUtils.isEmpty(localApt.getDesAlterLanding())) {
                            //变落
                            tv_labelDes.setText("变落");
                            tv_desTime.setText(localApt.getDesAlterLanding().substring(5,16));
                        } else if (!StringUtils.isEmpty(localApt.getDesPlanLanding())) {
                            tv_labelDes.setText("计落");
                            tv_desTime.setText(localApt.getDesPlanLanding().substring(5,16));
                        } else {
                            // 计落
                            tv_labelDes.setText("计落");
                            tv_desTime.setText("--:--");
                        }
                        // The departure time from the local station follows real, altered, then
                        // planned take-off, chosen independently of the landing time.
                        if (!StringUtils.isEmpty(localApt.getDepRealTakeOff())) {
                            //实飞
                            tv_labelDep.setText("实飞");
                            tv_depTime.setText(localApt.getDepRealTakeOff().substring(5,16));
                        } else if (!StringUtils.isEmpty(localApt.getDepAlterTakeOff())) {
                            //变飞
                            tv_labelDep.setText("变飞");
                            tv_depTime.setText(localApt.getDepAlterTakeOff().substring(5,16));
                        } else if (!StringUtils.isEmpty(localApt.getDepPlanTakeOff())) {
                            // 计飞
                            tv_labelDep.setText("计飞");
                            tv_depTime.setText(localApt.getDepPlanTakeOff().substring(5,16));
                        } else {
                            // 计飞
                            tv_labelDep.setText("计飞");
                            tv_depTime.setText("--:--");
                        }
                        // Returning after the first match stops later flagged stops from
                        // overwriting the views. If no stop is flagged, the loop ends with the
                        // texts unchanged.
                        return;
                    }
                }

            }
        }
    }

    /**
     * Reduces the arrival and departure dates to MM-dd and picks one or both by code. Inputs are
     * parsed with the date-only pattern yyyy-MM-dd.
     */
    public static String getFlightDate(String arrDate, String depDate,String arrDepCode ) {
        String flightDate = null;
        String arrDateStr = null;
        String depDateStr = null;
        if (!StringUtils.isEmpty(arrDate)) {
            // Only yyyy-MM-dd is parsed, and formatting to MM-dd drops the year.
            arrDateStr = DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(arrDate, "yyyy-MM-dd"), "MM-dd");

        }
        if (!StringUtils.isEmpty(depDate)) {
            depDateStr = DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(depDate, "yyyy-MM-dd"), "MM-dd");
        }
        // equals is called on arrDepCode, so it must be non-null.
        if (arrDepCode.equals("ADSP")) {
            flightDate = "" + arrDateStr ;
        } else if(arrDepCode.equals("DDSP")){
            flightDate = "" + depDateStr ;
        } else{
            // Any other code joins both dates, for example "03-14/03-15".
            flightDate = arrDateStr + "/" + depDateStr;
        }
        return flightDate;
    }

    /**
     * Returns planProperty for "ADSP", dynProperty for "DDSP", and "plan/dyn" for any other code;
     * arrDepCode must be non-null.
     */
    public static String getProperty(String planProperty, String dynProperty,String arrDepCode) {
        String regionName = planProperty;
        // regionName starts as planProperty, so the "ADSP" case needs no branch of its own.
        if (!arrDepCode.equals("ADSP")) {
            if (arrDepCode.equals("DDSP")) {
                regionName = dynProperty;
            } else {
                regionName = planProperty + "/" + dynProperty;
            }
        }
        return regionName;
    }

    /**
     * A count suffix is added only when comNum is set and not 1; for example, comNum 3 gives
     * "name(3次)". True isInput adds "(进)", false adds "(出)" and null adds nothing.
     */
    public static String getTaskName(String taskName, Integer comNum,Boolean isInput) {
        String title;
        if (StringUtils.isEmpty(taskName)) {
            // An empty name is replaced by a fixed placeholder title. The count and in/out
            // suffixes are still appended after it.
            title = "任务名称为空";
        } else {
            title = taskName;
        }
        title = title + ((comNum == null || comNum == 1) ? "" : ("(" + comNum + "次)"));
        title = title + (isInput == null ? "" : isInput ? "(进)" : "(出)");
        return title;
    }

    /**
     * Sets a status badge's color and text. depDynStatus supplies only the background color, and
     * the text comes from the first non-empty value among depStatus, arrDynStatus, arrAbnStatus
     * and arrStatus.
     */
    public static void setFlightStatus(Context context, String arrStatus, String arrAbnStatus, String arrDynStatus, String depStatus, String depDynStatus, QDCButton qdcButton) {
        //最新航班状态优先级：最新任务航班状态 > 最新实际航班状态 > 计划航班状态
        //航班状态颜色： 优先实际状态名称的颜色
        if (!StringUtils.isEmpty(depDynStatus) && depDynStatus.length() == 7) {
            // Only the length is checked, which fits the #RRGGBB form. A seven-character value
            // that Color.parseColor cannot read makes it throw IllegalArgumentException.
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(Color.parseColor(depDynStatus)));
        } else {
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.qdc_common_color_minor)));
        }
        // The badge is shown first, so only the all-empty branch below needs to hide it again.
        qdcButton.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(depStatus)) {
            qdcButton.setText(depStatus);//最新任务航班状态 -> 起飞最新航班状态 -> 最新任务航班状态 -> 起飞计划航班状态
        } else if (!StringUtils.isEmpty(arrDynStatus)) {
            qdcButton.setText(arrDynStatus);
        } else if (!StringUtils.isEmpty(arrAbnStatus)) {
            qdcButton.setText(arrAbnStatus);
        } else if (!StringUtils.isEmpty(arrStatus)) {
            qdcButton.setText(arrStatus);
        } else {
            // With no status text at all, the badge is hidden while keeping its layout space.
            qdcButton.setText("--");
            qdcButton.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Same color rule as setFlightStatus, but the text comes only from arrDynStatus, then
     * arrStatus.
     */
    public static void setFlightStatusNormal(Context context, String arrStatus, String arrAbnStatus, String arrDynStatus, String depStatus, String depDynStatus, QDCButton qdcButton) {
        //最新航班状态优先级：最新任务航班状态 > 最新实际航班状态 > 计划航班状态
        //航班状态颜色： 优先实际状态名称的颜色
        if (!StringUtils.isEmpty(depDynStatus) && depDynStatus.length() == 7) {
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(Color.parseColor(depDynStatus)));
        } else {
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.qdc_common_color_minor)));
        }
        qdcButton.setVisibility(View.VISIBLE);
        // arrDynStatus has priority over arrStatus here.
        if (!StringUtils.isEmpty(arrDynStatus)) {
            qdcButton.setText(arrDynStatus);

        } else if (!StringUtils.isEmpty(arrStatus)) {
            qdcButton.setText(arrStatus);

        }else {
            qdcButton.setText("--");
            qdcButton.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Same color rule, but the text comes only from depStatus, then arrAbnStatus.
     */
    public static void setFlightStatusAbnormal(Context context, String arrStatus, String arrAbnStatus, String arrDynStatus, String depStatus, String depDynStatus, QDCButton qdcButton) {
        //最新航班状态优先级：最新任务航班状态 > 最新实际航班状态 > 计划航班状态
        //航班状态颜色： 优先实际状态名称的颜色
        if (!StringUtils.isEmpty(depDynStatus) && depDynStatus.length() == 7) {
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(Color.parseColor(depDynStatus)));
        } else {
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.qdc_common_color_minor)));
        }
        qdcButton.setVisibility(View.VISIBLE);
        // depStatus has priority over arrAbnStatus here.
        if (!StringUtils.isEmpty(depStatus)) {
            qdcButton.setText(depStatus);
        } else if (!StringUtils.isEmpty(arrAbnStatus)) {
            qdcButton.setText(arrAbnStatus);
        }  else {
            qdcButton.setText("--");
            qdcButton.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Overload for a plain text view. It resets the text color to the title color on each call and
     * uses the same text priority as the button version, but never changes visibility.
     */
    public static void setFlightStatus(Context context, String arrStatus, String arrAbnStatus, String arrDynStatus, String depStatus, String depDynStatus, MarqueeTextView qdcButton) {
        //最新航班状态优先级：最新任务航班状态 > 最新实际航班状态 > 计划航班状态
        qdcButton.setTextColor(context.getResources().getColor(R.color.qdc_common_color_title));
        if (!StringUtils.isEmpty(depStatus)) {
            qdcButton.setText(depStatus);//最新任务航班状态 -> 起飞最新航班状态 -> 最新任务航班状态 -> 起飞计划航班状态
        } else if (!StringUtils.isEmpty(arrDynStatus)) {
            qdcButton.setText(arrDynStatus);
        } else if (!StringUtils.isEmpty(arrAbnStatus)) {
            qdcButton.setText(arrAbnStatus);
        } else if (!StringUtils.isEmpty(arrStatus)) {
            qdcButton.setText(arrStatus);
        } else {
            // Unlike the button overloads, the placeholder stays visible here.
            qdcButton.setText("--");
        }
    }

    /**
     * Overload for a MaterialTextView. It paints the view's own background instead of a button
     * background and uses the weak color as the default.
     */
    public static void setFlightStatus(Context context, String arrStatus, String arrAbnStatus, String arrDynStatus, String depStatus, String depDynStatus, MaterialTextView textView) {
        //最新航班状态优先级：最新任务航班状态 > 最新实际航班状态 > 计划航班状态
        //航班状态颜色： 优先实际状态名称的颜色
        if (!StringUtils.isEmpty(depDynStatus) && depDynStatus.length() == 7) {
            // The same length-only check applies, so a seven-character value that is not a color
            // throws from Color.parseColor.
            textView.setBackgroundColor(Color.parseColor(depDynStatus));
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.qdc_common_color_weak));
        }
        textView.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(depStatus)) {
            textView.setText(depStatus);//最新任务航班状态 -> 起飞最新航班状态 -> 最新任务航班状态 -> 起飞计划航班状态
        } else if (!StringUtils.isEmpty(arrDynStatus)) {
            textView.setText(arrDynStatus);
        } else if (!StringUtils.isEmpty(arrAbnStatus)) {
            textView.setText(arrAbnStatus);
        } else if (!StringUtils.isEmpty(arrStatus)) {
            textView.setText(arrStatus);
        } else {
            textView.setText("--");
            // As in the button version, an empty status hides the view.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The branch order decides the badge. A real end time wins over everything, then an
     * instruction task, then the error case where both start times are empty. Only after those
     * checks are start times parsed. With an actual start, now is compared with planStart; without
     * one, it is compared with electronicFlightPlanStart. Either falls back to the other when
     * empty.
     */
    public static void setTaskStatus(Context context,Boolean isInstructionFinish, QDCButton qdcButton, String endReal, String actualStart, String planStart, String electronicFlightPlanStart) {
        if (!StringUtils.isEmpty(endReal)) {
            // 任务完成
            qdcButton.setText("完成");
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_dispatch_all_finish_bg)));

        } else if(isInstructionFinish!=null&&isInstructionFinish){
            //指令任务
            qdcButton.setText("指令");
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_dispatch_all_other_bg)));

        } else if (StringUtils.isEmpty(planStart) && StringUtils.isEmpty(electronicFlightPlanStart)) {
            // 计划开始时间为空 -> 错误
            qdcButton.setText("错误");
            qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_dispatch_all_other_bg)));

        } else if (!StringUtils.isEmpty(actualStart)) {
            // 计划开始时间不为空有实际开始时间
            Date planStartDate = DateUtils.formatTimeFromStringToDate(StringUtils.isEmpty(planStart) ? electronicFlightPlanStart : planStart,"yyyy-MM-dd HH:mm:ss");
            // Example: with an actual start set and the current time five minutes past the start
            // time, the badge reads 延误. One minute before it, the badge reads 进行中.
            if (System.currentTimeMillis() >= planStartDate.getTime()) {
                //实时时间 >= 计划开始时间 -> 延误
                qdcButton.setText("延误");
                qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_dispatch_all_delay_bg)));

            } else {
                //实时时间 < 计划开始时间 -> 进行中
                qdcButton.setText("进行中");
                qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_dispatch_all_progress_bg)));

            }
        } else {
            // 计划开始时间不为空无实际开始时间
            Date electronicFlightPlanStartDate = DateUtils.formatTimeFromStringToDate(StringUtils.isEmpty(electronicFlightPlanStart) ? planStart : electronicFlightPlanStart,"yyyy-MM-dd HH:mm:ss");
            // Equal times count as reached, because the comparison is >=. At exactly the expected
            // start the badge already reads 预警.
            if (System.currentTimeMillis() >= electronicFlightPlanStartDate.getTime()) {
                //实时时间 >= 预计开始时间 -> 预警
                qdcButton.setText("预警");
                qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_dispatch_all_warning_bg)));

            } else {
                //实时时间 < 预计开始时间 -> 未开始
                qdcButton.setText("未开始");
                qdcButton.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_dispatch_all_no_start_bg)));

            }
        }
    }

    /**
     * Long form of setTaskStatus with the same branch order. It sets a status line, colors the
     * status and time text, and sets a tinted row background. Only the delay, warning and
     * not-started branches write text into tv_time; the other branches change its color only and
     * leave its text as it was.
     */
    public static void setTaskStatus(Context context,Boolean isInstructionFinish, LinearLayout llTask,TextView tv_status, TextView tv_time, String endReal, String actualStart, String planStart, String electronicFlightPlanStart) {
        if (!StringUtils.isEmpty(endReal)) {
            // 任务完成
            tv_status.setText("任务完成");
            tv_status.setTextColor(context.getResources().getColor(R.color.task_flight_dispatch_all_finish_bg));
            tv_time.setTextColor(context.getResources().getColor(R.color.task_flight_dispatch_all_finish_bg));
            // The *_10 colors are used only for the row background, paired with the matching text
            // color.
            llTask.setBackgroundColor(context.getResources().getColor( R.color.task_flight_dispatch_all_finish_bg_10));
        } else if (isInstructionFinish!=null&&isInstructionFinish) {
                //指令任务
            tv_status.setText("指令任务");
            tv_status.setTextColor(context.getResources().getColor( R.color.task_flight_time_plan_text_color));
            tv_time.setTextColor(context.getResources().getColor(R.color.task_flight_time_plan_text_color));
            llTask.setBackgroundColor(context.getResources().getColor( R.color.task_flight_time_plan_text_color_10));
        } else if (StringUtils.isEmpty(planStart) && StringUtils.isEmpty(electronicFlightPlanStart)) {
            // 计划开始时间为空 -> 错误
            tv_status.setText("任务计划时间错误");
            tv_status.setTextColor(context.getResources().getColor( R.color.task_flight_time_plan_text_color));
            tv_time.setTextColor(context.getResources().getColor( R.color.task_flight_time_plan_text_color));
            llTask.setBackgroundColor(context.getResources().getColor( R.color.task_flight_time_plan_text_color_10));
        } else if (!StringUtils.isEmpty(actualStart)) {
            // 有实际开始时间
            Date planStartDate = DateUtils.formatTimeFromStringToDate(StringUtils.isEmpty(planStart) ? electronicFlightPlanStart : planStart,"yyyy-MM-dd HH:mm:ss");
            if (System.currentTimeMillis() >= planStartDate.getTime()) {
                //实时时间 >= 计划开始时间 -> 延误
                tv_status.setText("任务延误");
                // Minutes run from the start time to now. A null result leaves tv_time's previous
                // text in place.
                Long con = DateUtils.minTimeFromStartToEnd(planStartDate.getTime(), System.currentTimeMillis());
                if(con!=null){
                    tv_time.setText("已延误"+con+"分钟");
                }
                tv_status.setTextColor(context.getResources().getColor( R.color.task_flight_dispatch_all_delay_bg));
                tv_time.setTextColor(context.getResources().getColor(R.color.task_flight_dispatch_all_delay_bg));
                llTask.setBackgroundColor(context.getResources().getColor( R.color.task_flight_dispatch_all_delay_bg_10));
            } else {
                //实时时间 < 计划开始时间 -> 进行中
                tv_status.setText("任务进行中");
                tv_status.setTextColor(context.getResources().getColor( R.color.task_flight_dispatch_all_progress_bg));
                tv_time.setTextColor(context.getResources().getColor( R.color.task_flight_dispatch_all_progress_bg));
                llTask.setBackgroundColor(context.getResources().getColor( R.color.task_flight_dispatch_all_progress_bg_10));
            }
        } else {
            // 计划开始时间不为空无实际开始时间
            Date electronicFlightPlanStartDate = DateUtils.formatTimeFromStringToDate(StringUtils.isEmpty(electronicFlightPlanStart) ? planStart : electronicFlightPlanStart,"yyyy-MM-dd HH:mm:ss");
            if (System.currentTimeMillis() >= electronicFlightPlanStartDate.getTime()) {
                //实时时间 >= 预计开始时间 -> 预警
                tv_status.setText("任务预警");
                // Minutes elapsed since the expected start, with the same null handling.
                Long con = DateUtils.minTimeFromStartToEnd(electronicFlightPlanStartDate.getTime(), System.currentTimeMillis());
                if(con!=null){
                    tv_time.setText("已超过预计开始时间"+con+"分钟");
                }
                tv_status.setTextColor(context.getResources().getColor( R.color.task_flight_dispatch_all_warning_bg));
                tv_time.setTextColor(context.getResources().getColor(R.color.task_flight_dispatch_all_warning_bg));
                llTask.setBackgroundColor(context.getResources().getColor( R.color.task_flight_dispatch_all_warning_bg_10));
            } else {
                //实时时间 < 预计开始时间 -> 未开始
                tv_status.setText("任务未开始");
                // The arguments are swapped compared with the branches above, so the count is the
                // minutes remaining until the expected start.
                Long con = DateUtils.minTimeFromStartToEnd(System.currentTimeMillis(),electronicFlightPlanStartDate.getTime());
                if(con!=null){
                    tv_time.setText("距离预计开始时间"+con+"分钟");
                }
                tv_status.setTextColor(context.getResources().getColor( R.color.task_flight_dispatch_all_no_start_bg));
                tv_time.setTextColor(context.getResources().getColor( R.color.task_flight_dispatch_all_no_start_bg));
                llTask.setBackgroundColor(context.getResources().getColor( R.color.task_flight_dispatch_all_no_start_bg_10));
            }
        }
    }



    /**
     * Fills the departure and arrival time groups for an arrival ("ADSP") row. The departure side
     * reads the pre* fields and the arrival side reads this flight's own arrival fields. Returns
     * true only when a real arrival time exists.
     */
    public static boolean setADSPTime(TextView tv_planDep, TextView tv_depStatus, TextView tv_depTime, TextView tv_depDate,
                                   TextView tv_planArr, TextView tv_arrStatus, TextView tv_arrTime, TextView tv_arrDate, FlightItemDto flightItem, String todayStr) {
        // 本段计飞
        boolean isRealArr = false;
        // todayStr is compared as a plain text prefix of the timestamp, so it must match its
        // leading characters. An empty todayStr matches every value, so every time is then shown
        // without a date.
        if(StringUtils.isEmpty(flightItem.getPrePlanDepTime())){
            tv_planDep.setText("--:--");
        }else if (flightItem.getPrePlanDepTime().startsWith(todayStr)) {
            tv_planDep.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPrePlanDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            // A planned time on another day keeps the date in the same text, as MM-dd HH:mm.
            tv_planDep.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPrePlanDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
        // 本段实飞/变飞
        if (!StringUtils.isEmpty(flightItem.getPreRealDepTime())) {
            // Real and altered times are split into a time view and a separate date view. The date
            // view is emptied when the time is today.
            tv_depStatus.setText("实飞");
            tv_depTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPreRealDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getPreRealDepTime().startsWith(todayStr)) {

                tv_depDate.setText("");
            } else {
                tv_depDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getPreRealDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else if (!StringUtils.isEmpty(flightItem.getPreAlterDepTime())) {
            tv_depStatus.setText("变飞");
            tv_depTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPreAlterDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getPreAlterDepTime().startsWith(todayStr)) {

                tv_depDate.setText("");
            } else {
                tv_depDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getPreAlterDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else {
            // With neither a real nor an altered time, the altered label 变飞 is shown with a
            // placeholder and an empty date.
            tv_depStatus.setText("变飞");
            tv_depTime.setText("--:--");
            tv_depDate.setText("");
        }

        //计包
        if(StringUtils.isEmpty(flightItem.getPlanArrTime())){
            tv_planArr.setText("--:--");
        }else if (flightItem.getPlanArrTime().startsWith(todayStr)) {
            tv_planArr.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            tv_planArr.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
        // 终到实包/变包
        if (!StringUtils.isEmpty(flightItem.getRealArrTime())) {
            // A real arrival marks the row as arrived, which is what the return value reports.
            tv_arrStatus.setText("实达");
            tv_arrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getRealArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getRealArrTime().startsWith(todayStr)) {

                tv_arrDate.setText("");
            } else {
                tv_arrDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getRealArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
            isRealArr = true;
        } else if (!StringUtils.isEmpty(flightItem.getAlterArrTime())) {
            tv_arrStatus.setText("变达");
            tv_arrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getAlterArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getAlterArrTime().startsWith(todayStr)) {

                tv_arrDate.setText("");
            } else {
                tv_arrDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getAlterArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else {
            // Same placeholder pattern as the departure side, using the altered label 变达.
            tv_arrStatus.setText("变达");
            tv_arrTime.setText("--:--");
            tv_arrDate.setText("");
        }
        return isRealArr;
    }

    /**
     * Departure ("DDSP") counterpart of setADSPTime. Departure reads this flight's own fields and
     * arrival reads the next* fields. Returns true only when a real departure time exists.
     */
    public static boolean setDDSPTime(TextView tv_planDep, TextView tv_depStatus, TextView tv_depTime, TextView tv_depDate,
                                   TextView tv_planArr, TextView tv_arrStatus, TextView tv_arrTime, TextView tv_arrDate, FlightItemDto flightItem, String todayStr) {
        boolean isRealDep = false;
        // 本段计飞
        if(StringUtils.isEmpty(flightItem.getPlanDepTime())){
            tv_planDep.setText("--:--");
        }else if (flightItem.getPlanDepTime().startsWith(todayStr)) {
            tv_planDep.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            tv_planDep.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
        // 本段实飞/变飞
        if (!StringUtils.isEmpty(flightItem.getRealDepTime())) {
            tv_depStatus.setText("实飞");
            tv_depTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getRealDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getRealDepTime().startsWith(todayStr)) {

                tv_depDate.setText("");
            } else {
                tv_depDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getRealDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
            // The real departure is the only case that sets the return flag.
            isRealDep = true;
        } else if (!StringUtils.isEmpty(flightItem.getAlterDepTime())) {
            tv_depStatus.setText("变飞");
            tv_depTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getAlterDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getAlterDepTime().startsWith(todayStr)) {

                tv_depDate.setText("");
            } else {
                tv_depDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getAlterDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else {
            tv_depStatus.setText("变飞");
            tv_depTime.setText("--:--");
            tv_depDate.setText("");
        }

        // 终到计包
        if(StringUtils.isEmpty(flightItem.getNextPlanArrTime())){
            // The arrival side uses the next* fields, while setADSPTime uses this flight's own
            // arrival fields.
            tv_planArr.setText("--:--");
        }else if (flightItem.getNextPlanArrTime().startsWith(todayStr)) {
            tv_planArr.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getNextPlanArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            tv_planArr.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getNextPlanArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
        // 终到实包/变包
        if (!StringUtils.isEmpty(flightItem.getNextRealArrTime())) {
            tv_arrStatus.setText("实达");
            tv_arrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getNextRealArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getNextRealArrTime().startsWith(todayStr)) {
                tv_arrDate.setText("");
            } else {
                tv_arrDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getNextRealArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else if (!StringUtils.isEmpty(flightItem.getNextAlterArrTime())) {
            tv_arrStatus.setText("变达");
            tv_arrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getNextAlterArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getNextAlterArrTime().startsWith(todayStr)) {
                tv_arrDate.setText("");
            } else {
                tv_arrDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getNextAlterArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else {
            tv_arrStatus.setText("变达");
            tv_arrTime.setText("--:--");
            // Placeholder state for an arrival with no real or altered time.
            tv_arrDate.setText("");
        }
        return isRealDep;
    }

    /**
     * Through-flight version that fills the arrival group first and then the departure group, both
     * from this flight's own fields.
     */
    public static int setADDSPTime(TextView tv_planArr, TextView tv_arrStatus, TextView tv_arrTime, TextView tv_arrDate,
                                TextView tv_planDep, TextView tv_depStatus, TextView tv_depTime, TextView tv_depDate, FlightItemDto flightItem, String todayStr) {
        // Return codes: 0 means neither real time is set, 1 means only a real arrival, 2 means a
        // real departure. Departure is checked last, so having both real times gives 2.
        int myStatus = 0;
        // 终到计包
        if(StringUtils.isEmpty(flightItem.getPlanArrTime())){
            tv_planArr.setText("--:--");
        } else if (flightItem.getPlanArrTime().startsWith(todayStr)) {
            tv_planArr.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            tv_planArr.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }

        // 终到实包/变包
        if (!StringUtils.isEmpty(flightItem.getRealArrTime())) {
            // This may be raised to 2 by the departure check below.
            myStatus = 1;
            tv_arrStatus.setText("实达");
            tv_arrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getRealArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getRealArrTime().startsWith(todayStr)) {
                tv_arrDate.setText("");
            } else {
                tv_arrDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getRealArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else if (!StringUtils.isEmpty(flightItem.getAlterArrTime())) {
            tv_arrStatus.setText("变达");
            tv_arrTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getAlterArrTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getAlterArrTime().startsWith(todayStr)) {
                tv_arrDate.setText("");
            } else {
                tv_arrDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getAlterArrTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else {
            tv_arrStatus.setText("变达");
            tv_arrTime.setText("--:--");
            tv_arrDate.setText("");
        }
        // 本段计飞
        if(StringUtils.isEmpty(flightItem.getPlanDepTime())){
            tv_planDep.setText("--:--");
        } else if (flightItem.getPlanDepTime().startsWith(todayStr)) {
            tv_planDep.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            tv_planDep.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getPlanDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        }
        // 本段实飞/变飞
        if (!StringUtils.isEmpty(flightItem.getRealDepTime())) {
            // Overrides 1, so a flight that has also departed reports 2.
            myStatus = 2;
            tv_depStatus.setText("实飞");
            tv_depTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getRealDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getRealDepTime().startsWith(todayStr)) {
                tv_depDate.setText("");
            } else {
                tv_depDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getRealDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else if (!StringUtils.isEmpty(flightItem.getAlterDepTime())) {
            tv_depStatus.setText("变飞");
            tv_depTime.setText(
                    DateUtils.formatTimeFromLongToStr(
                            DateUtils.formatTimeFromStrToLong(flightItem.getAlterDepTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            if (flightItem.getAlterDepTime().startsWith(todayStr)) {
                tv_depDate.setText("");
            } else {
                tv_depDate.setText(
                        DateUtils.formatTimeFromLongToStr(
                                DateUtils.formatTimeFromStrToLong(flightItem.getAlterDepTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
            }
        } else {
            tv_depStatus.setText("变飞");
            tv_depTime.setText("--:--");
            tv_depDate.setText("");
        }
        return myStatus;
    }

    /**
     * Maps a column label to a display value from the flight. Empty labels and unknown labels give
     * "--".
     */
    public static String getDateByProperty(String property, FlightItemDto flightItem) {
        if (StringUtils.isEmpty(property)) {
            return "--";
        } else if (property.equals("机号")) {
            // Plain text fields fall back to "--", while the time fields (COBT and close door)
            // fall back to "--:--".
            return !StringUtils.isEmpty(flightItem.getCraftNo()) ? flightItem.getCraftNo() : "--";
        } else if (property.equals("机位")) {
            return !StringUtils.isEmpty(flightItem.getCraftSeatName()) ? flightItem.getCraftSeatName() : "--";
        } else if (property.equals("提取")) {
            return !StringUtils.isEmpty(flightItem.getAcrslSubName()) ? flightItem.getAcrslSubName() : "--";
        } else if (property.equals("分拣")) {
            return !StringUtils.isEmpty(flightItem.getDcrslSubName()) ? flightItem.getDcrslSubName() : "--";
        } else if (property.equals("COBT")) {
            return !StringUtils.isEmpty(flightItem.getCobt()) ? DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightItem.getCobt(), "yyyy-MM-dd HH:mm:ss"), "HH:mm") : "--:--";
        } else if (property.equals("登机口")) {
            return !StringUtils.isEmpty(flightItem.getGateName()) ? flightItem.getGateName() : "--";
        } else if (property.equals("关舱门")) {
            // Close door prefers the actual time and falls back to the planned close-door time,
            // unlike setPlanCloseTime.
            if (StringUtils.isEmpty(flightItem.getCloseDoorTime())) {
                return StringUtils.isEmpty(flightItem.getPlanCloseDoorTime()) ? "--:--" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightItem.getPlanCloseDoorTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
            } else {
                return DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(flightItem.getCloseDoorTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
            }
        } else if (property.equals("机型")) {
            return !StringUtils.isEmpty(flightItem.getCraftModelName()) ? flightItem.getCraftModelName() : "--";
        } else if (property.equals("属性")) {
            return !StringUtils.isEmpty(flightItem.getRegionName()) ? flightItem.getRegionName() : "--";
        }
        // Labels not listed above also give "--".
        return "--";
    }

    /**
     * Merges the two airline ICAO codes with the same rules as getFlightNo, without flight
     * numbers. For example, "CCA" and "CSN" first differ at index 1, giving "CCA/SN". Two equal
     * codes give a single code.
     */
    public static String getFlightIaco(FlightItemNoDto planNo, FlightItemNoDto dynNo,String arrDepCode ) {

        String flightNo = getFlightNo(planNo!=null&& !StringUtils.isEmpty(planNo.getAirlineIcao())?planNo.getAirlineIcao():"",dynNo!=null&&!StringUtils.isEmpty(dynNo.getAirlineIcao())? dynNo.getAirlineIcao():"",arrDepCode);
        // An empty merged result, such as a missing planned code in a through flight, becomes
        // "--".
        if(TextUtils.isEmpty(flightNo)){
            flightNo = "--";
        }
        return flightNo;
    }


    /**
     * Shows only the first share number as IATA code plus flight number, or "--" when the list is
     * null, empty or starts with null.
     */
    public static String getShareFlightNo(List<FlightItemNoDto> shareFlightNos) {
        String shareFlightNo = "";
        if (shareFlightNos != null && !shareFlightNos.isEmpty() && shareFlightNos.get(0)!= null) {
            // Only element 0 is read; the rest of the list is ignored.
            shareFlightNo = shareFlightNo + (shareFlightNos.get(0).getAirlineIata() + shareFlightNos.get(0).getFlightNo());
        }
        shareFlightNo = StringUtils.isEmpty(shareFlightNo) ? "--" : shareFlightNo;
        return shareFlightNo;
    }

    /**
     * Builds the first share number of each list and joins them. Both present gives "A/B", one
     * present gives that one, and none gives "--".
     */
    public static String getConnShareFlightNo(List<FlightItemNoDto> arrShareFlightNos, List<FlightItemNoDto> depShareFlightNos) {
        String flightNoArr = "";
        String flightNoDep = "";
        if (arrShareFlightNos != null && !arrShareFlightNos.isEmpty()&& arrShareFlightNos.get(0)!= null) {
            flightNoArr = (arrShareFlightNos.get(0).getAirlineIata() + arrShareFlightNos.get(0).getFlightNo());
        }
        if (depShareFlightNos != null && !depShareFlightNos.isEmpty()&& depShareFlightNos.get(0)!= null) {
            flightNoDep = (depShareFlightNos.get(0).getAirlineIata() + depShareFlightNos.get(0).getFlightNo());
        }
        String connFlightNo ;
        // The slash is added only when both sides have text, so a single side never gets a
        // dangling separator.
        if (!StringUtils.isEmpty(flightNoArr) && !StringUtils.isEmpty(flightNoDep)) {
            connFlightNo = flightNoArr + "/" + flightNoDep;
        } else {
            connFlightNo = flightNoArr + flightNoDep;
        }
        connFlightNo = StringUtils.isEmpty(connFlightNo) ? "--" : connFlightNo;
        return connFlightNo;
    }
    /**
     * Joins arrival and departure task text. Equal values appear once, different values as
     * "arr/dep", a single value on its own, and two empty values as "--".
     */
    public static String getFlightTask(String arr, String dep) {
        String flightTask = "--";
        if (!TextUtils.isEmpty(arr) && !TextUtils.isEmpty(dep)){
            // equals is case-sensitive, so values that differ only in case are both shown.
            if(arr.equals(dep)){
                flightTask = arr;
            }else {
                flightTask = arr + "/" + dep;
            }
        } else if (!TextUtils.isEmpty(arr)) {
            flightTask = arr;
        } else if (!TextUtils.isEmpty(dep)) {
            flightTask = dep;
        } else {
            flightTask = "--";
        }
        return flightTask;
    }

}
