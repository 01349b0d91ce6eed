/*
 * Copies the launching Intent's extras into an AbnormalReportActivity passed as target: two id
 * strings, the int mode, a Serializable record and the old-record flag. When their extras are
 * absent, the int and the boolean keep the field's current value, while the strings and the record
 * become null.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.mobile.task.bean.AbnormalRecordDto;

public class AbnormalReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AbnormalReportActivity substitute = (AbnormalReportActivity)target;
    substitute.dispatchId = substitute.getIntent().getStringExtra("dispatchId");
    substitute.dispatchTaskId = substitute.getIntent().getStringExtra("dispatchTaskId");
    substitute.abnormalType = substitute.getIntent().getIntExtra("abnormalType", substitute.abnormalType);
    // 对象类型自动注入
    substitute.abnormalRecordDto = (AbnormalRecordDto) substitute.getIntent().getSerializableExtra("abnormalRecordDto");
    substitute.isOldAbnormal = substitute.getIntent().getBooleanExtra("isOldAbnormal", substitute.isOldAbnormal);
  }
}
