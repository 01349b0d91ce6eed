/*
 * Web screen that loads the URL from the launching intent's "url" extra into a QDC web view, shows
 * an optional "title" extra in the header, and exposes a DeviceJsApi object to page scripts under
 * the name "device". onCreate must set the layout before initParam, because initParam looks up
 * tv_title. initParam fills URL_VALUE, which getUrl returns, before buildQDCWeb runs. The device
 * object can only be added once buildQDCWeb has created mQDCWeb. On destroy, every JS object is
 * removed from the bridge.
 */
package com.galvera.android.component.sms.base.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.R;
import com.galvera.client.qdcweb.js.AndroidBug5497Workaround;
import com.galvera.client.qdcweb.js.device.DeviceJsApi;
import com.galvera.client.qdcweb.web.base.BaseQDCWebActivity;

public class AssetsWebActivity extends BaseQDCWebActivity {
    protected String URL_VALUE = "";
    private String title;

    @Override
    public void OnBeforeLoadUrlListener(WebView webView, String url) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is only printed, so the activity stays open even if the
        // layout, the web view or the bridge fails.
        try {
            setContentView(R.layout.activity_assets_web);
            AndroidBug5497Workaround.assistActivity(this);
            initParam(getIntent());
            buildQDCWeb();
            mQDCWeb.getJsBridge2().addJavascriptObject(new DeviceJsApi(this, mQDCWeb), "device");

            findViewById(R.id.iv_report_title_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initParam(Intent intent) {
        URL_VALUE = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // finish() does not return early, so the rest of onCreate still runs after this call,
        // including buildQDCWeb.
        if (TextUtils.isEmpty(URL_VALUE))
            finish();
        if (!StringUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
    }


    @Override
    protected boolean getWebDebug() {
        return false;
    }


    @Override
    protected String getUrl() {
        return URL_VALUE;
    }


    @Override
    protected ViewGroup getQDCWebParent() {
        return findViewById(R.id.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks cover an onDestroy that runs before buildQDCWeb created the web view, for
        // example when onCreate threw.
        if (null != mQDCWeb && null != mQDCWeb.getJsBridge2())
            mQDCWeb.getJsBridge2().removeAllJsObject();
    }
}
