/*
 * Loads images from files and draws a repeated diagonal text watermark over a copy of a bitmap.
 * getmInstance stores the Context in a static field. createWatermark reads that field for screen
 * width and density, so getmInstance must run before any watermark with text.
 */
package com.galvera.client.qdcweb.js.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class WatermarkSettings {
	private static String TAG = "";
	public static Context mContext;
	public static WatermarkSettings mInstance;

	/**
	 * Each call replaces the shared Context but keeps the first instance; TAG becomes the
	 * Context's class name.
	 */
	public static WatermarkSettings getmInstance(Context context) {
		mContext = context;
		if (mInstance == null) {
			mInstance = new WatermarkSettings();
		}
		TAG = mContext.getClass().getName();
		return mInstance;
	}

	/**
	 * 读取图片
	 *
	 * @param fullName
	 *            图片路径
	 * @return 返回Bitmap
	 */
	public static Bitmap openImage(String fullName) {
		// Returns null when the file is missing or cannot be decoded; errors are only printed.
		Bitmap mBitmap = null;
		try {
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(fullName));
			mBitmap = BitmapFactory.decodeStream(bis);
			bis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return mBitmap;
	}

	/**
	 * 加盖水印
	 *
	 * @return 加好水印的位图
	 */
	public static Bitmap createWatermark(Watermark watermark, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		if (watermark == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		// The source bitmap is left as is; drawing happens on a same-sized ARGB_8888 copy.
		Bitmap mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建位图
		Canvas cv = new Canvas(mBitmap);// 构建画布，在指定Bitmap上绘制内容
		cv.drawBitmap(bitmap, 0, 0, null);// 在画布(Bitmap)的0,0坐标开始画被添加水印原图
		String text = watermark.getText();
		if (!TextUtils.isEmpty(text)) {
			int scream = getScreenWidth();
			// 单位dp转换为px
			int textDpSize = dp2px(mContext, 16);
			// Integer math before the float cast: at density 3 (48px), a 500px-wide bitmap on a
			// 1080px screen gives 24000 / 1080 = 22.
			float textPxSize = w * textDpSize / scream;
			TextPaint mTextPaint = new TextPaint();
			Rect mBounds = new Rect();
			mTextPaint.setTextSize(textPxSize);// 设置文字大小
			mTextPaint.setShadowLayer(0.5f, 0f, 1f, Color.YELLOW); // 字体阴影层的大小
			mTextPaint.setAntiAlias(true);
			int len = text.length();
			mTextPaint.getTextBounds(text, 0, len, mBounds); // 可以得到文字的宽度、高度等
			// Color.parseColor throws on a color string it cannot parse.
			mTextPaint.setColor(Color.parseColor(watermark.getTextColor()));// 设置文字颜色
			float textContentLength = mTextPaint.measureText(text); // 获得文字内容长度
			// Rows are h / 7 apart, starting one step down, so h = 700 gives rows at y = 100
			// through 700.
			int everyLineAddHeight = h / 7;
			int lineNum = 0;
			float unit = 2.0f;
			// The horizontal step is twice the text width, but never under 300px.
			float unitLength = textContentLength * unit;
			if (unitLength < 300) {
				unitLength = 300;
			}
			for (int startY = everyLineAddHeight; startY <= h; startY += everyLineAddHeight) {
				// Each row starts off the left edge at -w, and every second row shifts right by
				// one text width to stagger the pattern.
				for (float startX = -w + ((lineNum++) % 2) * textContentLength; startX < w; startX += unitLength) {
					Path path = new Path();
					path.moveTo(startX, startY);
					// The path rises by half its run, so the text climbs toward the upper right.
					path.lineTo(startX + textContentLength, startY - (textContentLength / 2));
					cv.drawPath(path, mTextPaint);
					// 文字沿着路径划线 params: String text, Path path, float hOffset, float vOffset, Paint
					// paint
					cv.drawTextOnPath(text, path, 0, 0, mTextPaint);
				}
			}
		}
		cv.save(); // 保存
		cv.restore();// 恢复
		return mBitmap;
	}

	private static int getScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	private static int dp2px(Context context, float dpVal) {
		return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
