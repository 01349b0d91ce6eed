package com.galvera.mobile.base.widget.qdcsearchview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcsearchview.listener.OnTextChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Typing, clearing and the search key of the search box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QDCSearchViewTest {

    @Test
    public void typingShowsClearAndClearEmptiesTheBox() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QDCSearchView searchView = new QDCSearchView(activity, null);
        activity.setContentView(searchView);
        final List<String> calls = new ArrayList<>();
        searchView.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {
            }

            @Override
            public void onTextChanged(CharSequence s) {
            }

            @Override
            public void afterTextChanged(CharSequence s) {
                calls.add("text:" + s);
            }
        });
        searchView.setOnClearListener(() -> calls.add("clear"));
        searchView.setOnActionSearchListener(text -> calls.add("search:" + text));
        View clear = searchView.findViewById(R.id.iv_clear);

        assertEquals("请输入关键字", searchView.getEtSearch().getHint().toString());
        searchView.getEtSearch().setText("CA1234");
        assertEquals(View.VISIBLE, clear.getVisibility());
        searchView.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clear.performClick();
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals("[text:CA1234, search:CA1234, text:, clear]", calls.toString());
    }
}
