/*
 * Lists department entries fetched for the registration step as plain name rows and reports which
 * one is tapped. Each row shows the dto name, and a tap passes the row position to the listener
 * set with setOnClickListener, so the caller reads the item from the list it passed in.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;

import java.util.List;

/**
 * 注册页-补充部门信息 拉取部门数据
 */
public class SmsRegisterDeptDataAdapter extends RecyclerView.Adapter<SmsRegisterDeptDataAdapter.ViewHolder> {

    private final Context context;
    private final List<UserDeptInfoDto> list;

    public SmsRegisterDeptDataAdapter(Context context, List<UserDeptInfoDto> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Null until set; the tap handler checks it when clicked, so taps before a listener exists are
     * ignored.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClickListener(int position);
    }

    @NonNull
    @Override
    public SmsRegisterDeptDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_dept_data_info, parent, false);
        return new SmsRegisterDeptDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsRegisterDeptDataAdapter.ViewHolder holder, int position) {
        UserDeptInfoDto dto = list.get(position);
        holder.tvUserDeptName.setText(dto.getName());
        // The position is captured at bind time; the caller maps it back to an item in the same
        // list given to the constructor.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUserDeptName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUserDeptName = itemView.findViewById(R.id.user_tv_dept_name);
        }

    }

}
