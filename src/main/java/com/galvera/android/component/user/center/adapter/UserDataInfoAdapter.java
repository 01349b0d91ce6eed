/*
 * Builds the menu rows of the personal info page from a list of configured components, each shown
 * with a label and an icon. The label comes from the component's style text when present, else its
 * route name, and the icon is chosen from the route key in setUserItemDataImg. Taps on a row's
 * layout send both the position and the component to the listener, so the caller needs no list
 * lookup.
 */
package com.galvera.android.component.user.center.adapter;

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
import com.galvera.android.component.user.center.R;

import java.util.List;

/**
 * @classname UserDataInfoAdapter
 */
public class UserDataInfoAdapter extends RecyclerView.Adapter<UserDataInfoAdapter.ViewHolder> {

    private final Context context;
    private final List<Component> list;

    public UserDataInfoAdapter(Context context, List<Component> list) {
        this.context = context;
        this.list = list;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Passing the component along spares the caller from keeping its own copy of the list.
         */
        void onItemClickListener(int position, Component component);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_data_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserDataInfoAdapter.ViewHolder holder, int position) {
        Component component = list.get(position);
        // 先使用样式展现的文字
        if (component.getStyle() != null && !StringUtils.isEmpty(component.getStyle().getText())) {
            holder.tvUserItemData.setText(component.getStyle().getText());
        } else {
            holder.tvUserItemData.setText(component.getRouteName());
        }
        setUserItemDataImg(component.getRouteKey(), holder.ivUserItemData);
        // The click goes on the inner linear layout, not itemView, so only taps inside that layout
        // reach the listener.
        holder.llUserItemData.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClickListener(position, component);
            }
        });
    }


    /**
     * 我的页-个人信息-配置显示的图标
     */
    private static void setUserItemDataImg(String targetRoute, ImageView imageView) {
        // Maps the route key to an index first, then the index to an icon; -1 marks routes with no
        // mapping. Example: "MINE_DUTY" gives 0 and the duty info icon, "PERFORMANCE_EVALUATION"
        // gives 4 and icon_user_info_training, and any other key falls to the setting icon.
        int key = -1;
        // A switch on a String calls hashCode on it, so a null route key throws
        // NullPointerException; each component must carry a route key.
        switch (targetRoute) {
            case "MINE_RECORD":
                key = 3;
                break;
            case "MINE_DUTY":
                key = 0;
                break;
            case "PERFORMANCE_EVALUATION":
                key = 4;
                break;
            case "CREDENTIAL_INFO":
                key = 1;
                break;
            case "MINE_TRAIN":
                key = 2;
                break;
            default:
        }
        // Every index, including -1, ends in a setImageResource call, so a recycled row never
        // keeps the previous row's icon.
        switch (key) {
            case 0:
                imageView.setImageResource(R.mipmap.icon_user_info_duty_info);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.icon_user_info_qualification);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_user_info_pxkh);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.icon_user_info_award_and_punish);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.icon_user_info_training);
                break;
            default:
                imageView.setImageResource(R.mipmap.icon_user_info_setting);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    /**
     * Caches the row layout, icon and label from item_user_data_info so each bind skips
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llUserItemData;
        ImageView ivUserItemData;
        TextView tvUserItemData;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            llUserItemData = itemView.findViewById(R.id.user_ll_item_data);
            ivUserItemData = itemView.findViewById(R.id.user_iv_item_data);
            tvUserItemData = itemView.findViewById(R.id.user_tv_item_data);

        }
    }

}
