package com.galvera.android.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压 zip 到目录
 */
public class ZipUtils {

    public static void unZipAssetsFolder(Context context, String assetName, String outPath) throws IOException {
        unZip(context.getAssets().open(assetName), outPath);
    }

    public static void unZipFolder(String zipPath, String outPath) throws IOException {
        unZip(new FileInputStream(zipPath), outPath);
    }

    private static void unZip(InputStream input, String outPath) throws IOException {
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(input)) {
            String basePath = new File(outPath).getCanonicalPath();
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(outPath, entry.getName());
                String filePath = file.getCanonicalPath();
                if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
                    throw new IOException("Zip entry is outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
