package com.galvera.android.component.push.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 厂商通道推送消息的落地页：通知被点击时启动，把启动它的 Intent 交给 onMessage
 */
public class MfrMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    /**
     * 推送消息，消息体在 "body" 中。子类处理后自行 finish。
     */
    public void onMessage(Intent intent) {
    }
}
