/*
 * Shows SecurityDataInfo entries as RecyclerView rows built from item_security_data_info, one per
 * list element, with the message and creation time in two text views. The adapter keeps the list
 * passed to its constructor rather than a copy. A null list gives no rows.
 */
package com.galvera.android.component.sms.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.home.R;
import com.galvera.android.component.sms.home.bean.SecurityDataInfo;
import com.galvera.android.component.sms.home.bean.ToDoDataInfo;

import java.util.List;

public class SecurityDataInfoAdapter extends RecyclerView.Adapter<SecurityDataInfoAdapter.ViewHolder> {

    private Context context;
    private final List<SecurityDataInfo> list;
    private OnClickListener onClickListener;

    public SecurityDataInfoAdapter(Context context, List<SecurityDataInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_data_info,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index the list directly with no filtering, so a null element here throws
        // NullPointerException.
        SecurityDataInfo securityDataInfo = list.get(position);
        holder.tvSecurityMsg.setText(securityDataInfo.getMessage());
        holder.tvSecurityTime.setText(securityDataInfo.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called while the list is
        // null.
        if (list == null){
            return 0;
        }
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSecurityMsg,tvSecurityTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvSecurityMsg = itemView.findViewById(R.id.tv_security_msg);
            tvSecurityTime = itemView.findViewById(R.id.tv_security_time);
        }
    }

    /**
     * Callback type for row clicks, set through setOnClickListener; pos would be the row's list
     * position.
     */
    public interface OnClickListener {
        void onCommonFunctionsClick(int pos, ToDoDataInfo item);
    }
}
