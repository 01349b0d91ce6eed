/*
 * Turns a component's route into an ARouter Postcard and opens it from the container the caller
 * passes. build copies each route parameter into the postcard with the typed setter that matches
 * the value, attaches the component itself and resolves the destination through LogisticsCenter.
 * go then navigates from an Activity, through a Fragment, or with no container at all.
 */
package com.galvera.android.component.sdk.component;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.utils.ComponetLogUtil;

import java.util.Iterator;
import java.util.Map;

/**
 * @desc 原生组件
 */
public class NativeComponetGo implements ComponetGo{

    private static final String TAG = NativeComponetGo.class.getSimpleName();

    @Override
    public void go(Object container, Postcard postcard,int resquestCode, RouteCallBack callBack) {
        Activity activity = null;
        Fragment fragment = null;
        // A null container only logs and then still navigates through the last branch.
        if(container == null){
            ComponetLogUtil.logError(TAG, "activity or fragment might be null,process can not runing,return!");
        }else {
            if(container instanceof Fragment){
                fragment = (Fragment) container;
                fragment.getActivity();
            }else if(container instanceof Activity){
                activity = (Activity) container;

            }
        }
        if(activity != null){
            postcard.navigation(activity, resquestCode);
        }else if(fragment != null){
            // Needs the destination that build's completion call fills in; this branch starts the
            // activity directly instead of through ARouter navigation.
            Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            fragment.startActivityForResult(intent, resquestCode);
        }else {
            postcard.navigation();
        }
    }

    @Override
    public Postcard build(Object container, Component mComponent) {
        ComponentRoute route = mComponent.getRoute();
        // A missing route yields null, so the result must be checked before go is called.
        if(route == null){
            ComponetLogUtil.logError(TAG, "component.getRoute()==null,return!");
            return null;
        }
        Postcard postcard = ARouter.getInstance().build(route.getRoutePath());
        Map<String, Object> params = route.getRouteParamsMap();
        if(params != null && params.size() > 0){
            Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                Object value = entry.getValue();
                // Checks run in this order: the value 5 goes to withInt, 5L to withLong, and a
                // type not listed, such as a List, goes to withObject.
                if(value instanceof String){
                    postcard.withString(key, (String)value);
                }else if(value instanceof Integer){
                    postcard.withInt(key, (Integer)value);
                }else if(value instanceof Boolean){
                    postcard.withBoolean(key, (Boolean)value);
                }else if(value instanceof Long){
                    postcard.withLong(key, (Long)value);
                }else if(value instanceof Double){
                    postcard.withDouble(key, (Double)value);
                }else if(value instanceof Byte){
                    postcard.withByte(key, (Byte)value);
                }else if(value instanceof Float){
                    postcard.withFloat(key, (Float)value);
                }else {
                    postcard.withObject(key, value);
                }
            }
        }
        // Added after the parameters, so a route parameter named "component" is replaced by the
        // component itself.
        postcard.withSerializable("component", mComponent);
        // Resolves the path against ARouter's route table so that getDestination is set for the
        // fragment branch of go.
        LogisticsCenter.completion(postcard);
        return postcard;
    }
}
