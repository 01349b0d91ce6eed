/*
 * Lets the user search a staff list by name, tick or untick people, and return who was added and
 * removed compared with the selection the screen was opened with. The incoming selection fills
 * checkStaffMap, which tracks live choices, and initialStaffMap, which stays fixed for the final
 * comparison. Typing filters allStaffList into rvList, the adapter's backing list, and an empty
 * query shows the search-history chips instead. Each tick moves that staff name to the front of a
 * per-user history saved through TaskSPHelper. The confirm button compares the two maps and
 * returns add and delete lists.
 */
package com.galvera.mobile.task.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.utils.DensityUtil;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.qdcfishboneview.util.ScreenUtil;
import com.galvera.mobile.base.widget.qdcsearchview.QDCSearchView;
import com.galvera.mobile.base.widget.qdcsearchview.listener.OnTextChangeListener;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.DispatchStaffSearchAdapter;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.util.DialogUtils;
import com.galvera.mobile.task.util.TaskSPHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作人员列表
 */
public class DispatchStaffSearchActivity extends BaseActivity {

    private TextView tvChecked;
    private RecyclerView rvDispatchStaff;
    private QDCSearchView svStaff;
    private DispatchStaffSearchAdapter adapter;
    private ScrollView svHistory;
    private ChipGroup cgSearch;
    private QDCButton btnConfirm;
    private ImageView ivDelete;
    public static final int DISPATCHSTAFF_SEARCH_RESULT_CODE = 1562;
    public static final String DISPATCHSTAFF_SEARCH_RESULT_ADD = "DispatchStaffSearchActivity_Add";
    public static final String DISPATCHSTAFF_SEARCH_RESULT_DELETE = "DispatchStaffSearchActivity_Delete";

    // 当前选中的人员，初始为界面初始化时传过来的选中列表
    private Map<String, StaffDto> checkStaffMap = new HashMap<>();
    // 对比容器
    private Map<String, StaffDto> initialStaffMap = new HashMap<>();

    /**
     * Full roster from the "staffDtoList" extra. Only each entry's selected flag is changed here.
     */
    List<StaffDto> allStaffList;
    List<StaffDto> checkStaffDtoList;
    /**
     * Holds the filtered subset of allStaffList. The adapter holds this same object, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<StaffDto> rvList;
    /**
     * Search-history names, newest first, capped at 15 and saved per userId as JSON.
     */
    List<String> tagList = new ArrayList<>();

    /**
     * Set in initData from the settings provider. It keys the stored search history, so initData
     * must run before initTag.
     */
    private String userId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_diapatch_staff_search);
        rvDispatchStaff = findViewById(R.id.rv_dispatch_staff);
        btnConfirm = findViewById(R.id.btn_confirm);
        tvChecked = findViewById(R.id.tv_checked);
        svStaff = findViewById(R.id.sv_staff);
        svHistory = findViewById(R.id.sv_history);
        cgSearch = findViewById(R.id.cg_search);
        ivDelete = findViewById(R.id.iv_delete);
        initToolBar();
        // initData fills checkStaffMap and userId, which initTag and the checked-count text read.
        // initRv must come before initListener because the listener is attached to the adapter it
        // creates.
        initData();
        initTag();
        tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), checkStaffMap.size()));
        initRv();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        svStaff.getEtSearch().setFocusable(true);
        svStaff.getEtSearch().setFocusableInTouchMode(true);
        svStaff.getEtSearch().requestFocus();
        initListener();
    }

    /**
     * 初始化历史标签
     */
    private void initTag() {
        // Stored history is added to tagList, and a null parse result leaves it empty. The chip
        // group is then rebuilt from scratch.
        String json = TaskSPHelper.getStaffSearchHistory(userId);
        if (!StringUtils.isEmpty(json)) {
            List<String> history = JsonUtils.parseJsonArrayWithGson(json, String.class);
            if (history != null) {
                tagList.addAll(history);
            }
        }
        cgSearch.removeAllViews();
        for (String s : tagList) {
            cgSearch.addView(createTagTextView(s));
        }
    }

    /**
     * 历史标签
     */
    private Chip createTagTextView(String s) {
        Chip textView = new Chip(this);
        textView.setTextColor(getResources().getColor(R.color.qdc_common_color_minor));
        textView.setText(s);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setChipBackgroundColorResource(R.color.color10000000);
        textView.setChipCornerRadius(ScreenUtil.dp2px(4));
        // Tapping a chip puts its name in the search field and moves the cursor to the end.
        textView.setOnClickListener(v -> {
            svStaff.getEtSearch().setText(s);
            svStaff.getEtSearch().setSelection(s.length());
        });
        return textView;
    }

    private void initData() {
        if (getIntent() != null) {
            // If the extras are absent these lists are null. A null checkStaffDtoList simply
            // leaves both maps empty.
            allStaffList = getIntent().getParcelableArrayListExtra("staffDtoList");
            checkStaffDtoList = getIntent().getParcelableArrayListExtra("checkStaffDtoList");
        } else {
            allStaffList = new ArrayList<>();
            checkStaffDtoList = new ArrayList<>();
        }
        if (checkStaffDtoList != null) {
            for (StaffDto staffDto : checkStaffDtoList) {
                // Both maps start with the same entries keyed by id. A duplicate id keeps the last
                // entry.
                checkStaffMap.put(staffDto.getId(), staffDto);
                initialStaffMap.put(staffDto.getId(), staffDto);
            }
        }
        IModuleProvider settingProvider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        String userJson = null;
        if (settingProvider != null) {
            // The provider's result is parsed as UserInfoDto JSON to get the id used for history
            // storage. Without a provider, userId stays null.
            userJson = (String) settingProvider.syncExecute(8, null);
            UserInfoDto userInfoDto = JsonUtils.fromJson(userJson, UserInfoDto.class);
            userId = userInfoDto.getId();
        }
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDispatchStaff.setLayoutManager(linearLayoutManager);
        rvList = new ArrayList<>();
        adapter = new DispatchStaffSearchAdapter(this, rvList);
        rvDispatchStaff.setAdapter(adapter);
    }
    /**
     * Replaces the base toolbar setup: the back arrow calls onBackPressed, the title is empty, and
     * a 3dp elevation is applied on API 21 and up.
     */
    @Override
    public void initToolBar() {
        toolbar = (Toolbar) findViewById(com.galvera.android.base.R.id.tb_base);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(DensityUtil.dip2px(this, 3));
        }
        toolbar.setNavigationIcon(com.galvera.android.base.R.drawable.ic_keyboard_arrow_left_black_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getSupportActionBar().setTitle("");
    }

    /**
     * 监听
     */
    private void initListener() {
        adapter.setOnClickListener((pos, isChecked) -> {
            // pos indexes rvList, the filtered list the adapter shows, not allStaffList. The
            // object is shared with allStaffList, so setSelected marks it there too.
            StaffDto staffDto = rvList.get(pos);
            staffDto.setSelected(isChecked);
            if (isChecked) {
                checkStaffMap.put(staffDto.getId(), staffDto);
                // 添加之前，遍历看下是不是重复了
                for (String s : tagList) {
                    if (!TextUtils.isEmpty(staffDto.getName()) && s.equals(staffDto.getName())) {
                        // The break comes straight after the removal inside the for-each loop, so
                        // the iterator never advances after the list has changed.
                        tagList.remove(s);
                        break;
                    }
                }
                // 添加历史记录
                tagList.add(0, staffDto.getName());
                // 超过15条 删除后面的
                if (tagList.size() > 15) {
                    // Only one name is added per tick, so dropping index 15 trims the list back to
                    // 15. For example, with 15 stored names and a new one put in front, the oldest
                    // moves to index 15 and is removed. A re-ticked name was removed first, so the
                    // size does not grow.
                    tagList.remove(15);
                }
                // History is saved and the chips rebuilt on every tick, which keeps the stored
                // order and the shown order the same.
                TaskSPHelper.setStaffSearchHistory(userId, JsonUtils.toJson(tagList));
                cgSearch.removeAllViews();
                for (String s : tagList) {
                    cgSearch.addView(createTagTextView(s));
                }
            } else {
                checkStaffMap.remove(staffDto.getId());
            }
            tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), checkStaffMap.size()));
            adapter.notifyDataSetChanged();
        });

        svStaff.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {

            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void afterTextChanged(CharSequence s) {
                // An empty query hides the results and shows the history. rvList keeps its old
                // contents until the next non-empty query.
                if (TextUtils.isEmpty(s)) {
                    rvDispatchStaff.setVisibility(View.GONE);
                    svHistory.setVisibility(View.VISIBLE);
                } else {
                    rvDispatchStaff.setVisibility(View.VISIBLE);
                    svHistory.setVisibility(View.GONE);
                    rvList.clear();
                    for (StaffDto staffDto : allStaffList) {
                        // Matching is a case-sensitive substring test on the name, and entries
                        // with an empty name never match. For example, query "an" keeps "Dan" but
                        // not "DAN".
                        if (!TextUtils.isEmpty(staffDto.getName()) && staffDto.getName().contains(s)) {
                            rvList.add(staffDto);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // The sheet receives a copy of the current selection. Its callback list holds the staff
        // the user removed there.
        tvChecked.setOnClickListener(v -> DialogUtils.showDispatchStaffSheetDialog(DispatchStaffSearchActivity.this, new ArrayList<>(checkStaffMap.values()), list -> {
            // 对话框中删除的人员，取消选中
            Map<String, StaffDto> removedMap = new HashMap<>();
            for (StaffDto staffDto : list) {
                removedMap.put(staffDto.getId(), staffDto);
            }
            // Removal goes through allStaffList, so an id leaves checkStaffMap only when
            // allStaffList has a matching entry, and that entry is unticked as well.
            for (StaffDto staffDto : allStaffList) {
                if (!TextUtils.isEmpty(staffDto.getId()) && removedMap.get(staffDto.getId()) != null) {
                    staffDto.setSelected(false);
                    checkStaffMap.remove(staffDto.getId());
                }
            }
            tvChecked.setText(String.format(getResources().getString(R.string.task_fligh_detail_dispatch_checked), checkStaffMap.size()));
            adapter.notifyDataSetChanged();
        }));
        ivDelete.setOnClickListener(v -> {
            // Clearing saves the serialized empty list for this user and empties the chip group.
            tagList.clear();
            TaskSPHelper.setStaffSearchHistory(userId, JsonUtils.toJson(tagList));
            cgSearch.removeAllViews();
        });
        btnConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            ArrayList<StaffDto> addList = new ArrayList<>();
            ArrayList<StaffDto> deleteList = new ArrayList<>();
            // Added staff are ids selected now but absent at the start, and deleted staff, below,
            // are starting ids no longer selected. For example, a starting selection {A, B} and a
            // final selection {B, C} give addList [C] and deleteList [A]. Entries with an empty id
            // are skipped in both directions.
            for (StaffDto staffDto : checkStaffMap.values()) {
                if (!TextUtils.isEmpty(staffDto.getId()) && initialStaffMap.get(staffDto.getId()) == null) {
                    // 说明内部id不在最开始传过来的那个list里面
                    addList.add(staffDto);
                }
            }
            for (StaffDto staffDto : initialStaffMap.values()) {
                if (!TextUtils.isEmpty(staffDto.getId()) && checkStaffMap.get(staffDto.getId()) == null) {
                    // 说明最后选中的地方取消了最开始的选中
                    deleteList.add(staffDto);
                }
            }
            // Both lists are sent with RESULT_OK, even when empty.
            intent.putParcelableArrayListExtra(DISPATCHSTAFF_SEARCH_RESULT_ADD, addList);
            intent.putParcelableArrayListExtra(DISPATCHSTAFF_SEARCH_RESULT_DELETE, deleteList);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
