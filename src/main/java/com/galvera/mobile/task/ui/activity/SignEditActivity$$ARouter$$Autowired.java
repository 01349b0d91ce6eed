/*
 * Copies launch intent extras into a SignEditActivity: "type" as a string, and "flightId" and
 * "sign_id" as longs. Each long keeps the field's current value when its extra is absent, while
 * type becomes null when missing.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignEditActivity substitute = (SignEditActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.flightId = substitute.getIntent().getLongExtra("flightId", substitute.flightId);
    substitute.signId = substitute.getIntent().getLongExtra("sign_id", substitute.signId);
  }
}
