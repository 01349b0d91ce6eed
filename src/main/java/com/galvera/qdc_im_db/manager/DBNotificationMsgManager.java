/*
 * Gives one shared access point to the notification message table, wrapping
 * NotificationMsgEntityDao from the DaoSession that ImDBManager supplies. The DAO is looked up
 * once, when the singleton is built. Every method first checks it: writes silently do nothing and
 * queryList returns an empty list when no session existed at that time. clearDbManager drops the
 * singleton, so the next getInstance builds a new manager and fetches the DAO from a fresh
 * session.
 */
package com.galvera.qdc_im_db.manager;

import com.galvera.qdc_im_db.entity.NotificationMsgEntity;
import com.galvera.qdc_im_db.greendao.DaoSession;
import com.galvera.qdc_im_db.greendao.NotificationMsgEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBNotificationMsgManager {
    /**
     * Must be volatile for the double-checked locking in getInstance, so other threads never see a
     * partly built manager.
     */
    private static volatile DBNotificationMsgManager mInstance;
    private DaoSession daoSession;
    private NotificationMsgEntityDao dao;
    private static final String TAG = "DBEventMessageManager";

    /**
     * If ImDBManager has no session yet, dao stays null for this instance's whole life. Only
     * clearDbManager followed by getInstance can pick up a later session.
     */
    private DBNotificationMsgManager() {
        daoSession = ImDBManager.getDaoSession();
        if (daoSession != null) {
            dao = daoSession.getNotificationMsgEntityDao();
        }
    }

    /**
     * The first null check skips locking once the instance exists; the second one, inside the
     * lock, stops two threads from each creating a manager.
     */
    public static DBNotificationMsgManager getInstance() {
        if (mInstance == null) {
            synchronized (DBNotificationMsgManager.class) {
                if (mInstance == null) {
                    mInstance = new DBNotificationMsgManager();
                }
            }
        }
        return mInstance;
    }

    public void insertInfo(NotificationMsgEntity notificationMsgEntity) {
        if (dao == null) {
            return;
        }
        dao.insert(notificationMsgEntity);
    }

    public void insertList(List<NotificationMsgEntity> infos) {
        // A null or empty list returns before the DAO is touched, so no transaction is opened for
        // nothing.
        if (infos == null || infos.isEmpty()) {
            return;
        }
        if (dao == null) {
            return;
        }
        dao.insertInTx(infos);
    }

    public void deleteInfo(NotificationMsgEntity infos) {
        if (dao == null) {
            return;
        }
        dao.delete(infos);
    }

    public void update(NotificationMsgEntity infos) {
        if (dao ==null) {
            return;
        }
        dao.update(infos);
    }

    public void updateInTx(ArrayList<NotificationMsgEntity> infos) {
        if (dao ==null) {
            return;
        }
        dao.updateInTx(infos);
    }

    /**
     * Rows come newest first by CreateTime, in descending order. A fresh ArrayList is returned
     * instead of null when there is no DAO.
     */
    public List<NotificationMsgEntity> queryList() {
        if (dao == null) {
            return new ArrayList<>();
        }
        QueryBuilder<NotificationMsgEntity> qb = dao.queryBuilder();
        qb.orderDesc(NotificationMsgEntityDao.Properties.CreateTime);
        List<NotificationMsgEntity> list = qb.list();
        return list;
    }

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
     * Only forgets the singleton; the session and its cached entities are not cleared here.
     */
    public static void clearDbManager(){
        if (mInstance != null){
            mInstance = null;
        }
    }


}
