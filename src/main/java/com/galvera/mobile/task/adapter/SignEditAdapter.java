/*
 * Drives the outer level of a two-level sign edit list. Each row is one SignTypeDto from the
 * SignEditTypeDto's list, showing its category name above a nested vertical list of its entries
 * bound by SignEditTypeAdapter. The row index goes down as the parent position and the DTO's sign
 * flag goes down unchanged. As a result, every nested callback reaches the single onEditListener
 * carrying both the outer and the inner indexes.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.SignEditTypeDto;
import com.galvera.mobile.task.bean.SignTypeDto;

import java.util.List;

public class SignEditAdapter extends RecyclerView.Adapter<SignEditAdapter.ViewHolder>{

    private Context context;
    private List<SignTypeDto> list;
    private onEditListener onEditListener;
    private SignEditTypeDto signEditTypeDto;

    public SignEditAdapter(Context context , SignEditTypeDto signEditTypeDto){
        this.context = context;
        this.signEditTypeDto = signEditTypeDto;
        this.list = signEditTypeDto.getList();
    }

    public void setOnEditListener(SignEditAdapter.onEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_sign_edit_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignEditAdapter.ViewHolder holder, int position) {
        SignTypeDto dto = list.get(position);
        // A null or empty category name is shown as "--".
        holder.tvName.setText(StringUtils.isEmpty(dto.getCategoryTypeName()) ? "--" :  dto.getCategoryTypeName());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvSignType.setLayoutManager(manager);
        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous category's entries.
        SignEditTypeAdapter signEditTypeAdapter = new SignEditTypeAdapter(context,dto.getSignDetailList(),position,signEditTypeDto.getSign());
        holder.rvSignType.setAdapter(signEditTypeAdapter);
        // The listener is copied into the inner adapter at bind time. It must be set before rows
        // are bound, because rows bound earlier keep the old value until they are bound again.
        signEditTypeAdapter.setOnEditListener(onEditListener);
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        RecyclerView rvSignType;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rvSignType = itemView.findViewById(R.id.rv_sign_type);
        }
    }

    /**
     * parentPosition is the category row, postion the entry inside it, and detailPosition the
     * report field inside that entry.
     */
    public interface onEditListener{

        void onRemoveOrAdd(int parentPosition,int postion,String type);

        void onNumberEdit(int parentPosition,int postion,int detailPosition,String unit,String number,String type);

        void onTimeEdit(int parentPosition,int postion,int detailPosition);

        void onBooleanEdit(int parentPosition,int postion,int detailPosition,String is);
    }
}
