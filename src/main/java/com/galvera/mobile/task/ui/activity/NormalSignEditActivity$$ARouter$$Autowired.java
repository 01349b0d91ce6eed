/*
 * Copies the launching Intent's extras into the matching fields of NormalSignEditActivity, keyed
 * by the same names that activity's Autowired annotations use. The ARouter runtime calls inject
 * with the activity as target, which must be a NormalSignEditActivity for the cast to succeed.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NormalSignEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NormalSignEditActivity substitute = (NormalSignEditActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.typeCode = substitute.getIntent().getStringExtra("type_code");
    // Each numeric or boolean extra falls back to the field's current value, so an absent flightId
    // or sign_id stays 0 and an absent is_special stays false.
    substitute.flightId = substitute.getIntent().getLongExtra("flightId", substitute.flightId);
    substitute.signId = substitute.getIntent().getLongExtra("sign_id", substitute.signId);
    substitute.isSpecial = substitute.getIntent().getBooleanExtra("is_special", substitute.isSpecial);
  }
}
