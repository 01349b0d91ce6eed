package com.galvera.android.component.web.js.cutfileupload;

import com.galvera.android.base.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件切片：splitFile 把文件按固定大小切成分片文件（缓存目录下），getLittlefilelist 按顺序返回分片，
 * deleteLittlelist 删除本次的分片
 */
public class FileCutUtils {

    private final List<File> littleFileList = new ArrayList<>();

    /**
     * 按 chunkSize 字节切分，返回分片数；空文件为 0 片，读写失败抛出 RuntimeException
     */
    public int splitFile(File file, long chunkSize) {
        deleteLittlelist();
        File dir = new File(FileUtils.getGalveraCachePath(), "cut_" + file.getName() + "_" + System.currentTimeMillis());
        createFileFolder(dir.getPath());
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            long left = file.length();
            for (int index = 1; left > 0; index++) {
                File chunk = new File(dir, index + ".part");
                long chunkLeft = Math.min(chunkSize, left);
                try (OutputStream out = new FileOutputStream(chunk)) {
                    while (chunkLeft > 0) {
                        int len = in.read(buffer, 0, (int) Math.min(buffer.length, chunkLeft));
                        if (len == -1) {
                            throw new IOException("unexpected end of " + file);
                        }
                        out.write(buffer, 0, len);
                        chunkLeft -= len;
                        left -= len;
                    }
                }
                littleFileList.add(chunk);
            }
        } catch (IOException e) {
            deleteLittlelist();
            throw new RuntimeException(e);
        }
        return littleFileList.size();
    }

    public List<File> getLittlefilelist() {
        return littleFileList;
    }

    public void deleteLittlelist() {
        if (!littleFileList.isEmpty()) {
            deleteDirWihtFile(littleFileList.get(0).getParentFile());
        }
        littleFileList.clear();
    }

    public boolean createFileFolder(String path) {
        return FileUtils.createFile(path);
    }

    /**
     * 删除文件或整个目录
     */
    public void deleteDirWihtFile(File file) {
        if (file != null && file.exists()) {
            FileUtils.deleteDirectory(file);
        }
    }
}
