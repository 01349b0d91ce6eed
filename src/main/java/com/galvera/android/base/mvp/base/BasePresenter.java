/*
 * Base presenter that holds its view through a soft reference and gives callers a dynamic proxy
 * instead, so calls made after the view is reclaimed return null rather than reaching it. setView
 * must come first: it builds the proxy, then creates the model from the @CreateModel annotation
 * and links it back to this presenter. As a lifecycle observer it has create and destroy hooks
 * that do nothing.
 */
package com.galvera.android.base.mvp.base;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.galvera.android.base.mvp.ModelFactoryImpl;
import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 基类Presenter
 *
 */

public abstract class BasePresenter<V extends IView, M extends IModel> implements IPresenter<V, M>, InvocationHandler {

    private SoftReference mView; //防止Activity或Fragment销毁后无法回收

    private V proxyView;

    private M model;

    @Override
    @SuppressWarnings("unchecked")
    public void setView(V view) {
        mView = new SoftReference(view);

        // The proxy implements only the interfaces declared directly by the view's own class, not
        // its superclasses', so getView can be cast only to those.
        this.proxyView =  (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                view.getClass().getInterfaces(), this);
        // SDK 19 and above uses the multi-catch factory; lower levels use the variant that catches
        // every Exception.
        if (Build.VERSION.SDK_INT>=19) {
            model = (M) ModelFactoryImpl.createFactory(this.getClass());
        }else {
            model = (M) ModelFactoryImpl.createFactoryLow(this.getClass());
        }
        if (this.model != null) {
            this.model.setPresenter(this);
        }

    }



    /**
     * V层的动态代理 替换方法里使用的mView，解决引用失效问题
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        return isAttached() ? method.invoke(mView.get(), args) : null;
    }


    private boolean isAttached() {

        return mView.get() != null && proxyView !=null;
    }

    @Override
    public V getView() {

        return this.proxyView;
    }

    @Override
    public M getModel() {
        return this.model;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onViewCreate(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onViewDestroy(){

    }
}
