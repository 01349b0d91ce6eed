/*
 * Variant of the web screen with the white layout, a translucent status bar with dark icons, a
 * dark title colour and a black back arrow. Unlike its parent, it keeps the status bar translucent
 * instead of painting it white.
 */
package com.galvera.android.component.web;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class ComponentWebWhiteActivity extends ComponentWebActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_component_web_white;
    }

    /**
     * 显示 Web Title 栏
     */
    @Override
    public void initWebToolbar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The light-status-bar flag is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initToolBar();

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(R.color.color333));
        getToolbar().setNavigationIcon(R.mipmap.icon_left_black);
        // As in the parent, the back arrow is routed to onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComponentWebWhiteActivity.this.onBackPressed();
            }
        });
    }
}
