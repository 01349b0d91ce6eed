/*
 * Variant of ComponentWebActivity without a navigation bar, reached through
 * WebRC.PATH_WEB_NO_NAV_BAR. It swaps in its own layout, makes the status and navigation bars
 * translucent, and hides the toolbar and title. It also pads the bar container by the status-bar
 * height so its content starts below that bar.
 */
package com.galvera.android.component.web;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.client.qdcweb.WebRC;

@Route(path = WebRC.PATH_WEB_NO_NAV_BAR)
public class ComponentNoBarWebActivity extends ComponentWebActivity implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.activity_component_web_homeweather_bar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having inflated getLayout(), since ll_bar, toolbar and tbTitle
        // are used right after it.
        findViewById(R.id.ll_bar).setPadding(0, getStatusBarHeight(), 0, 0);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        toolbar.setVisibility(View.GONE);
        tbTitle.setVisibility(View.GONE);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the system dimen "status_bar_height". An id of 0 means it wasn't found, so 0 is
        // returned and no padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
