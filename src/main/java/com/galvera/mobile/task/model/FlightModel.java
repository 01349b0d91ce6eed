/*
 * Loads the flight list and the per-user display settings for the flight screen over HTTP, and
 * reports each outcome to the presenter's view. getFlightList builds its request body in
 * instantiateFlightRequestDto. That method turns the tab code into an index with
 * getFlightTypeIndex and picks a stored sort code for that tab. getFlightViewFilter splits the
 * server's settings into card and list item lists and stores them locally under the user id
 * through TaskSPHelper. When the reply is unusable it stores local defaults instead, and in the
 * wrong-shape case it also pushes those defaults back with saveFlightViewFilter. Every callback
 * calls getPresenter().getView() directly when the reply arrives.
 */
package com.galvera.mobile.task.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightRequestDto;
import com.galvera.mobile.task.bean.FlightSortItemDto;
import com.galvera.mobile.task.bean.FlightViewFilterDto;
import com.galvera.mobile.task.bean.FlightViewFilterItemDto;
import com.galvera.mobile.task.bean.FlightViewFilterResponseDto;
import com.galvera.mobile.task.contract.FlightContract;
import com.galvera.mobile.task.ui.dialog.flightsort.FlightSortListUtils;
import com.galvera.mobile.task.util.TaskHttpConfig;
import com.galvera.mobile.task.util.TaskSPHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlightModel extends BaseModel<FlightContract.Presenter> implements FlightContract.Model {

    /**
     * isRefreshInterval is not part of the request; it is only handed back unchanged to
     * getFlightListSuccess.
     */
    @Override
    public void getFlightList(int requestCount, String sortKey, String flightType, boolean IsDepShow, boolean isRefreshInterval) {
        FlightRequestDto requestDto = instantiateFlightRequestDto(requestCount, sortKey, flightType, IsDepShow);
        // The TypeToken gives Gson the full generic type List<FlightItemDto>, which type erasure
        // would otherwise lose.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_LIST, requestDto, new QDCJsonCallBack<List<FlightItemDto>>(new TypeToken<List<FlightItemDto>>() {}.getType()) {
            @Override
            public void onQDCSuccess(List<FlightItemDto> flightItemDtos) {
                // A success reply with a null body is reported as a failure with a fixed retry
                // message instead of passing null to the view; an empty list still counts as
                // success.
                if(flightItemDtos == null) {
                    getPresenter().getView().getFlightListError("列表获取失败，请稍后重试");
                }else {
                    getPresenter().getView().getFlightListSuccess(flightItemDtos, isRefreshInterval);
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                // Server-side errors and transport errors both forward their message to the view
                // unchanged.
                getPresenter().getView().getFlightListError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                getPresenter().getView().getFlightListError(msg);
            }
        });
    }

    /**
     * userId is not sent, since the GET uses an empty parameter map; it only keys the local copy.
     * On every path a filter is stored locally before getFlightViewFilterSuccess is called, so the
     * view is told of success even after a server error.
     */
    @Override
    public void getFlightViewFilter(String userId) {
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_VIEW_FILTER_GET, new HashMap<String, String>(), new QDCJsonCallBack<List<FlightViewFilterResponseDto>>(new TypeToken<List<FlightViewFilterResponseDto>>() {}.getType()) {
            @Override
            public void onQDCSuccess(List<FlightViewFilterResponseDto> flightViewFilterList) {
                // Exactly two entries are expected, one for each code; any other count, including
                // null or empty, takes the default branch. Only the count is checked, so two
                // entries with the same code leave the other list empty.
                if(flightViewFilterList != null && flightViewFilterList.size() == 2) {
                    List<FlightViewFilterItemDto> cardList = new ArrayList<>();
                    List<FlightViewFilterItemDto> listList = new ArrayList<>();
                    for(FlightViewFilterResponseDto flightViewFilter : flightViewFilterList) {
                        // Entries whose code is neither of the two known codes are skipped.
                        if(flightViewFilter.getCode().equals("MOBILE_FLIGHT_CARD")) {
                            cardList.addAll(JsonUtils.parseJsonArrayWithGson(flightViewFilter.getContent(), FlightViewFilterItemDto.class));
                        }else if(flightViewFilter.getCode().equals("MOBILE_FLIGHT_LIST")) {
                            listList.addAll(JsonUtils.parseJsonArrayWithGson(flightViewFilter.getContent(), FlightViewFilterItemDto.class));
                        }
                    }
                    FlightViewFilterDto filterDto = new FlightViewFilterDto();
                    // The display text joins the names of selected items, each followed by a
                    // comma. For example, selected items A and B give "A,B,", and no selection
                    // gives an empty string.
                    StringBuilder typeListShowSb = new StringBuilder();
                    for(FlightViewFilterItemDto listItem : listList) {
                        if(listItem.getSelect()) {
                            typeListShowSb.append(listItem.getName()).append(",");
                        }
                    }
                    filterDto.setTypeListShowText(typeListShowSb.toString());
                    filterDto.setTypeListShow(listList);
                    StringBuilder typeCardShowSb = new StringBuilder();
                    for(FlightViewFilterItemDto cardItem : cardList) {
                        if(cardItem.getSelect()) {
                            typeCardShowSb.append(cardItem.getName()).append(",");
                        }
                    }
                    filterDto.setTypeCardShowText(typeCardShowSb.toString());
                    filterDto.setTypeCardShow(cardList);
                    // The filter is stored under userId, so each user keeps a separate local copy.
                    TaskSPHelper.setFlightViewFilter(filterDto, userId);
                }else {
                    // Defaults are stored locally before they are pushed, so a local filter exists
                    // whatever happens to the save; saveFlightViewFilter only logs its outcome.
                    FlightViewFilterDto defaultFilterDto = TaskSPHelper.instantiationFlightViewFilterDto();
                    TaskSPHelper.setFlightViewFilter(defaultFilterDto, userId);
                    saveFlightViewFilter(defaultFilterDto);
                    LogUtil.logError("FlightModel", "获取用户显示配置错误，使用默认配置显示，使用默认配置并更新服务器配置");
                }
                getPresenter().getView().getFlightViewFilterSuccess();
            }

            // Unlike the wrong-shape branch, request failures store the defaults locally but do
            // not push them to the server.
            @Override
            public void onQDCError(int code, String msg) {
                FlightViewFilterDto defaultFilterDto = TaskSPHelper.instantiationFlightViewFilterDto();
                TaskSPHelper.setFlightViewFilter(defaultFilterDto, userId);
                LogUtil.logError("FlightModel", "获取用户显示配置失败，使用默认配置显示，错误code" + code + "错误信息" + msg);
                getPresenter().getView().getFlightViewFilterSuccess();
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                FlightViewFilterDto defaultFilterDto = TaskSPHelper.instantiationFlightViewFilterDto();
                TaskSPHelper.setFlightViewFilter(defaultFilterDto, userId);
                LogUtil.logError("FlightModel", "获取用户显示配置失败，使用默认配置显示，错误code" + code + "错误信息" + msg);
                getPresenter().getView().getFlightViewFilterSuccess();
            }
        });
    }

    @Override
    public void cancelRequest(String tag) {
        QDCHttp.cancelRequest(tag);
    }

    /**
     * Maps the same tab codes that getFlightTypeIndex uses to an empty-list message: ADDSP for all
     * flights, ADSP for arriving, DDSP for departing, FOLLOW for followed and VIP for VIP flights.
     * Null, empty or unknown codes get the generic message.
     */
    @Override
    public String getFlightEmptyText(String flightType) {
        if(TextUtils.isEmpty(flightType)){
            return "航班列表为空";
        }
        if(flightType.equals("ADDSP")){
            return "全部航班列表为空";
        }else if(flightType.equals("ADSP")){
            return "进港航班列表为空";
        }else if (flightType.equals("DDSP")){
            return "出港航班列表为空";
        }else if (flightType.equals("FOLLOW")){
            return "关注航班列表为空";
        }else if (flightType.equals("VIP")){
            return "要客航班列表为空";
        }else{
            return "航班列表为空";
        }
    }

    /**
     * Each item list is turned into a JSON string under the same two codes that
     * getFlightViewFilter reads back, card first and then list. The reply is only logged and is
     * never reported to the view.
     */
    private void saveFlightViewFilter(FlightViewFilterDto filterDto) {
        List<FlightViewFilterResponseDto> body = new ArrayList<>();
        FlightViewFilterResponseDto cardDto = new FlightViewFilterResponseDto("MOBILE_FLIGHT_CARD", JsonUtils.toJson(filterDto.getTypeCardShow()));
        FlightViewFilterResponseDto listDto = new FlightViewFilterResponseDto("MOBILE_FLIGHT_LIST", JsonUtils.toJson(filterDto.getTypeListShow()));
        body.add(cardDto);
        body.add(listDto);
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_VIEW_FILTER_SAVE, body, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                LogUtil.logError("FlightModel", "保存默认显示项到服务器成功");
            }

            @Override
            public void onQDCError(int code, String msg) {
                LogUtil.logError("FlightModel", "保存默认显示项到服务器失败：" + msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                LogUtil.logError("FlightModel", "保存默认显示项到服务器失败：" + msg);
            }
        });
    }

    /**
     * The size field takes requestCount as given. flightType and flightProperty come from the tab
     * index, and the sort property and direction come from the sort item that matches the stored
     * sort code for sortKey.
     */
    private FlightRequestDto instantiateFlightRequestDto(int requestCount, String sortKey, String flightType, boolean isDepShow) {
        FlightRequestDto requestDto = new FlightRequestDto();
        requestDto.setSize(requestCount);

        String sortCode = null;
        // An unknown code gives -1, which matches no case. sortCode then stays null and the flight
        // type and property stay unset before the sort lookup.
        int typeIndex = getFlightTypeIndex(flightType);
        switch (typeIndex) {
            case 0:     // 全部
                // isDepShow only affects the first three tabs: true sends property DEP, false
                // sends an empty property.
                if (isDepShow) {
                    requestDto.setFlightProperty("DEP");
                } else {
                    requestDto.setFlightProperty("");
                }
                requestDto.setFlightType("ADDSP");
                sortCode = TaskSPHelper.getFlightSortArr(sortKey);
                break;
            case 1:     // 进港
                if (isDepShow) {
                    requestDto.setFlightProperty("DEP");
                } else {
                    requestDto.setFlightProperty("");
                }
                requestDto.setFlightType("ADSP");
                sortCode = TaskSPHelper.getFlightSortArr(sortKey);
                break;
            case 2:     // 出港
                if (isDepShow) {
                    requestDto.setFlightProperty("DEP");
                } else {
                    requestDto.setFlightProperty("");
                }
                requestDto.setFlightType("DDSP");
                // Only the departing tab reads the departure sort setting; every other tab, FOLLOW
                // and VIP included, reads the arrival one.
                sortCode = TaskSPHelper.getFlightSortDep(sortKey);
                break;
            case 3:     // 关注
                // FOLLOW is sent as property FOCUS over the ADDSP set, and VIP narrows ADDSP the
                // same way; both ignore isDepShow.
                requestDto.setFlightProperty("FOCUS");
                requestDto.setFlightType("ADDSP");
                sortCode = TaskSPHelper.getFlightSortArr(sortKey);
                break;
            case 4:     // VIP
                requestDto.setFlightProperty("VIP");
                requestDto.setFlightType("ADDSP");
                sortCode = TaskSPHelper.getFlightSortArr(sortKey);
                break;

        }
        // The sort item supplies the property to sort on (getType) and the direction flag (isSort)
        // that are copied into the request.
        FlightSortItemDto itemDto = FlightSortListUtils.getFlightSortItemDto(sortCode);
        if(itemDto.getShowName().equals("默认航班多级排序")) {
            requestDto.setSortProperty(itemDto.getType());
            requestDto.setSortType(itemDto.isSort());
        }else {
            requestDto.setSortProperty(itemDto.getType());
            requestDto.setSortType(itemDto.isSort());
        }
        return requestDto;
    }

    /**
     * A switch on a String calls its hashCode, so flightType must not be null here.
     */
    private int getFlightTypeIndex(String flightType){
        switch(flightType){
            case "ADDSP":
                return 0;
            case "ADSP":
                return 1;
            case "DDSP":
                return 2;
            case "FOLLOW":
                return 3;
            case "VIP":
                return 4;
            default:
                return -1;
        }
    }
}
