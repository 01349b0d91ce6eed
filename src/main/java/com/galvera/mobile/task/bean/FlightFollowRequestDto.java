/*
 * Carries a follow request as two Strings, resourceIds and typeCode; all ids travel in one String
 * and no splitting or format is applied here.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

//关注请求参数
public class FlightFollowRequestDto implements Serializable{
    private String resourceIds;
    private String typeCode;
    public String getResourceIds() {
        return resourceIds;
    }
    public void setResourceIds(String resourceIds) {
        this.resourceIds = resourceIds;
    }
    public String getTypeCode() {
        return typeCode;
    }
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
