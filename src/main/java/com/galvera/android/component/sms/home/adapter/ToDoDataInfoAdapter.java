/*
 * Binds a list of to-do entries to RecyclerView rows, showing each entry's process name and start
 * date, a divider between rows and a read-state marker. The constructor stores the given context
 * and list reference, and every bind reads from them, so changes to that list show only after the
 * caller notifies the adapter. Row taps go through an optional listener that can be set at any
 * time, because the click handler reads the field when the tap happens.
 */
package com.galvera.android.component.sms.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.home.R;
import com.galvera.android.component.sms.home.bean.ToDoDataInfo;

import java.util.List;

/**
 * 待办信息适配器
 */
public class ToDoDataInfoAdapter extends RecyclerView.Adapter<ToDoDataInfoAdapter.ViewHolder> {
    /**
     * Held as passed in; getItemCount treats null as empty, so binding never runs against a null
     * list.
     */
    private final List<ToDoDataInfo> list;
    private Context context;
    private OnClickListener onClickListener;

    /**
     * Looks up the four child views once per inflated row so later binds reuse them instead of
     * searching the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvToDoMsg;
        TextView tvToDoTime;
        View viewDivide;
        View viewRead;

        ViewHolder(View view) {
            super(view);
            tvToDoMsg = (TextView)view.findViewById(R.id.tv_to_do_msg);
            tvToDoTime = (TextView)view.findViewById(R.id.tv_to_do_time);
            viewDivide = view.findViewById(R.id.view_divide);
            viewRead = view.findViewById(R.id.view_read);
        }
    }

    /**
     * Receives the position captured at bind time together with that row's entry.
     */
    public interface OnClickListener{
        void onCommonFunctionsClick(int position, ToDoDataInfo toDoDataInfo);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public ToDoDataInfoAdapter(Context context, List<ToDoDataInfo> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_do_data_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToDoDataInfo toDoDataInfo = list.get(position);
        // A missing process instance shows "-" and "--:--"; an empty name shows "无". The start
        // time is reparsed from the yyyy-MM-dd HH:mm:ss pattern and shown as only its yyyy-MM-dd
        // part.
        if (toDoDataInfo.getProcessInstance() != null) {
            holder.tvToDoMsg.setText(StringUtils.isEmpty(toDoDataInfo.getProcessInstance().getName()) ? "无" : toDoDataInfo.getProcessInstance().getName());
            holder.tvToDoTime.setText(DateUtils.formatTimeFromStrToStr(toDoDataInfo.getProcessInstance().getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else {
            holder.tvToDoMsg.setText("-");
            holder.tvToDoTime.setText("--:--");
        }

        // Only the last row hides its divider, e.g. position 2 when there are three entries;
        // INVISIBLE keeps the row height unchanged, and the else branch restores the divider on
        // recycled holders.
        if (position == list.size() - 1) {
            holder.viewDivide.setVisibility(View.INVISIBLE);
        } else {
            holder.viewDivide.setVisibility(View.VISIBLE);
        }

        // Both branches set background and text colour, so a recycled row never keeps the previous
        // entry's styling; the first branch applies only when a task exists and is not flagged
        // unread.
        if (toDoDataInfo.getTask() != null && !toDoDataInfo.getTask().isUnread()) {
            holder.viewRead.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_to_do_data_un_read));
            holder.tvToDoMsg.setTextColor(ContextCompat.getColor(context, R.color.oa_color_A0AEC0));
        } else {
            holder.viewRead.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_to_do_data_read));
            holder.tvToDoMsg.setTextColor(ContextCompat.getColor(context, R.color.oa_color_1B1D21));
        }

        // The listener is checked at tap time, so taps before setOnClickListener is called do
        // nothing.
        holder.itemView.setOnClickListener(view -> {
            if(onClickListener != null){
                onClickListener.onCommonFunctionsClick(position, toDoDataInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
