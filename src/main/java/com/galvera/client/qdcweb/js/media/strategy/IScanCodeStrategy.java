/*
 * Contract for starting a scan from an activity with a result request code.
 */
package com.galvera.client.qdcweb.js.media.strategy;

import androidx.fragment.app.FragmentActivity;

public interface IScanCodeStrategy {

    void scanByCodeType(FragmentActivity activity, int requestCode);
}
