package com.tallevia.im.client.handler;

import com.tallevia.im.client.internal.dto.FileDto;

import java.io.File;

/**
 * File handler
 */
public interface FileHandler {
    /**
     * Download file
     * Inherit in your handler
     *
     * @param fileDto fileDto
     * @return file
     */
    File download(FileDto fileDto);

    /**
     * Upload file
     * Inherit in your handler
     *
     * @param file file
     * @return file info
     */
    FileDto upload(File file);
}
