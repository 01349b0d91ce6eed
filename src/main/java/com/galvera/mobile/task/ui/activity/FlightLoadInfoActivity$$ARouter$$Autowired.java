/*
 * Copies the arrFlightId and depFlightId string extras from the launching Intent into the
 * FlightLoadInfoActivity passed to inject, after fetching the routing library's serialization
 * service.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightLoadInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightLoadInfoActivity substitute = (FlightLoadInfoActivity)target;
    // A missing extra leaves that id null, and both ids go unchanged to the load request.
    substitute.arrFlightId = substitute.getIntent().getStringExtra("arrFlightId");
    substitute.depFlightId = substitute.getIntent().getStringExtra("depFlightId");
  }
}
