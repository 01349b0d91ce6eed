/*
 * Binds a list of VipInfoDto records to RecyclerView rows, one VIP entry per row.
 * onCreateViewHolder inflates the row layout and the ViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the record at the row's position. Missing text
 * becomes an empty string, null flags pick a fixed default label, and the remark row is hidden
 * when there is no remark. getItemCount reports the list size, or 0 for a null or empty list.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.VipInfoDto;

import java.util.List;

/**
 * @Description: 航班VIP信息列表适配器
 */

public class VIPInfoFlightAdapter extends RecyclerView.Adapter<VIPInfoFlightAdapter.ViewHolder> {


    /**
     * Stored as the reference the caller passed, so changes made to that list later are what rows
     * read when they are next bound.
     */
    private List<VipInfoDto> list;
    private Context context;


    /**
     * Takes no copy; a null list is allowed, since getItemCount then reports no rows and
     * onBindViewHolder is never reached.
     */
    public VIPInfoFlightAdapter(Context context, List<VipInfoDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VIPInfoFlightAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against the RecyclerView, and
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_vip_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VIPInfoFlightAdapter.ViewHolder holder, final int position) {
        // Assumes position is below getItemCount(), so the list must be non-null and unchanged
        // since the last notification.
        final VipInfoDto dto = list.get(position);
        // Each text field is always set, even to "", so a recycled row never keeps text from the
        // record it showed before.
        holder.tvCategoryName.setText(TextUtils.isEmpty(dto.getVipCategoryName()) ? "" : dto.getVipCategoryName());
        holder.tvType.setText(TextUtils.isEmpty(dto.getVipType()) ? "" : dto.getVipType());
        holder.tvLounge.setText(TextUtils.isEmpty(dto.getVipLounge()) ? "" : dto.getVipLounge());
        holder.tvSecurity.setText(TextUtils.isEmpty(dto.getSecurity()) ? "" : dto.getSecurity());
        // Null or false shows "否" and true shows "是", so an unknown welcome flag reads as no.
        holder.tvIsWelcome.setText(dto.getWelcome() == null || !dto.getWelcome() ? "否" : "是");
        // A null count shows blank; otherwise the Integer is turned into text by concatenation, so
        // 3 becomes "3".
        holder.tvCount.setText(dto.getVipCount() == null ? "" : dto.getVipCount() + "");
        holder.tvRetinueCount.setText(dto.getRetinueCount() == null ? "" : dto.getRetinueCount() + "");
        // Null or false shows "出港" and only true shows "进港", so records with no arrival flag
        // display as outbound.
        holder.tvIsArr.setText(dto.getArrFlight() == null || !dto.getArrFlight() ? "出港" : "进港");
        // Clearing the text and hiding the wrapper both matter: GONE removes the row's space, and
        // the explicit text reset stops old remarks from reappearing when the row is shown again.
        if(TextUtils.isEmpty(dto.getRemark())){
            holder.tvRemark.setText("");
            holder.llRemark.setVisibility(View.GONE);
        }else {
            holder.tvRemark.setText(dto.getRemark());
            holder.llRemark.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 返回行数
     */
    @Override
    public int getItemCount() {
        // The null check avoids a NullPointerException before any data is supplied; an empty list
        // gives 0 as well.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    /**
     * 控件的点击事件
     */
    public interface OnClickListener {
        // 点击内容
        void onClick(int position);
    }


    /**
     * 设置viewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /*
         * 类别
         */
        TextView tvCategoryName;

        /*
         * 类型
         */
        TextView tvType;

        /*
         * 机场贵宾厅
         */
        TextView tvLounge;

        /*
         * 安检通道
         */
        TextView tvSecurity;

        /*
         * 是否迎接
         */
        TextView tvIsWelcome;

        /*
         * VIP人数
         */
        TextView tvCount;

        /*
         * 随从人数
         */
        TextView tvRetinueCount;

        /*
         * 进出港
         */
        TextView tvIsArr;
        /**
         * 备注
         */
        TextView tvRemark;
        /*
         * 备注、填充视图
         */
        LinearLayout llRemark;

        /**
         * Runs once per inflated row, so the repeated lookups in onBindViewHolder are avoided;
         * each id must exist in task_adapter_vip_info or the field stays null.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            tvType = itemView.findViewById(R.id.tv_type);
            tvLounge = itemView.findViewById(R.id.tv_lounge);
            tvSecurity = itemView.findViewById(R.id.tv_security);
            tvIsWelcome = itemView.findViewById(R.id.tv_is_welcome);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvRetinueCount = itemView.findViewById(R.id.tv_retinue_count);
            tvIsArr = itemView.findViewById(R.id.tv_is_arr);
            // llRemark wraps the remark label and value, so toggling it in onBindViewHolder shows
            // or hides the whole remark line.
            llRemark = itemView.findViewById(R.id.ll_remark);
            tvRemark = itemView.findViewById(R.id.tv_remark);
        }
    }
}
