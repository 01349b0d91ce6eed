/*
 * Shows a bottom sheet for choosing arrival and departure dispatch tasks for a flight pair.
 * onCreateView only binds views and starts a GET request carrying whichever flight ids are set. On
 * success the two lists from the response are copied into this dialog's lists. Only then are the
 * two-tab pager, tab indicator and button listeners built, so the buttons have no click listeners
 * before the data arrives. Any failure shows a message and dismisses. Confirm collects the checked
 * items from each list, tags them "arr" or "dep" and passes both lists to the listener. The
 * pending request is cancelled in onDestroy.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.widget.ScaleTransitionPagerTitleView;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchAddDto;
import com.galvera.mobile.task.bean.DispatchCreateDto;
import com.galvera.mobile.task.ui.custom.ViewPagerHelper;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 航班调度新建进出港弹窗
 **/
public class DispatchTaskBottomSheetDialog extends BottomSheetDialogFragment {

    private MagicIndicator miType;
    private QDCButton btnReset, btnConfirm;
    private onConfirmListener confirmListener;
    private List<String> titleList;

    private List<Fragment> fragmentList;
    private DispatchAddListFragment arrFragment, depFragment;

    private ViewPager2 vpDispatchList;
    /**
     * Page-type values passed to DispatchAddListFragment.newInstance for the arrival and departure
     * pages.
     */
    public static final String TYPE_ARR = "DispatchTaskBottomSheetDialog_type_arr";
    public static final String TYPE_DEP = "DispatchTaskBottomSheetDialog_type_dep";
    /**
     * Filled in place with clear and addAll, then handed to the pages. Confirm reads the checked
     * flags from these lists.
     */
    private List<DispatchAddDto> arrDispatchList = new ArrayList<>();
    private List<DispatchAddDto> depDispatchList = new ArrayList<>();
    private LinearLayout llLoad;
    private String dispatchType;
    //进出港Id
    private Long arrFlightId, depFlightId;

    public void setConfirmListener(onConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Must be called before the view is created, because getDispatchList reads the ids once in
     * onCreateView.
     */
    public void setFlightId(Long arrFlightId, Long depFlightId) {
        this.arrFlightId = arrFlightId;
        this.depFlightId = depFlightId;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dataView = inflater.inflate(R.layout.task_dialog_flight_dispatch_add, container, false);
        miType = dataView.findViewById(R.id.mi_type);
        btnReset = dataView.findViewById(R.id.btn_reset);
        btnConfirm = dataView.findViewById(R.id.btn_confirm);
        vpDispatchList = dataView.findViewById(R.id.vp_dispatch_list);
        llLoad = dataView.findViewById(R.id.ll_load);
        getDispatchList();
        return dataView;
    }

    private void getDispatchList() {
        Map<String, String> pMap = new HashMap<>();
        // A null or zero id is left out of the query. For example, arrival 123 and departure 0
        // send only arrFlightId=123.
        if (arrFlightId != null && arrFlightId != 0) {
            pMap.put("arrFlightId", String.valueOf(arrFlightId));
        }
        if (depFlightId != null && depFlightId != 0) {
            pMap.put("depFlightId", String.valueOf(depFlightId));
        }
        // The TypeToken gives the callback the response type to parse into.
        Type type = new TypeToken<DispatchCreateDto>() {
        }.getType();
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_DISPATCH_LIST, pMap, new QDCJsonCallBack<DispatchCreateDto>(type) {
            @Override
            public void onQDCSuccess(DispatchCreateDto response) {
                // A null response is treated as a failure with a fixed retry message.
                if (response != null) {
                    getDispatchListSuccess(response);
                } else {
                    getDispatchListError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String message) {
                getDispatchListError(message);
            }

            @Override
            public void onQDCHttpError(int code, String message, Throwable t) {
                getDispatchListError(message);
            }
        });
    }

    /**
     * All three failure paths end here: the loading view is hidden, the message is shown and the
     * sheet is dismissed.
     */
    private void getDispatchListError(String message) {
        llLoad.setVisibility(View.GONE);
        QDCDialogUtils.showMessageDialogPositive(getActivity(), message);
        dismiss();
    }

    /**
     * Null lists in the response become empty ones. The pager is built only after both lists are
     * filled, because each page is created from them.
     */
    private void getDispatchListSuccess(DispatchCreateDto response) {
        arrDispatchList.clear();
        arrDispatchList.addAll(response.getArrDispatchList() == null ? new ArrayList<>() : response.getArrDispatchList());
        depDispatchList.clear();
        depDispatchList.addAll(response.getDepDispatchList() == null ? new ArrayList<>() : response.getDepDispatchList());
        initVP();
        initListener();
        llLoad.setVisibility(View.GONE);
    }

    private void initListener() {
        // The null checks matter only before initVP has run. This listener is attached after it,
        // so both pages exist by then.
        btnReset.setOnClickListener(v -> {
            if (arrFragment != null) {
                arrFragment.resetData();
            }
            if (depFragment != null) {
                depFragment.resetData();
            }
        });
        // Builds fresh output lists on each tap. Only items flagged checked are kept, and each is
        // tagged with its direction before hand-off. Without a listener nothing is collected, but
        // the sheet still closes.
        btnConfirm.setOnClickListener(v -> {
            List<DispatchAddDto> arrList = new ArrayList<>();
            List<DispatchAddDto> depList = new ArrayList<>();
            if (confirmListener != null) {
                if (arrDispatchList != null && arrDispatchList.size() > 0) {
                    for (DispatchAddDto dto : arrDispatchList) {
                        if (dto.getChecked()) {
                            dto.setArrdepType("arr");
                            arrList.add(dto);
                        }
                    }
                }
                if (depDispatchList != null && depDispatchList.size() > 0) {
                    for (DispatchAddDto dto : depDispatchList) {
                        if (dto.getChecked() != null && dto.getChecked()) {
                            dto.setArrdepType("dep");
                            depList.add(dto);

                        }
                    }
                }
                // Either list may be empty if nothing was ticked on that page.
                confirmListener.onConfirm(arrList, depList);
            }
            dismiss();
        });
    }


    /**
     * vp 切换
     */
    private void initVP() {

        //配置tab
        titleList = new ArrayList<>();
        // Titles and fragments share an index order, arrival at 0 and departure at 1, which both
        // the pager and the indicator rely on.
        fragmentList = new ArrayList<>();
        titleList.add("进港");
        titleList.add("出港");

        arrFragment = DispatchAddListFragment.newInstance(arrDispatchList, DispatchTaskBottomSheetDialog.TYPE_ARR);
        depFragment = DispatchAddListFragment.newInstance(depDispatchList, DispatchTaskBottomSheetDialog.TYPE_DEP);
        fragmentList.add(arrFragment);
        fragmentList.add(depFragment);
        // createFragment returns the pre-built page objects, so the pages shown are the same ones
        // reset calls resetData on.
        vpDispatchList.setAdapter(new FragmentStateAdapter(getActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // Builds the tab bar from titleList. Tapping a title moves the pager to that index.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpDispatchList.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed-width underline of 25dp, 8dp below the title, instead
                // of sizing it to the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setYOffset(UIUtil.dip2px(context, 8));
                indicator.setColors(getActivity().getResources().getColor(R.color.colorPrimary));
                indicator.setRoundRadius(2);
                return indicator;
            }
        });
        miType.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes and tab taps stay in step.
        ViewPagerHelper.bind(miType, vpDispatchList);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the list request by its URL, because its callbacks touch this dialog's views and
        // call dismiss.
        QDCHttp.cancelRequest(TaskHttpConfig.TASK_URL_FLIGHT_DISPATCH_LIST);
    }

    /**
     * 回调接口
     */
    public interface onConfirmListener {
        /**
         * arrList holds checked arrival items tagged "arr", and depList holds checked departure
         * items tagged "dep".
         */
        void onConfirm(List<DispatchAddDto> arrList, List<DispatchAddDto> depList);
    }
}
