/*
 * Builds the sort options for a flight list and rebuilds a single option from its display name.
 * getFlightSortList returns four time-based options followed by the default multi-level option for
 * the arrival or departure sort type defined on FlightSortSheetDialog. For any other, null or
 * empty type it returns only the default option. getFlightSortItemDto maps a stored display name
 * back to the same key and Boolean pair that the list uses, so a saved choice can be rebuilt
 * without the list.
 */
package com.galvera.mobile.task.ui.dialog.flightsort;

import android.text.TextUtils;

import com.galvera.mobile.task.bean.FlightSortItemDto;

import java.util.ArrayList;
import java.util.List;

public class FlightSortListUtils {

    /**
     * Display name of the default entry. It shares its field name with the sort-type key on
     * FlightSortSheetDialog but holds a different value, so the two cannot be swapped.
     */
    public static final String FLIGHT_SORT_DIALOG_FLIGHT_OTHER = "默认航班多级排序";

    public static List<FlightSortItemDto> getFlightSortList(String sortType){
        List<FlightSortItemDto> sortList = new ArrayList<>();
        // Testing for emptiness first keeps the equals calls below from running on null, so a null
        // type also gets only the default entry.
        if(TextUtils.isEmpty(sortType)){
            sortList.add(new FlightSortItemDto(FLIGHT_SORT_DIALOG_FLIGHT_OTHER, false, "", null));
        }else if(sortType.equals(FlightSortSheetDialog.FLIGHT_SORT_DIALOG_FLIGHT_ARR)){
            // Each time field appears twice, first with true and then with false in the last
            // argument. The default entry uses an empty key and a null Boolean, and every list
            // entry passes false in the second position.
            sortList.add(new FlightSortItemDto("计划落地时间升序", false, "PLAN_ARR_TIME", true));
            sortList.add(new FlightSortItemDto("计划落地时间降序", false, "PLAN_ARR_TIME", false));
            sortList.add(new FlightSortItemDto("变更落地时间升序", false, "ALTER_ARR_TIME", true));
            sortList.add(new FlightSortItemDto("变更落地时间降序", false, "ALTER_ARR_TIME", false));
            sortList.add(new FlightSortItemDto(FLIGHT_SORT_DIALOG_FLIGHT_OTHER, false, "", null));
        }else if(sortType.equals(FlightSortSheetDialog.FLIGHT_SORT_DIALOG_FLIGHT_DEP)){
            sortList.add(new FlightSortItemDto("计划起飞时间升序", false, "PLAN_DEP_TIME", true));
            sortList.add(new FlightSortItemDto("计划起飞时间降序", false, "PLAN_DEP_TIME", false));
            sortList.add(new FlightSortItemDto("变更起飞时间升序", false, "ALTER_DEP_TIME", true));
            sortList.add(new FlightSortItemDto("变更起飞时间降序", false, "ALTER_DEP_TIME", false));
            sortList.add(new FlightSortItemDto(FLIGHT_SORT_DIALOG_FLIGHT_OTHER, false, "", null));
        }else if (sortType.equals(FlightSortSheetDialog.FLIGHT_SORT_DIALOG_FLIGHT_OTHER)){
            sortList.add(new FlightSortItemDto(FLIGHT_SORT_DIALOG_FLIGHT_OTHER, false, "", null));
        }else {
            sortList.add(new FlightSortItemDto(FLIGHT_SORT_DIALOG_FLIGHT_OTHER, false, "", null));
        }
        return sortList;
    }

    public static FlightSortItemDto getFlightSortItemDto(String showName){
        // Unknown, null or empty names fall back to the default entry, so the caller always gets a
        // non-null item. Items built here pass true in the second position where the list passes
        // false.
        if(TextUtils.isEmpty(showName)){
            return new FlightSortItemDto(FLIGHT_SORT_DIALOG_FLIGHT_OTHER, true, "", null);
        }else if(showName.equals("计划落地时间升序")){
            return new FlightSortItemDto("计划落地时间升序", true, "PLAN_ARR_TIME", true);
        }else if(showName.equals("计划落地时间降序")){
            return new FlightSortItemDto("计划落地时间降序", true, "PLAN_ARR_TIME", false);
        }else if(showName.equals("变更落地时间升序")){
            return new FlightSortItemDto("变更落地时间升序", true, "ALTER_ARR_TIME", true);
        }else if(showName.equals("变更落地时间降序")){
            return new FlightSortItemDto("变更落地时间降序", true, "ALTER_ARR_TIME", false);
        }else if(showName.equals("计划起飞时间升序")){
            return new FlightSortItemDto("计划起飞时间升序", true, "PLAN_DEP_TIME", true);
        }else if(showName.equals("计划起飞时间降序")){
            return new FlightSortItemDto("计划起飞时间降序", true, "PLAN_DEP_TIME", false);
        }else if(showName.equals("变更起飞时间升序")){
            return new FlightSortItemDto("变更起飞时间升序", true, "ALTER_DEP_TIME", true);
        }else if(showName.equals("变更起飞时间降序")){
            return new FlightSortItemDto("变更起飞时间降序", true, "ALTER_DEP_TIME", false);
        }else {
            return new FlightSortItemDto(FLIGHT_SORT_DIALOG_FLIGHT_OTHER, true, "", null);
        }
    }
}
