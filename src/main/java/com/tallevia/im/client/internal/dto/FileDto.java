/*
 * Carries the metadata of a stored file: id, name, type, size, creation time and access url.
 * Lombok @Data generates accessors, equals, hashCode and toString. Size is a boxed Long, so it may
 * be null.
 */
package com.tallevia.im.client.internal.dto;

import java.util.Date;

import lombok.Data;

@Data
public class FileDto {

    /**
     * 文件id
     */
    private String id;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String type;

    /**
     * 文件大小
     */
    private Long size;

    /**
     * 创建时间
     */
    private Date createdTime;

    /**
     * 文件访问地址
     */
    private String url;
}
