/*
 * Shows a screen where the user rearranges app shortcuts across columns and saves the first two
 * columns as their home-page components. The presenter loads the component tree.
 * getApplyComponentResult copies it into ComponentDragBean columns and calls initRv, which builds
 * an outer vertical list with one nested four-column grid per column. Every grid registers its
 * adapter in itemAdapterMap, so taps, drags and rollbacks can move a bean between columns and
 * notify both grids. The save button works only after a non-empty load. It converts columns 0 and
 * 1 back to Component trees and hands them to ModuleLoader for the current user.
 */
package com.galvera.android.component.sms.apply.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.apply.R;
import com.galvera.android.component.sms.apply.adapter.ComponentDragManager;
import com.galvera.android.component.sms.apply.bean.ComponentDragBean;
import com.galvera.android.component.sms.apply.contract.SmsApplySettingContract;
import com.galvera.android.component.sms.apply.databinding.ActivityApplySettingBinding;
import com.galvera.android.component.sms.apply.presenter.SmsApplySettingPresenter;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.sms.base.utils.DeviceTransferUtils;
import com.galvera.android.component.sms.base.utils.SpaceItemDecoration;
import com.galvera.drag.BaseItemAdapter;
import com.galvera.drag.bean.TextDragBean;
import com.galvera.drag.helper.ItemDragHelper;
import com.galvera.drag.helper.ViewScaleHelper;
import com.galvera.drag.holder.BaseViewHolder;
import com.galvera.drag.holder.BaseViewHolderManager;
import com.galvera.drag.item.UniqueItemManager;
import com.galvera.drag.listener.OnItemDragListener;
import com.galvera.drag.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreatePresenter(SmsApplySettingPresenter.class)
public class ApplySettingActivity extends BaseSmsActivity<SmsApplySettingContract.Presenter> implements SmsApplySettingContract.View {
    private static final String TAG = "ApplySettingActivity";
    private ActivityApplySettingBinding applySettingBinding;
    /**
     * Adapter of each nested grid, keyed by the column's index in componentDragList; filled as
     * each column's view holder is created and used to notify a grid after another grid changes
     * it.
     */
    private Map<Integer, BaseItemAdapter> itemAdapterMap = new HashMap<>();
    /**
     * One bean per loaded top-level component, in load order; columns 0 and 1 are the two savable
     * columns and their children are the grid items. Stays null when the load returns nothing.
     */
    private List<ComponentDragBean> componentDragList;
    private BaseItemAdapter adapter;
    /**
     * Outer-list items, one per column; kept as a field so a rebuild clears and refills the same
     * list.
     */
    private List<UniqueItemManager> uniqueItemList;
    private ViewScaleHelper scaleHelper;
    private ItemDragHelper dragHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettingBinding = ActivityApplySettingBinding.inflate(getLayoutInflater());
        setContentView(applySettingBinding.getRoot());
        initClickListener();
        // Loading happens after the listeners are set; until the presenter answers,
        // componentDragList is null and a tap on save does nothing.
        getApplyComponent();
    }

    private void initClickListener() {
        applySettingBinding.tvApplySettingSave.setOnClickListener(v -> {
            if (componentDragList == null) {
                return;
            }
            // Column 0 must hold at least one item before anything is saved; column 1 may be
            // empty.
            int size = componentDragList.get(0).getChildren().size();
            if (size < 1) {
                ToastUtils.showToast("第一栏数量不足1个");
            } else {
                String userId = OaBaseSpHelper.getUserId();
                // Column 0 becomes the user-space components and column 1 the function-entry
                // components, both stored under the signed-in user's id.
                ModuleLoader.setAppUserSpaceComponents(buildComponentData(componentDragList.get(0)), userId);
                ModuleLoader.setAppFuncEntryComponents(buildComponentData(componentDragList.get(1)), userId);
                ToastUtils.showToast("保存成功，请到首页查看");
                finish();
            }
        });
        applySettingBinding.ivReportTitleBack.setOnClickListener(v1 -> finish());
    }

    private void initRv() {
        adapter = new BaseItemAdapter();
        // getDataItems needs componentDragList, so initRv runs only after buildDragComponentData
        // has filled it.
        adapter.addDataItems(getDataItems());
        applySettingBinding.rvApplyDataSetting.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        applySettingBinding.rvApplyDataSetting.setAdapter(adapter);
        // One drag helper spans the outer list, so an item can be dragged from one nested grid
        // into another.
        dragHelper = new ItemDragHelper(applySettingBinding.rvApplyDataSetting);
        dragHelper.setOnItemDragListener(new OnBaseDragListener());
        scaleHelper = new ViewScaleHelper();
        // The scale helper holds the panel, the outer list and, through addVerticalView, each
        // column's item view, which lets the whole board zoom as one.
        scaleHelper.setContentView(applySettingBinding.panelContent);
        scaleHelper.setHorizontalView(applySettingBinding.rvApplyDataSetting);
    }

    private List<UniqueItemManager> getDataItems() {
        if (uniqueItemList == null) {
            uniqueItemList = new ArrayList<>();
        } else {
            uniqueItemList.clear();
        }

        // Each manager gets the column's index from indexOf, which is how RecyclerViewManager
        // later finds its own column in componentDragList and itemAdapterMap.
        for (ComponentDragBean componentDragBean : componentDragList) {
            uniqueItemList.add(new UniqueItemManager(new RecyclerViewManager(componentDragList.indexOf(componentDragBean))));
        }
        return uniqueItemList;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drag helper sees every touch first; if it consumes the event, normal dispatch is
        // skipped. Before initRv, dragHelper is null and touches pass straight through.
        return (dragHelper != null && dragHelper.onTouch(ev)) || super.dispatchTouchEvent(ev);
    }

    /**
     * Binds one column of the outer list: builds its nested grid once per view holder and sets the
     * column title on each bind.
     */
    class RecyclerViewManager extends BaseViewHolderManager<UniqueItemManager> {
        private int position = 0;

        RecyclerViewManager(int position) {
            this.position = position;
        }

        @Override
        protected void onCreateViewHolder(BaseViewHolder holder) {
            super.onCreateViewHolder(holder);
            View itemView = holder.itemView;
            // Forces the column row to the full width of the outer list.
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            scaleHelper.addVerticalView(itemView);
            RecyclerView itemRecyclerView = getView(itemView, R.id.rv_apply_item_detail);
            itemRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            BaseItemAdapter adapter = new BaseItemAdapter();

            ComponentDragManager componentDragManager = new ComponentDragManager(ApplySettingActivity.this);
            // Tapping an item toggles it between a top column and its home column. A top item is
            // taken out of its current column and reinserted where the presenter says it belongs.
            // Any other item moves to index 0 of column 0 while that column holds fewer than 4,
            // else to column 1 while it holds fewer than 8. Example: column 0 has 4 and column 1
            // has 5, so the item goes to column 1, which then has 6.
            componentDragManager.setOnClickListener(ComponentDragBean -> {
                //第一栏和第二栏点击都是减一
                if (ComponentDragBean.isTopItem()) {
                    ComponentDragBean.setTopItem(false);
                    // The index must be read before the remove, because afterwards indexOf no
                    // longer finds the bean.
                    adapter.notifyItemRemoved(componentDragList.get(position).getChildren().indexOf(ComponentDragBean));
                    componentDragList.get(position).getChildren().remove(ComponentDragBean);

                    Pair<Integer, Integer> applyList = mPresenter.getApplyPosition(ComponentDragBean.getRouteKey(), componentDragList);
                    // A first value of -1 means the presenter found no home column; the bean is
                    // then only removed and appears in no column.
                    if (applyList.first != -1) {
                        componentDragList.get(applyList.first).getChildren().add(applyList.second, ComponentDragBean);
                        // Only grids that have already been created are in the map, so the insert
                        // notice is sent just when the target grid exists.
                        if(itemAdapterMap.containsKey(applyList.first)){
                            itemAdapterMap.get(applyList.first).notifyItemInserted(applyList.second);
                        }
                    }
                } else {
                    if (componentDragList.get(0).getChildren().size() < 4) {
                        ComponentDragBean.setTopItem(true);
                        List<ComponentDragBean> children = componentDragList.get(0).getChildren();
                        String text = ComponentDragBean.getStyle().getText();
                        if (children != null && children.size() > 0) {
                            for (int i = 0; i < children.size(); i++) {
                                // Items are treated as duplicates when their style texts match; a
                                // match shows a toast and leaves every column unchanged.
                                if (text.equals(children.get(i).getStyle().getText())) {
                                    ToastUtils.showToast("该功能已存在，请勿重复添加");
                                    return;
                                }
                            }
                        }
                        adapter.notifyItemRemoved(componentDragList.get(position).getChildren().indexOf(ComponentDragBean));
                        componentDragList.get(position).getChildren().remove(ComponentDragBean);
                        componentDragList.get(0).getChildren().add(0, ComponentDragBean);
                        itemAdapterMap.get(0).notifyItemInserted(0);
                    } else {
                        if (componentDragList.get(1).getChildren().size() < 8) {
                            ComponentDragBean.setTopItem(true);
                            List<ComponentDragBean> children = componentDragList.get(1).getChildren();
                            String text = ComponentDragBean.getStyle().getText();
                            if (children != null && children.size() > 0) {
                                for (int i = 0; i < children.size(); i++) {
                                    if (text.equals(children.get(i).getStyle().getText())) {
                                        ToastUtils.showToast("该功能已存在，请勿重复添加");
                                        return;
                                    }
                                }
                            }
                            adapter.notifyItemRemoved(componentDragList.get(position).getChildren().indexOf(ComponentDragBean));
                            componentDragList.get(position).getChildren().remove(ComponentDragBean);
                            componentDragList.get(1).getChildren().add(0, ComponentDragBean);
                            itemAdapterMap.get(1).notifyItemInserted(0);
                        } else {
                            ToastUtils.showToast("没有更多位置");
                        }
                    }
                }
            });
            adapter.register(ComponentDragBean.class, componentDragManager);
            itemRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0,
                    DeviceTransferUtils.dp2Px(ApplySettingActivity.this,10)));
            adapter.setDataItems(componentDragList.get(position).getChildren());
            itemRecyclerView.setAdapter(adapter);
            // Registering here lets other columns' handlers and the drag listener notify this grid
            // by column index.
            itemAdapterMap.put(position, adapter);
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                protected void onItemLongClick(BaseViewHolder holder) {
                    // A long press on any grid item starts a drag through the shared helper
                    // attached to the outer list.
                    dragHelper.startDrag(holder);
                }
            });
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_apply_detail_info;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, UniqueItemManager item) {
            TextView tvItemTitle = getView(holder.itemView, R.id.tv_apply_item_detail_title);
            // The style text is the title when it is present and non-empty; otherwise the route
            // name is used.
            if(componentDragList.get(position).getStyle() != null && !StringUtils.isEmpty(componentDragList.get(position).getStyle().getText())){
                tvItemTitle.setText(componentDragList.get(position).getStyle().getText());
            }else{
                tvItemTitle.setText(componentDragList.get(position).getRouteName());
            }
        }

        /**
         * Builds size placeholder drag beans that all carry the same text; size 0 gives an empty
         * list.
         */
        private List<Object> getItemList(int size) {
            List<Object> objectList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                objectList.add(new TextDragBean("无限制可以自由拖动\n内容A"));
            }
            return objectList;
        }

        /**
         * Builds a multi-line label that names list rV and adds two more lines when isCanDragMove
         * returns false for that list and index.
         */
        private String getText(int rV, int index) {
            StringBuilder builder = new StringBuilder();
            builder.append("事项：");
            builder.append("\n");
            builder.append("不可被切换RecyclerView==");
            builder.append(rV);
            if (!isCanDragMove(rV, index)) {
                builder.append("\n");
                builder.append("不可以被拖动");
                builder.append("\n");
                builder.append("不可以被移动");
            }
            return builder.toString();
        }

        /**
         * 判断当前位置是否可以被拖动和移动
         */
        private boolean isCanDragMove(int rV, int index) {
            // Only the first ten positions of list 0 pass; every index in any other list passes.
            // For example, (0, 9) and (3, 50) give true, and (0, 10) gives false.
            return rV != 0 || index < 10;
        }
    }

    class OnBaseDragListener extends OnItemDragListener {
        @Override
        public float getScale() {
            // While the board is zoomed, drags use the helper's current scale; otherwise they use
            // the base listener's default.
            if (scaleHelper.isInScaleMode()) {
                return scaleHelper.getScale();
            }
            return super.getScale();
        }

        @Override
        public void onDragFinish(RecyclerView recyclerView, int toPosition, int toIndex) {
            super.onDragFinish(recyclerView, toPosition, toIndex);
            // originalRecyclerPosition and originalItemPosition come from the base listener and
            // hold the list and index where the drag began; rollbackOperation returns the item
            // there.
            Log.i(TAG, "onDragFinish: " + String.format("从第%s个列表的第%s项，到第%s个列表的第%s项", originalRecyclerPosition, originalItemPosition, toPosition, toIndex));

            //移动到其他几个列表里面
            if (toPosition >= 2) {
                ToastUtils.showToast("没有更多位置");
                rollbackOperation(toPosition, toIndex);
                return;
            //当第一栏或者第二栏移动超出栏位数量则返回
            }else if(componentDragList.get(0).getChildren().size() > 4 || componentDragList.get(1).getChildren().size() > 8){
                ToastUtils.showToast("没有更多位置");
                rollbackOperation(toPosition, toIndex);
                return;
            }
            //移动到原来的列表，判断是否存在相同的应用名称
            //拖拽后的应用不为Null才做判断和赋值
            if(componentDragList.get(toPosition).getChildren().size() <= 0 || componentDragList.get(toPosition).getChildren().get(toIndex) == null) {
                componentDragList.get(toPosition).getChildren().get(toIndex).setTopItem(toPosition < 2);
                itemAdapterMap.get(toPosition).notifyDataSetChanged();
            } else {
                List<ComponentDragBean> children = componentDragList.get(toPosition).getChildren();
                //循环子级对象两两比对名称
                if (children != null && children.size() > 0) {
                    for (int i = 0; i < children.size(); i++) {
                        // Every pair in the target column is compared by style text, so a drop
                        // that creates any duplicate name is undone.
                        for (int j = i + 1; j < children.size(); j++) {
                            if (children.get(i).getStyle().getText().equals(children.get(j).getStyle().getText())) {
                                ToastUtils.showToast("该功能已存在，请勿重复添加");
                                rollbackOperation(toPosition, toIndex);
                                return;
                            }
                        }
                    }
                }
                // Columns reaching this point are below 2, so the dropped bean is marked as a top
                // item, and the whole grid is redrawn.
                componentDragList.get(toPosition).getChildren().get(toIndex).setTopItem(toPosition < 2);
                itemAdapterMap.get(toPosition).notifyDataSetChanged();
            }
        }

        /**
         * 拖拽不被允许时回滚操作
         */
        private void rollbackOperation(int toPosition, int toIndex){
            // The dragged bean is expected at toIndex of column toPosition; it is removed there,
            // and both grids are notified so their views match componentDragList.
            itemAdapterMap.get(toPosition).notifyItemRemoved(toIndex);
            ComponentDragBean componentDragBean = componentDragList.get(toPosition).getChildren().remove(toIndex);
            componentDragList.get(originalRecyclerPosition).getChildren().add(originalItemPosition, componentDragBean);
            itemAdapterMap.get(originalRecyclerPosition).notifyItemInserted(originalItemPosition);
        }
    }

    private void getApplyComponent() {
        // The presenter answers asynchronously through getApplyComponentResult.
        mPresenter.getApplyComponentResult();
    }

    @Override
    public void getApplyComponentResult(List<Component> components) {
        // On a null or empty result nothing is built, so the screen stays blank and save stays
        // inactive.
        if (components != null && components.size() != 0) {
            buildDragComponentData(components);
            initRv();
        }
    }

    /**
     * Converts a drag column back into the Component form that ModuleLoader stores.
     */
    private Component buildComponentData(ComponentDragBean componentDragBean){
        return beanCopyRemoveDrag(componentDragBean);
    }

    private void buildDragComponentData(List<Component> components){
        componentDragList = new ArrayList<>();
        for (Component component : components) {
            if(component != null){
                // Only the entries at source indexes 0 and 1 start as top columns, and that flag
                // passes down to all their children. Null components are skipped.
                ComponentDragBean componentDragBean = beanCopyToDrag(component, components.indexOf(component) < 2);
                componentDragList.add(componentDragBean);
            }
        }
    }

    /**
     * Copies a bean and its children recursively into new Components and drops the drag-only flags
     * (top item, can drag, can move). When the bean has no children list, the copy's children are
     * left unset.
     */
    private Component beanCopyRemoveDrag(ComponentDragBean componentDragBean){
        Component component = new Component();
        component.setId(componentDragBean.getId());
        component.setRouteName(componentDragBean.getRouteName());
        component.setRouteKey(componentDragBean.getRouteKey());
        component.setParentId(componentDragBean.getParentId());
        component.setName(componentDragBean.getName());
        component.setGroup(componentDragBean.getGroup());
        component.setGroupPath(componentDragBean.getGroupPath());
        component.setGroupParams(componentDragBean.getGroupParams());
        component.setOsType(componentDragBean.getOsType());
        component.setVersionName(componentDragBean.getVersionName());
        component.setBuildType(componentDragBean.getBuildType());
        component.setStyle(componentDragBean.getStyle());
        component.setResource(componentDragBean.getResource());
        component.setRoute(componentDragBean.getRoute());
        if(componentDragBean.getChildren() != null){
            List<Component> components = new ArrayList<>();
            for (int i = 0; i < componentDragBean.getChildren().size(); i++) {
                Component componentCopy = beanCopyRemoveDrag(componentDragBean.getChildren().get(i));
                components.add(componentCopy);
            }
            component.setChildren(components);
        }
        return component;
    }

    /**
     * Copies a Component and its non-null children recursively into drag beans. Each child
     * inherits isTopItem, so a whole column shares its parent's top flag.
     */
    private ComponentDragBean beanCopyToDrag(Component component, boolean isTopItem){
        ComponentDragBean componentDragBean = new ComponentDragBean();
        componentDragBean.setId(component.getId());
        componentDragBean.setRouteName(component.getRouteName());
        componentDragBean.setRouteKey(component.getRouteKey());
        componentDragBean.setParentId(component.getParentId());
        componentDragBean.setName(component.getName());
        componentDragBean.setGroup(component.getGroup());
        componentDragBean.setGroupPath(component.getGroupPath());
        componentDragBean.setGroupParams(component.getGroupParams());
        componentDragBean.setOsType(component.getOsType());
        componentDragBean.setVersionName(component.getVersionName());
        componentDragBean.setBuildType(component.getBuildType());
        componentDragBean.setStyle(component.getStyle());
        componentDragBean.setResource(component.getResource());
        componentDragBean.setRoute(component.getRoute());
        componentDragBean.setTopItem(isTopItem);
        // The HOME_MSG and HOME_MORE entries can be neither dragged nor moved.
        if(componentDragBean.getRouteKey() != null &&
                (componentDragBean.getRouteKey().equals("HOME_MSG")
                        || componentDragBean.getRouteKey().equals("HOME_MORE"))){
            componentDragBean.setCanDrag(false);
            componentDragBean.setCanMove(false);
        }
        if(component.getChildren() != null){
            List<ComponentDragBean> componentDragBeans = new ArrayList<>();
            boolean isLock = false;
            // An APPLY_DUTY column locks its direct children against dragging and moving. Deeper
            // descendants are locked only when their own route key matches one of the checked
            // keys.
            if(componentDragBean.getRouteKey() != null
                    && componentDragBean.getRouteKey().equals("APPLY_DUTY")){
                isLock = true;
            }
            for (int i = 0; i < component.getChildren().size(); i++) {
                if(component.getChildren().get(i) != null){
                    ComponentDragBean componentDragBeanCopy = beanCopyToDrag(component.getChildren().get(i), isTopItem);
                    if(isLock){
                        componentDragBeanCopy.setCanDrag(false);
                        componentDragBeanCopy.setCanMove(false);
                    }
                    componentDragBeans.add(componentDragBeanCopy);
                }
            }
            componentDragBean.setChildren(componentDragBeans);
        }
        return componentDragBean;
    }

}
