/*
 * Supplies the PictureSelector gallery with Glide-backed image loading through one lazily created
 * shared instance handed out by createGlideEngine. Folder covers and grid cells load at fixed
 * target sizes with a center crop and a placeholder. Plain and GIF loads pass the URL straight to
 * Glide. A private helper rebuilds a bitmap by decoding it in horizontal strips of at most 3000
 * pixels and drawing them onto one canvas.
 */
package com.galvera.android.component.sms.base.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.galvera.android.component.sms.base.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectImgGlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Loads at the ImageView's own size with no placeholder; Glide ties the request to the
        // lifecycle of the given context.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {

    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {

    }

    /**
     * Encodes the bitmap as lossless PNG bytes so BitmapRegionDecoder can read it back region by
     * region; an IOException only prints the stack trace and leaves the ImageView unchanged.
     */
    private void setBitmapToImg(Bitmap bitmap, ImageView imageView) {
        Rect rect = new Rect();
        BitmapRegionDecoder decoder = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
            decoder = BitmapRegionDecoder.newInstance(inputStream, true);

            int bitWidth = decoder.getWidth();
            int bitHeight = decoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Worked example for an image 7500 pixels tall: divisor is 2 and surplusSize is 1500,
            // giving strips for rows 0 to 3000, 3000 to 6000 and then 6000 to 7500.
            int divideSize = 3000;
            int surplusSize = bitHeight % divideSize;
            int divisor = bitHeight / divideSize;
            List<Bitmap> bitmapList = new ArrayList<>();
            Bitmap btTmp;
            // Below 3000 pixels the input bitmap itself becomes the only strip, so the drawing
            // loop further down recycles the caller's bitmap.
            if (divisor == 0) {
                bitmapList.add(bitmap);
            } else {
                for (int i = 0; i < divisor; i++) {
                    rect.set(0, i * divideSize, bitWidth, (i + 1) * divideSize);
                    btTmp = decoder.decodeRegion(rect, options);
                    bitmapList.add(btTmp);
                }
                if (surplusSize > 0) {
                    //剩余的
                    rect.set(0, divisor * divideSize, bitWidth, bitHeight);
                    btTmp = decoder.decodeRegion(rect, options);
                    bitmapList.add(btTmp);
                }
            }
            // ARGB_8888 takes four bytes per pixel, so the full-size result needs width times
            // height times four bytes in memory at once.
            Bitmap resultBitmap = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);

            Paint paint = new Paint();
            // h grows by each strip's height, so strips stack top to bottom at 0, 3000 and 6000 in
            // the example above, and each strip is recycled once drawn.
            int h = 0;
            for (int i = 0; i < bitmapList.size(); i++) {
                Bitmap bitmap1 = bitmapList.get(i);
                canvas.drawBitmap(bitmap1, 0, h, paint);
                h += bitmap1.getHeight();
                bitmap1.recycle();
            }

            imageView.setImageBitmap(resultBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are requested at 180 by 180 and scaled by the 0.5 size multiplier, so
        // Glide loads them at about 90 by 90 with a center crop; the placeholder shows until
        // loading ends.
        Glide.with(context)
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);

    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells load at 200 by 200 with a center crop, filling the square without distortion,
        // and show the placeholder while loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Shared instance returned by createGlideEngine; it is created on the first request and never
     * reset by this class.
     */
    private static SelectImgGlideEngine instance;

    private SelectImgGlideEngine() {
    }

    /**
     * 获取 GlideEngine 单例
     */
    public static SelectImgGlideEngine createGlideEngine() {
        // Checks for null outside the lock and again inside it, so the lock is only taken while no
        // instance exists, and a thread that waited on the lock does not create a second one.
        if (instance == null) {
            synchronized (SelectImgGlideEngine.class) {
                if (instance == null) {
                    instance = new SelectImgGlideEngine();
                }
            }
        }
        return instance;
    }
}
