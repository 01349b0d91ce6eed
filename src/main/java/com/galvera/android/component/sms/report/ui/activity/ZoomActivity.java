package com.galvera.android.component.sms.report.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.galvera.android.base.BaseActivity;
import com.galvera.android.component.sms.report.R;
import com.galvera.android.component.sms.report.utils.ZoomImageView;

/**
 * Shows the image file whose path arrives under IMAGE_PATH in a zoomable view.
 */
public class ZoomActivity extends BaseActivity {    
    /** 
     * 传入的图片路径对应的 Intent 键
     */    
    public static final String IMAGE_PATH = "image_path";
    ZoomImageView zoomImageView;
    @Override    
    protected void onCreate(Bundle savedInstanceState) {    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom);
        zoomImageView = (ZoomImageView)this.findViewById(R.id.ziv_show_image);
        // The file is decoded at full size without sampling. A file that cannot be decoded gives
        // null.
        Bitmap bitmap = BitmapFactory.decodeFile(this.getIntent().getStringExtra(IMAGE_PATH));
        zoomImageView.setImageBitmap(bitmap);
    }    
}
