/*
 * Shows image URLs for viewing only. It reuses the abnormal-image row layout and hides that
 * layout's delete icon on every bind. Images load through UnFlightUtils.inspectLoadImage with an
 * error placeholder and centre crop. A tap on an image reports the view and its current adapter
 * position to OnclickListener.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.util.UnFlightUtils;

import java.util.List;

public class ImagetSampleAdapter extends RecyclerView.Adapter<ImagetSampleAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnclickListener onclickListener;
    public ImagetSampleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_abnormal_image,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = list.get(position);
        // Hiding the icon on each bind, not just once, keeps it hidden whatever state a recycled
        // row view arrived in.
        holder.ivDelete.setVisibility(View.GONE);
        UnFlightUtils.inspectLoadImage(url, context).placeholder(R.drawable.default_img_error).centerCrop().into(holder.ivImage);
        //点击图片
        holder.ivImage.setOnClickListener(view->{
            // The position is read at tap time, and nothing happens without a listener.
            if(onclickListener != null){
                onclickListener.OnClick(view,holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, otherwise its size.
        return list == null || list.size()==0 ? 0 : list.size();
    }
    public interface OnclickListener{
        void OnClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        /**
         * Looked up only so it can be hidden, and no handler is attached to it.
         */
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);

            ivDelete=itemView.findViewById(R.id.iv_delete);
            ivImage=itemView.findViewById(R.id.iv_image);
        }
    }
}
