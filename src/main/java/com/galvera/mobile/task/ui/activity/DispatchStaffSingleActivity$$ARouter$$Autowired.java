/*
 * Copies the route's intent extras into the matching fields of a DispatchStaffSingleActivity when
 * ARouter injects it. The long and int fields use their current values as defaults, so a missing
 * extra leaves them as they were, while each string field becomes null when its extra is absent.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DispatchStaffSingleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DispatchStaffSingleActivity substitute = (DispatchStaffSingleActivity)target;
    // The field is read as its own default, so if no "dispatchTaskId" extra is present its value
    // stays unchanged (zero unless set earlier).
    substitute.dispatchTaskId = substitute.getIntent().getLongExtra("dispatchTaskId", substitute.dispatchTaskId);
    substitute.dispatchId = substitute.getIntent().getLongExtra("dispatchId", substitute.dispatchId);
    substitute.flightId = substitute.getIntent().getLongExtra("flightId", substitute.flightId);
    // Unlike the numeric extras, a missing string extra overwrites the field with null.
    substitute.startPlanTime = substitute.getIntent().getStringExtra("startPlanTime");
    substitute.endPlanTime = substitute.getIntent().getStringExtra("endPlanTime");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
