/*
 * Strategy registered under the datamatrix key; it reuses the base permission check and scanner
 * launch unchanged.
 */
package com.galvera.client.qdcweb.js.media.strategy;

import androidx.fragment.app.FragmentActivity;

public class DMCodeStrategy extends BaseScanCodeStrategy{

    @Override
    public void scanByCodeType(FragmentActivity activity, int requestCode) {
        super.scanByCodeType(activity, requestCode);
    }
}
