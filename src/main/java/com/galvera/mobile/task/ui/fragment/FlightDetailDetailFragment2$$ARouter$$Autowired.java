/*
 * Copies the route arguments from a FlightDetailDetailFragment2's Bundle into its four fields when
 * ARouter injects it. The fragment calls inject first in onCreateView, before any code reads these
 * fields.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightDetailDetailFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightDetailDetailFragment2 substitute = (FlightDetailDetailFragment2)target;
    // Bundle.getLong returns 0 for a missing key, which the fragment treats as having no departure
    // flight.
    substitute.flightId = substitute.getArguments().getLong("flightId");
    substitute.deptFlightId = substitute.getArguments().getLong("deptFlightId");
    substitute.type = substitute.getArguments().getString("type");
    substitute.shareFlight = substitute.getArguments().getBoolean("shareFlight");
  }
}
