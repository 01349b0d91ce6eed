/*
 * Describes one item on an inspection form: its code, name, item type, unit, data type, dispatch
 * and pre-dispatch links, crew request, default and normal flags, and a repeat-report flag. Items
 * sort by their orderno through compareTo, so a list of them can be put in display order with
 * Collections.sort. A private selected flag holds per-instance state beside the data. Everything
 * else is plain getters and setters.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class AoelItemDto implements Serializable, Comparable<AoelItemDto> {

    /**
     * Fixed so that serialized items stay readable after the class is recompiled without field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    /** 机组要求id */
    protected Long aircrewRequestId;
    /** 机组要求 */
    protected String aircrewRequestName;
    /** 事项代码 */
    protected String code;
    /** 是否默认 */
    protected Boolean _default;
    /** 调度应用id */
    protected Long dispatchId;
    /** 调度应用 */
    protected String dispatchName;
    /** id */
    protected Long id;
    /** 事项类型代码 */
    protected String itemTypeCode;
    /** 事项类型id */
    protected Long itemTypeId;
    /** 事项类型名称 */
    protected String itemTypeName;
    /** 事项单位代码 */
    protected String itemUnitCode;
    /** 事项单位id */
    protected Long itemUnitId;
    /** 事项单位名称 */
    protected String itemUnitName;
    /** 名称 */
    protected String name;
    /** 是否正常 */
    protected Boolean normal;
    /** 排序号 */
    protected Long orderno;

    /**是否被选择*/
    private boolean selected;
    /**数据类型代码*/
    protected String dataTypeCode;
    /**数据类型id*/
    protected Long dataTypeId;
    /**数据类型名称*/
    protected String dataTypeName;
    /** 前置调度应用id */
    protected Long preDispatchId;
    /** 前置调度应用 */
    protected String preDispatchName;

    /**
     * 是否为多次填报的
     */
    protected boolean manyreport;
    public Long getAircrewRequestId() {
        return aircrewRequestId;
    }

    public void setAircrewRequestId(Long aircrewRequestId) {
        this.aircrewRequestId = aircrewRequestId;
    }

    public String getAircrewRequestName() {
        return aircrewRequestName;
    }

    public void setAircrewRequestName(String aircrewRequestName) {
        this.aircrewRequestName = aircrewRequestName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the boxed field, so null is possible alongside true and false.
     */
    public Boolean get_default() {
        return _default;
    }

    public void set_default(Boolean _default) {
        this._default = _default;
    }

    public Long getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public void setItemTypeCode(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public Long getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Long itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public String getItemUnitCode() {
        return itemUnitCode;
    }

    public void setItemUnitCode(String itemUnitCode) {
        this.itemUnitCode = itemUnitCode;
    }

    public Long getItemUnitId() {
        return itemUnitId;
    }

    public void setItemUnitId(Long itemUnitId) {
        this.itemUnitId = itemUnitId;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxed Boolean; a null result means no value was set, and it is neither true nor false.
     */
    public Boolean getNormal() {
        return normal;
    }

    public void setNormal(Boolean normal) {
        this.normal = normal;
    }

    /**
     * This value is what compareTo sorts on, so it must be set before any list of items is sorted.
     */
    public Long getOrderno() {
        return orderno;
    }

    public void setOrderno(Long orderno) {
        this.orderno = orderno;
    }

    /**
     * Private and primitive, so it starts as false and is changed only through setSelected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Long getPreDispatchId() {
        return preDispatchId;
    }

    public void setPreDispatchId(Long preDispatchId) {
        this.preDispatchId = preDispatchId;
    }

    public String getPreDispatchName() {
        return preDispatchName;
    }

    public void setPreDispatchName(String preDispatchName) {
        this.preDispatchName = preDispatchName;
    }

    /**
     * A primitive, so an item never marked for repeat reporting reads as false.
     */
    public boolean getManyreport() {
        return manyreport;
    }

    public void setManyreport(boolean manyreport) {
        this.manyreport = manyreport;
    }

    public String getDataTypeCode() {
        return dataTypeCode;
    }

    public void setDataTypeCode(String dataTypeCode) {
        this.dataTypeCode = dataTypeCode;
    }

    public Long getDataTypeId() {
        return dataTypeId;
    }

    public void setDataTypeId(Long dataTypeId) {
        this.dataTypeId = dataTypeId;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    /**
     * Orders ascending by orderno; for example 3 against 5 gives -1, 5 against 5 gives 0, and 7
     * against 5 gives 1. Both orderno values must be non-null, because unboxing a null Long throws
     * a NullPointerException.
     */
    @Override
    public int compareTo(AoelItemDto aoelItemDto) {
        // The > operator unboxes both Long values, so it compares numbers, not references.
        if (this.orderno > aoelItemDto.orderno) {
            return 1;
        } else if (this.orderno.longValue() == aoelItemDto.orderno.longValue()) {
            return 0;
        } else {
            return -1;
        }
    }
}
