/*
 * Fills the taskId, dispatchId and flightId fields of a BaggageHandoverReportActivity from the
 * launching Intent's long extras of the same names, keeping each field's current value when its
 * extra is absent. The record screen supplies all three when it starts this one.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaggageHandoverReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaggageHandoverReportActivity substitute = (BaggageHandoverReportActivity)target;
    substitute.taskId = substitute.getIntent().getLongExtra("taskId", substitute.taskId);
    substitute.dispatchId = substitute.getIntent().getLongExtra("dispatchId", substitute.dispatchId);
    substitute.flightId = substitute.getIntent().getLongExtra("flightId", substitute.flightId);
  }
}
