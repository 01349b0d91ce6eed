/*
 * Shows a bottom sheet that lists the flight sort options for the current sort type and reports
 * the user's pick. The caller sets the sort type, the chosen display name and a listener before
 * the view is created. onCreateView builds the list from FlightSortListUtils, marks the matching
 * entry, binds it to the recycler view and wires the adapter's clicks. A tap dismisses the sheet,
 * records an analytics event for the option and passes its display name to the listener.
 */
package com.galvera.mobile.task.ui.dialog.flightsort;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.mobile.base.widget.widget.MaxHeightRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.FlightSortDialogAdapter;
import com.galvera.mobile.task.bean.FlightSortItemDto;

import java.util.List;

public class FlightSortSheetDialog extends BottomSheetDialogFragment {

    /**
     * Keys passed to setSortType. ARR and DEP select the arrival and departure option sets in
     * FlightSortListUtils, and any other value yields only the default entry.
     */
    public static final String FLIGHT_SORT_DIALOG_FLIGHT_ARR = "FLIGHT_SORT_DIALOG_FLIGHT_ARR";
    public static final String FLIGHT_SORT_DIALOG_FLIGHT_DEP = "FLIGHT_SORT_DIALOG_FLIGHT_DEP";
    public static final String FLIGHT_SORT_DIALOG_FLIGHT_OTHER = "FLIGHT_SORT_DIALOG_FLIGHT_OTHER";

    private onClickListener onClickListener;
    private FlightSortDialogAdapter adapter;

    List<FlightSortItemDto> sortList;

    private MaxHeightRecyclerView rvSort;

    private String sortType;
    private String sortFlightTypeChecked;

    public void setOnClickListener(FlightSortSheetDialog.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Read only once, by initList during onCreateView, so it must be set before the sheet is
     * shown; a later change does not rebuild the list.
     */
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Null or empty leaves every entry unmarked.
     */
    public void setSortFlightTypeChecked(String sortFlightTypeChecked) {
        this.sortFlightTypeChecked = sortFlightTypeChecked;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_dialog_flight_sort, container, false);
        rvSort = (MaxHeightRecyclerView) view.findViewById(R.id.rv_sort);
        // These steps must run in this order, because the adapter is built from sortList and the
        // listener is attached to that adapter.
        initList();
        initRv();
        initListener();
        return view;
    }

    private void initList() {
        sortList = FlightSortListUtils.getFlightSortList(sortType);
        // Only the first entry whose display name matches is marked. The list is built fresh on
        // each call, so marking it changes no other dialog's items.
        if(!TextUtils.isEmpty(sortFlightTypeChecked)){
            for (FlightSortItemDto sortItemDto : sortList) {
                if(sortFlightTypeChecked.equals(sortItemDto.getShowName())){
                    sortItemDto.setChecked(true);
                    break;
                }
            }
        }
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSort.setLayoutManager(layoutManager);
        adapter = new FlightSortDialogAdapter(getActivity(), sortList);
        rvSort.setAdapter(adapter);

    }

    private void initListener(){
        adapter.setOnClickListener(new FlightSortDialogAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {
                // The sheet is dismissed before the event and the callback, so the listener runs
                // while the sheet is already closing.
                dismiss();
                // Events are keyed on the display-name text. A name with no case here fires no
                // event but still goes to the listener.
                switch (sortList.get(position).getShowName()){
                    case "计划落地时间升序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择计划落地时间升序","event_xtbz_flight_plan_arr_top");
                        break;

                    case "计划落地时间降序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择计划落地时间降序","event_xtbz_flight_plan_arr_down");
                        break;

                    case "变更落地时间升序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择变更落地时间升序","event_xtbz_flight_alter_arr_top");
                        break;

                    case "变更落地时间降序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择变更落地时间降序","event_xtbz_flight_alter_arr_down");
                        break;

                    case "计划起飞时间升序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择计划起飞时间升序","event_xtbz_flight_plan_dep_top");
                        break;

                    case "计划起飞时间降序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择计划起飞时间降序","event_xtbz_flight_plan_dep_down");
                        break;

                    case "变更起飞时间升序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择变更起飞时间升序","event_xtbz_flight_alter_dep_top");
                        break;

                    case "变更起飞时间降序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择变更起飞时间降序","event_xtbz_flight_alter_dep_down");
                        break;

                    case "默认航班多级排序":
                        QDCAnalyseManager.onFrequencyEventTrigger("选择默认航班多级排序","event_xtbz_flight_default_order");
                        break;
                }
                if(onClickListener != null){
                    onClickListener.onClick(sortList.get(position).getShowName());
                }
            }

            // Forwarded unchanged; nothing is sent when no listener is set.
            @Override
            public void OnFlightSortClick() {
                if(onClickListener != null){
                    onClickListener.OnFlightSortClick();
                }
            }
        });
    }

    /**
     * Host callback. onClick receives the chosen display name, which getFlightSortItemDto can turn
     * back into an item.
     */
    public interface onClickListener{

        void OnFlightSortClick();

        void onClick(String showName);
    }
}
