/*
 * Fills a FlightDetailActivity's routed fields from its launching intent: the serializable
 * "flightItemDto" extra is cast into flightItemDto and the "type" string into type. Both keys must
 * stay equal to the activity's AUTO_FLIGHTITEMDTO and AUTO_TYPE constants.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.mobile.task.bean.FlightItemDto;

public class FlightDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlightDetailActivity substitute = (FlightDetailActivity)target;
    substitute.flightItemDto = (FlightItemDto) substitute.getIntent().getSerializableExtra("flightItemDto");
    substitute.type = substitute.getIntent().getStringExtra("type");
    
  }
}
