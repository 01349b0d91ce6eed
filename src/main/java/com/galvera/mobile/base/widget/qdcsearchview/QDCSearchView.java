/*
 * A rounded search box, built by inflating a layout into a FrameLayout that holds an auto-complete
 * text field, a leading icon and a clear button. Construction runs in a fixed order: store the
 * context, inflate and look up the child views, apply styled attributes (background color and
 * radius, hint, hint and text colors, icon visibility), then wire the listeners. Text edits pass
 * through a TextWatcher that toggles the clear button and forwards to an optional change listener.
 * The keyboard's search action goes to an optional search listener, and then the keyboard is
 * closed.
 */
package com.galvera.mobile.base.widget.qdcsearchview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcsearchview.listener.OnActionSearchListener;
import com.galvera.mobile.base.widget.qdcsearchview.listener.OnClearListener;
import com.galvera.mobile.base.widget.qdcsearchview.listener.OnTextChangeListener;

import java.util.List;

public class QDCSearchView extends FrameLayout {

    /**
     * Set by the two-argument constructor after the superclass call, and used later for styled
     * attributes, the suggestion adapter and the input method service.
     */
    private Context context;
    private AppCompatAutoCompleteTextView etSearch;
    private ImageView ivClear;
    private ImageView ivIcon;
    private LinearLayout llSearch;

    private OnClearListener onClearListener;
    private OnTextChangeListener onTextChangeListener;
    private OnActionSearchListener onActionSearchListener;

    private List<String> autoCompleteList;
    private ArrayAdapter<String> adapter;

    public QDCSearchView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor also lands here. Order matters: context must be set before
     * setAttrs and the adapter use it, and setView must run before setAttrs and setlistener
     * because both dereference the child views it looks up.
     */
    public QDCSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.QDCSearchviewStyle);
        this.context = context;
        setView();
        setAttrs(attrs, R.attr.QDCSearchviewStyle);
        setlistener();
    }

    /**
     * Only passes through to FrameLayout; inflation, styling and listener wiring happen in the
     * two-argument constructor.
     */
    public QDCSearchView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClearListener(OnClearListener onClearListener){
        this.onClearListener = onClearListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener){
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnActionSearchListener(OnActionSearchListener onActionSearchListener){
        this.onActionSearchListener = onActionSearchListener;
    }

    /**
     * Wraps the list in an ArrayAdapter that uses the item layout and attaches it to the field.
     * Passing null keeps whatever adapter was attached before.
     */
    public void setAutoCompleteList(List<String> autoCompleteList){
        this.autoCompleteList = autoCompleteList;
        if(autoCompleteList != null){
            adapter = new ArrayAdapter<>(context, R.layout.widget_searchview_item, autoCompleteList);
            etSearch.setAdapter(adapter);
        }
    }

    private void setAttrs(AttributeSet attrs, @AttrRes int defStyleAttr){
        // Attributes missing from both the XML and the theme style fall back to defaults: a white
        // background, radius 0 (square corners), a built-in hint, colors from resources and a
        // visible icon.
        TypedArray typedArray =  context.obtainStyledAttributes(attrs, R.styleable.QDCSearchview, defStyleAttr, 0);
        ColorStateList backgroundColor = typedArray.getColorStateList(R.styleable.QDCSearchview_qdc_searchview_backgroundColor);
        int radius = typedArray.getDimensionPixelSize(R.styleable.QDCSearchview_qdc_searchview_radius, 0);
        String hint = typedArray.getString(R.styleable.QDCSearchview_qdc_searchview_hint);
        ColorStateList hintColor = typedArray.getColorStateList(R.styleable.QDCSearchview_qdc_searchview_hintColor);
        ColorStateList textColor = typedArray.getColorStateList(R.styleable.QDCSearchview_qdc_searchview_textColor);
        Boolean showIcon = typedArray.getBoolean(R.styleable.QDCSearchview_qdc_searchview_show_icon, true);

        GradientDrawable gradientDrawable = new GradientDrawable();
        if(backgroundColor != null){
            if (Build.VERSION.SDK_INT >= 21) {
                //21以上原生支持设置多状态颜色
                gradientDrawable.setColor(backgroundColor);
            } else {
                //21以下仅使用默认状态的颜色
                gradientDrawable.setColor(backgroundColor.getColorForState(gradientDrawable.getState(),0));
            }
        }else{
            gradientDrawable.setColor(Color.WHITE);
        }
        gradientDrawable.setCornerRadius(radius);
        llSearch.setBackground(gradientDrawable);

        // An empty string counts as missing, so hint="" still produces the default hint.
        if(hint != null && !hint.equals("")){
            etSearch.setHint(hint);
        }else{
            etSearch.setHint("请输入关键字");
        }

        if(hintColor != null){
            etSearch.setHintTextColor(hintColor);
        }else{
            etSearch.setHintTextColor(context.getResources().getColor(R.color.qdc_searchview_hint_color));
        }

        if(textColor != null){
            etSearch.setTextColor(textColor);
        }else{
            etSearch.setTextColor(context.getResources().getColor(R.color.qdc_searchview_text_color));
        }

        ivIcon.setVisibility(showIcon ? VISIBLE : GONE);

    }

    private void setView(){

        // Inflating with this view as the root attaches the layout directly, so the returned view
        // is this FrameLayout and the lookups search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_searchview, this);
        llSearch = view.findViewById(R.id.ll_searchview);
        etSearch = view.findViewById(R.id.et_search);
        ivClear = view.findViewById(R.id.iv_clear);
        ivIcon = view.findViewById(R.id.iv_icon);
    }

    private void setlistener(){
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the TextWatcher first, so the clear button hides and
                // afterTextChanged reports an empty string before onClear runs.
                etSearch.setText("");
                if(onClearListener != null){
                    onClearListener.onClear();
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only the text is forwarded; the start, count and after positions are dropped.
                if(onTextChangeListener != null){
                    onTextChangeListener.beforeTextChanged(s);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(onTextChangeListener != null){
                    onTextChangeListener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's current text rather than s. For example, typing "a" shows the
                // clear button, and deleting it hides the button again.
                if(etSearch.getText().toString().equals("")){
                    ivClear.setVisibility(GONE);
                }else{
                    ivClear.setVisibility(VISIBLE);
                }
                if(onTextChangeListener != null){
                    onTextChangeListener.afterTextChanged(etSearch.getText().toString());
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Other IME actions, or a missing listener, return false so the field's default
                // editor handling still runs. On search, the query is reported before the keyboard
                // is hidden, and returning true consumes the action.
                if(actionId == EditorInfo.IME_ACTION_SEARCH && onActionSearchListener != null){
                    onActionSearchListener.onActionSearch(etSearch.getText().toString());
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(),0);
                    result = true;
                }
                return result;
            }
        });
    }

    private void setHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            etSearch.setHint(hint);
        }
    }

    /**
     * Resolves the string resource through the stored context, so an invalid id throws
     * Resources.NotFoundException.
     */
    public void setHint(int hintResid) {
        etSearch.setHint(context.getString(hintResid));
    }

    /**
     * Exposes the internal field so callers can set properties the wrapper does not cover, such as
     * input type or text.
     */
    public AppCompatAutoCompleteTextView getEtSearch() {
        return etSearch;
    }
}
