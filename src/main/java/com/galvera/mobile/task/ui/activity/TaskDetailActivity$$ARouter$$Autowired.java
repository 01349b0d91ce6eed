/*
 * Copies nine extras from the launching Intent into a TaskDetailActivity's fields. The seven
 * string fields take whatever getStringExtra returns, which is null for a missing key, while
 * delayMs and isArrTask keep their current values when their extras are absent; the router's
 * SerializationService is looked up first.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskDetailActivity substitute = (TaskDetailActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.taskName = substitute.getIntent().getStringExtra("taskName");
    substitute.dispatchType = substitute.getIntent().getStringExtra("dispatchType");
    substitute.craftNo = substitute.getIntent().getStringExtra("craftNo");
    substitute.craftSeat = substitute.getIntent().getStringExtra("craftSeat");
    substitute.flightNo = substitute.getIntent().getStringExtra("flightNo");
    substitute.navigationType = substitute.getIntent().getStringExtra("navigationType");
    substitute.delayMs = substitute.getIntent().getIntExtra("delayMs", substitute.delayMs);
    substitute.isArrTask = substitute.getIntent().getBooleanExtra("isArrTask", substitute.isArrTask);
  }
}
