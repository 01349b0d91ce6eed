/*
 * Shows a list of Component entries as clickable tiles, each with a title, an icon and an optional
 * count badge. The title is the style text when present, otherwise the route name. The badge
 * appears only on the tile whose title is exactly 待办事项, and only when the stored count is
 * non-zero. resetUserToDoNum stores the count without redrawing, so the caller must notify the
 * adapter afterwards.
 */
package com.galvera.android.component.sms.approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sms.approval.R;
import com.galvera.android.component.sms.approval.SmsApprovalConfig;
import com.galvera.android.component.sms.base.utils.QDCAppImageLoader;
import com.galvera.android.component.sms.base.utils.RouteDataDetailItemEnum;

import java.util.List;

/**
 * @description：短信审批界面数据集
 */
public class ApprovalDataInfoAdapter extends RecyclerView.Adapter<ApprovalDataInfoAdapter.ViewHolder> {

    private final Context context;
    private final List<Component> list;
    /**
     * Stays null until setOnClickListener is called; until then taps are ignored.
     */
    private OnClickListener onClickListener;
    /**
     * A count of zero hides every badge.
     */
    private Integer userToDoNum = 0;

    public ApprovalDataInfoAdapter(Context context, List<Component> list) {
        this.context = context;
        // The list is kept by reference, so later changes made by the caller appear after the
        // adapter is notified.
        this.list = list;
    }

    public interface OnClickListener {
        void onItemClickListener(int position, Component entity);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_data_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Component bean = list.get(position);

            if(bean.getStyle() != null && !StringUtils.isEmpty(bean.getStyle().getText())){
                holder.tvApprovalData.setText(bean.getStyle().getText());
            }else {
                holder.tvApprovalData.setText(bean.getRouteName());
            }
            setImageView(holder.ivApproval,bean);

        // The badge test compares the displayed text, so a style text or route name must equal the
        // literal exactly. The else branch also hides a badge left on a recycled view.
        if (userToDoNum != 0 && "待办事项".equals(holder.tvApprovalData.getText().toString())) {
            holder.tvApprovalNum.setVisibility(View.VISIBLE);
            holder.tvApprovalNum.setText(userToDoNum + "");
        }else{
            holder.tvApprovalNum.setVisibility(View.GONE);
        }

        /**详情 - 跳入到显示界面*/
        holder.llApprovalData.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Passes the position and item captured when this view was bound.
                onClickListener.onItemClickListener(position, bean);
            }
        });
    }

    private void setImageView(ImageView iv,Component component){
        ComponentStyle componentStyle = component.getStyle();
        // With a style whose pressed image is set, the normal image path is appended to
        // BASE_FTP_URL, e.g. base B and path P load BP. Otherwise a bundled dark icon is looked up
        // from the route key.
        if(componentStyle != null && !StringUtils.isEmpty(componentStyle.getImgPressed())){
            QDCAppImageLoader.loadImage(context,SmsApprovalConfig.BASE_FTP_URL+componentStyle.getImgNormal(),iv);
        }else{
            // The route key is trimmed, so it must be non-null whenever there is no usable style
            // image.
            iv.setImageResource(RouteDataDetailItemEnum.getRouteKeyDarkIcon(component.getRouteKey().trim()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return list == null ? 0 : list.size();
    }


    //刷新用户代办数量
    public void resetUserToDoNum(Integer userToDoNum) {
        // Stores the count only; call notifyDataSetChanged or a similar method for the badge to
        // update.
        this.userToDoNum = userToDoNum;
    }


    /**
     * Looks up the child views once per inflated row so that binding can reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llApprovalData;
        ImageView ivApproval;
        TextView tvApprovalData;
        TextView tvApprovalNum;//数量

        ViewHolder(@NonNull View view) {
            super(view);
            llApprovalData = view.findViewById(R.id.approval_ll_item_data);
            ivApproval = view.findViewById(R.id.iv_approval);
            tvApprovalData = view.findViewById(R.id.approval_tv_item_data);
            tvApprovalNum = view.findViewById(R.id.approval_tv_info_num);
        }
    }

}
