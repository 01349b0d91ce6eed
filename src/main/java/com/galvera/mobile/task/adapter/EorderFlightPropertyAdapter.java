/*
 * Shows dictionary entries as list rows whose text is each entry's content, or a placeholder when
 * the content is empty. Selected entries are drawn in the primary colour, in bold and larger;
 * unselected ones are black and normal. Both text sizes go up on large screens.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DictDto;

import java.util.List;

public class EorderFlightPropertyAdapter extends BaseAdapter{

    private Context context;
    private List<DictDto> dictDtoList;

    public EorderFlightPropertyAdapter(Context context, List<DictDto> dictDtoList) {
        this.context = context;
        this.dictDtoList = dictDtoList;
    }

    @Override
    public int getCount() {
        // Assumes a non-null list; unlike the other adapters, a null list is not treated as empty.
        return dictDtoList.size();
    }

    @Override
    public Object getItem(int i) {
        return dictDtoList.get(i);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call, ignoring the recycled view and without a parent.
        View v = LayoutInflater.from(context).inflate(R.layout.task_adapter_item_flight_property, null);
        if (v != null) {
            TextView tvEorder = v.findViewById(R.id.tv_eorder);
            CheckBox cbFlight = v.findViewById(R.id.cb_flight);
            tvEorder.setText(StringUtils.isEmpty(dictDtoList.get(position).getContent())?"默认项":dictDtoList.get(position).getContent());
            if (dictDtoList.get(position).isSelected()) {
                tvEorder.setTextColor(context.getResources().getColorStateList(R.color.colorPrimary));
                // Selected text is 26 on tablets and 20 on phones; unselected text is 22 and 16.
                if (isTabletDevice(context)) {
                    tvEorder.setTextSize(26);
                } else {
                    tvEorder.setTextSize(20);
                }
                tvEorder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvEorder.setTextColor(context.getResources().getColorStateList(R.color.black));
                if (isTabletDevice(context)) {
                    tvEorder.setTextSize(22);
                } else {
                    tvEorder.setTextSize(16);
                }
                tvEorder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        return v;
    }

    /**
     * Masks the screen-size bits and compares them with LARGE, so both LARGE and XLARGE screens
     * count as tablets.
     */
    private boolean isTabletDevice(Context activityContext) {
        // Tablets are devices whose screen size is "large" or "extra large".
        return (activityContext.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
