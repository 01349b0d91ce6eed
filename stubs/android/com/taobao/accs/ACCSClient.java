/*
 * Stand-in for the Umeng push SDK (its ACCS channel is not rebuilt): no server is reached. init keeps the configuration by its tag.
 */
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ACCSClient {
    private static final Map<String, AccsClientConfig> CONFIGS = new HashMap<>();

    public static synchronized boolean init(Context context, AccsClientConfig config) {
        CONFIGS.put(config.getTag(), config);
        return true;
    }
}
