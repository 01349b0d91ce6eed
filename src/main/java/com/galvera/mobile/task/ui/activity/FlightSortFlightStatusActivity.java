/*
 * Secondary sort screen that takes one rule's children, lets the user drag them into a new order,
 * and hands them back. position and name come from intent extras through the companion injector,
 * while the list is read from the intent directly. Nothing is persisted here. Saving returns the
 * reordered list and the unchanged position as RESULT_OK, and the parent screen writes them into
 * its own list.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.galvera.android.base.BaseActivity;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.FlightSortAdapter;
import com.galvera.mobile.task.bean.FlightSortDto;
import com.galvera.mobile.task.ui.custom.FlightSortCallback;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe:二级内容 航班动态排序
 */
@Route(path = TaskRc.FlightSortFlightStatusActivity)
public class FlightSortFlightStatusActivity extends BaseActivity {

    private RecyclerView rvFlightSort;
    private QDCButton btnSave;

    private FlightSortAdapter adapter;

    public static final String FLIGHT_SORT_LIST = "FlightSortFlightStatusActivity_list";
    public static final String FLIGHT_SORT_POSITION = "FlightSortFlightStatusActivity_position";
    public static final String FLIGHT_SORT_NAME = "FlightSortFlightStatusActivity_name";
    /**
     * Same value as the request code the parent uses when it starts this screen.
     */
    public static final int FLIGHT_SORT_FTATUS_RESULT_CODE = 8646;

    /**
     * Row index in the parent list; it is echoed back so the parent knows which row's children to
     * replace.
     */
    @Autowired
    int position;
    @Autowired
    String name;

    List<FlightSortDto> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_flight_sort_status);
        initToolBar();
        // The title is the parent rule's name followed by the suffix "排序".
        setToolbarTitle(name + "排序");
        rvFlightSort = (RecyclerView) findViewById(R.id.rv_flight_sort);
        btnSave = (QDCButton) findViewById(R.id.btn_save);
        // Must be read before initRv, which builds the adapter over this list.
        list = (List<FlightSortDto>) getIntent().getSerializableExtra(FLIGHT_SORT_LIST);
        initRv();
        // Returns the list in its current dragged order together with the original position;
        // closing any other way sets no result, so the parent changes nothing.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra(FLIGHT_SORT_LIST, (Serializable) list);
                intent.putExtra(FLIGHT_SORT_POSITION, position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFlightSort.setLayoutManager(layoutManager);
        adapter = new FlightSortAdapter(this, list);
        rvFlightSort.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //拖拽
        FlightSortCallback callback = new FlightSortCallback(this, adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvFlightSort);
    }
}
