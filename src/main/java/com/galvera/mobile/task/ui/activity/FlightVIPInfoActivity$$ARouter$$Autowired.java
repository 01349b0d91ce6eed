/*
 * Copies the arrFlightId and depFlightId string extras from FlightVIPInfoActivity's intent into
 * its fields of the same names; an absent extra leaves that field null.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightVIPInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightVIPInfoActivity substitute = (FlightVIPInfoActivity)target;
    substitute.arrFlightId = substitute.getIntent().getStringExtra("arrFlightId");
    substitute.depFlightId = substitute.getIntent().getStringExtra("depFlightId");
  }
}
