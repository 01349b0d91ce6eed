package com.galvera.android.base.photoselect;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * 选择的文件不能超过 maxSize MB
 */
public class FileSizeFilter extends Filter {

    private final int maxSize;

    public FileSizeFilter(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofAll();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        if (item.size > (long) maxSize * K * K) {
            return new IncapableCause("文件大小不能超过" + maxSize + "M");
        }
        return null;
    }
}
