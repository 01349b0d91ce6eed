/*
 * ARouter injector for UserLoginActivity. inject looks up the SerializationService, then copies
 * the isSessionTimeOut boolean extra from the target's launching intent into its field. When the
 * extra is absent, the field's current value is kept.
 */
package com.galvera.android.component.user.center.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserLoginActivity substitute = (UserLoginActivity)target;
    substitute.isSessionTimeOut = substitute.getIntent().getBooleanExtra("isSessionTimeOut", substitute.isSessionTimeOut);
  }
}
