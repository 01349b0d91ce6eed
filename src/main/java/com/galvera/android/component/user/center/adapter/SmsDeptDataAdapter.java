/*
 * Shows department names from SmsDeptDetailDto items, one text row each. A row tap is reported to
 * an optional listener with the position the row was bound at. The list is kept by reference, so
 * it must be changed and the adapter notified together.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.base.bean.SmsDeptDetailDto;
import com.galvera.android.component.user.center.R;

import java.util.List;

public class SmsDeptDataAdapter extends RecyclerView.Adapter<SmsDeptDataAdapter.ViewHolder> {

    private final Context context;
    private final List<SmsDeptDetailDto> list;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SmsDeptDataAdapter(Context context, List<SmsDeptDetailDto> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SmsDeptDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_dept_data_info, parent, false);
        ViewHolder holder = new SmsDeptDataAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SmsDeptDataAdapter.ViewHolder holder, int position) {
        SmsDeptDetailDto dto = list.get(position);
        holder.tvUserDeptName.setText(dto.getName());
        // The lambda captures the position from bind time, not the holder's current adapter
        // position. After items are inserted or removed without rebinding, the reported index can
        // differ from the row's place in the list.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. An empty list gives 0 through size().
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUserDeptName;

        ViewHolder(View heard) {
            super(heard);
            tvUserDeptName = heard.findViewById(R.id.user_tv_dept_name);
        }
    }

    /**
     * Receives the position captured when the tapped row was bound.
     */
    public interface OnClickListener {
        void onItemClickListener(int p);
    }
}
