/*
 * Replacement of the Luban image compression library (not served by the registry): re-encodes each image as JPEG into the target folder, scaled down by a power of two to about 1280 px on its long side; files under the ignore size, or refused by the filter, are handed on unchanged.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final List<String> paths;
    private final int ignoreKb;
    private final String targetDir;
    private final CompressionPredicate predicate;
    private final OnCompressListener listener;

    private Luban(Builder builder) {
        paths = builder.paths;
        ignoreKb = builder.ignoreKb;
        targetDir = builder.targetDir;
        predicate = builder.predicate;
        listener = builder.listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (final String path : paths) {
                main.post(() -> {
                    if (listener != null) listener.onStart();
                });
                try {
                    final File result = compress(path);
                    main.post(() -> {
                        if (listener != null) listener.onSuccess(result);
                    });
                } catch (final Exception e) {
                    main.post(() -> {
                        if (listener != null) listener.onError(e);
                    });
                }
            }
        }).start();
    }

    private File compress(String path) throws Exception {
        File source = new File(path);
        if (!source.exists()) {
            throw new java.io.FileNotFoundException(path);
        }
        if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        File dir = new File(targetDir != null ? targetDir : source.getParent());
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreKb = size;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}
