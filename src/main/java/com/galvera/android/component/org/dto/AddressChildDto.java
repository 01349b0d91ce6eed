package com.galvera.android.component.org.dto;

import java.util.List;

public class AddressChildDto {
    private List<AddressDto> childList;
    private List<EmployeeDto> employeeList;

    public AddressChildDto(List<AddressDto> childList) {
        this.childList = childList;
    }

    public List<AddressDto> getChildList() {
        return childList;
    }

    public void setChildList(List<AddressDto> childList) {
        this.childList = childList;
    }

    public List<EmployeeDto> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<EmployeeDto> employeeList) {
        this.employeeList = employeeList;
    }
}
