/*
 * Names two JSON payload shapes: a single object or a list.
 */
package com.galvera.android.base.http.callback;

public enum JsonType {
     /**
      * 对象类型
      */
     OBJ,

     /**
      * 列表类型
      */
     LIST
}
