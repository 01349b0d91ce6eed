package com.galvera.android.component.org.dto;

/**
 * 待办任务所属的流程实例
 */
public class ContentProcessDto {

    private String name;
    private String startTime;
    private String processDefinitionName;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getProcessDefinitionName() {
        return processDefinitionName;
    }
}
