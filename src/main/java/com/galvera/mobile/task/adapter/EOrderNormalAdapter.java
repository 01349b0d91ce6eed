/*
 * Shows work-order items under category headers, with one input chosen per item by its data type:
 * start/end time fields for DATE, a text field for NUMBER and a checkbox for BOOL. The adapter
 * does not change the list itself; edits go out through the SaveEditListener that the constructing
 * context must implement. Add/minus taps for multi-report time records go to a separately set
 * OnRecyclerViewItemClickListener. Multi-report DATE items inflate one extra row per record, and
 * the shared location field tracks the record index while those rows are built. When the status
 * string is 已签单 (signed), time fields and icons show a toast instead of starting an edit.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelItemResultRecordDto;

import java.util.List;

/**
 * 普通项的适配器，项名=项目分类名字+项目名字
 */
public class EOrderNormalAdapter extends RecyclerView.Adapter<EOrderNormalAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<AoelItemResultDto> aoelItemResultDtos;
    private SaveEditListener listener;
    /**
     * Order status; the value 已签单 puts the time fields, icons, text field and checkbox into their
     * read-only behaviour.
     */
    private String status;
    /**
     * Captured on the first onCreateViewHolder and used to inflate record rows, so record rows can
     * only be built after a holder has been created.
     */
    private Context viewGroupContext;
    private ViewGroup viewGroup;
    /**
     * Shared record index: set to each loop index while record rows are built, and read by onClick
     * for the header add/minus icons. After a bind it holds the last record index of the most
     * recently bound multi-report item.
     */
    private int location = 0;

    public EOrderNormalAdapter(Context context, List<AoelItemResultDto> aoelItemResultDtos, String str) {
        this.context = context;
        this.aoelItemResultDtos = aoelItemResultDtos;
        // The cast requires the context to implement SaveEditListener; any other context throws
        // ClassCastException here.
        listener = ((SaveEditListener) context);
        this.status = str;
    }

    /**
     * savedEdit receives NUMBER text, the two savedTimeEdit forms receive the tapped time view
     * plus "start" or "end" (and the record index for record rows), and saveDouble receives a BOOL
     * checkbox state.
     */
    public interface SaveEditListener {

        void savedEdit(int position, String content);

        void savedTimeEdit(TextView tv, String type);

        void savedTimeEdit(TextView tv, String type, int location);

        void saveDouble(int pos, boolean isCheck);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvInfo, tvStart, tvEnd;
        EditText etDetail;
        CheckBox cbEorder;
        View bgTitle, bgTime;
        ImageView imgAdd, imgMinus;
        LinearLayout llAddItem;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_eorder_title);
            tvInfo = v.findViewById(R.id.tv_eorder_info);
            etDetail = v.findViewById(R.id.et_eorder_detail);
            tvStart = v.findViewById(R.id.tv_eorder_start);
            tvEnd = v.findViewById(R.id.tv_eorder_end);
            bgTitle = v.findViewById(R.id.view_bg_title);
            bgTime = v.findViewById(R.id.view_bg_time);
            imgAdd = v.findViewById(R.id.img_add_item);
            imgMinus = v.findViewById(R.id.img_minus_item);
            imgAdd.setOnClickListener(EOrderNormalAdapter.this);
            imgMinus.setOnClickListener(EOrderNormalAdapter.this);
            llAddItem = v.findViewById(R.id.ll_add_item);
            cbEorder = v.findViewById(R.id.cb_eorder);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroupContext == null) {
            viewGroupContext = viewGroup.getContext();
        }
        this.viewGroup = viewGroup;
        View v = LayoutInflater.from(viewGroupContext).inflate(R.layout.task_adapter_eorder_normal, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Keeps this holder out of the recycle pool, so a view carrying per-position tags and
        // listeners is not handed to another position.
        viewHolder.setIsRecyclable(false);
        final AoelItemResultDto aoelItemResultDto = aoelItemResultDtos.get(position);
        // Position tags are read back later: the icon tags by onClick, and the etDetail tag by the
        // text watcher.
        viewHolder.itemView.setTag(position);
        viewHolder.llAddItem.setVisibility(View.GONE);
        viewHolder.tvTitle.setVisibility(View.VISIBLE);
        viewHolder.bgTitle.setVisibility(View.VISIBLE);
        viewHolder.imgAdd.setTag(position);
        viewHolder.imgMinus.setTag(position);
        // Missing category or item names fall back to fixed placeholder text, so a row is never
        // blank.
        viewHolder.tvTitle.setText(StringUtils.isEmpty(aoelItemResultDto.getAoelItemDto().getItemTypeName()) ? "默认显示" : aoelItemResultDto.getAoelItemDto().getItemTypeName());
        viewHolder.tvInfo.setText(StringUtils.isEmpty(aoelItemResultDto.getAoelItemDto().getName()) ? "默认项" : aoelItemResultDto.getAoelItemDto().getName());

        // 与上一项同属一个分类时隐藏分类标题
        if (position != 0) {
            // TextUtils.equals treats two null category names as equal, so consecutive items
            // without a category share one header.
            if (TextUtils.equals(aoelItemResultDtos.get(position).getAoelItemDto().getItemTypeName(), aoelItemResultDtos.get(position - 1).getAoelItemDto().getItemTypeName())) {
                viewHolder.tvTitle.setVisibility(View.GONE);
                viewHolder.bgTitle.setVisibility(View.GONE);
            }
        }

        // Multi-report items show only the add icon; any other item hides both icons.
        if (aoelItemResultDto.getAoelItemDto().getManyreport()) {
            viewHolder.imgAdd.setVisibility(View.VISIBLE);
            viewHolder.imgMinus.setVisibility(View.INVISIBLE);
        } else if ("已签单".equals(status) || !aoelItemResultDto.getAoelItemDto().getManyreport()) {
            viewHolder.imgAdd.setVisibility(View.INVISIBLE);
            viewHolder.imgMinus.setVisibility(View.INVISIBLE);
        }

        // Signed orders leave these views enabled and clickable but not focusable, so taps still
        // reach the toast listeners set further down.
        if ("已签单".equals(status)) {
            setTvFalseEditable(viewHolder.tvStart);
            setTvFalseEditable(viewHolder.tvEnd);
            setTvFalseEditable(viewHolder.imgAdd);
            setTvFalseEditable(viewHolder.imgMinus);
            setTvFalseEditable(viewHolder.etDetail);
        }

        if ("DATE".equals(aoelItemResultDto.getAoelItemDto().getDataTypeCode())) {
            viewHolder.tvStart.setVisibility(View.VISIBLE);
            viewHolder.tvEnd.setVisibility(View.VISIBLE);
            viewHolder.bgTime.setVisibility(View.VISIBLE);
            viewHolder.etDetail.setVisibility(View.GONE);
            viewHolder.cbEorder.setVisibility(View.GONE);

            // A single-report DATE item fills the header start/end fields; a multi-report item
            // leaves them with hints and lists its records below.
            if (!aoelItemResultDto.getAoelItemDto().getManyreport()){
                setStartAndEndTime(viewHolder, aoelItemResultDto, position);
            }


            if (aoelItemResultDto.getAoelItemDto().getManyreport()) {
                viewHolder.tvStart.setHint("开始");
                viewHolder.tvEnd.setHint("结束");
                // With no records the row stays as bound so far, and llAddItem stays GONE from the
                // reset above.
                if (aoelItemResultDto.getAoelItemResultRecords() == null || aoelItemResultDto.getAoelItemResultRecords().size() <= 0)
                    return;
                // Clears earlier rows so that a rebind does not stack a second copy of the
                // records.
                viewHolder.llAddItem.removeAllViews();
                for (int i = 0; i < aoelItemResultDto.getAoelItemResultRecords().size(); i++) {
                    location = i;
                    viewHolder.llAddItem.setVisibility(View.VISIBLE);
                    // For example, with two records location becomes 0 and then 1, llAddItem gets
                    // two rows, and the shared field ends at 1.
                    viewHolder.llAddItem.addView(setStartAndEndTime(aoelItemResultDto.getAoelItemResultRecords().get(location), position, location));
                }
            }
        } else if ("NUMBER".equals(aoelItemResultDto.getAoelItemDto().getDataTypeCode())) {
            viewHolder.tvStart.setVisibility(View.GONE);
            viewHolder.tvEnd.setVisibility(View.GONE);
            viewHolder.bgTime.setVisibility(View.GONE);
            viewHolder.cbEorder.setVisibility(View.GONE);
            viewHolder.etDetail.setVisibility(View.VISIBLE);
            // The saved value is shown as a hint, not as text, so the field starts empty and only
            // typed text is reported.
            viewHolder.etDetail.setHint(StringUtils.isEmpty(aoelItemResultDto.getReportValue()) ? "-" : aoelItemResultDto.getReportValue());
            // The watcher reads the tag on every change, so setting the tag on the next line still
            // takes effect before any typing.
            viewHolder.etDetail.addTextChangedListener(new TextSwitcher(viewHolder));
            viewHolder.etDetail.setTag(position);

        } else if ("BOOL".equals(aoelItemResultDto.getAoelItemDto().getDataTypeCode())) {
            viewHolder.cbEorder.setVisibility(View.VISIBLE);

            viewHolder.tvStart.setVisibility(View.GONE);
            viewHolder.tvEnd.setVisibility(View.GONE);
            viewHolder.bgTime.setVisibility(View.GONE);
            viewHolder.etDetail.setVisibility(View.GONE);

            viewHolder.tvStart.setVisibility(View.GONE);
            viewHolder.tvEnd.setVisibility(View.GONE);
            viewHolder.bgTime.setVisibility(View.GONE);
            viewHolder.etDetail.setVisibility(View.GONE);
            // Only the exact string "0" unchecks; any other value, including null or empty, shows
            // the box checked.
            if ("0".equals(aoelItemResultDto.getReportValue())) {
                viewHolder.cbEorder.setChecked(false);
            } else {
                viewHolder.cbEorder.setChecked(true);
            }
            if ("已签单".equals(status)) {
                viewHolder.cbEorder.setFocusableInTouchMode(false);
                viewHolder.cbEorder.setClickable(false);
                viewHolder.cbEorder.setFocusable(false);
                viewHolder.cbEorder.setEnabled(false);
            } else {
                // Reports the new state with the bound position; a signed status re-checked inside
                // the callback disables the box instead.
                viewHolder.cbEorder.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                    if (!"已签单".equals(status)) {
                        listener.saveDouble(position, viewHolder.cbEorder.isChecked());
                    } else {
                        viewHolder.cbEorder.setFocusableInTouchMode(false);
                        viewHolder.cbEorder.setClickable(false);
                        viewHolder.cbEorder.setFocusable(false);
                        viewHolder.cbEorder.setEnabled(false);
                    }
                });
            }
        }
    }

    /**
     * Despite the name, the view stays enabled and clickable; only focus is removed, so click
     * listeners still fire.
     */
    private void setTvFalseEditable(View view) {
        view.setEnabled(true);
        view.setClickable(true);
        view.setFocusable(false);
    }

    /**
     * start:开始时间 end：结束时间
     */
    private void setStartAndEndTime(ViewHolder viewHolder, AoelItemResultDto aoelItemDto, int position) {
        // Times are reformatted from "yyyy-MM-dd HH:mm:ss" to "HH:mm"; a value whose time part is
        // 14:05:00 shows as 14:05, and a missing value shows "-".
        if (aoelItemDto != null && !StringUtils.isEmpty(aoelItemDto.getReportStartTime())) {
            viewHolder.tvStart.setText(DateTimeUtils.getStringByString(aoelItemDto.getReportStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        } else {
            viewHolder.tvStart.setText("-");
        }
        if (aoelItemDto != null && !StringUtils.isEmpty(aoelItemDto.getReportEndTime())) {
            viewHolder.tvEnd.setText(DateTimeUtils.getStringByString(aoelItemDto.getReportEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        } else {
            viewHolder.tvEnd.setText("-");
        }

        if ("已签单".equals(status) && aoelItemDto != null && !aoelItemDto.getAoelItemDto().getManyreport()) {
            viewHolder.tvStart.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            viewHolder.tvEnd.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            viewHolder.imgAdd.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            viewHolder.imgMinus.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
        } else if (aoelItemDto != null && !aoelItemDto.getAoelItemDto().getManyreport()){
            viewHolder.tvStart.setOnClickListener(v -> listener.savedTimeEdit(viewHolder.tvStart, "start"));
            viewHolder.tvEnd.setOnClickListener(v -> listener.savedTimeEdit(viewHolder.tvEnd, "end"));
        }
        viewHolder.tvEnd.setTag(position);
        viewHolder.tvStart.setTag(position);
    }

    /**
     * Builds one record row with its own start/end times and add/minus icons, inflated against
     * viewGroup but not attached; the caller adds it to llAddItem.
     */
    private View setStartAndEndTime(AoelItemResultRecordDto aoelItemResultRecord, int position, int location) {
        View view = LayoutInflater.from(viewGroupContext).inflate(R.layout.task_adapter_eorder_add_view, viewGroup, false);
        TextView tvItemStart = view.findViewById(R.id.tv_item_start);
        TextView tvItemEnd = view.findViewById(R.id.tv_item_end);
        AppCompatImageView imgItemAdd = view.findViewById(R.id.img_item_add);
        AppCompatImageView imgItemMinus = view.findViewById(R.id.img_item_minus);
        if ("已签单".equals(status)) {
            imgItemAdd.setVisibility(View.INVISIBLE);
            imgItemMinus.setVisibility(View.INVISIBLE);
            setTvFalseEditable(tvItemStart);
            setTvFalseEditable(tvItemEnd);
            setTvFalseEditable(imgItemAdd);
            setTvFalseEditable(imgItemMinus);
        }

        if (aoelItemResultRecord != null && !StringUtils.isEmpty(aoelItemResultRecord.getStartTime())) {
            tvItemStart.setText(DateTimeUtils.getStringByString(aoelItemResultRecord.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        } else {
            tvItemStart.setText("-");
        }
        if (aoelItemResultRecord != null && !StringUtils.isEmpty(aoelItemResultRecord.getEndTime())) {
            tvItemEnd.setText(DateTimeUtils.getStringByString(aoelItemResultRecord.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        } else {
            tvItemEnd.setText("-");
        }
        tvItemEnd.setTag(position);
        tvItemStart.setTag(position);
        if ("已签单".equals(status)) {
            tvItemStart.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            tvItemEnd.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            imgItemAdd.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            imgItemMinus.setOnClickListener(v -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
        } else {
            // These lambdas capture the location parameter, not the field, so each row reports its
            // own record index.
            tvItemStart.setOnClickListener(v -> listener.savedTimeEdit(tvItemStart, "start", location));
            tvItemEnd.setOnClickListener(v -> listener.savedTimeEdit(tvItemEnd, "end", location));
            // mOnItemClickListener is called without a null check, so it must be set before a
            // record row's icon is tapped.
            imgItemAdd.setOnClickListener(v -> mOnItemClickListener.onClick(v, ViewName.ADD, position, location));
            imgItemMinus.setOnClickListener(v -> mOnItemClickListener.onClick(v, ViewName.MINUS, position, location));

        }
        return view;
    }


    @Override
    public int getItemCount() {
        return aoelItemResultDtos != null ? aoelItemResultDtos.size() : 0;
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Stays null until setOnItemClickListener is called; onClick ignores taps until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Handles the header add/minus icons only: the position comes from the tag set at bind time,
     * and the record index from the shared location field.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            int id = v.getId();
            if (id == R.id.img_add_item) {
                mOnItemClickListener.onClick(v, ViewName.ADD, (Integer) v.getTag(), location);
            } else if (id == R.id.img_minus_item) {
                mOnItemClickListener.onClick(v, ViewName.MINUS, (Integer) v.getTag(), location);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * 点击方法绑定
         *
         * @param view 被点击的视图
         */
        void onClick(View view, ViewName viewName, int position, int location);
    }

    public enum ViewName {ITEM, ADD, MINUS}


    /**
     * 文本监听事件
     * 保存 数字型文本的编辑内容
     */
    class TextSwitcher implements TextWatcher {
        private ViewHolder myViewHolder;

        TextSwitcher(ViewHolder viewHolder) {
            this.myViewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The visibility check limits saving to NUMBER items; the position comes from the
            // etDetail tag, which must hold an integer.
            if (s != null && myViewHolder.etDetail.getVisibility() == View.VISIBLE) {
                listener.savedEdit(Integer.parseInt(myViewHolder.etDetail.getTag().toString()), s.toString());
            }
        }
    }

}
