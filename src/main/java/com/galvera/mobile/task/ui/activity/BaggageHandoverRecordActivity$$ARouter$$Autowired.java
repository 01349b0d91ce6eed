/*
 * Fills the taskId, dispatchId, flightId and isOldBaggageHandover fields of a
 * BaggageHandoverRecordActivity from the launching Intent's extras of the same names. Each read
 * passes the field's current value as the default, so an absent extra leaves that field as it was.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaggageHandoverRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when target is any other type.
    BaggageHandoverRecordActivity substitute = (BaggageHandoverRecordActivity)target;
    substitute.taskId = substitute.getIntent().getLongExtra("taskId", substitute.taskId);
    substitute.dispatchId = substitute.getIntent().getLongExtra("dispatchId", substitute.dispatchId);
    substitute.flightId = substitute.getIntent().getLongExtra("flightId", substitute.flightId);
    substitute.isOldBaggageHandover = substitute.getIntent().getBooleanExtra("isOldBaggageHandover", substitute.isOldBaggageHandover);
  }
}
