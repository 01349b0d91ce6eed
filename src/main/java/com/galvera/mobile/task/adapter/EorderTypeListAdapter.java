/*
 * Lists sign sheets as cards showing a name and a status badge, then reports the tapped card's
 * position to an optional listener. An empty status is replaced with 未生成 (not generated) and
 * written back into the SignDto itself. The badge background depends on whether the status is 未签单
 * or 已签单, with the not-generated image as the default.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.SignDto;

import java.util.List;

/**
 * @描述  签单
 */
public class EorderTypeListAdapter extends RecyclerView.Adapter<EorderTypeListAdapter.ViewHolder> {

    private Context context;
    private List<SignDto> list;
    private OnClickListener onClickListener;

    public EorderTypeListAdapter(Context context, List<SignDto> s) {
        this.context=context;
        this.list=s;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cvSign;
        private TextView tvName;
        private TextView tvStatus;

        ViewHolder(View view) {
            super(view);
            cvSign = (CardView) view.findViewById(R.id.cv_sign);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_sign_type_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SignDto signDto = list.get(position);
        // An empty style name is shown as fixed error text instead of a blank card.
        holder.tvName.setText(StringUtils.isEmpty(signDto.getStyleName())?"签单名称错误":signDto.getStyleName());
        if (StringUtils.isEmpty(signDto.getStatus())) {
            // This writes into the caller's SignDto, so the default status persists in the list
            // after binding.
            signDto.setStatus("未生成");
        }
        holder.tvStatus.setText(signDto.getStatus());
        // The not-generated badge is set first, so any status other than the two checked below
        // keeps it.
        holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_task_sign_lisr_no_creat));
        if ("未签单".equals(signDto.getStatus())) {
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_task_sign_lisr_unsign));
        } else if ("已签单".equals(signDto.getStatus())) {
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_task_sign_lisr_sign));
        }
        holder.cvSign.setOnClickListener(view -> {
            if (onClickListener != null) {
                // The position is taken at tap time, so it reflects later inserts or removals.
                onClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        return list==null || list.size()==0?0:list.size();
    }

    public interface OnClickListener {
        void onClick(int pos);
    }

}
