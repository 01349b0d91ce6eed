/*
 * Entry point of the task module: onCreate opens the local database named TASK and keeps one
 * shared greenDAO session for the whole process. Host code configures the module by chaining
 * setBaseUrl, setBaseFtpUrl, setUserOrg and setAirportIata, then calls build to refresh the HTTP
 * setup. Component routing comes from a saved configuration, or from a built-in JSON route tree
 * when nothing is saved. Most state lives in static fields shared with TaskConfig, which is why
 * onDestory clears the URLs and the singleton reference.
 */
package com.galvera.mobile.task;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.task.db.MySqliteOpenHelper;
import com.galvera.mobile.task.greendao.DaoMaster;
import com.galvera.mobile.task.greendao.DaoSession;
import com.galvera.mobile.task.util.TaskHttpConfig;
import com.galvera.mobile.task.util.TaskSPHelper;

/**
 * Registered with ARouter under TaskRc.TaskManagerPath so the manager can be looked up by path.
 */
@Route(path = TaskRc.TaskManagerPath)
public class TaskModuleManager extends BaseModuleManager {

    /**
     * Tag for the error logged when get() has to create the manager itself.
     */
    private static final String TAG = TaskModuleManager.class.getSimpleName();

    /**
     * Assigned only inside get() and cleared by onDestory; an instance created any other way does
     * not fill it.
     */
    private static TaskModuleManager taskModuleManager;

    private static final String MODULE_VERSION = "1.0.0";

    /**
     * Static, so one session serves all instances; it is null until the first onCreate and
     * replaced on each later one.
     */
    private static DaoSession daoSession; // 数据库管理类

    @Override
    protected IModuleProvider registerProvider(Context context) {
        // Each call returns a new provider object.
        return new TaskModuleProvider();
    }



    /**
     * Called with the routing Component by the framework, or with null when get() creates the
     * manager.
     */
    @Override
    public void onCreate(Context context, Component component) {
        // Base setup runs before the database is opened.
        super.onCreate(context, component);
        initGreenDao(); // 初始化数据库管理类
    }

    @Override
    public Boolean isInit() {
        // Reports the inherited flag; nothing in this class sets it.
        return isInit;
    }

    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }

    /**
     * Lazy singleton; synchronized so concurrent first calls create only one instance.
     */
    public static synchronized TaskModuleManager get() {
        if (taskModuleManager == null) {
            // Reaching this branch means the manager was not created through get() before; the
            // error is logged but the call still succeeds.
            LogUtil.logError(TAG, "请先初始化taskModuleManager,并执行onCreate()方法" );
            taskModuleManager = new TaskModuleManager();
            // The null component goes to the base onCreate, and the database is opened as a side
            // effect, on the calling thread.
            taskModuleManager.onCreate(BaseQDCApplication.getContext(), null);
        }
        return taskModuleManager;
    }

    @Override
    public Component getDefaultComponentRoute() {
        // A saved configuration takes precedence over the built-in tree.
        Component component = TaskSPHelper.getModuleConfig();
        if(component == null){
            // The built-in JSON is parsed again on every call when nothing is saved, so each
            // caller gets a new object; JSON names that Component lacks are skipped by Gson.
            return GsonUtils.buildGson().fromJson(defaultJsonConfig, Component.class);
        }else {
            return component;
        }
    }

    @Override
    public void updateDefaultComponentRoute(Component component) {
        // Persists the component so later getDefaultComponentRoute calls return it instead of the
        // built-in tree.
        TaskSPHelper.setModuleConfig(component);
    }


    @Override
    public <T> T getManagerParamsByKey(String key) {
        // Returns null for every key.
        return null;
    }

    /**
     * The setters write straight into static state and return this for chaining, e.g.
     * TaskModuleManager.get().setBaseUrl(a).setBaseFtpUrl(b).build().
     */
    public TaskModuleManager setBaseUrl(String baseUrl) {
        TaskConfig.BASE_URL = baseUrl;
        return this;
    }

    public TaskModuleManager setBaseFtpUrl(String baseFtpUrl) {
        TaskConfig.BASE_FTP_URL = baseFtpUrl;
        return this;
    }

    /**
     * Unlike the other setters, the org goes to TaskSPHelper storage, not TaskConfig, so onDestory
     * does not clear it.
     */
    public TaskModuleManager setUserOrg(String userOrg) {
        TaskSPHelper.setUserOrg(userOrg);
        return this;
    }

    public TaskModuleManager setAirportIata(String airportIata){
        // onDestory does not reset this value, unlike the two URLs.
        TaskConfig.AIRPORT_IATA = airportIata;
        return this;
    }

    @Override
    public void init(Context context) {
        // Only stores the context; the database is opened in onCreate, not here.
        this.context = context;
    }

    public void build() {
        // The setters refresh nothing themselves; this is the only step that calls
        // TaskHttpConfig.refresh.
        TaskHttpConfig.refresh();
    }

    /**
     * Package-private and assigned only by init.
     */
    Context context;
    /**
     * Built-in route tree of 16 nodes linked by id and parentId. The root /flightGuarantee has a
     * null parentId and is the only node with style and webResource blocks. It has three children:
     * /flightGuarantee/flightList/flightWork with four children, one of which, dispatchGuarantee,
     * has seven children keyed under .../flightWork/guarantee/; /flightGuarantee/dispatchGuarantee
     * with none; and /flightGuarantee/flightList, whose one child is /flightGuarantee/flightQuery.
     * Nesting follows parentId, not the key's path prefix. All nodes are native with null
     * routeParams; every non-root node is enabled, unselected, and has the same adapt list.
     */
    String defaultJsonConfig = "{\n" +
            "    \"id\": \"402823dd712ea88601712f9269d80008\",\n" +
            "    \"style\": {\n" +
            "        \"text\": \"保障\",\n" +
            "        \"isSelected\": \"\",\n" +
            "        \"textColorNormal\": \"#8D959F\",\n" +
            "        \"textColorPressed\": \"#3472FF\",\n" +
            "        \"imgNormal\": \"5ee9c7ccff978e397727aaa0\",\n" +
            "        \"imgPressed\": \"5ee9c7cfff978e397727aaa2\"\n" +
            "    },\n" +
            "    \"webResource\": {\n" +
            "        \"webVersion\": \"\",\n" +
            "        \"webResourceUrl\": \"\",\n" +
            "        \"name\": \"\"\n" +
            "    },\n" +
            "    \"parentId\": null,\n" +
            "    \"routeKey\": \"/flightGuarantee\",\n" +
            "    \"routeName\": \"航班保障\",\n" +
            "    \"routeType\": \"native\",\n" +
            "    \"routePath\": \"/flightGuarantee/index\",\n" +
            "    \"routeParams\": null,\n" +
            "    \"children\": [\n" +
            "        {\n" +
            "            \"id\": \"ff80808172c037950172c0f56c0a001e\",\n" +
            "            \"routeName\": \"航班二级页面\",\n" +
            "            \"routeKey\": \"/flightGuarantee/flightList/flightWork\",\n" +
            "            \"routeType\": \"native\",\n" +
            "            \"routePath\": \"/flightGuarantee/flightList/flightWork\",\n" +
            "            \"routeParams\": null,\n" +
            "            \"enabled\": true,\n" +
            "            \"parentId\": \"402823dd712ea88601712f9269d80008\",\n" +
            "            \"adapt\": \"android,ios,applet\",\n" +
            "            \"componentId\": null,\n" +
            "            \"children\": [\n" +
            "                {\n" +
            "                    \"id\": \"ff80808172c037950172c0f937b70026\",\n" +
            "                    \"routeName\": \"电子签单\",\n" +
            "                    \"routeKey\": \"/flightGuarantee/flightList/flightWork/sign\",\n" +
            "                    \"routeType\": \"native\",\n" +
            "                    \"routePath\": \"/flightGuarantee/flightList/flightWork/sign\",\n" +
            "                    \"routeParams\": null,\n" +
            "                    \"enabled\": true,\n" +
            "                    \"parentId\": \"ff80808172c037950172c0f56c0a001e\",\n" +
            "                    \"adapt\": \"android,ios,applet\",\n" +
            "                    \"componentId\": null,\n" +
            "                    \"children\": [],\n" +
            "                    \"selected\": false\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": \"ff80808172c037950172c0f900430025\",\n" +
            "                    \"routeName\": \"航班详情\",\n" +
            "                    \"routeKey\": \"/flightGuarantee/flightList/flightWork/flightDetails\",\n" +
            "                    \"routeType\": \"native\",\n" +
            "                    \"routePath\": \"/flightGuarantee/flightList/flightWork/flightDetails\",\n" +
            "                    \"routeParams\": null,\n" +
            "                    \"enabled\": true,\n" +
            "                    \"parentId\": \"ff80808172c037950172c0f56c0a001e\",\n" +
            "                    \"adapt\": \"android,ios,applet\",\n" +
            "                    \"componentId\": null,\n" +
            "                    \"children\": [],\n" +
            "                    \"selected\": false\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": \"ff80808172c037950172c0f8cb550024\",\n" +
            "                    \"routeName\": \"群组消息\",\n" +
            "                    \"routeKey\": \"/flightGuarantee/flightList/flightWork/groupMessage\",\n" +
            "                    \"routeType\": \"native\",\n" +
            "                    \"routePath\": \"/flightGuarantee/flightList/flightWork/groupMessage\",\n" +
            "                    \"routeParams\": null,\n" +
            "                    \"enabled\": true,\n" +
            "                    \"parentId\": \"ff80808172c037950172c0f56c0a001e\",\n" +
            "                    \"adapt\": \"android,ios,applet\",\n" +
            "                    \"componentId\": null,\n" +
            "                    \"children\": [],\n" +
            "                    \"selected\": false\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": \"ff80808172c037950172c0f835080022\",\n" +
            "                    \"routeName\": \"保障需派工\",\n" +
            "                    \"routeKey\": \"/flightGuarantee/flightList/flightWork/dispatchGuarantee\",\n" +
            "                    \"routeType\": \"native\",\n" +
            "                    \"routePath\": \"/flightGuarantee/flightList/flightWork/dispatchGuarantee\",\n" +
            "                    \"routeParams\": null,\n" +
            "                    \"enabled\": true,\n" +
            "                    \"parentId\": \"ff80808172c037950172c0f56c0a001e\",\n" +
            "                    \"adapt\": \"android,ios,applet\",\n" +
            "                    \"componentId\": null,\n" +
            "                    \"children\": [\n" +
            "                        {\n" +
            "                            \"id\": \"ff80808172c037950172c0fb97400031\",\n" +
            "                            \"routeName\": \"机号修正\",\n" +
            "                            \"routeKey\": \"/flightGuarantee/flightList/flightWork/guarantee/changeCraftNo\",\n" +
            "                            \"routeType\": \"native\",\n" +
            "                            \"routePath\": \"/flightGuarantee/flightList/flightWork/guarantee/changeCraftNo\",\n" +
            "                            \"routeParams\": null,\n" +
            "                            \"enabled\": true,\n" +
            "                            \"parentId\": \"ff80808172c037950172c0f835080022\",\n" +
            "                            \"adapt\": \"android,ios,applet\",\n" +
            "                            \"componentId\": null,\n" +
            "                            \"children\": [],\n" +
            "                            \"selected\": false\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"id\": \"ff80808172c037950172c0fb49f10030\",\n" +
            "                            \"routeName\": \"行李破损\",\n" +
            "                            \"routeKey\": \"/flightGuarantee/flightList/flightWork/guarantee/baggageBrocken\",\n" +
            "                            \"routeType\": \"native\",\n" +
            "                            \"routePath\": \"/flightGuarantee/flightList/flightWork/guarantee/baggageBrocken\",\n" +
            "                            \"routeParams\": null,\n" +
            "                            \"enabled\": true,\n" +
            "                            \"parentId\": \"ff80808172c037950172c0f835080022\",\n" +
            "                            \"adapt\": \"android,ios,applet\",\n" +
            "                            \"componentId\": null,\n" +
            "                            \"children\": [],\n" +
            "                            \"selected\": false\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"id\": \"ff80808172c037950172c0fb0ee0002f\",\n" +
            "                            \"routeName\": \"行李交接\",\n" +
            "                            \"routeKey\": \"/flightGuarantee/flightList/flightWork/guarantee/changeBaggageWorker\",\n" +
            "                            \"routeType\": \"native\",\n" +
            "                            \"routePath\": \"/flightGuarantee/flightList/flightWork/guarantee/changeBaggageWorker\",\n" +
            "                            \"routeParams\": null,\n" +
            "                            \"enabled\": true,\n" +
            "                            \"parentId\": \"ff80808172c037950172c0f835080022\",\n" +
            "                            \"adapt\": \"android,ios,applet\",\n" +
            "                            \"componentId\": null,\n" +
            "                            \"children\": [],\n" +
            "                            \"selected\": false\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"id\": \"ff80808172c037950172c0fae4da002e\",\n" +
            "                            \"routeName\": \"现场拍照\",\n" +
            "                            \"routeKey\": \"/flightGuarantee/flightList/flightWork/guarantee/livePhotos\",\n" +
            "                            \"routeType\": \"native\",\n" +
            "                            \"routePath\": \"/flightGuarantee/flightList/flightWork/guarantee/livePhotos\",\n" +
            "                            \"routeParams\": null,\n" +
            "                            \"enabled\": true,\n" +
            "                            \"parentId\": \"ff80808172c037950172c0f835080022\",\n" +
            "                            \"adapt\": \"android,ios,applet\",\n" +
            "                            \"componentId\": null,\n" +
            "                            \"children\": [],\n" +
            "                            \"selected\": false\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"id\": \"ff80808172c037950172c0faab9a002d\",\n" +
            "                            \"routeName\": \"异常上报\",\n" +
            "                            \"routeKey\": \"/flightGuarantee/flightList/flightWork/guarantee/abnReport\",\n" +
            "                            \"routeType\": \"native\",\n" +
            "                            \"routePath\": \"/flightGuarantee/flightList/flightWork/guarantee/abnReport\",\n" +
            "                            \"routeParams\": null,\n" +
            "                            \"enabled\": true,\n" +
            "                            \"parentId\": \"ff80808172c037950172c0f835080022\",\n" +
            "                            \"adapt\": \"android,ios,applet\",\n" +
            "                            \"componentId\": null,\n" +
            "                            \"children\": [],\n" +
            "                            \"selected\": false\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"id\": \"ff80808172c037950172c0fa793e002c\",\n" +
            "                            \"routeName\": \"交接班\",\n" +
            "                            \"routeKey\": \"/flightGuarantee/flightList/flightWork/guarantee/handOver\",\n" +
            "                            \"routeType\": \"native\",\n" +
            "                            \"routePath\": \"/flightGuarantee/flightList/flightWork/guarantee/handOver\",\n" +
            "                            \"routeParams\": null,\n" +
            "                            \"enabled\": true,\n" +
            "                            \"parentId\": \"ff80808172c037950172c0f835080022\",\n" +
            "                            \"adapt\": \"android,ios,applet\",\n" +
            "                            \"componentId\": null,\n" +
            "                            \"children\": [],\n" +
            "                            \"selected\": false\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"id\": \"ff80808172c037950172c0fa48a7002b\",\n" +
            "                            \"routeName\": \"保障节点上报\",\n" +
            "                            \"routeKey\": \"/flightGuarantee/flightList/flightWork/guarantee/report\",\n" +
            "                            \"routeType\": \"native\",\n" +
            "                            \"routePath\": \"/flightGuarantee/flightList/flightWork/guarantee/report\",\n" +
            "                            \"routeParams\": null,\n" +
            "                            \"enabled\": true,\n" +
            "                            \"parentId\": \"ff80808172c037950172c0f835080022\",\n" +
            "                            \"adapt\": \"android,ios,applet\",\n" +
            "                            \"componentId\": null,\n" +
            "                            \"children\": [],\n" +
            "                            \"selected\": false\n" +
            "                        }\n" +
            "                    ],\n" +
            "                    \"selected\": false\n" +
            "                }\n" +
            "            ],\n" +
            "            \"selected\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"ff80808172c037950172c0f4f801001c\",\n" +
            "            \"routeName\": \"保障需派工列表\",\n" +
            "            \"routeKey\": \"/flightGuarantee/dispatchGuarantee\",\n" +
            "            \"routeType\": \"native\",\n" +
            "            \"routePath\": \"/flightGuarantee/dispatchGuarantee\",\n" +
            "            \"routeParams\": null,\n" +
            "            \"enabled\": true,\n" +
            "            \"parentId\": \"402823dd712ea88601712f9269d80008\",\n" +
            "            \"adapt\": \"android,ios,applet\",\n" +
            "            \"componentId\": null,\n" +
            "            \"children\": [],\n" +
            "            \"selected\": false\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"ff80808172c037950172c0f4908f001b\",\n" +
            "            \"routeName\": \"航班列表\",\n" +
            "            \"routeKey\": \"/flightGuarantee/flightList\",\n" +
            "            \"routeType\": \"native\",\n" +
            "            \"routePath\": \"/flightGuarantee/flightList\",\n" +
            "            \"routeParams\": null,\n" +
            "            \"enabled\": true,\n" +
            "            \"parentId\": \"402823dd712ea88601712f9269d80008\",\n" +
            "            \"adapt\": \"android,ios,applet\",\n" +
            "            \"componentId\": null,\n" +
            "            \"children\": [\n" +
            "                {\n" +
            "                    \"id\": \"ff80808172c037950172c0f72081001f\",\n" +
            "                    \"routeName\": \"航班搜索\",\n" +
            "                    \"routeKey\": \"/flightGuarantee/flightQuery\",\n" +
            "                    \"routeType\": \"native\",\n" +
            "                    \"routePath\": \"/flightGuarantee/flightQuery\",\n" +
            "                    \"routeParams\": null,\n" +
            "                    \"enabled\": true,\n" +
            "                    \"parentId\": \"ff80808172c037950172c0f4908f001b\",\n" +
            "                    \"adapt\": \"android,ios,applet\",\n" +
            "                    \"componentId\": null,\n" +
            "                    \"children\": [],\n" +
            "                    \"selected\": false\n" +
            "                }\n" +
            "            ],\n" +
            "            \"selected\": false\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    @Override
    public void onDestory() {
        // Base teardown runs before the module's own static state is reset.
        super.onDestory();
        // Reset to empty strings, matching the TaskConfig defaults; AIRPORT_IATA, APP_ORG, the
        // saved org and daoSession are left as they are.
        TaskConfig.BASE_URL = "";
        TaskConfig.BASE_FTP_URL = "";
        // After this the next get() logs the error and builds a fresh manager, which reopens the
        // database.
        taskModuleManager = null;
    }

    /**
     * Opens the database named TASK through the project's helper with no cursor factory;
     * getWritableDatabase creates or upgrades it through the helper when needed.
     */
    private void initGreenDao() {
        MySqliteOpenHelper helper = new MySqliteOpenHelper(BaseQDCApplication.getContext(), "TASK", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接
        DaoMaster daoMaster = new DaoMaster(db);
        // Each call replaces the static session; callers still holding an older session keep using
        // it.
        daoSession = daoMaster.newSession();
    }

    /**
     * Returns null until onCreate has run at least once.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

}
