/*
 * Shows a signing editor list. Each row has a name, a remove icon and a nested list of sign detail
 * items handled by SignEditTypeDetailAdapter. Edits in a nested list reach the outer
 * onEditListener with the outer row position added before the inner detail position. Removing a
 * row is only reported through onRemoveOrAdd; the caller changes the data and refreshes.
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

/**
 * 描述：航班--列表适配器
 * <p>
 * 单件项签单编辑器
 */
public class CraftNoSignEditTypeAdapter extends RecyclerView.Adapter<CraftNoSignEditTypeAdapter.ViewHolder> {
    private Context context;
    private List<SignDetailDto> list;
    //判断是否是签单编辑 true 是签单编辑 false 是签单查看
    private Boolean sign;
    /**
     * The remove icon and the nested edits call this without a null check, so it must be set
     * before the user can interact with the list.
     */
    private onEditListener onEditListener;

    public void setOnEditListener(CraftNoSignEditTypeAdapter.onEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public CraftNoSignEditTypeAdapter(Context context, List<SignDetailDto> list, Boolean sign) {
        this.context = context;
        this.list = list;
        this.sign = sign;
    }


    public interface onEditListener {
        /**
         * type is a string command; this adapter only sends "remove".
         */
        void onRemoveOrAdd(int position, String type);

        void onNumberEdit(int position, int detailPosition, String input, String contrastKey, String oldValue);

        void onTimeEdit(int position, int detailPosition);

        void onBooleanEdit(int position, int detailPosition, String input);
    }

    @NonNull
    @Override
    public CraftNoSignEditTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_adapter_sign_edit_list_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CraftNoSignEditTypeAdapter.ViewHolder viewHolder, final int position) {

        //数据的位置
        SignDetailDto dto = list.get(position);

        viewHolder.tvName.setText(StringUtils.isEmpty(dto.getName()) ? "--" : dto.getName());
        // Both edit views are made visible on every bind, so editing controls always show whatever
        // the sign flag holds.
        viewHolder.viewEdit.setVisibility(View.VISIBLE);

        viewHolder.ivEdit.setVisibility(View.VISIBLE);
        viewHolder.ivEdit.setOnClickListener(view -> {
            onEditListener.onRemoveOrAdd(position, "remove");
        });

        //处理详细签单信息的展示
        if (dto.getSigningItemList() == null || dto.getSigningItemList().size() == 0) {
            // INVISIBLE keeps the nested list's space in the layout, whereas GONE would collapse
            // the row.
            viewHolder.rvSign.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rvSign.setVisibility(View.VISIBLE);
            //签单详情
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rvSign.setLayoutManager(manager);

            // Each bind creates a new detail adapter bound to this row's item list, so inner edits
            // act on that list.
            SignEditTypeDetailAdapter signDetailAdapter = new SignEditTypeDetailAdapter(context, dto.getSigningItemList());
            viewHolder.rvSign.setAdapter(signDetailAdapter);
            //编辑器的监听
            signDetailAdapter.setOnSignEditTypeDetailListener(new SignEditTypeDetailAdapter.OnSignEditTypeDetailListener() {
                @Override
                public void onNumberEdit(int detailPosition, String input, String contrastKey, String oldValue) {
                    // Adds the outer row position, so the caller gets both indices. For example, a
                    // number edit in detail 2 of row 1 arrives as onNumberEdit(1, 2, ...).
                    onEditListener.onNumberEdit(position, detailPosition, input, contrastKey, oldValue);
                }

                @Override
                public void onTimeEdit(int detailPosition) {
                    onEditListener.onTimeEdit(position, detailPosition);
                }

                @Override
                public void onBooleanEdit(int detailPosition, String input) {
                    onEditListener.onBooleanEdit(position, detailPosition, input);
                }
            });
            // Adds the divider only once per recycled holder, so dividers are not stacked.
            if (viewHolder.rvSign.getItemDecorationCount() == 0) {
                viewHolder.rvSign.addItemDecoration(new CustomDecoration(context, 1, R.color.qdc_common_color_line, 0));
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View viewEdit;
        ImageView ivEdit;
        RecyclerView rvSign;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            viewEdit = itemView.findViewById(R.id.view_edit);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            rvSign = itemView.findViewById(R.id.rv_sign);
        }
    }
}
