/*
 * Copies routing arguments into FlightGuaranteeFragment: inject casts the target and reads
 * isHybrid as a string and delayMs as an int from its arguments bundle. A missing delayMs reads as
 * 0.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightGuaranteeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightGuaranteeFragment substitute = (FlightGuaranteeFragment)target;
    substitute.isHybrid = substitute.getArguments().getString("isHybrid");
    substitute.delayMs = substitute.getArguments().getInt("delayMs");
  }
}
