/*
 * Six-box verification code input where each box takes one character. Typing moves focus forward,
 * delete on an empty box clears and focuses the previous one, and a six-character paste is spread
 * across the boxes. The boxes are found in the inflated layout, tagged 1 to 6, and stored in
 * editTextMap by tag and in editTextList by order. The listeners find neighbours through the map,
 * and getCode reads the list. requestFocus lets only one box at a time be touch-focusable and show
 * a cursor.
 */
package com.galvera.vpn.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.galvera.vpn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerificationCodeView extends RelativeLayout {
    private static final String TAG = "VerificationCodeView";
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private EditText editText5;
    private EditText editText6;

    private List<EditText> editTextList = new ArrayList<>();

    private StringBuffer stringBuffer = new StringBuffer();

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_verification_code, this);
        initView();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        editText1 = findViewById(R.id.txtCode1);
        editText2 = findViewById(R.id.txtCode2);
        editText3 = findViewById(R.id.txtCode3);
        editText4 = findViewById(R.id.txtCode4);
        editText5 = findViewById(R.id.txtCode5);
        editText6 = findViewById(R.id.txtCode6);

        editText1.setTag(1);
        editText2.setTag(2);
        editText3.setTag(3);
        editText4.setTag(4);
        editText5.setTag(5);
        editText6.setTag(6);

        editTextMap.put(1, editText1);
        editTextMap.put(2, editText2);
        editTextMap.put(3, editText3);
        editTextMap.put(4, editText4);
        editTextMap.put(5, editText5);
        editTextMap.put(6, editText6);

        editTextList.add(editText1);
        editTextList.add(editText2);
        editTextList.add(editText3);
        editTextList.add(editText4);
        editTextList.add(editText5);
        editTextList.add(editText6);

        addTextChangeListener(editText1);
        addTextChangeListener(editText2);
        addTextChangeListener(editText3);
        addTextChangeListener(editText4);
        addTextChangeListener(editText5);
        addTextChangeListener(editText6);
        // Starts with focus on the first box, which also turns off touch focus on the other five.
        requestFocus(editText1);
    }

    /**
     * Concatenates the trimmed text of the six boxes in order, and empty boxes add nothing: with
     * only boxes 1 to 3 holding 1, 2 and 3 the result is "123", shorter than six characters.
     */
    public String getCode() {
        stringBuffer.setLength(0);
        for (int i = 0; i < editTextList.size(); i++) {
            String s = editTextList.get(i).getText().toString().trim();
            stringBuffer.append(s);
        }
        return stringBuffer.toString();
    }

    /**
     * 添加文本改变监听
     */
    private void addTextChangeListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Integer tag = (Integer) editText.getTag();
                if (s.toString().length() > 0) {
                    // 一次输入6个字符时依次分配到各输入框
                    if (s.toString().length() == 6) {
                        // Starting at the box that got the paste, box i gets character i - tag.
                        // Pasting "123456" into box 3 fills boxes 3 to 6 with 1, 2, 3 and 4 and
                        // drops the rest. Each setText fires that box's own listener.
                        for (int i = tag; i <= s.toString().length(); i++) {

                            if (i <= 6) {
                                editTextMap.get(i).setText(String.valueOf(s.toString().charAt(i - tag)));
                            }
                        }
                        requestFocus(editText6);
                        editText6.setSelection(editText6.getText().length());
                    } else {
                        // Any other non-empty length moves focus to the next box; the sixth box
                        // has no next one.
                        if (tag < 6) {
                            requestFocus(editTextMap.get(tag + 1));
                        }
                    }
                }
                // This runs after every change in any box, so the sixth box always ends with at
                // most one character.
                if (editText6.getText().toString().length() > 1) {
                    // 如果已经输完了第六个字符,不允许再次输入
                    editText6.setText(editText6.getText().toString().substring(0, 1));
                    editText6.setSelection(editText6.getText().length());
                }
            }
        });

        // Putting the cursor at the end makes new input follow any character already in the box.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setSelection(editText.getText().length());
            }
        });

        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d(TAG, "keyCode: " + keyCode + "  KeyEvent:" + event);
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 如果输入框内容不为空
                    if (editText.getText().toString().length() > 0) {
                        // Returning false lets the default delete remove this box's character.
                        return false;
                    }
                    Integer tag = (Integer) editText.getTag();
                    if (tag > 1) {
                        // 将上一个输入框的内容置为空
                        editTextMap.get(tag - 1).setText("");
                        requestFocus(editTextMap.get(tag - 1));
                    }
                    // An empty box consumes the delete event, even the first box, where nothing
                    // else happens.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * This field is initialised with the other fields before the constructor body runs, so it is
     * ready when initView fills it, even though it is declared here.
     */
    private Map<Integer, EditText> editTextMap = new HashMap<>();

    private void requestFocus(EditText editText) {
        // Turning off touch focus and cursor on all six first leaves exactly one box focusable and
        // showing a cursor.
        clearFocusable();
        editText.setCursorVisible(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 将每个edittext 的焦点与光标全部清除
     */
    private void clearFocusable() {
        editText1.setFocusableInTouchMode(false);
        editText2.setFocusableInTouchMode(false);
        editText3.setFocusableInTouchMode(false);
        editText4.setFocusableInTouchMode(false);
        editText5.setFocusableInTouchMode(false);
        editText6.setFocusableInTouchMode(false);

        editText1.setCursorVisible(false);
        editText2.setCursorVisible(false);
        editText3.setCursorVisible(false);
        editText4.setCursorVisible(false);
        editText5.setCursorVisible(false);
        editText6.setCursorVisible(false);
    }

    /**
     * Puts the whole string into the first box. A six-character code then spreads over all six
     * boxes through the paste handling, while any other non-empty string stays in box 1 and focus
     * moves to box 2.
     */
    public void setCode(String code) {
        editText1.setText(code);
    }
}
