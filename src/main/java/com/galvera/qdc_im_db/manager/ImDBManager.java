/*
 * Holds the process-wide greenDAO objects for the IM database. initGreenDao builds the open
 * helper, writable database, DaoMaster and DaoSession, and getDaoSession hands that session to the
 * per-table managers.
 */
package com.galvera.qdc_im_db.manager;

import android.database.sqlite.SQLiteDatabase;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.qdc_im_db.config.IMDBConfig;
import com.galvera.qdc_im_db.greendao.DaoMaster;
import com.galvera.qdc_im_db.greendao.DaoSession;

public class ImDBManager {
	private static ImSqliteOpenHelper imSqliteOpenHelper;
	private static SQLiteDatabase db;
	private static DaoMaster daoMaster;
	private static DaoSession daoSession;

	public static void initGreenDao(IMDBConfig imDBConfig){
		String dbName = imDBConfig.getDbName();

		// Each object is created only while its field is null, so repeated calls keep the first
		// database even if a different name is passed.
		if(imSqliteOpenHelper == null){
			imSqliteOpenHelper = new ImSqliteOpenHelper(BaseQDCApplication.getContext(), dbName, null);

		}

		if(db==null){
			//获取可写数据库
			db = imSqliteOpenHelper.getWritableDatabase();
		}
		if (daoMaster == null) {
			daoMaster = new DaoMaster(db);
		}
		if(daoSession == null){
			daoSession = daoMaster.newSession();
		}
	}

	public static DaoSession getDaoSession() {
		return daoSession;
	}

	public static void clearDbManager() {
		DBNotificationNewsMsgManager.clearDbManager();
		DBNotificationMsgManager.clearDbManager();
		DBUserMsgWorkFlowManager.clearDbManager();
		DBUserMsgWorkFlowActionManager.clearDbManager();

	}

}
