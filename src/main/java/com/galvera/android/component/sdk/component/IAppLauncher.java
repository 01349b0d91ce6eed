/*
 * ARouter provider that yields the module manager responsible for a given component.
 */
package com.galvera.android.component.sdk.component;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.galvera.android.component.sdk.bean.Component;

public interface IAppLauncher extends IProvider {

    IModuleManager loadModuleManager(Component component);
}
