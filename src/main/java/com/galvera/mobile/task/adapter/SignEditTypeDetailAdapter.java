/*
 * Lists the report fields of one entry, picking one of three row layouts from each SignReportDto's
 * data type code: a number row, a start-and-end time row, or a row with a pair of checkboxes.
 * getItemViewType maps the code to a view type, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then casts the holder and passes it to the matching bind method. Taps
 * do not change the DTOs here. They are reported through OnSignEditTypeDetailListener with the
 * field's index, and storing the new value is left to the listener.
 */
package com.galvera.mobile.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.base.widget.widget.MarqueeTextView;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.SignReportDto;

import java.util.List;

public class SignEditTypeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SignReportDto> list;
    /**
     * These are the view type ids. getItemViewType and onCreateViewHolder both compare against
     * them, so the three values must stay distinct.
     */
    private int type_number = 1001;
    private int type_time = 1002;
    private int type_boolean = 1003;

    private OnSignEditTypeDetailListener onSignEditTypeDetailListener;

    public SignEditTypeDetailAdapter(Context context , List<SignReportDto> list){
        this.context = context;
        this.list = list;
    }

    public void setOnSignEditTypeDetailListener(OnSignEditTypeDetailListener onSignEditTypeDetailListener) {
        this.onSignEditTypeDetailListener = onSignEditTypeDetailListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type that is neither number nor time falls through to the boolean layout, matching
        // the default in getItemViewType.
        if (viewType == type_number){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_sign_edit_list_type_number,parent,false);
            return new NumberViewHolder(view);
        } else if (viewType == type_time){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_sign_edit_list_type_time,parent,false);
            return new TimeViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_adapter_sign_edit_list_type_boolean,parent,false);
            return new BooleanViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == type_number){
            // This passes the holder's adapter position rather than the bind argument, and the
            // bind method stores that value in its click handlers.
            onBindNumberViewHolder(((NumberViewHolder) holder),holder.getAdapterPosition());
        } else if (viewType == type_time){
            onBindTimeViewHolder(((TimeViewHolder) holder),holder.getAdapterPosition());
        } else {
            onBindBooleanViewHolder(((BooleanViewHolder) holder),holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        SignReportDto signReportDto = list.get(position);
        // getDataTypeCode must be non-null, since equals is called on it. NUMBER and FLOAT share
        // the number row, TIME gets the time row, and every other code, including an unknown one,
        // gets the boolean row.
        if (signReportDto.getDataTypeCode().equals("NUMBER") || signReportDto.getDataTypeCode().equals("FLOAT")){
            return type_number;
        } else if (signReportDto.getDataTypeCode().equals("TIME")){
            return type_time;
        } else {
            return type_boolean;
        }
    }

    private void onBindNumberViewHolder(NumberViewHolder numberViewHolder,int position){
        SignReportDto signReportDto = list.get(position);
        // The hint joins the name and the unit. For example, name "Pulse" with unit "bpm" gives
        // "Pulse(bpm)", and with no unit the hint is just the name.
        numberViewHolder.tvNumber.setHint(signReportDto.getName() + (StringUtils.isEmpty(signReportDto.getUnit()) ? "" : "(" + signReportDto.getUnit() +  ")" ));
        // The separate unit label appears only once a result is filled in, and in the example
        // above it holds "(bpm)".
        numberViewHolder.tvUnit.setVisibility(StringUtils.isEmpty(signReportDto.getResult()) ? View.GONE : View.VISIBLE);
        numberViewHolder.tvUnit.setHint(StringUtils.isEmpty(signReportDto.getUnit()) ? "" : "(" + signReportDto.getUnit() + ")");
        numberViewHolder.tvNumber.setText(StringUtils.isEmpty(signReportDto.getResult()) ? "" : signReportDto.getResult());
        numberViewHolder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is the full hint text, not the bare unit. For the example
                // above, the listener receives "Pulse(bpm)" along with the current text and the
                // data type code.
                onSignEditTypeDetailListener.onNumberEdit(position,numberViewHolder.tvNumber.getHint().toString(),numberViewHolder.tvNumber.getText().toString(),signReportDto.getDataTypeCode());
            }
        });
    }

    private void onBindTimeViewHolder(TimeViewHolder timeViewHolder,int position){
        SignReportDto signReportDto = list.get(position);
        timeViewHolder.tvTimeStart.setHint("开始");
        timeViewHolder.tvTimeEnd.setHint("结束");
        // Only a result of exactly 34 characters is split. Any other length, or an empty result,
        // clears both fields.
        if (StringUtils.isEmpty(signReportDto.getResult()) || signReportDto.getResult().length() != 34){
            timeViewHolder.tvTimeStart.setText("");
            timeViewHolder.tvTimeEnd.setText("");
        } else { 
            // Characters 5 to 15 fill the start field and characters 23 to 33 fill the end field,
            // so each piece is 11 characters long.
            timeViewHolder.tvTimeStart.setText(signReportDto.getResult().substring(5,16));
            timeViewHolder.tvTimeEnd.setText(signReportDto.getResult().substring(23,34));
        }
        // The whole time row is the click target. It reports only the index and leaves choosing
        // the times to the listener.
        timeViewHolder.llTime.setOnClickListener(v ->{
           onSignEditTypeDetailListener.onTimeEdit(position);
        });
    }

    private void onBindBooleanViewHolder(BooleanViewHolder booleanViewHolder,int position){
        SignReportDto signReportDto = list.get(position);
        // An empty result clears both boxes. A result of exactly "是" checks the true box, and any
        // other non-empty value checks the false box.
        if (StringUtils.isEmpty(signReportDto.getResult())){
            booleanViewHolder.cbFalse.setChecked(false);
            booleanViewHolder.cbTure.setChecked(false);
        } else {
            if (signReportDto.getResult().equals("是")){
                booleanViewHolder.cbFalse.setChecked(false);
                booleanViewHolder.cbTure.setChecked(true);
            } else {
                booleanViewHolder.cbFalse.setChecked(true);
                booleanViewHolder.cbTure.setChecked(false);
            }
        }
        booleanViewHolder.cbFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping one box clears the other only when the tapped box ends up checked, so at
                // most one box stays checked, and tapping a checked box again leaves none. For
                // example, with true checked, tapping false checks it, clears true and reports
                // "否". Tapping false again then reports null.
                booleanViewHolder.cbTure.setChecked(booleanViewHolder.cbFalse.isChecked() ? false : booleanViewHolder.cbTure.isChecked());
                if (!booleanViewHolder.cbTure.isChecked() && !booleanViewHolder.cbFalse.isChecked()){
                    onSignEditTypeDetailListener.onBooleanEdit(position,null);
                } else {
                    if (booleanViewHolder.cbTure.isChecked()){
                        onSignEditTypeDetailListener.onBooleanEdit(position,"是");
                    } else {
                        onSignEditTypeDetailListener.onBooleanEdit(position,"否");
                    }
                }
            }
        });
        booleanViewHolder.cbTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same as the false-box handler, with the two boxes' roles swapped.
                booleanViewHolder.cbFalse.setChecked(booleanViewHolder.cbTure.isChecked() ? false : booleanViewHolder.cbFalse.isChecked());
                if (!booleanViewHolder.cbTure.isChecked() && !booleanViewHolder.cbFalse.isChecked()){
                    onSignEditTypeDetailListener.onBooleanEdit(position,null);
                } else {
                    if (booleanViewHolder.cbTure.isChecked()){
                        onSignEditTypeDetailListener.onBooleanEdit(position,"是");
                    } else {
                        onSignEditTypeDetailListener.onBooleanEdit(position,"否");
                    }
                }
            }
        });
    }


    class NumberViewHolder extends RecyclerView.ViewHolder{

        TextView tvNumber,tvUnit;

        NumberViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvUnit = itemView.findViewById(R.id.tv_unit);
        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llTime;
        MarqueeTextView tvTimeStart,tvTimeEnd;

        TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            llTime = itemView.findViewById(R.id.ll_time);
            tvTimeStart = itemView.findViewById(R.id.tv_time_start);
            tvTimeEnd = itemView.findViewById(R.id.tv_time_end);
        }
    }

    class BooleanViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llBoolean;
        CheckBox cbTure,cbFalse;

        BooleanViewHolder(@NonNull View itemView) {
            super(itemView);
            llBoolean = itemView.findViewById(R.id.ll_boolean);
            cbTure = itemView.findViewById(R.id.cb_true);
            cbFalse = itemView.findViewById(R.id.cb_false);
        }
    }

    /**
     * Indexes here are positions in this adapter's list only. SignEditTypeAdapter adds the outer
     * positions before passing them on.
     */
    public interface OnSignEditTypeDetailListener{

        void onNumberEdit(int detailPosition,String unit,String result,String type);

        void onTimeEdit(int detailPosition);

        void onBooleanEdit(int detailPosition,String is);
    }

}
