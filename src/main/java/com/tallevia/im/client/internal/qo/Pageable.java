package com.tallevia.im.client.internal.qo;

import java.util.List;

import lombok.Data;

/**
 * 分页对象
 *
 *
 */
@Data
public class Pageable {

    /**
     * 当前页码
     */
    private Integer page;

    /**
     * 页面大小
     */
    private Integer size;

    /**
     * 排序字段列表
     */
    private List<String> sortList;

}
