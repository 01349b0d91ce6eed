/*
 * Implements the interface directly with an empty body, so it requests no permissions and launches
 * no scanner.
 */
package com.galvera.client.qdcweb.js.media.strategy;

import androidx.fragment.app.FragmentActivity;

public class PDF417CodeStrategy implements IScanCodeStrategy {

    @Override
    public void scanByCodeType(FragmentActivity activity, int requestCode) {
    }
}
