/*
 * Replacement of the Matisse media picker (not served by the registry): only the members the app calls. The picker's options, kept in SelectionSpec for MatisseActivity.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final SelectionSpec mSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSpec = SelectionSpec.getCleanInstance();
        mSpec.mimeTypeSet = mimeTypes;
        mSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mSpec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        mSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter == null) throw new IllegalArgumentException("filter cannot be null");
        mSpec.filters.add(filter);
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        mSpec.originalable = enable;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        mSpec.autoHideToolbar = enable;
        return this;
    }

    /** In MB. */
    public SelectionCreator maxOriginalSize(int size) {
        mSpec.originalMaxSize = size;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        mSpec.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        mSpec.onSelectedListener = listener;
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        mSpec.onCheckedListener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
