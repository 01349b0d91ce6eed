/*
 * Wraps the greenDAO table of work-flow user messages behind a lazily created singleton that takes
 * its DaoSession from ImDBManager when it is first built. ImDBManager.initGreenDao must run before
 * the first getInstance call; otherwise dao stays null, every method silently does nothing, and
 * queryList returns an empty list. clearDbManager drops the cached instance so the next
 * getInstance binds to the current session again.
 */
package com.galvera.qdc_im_db.manager;

import com.galvera.qdc_im_db.entity.UserMsgWorkFlowMsgEntity;
import com.galvera.qdc_im_db.greendao.DaoSession;
import com.galvera.qdc_im_db.greendao.UserMsgWorkFlowMsgEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBUserMsgWorkFlowManager {
	private static final String TAG = "DBEventMessageManager";
	/**
	 * volatile lets the double-checked creation in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile  DBUserMsgWorkFlowManager mInstance;
	private DaoSession daoSession;
	private UserMsgWorkFlowMsgEntityDao dao;

	private DBUserMsgWorkFlowManager(){
		daoSession = ImDBManager.getDaoSession();
		if(daoSession != null){
			dao = daoSession.getUserMsgWorkFlowMsgEntityDao();
		}
	}

	public static DBUserMsgWorkFlowManager getInstance(){
		if(mInstance == null){
			synchronized (DBUserMsgWorkFlowManager.class){
				if(mInstance == null){
					mInstance = new DBUserMsgWorkFlowManager();
				}
			}
		}
		return mInstance;
	}

	public void insertInfo(UserMsgWorkFlowMsgEntity info){
		if(dao == null){
			return;
		}
		dao.insert(info);
	}

	public void insertList(List<UserMsgWorkFlowMsgEntity> list){
		if(list == null || list.isEmpty()){
			return;
		}
		if(dao == null){
			return;
		}
		// insertInTx writes the whole list in one transaction.
		dao.insertInTx(list);
	}

	public void deleteInfo(UserMsgWorkFlowMsgEntity info){
		if(dao == null){
			return;
		}
		dao.delete(info);
	}

	public void update(UserMsgWorkFlowMsgEntity info){
		if(dao == null){
			return;
		}
		dao.update(info);
	}

	public void updateInTx(ArrayList<UserMsgWorkFlowMsgEntity> list){
		if(dao == null){
			return;
		}
		dao.updateInTx(list);
	}

	public List<UserMsgWorkFlowMsgEntity> queryList(){
		if(dao == null){
			return new ArrayList<>();
		}
		QueryBuilder<UserMsgWorkFlowMsgEntity> qb = dao.queryBuilder();
		// Newest first: rows with the latest SendTime come back at the head of the list.
		qb.orderDesc(UserMsgWorkFlowMsgEntityDao.Properties.SendTime);
		return qb.list();
	}

	public void deleteAllDir(){
		if(dao == null){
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

	public static void clearDbManager() {
		if (mInstance != null) {
			mInstance = null;
		}
	}
}
