package com.galvera.mobile.base.widget.qdcrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.base.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Pull to refresh, load more at the bottom, and the footer's no-more and error states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QDCRecyclerViewTest {

    private QDCRecyclerView rv;
    private final List<String> items = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rv = new QDCRecyclerView(activity);
        activity.setContentView(rv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        rv.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        rv.setOnRefreshListener(() -> calls.add("refresh"));
        rv.setOnLoadMoreListener(() -> calls.add("loadMore"));
        rv.setOnNoMoreListener(() -> calls.add("noMore"));
        rv.setOnErrorListener(() -> calls.add("error"));
    }

    private TextView footerText() {
        return rv.getRecyclerView().getRootView().findViewById(R.id.tv_footer);
    }

    @Test
    public void refreshAndLoadMoreReachTheListeners() {
        rv.startRefresh();
        assertTrue(rv.isRefreshing());
        rv.stopRefresh();
        assertFalse(rv.isRefreshing());

        for (int i = 0; i < 10; i++) {
            items.add("item" + i);
        }
        adapter.notifyDataSetChanged();
        rv.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.getRecyclerView().layout(0, 0, 400, 600);
        rv.getRecyclerView().scrollBy(0, 10000);
        rv.getRecyclerView().scrollBy(0, 100);
        assertEquals("[refresh, loadMore]", calls.toString());
        assertTrue(rv.isLoadingMore());
        rv.stopLoadingMore();
        assertFalse(rv.isLoadingMore());
    }

    @Test
    public void footerOnlyFollowsNonEmptyListsWithLoadMoreOn() {
        assertEquals(0, rv.getRecyclerView().getAdapter().getItemCount());
        items.add("a");
        items.add("b");
        adapter.notifyDataSetChanged();
        assertEquals(3, rv.getRecyclerView().getAdapter().getItemCount());
        rv.setLoadMoreEnable(false);
        assertEquals(2, rv.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void footerClickAnswersTheNoMoreAndErrorStates() {
        items.add("a");
        adapter.notifyDataSetChanged();
        rv.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.getRecyclerView().layout(0, 0, 400, 600);
        View footer = (View) footerText().getParent().getParent();

        footer.performClick();
        assertTrue("no callback while loading", calls.isEmpty());
        rv.onNoMore("-- 到底啦 --");
        assertEquals("-- 到底啦 --", footerText().getText().toString());
        footer.performClick();
        rv.onError("加载失败");
        assertEquals("加载失败", footerText().getText().toString());
        footer.performClick();
        assertEquals("[noMore, error]", calls.toString());
    }
}
