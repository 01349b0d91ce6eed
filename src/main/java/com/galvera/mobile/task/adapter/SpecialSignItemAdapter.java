/*
 * Binds each AoelItemMaintenanceDataDto as a row whose input widget depends on the item's data
 * type code: two time fields for DATE, a text field for NUMBER and a check box for BOOL. Edits are
 * not written into the list here. They are reported through SaveEditListener, which the
 * constructor takes from the context, using the row position kept in each view's tag. When status
 * equals "已签单", the inputs are disabled and listeners that show a toast are attached. Taps on the
 * add and minus icons go through the adapter's own onClick to an optional
 * OnRecyclerViewItemClickListener, tagged ADD or MINUS.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.AoelItemMaintenanceDataDto;

import java.util.List;

/**
 * 签单内容
 */
public class SpecialSignItemAdapter extends RecyclerView.Adapter<SpecialSignItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Tells an OnRecyclerViewItemClickListener which control fired; onClick in this adapter sends
     * only ADD and MINUS.
     */
    public enum ViewName {
        ITEM, ADD, MINUS
    }

    private Context context;
    private List<AoelItemMaintenanceDataDto> list;
    /**
     * Compared with "已签单" on every bind and inside the check box callback. Rows already bound keep
     * their settings until they are bound again, although the check box callback reads the current
     * value.
     */
    private String status;
    private SaveEditListener listener;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SpecialSignItemAdapter(Context context, List<AoelItemMaintenanceDataDto> list, String status) {
        this.context = context;
        this.list = list;
        this.status = status;
        // The context must implement SaveEditListener; any other context makes this cast throw
        // ClassCastException.
        listener = (SaveEditListener) context;

    }

    public void setStatus(String status){
        this.status=status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.task_adapter_eorder_normal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Keeps this holder from being reused for another position, so the text watcher and check
        // listener attached below stay tied to this one row.
        holder.setIsRecyclable(false);
        AoelItemMaintenanceDataDto dto = list.get(position);
        // Rows with no record or no maintenance item are left unbound.
        if (dto == null || dto.getAoelItemMaintenanceDto() == null) {
            return;
        }

        //添加的删除栏
        holder.itemView.setTag(position);
        // The add/minus strip, add icon and title are hidden for every data type. The icons still
        // get the position as their tag because onClick reads it back as an Integer.
        holder.llAddItem.setVisibility(View.GONE);
        holder.imgAdd.setVisibility(View.GONE);
        holder.imgAdd.setTag(position);
        holder.imgMinus.setTag(position);
        holder.tvTitle.setVisibility(View.GONE);
        holder.bgTitle.setVisibility(View.GONE);

        // An item without a name shows the fixed label "默认项".
        holder.tvInfo.setText(StringUtils.isEmpty(dto.getAoelItemMaintenanceDto().getName()) ?
                "默认项" : dto.getAoelItemMaintenanceDto().getName());

        // In the "已签单" state the time fields, icons and text field are disabled before the type
        // branch runs; the BOOL branch locks its check box separately.
        if ("已签单".equals(status)) {
            setTvFalseEditable(holder.tvStart);
            setTvFalseEditable(holder.tvEnd);
            setTvFalseEditable(holder.imgAdd);
            setTvFalseEditable(holder.imgMinus);
            setTvFalseEditable(holder.etDetail);
        }

        // Only one of the three input styles is visible per row; the branches set visibility
        // explicitly, so a type code other than DATE, NUMBER or BOOL leaves the layout's own
        // defaults.
        if ("DATE".equals(dto.getAoelItemMaintenanceDto().getDataTypeCode())) {
            holder.tvStart.setVisibility(View.VISIBLE);
            holder.tvEnd.setVisibility(View.VISIBLE);
            holder.bgTime.setVisibility(View.VISIBLE);
            holder.etDetail.setVisibility(View.GONE);
            holder.cbEorder.setVisibility(View.GONE);
            setStartAndEndTime(holder, dto, position);
        } else if ("NUMBER".equals(dto.getAoelItemMaintenanceDto().getDataTypeCode())) {
            holder.tvStart.setVisibility(View.GONE);
            holder.tvEnd.setVisibility(View.GONE);
            holder.bgTime.setVisibility(View.GONE);
            holder.cbEorder.setVisibility(View.GONE);
            holder.etDetail.setVisibility(View.VISIBLE);
            // The stored report value goes in as a hint, not as text, so the field starts empty
            // and adding the watcher does not report it back.
            holder.etDetail.setHint(StringUtils.isEmpty(dto.getReportValue()) ?
                    "-" : dto.getReportValue());
            // The watcher reads the position from the field's tag, which the next line sets; the
            // tag has to be there before the user types.
            holder.etDetail.addTextChangedListener(new TextSwitcher(holder));
            holder.etDetail.setTag(position);
        } else if ("BOOL".equals(dto.getAoelItemMaintenanceDto().getDataTypeCode())) {
            holder.cbEorder.setVisibility(View.VISIBLE);
            holder.tvStart.setVisibility(View.GONE);
            holder.tvEnd.setVisibility(View.GONE);
            holder.bgTime.setVisibility(View.GONE);
            holder.etDetail.setVisibility(View.GONE);

            holder.tvStart.setVisibility(View.GONE);
            holder.tvEnd.setVisibility(View.GONE);
            holder.bgTime.setVisibility(View.GONE);
            holder.etDetail.setVisibility(View.GONE);

            // Only the exact value "0" leaves the box unchecked; null, empty or any other value
            // checks it. This is set before the listener is attached, so binding itself reports no
            // change.
            if ("0".equals(dto.getReportValue())) {
                holder.cbEorder.setChecked(false);
            } else {
                holder.cbEorder.setChecked(true);
            }

            if ("已签单".equals(status)) {
                holder.cbEorder.setFocusableInTouchMode(false);
                holder.cbEorder.setClickable(false);
                holder.cbEorder.setFocusable(false);
                holder.cbEorder.setEnabled(false);
            } else {
                // Sends the bound position and the box's current state. Status is read when the
                // event fires, so after setStatus switches to "已签单" the next toggle locks the box
                // instead of saving.
                holder.cbEorder.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (!"已签单".equals(status)) {
                        listener.saveBoolean(position, holder.cbEorder.isChecked());
                    } else {
                        holder.cbEorder.setFocusableInTouchMode(false);
                        holder.cbEorder.setClickable(false);
                        holder.cbEorder.setFocusable(false);
                        holder.cbEorder.setEnabled(false);
                    }
                });
            }
        }
    }

    /**
     * Turns off enabled, clickable and focusable together for the given view.
     */
    private void setTvFalseEditable(View view) {
        view.setEnabled(false);
        view.setClickable(false);
        view.setFocusable(false);
    }

    /**
     * 设置起始时间和结束时间的显示
     */
    private void setStartAndEndTime(final ViewHolder holder, final AoelItemMaintenanceDataDto dto, final int position) {
        // A null timestamp shows "-"; otherwise the full yyyy-MM-dd HH:mm:ss string is cut down to
        // hours and minutes.
        if (dto != null && dto.getReportStartTime() != null) {
            holder.tvStart.setText(DateUtils.formatTimeFromStrToStr(dto.getReportStartTime(),
                    "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        } else {
            holder.tvStart.setText("-");
        }

        if (dto != null && dto.getReportEndTime() != null) {
            holder.tvEnd.setText(DateUtils.formatTimeFromStrToStr(dto.getReportEndTime(),
                    "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        } else {
            holder.tvEnd.setText("-");
        }

        // In the signed state all four controls get the same toast listener, which replaces the
        // adapter's onClick on the icons. Otherwise only the two time fields get a listener, which
        // passes the tapped TextView and "start" or "end" to the SaveEditListener.
        if ("已签单".equals(status) && dto != null) {
            holder.tvStart.setOnClickListener(view -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            holder.tvEnd.setOnClickListener(view -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            holder.imgAdd.setOnClickListener(view -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
            holder.imgMinus.setOnClickListener(view -> ToastUtils.showToast("该签单已签字，无法再次修改。"));
        } else {
            if (dto != null) {
                holder.tvStart.setOnClickListener(view -> listener.savedTimeEdit(holder.tvStart, "start"));
                holder.tvEnd.setOnClickListener(view -> listener.savedTimeEdit(holder.tvEnd, "end"));
            }
        }
        // Both time views carry their row position, and the listener receives those views
        // directly.
        holder.tvEnd.setTag(position);
        holder.tvStart.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Watches one holder's text field. Because holders are not recycled, the holder and its tag
     * stay with a single row.
     */
    class TextSwitcher implements TextWatcher {
        private ViewHolder myViewHolder;

        TextSwitcher(ViewHolder holder) {
            myViewHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reports only while the field is visible, which is only on NUMBER rows; the row index
            // comes from the field's tag, so a tag of 3 sends savedEdit(3, text).
            if (s != null && myViewHolder.etDetail.getVisibility() == View.VISIBLE) {
                listener.savedEdit(Integer.parseInt(myViewHolder.etDetail.getTag().toString()), s.toString());
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvInfo;
        TextView tvStart;
        TextView tvEnd;
        View bgTitle;
        View bgTime;
        EditText etDetail;
        ImageView imgAdd;
        ImageView imgMinus;
        LinearLayout llAddItem;
        CheckBox cbEorder;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_eorder_title);
            tvInfo = view.findViewById(R.id.tv_eorder_info);
            etDetail = view.findViewById(R.id.et_eorder_detail);
            tvStart = view.findViewById(R.id.tv_eorder_start);
            tvEnd = view.findViewById(R.id.tv_eorder_end);
            bgTitle = view.findViewById(R.id.view_bg_title);
            bgTime = view.findViewById(R.id.view_bg_time);
            imgAdd = view.findViewById(R.id.img_add_item);
            imgMinus = view.findViewById(R.id.img_minus_item);
            // The adapter is set once per holder as the click handler for both icons. Its onClick
            // then tells them apart by view id.
            imgAdd.setOnClickListener(SpecialSignItemAdapter.this);
            imgMinus.setOnClickListener(SpecialSignItemAdapter.this);
            llAddItem = view.findViewById(R.id.ll_add_item);
            cbEorder = view.findViewById(R.id.cb_eorder);
        }
    }

    // save the edit and time.
    public interface SaveEditListener {
        /**
         * Receives the row position and the full current text of a NUMBER field after each change.
         */
        void savedEdit(int pos, String text);

        /**
         * Receives the tapped time TextView and "start" or "end" for DATE rows.
         */
        void savedTimeEdit(TextView tv, String type);

        void savedTimeEdit(TextView tv, String type, int day);

        /**
         * Receives the row position and the new check state for BOOL rows.
         */
        void saveBoolean(int pos, boolean bool);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Icon taps are ignored until a listener is registered. The position comes from the icon's
        // tag set during bind, and itemPos is always 0 here.
        if (mOnItemClickListener != null) {
            int id = v.getId();
            if (id == R.id.img_add_item) {
                mOnItemClickListener.onClick(v, ViewName.ADD, (Integer) v.getTag(), 0);
            } else if (id == R.id.img_minus_item) {
                mOnItemClickListener.onClick(v, ViewName.MINUS, (Integer) v.getTag(), 0);
            }
        }
    }

    /**
     * Callback for icon taps: the tapped view, ADD or MINUS, the row position and an item index.
     */
    public interface OnRecyclerViewItemClickListener {
        void onClick(View v, ViewName type, int pos, int itemPos);
    }
}
