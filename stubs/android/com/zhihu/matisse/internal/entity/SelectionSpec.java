/*
 * Replacement of the Matisse media picker (not served by the registry): only the members the app calls. The options of the picker being opened.
 */
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public boolean countable;
    public int maxSelectable = 1;
    public List<Filter> filters = new ArrayList<>();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public boolean originalable;
    public int originalMaxSize = Integer.MAX_VALUE;
    public boolean autoHideToolbar;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    public static SelectionSpec getInstance() {
        return instance;
    }

    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
