/*
 * AspectJ advice that ties app boot and page lifecycle methods, matched by the pointcut strings
 * below, to performance reporting. App boot is bracketed by onBootStart before attachBaseContext
 * runs and onBootEnd after the main page's onWindowFocusChanged. For each page, onActivityStart is
 * reported before onLoadStart, onActivityOpen and frame-rate play follow onLoadComplete, and
 * frame-rate finish follows onPagePause. Each page is keyed by the runtime class name of the
 * intercepted object.
 */
package com.galvera.performance.rate;

import com.galvera.performance.QDCPerformanceManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Description 页面启动、展示、暂停的Aop 采集方式
 */
@Aspect
public class QDCBootAop {

    /**
     * $ 手机主页（自定义）
     */
    final String mainPage = "com.galvera.mobile.test.main.HomeActivity";
    /**
     * $ 启动结束 Aop（自定义，位置应为应用启动过程的结束方法，如果主页从栈顶一次性加载完成，此处可采用OnCreate等）
     */
    final String bootEndAPP = "execution(* com.galvera.mobile.test.main.HomeActivity.onWindowFocusChanged(..))";
    /**
     * $ 启动开始 Aop, 替换成自己的Application
     */
    final String bootStartAPP = "execution(* com.galvera.android.base.BaseQDCApplication.attachBaseContext(..))";
    /**
     * $ 页面展示完成 Aop 替换成自己的BaseActivity
     */
    final String activityLoadComplete = "execution(* com.galvera.android.base.BaseActivity.onLoadComplete())";

    /**
     * $ 页面本次结束Aop 替换成自己的BaseActivity
     */
    final String activityPause = "execution(* com.galvera.android.base.BaseActivity.onPagePause())";
    /**
     * $ 页面开始打开Aop 替换成自己的BaseActivity
     */
    final String activityLoadStart = "execution(* com.galvera.android.base.BaseActivity.onLoadStart())";


    @Pointcut(activityLoadComplete)
    public void resumeActivity() {
    }

    @Pointcut(activityPause)
    public void pauseActivity() {
    }

    @Pointcut(activityLoadStart)
    public void startActivity() {
    }

    /**
     * The start mark is taken before the application's own method runs; a Throwable from it is
     * printed and not rethrown.
     */
    @Around(bootStartAPP)
    public void bootStart(ProceedingJoinPoint joinPoint) {
//        这里写初始化代码
        QDCPerformanceManager.onBootStart();
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The end mark is reported after the target method returns or after its Throwable has been
     * printed.
     */
    @Around(bootEndAPP)
    public void bootEnd(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        QDCPerformanceManager.onBootEnd();
    }

    @Around("resumeActivity()")
    public void resumeActivityMethodAround(ProceedingJoinPoint joinPoint) throws Throwable {
        // Uses the runtime subclass name, so each concrete page gets its own key even though the
        // pointcut matches the base class.
        String key = joinPoint.getTarget().getClass().getName();
        joinPoint.proceed();
        // Reported only after onLoadComplete returns; if it throws, neither the open report nor
        // frame-rate play happens.
        QDCPerformanceManager.onActivityOpen(key,mainPage);
        QDCFrameRate.play(key);
    }

    @Around("pauseActivity()")
    public void pauseActivityMethodAround(ProceedingJoinPoint joinPoint) throws Throwable {
        String key = joinPoint.getTarget().getClass().getName();
        joinPoint.proceed();
        // Frame-rate finish runs only if onPagePause completes without throwing.
        QDCFrameRate.finish(key);
    }

    @Around("startActivity()")
    public void startActivityMethodAround(ProceedingJoinPoint joinPoint) throws Throwable {
        String key = joinPoint.getTarget().getClass().getName();
        // Reported before the page's onLoadStart runs, so the timing includes that method.
        QDCPerformanceManager.onActivityStart(key);
        joinPoint.proceed();
    }

}
