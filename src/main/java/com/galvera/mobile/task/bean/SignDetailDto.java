/*
 * Describes one sign detail record: id, name, sign base id, style, two multi flags and a list of
 * SignReportDto entries. Accessors pass values straight through.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/*勤务任务信息查询*/
public class SignDetailDto implements Serializable {

    private Long id;
    /**
     * The accessors are getMultiPart and setMultiPart, so bean-based tools name this property
     * multiPart, not isMultiPart. The same holds for isMultiReport.
     */
    private Boolean isMultiPart;
    private Boolean isMultiReport;
    private String name;
    private Long signBaseId;
    private String style;
    /**
     * Held by reference, and null until set.
     */
    private List<SignReportDto> signingItemList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getMultiPart() {
        return isMultiPart;
    }

    public void setMultiPart(Boolean multiPart) {
        isMultiPart = multiPart;
    }

    public Boolean getMultiReport() {
        return isMultiReport;
    }

    public void setMultiReport(Boolean multiReport) {
        isMultiReport = multiReport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSignBaseId() {
        return signBaseId;
    }

    public void setSignBaseId(Long signBaseId) {
        this.signBaseId = signBaseId;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public List<SignReportDto> getSigningItemList() {
        return signingItemList;
    }

    public void setSigningItemList(List<SignReportDto> signingItemList) {
        this.signingItemList = signingItemList;
    }
}
