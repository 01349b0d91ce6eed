/*
 * Pluggable routing backend: build turns a component into an ARouter Postcard, and go then
 * navigates with it.
 */
package com.galvera.android.component.sdk.component;

import com.alibaba.android.arouter.facade.Postcard;
import com.galvera.android.component.sdk.bean.Component;

public interface ComponetGo {
  Postcard build(Object context, Component route);

  void go(Object context, Postcard postcard, int  requestCode, RouteCallBack back);
}
