/*
 * Copies the launch arguments of FlightDetailTaskDetailFragment into its package-private fields
 * when ARouter's inject is called with that fragment. Each value is read from the fragment's
 * argument bundle under a fixed key, so inject needs the fragment to have arguments set.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.mobile.task.bean.TaskDetailDto;

public class FlightDetailTaskDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightDetailTaskDetailFragment substitute = (FlightDetailTaskDetailFragment)target;
    substitute.taskDetailDto = (TaskDetailDto)substitute.getArguments().getSerializable("TaskDetailDto");
    substitute.dispatchType = substitute.getArguments().getString("dispatchType");
    // A Bundle returns 0 for a missing int or long key and null for a missing string or
    // serializable key. So with no delayMs the refresh delay is 0, and with no flightId the boxed
    // field holds 0.
    substitute.delayMs = substitute.getArguments().getInt("delayMs");
    substitute.craftNo = substitute.getArguments().getString("craftNo");
    substitute.flightNo = substitute.getArguments().getString("flightNo");
    substitute.flightId = substitute.getArguments().getLong("flightId");
    substitute.craftSeat = substitute.getArguments().getString("craftSeat");
    substitute.craftModel = substitute.getArguments().getString("craftModel");
  }
}
