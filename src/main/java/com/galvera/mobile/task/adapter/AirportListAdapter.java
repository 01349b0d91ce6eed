/*
 * RecyclerView adapter for an airport list that shows a letter header above an airport when its
 * pinYin initial differs from the previous item's. Because each header depends only on the
 * neighbouring item, a letter gets a single header only if the caller's list is already grouped by
 * initial.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirportListAdapter extends RecyclerView.Adapter<AirportListAdapter.ViewHolder> {

    //首字母位置
    private Map<String, Integer> letterHeadMap = new HashMap<>();

    private Context context;

    private List<AirportInfoEntity> list;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AirportListAdapter(Context context, List<AirportInfoEntity> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_airport_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AirportInfoEntity entity = list.get(position);

        // Rows with an empty cn render blank, with no header and no click handler, and return
        // before the tag is set.
        if (StringUtils.isEmpty(entity.getCn())){
            holder.tvAirportName.setText("");
            holder.llHeadLetter.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }

        // An empty iata still keeps the parentheses, giving the cn followed by ().
        holder.tvAirportName.setText(entity.getCn() + "(" + (StringUtils.isEmpty(entity.getIata())?"":entity.getIata()) + ")");

        //当前字母
        String currentChar;
        // The initial is the first character of pinYin, or # when pinYin is empty.
        if (StringUtils.isEmpty(entity.getPinYin()) || entity.getPinYin().length() <= 0){
            currentChar = "#";
        }else {
            currentChar = entity.getPinYin().substring(0, 1);
        }

        //上一个字母
        String lastChar = "#";
        // The previous item's initial is found the same way, and position 0 compares against #. A
        // first item with pinYin beijing therefore gets header B, while a first item with empty
        // pinYin gets none.
        if (position > 0){
            if (StringUtils.isEmpty(list.get(position-1).getPinYin()) || list.get(position-1).getPinYin().length() <= 0){
                lastChar = "#";
            }else {
                lastChar = list.get(position-1).getPinYin().substring(0, 1);
            }
        }

        // Comparison uses the raw character, so b and B count as different initials even though
        // both headers display B.
        if (currentChar.equals(lastChar)){
            holder.llHeadLetter.setVisibility(View.GONE);
        }else {
            holder.llHeadLetter.setVisibility(View.VISIBLE);
            holder.tvHeadLetter.setText(currentChar.toUpperCase());
            letterHeadMap.put(currentChar.toUpperCase(), position);
        }

        // The lambda captures this bind's position and entity, not the holder's live adapter
        // position.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.OnClick(position, entity);
            }
        });

        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0){
            return 0;
        }
        return list.size();
    }

    public interface OnClickListener {
        void OnClick(int position, AirportInfoEntity entity);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAirportName;

        LinearLayout llHeadLetter;

        TextView tvHeadLetter;

        ViewHolder(View itemView) {
            super(itemView);

            tvAirportName = itemView.findViewById(R.id.tv_airport_name);
            tvHeadLetter = itemView.findViewById(R.id.tv_head_letter);
            llHeadLetter = itemView.findViewById(R.id.ll_head_letter);

        }
    }
}
