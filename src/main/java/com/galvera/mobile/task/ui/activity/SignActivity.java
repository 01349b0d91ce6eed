package com.galvera.mobile.task.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.C;
import com.galvera.android.base.utils.FileUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskRc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 签字页面：手写签名存为图片，图片路径以 SignActivity_path 返回
 */
@Route(path = TaskRc.SignActivity)
public class SignActivity extends BaseActivity {

    public static final String SIGN_PATH = "SignActivity_path";

    private ImageView ivSignBoard;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean signed = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_sign);
        initToolBar();
        setToolbarTitle("签字");
        ivSignBoard = findViewById(R.id.iv_sign_board);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        ivSignBoard.setOnTouchListener((v, event) -> {
            if (bitmap == null) {
                if (v.getWidth() == 0 || v.getHeight() == 0) {
                    return false;
                }
                clear();
            }
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                canvas.drawLine(lastX, lastY, event.getX(), event.getY(), paint);
                signed = true;
                ivSignBoard.invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        });
        findViewById(R.id.btn_clear).setOnClickListener(v -> {
            if (bitmap != null) {
                clear();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> save());
    }

    private void clear() {
        bitmap = Bitmap.createBitmap(ivSignBoard.getWidth(), ivSignBoard.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        ivSignBoard.setImageBitmap(bitmap);
        signed = false;
    }

    private void save() {
        if (!signed) {
            ToastUtils.showToast("请先签字");
            return;
        }
        FileUtils.createFile(C.GALVERA_SIGN_CACHE);
        File file = new File(C.GALVERA_SIGN_CACHE, "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showToast("签字保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SIGN_PATH, file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
