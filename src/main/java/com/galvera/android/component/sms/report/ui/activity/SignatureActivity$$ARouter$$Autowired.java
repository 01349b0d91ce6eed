package com.galvera.android.component.sms.report.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignatureActivity substitute = (SignatureActivity)target;
    // Extras are assigned as read, so a missing "id" or "imId" leaves null instead of the ""
    // default.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.imId = substitute.getIntent().getStringExtra("imId");
  }
}
