/*
 * Shows damaged-baggage records as a list, one row per record, with a grid of photos inside each
 * row. Each row shows the person's name and bar number, a short time and a line with the object
 * type and damage type. Each record's picture names become full image paths in one of two ways,
 * chosen by the constructor flag. A tap on a photo goes to the listener set through
 * setOnClickListener, with both the row index and the photo index.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.C;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.widget.GlideSpacingItemDecoration;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.bean.BaggageBrokenRecordItemDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：行李破损登记记录适配器
 */
public class BaggageBrokenRecordAdapter extends RecyclerView.Adapter<BaggageBrokenRecordAdapter.ViewHolder> {
    private Context context;
    private List<BaggageBrokenRecordItemDto> list;
    /**
     * Optional. If it is null, photo taps are ignored.
     */
    private OnClickListener onClickListener;
    //老接口
    private boolean isOldBaggageBroken;

    /**
     * @param context                上下文
     * @param list                   数据
     * @param isOldBaggageBroken 是否使用老的服务
     */
    public BaggageBrokenRecordAdapter(Context context, List<BaggageBrokenRecordItemDto> list,boolean isOldBaggageBroken) {
        this.context = context;
        this.list = list;
        this.isOldBaggageBroken = isOldBaggageBroken;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the outer row position and the photo's index inside that row's grid, so the caller
     * can find both the record and the picture.
     */
    public interface OnClickListener {
        void onImageClick(View view, int position, int imagePosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.task_adapter_baggage_broken_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final BaggageBrokenRecordItemDto baggageBrokenRecordItemDto = list.get(i);

        viewHolder.tvName.setText(StringUtils.isEmpty(baggageBrokenRecordItemDto.getPersonName()) ? "" : baggageBrokenRecordItemDto.getPersonName());
        // The stored time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm", which
        // drops the year and the seconds. A null time shows "时间未知" instead.
        String time = baggageBrokenRecordItemDto.getTime() == null ? "时间未知" : DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(baggageBrokenRecordItemDto.getTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
        viewHolder.tvTime.setText(time);
        viewHolder.tvNumber.setText(StringUtils.isEmpty(baggageBrokenRecordItemDto.getPersonBar()) ? "" : baggageBrokenRecordItemDto.getPersonBar());
        viewHolder.tvNumber.setText(!StringUtils.isEmpty(baggageBrokenRecordItemDto.getPersonBar()) ? baggageBrokenRecordItemDto.getPersonBar() : "");

        // Maps the object type code to a label prefix. "BAGGAGE" gives "行李：" and "CARGO" gives
        // "货物：". An empty code or any other code gives the unknown-type label. For example, CARGO
        // with damage name "划痕" shows "货物：划痕".
        String type;
        if (StringUtils.isEmpty(baggageBrokenRecordItemDto.getObjectTypeCode())) {
            type = "行李类型未知：";
        } else {
            if (baggageBrokenRecordItemDto.getObjectTypeCode().equals("BAGGAGE")) {
                type = "行李：";
            } else if (baggageBrokenRecordItemDto.getObjectTypeCode().equals("CARGO")) {
                type = "货物：";
            } else {
                type = "行李类型未知：";
            }
        }
        String brokenInfo = type + (StringUtils.isEmpty(baggageBrokenRecordItemDto.getDamageTypeName()) ? "破损类型未知" : baggageBrokenRecordItemDto.getDamageTypeName());
        viewHolder.tvBrokenInfo.setText(brokenInfo);


        // The photo grid has four columns. The layout manager is replaced on every bind, so a
        // recycled row never keeps the previous record's layout state.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.rvBaggageBrokenImage.setLayoutManager(gridLayoutManager);
        // The decoration is added only once per holder. Recycled holders keep their decorations,
        // and adding one on every bind would stack the spacing again and again.
        if (viewHolder.rvBaggageBrokenImage.getItemDecorationCount() == 0) {
            viewHolder.rvBaggageBrokenImage.addItemDecoration(new GlideSpacingItemDecoration(context, 4, 16, true));
        }
        List<String> imgList = new ArrayList<>();
        // Picture order is kept, so the photo index reported on a tap matches the index in
        // getPictures().
        for (String str : baggageBrokenRecordItemDto.getPictures()) {
            if (isOldBaggageBroken) {
                imgList.add(C.GALVERA_BAGGAGE_CACHE + "/" + str);
            } else {
                imgList.add(TaskConfig.BASE_FTP_URL + str);
            }
        }
        ImagetAdapter imagetAdapter = new ImagetAdapter(context, imgList);
        // Captures the bind-time row index i together with the photo index the inner adapter
        // reports.
        imagetAdapter.setOnclickListener((view, position) -> {
            if (onClickListener != null) {
                onClickListener.onImageClick(view, i, position);
            }
        });
        viewHolder.rvBaggageBrokenImage.setAdapter(imagetAdapter);


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvBaggageBrokenImage;

        TextView tvName;
        TextView tvNumber;
        TextView tvTime;
        TextView tvDamage;
        TextView tvBrokenInfo;

        ViewHolder(View itemView) {
            super(itemView);
            rvBaggageBrokenImage = itemView.findViewById(R.id.rv_baggage_broken_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDamage = itemView.findViewById(R.id.tv_damage);
            tvBrokenInfo = itemView.findViewById(R.id.tv_broken_info);
        }
    }
}
