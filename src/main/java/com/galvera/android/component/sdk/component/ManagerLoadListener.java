/*
 * Module loading progress callbacks; ComponetRouter only navigates on success.
 */
package com.galvera.android.component.sdk.component;

public interface ManagerLoadListener {

    void onModuleLoadStart(String msg);

  void onModuleLoadError(String msg);

  void onModuleLoadSucess(String msg);
}
