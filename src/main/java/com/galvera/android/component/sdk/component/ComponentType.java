package com.galvera.android.component.sdk.component;

/**
 * Kinds of component: native code, hybrid pages that can open H5, or plain H5.
 */
public enum ComponentType{

    /**
     * 原生组件 Java , Kotlin
     */
    NATIVE,


    /**
     * Hybrid 组件，可打开 H5 的组件
     */
    HYBRID,


    /**
     * H5 组件
     */
    H5,
}
