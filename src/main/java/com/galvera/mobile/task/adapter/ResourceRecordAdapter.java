/*
 * Supplies a RecyclerView with one row per ResourceRecordDto, inflating the resource-record row
 * layout for each position. The constructor keeps the caller's list object itself, so changes made
 * to that list decide what the adapter counts.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.ResourceRecordDto;

import java.util.List;

public class ResourceRecordAdapter extends RecyclerView.Adapter<ResourceRecordAdapter.ViewHolder> {

    private Context context;
    private List<ResourceRecordDto> list;

    public ResourceRecordAdapter(Context context,List<ResourceRecordDto> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_resource_record,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResourceRecordDto dto = list.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return list == null || list.size() == 0 ? 0 : list.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder{

        ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
