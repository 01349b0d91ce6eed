/*
 * Copies the flightItemDto and delayMs fields of a FlightDetailDispatchFragment from its arguments
 * bundle, under the keys named in their Autowired annotations. The fragment must already have
 * arguments when inject runs. A missing delayMs key reads as 0.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.mobile.task.bean.FlightItemDto;

public class FlightDetailDispatchFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightDetailDispatchFragment substitute = (FlightDetailDispatchFragment)target;
    substitute.flightItemDto = (FlightItemDto)substitute.getArguments().getSerializable("flightItemDto");
    substitute.delayMs = substitute.getArguments().getInt("delayMs");
  }
}
