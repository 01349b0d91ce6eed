package com.galvera.android.base.utils.watermark;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 页面水印：在内容区最上层铺一层不接收点击的视图，斜向平铺水印文字
 */
public class WaterMarkUtil {

    public static void showWatermarkView(Activity activity, String text) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View view = new View(activity);
        view.setBackground(new WaterMarkDrawable(text, activity.getResources().getDisplayMetrics().density));
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WaterMarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final float density;

        WaterMarkDrawable(String text, float density) {
            this.text = text;
            this.density = density;
            paint.setColor(0x1F000000);
            paint.setTextSize(14 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            float stepX = paint.measureText(text) + 60 * density;
            float stepY = 100 * density;
            canvas.save();
            canvas.rotate(-30, width / 2f, height / 2f);
            // 旋转后四角仍要铺满，所以从负的宽高开始
            for (float y = -height; y < height * 2; y += stepY) {
                for (float x = -width; x < width * 2; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
