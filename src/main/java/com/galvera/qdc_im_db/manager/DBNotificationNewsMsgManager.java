/*
 * Gives one shared access point to the notification news table through
 * NotificationNewsMsgEntityDao. The DAO is fetched once from ImDBManager's session when the
 * singleton is built. Writes do nothing when it is missing. Reads differ on that case: queryList
 * gives a new empty list, while queryEntityById gives null. Besides the usual insert, update and
 * delete-all calls, it can delete by primary key or delete a list in one transaction, and it can
 * look rows up by an id column through a raw where clause.
 */
package com.galvera.qdc_im_db.manager;

import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.qdc_im_db.entity.NotificationNewsMsgEntity;
import com.galvera.qdc_im_db.greendao.DaoSession;
import com.galvera.qdc_im_db.greendao.NotificationNewsMsgEntityDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBNotificationNewsMsgManager {
    /**
     * volatile keeps the double-checked locking in getInstance correct across threads.
     */
    private static volatile DBNotificationNewsMsgManager mInstance;
    private DaoSession daoSession;
    private NotificationNewsMsgEntityDao dao;
    private static final String TAG = "DBEventMessageManager";

    /**
     * A null session leaves dao null, and every method below then takes its early-exit branch.
     */
    private DBNotificationNewsMsgManager() {
        daoSession = ImDBManager.getDaoSession();
        if (daoSession != null) {
            dao = daoSession.getNotificationNewsMsgEntityDao();
        }
    }

    public static DBNotificationNewsMsgManager getInstance() {
        if (mInstance == null) {
            synchronized (DBNotificationNewsMsgManager.class) {
                if (mInstance == null) {
                    mInstance = new DBNotificationNewsMsgManager();
                }
            }
        }
        return mInstance;
    }

    public void insertInfo(NotificationNewsMsgEntity notificationMsgEntity) {
        if (dao == null) {
            return;
        }
        dao.insert(notificationMsgEntity);
    }

    public void insertList(List<NotificationNewsMsgEntity> infos) {
        // Skips the batch insert entirely for a null or empty list.
        if (infos == null || infos.isEmpty()) {
            return;
        }
        if (dao == null) {
            return;
        }
        dao.insertInTx(infos);
    }

    public void deleteInfo(NotificationNewsMsgEntity infos) {
        if (dao == null) {
            return;
        }
        dao.delete(infos);
    }

    /**
     * Deletes by primary key, not by the id column that queryEntityById searches.
     */
    public void deleteByMsgId(Long infoId) {
        if (dao == null) {
            return;
        }
        dao.deleteByKey(infoId);
    }

    /**
     * Deletes all given entities inside one transaction. Unlike insertList, the list is handed to
     * greenDAO without a null or empty check.
     */
    public void deleteListByMsgId(List<NotificationNewsMsgEntity> infos) {
        if (dao == null) {
            return;
        }
        dao.deleteInTx(infos);
    }

    public void update(NotificationNewsMsgEntity infos) {
        if (dao ==null) {
            return;
        }
        dao.update(infos);
    }

    /**
     * Updates all given entities inside one transaction, matching each row by its primary key.
     */
    public void updateListByMsgId(List<NotificationNewsMsgEntity> infos) {
        if (dao ==null) {
            return;
        }
        dao.updateInTx(infos);
    }

    /**
     * The clause is appended to the DAO's generated SELECT, with notificationId bound to the
     * placeholder. This matches rows by the id column, which may differ from the primary key used
     * by deleteByMsgId.
     */
    public List<NotificationNewsMsgEntity> queryEntityById(String notificationId) {
        if (dao == null) {
            // Callers must handle null here, because this branch differs from the empty result
            // returned further down.
            return null;
        }
        List<NotificationNewsMsgEntity> listRoute = dao.queryRaw(" where id = ?", notificationId);
        if (ListEmptyUtil.isEmpty(listRoute)) {
            // Collections.emptyList() cannot be modified, so callers must not add to the returned
            // list.
            return Collections.emptyList();// 返回空集合，以免除对象的null判断
        }
        return listRoute;
    }

    public List<NotificationNewsMsgEntity> queryList() {
        if (dao == null) {
            return new ArrayList<>();
        }
        QueryBuilder<NotificationNewsMsgEntity> qb = dao.queryBuilder();
        // Newest first by SendTime, in descending order.
        qb.orderDesc(NotificationNewsMsgEntityDao.Properties.SendTime);
        List<NotificationNewsMsgEntity> list = qb.list();
        return list;
    }

    /**
     * Removes every row in the table, not just the rows cached in the session.
     */
    public void deleteAllDir(){
        if (dao == null) {
            return;
        }
        dao.deleteAll();
    }


    private void closeDaoSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    /**
     * Drops the singleton so the next getInstance fetches the DAO again from ImDBManager.
     */
    public static void clearDbManager(){
        if (mInstance != null){
            mInstance = null;
        }
    }


}
