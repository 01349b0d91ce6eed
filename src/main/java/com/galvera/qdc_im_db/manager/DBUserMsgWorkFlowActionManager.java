/*
 * Gives one shared access point to the workflow action table through
 * UserMsgWorkFlowActionEntityDao. The DAO comes from ImDBManager's session, looked up once when
 * the singleton is first created. Each public method checks that DAO first: without it, writes do
 * nothing and queryList returns a new empty list. Reads come back ordered newest first by
 * Timestamp. clearDbManager drops the singleton so a later getInstance can look up a new session.
 */
package com.galvera.qdc_im_db.manager;

import com.galvera.qdc_im_db.entity.UserMsgWorkFlowActionEntity;
import com.galvera.qdc_im_db.greendao.DaoSession;
import com.galvera.qdc_im_db.greendao.UserMsgWorkFlowActionEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBUserMsgWorkFlowActionManager {
    /**
     * volatile is needed so the double-checked locking in getInstance publishes a fully built
     * manager.
     */
    private static volatile DBUserMsgWorkFlowActionManager mInstance;
    private DaoSession daoSession;
    private UserMsgWorkFlowActionEntityDao dao;
    private static final String TAG = "DBEventMessageManager";

    /**
     * The session is read only here. If it is null at this moment, this instance never gets a DAO.
     */
    private DBUserMsgWorkFlowActionManager() {
        daoSession = ImDBManager.getDaoSession();
        if (daoSession != null) {
            dao = daoSession.getUserMsgWorkFlowActionEntityDao();
        }
    }

    /**
     * Locks only while the instance is still null; the second check inside the lock lets only one
     * thread create the manager.
     */
    public static DBUserMsgWorkFlowActionManager getInstance() {
        if (mInstance == null) {
            synchronized (DBUserMsgWorkFlowActionManager.class) {
                if (mInstance == null) {
                    mInstance = new DBUserMsgWorkFlowActionManager();
                }
            }
        }
        return mInstance;
    }

    public void insertInfo(UserMsgWorkFlowActionEntity userMsgWorkFlowActionEntity) {
        if (dao == null) {
            return;
        }
        dao.insert(userMsgWorkFlowActionEntity);
    }

    public void insertList(List<UserMsgWorkFlowActionEntity> infos) {
        // Returns before the null-DAO check, so an empty list never reaches insertInTx.
        if (infos == null || infos.isEmpty()) {
            return;
        }
        if (dao == null) {
            return;
        }
        dao.insertInTx(infos);
    }

    public void deleteInfo(UserMsgWorkFlowActionEntity infos) {
        if (dao == null) {
            return;
        }
        dao.delete(infos);
    }

    public void update(UserMsgWorkFlowActionEntity infos) {
        if (dao ==null) {
            return;
        }
        dao.update(infos);
    }

    /**
     * Takes an ArrayList rather than any List, so callers holding another List type must copy it
     * first. Updates run inside one transaction.
     */
    public void updateInTx(ArrayList<UserMsgWorkFlowActionEntity> infos) {
        if (dao ==null) {
            return;
        }
        dao.updateInTx(infos);
    }

    public List<UserMsgWorkFlowActionEntity> queryList() {
        if (dao == null) {
            return new ArrayList<>();
        }
        QueryBuilder<UserMsgWorkFlowActionEntity> qb = dao.queryBuilder();
        // Descending order on Timestamp puts the most recent actions first.
        qb.orderDesc(UserMsgWorkFlowActionEntityDao.Properties.Timestamp);
        List<UserMsgWorkFlowActionEntity> list = qb.list();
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
     * Does not close or clear the DaoSession; it only makes the next getInstance build a new
     * manager.
     */
    public static void clearDbManager(){
        if (mInstance != null){
            mInstance = null;
        }
    }


}
