/*
 * Fills a SignTypeListActivity's flightId from the launching Intent's long extra "flightId",
 * keeping the field's current value when the extra is absent, after fetching the router's
 * SerializationService.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignTypeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignTypeListActivity substitute = (SignTypeListActivity)target;
    substitute.flightId = substitute.getIntent().getLongExtra("flightId", substitute.flightId);
  }
}
