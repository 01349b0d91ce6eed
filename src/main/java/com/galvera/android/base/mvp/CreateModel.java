/*
 * Runtime-visible, inherited annotation naming the Model class that ModelFactoryImpl instantiates
 * reflectively for an annotated presenter.
 */
package com.galvera.android.base.mvp;

import com.galvera.android.base.mvp.base.BaseModel;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 动态代理MVP 中 Model层绑定的注解
 */


@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreateModel {
    Class<? extends BaseModel> value();
}
