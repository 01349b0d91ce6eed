/*
 * Replacement of the Matisse media picker (not served by the registry): only the members the app calls. One image or video of the device's media store.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

import com.zhihu.matisse.MimeType;

public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;
    public final String path;

    public Item(long id, String mimeType, Uri uri, long size, long duration, String path) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
        this.path = path;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isGif() {
        return MimeType.isGif(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }
}
