/*
 * Creates a Model from the class named in a @CreateModel annotation read off a given class,
 * returning null when the annotation is absent. BasePresenter picks one of the two methods by SDK
 * level.
 */
package com.galvera.android.base.mvp;

import com.galvera.android.base.mvp.base.BaseModel;

/**
 * Model的工厂方法
 */


public class ModelFactoryImpl{

    /**
     * 4.4版本及以上的反射
     * @param clazz     带有@CreateModel注解的类
     * @return  返回M类型的对象，当未声明注解时，返回null
     */
    public static  <M extends BaseModel> M createFactory(Class<?> clazz){
        Class<M> model = null;
        CreateModel cm = clazz.getAnnotation(CreateModel.class);
        // Because @CreateModel is @Inherited, a subclass of an annotated presenter also finds its
        // parent's annotation here.
        if (cm != null){
            model = (Class<M>) cm.value();
        }
        try {
            // newInstance needs an accessible no-argument constructor; reflection failures are
            // rethrown as RuntimeException.
            return model != null ? model.newInstance() : null;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Presenter创建失败!，检查是否声明了@CreatePresenter(xx.class)注解");
        }
    }

    /**
     * 4.4以下的反射
     * @param clazz     带有@CreateModel注解的类
     * @return  返回M类型的对象，当未声明注解时，返回null
     */
    public static  <M extends BaseModel> M createFactoryLow(Class<?> clazz){
        Class<M> model = null;
        CreateModel cm = clazz.getAnnotation(CreateModel.class);
        if (cm != null){
            model = (Class<M>) cm.value();
        }
        try {
            return model != null ? model.newInstance() : null;
        } catch (Exception e) {
            throw new RuntimeException("Presenter创建失败!，检查是否声明了@CreatePresenter(xx.class)注解");
        }
    }



}
