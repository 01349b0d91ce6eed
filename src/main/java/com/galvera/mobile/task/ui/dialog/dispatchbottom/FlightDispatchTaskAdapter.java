/*
 * Binds dispatch task items to rows showing a name, a check box and a background that follow each
 * item's checked flag. A tap on a row is passed to the listener with the row's position and the
 * flipped flag, and the row's check box is toggled in place. The adapter itself never writes the
 * flag, so after a rebind a row shows whatever the list holds at that time.
 */
package com.galvera.mobile.task.ui.dialog.dispatchbottom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DispatchAddDto;

import java.util.List;

/**
 * 航班调度任务列表适配器
 */
public class FlightDispatchTaskAdapter extends RecyclerView.Adapter<FlightDispatchTaskAdapter.ViewHolder> {

    private Context context;
    private List<DispatchAddDto> list;
    private OnClickListener listener;

    public FlightDispatchTaskAdapter(Context context, List<DispatchAddDto> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_flight_dispatch_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the check box and the background, so a recycled holder never keeps the
        // previous row's state.
        DispatchAddDto dto = list.get(position);
        holder.tvDispatchName.setText(dto.getName());
        if (dto.getChecked()) {
            holder.cbDispatch.setChecked(true);
            holder.llDispatch.setBackgroundColor(context.getResources().getColor(R.color.task_flight_dispatch_select_bg));
        } else {
            holder.cbDispatch.setChecked(false);
            holder.llDispatch.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The handler uses the position captured when the row was bound, not a position looked up
        // at tap time.
        holder.llDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, !list.get(position).getChecked());
                }
                holder.cbDispatch.setChecked(!list.get(position).getChecked());
            }
        });
    }

    //获取总数数量
    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never asked to read from a
        // null list.
        if (list != null && list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDispatch;
        TextView tvDispatchName;
        CheckBox cbDispatch;

        ViewHolder(View view) {
            super(view);

            llDispatch = view.findViewById(R.id.ll_dispatch);
            tvDispatchName = view.findViewById(R.id.tv_dispatch_name);
            cbDispatch = view.findViewById(R.id.cb_dispatch);

        }
    }

    //item点击监听
    public interface OnClickListener {
        /**
         * checked is the opposite of the item's flag at the moment of the tap, the state the row
         * is switching to.
         */
        void onClick(int position, boolean checked);
    }
}
