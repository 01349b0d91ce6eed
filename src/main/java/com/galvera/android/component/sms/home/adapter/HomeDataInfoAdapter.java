/*
 * Fills a RecyclerView with Component entries in one of three styles fixed by the constructor's
 * type. Types 1 and 2 use the item_home_data_info layout with dark or light icons, and type 3 uses
 * the duty layout. Entries that are null or have no route key are skipped both when counting and
 * when binding, so adapter positions number only the kept entries. Labels come from the style
 * text, and icons come from a URL based on SmsHomeConfig.BASE_FTP_URL or from
 * RouteDataDetailItemEnum by route key. Taps pass the position and component to OnClickListener.
 */
package com.galvera.android.component.sms.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sms.base.utils.QDCAppImageLoader;
import com.galvera.android.component.sms.base.utils.RouteDataDetailItemEnum;
import com.galvera.android.component.sms.home.R;
import com.galvera.android.component.sms.home.SmsHomeConfig;

import java.util.List;

public class HomeDataInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Component> list;
    private OnClickListener onClickListener;
    /**
     * Chooses the layout and styling for every row: 1 and 2 get ViewHolder, and any other value
     * gets DutyViewHolder.
     */
    private final int type;
    /**
     * Drives the unread badge, which only type-1 rows show and only on the message-center entry.
     */
    private int unReadMsgCount;

    public HomeDataInfoAdapter(Context context, int type, List<Component> list, int unReadMsgCount) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.unReadMsgCount = unReadMsgCount;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Rebinds every row so the badge follows the new count; zero or a negative count hides it.
     */
    public void setUnReadMsgCout(int unReadMsgCount){
        this.unReadMsgCount = unReadMsgCount;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The viewType argument is not read, since getItemViewType returns type for every
        // position.
        if (type == 1 || type == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_data_info, parent, false);
            viewHolder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_data_duty_info, parent, false);
            viewHolder = new DutyViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // position 只计入 getItemCount 统计的条目
            for (int i = 0, j = 0; i < list.size(); i++) {
                if (list.get(i) == null || list.get(i).getRouteKey() == null) {
                    continue;
                }
                if (j == position) {
                    Component component = list.get(i);
                    if (component == null){
                        ((ViewHolder) holder).ll_home_data_info.setVisibility(View.GONE);
                        ((DutyViewHolder) holder).ll_home_data_duty_info.setVisibility(View.GONE);
                        return;
                    }
                    ComponentStyle componentStyle = component.getStyle();
                    switch (type) {
                        case 1:
                            // With no style text the whole container is hidden, and the route name
                            // is only written into the hidden label.
                            if (componentStyle != null && !StringUtils.isEmpty(componentStyle.getText())) {
                                ((ViewHolder) holder).ll_home_data_info.setVisibility(View.VISIBLE);
                                ((ViewHolder) holder).tvHomeDataInfo.setText(componentStyle.getText());
                            } else {
                                ((ViewHolder) holder).ll_home_data_info.setVisibility(View.GONE);
                                ((ViewHolder) holder).tvHomeDataInfo.setText(component.getRouteName());
                            }
                            String routeName = component.getName();
                            // The badge needs the name to equal 消息中心 and a positive count. Counts
                            // above 99 are capped, so 150 shows "99+" and 7 shows "7".
                            if (!StringUtils.isEmpty(routeName) && routeName.equals("消息中心") && unReadMsgCount > 0) {
                                ((ViewHolder) holder).tvHomeDataInfoNum.setVisibility(View.VISIBLE);
                                if (unReadMsgCount > 99){
                                    ((ViewHolder) holder).tvHomeDataInfoNum.setText("99+");
                                }else{
                                    ((ViewHolder) holder).tvHomeDataInfoNum.setText(unReadMsgCount + "");
                                }
                            } else {
                                ((ViewHolder) holder).tvHomeDataInfoNum.setVisibility(View.GONE);
                            }
                            // Type 1 pairs the pressed, dark icon with white text. Type 2 below
                            // uses the normal, light icon with black text.
                            resetDarkImgResource(((ViewHolder) holder).ivHomeDataInfo, component);
                            resetWhiteTextColor(((ViewHolder) holder).tvHomeDataInfo);
                            break;
                        case 2:
                            if (componentStyle != null && !StringUtils.isEmpty(componentStyle.getText())) {
                                ((ViewHolder) holder).ll_home_data_info.setVisibility(View.VISIBLE);
                                ((ViewHolder) holder).tvHomeDataInfo.setText(componentStyle.getText());
                            } else {
                                ((ViewHolder) holder).ll_home_data_info.setVisibility(View.GONE);
                                ((ViewHolder) holder).tvHomeDataInfo.setText(component.getRouteName());
                            }
                            ((ViewHolder) holder).tvHomeDataInfoNum.setVisibility(View.GONE);
                            resetLightImgResource(((ViewHolder) holder).ivHomeDataInfo, component);
                            resetBlackTextColor(((ViewHolder) holder).tvHomeDataInfo);
                            break;
                        // Duty rows use the dark icon and white text, and set the number view
                        // INVISIBLE rather than GONE, so its space stays reserved.
                        case 3:
                            if (componentStyle != null && !StringUtils.isEmpty(componentStyle.getText())) {
                                ((DutyViewHolder) holder).ll_home_data_duty_info.setVisibility(View.VISIBLE);
                                ((DutyViewHolder) holder).tvHomeDataDutyInfo.setText(componentStyle.getText());
                            } else {
                                ((DutyViewHolder) holder).ll_home_data_duty_info.setVisibility(View.GONE);
                                ((DutyViewHolder) holder).tvHomeDataDutyInfo.setText(component.getRouteName());
                            }
                            ((DutyViewHolder) holder).tvHomeDataDutyInfoNum.setVisibility(View.INVISIBLE);
                            resetDarkImgResource(((DutyViewHolder) holder).ivHomeDataDutyInfo, component);
                            resetWhiteTextColor(((DutyViewHolder) holder).tvHomeDataDutyInfo);
                            break;
                        default:
                            ((ViewHolder) holder).ll_home_data_info.setVisibility(View.GONE);
                            ((DutyViewHolder) holder).ll_home_data_duty_info.setVisibility(View.GONE);
                            break;
                    }
                    // The listener is read when the tap happens, so one set after binding still
                    // works. The position is the filtered one from this bind.
                    holder.itemView.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickListener(position, component);
                        }
                    });
                    break;
                } else {
                    j++;
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, and the row keeps whatever its
            // views held when it stopped.
            e.printStackTrace();
        }
    }

    /**
     * Prefers the style's pressed image, loaded from BASE_FTP_URL plus the path. Otherwise it
     * shows a bundled dark icon looked up by the trimmed route key, which binding has already
     * checked is not null.
     */
    private void resetDarkImgResource(ImageView imageView, Component item) {
        ComponentStyle componentStyle = item.getStyle();
        if (componentStyle != null && !StringUtils.isEmpty(componentStyle.getImgPressed())) {
            QDCAppImageLoader.loadImage(context, SmsHomeConfig.BASE_FTP_URL + componentStyle.getImgPressed(),imageView);
        } else {
            imageView.setImageResource(RouteDataDetailItemEnum.getRouteKeyDarkIcon(item.getRouteKey().trim()));
        }
    }

    /**
     * Same as the dark variant, but uses the style's normal image and the light icon for the
     * fallback.
     */
    private void resetLightImgResource(ImageView imageView, Component item) {
        ComponentStyle componentStyle = item.getStyle();
        if (componentStyle != null && !StringUtils.isEmpty(componentStyle.getImgNormal())) {
            QDCAppImageLoader.loadImage(context, SmsHomeConfig.BASE_FTP_URL + componentStyle.getImgNormal(),imageView);
        } else {
            imageView.setImageResource(RouteDataDetailItemEnum.getRouteKeyLightIcon(item.getRouteKey().trim()));
        }
    }

    private void resetWhiteTextColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    private void resetBlackTextColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.oa_color_1B1D21));
    }

    @Override
    public int getItemCount() {
        // Counts the same entries that onBindViewHolder keeps: non-null components with a route
        // key. A null list gives 0.
        if (list == null) {
            return 0;
        }
        int i = 0;
        for (Component component : list) {
            if (component != null && component.getRouteKey() != null) {
                i++;
            }
        }
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the adapter-wide type, so RecyclerView only recycles holders of that one
        // kind between rows.
        return type;
    }

    /**
     * Holder for types 1 and 2; the number view is the unread badge.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_home_data_info;
        ImageView ivHomeDataInfo;
        TextView tvHomeDataInfo;
        TextView tvHomeDataInfoNum;

        ViewHolder(View itemView) {
            super(itemView);
            ll_home_data_info = itemView.findViewById(R.id.ll_home_data_info);
            ivHomeDataInfo = itemView.findViewById(R.id.iv_home_data_info);
            tvHomeDataInfoNum = itemView.findViewById(R.id.tv_home_data_info_num);
            tvHomeDataInfo = itemView.findViewById(R.id.tv_home_data_info);
        }
    }

    /**
     * Holder for type 3; binding keeps its number view invisible.
     */
    static class DutyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_home_data_duty_info;
        ImageView ivHomeDataDutyInfo;
        TextView tvHomeDataDutyInfo;
        TextView tvHomeDataDutyInfoNum;

        DutyViewHolder(View itemView) {
            super(itemView);
            ll_home_data_duty_info = itemView.findViewById(R.id.ll_home_data_duty_info);
            ivHomeDataDutyInfo = itemView.findViewById(R.id.iv_home_data_duty_info);
            tvHomeDataDutyInfoNum = itemView.findViewById(R.id.tv_home_data_duty_info_num);
            tvHomeDataDutyInfo = itemView.findViewById(R.id.tv_home_data_duty_info);
        }
    }

    /**
     * pos is the filtered adapter position, not the index in the raw list.
     */
    public interface OnClickListener {
        void onItemClickListener(int pos, Component item);
    }
}
