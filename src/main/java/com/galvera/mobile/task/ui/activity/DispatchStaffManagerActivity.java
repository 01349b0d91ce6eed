/*
 * Shows the staff already picked, passed in as the "selectList" extra, in a vertical list where
 * each row can be deleted. Each deletion removes the row from staffDtoList, which also backs the
 * adapter, and keeps a clone in deleteList. Pressing the confirm menu item returns deleteList
 * under STAFFDTOLISTDELETE with RESULT_OK and closes the screen.
 */
package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DispatchStaffMangeAdapter;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.ui.custom.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DispatchStaffManagerActivity extends BaseActivity {

    public static final int DISPATCHSTAFFMANGER_RESULT_CODE = 12412;
    public static final String STAFFDTOLISTDELETE = "DiapatchStaffManagerActivity_delete";
    private RecyclerView rvDispatchStaffManager;
    /**
     * This is the same list object given to the adapter, so removing entries here changes what the
     * adapter shows.
     */
    List<StaffDto> staffDtoList;
    /**
     * Collects the staff removed on this screen. It starts empty in onCreate and is the only data
     * sent back.
     */
    private List<StaffDto> deleteList;
    private DispatchStaffMangeAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.task_activity_diapatch_staff_manage);
        rvDispatchStaffManager = findViewById(R.id.rv_dispatch_staff_namage);
        initToolBar();
        staffDtoList = (List<StaffDto>) getIntent().getSerializableExtra("selectList");
        setToolbarTitle("已选择");
        deleteList = new ArrayList<>();
        initRv();
        initListener();
    }

    private void initListener() {
        adapter.setOnDeleteListener(position -> {
            // The clone is taken before remove(position) because that index no longer points at
            // this staff afterwards. Notifying one removed item at the same position updates just
            // that row.
            deleteList.add((StaffDto) staffDtoList.get(position).clone());
            staffDtoList.remove(position);
            adapter.notifyItemRangeRemoved(position, 1);
        });
    }



    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDispatchStaffManager.setLayoutManager(linearLayoutManager);
        adapter = new DispatchStaffMangeAdapter(this, staffDtoList);
        rvDispatchStaffManager.setAdapter(adapter);
        rvDispatchStaffManager.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.colorPrimary)));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.task_menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int viewId = item.getItemId();
        if (viewId == R.id.menu_confirm) {
            Intent intent = new Intent();
            // The cast lets deleteList go into the Intent as a Serializable extra. An empty list
            // means nothing was deleted.
            intent.putExtra(STAFFDTOLISTDELETE, (Serializable) deleteList);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
