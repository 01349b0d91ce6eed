/*
 * Fills a LoadingActivity's isLogin field from the boolean intent extra of the same key when
 * ARouter injects the activity; if the intent lacks that extra, the field keeps its current value.
 */
package com.galvera.android.sms;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoadingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoadingActivity substitute = (LoadingActivity)target;
    substitute.isLogin = substitute.getIntent().getBooleanExtra("isLogin", substitute.isLogin);
  }
}
