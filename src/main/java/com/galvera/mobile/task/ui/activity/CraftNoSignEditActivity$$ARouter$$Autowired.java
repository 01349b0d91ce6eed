/*
 * ARouter injector that fills CraftNoSignEditActivity's signId from the launching intent's
 * "sign_id" long extra. If the extra is absent, the field keeps its current value. It also looks
 * up the SerializationService first.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CraftNoSignEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CraftNoSignEditActivity substitute = (CraftNoSignEditActivity)target;
    substitute.signId = substitute.getIntent().getLongExtra("sign_id", substitute.signId);
  }
}
