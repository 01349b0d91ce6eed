/*
 * Copies the dispatchType string extra from the launching Intent of the FlightDispatchActivity
 * passed to inject, after fetching the routing library's serialization service into a field.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightDispatchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightDispatchActivity substitute = (FlightDispatchActivity)target;
    // A missing extra leaves the field null.
    substitute.dispatchType = substitute.getIntent().getStringExtra("dispatchType");
  }
}
