/*
 * Copies launch Intent extras into SmsReportActivity: inject reads "auth", keeping the field's
 * current value when the extra is absent, and "reportId", which becomes null when absent, after
 * looking up ARouter's serialization service.
 */
package com.galvera.android.component.sms.report.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmsReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmsReportActivity substitute = (SmsReportActivity)target;
    substitute.auth = substitute.getIntent().getBooleanExtra("auth", substitute.auth);
    substitute.reportId = substitute.getIntent().getStringExtra("reportId");
  }
}
