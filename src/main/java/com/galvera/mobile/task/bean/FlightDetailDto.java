/*
 * Carries the details of one flight record as a plain mutable bean whose fields mostly come in
 * arrival and departure pairs, such as arrStatus and depStatus, arrFlightId and depFlightId, or
 * inRouteDtos and outRouteDtos. Each accessor only reads or writes its own field, with no
 * validation, parsing, defaulting or copying, so the object holds exactly what its producer set
 * and any field left unset stays null. Times and dates are Strings, nested flight-number, route
 * and previous-flight objects are held by reference, and three flags are nullable Booleans. Java
 * serialization of an instance succeeds only if every non-null object it references is itself
 * serializable.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

//航班动态-航班详情
public class FlightDetailDto implements Serializable{
    private String acrslName;
    /**
     * The alter, plan and real times, along with closeDoorTime and dispatchFinishTime, are plain
     * Strings with no format enforced here, so comparing or sorting them is lexical unless a
     * caller parses them first; for example "9:05" sorts after "10:00" because the character 9
     * compares greater than 1.
     */
    private String alterArrTime;
    private String alterDepTime;
    private String arrAbnStatus;
    private String arrAbnStatusName;
    /**
     * Boxed Long, so either id may be null, for instance when only one side of the record was
     * filled in; unboxing it into a long without a null check throws NullPointerException.
     */
    private Long arrFlightId;
    /**
     * Each side keeps its own date String, so arrFlyDate and depFlyDate can differ, and nothing
     * here keeps them consistent with the matching time fields.
     */
    private String arrFlyDate;
    private String arrRegionName;
    private String arrStatus;
    private String arrStatusName;
    /**
     * arrVip, depVip and isFocus are Boolean rather than boolean, so each has three states: true,
     * false, or null when never set. Writing if (getArrVip()) throws NullPointerException on null,
     * while Boolean.TRUE.equals(getArrVip()) treats null as false.
     */
    private Boolean arrVip;
    private String ckicName;
    private String closeDoorTime;
    private String cobt;
    private String craftModelName;
    private String craftNo;
    private String craftSeatName;
    private String dcrslName;
    private String depAbnStatus;
    private String depAbnStatusName;
    private Long depFlightId;
    private String depFlyDate;
    private Boolean depVip;
    private String depRegionName;
    private String depStatus;
    private String depStatusName;
    private String dispatchFinishTime;
    private String dmstInBuildingName;
    private String dmstOutBuildingName;
    private String gateName;
    /**
     * The single in and out flight-number objects sit beside the inShare and outShare lists, which
     * can hold any number of FlightItemNoDto entries; all are held by reference and are null until
     * set.
     */
    private FlightItemNoDto inFlightNoOptionalVo;
    /**
     * Route and share lists are returned as the very List instance stored, not a copy, so adding
     * to or clearing the list obtained from getInRouteDtos changes this object; a null list means
     * it was never set, which callers should handle apart from an empty list.
     */
    private List<FlightItemRouteDto> inRouteDtos;
    private List<FlightItemNoDto> inShareFlightNoOptionalVos;
    private String interInBuildingName;
    private String interOutBuildingName;
    /**
     * The field is named isFocus but its accessors are getFocus and setFocus, so JavaBeans-style
     * tools that work through accessors see a property called focus, and renaming either side can
     * change the key used when such a tool serializes it.
     */
    private Boolean isFocus;
    private FlightItemNoDto outFlightNoOptionalVo;
    private List<FlightItemRouteDto> outRouteDtos;
    private List<FlightItemNoDto> outShareFlightNoOptionalVos;
    private String planArrTime;
    private String planDepTime;
    /**
     * Held as a nested FlightPrevDetailDto rather than flattened, so reading its contents needs a
     * null check on this reference first.
     */
    private FlightPrevDetailDto prevFlightDetailVo;
    private String realArrTime;
    private String realDepTime;
    private String arrTaskName;
    private String depTaskName;
    private String colorCode;

    public Long getArrFlightId() {
        return arrFlightId;
    }

    public void setArrFlightId(Long arrFlightId) {
        this.arrFlightId = arrFlightId;
    }

    public Long getDepFlightId() {
        return depFlightId;
    }

    public void setDepFlightId(Long depFlightId) {
        this.depFlightId = depFlightId;
    }

    public String getAcrslName() {
        return acrslName;
    }

    public void setAcrslName(String acrslName) {
        this.acrslName = acrslName;
    }

    public String getAlterArrTime() {
        return alterArrTime;
    }

    public void setAlterArrTime(String alterArrTime) {
        this.alterArrTime = alterArrTime;
    }

    public String getAlterDepTime() {
        return alterDepTime;
    }

    public void setAlterDepTime(String alterDepTime) {
        this.alterDepTime = alterDepTime;
    }

    public String getArrAbnStatus() {
        return arrAbnStatus;
    }

    public void setArrAbnStatus(String arrAbnStatus) {
        this.arrAbnStatus = arrAbnStatus;
    }

    public String getArrAbnStatusName() {
        return arrAbnStatusName;
    }

    public void setArrAbnStatusName(String arrAbnStatusName) {
        this.arrAbnStatusName = arrAbnStatusName;
    }

    public String getArrFlyDate() {
        return arrFlyDate;
    }

    public void setArrFlyDate(String arrFlyDate) {
        this.arrFlyDate = arrFlyDate;
    }

    public String getArrRegionName() {
        return arrRegionName;
    }

    public void setArrRegionName(String arrRegionName) {
        this.arrRegionName = arrRegionName;
    }

    public String getArrStatus() {
        return arrStatus;
    }

    public void setArrStatus(String arrStatus) {
        this.arrStatus = arrStatus;
    }

    public String getArrStatusName() {
        return arrStatusName;
    }

    public void setArrStatusName(String arrStatusName) {
        this.arrStatusName = arrStatusName;
    }

    public String getCkicName() {
        return ckicName;
    }

    public void setCkicName(String ckicName) {
        this.ckicName = ckicName;
    }

    public String getCloseDoorTime() {
        return closeDoorTime;
    }

    public void setCloseDoorTime(String closeDoorTime) {
        this.closeDoorTime = closeDoorTime;
    }

    public String getCobt() {
        return cobt;
    }

    public void setCobt(String cobt) {
        this.cobt = cobt;
    }

    public String getCraftModelName() {
        return craftModelName;
    }

    public void setCraftModelName(String craftModelName) {
        this.craftModelName = craftModelName;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }

    public String getCraftSeatName() {
        return craftSeatName;
    }

    public void setCraftSeatName(String craftSeatName) {
        this.craftSeatName = craftSeatName;
    }

    public String getDcrslName() {
        return dcrslName;
    }

    public void setDcrslName(String dcrslName) {
        this.dcrslName = dcrslName;
    }

    public String getDepAbnStatus() {
        return depAbnStatus;
    }

    public void setDepAbnStatus(String depAbnStatus) {
        this.depAbnStatus = depAbnStatus;
    }

    public String getDepAbnStatusName() {
        return depAbnStatusName;
    }

    public void setDepAbnStatusName(String depAbnStatusName) {
        this.depAbnStatusName = depAbnStatusName;
    }

    public String getDepFlyDate() {
        return depFlyDate;
    }

    public void setDepFlyDate(String depFlyDate) {
        this.depFlyDate = depFlyDate;
    }

    public String getDepRegionName() {
        return depRegionName;
    }

    public void setDepRegionName(String depRegionName) {
        this.depRegionName = depRegionName;
    }

    public String getDepStatus() {
        return depStatus;
    }

    public void setDepStatus(String depStatus) {
        this.depStatus = depStatus;
    }

    public String getDepStatusName() {
        return depStatusName;
    }

    public void setDepStatusName(String depStatusName) {
        this.depStatusName = depStatusName;
    }

    public String getDispatchFinishTime() {
        return dispatchFinishTime;
    }

    public void setDispatchFinishTime(String dispatchFinishTime) {
        this.dispatchFinishTime = dispatchFinishTime;
    }

    public String getDmstInBuildingName() {
        return dmstInBuildingName;
    }

    public void setDmstInBuildingName(String dmstInBuildingName) {
        this.dmstInBuildingName = dmstInBuildingName;
    }

    public String getDmstOutBuildingName() {
        return dmstOutBuildingName;
    }

    public void setDmstOutBuildingName(String dmstOutBuildingName) {
        this.dmstOutBuildingName = dmstOutBuildingName;
    }

    public String getGateName() {
        return gateName;
    }

    public void setGateName(String gateName) {
        this.gateName = gateName;
    }

    public FlightItemNoDto getInFlightNoOptionalVo() {
        return inFlightNoOptionalVo;
    }

    public void setInFlightNoOptionalVo(FlightItemNoDto inFlightNoOptionalVo) {
        this.inFlightNoOptionalVo = inFlightNoOptionalVo;
    }

    public List<FlightItemRouteDto> getInRouteDtos() {
        return inRouteDtos;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * this object, and passing null clears the field.
     */
    public void setInRouteDtos(List<FlightItemRouteDto> inRouteDtos) {
        this.inRouteDtos = inRouteDtos;
    }

    public List<FlightItemNoDto> getInShareFlightNoOptionalVos() {
        return inShareFlightNoOptionalVos;
    }

    public void setInShareFlightNoOptionalVos(List<FlightItemNoDto> inShareFlightNoOptionalVos) {
        this.inShareFlightNoOptionalVos = inShareFlightNoOptionalVos;
    }

    public String getInterInBuildingName() {
        return interInBuildingName;
    }

    public void setInterInBuildingName(String interInBuildingName) {
        this.interInBuildingName = interInBuildingName;
    }

    public String getInterOutBuildingName() {
        return interOutBuildingName;
    }

    public void setInterOutBuildingName(String interOutBuildingName) {
        this.interOutBuildingName = interOutBuildingName;
    }

    public Boolean getFocus() {
        return isFocus;
    }

    /**
     * Assigns through the bare field name because the parameter is called focus and does not
     * shadow isFocus, so no this qualifier is needed.
     */
    public void setFocus(Boolean focus) {
        isFocus = focus;
    }

    public FlightItemNoDto getOutFlightNoOptionalVo() {
        return outFlightNoOptionalVo;
    }

    public void setOutFlightNoOptionalVo(FlightItemNoDto outFlightNoOptionalVo) {
        this.outFlightNoOptionalVo = outFlightNoOptionalVo;
    }

    public List<FlightItemRouteDto> getOutRouteDtos() {
        return outRouteDtos;
    }

    public void setOutRouteDtos(List<FlightItemRouteDto> outRouteDtos) {
        this.outRouteDtos = outRouteDtos;
    }

    public List<FlightItemNoDto> getOutShareFlightNoOptionalVos() {
        return outShareFlightNoOptionalVos;
    }

    public void setOutShareFlightNoOptionalVos(List<FlightItemNoDto> outShareFlightNoOptionalVos) {
        this.outShareFlightNoOptionalVos = outShareFlightNoOptionalVos;
    }

    public String getPlanArrTime() {
        return planArrTime;
    }

    public void setPlanArrTime(String planArrTime) {
        this.planArrTime = planArrTime;
    }

    public String getPlanDepTime() {
        return planDepTime;
    }

    public void setPlanDepTime(String planDepTime) {
        this.planDepTime = planDepTime;
    }

    public String getRealArrTime() {
        return realArrTime;
    }

    public void setRealArrTime(String realArrTime) {
        this.realArrTime = realArrTime;
    }

    public String getRealDepTime() {
        return realDepTime;
    }

    public void setRealDepTime(String realDepTime) {
        this.realDepTime = realDepTime;
    }

    /**
     * Returns the stored reference, so changes made through it alter the object this detail holds.
     */
    public FlightPrevDetailDto getPrevFlightDetailVo() {
        return prevFlightDetailVo;
    }

    public void setPrevFlightDetailVo(FlightPrevDetailDto prevFlightDetailVo) {
        this.prevFlightDetailVo = prevFlightDetailVo;
    }

    public String getArrTaskName() {
        return arrTaskName;
    }

    public void setArrTaskName(String arrTaskName) {
        this.arrTaskName = arrTaskName;
    }

    public String getDepTaskName() {
        return depTaskName;
    }

    public void setDepTaskName(String depTaskName) {
        this.depTaskName = depTaskName;
    }

    public Boolean getArrVip() {
        return arrVip;
    }

    public void setArrVip(Boolean arrVip) {
        this.arrVip = arrVip;
    }

    public Boolean getDepVip() {
        return depVip;
    }

    public void setDepVip(Boolean depVip) {
        this.depVip = depVip;
    }

    public String getColorCode() {
        return colorCode;
    }

    /**
     * Takes any String, including null or empty, without checking its form.
     */
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
}
