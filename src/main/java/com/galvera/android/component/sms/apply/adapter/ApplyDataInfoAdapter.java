/*
 * Renders top-level components as titled sections, each holding a four-column grid of its children
 * built with ApplyDataDetailInfoAdapter. Tapping a child shows one shared progress dialog and
 * routes to that child through ComponetRouter, using a launcher obtained from ARouter. The dialog
 * is dismissed in every outcome. Lost, interrupted or failed routes, and children without a route
 * URL, open SmsHaveNoneActivity instead.
 */
package com.galvera.android.component.sms.apply.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sms.apply.R;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.android.component.sms.base.utils.DeviceTransferUtils;
import com.galvera.android.component.sms.base.utils.SpaceItemDecoration;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.List;

/**
 * 应用管理一级分类的适配器
 */
public class ApplyDataInfoAdapter extends RecyclerView.Adapter<ApplyDataInfoAdapter.ViewHolder> {
    private final Context context;
    private final List<Component> list;
    /**
     * Built once in the constructor and shared by every section and child, so all taps drive the
     * same dialog.
     */
    private final QDCDialog progressDialog;

    public ApplyDataInfoAdapter(Context context, List<Component> list) {
        this.context = context;
        this.list = list;
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(context, "请稍候", true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_detail_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Component componentChild=list.get(position);
        //分类标题
        if (componentChild.getStyle()!=null&&!StringUtils.isEmpty(componentChild.getStyle().getText())){
            holder.tvDetailTitle.setText(componentChild.getStyle().getText());
        }else {
            holder.tvDetailTitle.setText(componentChild.getRouteName());
        }
        //子数据列表
        initDetailInfoRvAndAdapter(holder.rvDetailTitle,componentChild.getChildren());
    }

    /**
     * Runs on every bind, so a recycled section gets a new layout manager and inner adapter for
     * the current children instead of keeping the old ones; a null children list gives an empty
     * grid.
     */
    private void initDetailInfoRvAndAdapter(RecyclerView rv, List<Component> children) {
        //内部子类的rv
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
        rv.setLayoutManager(gridLayoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(true);
        ApplyDataDetailInfoAdapter adapter=new ApplyDataDetailInfoAdapter(context,children);
        // A recycled RecyclerView keeps decorations from earlier binds. Without this check each
        // rebind would add another spacing decoration and the gaps would grow.
        if (rv.getItemDecorationCount() == 0) {
            // Only the last spacing argument is non-zero: 10dp converted to pixels for the screen
            // density.
            rv.addItemDecoration(new SpaceItemDecoration(0,0,0, DeviceTransferUtils.dp2Px(context,10)));
        }
        rv.setAdapter(adapter);
        adapter.setOnClickListener((position,componentChild)->{
            // The dialog is shown before routing starts; every branch of getH5ViewDetail then
            // calls cancelDialog.
            progressDialog.show();
            getH5ViewDetail(componentChild);
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDetailTitle;
        RecyclerView rvDetailTitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //分类标题
            tvDetailTitle=itemView.findViewById(R.id.tv_apply_item_detail_title);
            //数据列表
            rvDetailTitle=itemView.findViewById(R.id.rv_apply_item_detail);
        }
    }

    /**
     * 路由跳转
     * @param componentChild
     */
    private void getH5ViewDetail(Component componentChild) {
        // Routing needs a non-empty routeUrl; a null child, null route or empty URL skips routing
        // and opens the fallback page.
        if(componentChild != null && componentChild.getRoute() != null && !StringUtils.isEmpty(componentChild.getRoute().getRouteUrl())) {
            // The launcher is looked up by the "/app/AppLauncher" path on each tap and cast to
            // IAppLauncher.
            IAppLauncher appLauncher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
            ComponetRouter.go(context, appLauncher, componentChild, -1, new RouteCallBack() {
                @Override
                public void onFound(ComponentRoute Route) {
                    cancelDialog();
                }

                // Lost, interrupted and errored routes open the fallback page before dismissing
                // the dialog; found and arrival only dismiss it.
                @Override
                public void onLost(ComponentRoute Route) {
                    goToNotHavePage();
                    cancelDialog();
                }

                @Override
                public void onArrival(ComponentRoute Route) {
                    cancelDialog();
                }

                @Override
                public void onInterrupt(ComponentRoute Route) {
                    goToNotHavePage();
                    cancelDialog();
                }

               @Override
                public void onError(String msg, ComponentRoute Route) {
                    goToNotHavePage();
                    cancelDialog();
                }

            });
        } else {
            goToNotHavePage();
            cancelDialog();
        }
    }
    private void goToNotHavePage(){
        context.startActivity(new Intent(context,SmsHaveNoneActivity.class));
    }
    private void cancelDialog() {
        // isShowing is checked so an already dismissed dialog is left alone, since more than one
        // callback may reach here for the same tap.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
