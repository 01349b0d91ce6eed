/*
 * Shows one page of dispatch rows, each with a check state, built from the list passed to
 * newInstance. When the view is built, every row is unticked. The adapter's callback then records
 * each tick on the matching item in the list read from the arguments. resetData unticks all rows
 * again and scrolls back to the top; the owning dialog calls it from its reset button.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchAddDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 航班调度任务列表分页
 **/
public class DispatchAddListFragment extends Fragment {

    private List<DispatchAddDto> dispatchAddDtoList;
    private RecyclerView rvDispatch;
    private FlightDispatchTaskAdapter adapter;
    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private final static String DISPATCHTYPE = "dispatchType";
    private final static String DISPATCHADDDTOLIST = "dispatchAddDtoList";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dataView = inflater.inflate(R.layout.task_dialog_flight_dispatch_add_list, container, false);
        // newInstance never stores null here, because it substitutes an empty list.
        dispatchAddDtoList = (List<DispatchAddDto>) getArguments().getSerializable(DISPATCHADDDTOLIST);
        rvDispatch = dataView.findViewById(R.id.rv_dispatch);
        initData();
        initRV();
        initListener();
        return dataView;
    }

    private void initListener() {
        // The adapter reports a row position and its new state. The item is updated first and that
        // row is then redrawn.
        adapter.setListener((position, checked) -> {
            dispatchAddDtoList.get(position).setChecked(checked);
            adapter.notifyItemChanged(position);
        });
    }

    /**
     * Every row starts unticked each time the view is created, even if an item arrived with its
     * checked flag set.
     */
    private void initData() {
        for (DispatchAddDto dto : dispatchAddDtoList) {
            dto.setChecked(false);
        }
    }

    private void initRV() {
        rvDispatch.setFocusableInTouchMode(false);
        rvDispatch.setFocusable(false);
        rvDispatch.setHasFixedSize(true);
        adapter = new FlightDispatchTaskAdapter(getActivity(), dispatchAddDtoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDispatch.setLayoutManager(layoutManager);
        rvDispatch.setAdapter(adapter);
    }

    /**
     * A null list is replaced with an empty ArrayList. A non-null list is cast to Serializable, so
     * it must be a serializable List implementation or the cast throws.
     */
    public static DispatchAddListFragment newInstance(List<DispatchAddDto> dispatchAddDtoList, String dispatchType) {
        DispatchAddListFragment instance = new DispatchAddListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DISPATCHTYPE, dispatchType);
        bundle.putSerializable(DISPATCHADDDTOLIST, dispatchAddDtoList == null ? new ArrayList<DispatchAddDto>() : (Serializable) dispatchAddDtoList);
        instance.setArguments(bundle);
        return instance;
    }


    /**
     * Does nothing for a null or empty list. Otherwise it clears every check, redraws all rows and
     * scrolls to the first one.
     */
    public void resetData() {
        if (dispatchAddDtoList != null && dispatchAddDtoList.size() > 0) {
            for (DispatchAddDto dto : dispatchAddDtoList) {
                dto.setChecked(false);
            }
            adapter.notifyDataSetChanged();
            rvDispatch.smoothScrollToPosition(0);
        }
    }

}
