/*
 * Shows a list of app update history entries, one row each with a version line and a formatted
 * update time. A row click is reported to an optional listener as the row's current adapter
 * position.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.bean.AppUpdateHistoryDto;

import java.util.List;

public class AppUpdateHistoryAdapter extends RecyclerView.Adapter<AppUpdateHistoryAdapter.ViewHolder> {
    private Context context;
    private List<AppUpdateHistoryDto> list;
    private OnClickListener onClickListener;

    /**
     * Keeps the caller's list by reference without copying it, so later changes to that list show
     * up once the adapter is notified.
     */
    public AppUpdateHistoryAdapter(Context context, List<AppUpdateHistoryDto> list) {

        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public AppUpdateHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_app_update_history, parent, false);
        AppUpdateHistoryAdapter.ViewHolder holder = new AppUpdateHistoryAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AppUpdateHistoryAdapter.ViewHolder holder, int position) {

        // A version of "2.3" shows as "版本2.3更新". An empty version shows the error text, and a null
        // timestamp shows "时间错误" instead of a formatted time.
        final AppUpdateHistoryDto appUpdateHistoryDto = list.get(position);

        // 版本号
        holder.tvContent.setText(StringUtils.isEmpty(appUpdateHistoryDto.getVersion()) ? "版本号错误" : "版本"+appUpdateHistoryDto.getVersion() + "更新");

        // 更新时间
        holder.tvTime.setText(appUpdateHistoryDto.getUpdateTimestamp() == null ? "时间错误" : DateUtils.formatTimeFromLongToStr(appUpdateHistoryDto.getUpdateTimestamp(), "yyyy-MM-dd HH:mm"));

        // The position is read when the click happens, so rows moved after binding still report
        // their current index. A row that has just been removed can report
        // RecyclerView.NO_POSITION (-1).
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onClickListener) {
                    onClickListener.OnClick(holder.getAdapterPosition());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder is never called on a null list.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        TextView tvTime;
        LinearLayout llItem;

        ViewHolder(View heard) {
            super(heard);
            tvContent = heard.findViewById(R.id.tv_content);
            tvTime = heard.findViewById(R.id.tv_time);
            llItem = heard.findViewById(R.id.ll_item);

        }
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface OnClickListener {
      void OnClick(int p);
    }

}
