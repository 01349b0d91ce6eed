/*
 * Shows report attachments as thumbnails in a RecyclerView and picks each row's look from the
 * attachment's file type. An image at an http address is loaded through QDCImageLoader with the
 * user's cookie sent as a request header; any other image path is decoded from the local file.
 * Videos and all other types share a file background with a play or file icon on top. Taps on a
 * row and on its delete button go to separate OnClickListener callbacks, each given the row
 * position.
 */
package com.galvera.android.component.sms.report.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.galvera.android.base.utils.QDCImageLoader;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.report.R;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;

import java.util.List;

/**
 * 描述:       附件信息列表显示
 */
public class ReportPictureAdapter extends RecyclerView.Adapter<ReportPictureAdapter.ViewHolder> {

    private final Context context;
    private final List<ResumableUploadFinishedResult.DataBean> list;
    private OnClickListener onClickListener;

    public ReportPictureAdapter(Context context, List<ResumableUploadFinishedResult.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_picture_info,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ResumableUploadFinishedResult.DataBean reportListBean = list.get(position);
        // The type match is exact and case-sensitive. "image" and "video" get their own branches,
        // while null or any other value, such as "IMAGE", falls to the generic file branch.
        if (reportListBean.getFileType() != null && reportListBean.getFileType().equals("image")){
            String filePath = reportListBean.getFilePath();
            // The prefix test also accepts "https" addresses. Anything else, such as a local path,
            // goes to BitmapFactory.decodeFile on the calling thread.
            if (!StringUtils.isEmpty(filePath) && filePath.startsWith("http")){
                // The Cookie header is read from OaBaseSpHelper each time a row binds, so a
                // changed login cookie is used from the next bind on.
                QDCImageLoader.loadCircleImage(new GlideUrl(filePath, new LazyHeaders.Builder()
                                .addHeader("Cookie", OaBaseSpHelper.getUserCookie())
                                .build())
                        , holder.ivPictureItem);
            }else {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                holder.ivPictureItem.setImageBitmap(bitmap);
            }
            // Every branch sets the icon's visibility, because a recycled holder keeps whatever
            // state the row it showed before left behind.
            holder.ivFileIcon.setVisibility(View.GONE);
        }else if (reportListBean.getFileType() != null && reportListBean.getFileType().equals("video")){
            // Clearing the drawable stops a recycled holder from still showing an earlier image
            // over the file background.
            holder.ivPictureItem.setImageDrawable(null);
            holder.ivPictureItem.setBackgroundResource(R.mipmap.bg_report_file);
            holder.ivFileIcon.setImageResource(R.mipmap.icon_video_play_start);
            holder.ivFileIcon.setVisibility(View.VISIBLE);
        }else {
            holder.ivPictureItem.setImageDrawable(null);
            holder.ivPictureItem.setBackgroundResource(R.mipmap.bg_report_file);
            holder.ivFileIcon.setImageResource(R.mipmap.icon_report_file);
            holder.ivFileIcon.setVisibility(View.VISIBLE);
        }

        // Delete taps use their own callback. As with row taps, the position given is the one
        // captured at bind time.
        holder.ivPictureDelete.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.onItemDeleteClickListener(position);
        });

        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.onItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPictureItem;
        ImageView ivPictureDelete;
        ImageView ivFileIcon;

        ViewHolder(View itemView) {
            super(itemView);
            ivPictureItem = itemView.findViewById(R.id.iv_report_picture_item);
            ivPictureDelete = itemView.findViewById(R.id.iv_report_picture_delete);
            ivFileIcon = itemView.findViewById(R.id.iv_report_video_play);
        }
    }

    public interface OnClickListener {
        void onItemClickListener(int position);

        void onItemDeleteClickListener(int position);
    }
}
