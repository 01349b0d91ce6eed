/*
 * Describes view filter options for two display modes, list and card, each as a display text
 * paired with a list of FlightViewFilterItemDto entries. The getters return the stored lists
 * themselves, so changes made through a returned list are seen by this object.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/* 视图过滤条件Dto*/
public class FlightViewFilterDto implements Serializable {

    /**
     * Text for the list mode; typeCardShowText plays the same role for the card entries.
     */
    private String typeListShowText;
    private List<FlightViewFilterItemDto> typeListShow;
    private String typeCardShowText;
    private List<FlightViewFilterItemDto> typeCardShow;

    public String getTypeListShowText() {
        return typeListShowText;
    }

    public void setTypeListShowText(String typeListShowText) {
        this.typeListShowText = typeListShowText;
    }

    public List<FlightViewFilterItemDto> getTypeListShow() {
        return typeListShow;
    }

    public void setTypeListShow(List<FlightViewFilterItemDto> typeListShow) {
        this.typeListShow = typeListShow;
    }

    public String getTypeCardShowText() {
        return typeCardShowText;
    }

    public void setTypeCardShowText(String typeCardShowText) {
        this.typeCardShowText = typeCardShowText;
    }

    public List<FlightViewFilterItemDto> getTypeCardShow() {
        return typeCardShow;
    }

    public void setTypeCardShow(List<FlightViewFilterItemDto> typeCardShow) {
        this.typeCardShow = typeCardShow;
    }
}
