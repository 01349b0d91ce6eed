/*
 * Holds a study plan name and a sign-in flag that defaults to false; the flag's accessors are
 * named isSigned and setSigned, as the bean naming convention gives for a boolean.
 */
package com.galvera.android.component.sms.base.bean;

public class StudyPlanSignInVo {
    private boolean isSigned;//是否需要签到
    private String  studyPlanName;

    public boolean isSigned() {
        return isSigned;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public String getStudyPlanName() {
        return studyPlanName;
    }

    public void setStudyPlanName(String studyPlanName) {
        this.studyPlanName = studyPlanName;
    }
}
