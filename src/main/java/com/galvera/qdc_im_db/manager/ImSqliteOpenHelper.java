/*
 * Opens the IM database through greenDAO's generated OpenHelper. On a schema version bump it
 * passes the four message entity DAO classes to MigrationHelper.migrate along with the open
 * database.
 */
package com.galvera.qdc_im_db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galvera.android.base.db.MigrationHelper;
import com.galvera.qdc_im_db.greendao.DaoMaster;
import com.galvera.qdc_im_db.greendao.NotificationMsgEntityDao;
import com.galvera.qdc_im_db.greendao.NotificationNewsMsgEntityDao;
import com.galvera.qdc_im_db.greendao.UserMsgWorkFlowActionEntityDao;
import com.galvera.qdc_im_db.greendao.UserMsgWorkFlowMsgEntityDao;

public class ImSqliteOpenHelper extends DaoMaster.OpenHelper {
	public ImSqliteOpenHelper(Context context, String dbname, SQLiteDatabase.CursorFactory factory) {
		super(context, dbname, factory);
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		super.onUpgrade(db, oldVersion, newVersion);
		Log.i("version",oldVersion+"---先前和更新之后的版本---"+newVersion);
		// Android invokes onUpgrade only when the stored version is lower than the requested one,
		// so this branch runs on every upgrade.
		if (oldVersion < newVersion) {
			Log.i("version",oldVersion+"---先前和更新之后的版本---"+newVersion);
			MigrationHelper.migrate(db, NotificationNewsMsgEntityDao.class,
					NotificationMsgEntityDao.class,
					UserMsgWorkFlowMsgEntityDao.class,
					UserMsgWorkFlowActionEntityDao.class);
		}
	}
}
