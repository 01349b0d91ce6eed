package com.galvera.drag;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.drag.holder.BaseViewHolder;
import com.galvera.drag.holder.BaseViewHolderManager;
import com.galvera.drag.item.UniqueItemManager;
import com.galvera.drag.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按数据类型找 ViewHolderManager 的适配器。setDataItems 保留调用方的列表本身，调用方改动列表后自行通知
 */
public class BaseItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Object> dataItems = new ArrayList<>();
    private final Map<Class<?>, BaseViewHolderManager> managerMap = new HashMap<>();
    private final List<BaseViewHolderManager> viewTypeManagers = new ArrayList<>();
    private OnItemLongClickListener onItemLongClickListener;

    public void register(Class<?> cls, BaseViewHolderManager manager) {
        managerMap.put(cls, manager);
    }

    public void setDataItems(List<?> items) {
        dataItems = (List<Object>) items;
        notifyDataSetChanged();
    }

    public void addDataItems(List<?> items) {
        dataItems.addAll(items);
        notifyDataSetChanged();
    }

    public List<Object> getDataItems() {
        return dataItems;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    private BaseViewHolderManager getManager(Object item) {
        if (item instanceof UniqueItemManager) {
            return ((UniqueItemManager) item).getItemManager();
        }
        return managerMap.get(item.getClass());
    }

    @Override
    public int getItemViewType(int position) {
        BaseViewHolderManager manager = getManager(dataItems.get(position));
        int viewType = viewTypeManagers.indexOf(manager);
        if (viewType < 0) {
            viewTypeManagers.add(manager);
            viewType = viewTypeManagers.size() - 1;
        }
        return viewType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BaseViewHolder holder = viewTypeManagers.get(viewType).createViewHolder(parent);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onItemLongClickListener != null && onItemLongClickListener.onLongClick(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Object item = dataItems.get(position);
        getManager(item).onBindViewHolder(holder, item);
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }
}
