/*
 * Shows the chosen organisation levels during registration as a list of tappable rows, each with
 * an icon and a hint. The list holds one map per row, and each row reads its entry from that map
 * under a key equal to its own position. onBindViewHolder sets the name, then resetDeptBgByResult
 * picks the icon from the entry's select flag and the hint from the position. Taps pass the row
 * position to the listener given to setOnClickListener; with no listener, taps do nothing.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.user.center.R;

import java.util.List;
import java.util.Map;

/**
 * 注册页-补充部门信息 - 已选择部门列表展示
 *
 * @classname:SmsDeptSelectDataAdapter
 */
public class SmsDeptSelectDataAdapter extends RecyclerView.Adapter<SmsDeptSelectDataAdapter.ViewHolder> {

    private final Context context;
    /**
     * Each element is looked up with the row's own index as key, so element 2 must hold its entry
     * under key 2; a missing key returns null and getDeptName then throws NullPointerException.
     */
    private final List<Map<Integer, DeptNameAndStatusDto>> list;

    public SmsDeptSelectDataAdapter(Context context, List<Map<Integer, DeptNameAndStatusDto>> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Null until setOnClickListener is called; click handlers read it at tap time, so it can be
     * set after rows are bound.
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
    public SmsDeptSelectDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_register_btn, parent, false);
        return new SmsDeptSelectDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsDeptSelectDataAdapter.ViewHolder holder, int position) {
        // The name goes in as text while resetDeptBgByResult sets a hint, so the hint shows only
        // while the name is empty.
        holder.textView.setText(list.get(position).get(position).getDeptName());
        resetDeptBgByResult(holder.linearLayout, holder.imageView, holder.textView, position);
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClickListener(position);
            }
        });
    }


    /**
     * 根据字段值修改部门信息文本提示和图片icon
     */
    private void resetDeptBgByResult(LinearLayout linearLayout, ImageView imageView, TextView textView, int position) {
        // The flag only picks the selected or unselected icon; the hint depends on position alone.
        // Example: position 1 with the flag set gets user_iv_dept_select and the 板块 hint, and
        // positions 3 and up reuse the group icons with the 科室 hint.
        if (list.get(position).get(position).isSelectFlag()) {
            if (position == 0) {
                imageView.setImageResource(R.mipmap.user_iv_company_select);
                textView.setHint("请选择公司");
            } else if (position == 1) {
                imageView.setImageResource(R.mipmap.user_iv_dept_select);
                textView.setHint("请选择板块");
            } else if (position == 2) {
                imageView.setImageResource(R.mipmap.user_iv_group_select);
                textView.setHint("请选择部门");
            } else {
                imageView.setImageResource(R.mipmap.user_iv_group_select);
                textView.setHint("请选择科室");
            }
        } else {
            if (position == 0) {
                imageView.setImageResource(R.mipmap.user_iv_company_un_select);
                textView.setHint("请选择公司");
            } else if (position == 1) {
                imageView.setImageResource(R.mipmap.user_iv_dept_un_select);
                textView.setHint("请选择板块");
            } else if (position == 2) {
                imageView.setImageResource(R.mipmap.user_iv_group_un_select);
                textView.setHint("请选择部门");
            } else {
                imageView.setImageResource(R.mipmap.user_iv_group_un_select);
                textView.setHint("请选择科室");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind runs against it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    /**
     * Caches the three views from item_user_register_btn so each bind skips findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        ImageView imageView;
        TextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.user_ll_select_more);
            imageView = itemView.findViewById(R.id.user_iv_select_more);
            textView = itemView.findViewById(R.id.user_tv_select_more);
        }
    }

}
