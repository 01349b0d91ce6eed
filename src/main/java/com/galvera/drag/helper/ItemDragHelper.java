package com.galvera.drag.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.drag.BaseItemAdapter;
import com.galvera.drag.holder.BaseViewHolder;
import com.galvera.drag.item.ItemDrag;
import com.galvera.drag.listener.OnItemDragListener;

import java.util.List;

/**
 * 在多个列表之间拖拽数据项。外层 RecyclerView 的每一行包含一个内层 RecyclerView（适配器为 BaseItemAdapter）。
 * 拖动时数据项随手指在列表中实时移动，松手时回调 OnItemDragListener.onDragFinish。
 * 需要 Activity 把触摸事件交给 onTouch。
 */
public class ItemDragHelper {

    private final RecyclerView parentRecyclerView;
    private OnItemDragListener onItemDragListener;

    private ImageView floatView;
    private RecyclerView currentRecyclerView;
    private int currentRecyclerPosition;
    private int currentIndex;
    private float touchOffsetX;
    private float touchOffsetY;

    public ItemDragHelper(RecyclerView parentRecyclerView) {
        this.parentRecyclerView = parentRecyclerView;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    /**
     * 拖起 holder 对应的项；项不可拖拽时不做任何事
     */
    public void startDrag(BaseViewHolder holder) {
        View itemView = holder.itemView;
        RecyclerView recyclerView = (RecyclerView) itemView.getParent();
        int index = holder.getAdapterPosition();
        List<Object> items = ((BaseItemAdapter) recyclerView.getAdapter()).getDataItems();
        if (index < 0 || (items.get(index) instanceof ItemDrag && !((ItemDrag) items.get(index)).isCanDrag())) {
            return;
        }
        currentRecyclerView = recyclerView;
        currentRecyclerPosition = getRecyclerPosition(recyclerView);
        currentIndex = index;
        if (onItemDragListener != null) {
            onItemDragListener.originalRecyclerPosition = currentRecyclerPosition;
            onItemDragListener.originalItemPosition = currentIndex;
        }

        // 浮动视图：被拖项的截图，放在窗口最上层
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, itemView.getWidth()), Math.max(1, itemView.getHeight()), Bitmap.Config.ARGB_8888);
        itemView.draw(new Canvas(bitmap));
        floatView = new ImageView(itemView.getContext());
        floatView.setImageBitmap(bitmap);
        floatView.setAlpha(0.8f);
        float scale = onItemDragListener != null ? onItemDragListener.getScale() : 1f;
        floatView.setScaleX(scale);
        floatView.setScaleY(scale);
        ViewGroup root = (ViewGroup) parentRecyclerView.getRootView();
        int[] itemLocation = new int[2];
        int[] rootLocation = new int[2];
        itemView.getLocationOnScreen(itemLocation);
        root.getLocationOnScreen(rootLocation);
        root.addView(floatView, new FrameLayout.LayoutParams(itemView.getWidth(), itemView.getHeight()));
        floatView.setX(itemLocation[0] - rootLocation[0]);
        floatView.setY(itemLocation[1] - rootLocation[1]);
        touchOffsetX = -1;
    }

    /**
     * 拖拽中消费全部触摸事件并返回 true，否则返回 false
     */
    public boolean onTouch(MotionEvent event) {
        if (floatView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (touchOffsetX == -1) {
                    touchOffsetX = event.getRawX() - floatView.getX();
                    touchOffsetY = event.getRawY() - floatView.getY();
                }
                floatView.setX(event.getRawX() - touchOffsetX);
                floatView.setY(event.getRawY() - touchOffsetY);
                moveTo(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ((ViewGroup) floatView.getParent()).removeView(floatView);
                floatView = null;
                if (onItemDragListener != null) {
                    onItemDragListener.onDragFinish(currentRecyclerView, currentRecyclerPosition, currentIndex);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 把被拖项移到屏幕坐标 (rawX, rawY) 下的列表位置
     */
    private void moveTo(float rawX, float rawY) {
        View row = findChildUnder(parentRecyclerView, rawX, rawY);
        RecyclerView target = row == null ? null : findRecyclerView(row);
        if (target == null) {
            return;
        }
        BaseItemAdapter fromAdapter = (BaseItemAdapter) currentRecyclerView.getAdapter();
        BaseItemAdapter toAdapter = (BaseItemAdapter) target.getAdapter();
        List<Object> fromItems = fromAdapter.getDataItems();
        List<Object> toItems = toAdapter.getDataItems();
        Object dragItem = fromItems.get(currentIndex);

        View child = findChildUnder(target, rawX, rawY);
        int toIndex = child == null ? toItems.size() : target.getChildAdapterPosition(child);
        if (toIndex < 0) {
            return;
        }
        if (toIndex < toItems.size() && toItems.get(toIndex) instanceof ItemDrag
                && !((ItemDrag) toItems.get(toIndex)).isCanMove()) {
            return;
        }
        if (target == currentRecyclerView) {
            if (child == null || toIndex == currentIndex) {
                return;
            }
            toItems.add(toIndex, toItems.remove(currentIndex));
            toAdapter.notifyItemMoved(currentIndex, toIndex);
        } else {
            if (dragItem instanceof ItemDrag && !((ItemDrag) dragItem).isCanChangeRecycler()) {
                return;
            }
            fromItems.remove(currentIndex);
            fromAdapter.notifyItemRemoved(currentIndex);
            toItems.add(toIndex, dragItem);
            toAdapter.notifyItemInserted(toIndex);
            currentRecyclerView = target;
            currentRecyclerPosition = parentRecyclerView.getChildAdapterPosition(row);
        }
        currentIndex = toIndex;
    }

    /**
     * recyclerView 所在的外层行序号
     */
    private int getRecyclerPosition(RecyclerView recyclerView) {
        View view = recyclerView;
        while (view.getParent() != parentRecyclerView) {
            view = (View) view.getParent();
        }
        return parentRecyclerView.getChildAdapterPosition(view);
    }

    private View findChildUnder(RecyclerView recyclerView, float rawX, float rawY) {
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        return recyclerView.findChildViewUnder(rawX - location[0], rawY - location[1]);
    }

    private RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
