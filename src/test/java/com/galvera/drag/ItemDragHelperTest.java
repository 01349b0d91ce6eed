package com.galvera.drag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.drag.helper.ItemDragHelper;
import com.galvera.drag.holder.BaseViewHolder;
import com.galvera.drag.holder.BaseViewHolderManager;
import com.galvera.drag.item.ItemDrag;
import com.galvera.drag.item.UniqueItemManager;
import com.galvera.drag.listener.OnItemDragListener;
import com.galvera.mobile.base.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Dragging entries between the lists of an outer list, as the shortcut settings screen does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemDragHelperTest {

    static class Entry implements ItemDrag {
        final String name;
        boolean drag = true;
        boolean changeRecycler = true;

        Entry(String name) {
            this.name = name;
        }

        @Override
        public boolean isCanMove() {
            return true;
        }

        @Override
        public boolean isCanChangeRecycler() {
            return changeRecycler;
        }

        @Override
        public boolean isCanDrag() {
            return drag;
        }
    }

    static class EntryManager extends BaseViewHolderManager<Entry> {
        @Override
        protected int getItemLayoutId() {
            return R.layout.widget_searchview_item;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, Entry item) {
            ((TextView) holder.itemView).setText(item.name);
        }
    }

    private final List<List<Entry>> lists = new ArrayList<>();
    private final RecyclerView[] inner = new RecyclerView[2];
    private final List<String> finished = new ArrayList<>();
    private ItemDragHelper dragHelper;
    private OnItemDragListener listener;

    class RowManager extends BaseViewHolderManager<UniqueItemManager> {
        final int position;

        RowManager(int position) {
            this.position = position;
        }

        @Override
        protected void onCreateViewHolder(BaseViewHolder holder) {
            RecyclerView rv = getView(holder.itemView, R.id.rv_fishbone);
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            BaseItemAdapter adapter = new BaseItemAdapter();
            adapter.register(Entry.class, new EntryManager());
            adapter.setDataItems(lists.get(position));
            rv.setAdapter(adapter);
            inner[position] = rv;
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.layout_fishbone_view;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, UniqueItemManager item) {
        }
    }

    @Before
    public void setUp() {
        lists.add(new ArrayList<>(Arrays.asList(new Entry("a0"), new Entry("a1"))));
        lists.add(new ArrayList<>(Arrays.asList(new Entry("b0"), new Entry("b1"))));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView outer = new RecyclerView(activity);
        outer.setLayoutManager(new LinearLayoutManager(activity));
        BaseItemAdapter adapter = new BaseItemAdapter();
        adapter.addDataItems(Arrays.asList(new UniqueItemManager(new RowManager(0)), new UniqueItemManager(new RowManager(1))));
        outer.setAdapter(adapter);
        activity.setContentView(outer);
        shadowOf(Looper.getMainLooper()).idle();
        dragHelper = new ItemDragHelper(outer);
        listener = new OnItemDragListener() {
            @Override
            public void onDragFinish(RecyclerView recyclerView, int toPosition, int toIndex) {
                finished.add(originalRecyclerPosition + "/" + originalItemPosition + "->" + toPosition + "/" + toIndex);
            }
        };
        dragHelper.setOnItemDragListener(listener);
    }

    private BaseViewHolder holder(int list, int index) {
        return (BaseViewHolder) inner[list].findViewHolderForAdapterPosition(index);
    }

    /** Presses on the entry and moves it over the first entry of list 1, then lets go. */
    private void dragOntoSecondList(int index) {
        dragHelper.startDrag(holder(0, index));
        int[] location = new int[2];
        View target = holder(1, 0).itemView;
        target.getLocationOnScreen(location);
        float x = location[0] + target.getWidth() / 2f;
        float y = location[1] + target.getHeight() / 2f;
        assertTrue(dragHelper.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0)));
        assertTrue(dragHelper.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0)));
    }

    @Test
    public void entryMovesToTheOtherListAndTheFinishNamesBothPlaces() {
        Entry dragged = lists.get(0).get(1);
        dragOntoSecondList(1);
        assertEquals("[0/1->1/0]", finished.toString());
        assertSame(dragged, lists.get(1).get(0));
        assertEquals(1, lists.get(0).size());
        assertEquals(3, lists.get(1).size());
        assertFalse("drag ended", dragHelper.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0)));
    }

    @Test
    public void lockedEntriesStayWhereTheyAre() {
        lists.get(0).get(0).drag = false;
        dragHelper.startDrag(holder(0, 0));
        assertFalse(dragHelper.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0)));

        lists.get(0).get(1).changeRecycler = false;
        dragOntoSecondList(1);
        assertEquals("[0/1->0/1]", finished.toString());
        assertEquals(2, lists.get(0).size());
        assertEquals(2, lists.get(1).size());
    }
}
