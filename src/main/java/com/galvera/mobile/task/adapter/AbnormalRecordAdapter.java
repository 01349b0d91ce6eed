/*
 * RecyclerView adapter that renders abnormal-event records: reason, optional memo, start and end
 * times, a status button and a four-column image grid. Each bind builds a child ImagetAdapter for
 * the images and sends both row taps and image taps to one OnClickListener. The isOldAbnormal
 * flag, fixed at construction, hides the image grid for every row.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;
import com.galvera.mobile.base.widget.widget.GlideSpacingItemDecoration;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.bean.AbnormalRecordDto;

import java.util.ArrayList;
import java.util.List;

public class AbnormalRecordAdapter extends RecyclerView.Adapter<AbnormalRecordAdapter.ViewHolder> {

    private List<AbnormalRecordDto> list;
    private Context context;
    private OnClickListener onClickListener;
    private boolean isOldAbnormal;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AbnormalRecordAdapter(Context context, List<AbnormalRecordDto> list, boolean isOldAbnormal) {
        this.context = context;
        this.list = list;
        this.isOldAbnormal = isOldAbnormal;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_abnormal_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the position argument rather than the holder's adapter position. The two differ
        // only while a change is pending.
        AbnormalRecordDto entity = list.get(position);

        holder.tvReason.setText(StringUtils.isEmpty(entity.getReason())?"异常原因为空":entity.getReason());

        holder.tvMemo.setText(StringUtils.isEmpty(entity.getMemo())?"":entity.getMemo());
        // An empty memo is set to GONE so it takes no space, instead of showing a blank line.
        holder.tvMemo.setVisibility(StringUtils.isEmpty(entity.getMemo())?View.GONE:View.VISIBLE);

        // Both time views parse the same start string with pattern yyyy-MM-dd HH:mm:ss. tvTime
        // keeps the month-day part and tvTimeStart keeps hour-minute, so a value ending in
        // 08:30:00 shows 08:30 there. Only a null start is blanked.
        holder.tvTime.setText(entity.getStartTime()==null?"":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(entity.getStartTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd"));
        holder.tvTimeStart.setText(entity.getStartTime()==null?"":DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(entity.getStartTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));

        // A null end time marks the record as still open, so the end view is cleared and the
        // unfinished colour is used. Any non-null end is parsed and shown as HH:mm with the
        // finished colour.
        if (entity.getEndTime()==null){
            holder.tvTimeEnd.setText("");
            holder.btnStatus.setText("待结束");
            holder.btnStatus.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_abnormal_record_nofinish_bg)));
        }else{
            holder.tvTimeEnd.setText(DateUtils.formatTimeFromLongToStr(DateUtils.formatTimeFromStrToLong(entity.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            holder.btnStatus.setText("结束");
            holder.btnStatus.getQDCButtonBackground().setBackgroungColor(ColorStateList.valueOf(context.getResources().getColor(R.color.task_flight_abnormal_record_finish_bg)));
        }

        // The grid appears only when the record has at least one image and isOldAbnormal is false;
        // otherwise it is hidden.
        if (entity.getImageList()!=null && entity.getImageList().size() != 0 && !isOldAbnormal){
            holder.rvAbnormalImage.setVisibility(View.VISIBLE);
            // A new GridLayoutManager is set on every bind, replacing the one left from the
            // holder's previous row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.rvAbnormalImage.setLayoutManager(gridLayoutManager);
            // Holders are recycled, so the spacing decoration is added only when none is present;
            // adding it on each bind would stack the spacing.
            if (holder.rvAbnormalImage.getItemDecorationCount() == 0){
                holder.rvAbnormalImage.addItemDecoration(new GlideSpacingItemDecoration(context,4,16,false));
            }

            // Each stored path is prefixed with TaskConfig.BASE_FTP_URL to form the full address
            // handed to the child adapter.
            List<String> imageContent = new ArrayList<>();
            for (String url:entity.getImageList()){
                imageContent.add(TaskConfig.BASE_FTP_URL + url);
            }

            // A new child adapter is created per bind. Its callback passes the record's current
            // adapter position together with the index of the tapped image.
            ImagetAdapter imagetAdapter = new ImagetAdapter(context, imageContent);
            imagetAdapter.setOnclickListener(new ImagetAdapter.OnclickListener() {
                @Override
                public void OnClick(View v, int position) {
                    if (onClickListener != null){
                        onClickListener.OnImageClick(v, holder.getAdapterPosition(), position);
                    }
                }
            });
            holder.rvAbnormalImage.setAdapter(imagetAdapter);
        }else{
            holder.rvAbnormalImage.setVisibility(View.GONE);
        }

        // A row tap reports only the record's current adapter position.
        holder.llAbnormal.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.OnClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0){
            return 0;
        }
        return list.size();
    }

    /**
     * OnClick receives the record position. OnImageClick receives the tapped view, the record
     * position and the image index within that record.
     */
    public interface OnClickListener {
        void OnClick(int position);
        void OnImageClick(View v, int position, int clickPosition);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvReason;
        TextView tvTimeStart;
        TextView tvTimeEnd;
        TextView tvMemo;
        QDCButton btnStatus;
        TextView tvTime;
        RecyclerView rvAbnormalImage;
        LinearLayout llAbnormal;

        ViewHolder(View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tv_reason);
            tvTimeStart = itemView.findViewById(R.id.tv_time_start);
            tvTimeEnd = itemView.findViewById(R.id.tv_time_end);
            tvMemo = itemView.findViewById(R.id.tv_memo);
            btnStatus = itemView.findViewById(R.id.btn_status);
            tvTime = itemView.findViewById(R.id.tv_time);
            rvAbnormalImage = itemView.findViewById(R.id.rv_abnormal_image);
            llAbnormal = itemView.findViewById(R.id.ll_abnormal);
        }
    }
}
