/*
 * Lists assigned staff in a bottom sheet with a delete action on each row. The caller passes its
 * staff list with setStaffDtoList before the view is built. Each delete removes that entry from
 * this same list object and keeps a clone in deleteList. All deletions are reported together to
 * the destroy listener when the fragment is destroyed, not one per tap. Removing the last entry
 * dismisses the sheet.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.mobile.base.widget.widget.MaxHeightRecyclerView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DispatchStaffMangeAdapter;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.ui.custom.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看分配员工弹窗
 **/
public class DispatchStaffSheetDialog extends BottomSheetDialogFragment {

    private MaxHeightRecyclerView rvStaff;
    private DispatchStaffMangeAdapter adapter;
   private onDestroyListener onDestroyListener;

    /**
     * Holds the caller's list reference, so removals made here also change the caller's list.
     */
    List<StaffDto> staffDtoList;
    /**
     * Collects clones of removed staff. It is empty if nothing was deleted.
     */
    private List<StaffDto> deleteList = new ArrayList<>();
    public DispatchStaffSheetDialog() {
    }



    public void setDestroyListener(DispatchStaffSheetDialog.onDestroyListener onDestroyListener) {
        this.onDestroyListener = onDestroyListener;
    }

    /**
     * Must be set before the view is created, because initRv builds the adapter from it.
     */
    public void setStaffDtoList(List<StaffDto> staffDtoList) {
        this.staffDtoList = staffDtoList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dataView = inflater.inflate(R.layout.task_dialog_flight_dispatch_staff, container, false);
        rvStaff = dataView.findViewById(R.id.rv_staff);
        initRv();
        initListener();
        return dataView;
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvStaff.setLayoutManager(layoutManager);

        adapter = new DispatchStaffMangeAdapter(getActivity(), staffDtoList);
        rvStaff.setAdapter(adapter);
        // Draws a 2-unit divider between rows in the primary colour.
        rvStaff.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.colorPrimary)));
        adapter.notifyDataSetChanged();

    }

    /**
     * 回调接口
     */
    public interface onDestroyListener{
        void onDestroy(List<StaffDto> staffDtoList);
    }

    /**
     * Reports on fragment destroy rather than on each delete, so the listener gets every removal
     * at once. If nothing was deleted, the list it gets is empty.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onDestroyListener != null) {
            onDestroyListener.onDestroy(deleteList);
        }
    }


    /**
     * The clone is taken before the removal, because after remove the same position points to the
     * next entry. For example, with one entry left, deleting position 0 makes the size 0, which
     * closes the sheet.
     */
    private void initListener() {
        adapter.setOnDeleteListener(position -> {
            StaffDto staffDto = (StaffDto)staffDtoList.get(position).clone();
            deleteList.add(staffDto);
            staffDtoList.remove(position);
            adapter.notifyItemRangeRemoved(position, 1);
            if (staffDtoList.size() == 0) {
                dismiss();
            }
        });
    }
}
