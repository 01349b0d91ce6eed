/*
 * Shows a list of image file names, each loaded into a row. One flag picks both how the image is
 * loaded and whether a delete icon is shown. Taps on the image and on the delete icon go to two
 * separate optional listeners, each given the view and the row's current adapter position.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.QDCImageLoader;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * When true, rows show the delete icon and load images without the user's organization. When
     * false, the icon is hidden and the organization from stored preferences is passed to the
     * loader.
     */
    private boolean showDelete;
    private OnclickListener onclickListener;
    private OnDeleteListener onDeleteListener;

    public ImageAdapter(Context context, List<String> list, boolean showDelete) {

        this.context = context;
        this.list = list;
        this.showDelete = showDelete;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image, parent, false);
        ImageAdapter.ViewHolder holder = new ImageAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ImageAdapter.ViewHolder holder, int position) {

        String fileName = list.get(position);

        if (showDelete) {
            QDCImageLoader.loadImage(fileName, holder.ivImage);
        } else {
            QDCImageLoader.loadImage(fileName, holder.ivImage, UserCenterSPHelper.getUserOrg());
        }

        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onclickListener) {
                    onclickListener.OnClick(v, holder.getAdapterPosition());
                }
            }
        });

        // Visibility is set in both branches on every bind because row views are recycled, and a
        // reused view would otherwise keep the previous state.
        if (showDelete) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is GONE. A GONE view takes no clicks, so
        // onDeleteListener only fires when showDelete is true.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDeleteListener) {
                    onDeleteListener.OnDelete(v, holder.getAdapterPosition());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        ImageView ivDelete;

        ViewHolder(View heard) {
            super(heard);
            ivImage = heard.findViewById(R.id.iv_image);
            ivDelete = heard.findViewById(R.id.iv_delete);

        }
    }

    public interface OnclickListener {
        void OnClick(View view, int position);
    }

    public interface OnDeleteListener {
        void OnDelete(View view, int position);
    }

}
