/*
 * Shows the update log passed in the "detail" intent extra under a toolbar titled "更新日志". It falls
 * back to placeholder text when there is no content.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.UserCenterRC;

@Route(path = UserCenterRC.AppUpdateDetailActivity)
public class AppUpdateDetailActivity extends BaseSmsActivity {

    TextView tvDetail;

    // 由 ARouter 注入的更新内容
    String detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before detail is read below, or the field would still be unset.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_app_update_detail);

        tvDetail = findViewById(R.id.tv_detail);
        // When StringUtils.isEmpty reports the injected text empty, "更新内容为空" is shown instead.
        if(StringUtils.isEmpty(detail)){
            tvDetail.setText("更新内容为空");
        }else{
            tvDetail.setText(detail);
        }

        // The toolbar is set up before its title is set.
        initToolBar();
        setToolbarTitle("更新日志");
    }
}
