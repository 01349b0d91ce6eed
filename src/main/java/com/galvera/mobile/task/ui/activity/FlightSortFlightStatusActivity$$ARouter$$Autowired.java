/*
 * Copies intent extras into FlightSortFlightStatusActivity's fields: position under the
 * FLIGHT_SORT_POSITION key and name under the FLIGHT_SORT_NAME key. The children list is not
 * injected here; the activity reads it itself.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightSortFlightStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightSortFlightStatusActivity substitute = (FlightSortFlightStatusActivity)target;
    // Falls back to the field's current value, so position stays 0 if the extra is absent.
    substitute.position = substitute.getIntent().getIntExtra("FlightSortFlightStatusActivity_position", substitute.position);
    substitute.name = substitute.getIntent().getStringExtra("FlightSortFlightStatusActivity_name");
  }
}
