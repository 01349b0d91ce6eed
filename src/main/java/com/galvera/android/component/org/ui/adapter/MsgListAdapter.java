package com.galvera.android.component.org.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.org.R;
import com.galvera.android.component.org.utils.OrgDateUtils;
import com.galvera.android.component.sms.base.bean.MsgDto;

import java.util.List;

/**
 * 消息列表适配器
 */

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder>{

    private Context context;
    private List<MsgDto> dataList;
    private OnClickListener onClickListener;
    private String type;//分辨系统通知和私信的Tag

    public static final String MSG_TYPE_SYSTEM = "MSG_TYPE_SYSTEM";
    public static final String MSG_TYPE_PERSONAL = "MSG_TYPE_PERSONAL";


    public MsgListAdapter(Context context,List<MsgDto> dataList,String type){
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //获取消息对象
        MsgDto msgDto = dataList.get(position);
        if(msgDto != null){
            //类型
            holder.ivType.setImageResource(R.mipmap.ic_msg_sms);

            //阅读状态
            if(msgDto.getReadFlag() != null && 1 == msgDto.getReadFlag()){
                holder.tvReadState.setVisibility(View.GONE);
            }else{
                holder.tvReadState.setVisibility(View.VISIBLE);
            }

            //消息内容
            String content = msgDto.getContent();
            if(!StringUtils.isEmpty(content) && content.contains("应急通知")){
                SpannableString spannableString = new SpannableString(content);
                int color = ContextCompat.getColor(context, R.color.color_F31629);
                int start = content.indexOf("应急通知");
                int end = start + "应急通知".length();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvInfo.setText(spannableString);
            }else{
                holder.tvInfo.setText(StringUtils.isEmpty(content) ? "" : content);
            }

            //发送时间转换为时间描述
            if(StringUtils.isEmpty(msgDto.getSendTime())){
                holder.tvTime.setText("");
            }else{
                holder.tvTime.setText(getFormateTime(type,msgDto.getSendTime()));
            }
            //设置点击事件
            holder.llMsg.setOnClickListener(v -> onClickListener.onClick(position, msgDto));
        }
    }

    private String getFormateTime(String type,String time){
        String msgTime = "";
        try {
            long longTime = DateUtils.formatTimeFromStrToLong(time, "yyyy-MM-dd HH:mm:ss");
            msgTime = OrgDateUtils.getTimeDescription(longTime);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return msgTime;
    }

    @Override
    public int getItemCount() {
        if(dataList == null || dataList.size() == 0){
            return 0;
        }else{
            return dataList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
         LinearLayout llMsg;
         ImageView ivType;
         TextView tvReadState;
         TextView tvInfo;
         TextView tvTime;
        public ViewHolder(View v) {
            super(v);
            llMsg = (LinearLayout) v.findViewById(R.id.ll_msg);
            ivType = (ImageView) v.findViewById(R.id.iv_msg_type);
            tvReadState = (TextView) v.findViewById(R.id.tv_msg_read_state);
            tvInfo = (TextView) v.findViewById(R.id.tv_msg_content);
            tvTime = (TextView) v.findViewById(R.id.tv_msg_time);
        }
    }

    /**
     * 点击事件接口
     */
    public interface OnClickListener{
        void onClick(int position,MsgDto msgDto);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


}
