/*
 * RecyclerView adapter for the image thumbnails of an abnormal report, loading each entry through
 * UnFlightUtils.inspectLoadImage with a placeholder and center crop. The type field decides how
 * every entry is read. TYPE_EXIST entries are server paths shown without a delete button, and any
 * other type treats entries as local paths with a delete button. Image taps and delete taps go
 * back to the caller by position.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.util.UnFlightUtils;

import java.util.List;

public class AbnormalReportImagetAdapter extends RecyclerView.Adapter<AbnormalReportImagetAdapter.ViewHolder> {

    private Context context;

    private List<String> list;

    private OnclickListener onclickListener;

    /**
     * Read on every bind. setType only stores the new value, so rows already on screen keep their
     * old form until they are bound again.
     */
    private String type;

    //已经存在的图片--网络图片--已上报完的
    public static final String TYPE_EXIST = "AbnormalReportImagetAdapter_exist";

    //新添加的图片，本地路径
    public static final String TYPE_NEW = "AbnormalReportImagetAdapter_new";

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public AbnormalReportImagetAdapter(Context context, List<String> list, String type){
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_abnormal_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = list.get(position);

        // For existing images a stored path p loads BASE_FTP_URL + p + /preview. A null type fails
        // this equals check and takes the local-path branch.
        if (TYPE_EXIST.equals(type)){

            ((RequestBuilder) ((RequestBuilder) UnFlightUtils.inspectLoadImage(TaskConfig.BASE_FTP_URL + url + "/preview", context)
                    .placeholder(R.drawable.default_img_error))
                    .centerCrop())
                    .into(holder.ivImage);

            holder.ivDelete.setVisibility(View.GONE);
        }else{
            ((RequestBuilder) ((RequestBuilder) UnFlightUtils.inspectLoadImage(url, context)
                    .placeholder(R.drawable.default_img_error))
                    .centerCrop())
                    .into(holder.ivImage);

            holder.ivDelete.setVisibility(View.VISIBLE);
        }


        // The delete listener is set in both branches; for existing images the button is GONE and
        // cannot be tapped.
        holder.ivDelete.setOnClickListener(v -> {
            if (onclickListener != null){
                onclickListener.OnDelete(holder.getAdapterPosition());
            }
        });

        // Both listeners read getAdapterPosition at tap time, so a tap after earlier rows were
        // deleted still reports the current index.
        holder.ivImage.setOnClickListener(v -> {
            if (onclickListener != null){
                onclickListener.OnClick(v, holder.getAdapterPosition());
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

    public interface OnclickListener {
        void OnDelete(int position);
        void OnClick(View v, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivDelete;
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
