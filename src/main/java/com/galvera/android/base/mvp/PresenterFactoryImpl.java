/*
 * Creates a presenter from the class named in a @CreatePresenter annotation read off a given
 * class, returning null when it has none. The two methods differ only in which exceptions they
 * turn into RuntimeException.
 */
package com.galvera.android.base.mvp;

import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.base.mvp.implement.IPresenter;

/**
 * Presenter的工厂方法
 */

public class PresenterFactoryImpl{

    /**
     * 4.4版本及以上的反射
     * @param clazz     带有@CreatePresenter注解的类
     * @return  返回P类型的对象，当未声明注解时，返回null
     */
    public static  <P extends IPresenter> P createFactory(Class<?> clazz){
        Class<P> presenter = null;
        CreatePresenter cp = clazz.getAnnotation(CreatePresenter.class);
        if (cp != null){
            presenter = (Class<P>) cp.value();
        }
        try {
            // The class is built through its public no-argument constructor; a missing or
            // inaccessible one surfaces as the RuntimeException below.
            return presenter != null ? presenter.newInstance() : null;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Presenter创建失败!，检查是否声明了@CreatePresenter(xx.class)注解");
        }
    }

    /**
     * 4.4以下的反射
     * @param clazz     带有@CreatePresenter注解的类
     * @return  返回P类型的对象，当未声明注解时，返回null
     */
    public static  <P extends IPresenter> P createFactoryLow(Class<?> clazz){
        Class<P> presenter = null;
        CreatePresenter cp = clazz.getAnnotation(CreatePresenter.class);
        if (cp != null){
            presenter = (Class<P>) cp.value();
        }
        try {
            // Any Exception here, including checked ones that newInstance passes on from the
            // constructor itself, is wrapped in the same RuntimeException.
            return presenter != null ? presenter.newInstance() : null;
        } catch (Exception e) {
            throw new RuntimeException("Presenter创建失败!，检查是否声明了@CreatePresenter(xx.class)注解");
        }
    }



}
