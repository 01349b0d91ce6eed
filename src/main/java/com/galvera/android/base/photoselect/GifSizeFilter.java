package com.galvera.android.base.photoselect;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

/**
 * GIF 的宽高不能小于 minWidth x minHeight 像素，大小不能超过 maxSize 字节
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        if (item.size > maxSize) {
            return new IncapableCause("GIF大小不能超过" + maxSize / K / K + "M");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        if (options.outWidth < minWidth || options.outHeight < minHeight) {
            return new IncapableCause("GIF尺寸不能小于" + minWidth + "x" + minHeight);
        }
        return null;
    }
}
