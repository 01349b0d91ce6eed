/*
 * Copies the routing arguments out of the fragment's argument Bundle into its fields. ARouter
 * reaches inject here when the fragment calls ARouter.getInstance().inject(this) in onCreateView.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightDetailDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightDetailDetailFragment substitute = (FlightDetailDetailFragment)target;
    // getLong returns a primitive that is boxed into the Long field, so a missing key gives 0
    // rather than null. Each read requires the fragment to have an arguments Bundle.
    substitute.flightId = substitute.getArguments().getLong("flightId");
    substitute.deptFlightId = substitute.getArguments().getLong("deptFlightId");
    substitute.type = substitute.getArguments().getString("type");
    substitute.shareFlight = substitute.getArguments().getBoolean("shareFlight");
  }
}
