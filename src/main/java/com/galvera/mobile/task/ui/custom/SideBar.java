package com.galvera.mobile.task.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条：竖排画出 letters，按住或滑过某个字母时通知监听者，并在 textView 上显示该字母
 */
public class SideBar extends View {

    private static String[] letters = {};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textView;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setLetters(String[] letters) {
        SideBar.letters = letters;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        int width = getWidth();
        int singleHeight = getHeight() / letters.length;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3472FF") : Color.parseColor("#8D959F"));
            float x = width / 2f - paint.measureText(letters[i]) / 2;
            float y = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return true;
        }
        int c = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (choose != c && c >= 0 && c < letters.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
            }
            if (textView != null) {
                textView.setText(letters[c]);
                textView.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
