/*
 * Stores and reads this module's settings in one SharedPreferences file named by TASK_SP_NAME,
 * with Gson turning objects to JSON strings and back. Most entries are kept per flight type: the
 * key is the caller's flightType string followed by a fixed suffix, so each type keeps its own
 * value. The module Component config and the user org use fixed keys shared by all types. Every
 * getter supplies a default for keys that were never written. getFlightViewFilter also checks the
 * stored view-field settings against the built-in defaults and rewrites them when they no longer
 * match.
 */
package com.galvera.mobile.task.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.mobile.task.bean.FlightViewFilterDto;
import com.galvera.mobile.task.bean.FlightViewFilterItemDto;

import java.util.ArrayList;
import java.util.List;

public class TaskSPHelper {

    private static final String TAG  = TaskSPHelper.class.getSimpleName();

    /**
     * Every key in this class is read and written in this one preferences file.
     */
    public static final String TASK_SP_NAME = "TASK_SP";
    private static final String MODULE_COMPONENT = "SP_CONFIG";

    //航班视图是否被过滤
    private static final String TASK_FILGHT_IS_FILTER = "TASK_FILGHT_IS_FILTER";
    private static final String TASK_FILGHT_IS_FILTER_DISPATCH = "TASK_FILGHT_IS_FILTER_DISPATCH";
    //航班视图字段设置缓存
    public static final String TASK_FILGHT_VIEW_FILTER = "TASK_FILGHT_VIEW_FILTER";
    //航班视图类型缓存
    private static final String TASK_FILGHT_VIEW_TYPE = "TASK_FILGHT_VIEW_TYPE";
    //工作人员查询历史缓存
    private static final String TASK_STAFF_SEARCH_HISTORY = "TASK_STAFF_SEARCH_HISTORY";
    //工作人员航班刷新缓存
    private static final String TASK_STAFF_FLIGHT_REFRESH = "TASK_STAFF_FLIGHT_REFRESH";
    //工作人员进港航班排序缓存
    private static final String TASK_STAFF_FLIGHT_SORT_ARR = "TASK_STAFF_FLIGHT_SORT_ARR";
    //工作人员出港航班排序缓存
    private static final String TASK_STAFF_FLIGHT_SORT_DEP = "TASK_STAFF_FLIGHT_SORT_DEP";
    //隐藏出港航班缓存
    private static final String TASK_STAFF_FLIGHT_HIDE_DEP = "TASK_STAFF_FLIGHT_HIDE_DEP";
    //用户组织缓存
    private static final String TASK_USER_ORG = "TASK_USER_ORG";
    //LED屏IP缓存
    private static final String TASK_LED_IP_ADDRESS = "TASK_LED_IP_ADDRESS";

    /**
     * Serializes the component to JSON under the single MODULE_COMPONENT key, so each call
     * replaces the previous config for all flight types.
     */
    public static void setModuleConfig(Component component){
        Gson gson = GsonUtils.buildGson();
        String componentStr = gson.toJson(component);
        SharedPreferencesUtils.set(TASK_SP_NAME,MODULE_COMPONENT ,componentStr);
    }

    /**
     * Returns null if nothing has been stored yet or if the stored text is not valid JSON; in that
     * case the JsonSyntaxException is printed and not rethrown.
     */
    public static Component getModuleConfig(){
        String componentStr = (String) SharedPreferencesUtils.get(TASK_SP_NAME,MODULE_COMPONENT ,"");
        if(TextUtils.isEmpty(componentStr)){
            return null;
        }else {
            Gson gson = GsonUtils.buildGson();
            try{
            Component component = gson.fromJson(componentStr,Component.class);
            return component;
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The key is flightType plus the suffix, so with flightType "A" the flag is stored as
     * "ATASK_FILGHT_IS_FILTER" and does not affect other types.
     */
    public static void setIsFlightFilter(String flightType,boolean isFilter){
        SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_FILGHT_IS_FILTER,isFilter);
    }
    public static boolean getIsFlightFilter(String flightType){
        // The cast assumes a boolean was stored under this key; a key that was never set yields
        // false.
        return (boolean) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_FILGHT_IS_FILTER,false);
    }
    /**
     * Kept under a separate suffix from setIsFlightFilter, so the two flags for one flight type
     * are independent.
     */
    public static void setIsFlightFilterDispatch(String flightType,boolean isFilter){
        SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_FILGHT_IS_FILTER_DISPATCH,isFilter);
    }
    public static boolean getIsFlightFilterDispatch(String flightType){
        return (boolean) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_FILGHT_IS_FILTER_DISPATCH,false);
    }

    /**
     * Always returns a usable settings object: missing or outdated JSON is replaced by the
     * defaults, which are also saved so the next read finds them.
     */
    public static FlightViewFilterDto getFlightViewFilter(String flightType) {
        String s = (String) SharedPreferencesUtils.get(TASK_SP_NAME, flightType + TASK_FILGHT_VIEW_FILTER, "");

        if (TextUtils.isEmpty(s)) {
            FlightViewFilterDto flightViewFilterDto = instantiationFlightViewFilterDto();
            // setFlightViewFilter and the following set both write JSON of the same defaults to
            // the same key, so the later write is what remains stored.
            setFlightViewFilter(flightViewFilterDto, flightType);
            String dtos = GsonUtils.formateObjectToJson(flightViewFilterDto);
            SharedPreferencesUtils.set(TASK_SP_NAME, flightType + TASK_FILGHT_VIEW_FILTER, dtos);
            return flightViewFilterDto;
        } else {
            FlightViewFilterDto flightViewFilterDto = GsonUtils.buildGson().fromJson(s, FlightViewFilterDto.class);
            // Stored settings count as outdated when the list text is empty, either list is null,
            // or a list's length differs from the defaults (20 list fields, 9 card fields). For
            // example, a saved list of 19 fields fails the check, and the user's choices are
            // replaced by the defaults.
            if (StringUtils.isEmpty(flightViewFilterDto.getTypeListShowText()) || flightViewFilterDto.getTypeListShow() == null ||
                    flightViewFilterDto.getTypeCardShow() == null ||
                    flightViewFilterDto.getTypeCardShow().size() != instantiationFlightViewFilterDto().getTypeCardShow().size() ||
                    flightViewFilterDto.getTypeListShow().size() != instantiationFlightViewFilterDto().getTypeListShow().size()
            ) {
                FlightViewFilterDto instantiationFlightViewFilterDto = instantiationFlightViewFilterDto();
                setFlightViewFilter(instantiationFlightViewFilterDto, flightType);
                SharedPreferencesUtils.set(TASK_SP_NAME, flightType + TASK_FILGHT_VIEW_FILTER,
                        GsonUtils.formateObjectToJson(instantiationFlightViewFilterDto));
                return instantiationFlightViewFilterDto;
            } else {
                // Parses the stored string a second time, so the returned object is separate from
                // the one that was just checked.
                return GsonUtils.buildGson().fromJson(s, FlightViewFilterDto.class);
            }
        }
    }

    /**
     * 实例化缓存FlightViewFilterDto
     */
    public static FlightViewFilterDto instantiationFlightViewFilterDto() {
        // Builds a new object on each call, so callers may change the result without affecting
        // later defaults; getFlightViewFilter uses the list lengths here as the expected sizes.
        FlightViewFilterDto flightViewFilterDto = new FlightViewFilterDto();

        //list视图理论全部
        flightViewFilterDto.setTypeListShowText("航班,航线,起飞,到达,状态,异常,机位");
        List<FlightViewFilterItemDto> typeListShow = new ArrayList<>();
        typeListShow.add(new FlightViewFilterItemDto("航班",true,false));
        typeListShow.add(new FlightViewFilterItemDto("航线", true, false));
        typeListShow.add(new FlightViewFilterItemDto("起飞", true, false));
        typeListShow.add(new FlightViewFilterItemDto("到达", true, false));
        typeListShow.add(new FlightViewFilterItemDto("状态", true, false));
        typeListShow.add(new FlightViewFilterItemDto("异常", true, false));
        typeListShow.add(new FlightViewFilterItemDto("机位", true, true));
        typeListShow.add(new FlightViewFilterItemDto("提取", false, true));
        typeListShow.add(new FlightViewFilterItemDto("分拣", false, true));
        typeListShow.add(new FlightViewFilterItemDto("COBT", false, true));
        typeListShow.add(new FlightViewFilterItemDto("登机口", false, true));
        typeListShow.add(new FlightViewFilterItemDto("关舱门", false, true));
        typeListShow.add(new FlightViewFilterItemDto("开舱门", false, true));
        typeListShow.add(new FlightViewFilterItemDto("上客", false, true));
        typeListShow.add(new FlightViewFilterItemDto("下客", false, true));
        typeListShow.add(new FlightViewFilterItemDto("登机开始", false, true));
        typeListShow.add(new FlightViewFilterItemDto("登机结束", false, true));
        typeListShow.add(new FlightViewFilterItemDto("航司", false, true));
        typeListShow.add(new FlightViewFilterItemDto("机型", false, true));
        typeListShow.add(new FlightViewFilterItemDto("属性", false, true));
        flightViewFilterDto.setTypeListShow(typeListShow);

        //card视图只有规定部分足以
        flightViewFilterDto.setTypeCardShowText("机号,机位,COBT");
        List<FlightViewFilterItemDto> typeCardShow = new ArrayList<>();
        typeCardShow.add(new FlightViewFilterItemDto("机号",true,true));
        typeCardShow.add(new FlightViewFilterItemDto("机位", true, true));
        typeCardShow.add(new FlightViewFilterItemDto("提取", false, true));
        typeCardShow.add(new FlightViewFilterItemDto("分拣", false, true));
        typeCardShow.add(new FlightViewFilterItemDto("COBT", true, true));
        typeCardShow.add(new FlightViewFilterItemDto("登机口", false, true));
        typeCardShow.add(new FlightViewFilterItemDto("关舱门", false, true));
        typeCardShow.add(new FlightViewFilterItemDto("机型", false, true));
        typeCardShow.add(new FlightViewFilterItemDto("属性", false, true));
        flightViewFilterDto.setTypeCardShow(typeCardShow);
        return flightViewFilterDto;
    }

    /**
     * Replaces the whole stored JSON for this flight type; this is the key getFlightViewFilter
     * reads and validates.
     */
    public static void setFlightViewFilter(FlightViewFilterDto flightViewFilterDto, String flightType) {
        Gson gson = GsonUtils.buildGson();
        String buildFlightViewFilterStr = gson.toJson(flightViewFilterDto);
        SharedPreferencesUtils.set(TASK_SP_NAME, flightType + TASK_FILGHT_VIEW_FILTER, buildFlightViewFilterStr);
    }

    /**
     * 航班视图类型设置
     * @param viewType
     * @param flightType
     */
    public static void setFlightViewType(String viewType,String flightType){
        // A null argument leaves the stored view type unchanged instead of writing or clearing it.
        if((null == viewType) || (null == flightType)){
            return;
        }
        SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_FILGHT_VIEW_TYPE,viewType);
    }
    public static String getFlightViewType(String flightType){
        String viewType = (String) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_FILGHT_VIEW_TYPE,"");
        if(TextUtils.isEmpty(viewType)){
            // Fallback view type when none has been saved for this flight type, or an empty string
            // was saved.
            return "TaskIndexFragment_List";
        }
        return viewType;
    }

    /**
     * 工作人员查询历史缓存
     * @param historyStr
     */
    public static void setStaffSearchHistory(String flightType,String historyStr){
        // Only a null flightType is skipped; a null or empty history is written as given, and the
        // getter then returns an empty string.
        if(null == flightType){
            return;
        }
        SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_STAFF_SEARCH_HISTORY,historyStr);
    }

    public static String getStaffSearchHistory(String flightType){
        String searchHistory = (String) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_STAFF_SEARCH_HISTORY,"");
        if(TextUtils.isEmpty(searchHistory)){
            return "";
        }
        return searchHistory;
    }

    /**
     * 监听对应航班列表刷新
     */
    public static void setFlightListRefresh(String flightType,boolean refresh){
        // A null flightType is ignored so no entry is written under a "null"-prefixed key.
        if(null != flightType){
            SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_REFRESH,refresh);
        }
    }

    /**
     * Not prefixed with a flight type, so one org value is shared across all flight types.
     */
    public static void setUserOrg(String org){
            SharedPreferencesUtils.set(TASK_SP_NAME,TASK_USER_ORG,org);
    }

    public static String getUserOrg(){
      return  (String) SharedPreferencesUtils.get(TASK_SP_NAME,TASK_USER_ORG,"");
    }


    public static boolean getFlightListRefresh(String flightType){
      // Defaults to true when never set, unlike the other flags here, which default to false.
      return (boolean) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_REFRESH,true);
    }

    /**
     * 进港航班排序缓存
     * @param sortArr
     */
    public static void setFlightSortArr(String flightType,String sortArr){
        if(null != flightType){
            SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_SORT_ARR,sortArr);
        }
    }

    public static String getFlightSortArr(String flightType){
        // Arrival and departure sort choices use separate suffixes; this fixed label is returned
        // until one is saved.
        return (String) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_SORT_ARR,"默认航班多级排序");
    }

    /**
     * 出港航班排序缓存
     * @param sortDep
     */
    public static void setFlightSortDep(String flightType,String sortDep){
        if(null != flightType){
            SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_SORT_DEP,sortDep);
        }
    }

    public static String getFlightSortDep(String flightType){
        return (String) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_SORT_DEP,"默认航班多级排序");
    }

    /**
     * 是否隐藏出港航班缓存
     * @param isHide
     */
    public static void setHideDep(String flightType,boolean isHide) {
        if(null != flightType){
            SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_HIDE_DEP,isHide);
        }
    }

    public static boolean getHideDep(String flightType){
        return (boolean) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_STAFF_FLIGHT_HIDE_DEP,false);
    }

    /**
     * The address comes before flightType here, the reverse of most setters in this class; either
     * being null skips the write.
     */
    public static void setLedIpAddress(String ipSet,String flightType){
        if((null == ipSet) || (null == flightType)){
            return;
        }
        SharedPreferencesUtils.set(TASK_SP_NAME,flightType + TASK_LED_IP_ADDRESS,ipSet);
    }

    /**
     * 通过flightType获取对应的LED屏地址
     * @param flightType
     * @return
     */
    public static String getLedIpAddress(String flightType){
        String ipSet = (String) SharedPreferencesUtils.get(TASK_SP_NAME,flightType + TASK_LED_IP_ADDRESS,"");
        if(TextUtils.isEmpty(ipSet)){
            return "";
        }
        return ipSet;
    }
}
