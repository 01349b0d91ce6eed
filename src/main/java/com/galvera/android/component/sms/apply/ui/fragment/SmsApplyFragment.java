/*
 * Shows application groups as a vertical list with a horizontal tab bar of group names, and keeps
 * the two in step. The presenter request in onCreateView delivers groups to
 * getApplyComponentResult, which fills allComponentList and showComponentList, builds the data
 * list and derives one tab per shown group in updateCategoryInfo, so a tab's index equals its
 * group's index. Scrolling the list by touch moves the tab selection, and a tab click scrolls the
 * list to that group. Typing in the search box rebuilds showComponentList from allComponentList.
 * The scan button asks for camera permission, opens a QR capture screen and routes on its result.
 */
package com.galvera.android.component.sms.apply.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.apply.SmsAppRC;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sms.apply.R;
import com.galvera.android.component.sms.apply.adapter.ApplyCategoryAdapter;
import com.galvera.android.component.sms.apply.adapter.ApplyDataInfoAdapter;
import com.galvera.android.component.sms.apply.bean.ApplyCategoryDto;
import com.galvera.android.component.sms.apply.contract.SmsApplyContract;
import com.galvera.android.component.sms.apply.databinding.FragmentSmsApplyBinding;
import com.galvera.android.component.sms.apply.presenter.SmsApplyPresenter;
import com.galvera.android.component.sms.apply.ui.activity.ApplySettingActivity;
import com.galvera.android.component.sms.apply.utils.TopLinearSmoothScroller;
import com.galvera.android.component.sms.base.utils.CodeScanUtils;
import com.galvera.android.component.sms.base.utils.PermissionUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷应用fragment
 *
 */
@Route(path = SmsAppRC.SmsAppFragment)
@CreatePresenter(SmsApplyPresenter.class)
public class SmsApplyFragment extends BaseFragment<SmsApplyContract.Presenter> implements SmsApplyContract.View {

    private static final String TAG = "SmsApplyFragment";
    private FragmentSmsApplyBinding applyBinding;

    private List<Component> allComponentList = new ArrayList<>();//应用分组全集
    /**
     * The data adapter is built over this list object, so it is always cleared and refilled in
     * place, never replaced.
     */
    private List<Component> showComponentList = new ArrayList<>();//应用分组部分展示（搜索时）

    /**
     * Must stay parallel to showComponentList: entry i is the tab for group i, and both scroll
     * syncing directions rely on that.
     */
    private List<ApplyCategoryDto> categoryList = new ArrayList<>();//tab集合
    private ApplyCategoryAdapter categoryAdapter;
    private ApplyDataInfoAdapter infoAdapter;
    /**
     * Index of the tab last selected by touch scrolling; it starts at 0, which matches the first
     * tab that updateCategoryInfo selects.
     */
    private int showPosition;
    /**
     * Any touch on the data list sets it true and a tab click sets it false, so the smooth scroll
     * a tab click starts does not re-select tabs while passing other groups.
     */
    private boolean isTouchScroll;//是否触摸滚动【点击tab定位时，去除滚动跟随干扰】

    public static SmsApplyFragment newInstance(String param1, String param2) {
        SmsApplyFragment fragment = new SmsApplyFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        applyBinding = FragmentSmsApplyBinding.inflate(inflater, container, false);
        // initCategoryRv must run before the presenter request, because a delivered result calls
        // updateCategoryInfo, which notifies categoryAdapter.
        initCategoryRv();
        getApplyComponent();
        initClickListener();
        return applyBinding.getRoot();
    }

    /**
     * Runs for each non-empty presenter result; both lists get the same groups, the full list
     * keeps the source for search, and the shown list backs the adapter.
     */
    private void initRvAndAdapter(List<Component> componentList) {
        allComponentList.clear();
        allComponentList.addAll(componentList);

        //子项列表，默认展示全集
        showComponentList.clear();
        showComponentList.addAll(componentList);

        TopLinearSmoothScroller infoMScroller = new TopLinearSmoothScroller(getActivity());
        // The super call starts the default scroller, then startSmoothScroll starts the shared
        // TopLinearSmoothScroller at the same target, which stops and replaces the first one.
        LinearLayoutManager infoManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                super.smoothScrollToPosition(recyclerView, state, position);
                infoMScroller.setTargetPosition(position);
                startSmoothScroll(infoMScroller);
            }
        };
        infoManager.setOrientation(LinearLayoutManager.VERTICAL);
        applyBinding.rvApplyData.setLayoutManager(infoManager);
        applyBinding.rvApplyData.setHasFixedSize(true);
        applyBinding.rvApplyData.setNestedScrollingEnabled(true);
        infoAdapter = new ApplyDataInfoAdapter(getActivity(), showComponentList);
        applyBinding.rvApplyData.setAdapter(infoAdapter);
        applyBinding.rvApplyData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager tempManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = tempManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = tempManager.findLastCompletelyVisibleItemPosition();
                Log.d(TAG, "onScrolled: dy" + dy);
                // Scrolling down (dy > 0) follows the last fully visible group, otherwise the
                // first; for example, with groups 2 to 4 fully visible and dy = 12 the tab becomes
                // 4.
                int newShowPosition = dy > 0 ? lastVisibleItemPosition : firstVisibleItemPosition;
                // The layout manager returns -1 when no item is fully visible, and isTouchScroll
                // false means the scroll came from a tab click, so neither moves the tabs.
                if (showPosition != newShowPosition && newShowPosition != -1 && isTouchScroll) {
                    Log.d(TAG, "onScrolled newShowPosition: " + newShowPosition);
                    // Marks only the tab whose index equals the group index as selected.
                    for (ApplyCategoryDto dto : categoryList) {
                        if (categoryList.indexOf(dto) == newShowPosition) {
                            dto.setSelected(true);
                        } else {
                            dto.setSelected(false);
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                    // Brings the newly selected tab into view in the horizontal bar.
                    applyBinding.rvApplyCategory.smoothScrollToPosition(newShowPosition);
                    showPosition = newShowPosition;
                }
            }
        });
        applyBinding.rvApplyData.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Returning false leaves the event to the list's normal scrolling; the listener
                // only records that the user is touching.
                isTouchScroll = true;
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // Tabs are derived from the shown groups, so they are rebuilt after every data or filter
        // change.
        updateCategoryInfo();


    }

    private void initCategoryRv(){
        applyBinding.rvApplyCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        applyBinding.rvApplyCategory.setHasFixedSize(true);
        categoryAdapter = new ApplyCategoryAdapter(getActivity(),categoryList);
        // The clicked entry is found by its index in categoryList, which is also the index of its
        // group in the data list.
        categoryAdapter.setOnClickListener(v -> {
            //重置tab选中状态
            for (ApplyCategoryDto dto : categoryList) {
                dto.setSelected(false);
            }
            v.setSelected(true);
            categoryAdapter.notifyDataSetChanged();
            //滑动定位
            isTouchScroll = false;//设置当前不是滑动
            // The tab bar jumps at once, while the data list scrolls smoothly through the custom
            // layout manager.
            applyBinding.rvApplyCategory.scrollToPosition(categoryList.indexOf(v));
            applyBinding.rvApplyData.smoothScrollToPosition(categoryList.indexOf(v));
        });
        applyBinding.rvApplyCategory.setAdapter(categoryAdapter);

    }
    private void getApplyComponent(){
        mPresenter.getApplyComponentResult();
    }


    /**
     * 更新分类展示信息
     */
    private void updateCategoryInfo() {
        // Rebuilt from scratch; each tab is labelled with the group's style text when present and
        // non-empty, otherwise with its route name.
        categoryList.clear();
        for (Component component : showComponentList) {
            if (component.getStyle() != null && !StringUtils.isEmpty(component.getStyle().getText())) {
                categoryList.add(new ApplyCategoryDto(component.getStyle().getText()));
            } else {
                categoryList.add(new ApplyCategoryDto(component.getRouteName()));
            }
        }
        if (categoryList.size() > 0) {
            categoryList.get(0).setSelected(true);
        }
        categoryAdapter.notifyDataSetChanged();
    }
    private void initClickListener(){
        applyBinding.tvApplySetting.setOnClickListener(v -> startActivity(new Intent(getActivity(), ApplySettingActivity.class)));
        applyBinding.ivApplyScan.setOnClickListener(v -> showCheckAndRequestPermissions());
        applyBinding.editApplySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //搜索过滤
                String input = editable.toString();
                // Filtering is case-sensitive substring matching on child style text; for input
                // "pay", children "bill pay" and "Top up" keep only "bill pay", and a group with
                // no match is dropped. Empty input keeps every child whose style text is non-null.
                showComponentList.clear();
                for (Component component : allComponentList) {
                    List<Component> components = new ArrayList<>();
                    for (Component subComponent : component.getChildren()) {
                        if (subComponent.getStyle() != null && subComponent.getStyle().getText() != null
                                && subComponent.getStyle().getText().contains(input)) {
                            components.add(beanCopy(subComponent));
                        }
                    }
                    if (components.size() > 0) {
                        // A copy carries the filtered children, so setChildren never changes the
                        // group held in allComponentList.
                        Component componentTemp = beanCopy(component);
                        componentTemp.setChildren(components);
                        showComponentList.add(componentTemp);
                    }
                }
                // Stays null until a non-empty result has arrived.
                if (infoAdapter != null) {
                    infoAdapter.notifyDataSetChanged();
                }
                updateCategoryInfo();
            }
        });
    }

    private void showCheckAndRequestPermissions() {
        PermissionUtil.PermissionType[] types = new PermissionUtil.PermissionType[]{PermissionUtil.PermissionType.CAMERA_SCAN};
        PermissionUtil.checkAndRequestPermissions(getActivity(), types, R.string.permission_camara_reason, new PermissionUtil.PermissionCallback() {
            @Override
            public void onAllPermissionsGranted() {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                // The same request code is checked in onActivityResult to pick out the scan
                // result.
                startActivityForResult(intent, 2131);
            }

            // Denial does nothing; no capture screen is opened.
            @Override
            public void onPermissionsDenied(List<PermissionUtil.PermissionType> deniedTypeList) {
            }

            @Override
            public void onPermissionsForeverDenied(List<PermissionUtil.PermissionType> foreverDeniedTypeList) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void getApplyComponentResult(List<Component> components) {
        // A null or empty result is ignored, and the views keep whatever they showed before.
        if (components == null || components.size() == 0) {
            return;
        }
        initRvAndAdapter(components);
    }

    /**
     * 分组bean值拷贝
     */
    private Component beanCopy(Component from) {
        // Copies fields one by one but not the children, so the caller sets the children it wants
        // afterwards.
        Component componentTemp = new Component();
        componentTemp.setId(from.getId());
        componentTemp.setRouteName(from.getRouteName());
        componentTemp.setRouteKey(from.getRouteKey());
        componentTemp.setParentId(from.getParentId());
        componentTemp.setName(from.getName());
        componentTemp.setGroup(from.getGroup());
        componentTemp.setGroupPath(from.getGroupPath());
        componentTemp.setGroupParams(from.getGroupParams());
        componentTemp.setOsType(from.getOsType());
        componentTemp.setVersionName(from.getVersionName());
        componentTemp.setBuildType(from.getBuildType());
        componentTemp.setStyle(from.getStyle());
        componentTemp.setResource(from.getResource());
        componentTemp.setRoute(from.getRoute());

        return componentTemp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描结果（按扫码内容跳转页面）
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result for the scan request is handled; any other result is
            // ignored.
            if (requestCode == 2131) {
                if (data != null) {
                    // The capture screen returns the decoded text under this extra; only non-empty
                    // text is passed on, and CodeScanUtils chooses the page to open from it.
                    String result = data.getStringExtra("codedContent");
                    if(!StringUtils.isEmpty(result)) {
                        CodeScanUtils.goToDiffPageByCode(result,getActivity());
                    }
                }
            }
        }
    }
}
