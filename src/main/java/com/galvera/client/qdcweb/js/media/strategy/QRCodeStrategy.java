/*
 * Strategy registered under the qrCode key; it hands everything to the base permission check and
 * scanner launch.
 */
package com.galvera.client.qdcweb.js.media.strategy;

import androidx.fragment.app.FragmentActivity;

public class QRCodeStrategy extends BaseScanCodeStrategy {

    @Override
    public void scanByCodeType(FragmentActivity context, int requestCode) {

        super.scanByCodeType(context, requestCode);
    }
}
