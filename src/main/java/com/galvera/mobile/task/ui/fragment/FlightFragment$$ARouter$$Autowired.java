/*
 * Copies a FlightFragment's route arguments into it when ARouter injects it: "showType" goes to
 * the instance field, while "shareFlight" and "hideSia" go to static fields, so the most recently
 * injected fragment decides them for every instance.
 */
package com.galvera.mobile.task.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlightFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FlightFragment substitute = (FlightFragment) target;
        substitute.showType = substitute.getArguments().getString("showType");
        FlightFragment.shareFlight = substitute.getArguments().getBoolean("shareFlight");
        FlightFragment.hideSia = substitute.getArguments().getBoolean("hideSia");
    }

}
