package com.galvera.android.component.sms.base.bean;

/**
 * 流程详情
 */
public class WorkFlowDetailBean {
    private ProcessInstanceBean processInstance;

    public ProcessInstanceBean getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstanceBean processInstance) {
        this.processInstance = processInstance;
    }

    public static class ProcessInstanceBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
