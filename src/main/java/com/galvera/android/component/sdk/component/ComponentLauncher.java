/*
 * Base launcher whose init does nothing; subclasses implement loadModuleManager.
 */
package com.galvera.android.component.sdk.component;

import android.content.Context;

public abstract class ComponentLauncher implements IAppLauncher{
    @Override
    public void init(Context context) {
    }
}
