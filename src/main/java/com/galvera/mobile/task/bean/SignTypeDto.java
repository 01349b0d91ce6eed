package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签单分类
 */
public class SignTypeDto implements Serializable {

    private String categoryTypeName;
    private List<SignDetailDto> signDetailList;

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public List<SignDetailDto> getSignDetailList() {
        return signDetailList;
    }
}
