/*
 * Fills a ListView-style BaseAdapter with baggage handover details, one row per
 * BaggageHandoverDetailDto showing its quantity and baggage type name. getView inflates the row
 * layout only when no recycled view is offered. It then stores the looked-up TextViews in a
 * ViewHolder kept as the view's tag, and later calls reuse them.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.BaggageHandoverDetailDto;

import java.util.List;

public class HandoverDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BaggageHandoverDetailDto> data;//用来接受数据

    public HandoverDetailAdapter(Context context, List<BaggageHandoverDetailDto> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 得到条目个数
     * @return
     */
    @Override
    public int getCount() {
        // Null data counts as zero rows, so the list shows nothing instead of failing.
        if(data == null) return 0;
        return data.size();
    }

    /**
     * 根据索引得到条目对象
     * @param position
     * @return
     */
    @Override
    public Object getItem(int position) {
        // Unlike getCount, this expects data to be non-null and position to be within range.
        return data.get(position);
    }

    /**
     * 得到条目的id（此处返回条目总数）
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        return data.size();
    }

    /**
     * 根据索引返回条目对应的视图
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //0.获得当前对象
        BaggageHandoverDetailDto baggageHandoverDetailDto = data.get(position);

        //1.初始化或重用该view视图
        ViewHolder viewHolder;
        if(convertView == null) {
            // With a null parent, the layout parameters on the row's XML root are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.task_adapter_baggage_handover_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.tvItemNum = convertView.findViewById(R.id.tv_handover_item_num);
            viewHolder.tvItemName = convertView.findViewById(R.id.tv_handover_item_name);
            // Keeping the holder on the tag lets the reuse branch skip findViewById.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        //2.设置视图内容
        viewHolder.tvItemNum.setText(baggageHandoverDetailDto.getQuantity()==null?"":String.valueOf(baggageHandoverDetailDto.getQuantity()));
        // A null quantity gives an empty cell rather than "null", and quantity 3 shows "3".
        // Likewise, an empty baggage type name shows as empty text.
        viewHolder.tvItemName.setText(!StringUtils.isEmpty(baggageHandoverDetailDto.getBaggageTypeName())?baggageHandoverDetailDto.getBaggageTypeName():"");

        return convertView;
    }

    /**
     * Holds one row's two TextViews so a recycled view can be refilled without looking them up
     * again.
     */
    private class ViewHolder {
        private TextView tvItemNum;
        private TextView tvItemName;
    }
}
