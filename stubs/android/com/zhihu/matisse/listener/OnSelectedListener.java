/*
 * Replacement of the Matisse media picker (not served by the registry): only the members the app calls. Told the whole selection whenever it changes.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
