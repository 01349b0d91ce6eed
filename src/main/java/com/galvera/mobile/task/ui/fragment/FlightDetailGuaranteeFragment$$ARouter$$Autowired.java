/*
 * Fills FlightDetailGuaranteeFragment.delayMs from the int under "delayMs" in its arguments bundle
 * (0 when missing) after fetching ARouter's SerializationService; the target must already have
 * arguments set.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightDetailGuaranteeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightDetailGuaranteeFragment substitute = (FlightDetailGuaranteeFragment)target;
    substitute.delayMs = substitute.getArguments().getInt("delayMs");
  }
}
