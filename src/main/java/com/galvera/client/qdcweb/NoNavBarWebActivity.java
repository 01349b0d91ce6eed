/*
 * Shows a web page through HybridActivity with its web toolbar hidden right after the base
 * onCreate. It returns no NavigationJsApi, so no navigation API is supplied.
 */
package com.galvera.client.qdcweb;

import android.os.Bundle;
import android.view.View;

import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;

/**
 * @description:      隐藏原生导航栏的Web页面
 */
@Deprecated
public class NoNavBarWebActivity extends HybridActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWebToolbar().setVisibility(View.GONE);
    }

    @Override
    protected NavigationJsApi getNavigationJsApi() {
        return null;
    }
}
