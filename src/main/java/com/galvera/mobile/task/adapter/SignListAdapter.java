/*
 * Shows one card per SignDto with its style name and a status badge, and reports card taps by
 * position through OnClickListener. The badge text and background are picked together from two
 * fields: first whether the id is missing, and otherwise whether a sign address is present.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.SignDto;

import java.util.List;

public class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.ViewHolder> {

    private Context context;
    private List<SignDto> list;
    private OnClickListener onClickListener;

    public SignListAdapter(Context context,List<SignDto> list){
        this.context = context;
        this.list = list;
    }


    public void setOnClickListener(SignListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_sign_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignListAdapter.ViewHolder holder, int position) {
        SignDto dto = list.get(position);
        // A null or empty style name shows a fixed fallback text instead of an empty title.
        holder.tvName.setText(StringUtils.isEmpty(dto.getStyleName()) ? "签单名称错误" : dto.getStyleName());
        // A null id selects the not-generated badge whatever the address holds. With an id, an
        // empty signAddress gives the unsigned badge and a non-empty one gives the signed badge,
        // so text and background always match.
        if (dto.getId() == null){
            holder.tvStatus.setText("未生成");
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_task_sign_lisr_no_creat));
        } else {
            holder.tvStatus.setText(StringUtils.isEmpty(dto.getSignAddress()) ? "未签单" : "已签单");
            holder.tvStatus.setBackground(StringUtils.isEmpty(dto.getSignAddress()) ? context.getResources().getDrawable(R.drawable.ic_task_sign_lisr_unsign) : context.getResources().getDrawable(R.drawable.ic_task_sign_lisr_sign));
        }

        // If no listener is set, taps are ignored. The position is read at click time, so it
        // follows later moves, but it is RecyclerView.NO_POSITION while the item is being removed.
        holder.cvSign.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        CardView cvSign;
        TextView tvName,tvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            cvSign = itemView.findViewById(R.id.cv_sign);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    public interface OnClickListener{

        void onClick(int position);
    }

}
