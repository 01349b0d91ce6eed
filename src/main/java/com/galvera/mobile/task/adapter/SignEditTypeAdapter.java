/*
 * Renders the entries of one category inside the sign edit list. Each row shows the entry name, an
 * optional add or remove button, and a nested list of report fields bound by
 * SignEditTypeDetailAdapter. Clicks from the button and from the nested fields become
 * onEditListener calls. Each call carries the parent position given at construction plus this
 * row's position, so the listener knows which category and entry changed.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.SignDetailDto;
import com.galvera.mobile.task.ui.custom.CustomDecoration;

import java.util.List;

public class SignEditTypeAdapter extends RecyclerView.Adapter<SignEditTypeAdapter.ViewHolder> {

    private Context context;
    private List<SignDetailDto> list;
    private int parentPosition;
    private SignEditAdapter.onEditListener onEditListener;
    /**
     * This flag is boxed, and null is treated like false, so only an explicit true hides the edit
     * button.
     */
    private Boolean sign;

    public SignEditTypeAdapter(Context context , List<SignDetailDto> list,int parentPosition,Boolean sign){
        this.context = context;
        this.list = list;
        this.parentPosition = parentPosition;
        this.sign = sign;
    }

    public void setOnEditListener(SignEditAdapter.onEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_sign_edit_list_type,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignEditTypeAdapter.ViewHolder holder, int position) {
        SignDetailDto dto = list.get(position);
        holder.tvName.setText(StringUtils.isEmpty(dto.getName()) ? "--" : dto.getName());
        // If multiReport is null or false, the edit button is hidden and gets no click handler.
        // Otherwise the button is shown only when sign is not true.
        if (dto.getMultiReport() == null || !dto.getMultiReport()){
            holder.viewEdit.setVisibility(View.GONE);
            holder.ivEdit.setVisibility(View.GONE);
        } else {
            if (sign != null && sign){
                holder.viewEdit.setVisibility(View.GONE);
                holder.ivEdit.setVisibility(View.GONE);
            } else {
                holder.viewEdit.setVisibility(View.VISIBLE);
                holder.ivEdit.setVisibility(View.VISIBLE);
            }
            // The icon and the action string follow multiPart. Null or false gives the add icon
            // and "add", while true gives the remove icon and "remove".
            if (dto.getMultiPart() == null || !dto.getMultiPart() ){
                holder.ivEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_blue_18dp));
                holder.ivEdit.setOnClickListener(v ->{
                    // The lambda keeps the position from this bind. onEditListener is read at
                    // click time without a null check, so it has to be set before the user can
                    // tap.
                    onEditListener.onRemoveOrAdd(parentPosition,position,"add");
                });
            } else {
                holder.ivEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_remove_circle_red_18dp));
                holder.ivEdit.setOnClickListener(v ->{
                    onEditListener.onRemoveOrAdd(parentPosition,position,"remove");
                });
            }
        }
        // INVISIBLE rather than GONE keeps the nested list's space in the row when the entry has
        // no report fields.
        if (dto.getSigningItemList() == null || dto.getSigningItemList().size() == 0){
            holder.rvSign.setVisibility(View.INVISIBLE);
        } else {
            holder.rvSign.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvSign.setLayoutManager(manager);
            // A fresh detail adapter is made on every bind, so a recycled holder shows only this
            // entry's fields.
            SignEditTypeDetailAdapter signEditTypeDetailAdapter = new SignEditTypeDetailAdapter(context,dto.getSigningItemList());
            holder.rvSign.setAdapter(signEditTypeDetailAdapter);
            // Each detail callback gains parentPosition and this row's position before it reaches
            // the shared listener. For example, field 2 of entry 1 in category 0 arrives as
            // onTimeEdit(0, 1, 2).
            signEditTypeDetailAdapter.setOnSignEditTypeDetailListener(new SignEditTypeDetailAdapter.OnSignEditTypeDetailListener() {
                @Override
                public void onNumberEdit(int detailPosition, String unit, String number, String type) {
                    onEditListener.onNumberEdit(parentPosition,position,detailPosition,unit,number,type);
                }

                @Override
                public void onTimeEdit(int detailPosition) {
                    onEditListener.onTimeEdit(parentPosition,position,detailPosition);
                }

                @Override
                public void onBooleanEdit(int detailPosition, String is) {
                    onEditListener.onBooleanEdit(parentPosition,position,detailPosition,is);
                }
            });
            // Holders are reused and addItemDecoration stacks decorations, so the divider is added
            // only the first time this nested list is bound.
            if (holder.rvSign.getItemDecorationCount() == 0) {
                holder.rvSign.addItemDecoration(new CustomDecoration(context, LinearLayoutManager.VERTICAL, R.color.qdc_common_color_line, 0));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        View viewEdit;
        ImageView ivEdit;
        RecyclerView rvSign;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            viewEdit = itemView.findViewById(R.id.view_edit);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            rvSign = itemView.findViewById(R.id.rv_sign);
        }
    }
}
