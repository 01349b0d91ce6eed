package com.galvera.mobile.task.util;

import android.text.TextUtils;

import com.galvera.mobile.task.bean.FlightFilterAreaDto;
import com.galvera.mobile.task.bean.FlightFilterCraftSeatDto;
import com.galvera.mobile.task.bean.FlightFilterDispatchDto;
import com.galvera.mobile.task.bean.FlightFilterRegionDto;
import com.galvera.mobile.task.bean.FlightFilterRequestDto;
import com.galvera.mobile.task.bean.FlightFilterResponseDto;

import java.util.List;

/**
 * Reports whether any flight filter is active. One overload reads the filter screen's response
 * data and the other reads the request's id lists. Both check the airline text, then craft seats,
 * then dispatch (only when isShowFlightDispatch is true), then region, and return true at the
 * first active group. A null list counts as inactive.
 */
public class FlightFilterUtils {
    /**
     * 判断航班筛选框是否有筛选出航班属性
     */
    public static boolean isFlightFilter(FlightFilterResponseDto filterResponseDto, boolean isShowFlightDispatch){
        //航班公司
        if (filterResponseDto.getFlightCompanyDto() != null && !TextUtils.isEmpty(filterResponseDto.getFlightCompanyDto().getFlightCompanyContent())){
            // Non-empty airline text on its own counts as an active filter.
            return  true;
        }

        //航空器型号段座位号
        List<FlightFilterAreaDto> areaSeatFilterDtoList = filterResponseDto.getAreaSeatFilterDtoList();
        if (areaSeatFilterDtoList != null){
            boolean isCheck = false;
            for (FlightFilterAreaDto flightFilterAreaDto : areaSeatFilterDtoList) {
                List<FlightFilterCraftSeatDto> craftSeats = flightFilterAreaDto.getCraftSeats();
                if (craftSeats != null) {
                    for (FlightFilterCraftSeatDto craftSeat : craftSeats) {
                        // getChecked is a nullable Boolean, so null counts as unchecked. The break
                        // leaves only the inner loop; the outer loop keeps scanning with isCheck
                        // already true.
                        if (craftSeat.getChecked() != null && craftSeat.getChecked()) {
                            isCheck = true;
                            break;
                        }
                    }
                }
            }
            if (isCheck){
                return true;
            }
        }

        //派遣控制
        if (isShowFlightDispatch) {
            // Dispatch selections are ignored entirely when the dispatch filter is not shown, even
            // if items are checked.
            List<FlightFilterDispatchDto> networkDtoList = filterResponseDto.getFlightDispatchFilterDtoList();
            if (networkDtoList != null) {
                boolean isCheck = false;
                for (FlightFilterDispatchDto flightFilterNetworkDto : networkDtoList) {
                    if (flightFilterNetworkDto.isChecked()) {
                        isCheck = true;
                        break;
                    }
                }
                if (isCheck) {
                    return true;
                }
            }
        }

        //地区
        List<FlightFilterRegionDto> regionFilterDtoList = filterResponseDto.getFlightRegionFilterDtoList();
        if (regionFilterDtoList != null){
            boolean isCheck = false;
            for (FlightFilterRegionDto flightFilterRegionDto : regionFilterDtoList) {
                if (flightFilterRegionDto.isChecked()) {
                    isCheck = true;
                    break;
                }
            }
            if (isCheck){
                return true;
            }
        }

        // Reached only when no group has a selection.
        return false;
    }

    /**
     * The request carries selected ids instead of flags, so a non-empty id list stands for a
     * checked item.
     */
    public static boolean isFlightFilter(FlightFilterRequestDto filterRequestDto, boolean isShowFlightDispatch){
        //航班公司
        if (filterRequestDto.getFlightCompanyDto() != null && !TextUtils.isEmpty(filterRequestDto.getFlightCompanyDto().getFlightCompanyContent())){
            return  true;
        }

        //航空器型号段座位号
        List<Long> areaSeatFilterDtoList = filterRequestDto.getCraftSeatIdList();
        if (areaSeatFilterDtoList != null  && areaSeatFilterDtoList.size() > 0){
            return true;
        }

        //派遣控制
        if (isShowFlightDispatch) {
            List<Long> networkDtoList = filterRequestDto.getDispatchIdList();
            if (networkDtoList != null  && networkDtoList.size() > 0) {
               // As in the response overload, this group counts only when isShowFlightDispatch is
               // true.
               return true;
            }
        }

        //地区
        List<Long> regionFilterDtoList = filterRequestDto.getRegionIdList();
        if (regionFilterDtoList != null && regionFilterDtoList.size() > 0){
            return true;
        }

        return false;
    }

}
