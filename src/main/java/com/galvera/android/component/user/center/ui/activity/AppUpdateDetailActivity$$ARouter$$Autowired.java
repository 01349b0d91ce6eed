/*
 * Injector that copies the "detail" string extra from the launching intent straight into the
 * target AppUpdateDetailActivity's field. ARouter invokes it when that activity calls inject.
 */
package com.galvera.android.component.user.center.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppUpdateDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppUpdateDetailActivity substitute = (AppUpdateDetailActivity)target;
    // The field is assigned directly, so it must stay non-private. It is null when the extra is
    // absent.
    substitute.detail = substitute.getIntent().getStringExtra("detail");
  }
}
