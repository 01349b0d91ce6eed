/*
 * Lays out one category's child components as icon-and-label cells; ApplyDataInfoAdapter uses it
 * as the inner grid adapter. Each cell's label and icon come from the component's style when
 * present. Otherwise the route name and a built-in icon looked up by route key are used. Taps go
 * to an optional listener with the position and the component.
 */
package com.galvera.android.component.sms.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sms.apply.R;
import com.galvera.android.component.sms.apply.SmsAppConfig;
import com.galvera.android.component.sms.base.utils.QDCAppImageLoader;
import com.galvera.android.component.sms.base.utils.RouteDataDetailItemEnum;

import java.util.List;

/**
 * 应用管理子项的适配器
 */
public class ApplyDataDetailInfoAdapter extends RecyclerView.Adapter<ApplyDataDetailInfoAdapter.ViewHolder> {
    private final Context context;
    private final List<Component> list;

    public ApplyDataDetailInfoAdapter(Context context, List<Component> list) {
        this.context = context;
        this.list = list;
    }
    public interface OnClickListener {
        void onItemClickListener(int position,Component componentChild);
    }
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_item_detail_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Style text is used only when style exists and its text is non-empty; a null style or
        // empty text falls back to getRouteName. The badge is set INVISIBLE on every bind, so no
        // count ever shows.
        Component componentChild=list.get(position);
        //组件
        if (componentChild.getStyle()!=null&&!StringUtils.isEmpty(componentChild.getStyle().getText())){
            holder.tvApplyDataInfo.setText(componentChild.getStyle().getText());
        }else {
            holder.tvApplyDataInfo.setText(componentChild.getRouteName());
        }
        //角标
        holder.tvApplyDataInfoNum.setVisibility(View.INVISIBLE);
        //设置图片路径
        resetImgResource(holder.ivApplyDataInfo,componentChild);
        //点击事件
        holder.itemView.setOnClickListener((v)->{
            if (onClickListener!=null){
                // position is the value captured at bind time, not re-read at click time, so it
                // indexes this adapter's list as it was at that bind.
                onClickListener.onItemClickListener(position,componentChild);
            }
        });
    }
    /**
     * Uses a remote image when style.imgNormal is set, building the URL by plain concatenation:
     * BASE_FTP_URL "P/" and imgNormal "a.png" give "P/a.png", with no separator added.
     */
    private void resetImgResource(ImageView ivApplyDataInfo,Component componentChild){
        if(componentChild.getStyle() != null && !StringUtils.isEmpty(componentChild.getStyle().getImgNormal())) {
            QDCAppImageLoader.loadImage(context, SmsAppConfig.BASE_FTP_URL+componentChild.getStyle().getImgNormal(),ivApplyDataInfo);
        } else {
            // Fallback is the local light icon mapped from the trimmed route key, so routeKey must
            // be non-null here.
            ivApplyDataInfo.setImageResource(RouteDataDetailItemEnum.getRouteKeyLightIcon(componentChild.getRouteKey().trim()));
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivApplyDataInfo;
        TextView tvApplyDataInfoNum;
        TextView tvApplyDataInfo;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //图标
            ivApplyDataInfo = itemView.findViewById(R.id.iv_apply_data_info);
            //图标右上角数目，始终隐藏
            tvApplyDataInfoNum=itemView.findViewById(R.id.tv_apply_data_info_num);
            //名字
            tvApplyDataInfo=itemView.findViewById(R.id.tv_apply_data_info);

        }
    }
}
