package com.galvera.mobile.library.crash;

import java.io.File;
import java.io.IOException;

/**
 * 创建日志文件，并只保留最新的 maxCount 个
 */
class FileManager {

    private static final FileManager instance = new FileManager();
    private int maxCount = 10;

    static FileManager getInstance() {
        return instance;
    }

    void initialize(int maxCount) {
        this.maxCount = maxCount;
    }

    File createLogFile(String path) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        if (!file.createNewFile()) {
            throw new IOException("日志文件已存在:" + path);
        }
        File[] files = TombstoneManager.getAllTombstones();
        for (int i = 0; i < files.length - maxCount; i++) {
            files[i].delete();
        }
        return file;
    }
}
