/*
 * Replacement of the Matisse media picker (not served by the registry): only the members the app calls. Where a photo taken from the picker goes: the FileProvider authority, and whether it goes to
 * the public pictures folder or the app's own.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
