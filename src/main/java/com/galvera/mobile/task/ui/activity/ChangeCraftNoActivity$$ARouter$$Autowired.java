/*
 * Fills the flightNo and craftNo fields of a ChangeCraftNoActivity from the launching Intent's
 * string extras. Unlike the long reads, getStringExtra takes no default, so a missing extra sets
 * the field to null.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeCraftNoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeCraftNoActivity substitute = (ChangeCraftNoActivity)target;
    substitute.flightNo = substitute.getIntent().getStringExtra("flightNo");
    substitute.craftNo = substitute.getIntent().getStringExtra("craftNo");
  }
}
