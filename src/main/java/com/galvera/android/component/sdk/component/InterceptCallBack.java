/*
 * Callback for interceptor results; COUNTINUE (false) and BREAK (true) name the isIntercept
 * values.
 */
package com.galvera.android.component.sdk.component;

public interface InterceptCallBack {


  /**
   * 拦截返回，中断或正常执行。
   * @param isIntercept 参数是否进行中断操作
   */
  void onInterceptSuccess(boolean isIntercept,Object params);

  void onInterceptError(int code,String errorMsg);

    boolean COUNTINUE = false;
    boolean BREAK = true;
}
