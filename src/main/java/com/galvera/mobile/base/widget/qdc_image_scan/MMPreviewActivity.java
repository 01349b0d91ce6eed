package com.galvera.mobile.base.widget.qdc_image_scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.galvera.mobile.base.widget.qdcimagebrowser.QDCImageBrowser;
import com.galvera.mobile.base.widget.qdcimagebrowser.bean.ImageBrowserEntity;
import com.galvera.mobile.base.widget.qdcimagebrowser.listener.OnVideoClickListener;

import java.util.ArrayList;

/**
 * 图片视频预览：在大图浏览器（QDCImageBrowserActivity）中翻看，点击视频交给系统播放器
 */
public class MMPreviewActivity {

    public static void startActivity(Context context, ArrayList<MediaEntry> mediaList, int currentIndex) {
        ArrayList<ImageBrowserEntity> entities = new ArrayList<>();
        for (MediaEntry entry : mediaList) {
            String url = entry.getMediaUrl() != null ? entry.getMediaUrl() : entry.getMediaLocalPath();
            entities.add(new ImageBrowserEntity(url, entry.getType()));
        }
        QDCImageBrowser.with(context)
                .setImageDtoList(entities)
                .setCurrentPosition(currentIndex)
                .setOnVideoClickListener(new OnVideoClickListener() {
                    @Override
                    public void onVideoClick(FragmentActivity activity, int position, ImageBrowserEntity entity) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(entity.getUrl()), "video/*");
                        activity.startActivity(intent);
                    }
                })
                .show(null);
    }
}
