package com.galvera.android.component.org.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.org.R;
import com.galvera.android.component.sms.base.bean.MsgDto;

/**
 * 消息详情页
 */

public class MsgDetailActivity extends BaseActivity{

    private static final String TAG = "MsgDetailActivity";
    public static final String MSG = "msg_detail_dto";//消息

    ImageView ivBack;
    TextView tvTitle;
    TextView tvInfo;//消息内容
    TextView tvTime;//消息发送时间

    private MsgDto msgDto;//消息对象


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        msgDto = (MsgDto) getIntent().getExtras().get(MSG);
        initView();
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setVisibility(View.VISIBLE);
        tvInfo = (TextView) findViewById(R.id.tv_msg_content);
        tvTime = (TextView) findViewById(R.id.tv_msg_time);

        if(msgDto != null){
            tvTitle.setText(msgDto.getType());
            tvInfo.setText(msgDto.getContent());
            tvTime.setText(msgDto.getSendTime());
        } else {
            ToastUtils.showToast("获取消息详情异常！");
            finish();
        }

    }
}
