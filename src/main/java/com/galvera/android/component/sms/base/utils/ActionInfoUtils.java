/*
 * Maps a workflow action code such as SUBMIT or REJECT to a fixed Chinese notification sentence.
 * An empty code or a code with no entry falls back to a generic "needs handling" sentence.
 */
package com.galvera.android.component.sms.base.utils;

import com.galvera.android.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务处理 流程
 */
public class ActionInfoUtils {

    private static final Map<String, String> actionMap = new HashMap<>();

    public static void initWorkflowActionMap(){
        actionMap.clear();
        actionMap.put("SUBMIT", "您有工作审批 已经提交申请");
        actionMap.put("COMPLETE", "您有工作审批 已经通过");
        actionMap.put("REJECT", "您有工作审批 驳回处理");
        actionMap.put("DELEGATE", "您有工作审批 委托处理");
        actionMap.put("TURN", "您有工作审批 转办处理");
        actionMap.put("CLAIM", "您有工作审批 需要领取任务");
        actionMap.put("UNCLAIM", "您有工作审批 已经取消领取");
        actionMap.put("START", "您有工作审批 已经发起");
        actionMap.put("WITHDRAW", "您有工作审批 撤回处理");
        actionMap.put("DELETE", "您有工作审批 废弃处理");
        actionMap.put("INQUIRY", "您有工作审批 沟通处理");
        actionMap.put("PUSH", "您有工作审批 催办处理");
    }

    public static String getActionInfoByWork(String key){
        // The map is cleared and refilled on every lookup, so callers never need to call
        // initWorkflowActionMap first.
        initWorkflowActionMap();

        if(StringUtils.isEmpty(key)){
            return "您有工作审批 需要处理";
        }
        // A code with no entry, such as "FOO", takes this branch and gets the same generic
        // sentence as an empty key.
        if(StringUtils.isEmpty(actionMap.get(key))){
            return "您有工作审批 需要处理";
        }
        return actionMap.get(key);
    }

}
