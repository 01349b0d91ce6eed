/*
 * Keeps a process-wide registry of module managers, keyed by component group, and loads managers
 * for lists of components. Callers first store the Application, launcher and lazy flag through
 * register. registerManager, registerManagers and initModuleManagers then pass components to
 * _loadModuleManagers, which runs logicCenter on an RxJava io thread and reports to the listener
 * on the main thread. logicCenter asks the launcher for each group's manager, calls its onCreate
 * once and gathers any startup tasks into one project that AlphaManager runs. initModuleManagers
 * first persists and caches the component lists, then tears down every registered manager and
 * collected subscription before loading.
 */
package com.galvera.android.component.sdk.component;

import android.app.Application;
import android.text.TextUtils;

import com.galvera.android.component.sdk.alpha.AlphaManager;
import com.galvera.android.component.sdk.alpha.OnProjectExecuteListener;
import com.galvera.android.component.sdk.alpha.Project;
import com.galvera.android.component.sdk.alpha.Task;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sdk.utils.ComponentSPHelper;
import com.galvera.android.component.sdk.utils.ComponetLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @des 模块管理Loader
 * 1.负责管理模块管理的注册和初始化
 * 2.基于rxjava，回调模块加载成功和失败
 * 3.维护模块管理
 */
public class ModuleLoader {
    private static final String TAG = ModuleLoader.class.getSimpleName();
    /**
     * Maps a component group to its manager, so a group is loaded at most once until unRegisterAll
     * clears the map; getAllManager hands out this same map.
     */
    private static final Map<String, IModuleManager> managerList = new HashMap<>();
    /**
     * Latest support list, set on each init; kept only in memory, unlike the persisted tree.
     */
    private static List<Component> supportComponents;

    /**
     * In-memory copy of the component tree; getMobileComponentTree refills it from shared
     * preferences whenever it is null or empty.
     */
    private static List<Component> mobileComponentTree;
    private static Application application;
    /**
     * Launcher read by the two-argument registerManagers; only the four-argument register sets it.
     */
    private static IAppLauncher mlauncher;
    //是否开启懒加载模式
    private static boolean mlazyLoad;
    //为true时不等待异步task执行完成即回调初始化完成
    public static boolean mLazyAsyTask = false;

    //属性注册
    public static void register(Application application, IAppLauncher loader, boolean lazyload, boolean isDebug){
        // Every load returns early while application is null, so one register overload must run
        // before any registerManager or init call.
        ModuleLoader.application = application;
        ComponetLogUtil.DEBUG = isDebug;
        mlauncher = loader;
        mlazyLoad = lazyload;
    }
    //属性注册
    public static void register(Application application,boolean lazyload, boolean isDebug){
        // This overload leaves mlauncher as it was, so whatever launcher was stored earlier stays
        // in use.
        ModuleLoader.application = application;
        ComponetLogUtil.DEBUG = isDebug;
        mlazyLoad = lazyload;
    }

    /**
     * Loads the component's group only when no manager is registered for it; otherwise it reports
     * success at once.
     */
    public static void registerManager(IAppLauncher loader, Component component, ManagerLoadListener listener){
        ComponetLogUtil.logError(TAG, "registerManager start");
        // The cached branch calls the listener synchronously on the caller's thread, while a new
        // load reports later on the main thread.
        if(!contains(component.getGroup())){
            ComponetLogUtil.logError(TAG, "registerManager start new manager");
            List<Component> routes = new ArrayList<>();
            routes.add(component);
            _loadModuleManagers(false, routes, loader, listener);
        }else{
            ComponetLogUtil.logError(TAG, "registerManager cache");
            listener.onModuleLoadSucess("组件加载成功");
        }
    }

    /**
     * 公开api方法 ，可调用多次，动态注册组件
     */
    public static void registerManagers(List<Component> routes, IAppLauncher loader, ManagerLoadListener listener){
        // With init false, existing managers stay, already-loaded groups are skipped and the
        // lazy-load flags are ignored.
        _loadModuleManagers(false, routes, loader, listener);
    }

    public static void registerManagers(List<Component> routes, ManagerLoadListener listener){
        // Uses the launcher from register, which a re-init through unRegisterAll keeps.
        _loadModuleManagers(false, routes, mlauncher, listener);
    }

    /**
     * 公开api方法 ，可调用多次，重新初始化注册组件
     */
    public static void initModuleManagers(MobileComponents mobileComponents, IAppLauncher launcher, ManagerLoadListener listener){
        // Any of the three nulls reports an error synchronously and leaves the registered managers
        // and cached lists as they were.
        if(mobileComponents==null||mobileComponents.getMobileComponentTree()==null||mobileComponents.getSupportComponents()==null){
            ComponetLogUtil.logError(TAG, "initModuleManagers, mobileComponents==null");
            listener.onModuleLoadError("initModuleManagers, mobileComponents==null");
            return ;
        }
        //保存 MobileComponentTree 和 SupportComponents 2个数据
        ComponentSPHelper.setAppAllComponents(application, mobileComponents);
        // Persisting first lets getMobileComponentTree rebuild the tree from preferences once the
        // in-memory field is null or empty.
        setMobileComponentTree(mobileComponents.getMobileComponentTree());
        setSupportComponents(mobileComponents.getSupportComponents());
        // init true clears every manager first and, in lazy mode, skips components marked lazy.
        _loadModuleManagers(true, mobileComponents.getSupportComponents(), launcher, listener);
    }

    /**
     * 初始化模块管理器，监听模块加载结果
     */
    private static void _loadModuleManagers(final boolean init, final List<Component> routes, final IAppLauncher loader, final ManagerLoadListener listener){
        ComponetLogUtil.logError(TAG, "模块初始化开始");
        // Both guards return without calling the listener, so the caller gets neither a success
        // nor an error callback.
        if(application ==null){
            ComponetLogUtil.logError(TAG, "application为空, 请先初始化 ModuleLoader.init()");
            return;
        }
        if(loader==null){
            ComponetLogUtil.logError(TAG, "loader 为空, 请先初始化 loader");
            return;
        }
        if(init){
            // Runs on the caller's thread before the async work. It also clears the collected
            // subscriptions.
            unRegisterAll();//清空所有已注册的
            // Stores the same list that initModuleManagers has just stored.
            setSupportComponents(routes);
        }
        // logicCenter runs only when the observable is subscribed, once per load call.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                logicCenter(init, emitter, routes, loader);
            }
        });

        //建立订阅关系
        DisposableObserver disposableObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String value) {
                ComponetLogUtil.logError(TAG, "onNext="+value);
                // observeOn places this callback on the main thread, even though the loading ran
                // on an io thread.
                listener.onModuleLoadSucess(value);
            }

            @Override
            public void onError(Throwable e) {
                ComponetLogUtil.logError(TAG, "onError 模块加载失败="+e);
                // Errors reach here from exceptions caught in logicCenter, such as one thrown by
                // loadModuleManager or a manager's onCreate.
                listener.onModuleLoadError("模块加载失败 "+e.getMessage());
                ComponetLogUtil.logError(TAG, e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        // subscribeOn(io) means the launcher lookups and each manager's onCreate run off the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
        //收集订阅，便于统一取消
        CompRxJavaManager.addDisposable(disposableObserver);
    }

    /**
     * Static synchronized shares the class lock with unRegisterAll, so a load and a full teardown
     * never interleave while the map is read and filled.
     */
    private static synchronized void logicCenter(boolean init, ObservableEmitter<String> emitter, List<Component> routes, IAppLauncher loader){
        try {
            Project.Builder groupBuilder = new Project.Builder();
            for (int i = 0; i < routes.size(); i++) {
                Component component = routes.get(i);
                IModuleManager iModuleManager;
                // Duplicates inside one list are skipped too: for routes A and B that share group
                // g, A is registered and B is skipped.
                if (managerList.containsKey(component.getGroup())) {
                    ComponetLogUtil.logError(TAG, "managerList.containsKey,不进行二次初始化,继续遍历: " + component.getGroup() + "-->" + managerList.get(component.getGroup()));
                    continue;
                }
                //已经配置懒加载模块
                if (init && mlazyLoad&&component.isLazyLoad()) {
                    ComponetLogUtil.logError(TAG, "已经配置懒加载模块,首次初始化,不初始化懒加载组件 " + component.getGroup() + "-->" + component);
                    continue;
                } else {
                    // The launcher decides which manager serves the component; a null result
                    // disables the component instead of failing the load.
                    iModuleManager = loader.loadModuleManager(component);
                    if (iModuleManager != null) {
                        // onCreate runs here on the io thread, before the manager is asked for its
                        // startup task.
                        moduleRegister(component.getGroup(), iModuleManager, component);
                        // Tasks from every component in this call go into one project, so
                        // completion means all of them have finished.
                        Task task = iModuleManager.registerTask(component);
                        if (task != null) {
                            groupBuilder.add(task);
                            ComponetLogUtil.logError(TAG, "Task add 成功: " +
                                    iModuleManager.getClass().getSimpleName() +
                                    "-->" + component.getGroup() + "-->" + component.getResource());
                        }
                        ComponetLogUtil.logError(TAG, "manager 初始化成功(异步Task任务除外): " + iModuleManager.getClass().getSimpleName()
                                + "-->" + component.getGroup() + "-->" + component.toString());

                    } else {
                        ComponetLogUtil.logError(TAG, "manager 找不到,已setEnable:false--> " + component.toString());
                        // This changes the Component object held in the caller's list.
                        component.setEnable(false);
                    }
                }
            }

            // A null cached task means no component returned a task, so success is emitted at once
            // with no AlphaManager run.
            if (groupBuilder.getmCacheTask() == null) {
                emitter.onNext("模块初始化完成");
            } else {
                // With the flag true, success is emitted before the project starts, and
                // onProjectFinish then emits nothing.
                if(mLazyAsyTask){
                    // 延迟异步任务也算初始化完成
                    emitter.onNext("模块初始化完成");
                }
                groupBuilder.setOnProjectExecuteListener(new OnProjectExecuteListener() {
                    @Override
                    public void onProjectStart() {
                        ComponetLogUtil.logError(TAG, "onProjectStart: ");
                    }
                    @Override
                    public void onTaskFinish(String taskName) {
                        ComponetLogUtil.logError(TAG, "onTaskFinish: "+taskName);
                    }

                    @Override
                    public void onProjectFinish() {
                        ComponetLogUtil.logError(TAG, "onProjectFinish: ");
                        // The flag is read again here, at finish time, not when the project was
                        // built.
                        if(!mLazyAsyTask){
                            // 异步任务全部执行完成后才算初始化完成
                            emitter.onNext("模块初始化完成");
                        }
                    }
                });
                // The emitter outlives this method's return, because onProjectFinish emits later
                // from AlphaManager's execution.
                AlphaManager.getInstance(application).addProject(groupBuilder.create());
                AlphaManager.getInstance(application).start();
            }
        }catch (Exception e){
            // An exception ends the loop early; managers registered before it stay in the map and
            // are skipped on the next load.
            ComponetLogUtil.logError(TAG, e.getMessage());
            emitter.onError(e);
        }
    }

    public static void setSupportComponents(List<Component> routes) {
        ModuleLoader.supportComponents = routes;
    }

    /**
     * 组件注册
     */
    private static void moduleRegister(String key, IModuleManager iModuleManager, Component component) throws Exception{
        // An existing manager for the key wins, and the new one's onCreate is never called.
        IModuleManager oldManger = managerList.get(key);
        if(oldManger != null){
            ComponetLogUtil.logError(TAG, "moduleRegister-" + key + " has be register named " + oldManger);
            return;
        }
        iModuleManager.onCreate(application, component);
        managerList.put(key, iModuleManager);
    }

    /**
     * 组建反注册
     */
    private static void moduleUnRegister(String key, IModuleManager iModuleManager) {
        iModuleManager.onDestory();
        managerList.remove(key);
    }

    /**
     * 组件所有反注册
     */
    public static synchronized void unRegisterAll() {
        // Every manager gets onDestory before the map is emptied, so a later load creates fresh
        // managers for the same groups.
        Iterator iterator = managerList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, IModuleManager> entry = (Map.Entry)iterator.next();
            entry.getValue().onDestory();
        }
        managerList.clear();
        // Also clears the subscriptions collected in CompRxJavaManager by each load.
        CompRxJavaManager.clearDisposable();
    }

    public static IModuleManager get(String key) {
        // Returns null when the group has not been loaded or was skipped as lazy.
        IModuleManager iModuleManager = managerList.get(key);
        return iModuleManager;
    }

    public static Map<String, IModuleManager> getAllManager() {
        // Returns the live map, so changes made by a caller alter the registry itself.
        return managerList;
    }

    /**
     * 判断管理器是否存在
     */
    public static boolean contains(String key){
        return managerList.get(key) != null;
    }

    /**
     * 判断管理器是否存在
     */
    public static boolean contains(Component component){
        // A null component or an empty group gives false before any map lookup.
        return component != null && !TextUtils.isEmpty(component.getGroup()) && managerList.get(component.getGroup()) != null;
    }

    /**
     * 每次initModuleManagers最新的SupportComponents
     */
    public static List<Component> getSupportComponents() {
        // Null until the first init call, and not restored from preferences.
        return supportComponents;
    }

    /**
     * 每次initModuleManagers保存缓存最新的MobileComponentTree, SP缓存
     */
    public static List<Component> getMobileComponentTree() {
        // For example, after the process restarts the field is null, so the tree saved by the last
        // initModuleManagers is read back; it stays null if nothing was saved.
        if (mobileComponentTree == null || mobileComponentTree.size() == 0) {
            MobileComponents mobileComponents = ComponentSPHelper.getAppAllComponents(application);
            if(mobileComponents!=null){
                // Stored in the field so later calls skip the preferences read.
                mobileComponentTree = mobileComponents.getMobileComponentTree();
            }
        }
        return mobileComponentTree;
    }

    /**
     * These four accessors pass through to ComponentSPHelper with the stored application, so
     * register must run before they are used.
     */
    public static Component getAppUserSpaceComponents(String key) {
        return ComponentSPHelper.getAppUserSpaceComponents(application, key);
    }

    public static void setAppUserSpaceComponents(Component values, String key) {
        ComponentSPHelper.setAppUserSpaceComponents(application, values, key);
    }

    public static Component getAppFuncEntryComponents(String key) {
        return ComponentSPHelper.getAppFuncEntryComponents(application, key);
    }

    public static void setAppFuncEntryComponents(Component values, String key) {
        ComponentSPHelper.setAppFuncEntryComponents(application, values, key);
    }

    public static void setMobileComponentTree(List<Component> mobileComponentTree) {
        // Updates only memory; the preferences copy changes only through initModuleManagers.
        ModuleLoader.mobileComponentTree = mobileComponentTree;
    }

}
