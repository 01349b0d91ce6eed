/*
 * Shows a list of image URLs, one ImageView per entry, and reports each tap with the tapped view
 * and its position. Every bind passes the URL to QDCImageLoader along with the user organisation
 * read from TaskSPHelper. It also loads the same URL through UnFlightUtils.inspectLoadImage, with
 * an error placeholder and centre crop, into the same ImageView.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.QDCImageLoader;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.util.TaskSPHelper;
import com.galvera.mobile.task.util.UnFlightUtils;

import java.util.List;

public class ImagetAdapter extends RecyclerView.Adapter<ImagetAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnclickListener onclickListener;
    public ImagetAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_image,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = list.get(position);
        // The organisation is fetched from TaskSPHelper on every bind rather than held in the
        // adapter.
        QDCImageLoader.loadImage(url, holder.ivImage, TaskSPHelper.getUserOrg());
        //显示图片
        UnFlightUtils.inspectLoadImage(url, context).placeholder(R.drawable.default_img_error).centerCrop().into(holder.ivImage);
        //点击图片
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when no listener is set. The view passed on is the tapped
                // ImageView, and the position is read at tap time, so it follows later moves of
                // the row.
                if(onclickListener != null){
                    onclickListener.OnClick(view,holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, otherwise its size.
        return list == null || list.size()==0 ? 0 : list.size();
    }

    /**
     * Receives the tapped ImageView together with its adapter position at tap time.
     */
    public interface OnclickListener{
        void OnClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);

            ivImage=itemView.findViewById(R.id.iv_image);
        }
    }
}
