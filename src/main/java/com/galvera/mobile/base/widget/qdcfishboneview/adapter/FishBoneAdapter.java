/*
 * Binds fishbone items to RecyclerView rows whose label and connecting line alternate sides. Odd
 * positions show the name on top and even positions show it on the bottom. Each row also gets a
 * status icon picked from the item's dispatch status code. A tap on the label for that row's side
 * reports the row's position to the listener. Selected items get a highlighted label background,
 * either the one given to setSelectedDrawable or a built-in default.
 */
package com.galvera.mobile.base.widget.qdcfishboneview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcfishboneview.dto.FishBoneItemDto;
import com.galvera.mobile.base.widget.qdcfishboneview.enumerate.DispatchStatusEnum;

import java.util.List;

/**
 * 功能描述:鱼骨图的adpater
 *
 */
public class FishBoneAdapter extends RecyclerView.Adapter<FishBoneAdapter.MyViewHolder> {
    /**
     * Used only to resolve drawable resources during binding.
     */
    private Context context;
    /**
     * The list is kept by reference, so getItemCount and binding always read the caller's current
     * list; changes show after the caller notifies the adapter.
     */
    private List<FishBoneItemDto> list;
    private LayoutInflater inflater;
    /**
     * Optional; the click handlers check it for null, so taps are ignored until setListener is
     * called.
     */
    private onCliclListener listener;
    /**
     * A drawable resource id for selected labels; null means the default bg_dispatchname_selected
     * is used.
     */
    private Integer selectedDrawable;

    public FishBoneAdapter(Context context, List<FishBoneItemDto> list) {
        this.context=context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(onCliclListener listener) {
        this.listener = listener;
    }

    @Override
    public FishBoneAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_fishbone, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position indexes the list directly; when this adapter sits inside
        // HeadAndFootAdapterWrapper, the wrapper has already removed the header offset.
        FishBoneItemDto fishBoneItemDto = list.get(position);

        // Parity decides the side: position 3 puts the name and line on top, position 4 puts them
        // on the bottom, so neighbouring nodes alternate.
        if(position%2 != 0){
            holder.tvDispatchNameTop.setText(fishBoneItemDto.getDispatchName());
            holder.tvLineTop.setVisibility(View.VISIBLE);
            holder.tvLineBottom.setVisibility(View.INVISIBLE);
            holder.tvDispatchNameBottom.setVisibility(View.INVISIBLE);
            holder.tvDispatchNameTop.setVisibility(View.VISIBLE);
        }else{
            holder.tvDispatchNameBottom.setText(fishBoneItemDto.getDispatchName());
            holder.tvLineTop.setVisibility(View.INVISIBLE);
            holder.tvLineBottom.setVisibility(View.VISIBLE);
            // Holders are recycled, so the top text is cleared to stop an earlier odd row's name
            // staying behind the hidden top label.
            holder.tvDispatchNameTop.setText("");
            holder.tvDispatchNameBottom.setVisibility(View.VISIBLE);
            holder.tvDispatchNameTop.setVisibility(View.INVISIBLE);
        }
        // getDrawble turns the status code into an icon resource id, which is then resolved
        // through the context.
        holder.ivStatus.setImageDrawable(context.getResources().getDrawable(getDrawble(fishBoneItemDto.getDispatchStatus())));
        // The position is captured at bind time. Both labels get a listener, but each one returns
        // early unless its side matches the row's parity, so only one label per row reports taps.
        holder.tvDispatchNameTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position%2 == 0){
                    return;
                }
                if(listener!=null){
                    listener.onClick(position);
                }
            }
        });

        holder.tvDispatchNameBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position%2 != 0){
                    return;
                }
                if(listener!=null){
                    listener.onClick(position);
                }
            }
        });

        // A null selected flag counts as unselected; only the label on the row's visible side gets
        // its background changed.
        if(position%2 != 0){
            //选中状态则改变节点名称背景
            if(null!=fishBoneItemDto.getSelected()&&fishBoneItemDto.getSelected()){
                holder.tvDispatchNameTop.setBackground(
                        selectedDrawable == null ?
                                context.getResources().getDrawable(R.drawable.bg_dispatchname_selected) :
                                context.getResources().getDrawable(selectedDrawable));
            }else{
                holder.tvDispatchNameTop.setBackground(context.getResources().getDrawable(R.drawable.bg_dispatchname_unselect));
            }
        }else{
            //选中状态则改变节点名称背景
            if(null!=fishBoneItemDto.getSelected()&&fishBoneItemDto.getSelected()){
                holder.tvDispatchNameBottom.setBackground(
                        selectedDrawable == null ?
                                context.getResources().getDrawable(R.drawable.bg_dispatchname_selected) :
                                context.getResources().getDrawable(selectedDrawable));
            }else{
                holder.tvDispatchNameBottom.setBackground(context.getResources().getDrawable(R.drawable.bg_dispatchname_unselect));
            }
        }
    }

    /**
     * Compares the code with the enum's codes 0 to 5 in order; any other value falls through to
     * the delayed-finish icon. For example, 4 returns ic_delay_progress_24dp, and both 6 and 9
     * return ic_delay_finish_24dp.
     */
    private int getDrawble( Integer dispatchStatus){
        //调度状态0-正常不需要保障人上报1-正常未开始2-滞后未开始3-正常进行中4-滞后进行中5-正常已完成6-滞后已完成
        if(dispatchStatus==DispatchStatusEnum.NORMAL.getDispatchStatus()){
            return R.drawable.ic_normal_24dp;
        }else if(dispatchStatus==DispatchStatusEnum.NORMAL_NOSTART.getDispatchStatus()){
            return R.drawable.ic_normal_nostart_24dp;
        }else if(dispatchStatus==DispatchStatusEnum.DELAY_NOSTART.getDispatchStatus()){
            return R.drawable.ic_delay_nostart_24dp;
        }else if(dispatchStatus==DispatchStatusEnum.NORMAL_PROCESSING.getDispatchStatus()){
            return R.drawable.ic_normal_progress_24dp;
        }else if(dispatchStatus==DispatchStatusEnum.DELAY_PROCESSING.getDispatchStatus()){
            return R.drawable.ic_delay_progress_24dp;
        }else if(dispatchStatus==DispatchStatusEnum.NORMAL_FINISH.getDispatchStatus()){
            return R.drawable.ic_normal_finish_24dp;
        }else{
            return R.drawable.ic_delay_finish_24dp;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the five views looked up from adapter_fishbone, so binding does no findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDispatchNameTop;
        TextView tvDispatchNameBottom;
        TextView tvLineTop;
        TextView tvLineBottom;
        ImageView ivStatus;

        public MyViewHolder(View view) {
            super(view);
            tvDispatchNameTop = (TextView) view.findViewById(R.id.tv_dispatchname_top);
            tvDispatchNameBottom = (TextView) view.findViewById(R.id.tv_dispatchname_bottom);
            tvLineTop = (TextView) view.findViewById(R.id.tv_line_top);
            tvLineBottom = (TextView) view.findViewById(R.id.tv_line_bottom);
            ivStatus = (ImageView) view.findViewById(R.id.iv_state);
        }
    }

    /**
     * 功能描述: 回调接口
     *
     */
    public interface onCliclListener{
        /**
         * Receives the row's adapter position as captured when the row was bound.
         */
        void onClick(int position);
    }

    /**
     * Takes effect only for rows bound afterwards; rows already on screen keep their background
     * until they are rebound.
     */
    public void setSelectedDrawable(Integer selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }
}
