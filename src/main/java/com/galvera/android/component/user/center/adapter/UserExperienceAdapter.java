/*
 * Binds a list of experience entries to editable RecyclerView rows. Each row shows a start and end
 * time, a place field, and either a degree picker or a duty field, chosen by the adapter-wide
 * type. onBindViewHolder fills a recycled row from the entry at its position, then wires clicks
 * and text edits back to an optional OnClickListener, which receives the row position. The adapter
 * only reads the list: add, remove, time, degree and text changes are all reported to the listener
 * rather than written into the entries here.
 */
package com.galvera.android.component.user.center.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.bean.UserExperienceDto;
import com.galvera.android.component.user.center.R;

import java.util.List;

public class UserExperienceAdapter extends RecyclerView.Adapter<UserExperienceAdapter.ViewHolder> {
    private final Context context;
    /**
     * Compared against "SCHOOL" on each bind and click. That exact value gives study rows with a
     * degree picker; any other value, including null, gives work rows with a duty field.
     */
    private final String type;
    /**
     * Kept by reference, so the caller's later changes to it show up on the next bind; position
     * indexes straight into it.
     */
    private final List<UserExperienceDto> list;
    /**
     * Optional. Every callback checks it for null when the event happens, so events before it is
     * set are dropped, and setting it later takes effect without rebinding.
     */
    private OnClickListener onClickListener;

    public UserExperienceAdapter(Context context, String type, List<UserExperienceDto> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvExperienceType;
        LinearLayout llStartTime;
        TextView tvStartTime;
        TextView tvEndTime;
        LinearLayout llEndTime;
        TextView tvCollegeTitle;
        EditText etCollege;
        TextView tvDegreeTitle;
        TextView tvDegree;
        LinearLayout llDegree;
        TextView tvDutyTitle;
        EditText etDuty;
        LinearLayout llDuty;
        ImageView ivUserAdd;
        ImageView ivUserSub;
        /**
         * The watchers currently attached to etCollege and etDuty, kept so the next bind of this
         * recycled holder can detach them before reuse.
         */
        TextWatcher collegeWatcher;
        TextWatcher dutyWatcher;

        ViewHolder(View view) {
            super(view);
            tvExperienceType = view.findViewById(R.id.user_tv_experience_type);
            llStartTime = view.findViewById(R.id.ll_edit_user_start_time);
            tvStartTime = view.findViewById(R.id.tv_edit_user_start_time);
            tvEndTime = view.findViewById(R.id.tv_edit_user_end_time);
            llEndTime = view.findViewById(R.id.ll_edit_user_end_time);
            tvCollegeTitle = view.findViewById(R.id.tv_edit_user_place_title);
            etCollege = view.findViewById(R.id.et_edit_user_place);
            tvDegreeTitle = view.findViewById(R.id.tv_edit_user_degree_title);
            tvDegree = view.findViewById(R.id.tv_edit_user_degree);
            llDegree = view.findViewById(R.id.ll_edit_user_degree);
            tvDutyTitle = view.findViewById(R.id.tv_edit_user_duty_title);
            etDuty = view.findViewById(R.id.et_edit_user_duty);
            llDuty = view.findViewById(R.id.ll_edit_user_duty);
            ivUserAdd = view.findViewById(R.id.iv_edit_user_add);
            ivUserSub = view.findViewById(R.id.iv_edit_user_sub);
        }
    }

    public UserExperienceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_user_experience_data, viewGroup, false);
        return new ViewHolder(view);

    }

    /**
     * Fills a row from list.get(position) in a fixed order: detach old watchers, set labels and
     * visibility by type, write the saved values, set click handlers, then attach fresh watchers.
     */
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        UserExperienceDto dto = list.get(position);
        // Detaching comes first because otherwise the setText calls below would fire the previous
        // entry's watcher and report this entry's text against the old position.
        if (null != holder.collegeWatcher) {
            holder.etCollege.removeTextChangedListener(holder.collegeWatcher);
        }
        if (null != holder.dutyWatcher) {
            holder.etDuty.removeTextChangedListener(holder.dutyWatcher);
        }
        // For example, type "SCHOOL" shows llDegree and hides llDuty; "WORK" or null does the
        // reverse and uses the work titles.
        if ("SCHOOL".equals(type)) {
            holder.tvCollegeTitle.setText(context.getString(R.string.user_str_user_study_work));
            holder.llDegree.setVisibility(View.VISIBLE);
            holder.llDuty.setVisibility(View.GONE);
            holder.tvExperienceType.setText(context.getString(R.string.user_str_user_study_experience));
        } else {
            holder.tvCollegeTitle.setText(context.getString(R.string.user_str_user_work_study));
            holder.llDegree.setVisibility(View.GONE);
            holder.llDuty.setVisibility(View.VISIBLE);
            holder.tvExperienceType.setText(context.getString(R.string.user_str_user_work_experience));
        }

        // An empty value gets blank text plus a prompt hint, so a recycled row never keeps the
        // previous entry's value.
        if (StringUtils.isEmpty(dto.getExperienceStartTime())) {
            holder.tvStartTime.setText("");
            holder.tvStartTime.setHint(context.getString(R.string.user_str_user_select));
        } else {
            holder.tvStartTime.setText(dto.getExperienceStartTime());
        }
        if (StringUtils.isEmpty(dto.getExperienceEndTime())) {
            holder.tvEndTime.setText("");
            holder.tvEndTime.setHint(context.getString(R.string.user_str_user_select));
        } else {
            holder.tvEndTime.setText(dto.getExperienceEndTime());
        }
        if (StringUtils.isEmpty(dto.getExperienceDept())) {
            holder.etCollege.setText("");
            holder.etCollege.setHint(context.getString(R.string.user_str_user_enter));
        } else {
            holder.etCollege.setText(dto.getExperienceDept());
        }
        if (StringUtils.isEmpty(dto.getExperienceJob())) {
            holder.etDuty.setText("");
            holder.etDuty.setHint(context.getString(R.string.user_str_user_enter));
        } else {
            holder.etDuty.setText(dto.getExperienceJob());
        }
        // The degree label falls back to the select prompt when the entry's job value is empty,
        // and otherwise shows that value.
        if (StringUtils.isEmpty(dto.getExperienceJob())) {
            holder.tvDegree.setText(context.getString(R.string.user_str_user_select));
        } else {
            holder.tvDegree.setText(dto.getExperienceJob());
        }
        // Each handler captures the position passed to this bind and reports it unchanged.
        holder.ivUserAdd.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onItemInfoAdd(position);
            }
        });
        holder.ivUserSub.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onItemInfoSub(position);
            }
        });

        // The current time is sent as "" when empty, so the listener never gets null. The isSchool
        // flag comes from the type; for example, "SCHOOL" gives true.
        holder.llStartTime.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onItemSelectStartTime(position, "SCHOOL".equals(type), StringUtils.isEmpty(dto.getExperienceStartTime()) ? "" : dto.getExperienceStartTime());
            }
        });

        holder.llEndTime.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onItemSelectEndTime(position, "SCHOOL".equals(type), StringUtils.isEmpty(dto.getExperienceEndTime()) ? "" : dto.getExperienceEndTime());
            }
        });
        // The degree TextView itself is passed, so the listener can write the chosen degree
        // straight into this row.
        holder.llDegree.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onItemSelectDegree(position, type, holder.tvDegree);
            }
        });

        // Attached only after the values above are set, so binding does not fire it. Afterwards
        // only non-empty text is forwarded, so clearing the field sends no callback.
        holder.collegeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && !StringUtils.isEmpty(s.toString())) {
                    if (null != onClickListener) {
                        onClickListener.onItemSelectSchoolEdit(position, "SCHOOL".equals(type), s.toString());
                    }
                }
            }
        };
        holder.etCollege.addTextChangedListener(holder.collegeWatcher);

        // Follows the same rule as the place watcher, but for the duty field and without the type
        // flag.
        holder.dutyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s && !StringUtils.isEmpty(s.toString())) {
                    if (null != onClickListener) {
                        onClickListener.onItemSelectDutyEdit(position, s.toString());
                    }
                }
            }
        };
        holder.etDuty.addTextChangedListener(holder.dutyWatcher);


    }

    /**
     * A null list counts as zero rows, so onBindViewHolder and its list.get are never reached in
     * that case.
     */
    public int getItemCount() {
        if (null == list) return 0;
        return list.size();
    }

    /**
     * Every callback carries the position captured at the row's last bind; none of them changes
     * list here, so any data update happens on the implementing side.
     */
    public interface OnClickListener {
        void onItemInfoAdd(int position);

        void onItemInfoSub(int position);

        void onItemSelectStartTime(int position, boolean isSchool, String startTime);

        void onItemSelectEndTime(int position, boolean isSchool, String endTime);

        void onItemSelectDegree(int position, String type, TextView textView);

        void onItemSelectSchoolEdit(int position, boolean isSchool, String text);

        void onItemSelectDutyEdit(int position, String text);
    }
}
