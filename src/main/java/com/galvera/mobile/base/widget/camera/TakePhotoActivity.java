package com.galvera.mobile.base.widget.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 拍照或录像，由系统相机完成。
 * 传入 mediaType：257 拍照，258 录像，259 两者可选；quality：视频码率，1200000 及以下为低质量。
 * 返回：path（文件路径）、take_photo（是否为照片），以及 PictureSelector 格式的结果列表。
 */
public class TakePhotoActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    private static final int TYPE_VIDEO = 258;
    private static final int TYPE_BOTH = 259;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int mediaType = getIntent().getIntExtra("mediaType", TYPE_BOTH);
        Intent photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        video.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, getIntent().getIntExtra("quality", 2000000) > 1200000 ? 1 : 0);
        Intent intent = photo;
        if (mediaType == TYPE_VIDEO) {
            intent = video;
        } else if (mediaType == TYPE_BOTH) {
            intent = Intent.createChooser(photo, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{video});
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        File file = null;
        boolean takePhoto = false;
        if (resultCode == RESULT_OK && data != null) {
            try {
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap != null) {
                    takePhoto = true;
                    file = new File(getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                } else if (data.getData() != null) {
                    file = new File(getExternalCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
                    try (InputStream in = getContentResolver().openInputStream(data.getData());
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
        }
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            Intent back = PictureSelector.putIntentResult(result);
            back.putExtra("path", file.getPath());
            back.putExtra("take_photo", takePhoto);
            setResult(RESULT_OK, back);
        }
        finish();
    }
}
