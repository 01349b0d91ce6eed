/*
 * Binds ComponentDragBean items into the drag library's item layout, showing a label, an icon and
 * an operation button. Label and icon follow the same style-then-fallback rules as the grid
 * adapters. The button is shown only for movable items and passes its item to an optional
 * listener, which performs any move itself.
 */
package com.galvera.android.component.sms.apply.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.apply.R;
import com.galvera.android.component.sms.apply.SmsAppConfig;
import com.galvera.android.component.sms.apply.bean.ComponentDragBean;
import com.galvera.android.component.sms.base.utils.QDCAppImageLoader;
import com.galvera.android.component.sms.base.utils.RouteDataDetailItemEnum;
import com.galvera.drag.holder.BaseViewHolder;
import com.galvera.drag.holder.BaseViewHolderManager;

public class ComponentDragManager extends BaseViewHolderManager<ComponentDragBean> {

    private Context context;
    public ComponentDragManager(Context context) {
        this.context = context;
    }

    public interface OnClickListener {
        void onItemClickListener(ComponentDragBean item);
    }

    private ComponentDragManager.OnClickListener onClickListener;

    public void setOnClickListener(ComponentDragManager.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ComponentDragBean item) {
        TextView tvApplyDataSetting = (TextView) getView(holder, R.id.tv_apply_data_setting);
        ImageView ivApplyDataSetting = (ImageView) getView(holder, R.id.iv_apply_data_setting);
        ImageView ivApplyDataSettingOperation = (ImageView) getView(holder, R.id.iv_apply_data_setting_operation);

        if (item.getStyle() != null && !StringUtils.isEmpty(item.getStyle().getText())) {
            tvApplyDataSetting.setText(item.getStyle().getText());
        } else {
            tvApplyDataSetting.setText(item.getRouteName());
        }
        resetImgResource(ivApplyDataSetting,item);
        // Top items get icon_apply_setting_sub and all others icon_apply_setting_add; the listener
        // receives the item and can read isTopItem to decide what the tap means.
        if (item.isTopItem()){
            ivApplyDataSettingOperation.setImageResource(R.mipmap.icon_apply_setting_sub);
        }else {
            ivApplyDataSettingOperation.setImageResource(R.mipmap.icon_apply_setting_add);
        }
        // GONE removes the button entirely, so immovable items offer no tap target.
        ivApplyDataSettingOperation.setVisibility(item.isCanMove() ? View.VISIBLE : View.GONE);
        // Attached to the button only, not the whole cell, and replaced on each bind so it reports
        // the current item.
        ivApplyDataSettingOperation.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onItemClickListener(item);
        });

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_apply_item_setting_info;
    }
    /**
     * Remote image from BASE_FTP_URL plus imgNormal when set, else the local light icon for the
     * trimmed route key, which must then be non-null.
     */
    private void resetImgResource(ImageView ivApplyDataInfo, ComponentDragBean item) {
        if(item.getStyle() != null && !StringUtils.isEmpty(item.getStyle().getImgNormal())) {
            QDCAppImageLoader.loadImage(context, SmsAppConfig.BASE_FTP_URL + item.getStyle().getImgNormal(), ivApplyDataInfo);
        } else {
            ivApplyDataInfo.setImageResource(RouteDataDetailItemEnum.getRouteKeyLightIcon(item.getRouteKey().trim()));
        }
    }
}
