/*
 * Stand-in for the zxing scanner UI library (not served by the registry; the camera is a device):
 * no camera preview. A code comes in through handleDecode(Result), which a run hands it, or from an
 * image picked with the album button, which served zxing core decodes. The text goes back to the
 * caller under "codedContent" with RESULT_OK.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {
    private static final int REQUEST_IMAGE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setText("将二维码/条码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        root.addView(hint);
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_IMAGE);
        });
        root.addView(album);
        setContentView(root);
    }

    /** Returns the decoded text to the caller and closes. */
    public void handleDecode(Result rawResult) {
        Intent intent = new Intent();
        intent.putExtra("codedContent", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Result result = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                result = decode(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null) {
            handleDecode(result);
        } else {
            Toast.makeText(this, "未发现二维码/条码", Toast.LENGTH_SHORT).show();
        }
    }

    /** The code in the picture, or null when there is none. */
    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
