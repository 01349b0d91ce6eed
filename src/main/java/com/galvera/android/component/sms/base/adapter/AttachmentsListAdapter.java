/*
 * Shows a message's attachments as a RecyclerView list, one row per attachment with a file-type
 * icon and the file name. Binding takes each attachment's name, cuts out its extension with
 * getFileExtension and passes it to getIconResourceID. That method looks up a mipmap named
 * "base_file_icon_" plus the lower-cased extension and falls back to the "ppt" icon. Row taps go
 * to the listener set through setOnClickListener, with the row position and the attachment; with
 * no listener set, taps do nothing.
 */
package com.galvera.android.component.sms.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.bean.MsgDto;

import java.util.List;

// 消息附件列表适配器
public class AttachmentsListAdapter extends RecyclerView.Adapter<AttachmentsListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount treats a null list as empty.
     */
    private List<MsgDto.CustomDataBean.AttachmentsBean> dataList;
    private OnClickListener onClickListener;

    public AttachmentsListAdapter(Context context, List<MsgDto.CustomDataBean.AttachmentsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_file_attachments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry still counts as a row, but the block below is skipped, so that row's views
        // keep whatever the holder was last bound with.
        MsgDto.CustomDataBean.AttachmentsBean data = dataList.get(position);

        if (data != null) {
            String fileName = data.getName();
            // Example: "Report.PDF" gives "PDF", then "pdf", so the icon looked up is
            // base_file_icon_pdf; a name without an extension gives "", which selects the ppt
            // icon.
            String fileType = getFileExtension(fileName).toLowerCase();
            int iconResourceID = getIconResourceID(context, fileType);

            holder.ivType.setImageResource(iconResourceID);

            holder.tvInfo.setText(fileName);

            // The listener field is read when the tap happens, so a listener set after binding
            // still receives taps.
            holder.llFile.setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClick(position, data);
                }
            });
        }
    }

    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz", ".bashrc" gives "" (dot at index
     * 0), "file." gives "" (dot at the end).
     */
    private static String getFileExtension(String fileName) {
        // 检查 fileName 是否为 null 或空
        if (fileName == null || fileName.isEmpty()) {
            return "";
        }

        // 检查是否有 "." 且不在字符串最前面或最后面
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex <= 0 || dotIndex == fileName.length() - 1) {
            return "";
        }

        // 提取并返回扩展名
        return fileName.substring(dotIndex + 1);
    }

    // 获取文件类型图标
    public static int getIconResourceID(Context context, String fileType) {
        // Stays 0, the value getIdentifier uses for "not found", if the lookup throws.
        int iconResourceID = 0;
        try {
            if (fileType == null || "".equals(fileType)) {
                // 若不存在默认显示ppt图标
                fileType = "ppt";
                iconResourceID = context.getResources().getIdentifier("base_file_icon_" + fileType.toLowerCase(), "mipmap", context.getPackageName());
            }
            else {
                // getIdentifier returns 0 when the app package has no mipmap with this name, for
                // example for an unknown extension.
                iconResourceID = context.getResources().getIdentifier("base_file_icon_" + fileType.toLowerCase(), "mipmap", context.getPackageName());

                if (iconResourceID == 0){
                    // 获取默认图标
                    fileType = "ppt";
                    // If the ppt icon is also absent, the result is still 0.
                    iconResourceID = context.getResources().getIdentifier("base_file_icon_" + fileType.toLowerCase(), "mipmap", context.getPackageName());
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return iconResourceID;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report 0 rows.
        return dataList == null || dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * Caches the row's container, icon and name views from base_file_attachments so binding does
     * not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llFile;
        ImageView ivType;
        TextView tvInfo;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            llFile = itemView.findViewById(R.id.ll_file);
            ivType = itemView.findViewById(R.id.iv_file_type);
            tvInfo = itemView.findViewById(R.id.tv_file_name);
        }
    }

    //定义点击事件的回调接口
    public interface OnClickListener {
        void onClick(int position, MsgDto.CustomDataBean.AttachmentsBean data);
    }

    //设置点击事件
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
