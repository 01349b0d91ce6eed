/*
 * Copies the launch intent's extras into the fields of the DispatchStaffActivity given to inject,
 * one extra per field under the same key name. The long and int fields pass their current value as
 * the default, so a missing extra leaves them as they were. The three String fields are assigned
 * the extra directly and become null when it is absent.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DispatchStaffActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a DispatchStaffActivity.
    DispatchStaffActivity substitute = (DispatchStaffActivity)target;
    substitute.dispatchTaskId = substitute.getIntent().getLongExtra("dispatchTaskId", substitute.dispatchTaskId);
    substitute.dispatchId = substitute.getIntent().getLongExtra("dispatchId", substitute.dispatchId);
    substitute.flightId = substitute.getIntent().getLongExtra("flightId", substitute.flightId);
    substitute.startPlanTime = substitute.getIntent().getStringExtra("startPlanTime");
    substitute.endPlanTime = substitute.getIntent().getStringExtra("endPlanTime");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
