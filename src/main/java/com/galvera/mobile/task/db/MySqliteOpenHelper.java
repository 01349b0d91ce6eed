package com.galvera.mobile.task.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galvera.android.base.db.MigrationHelper;
import com.galvera.mobile.task.greendao.AirportInfoEntityDao;
import com.galvera.mobile.task.greendao.DaoMaster;

/**
 * TASK 数据库：升级时迁移机场表，保留已有数据
 */
public class MySqliteOpenHelper extends DaoMaster.OpenHelper {
	public MySqliteOpenHelper(Context context, String dbname, SQLiteDatabase.CursorFactory factory) {
		super(context, dbname, factory);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		super.onUpgrade(db, oldVersion, newVersion);
		Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
		if (oldVersion < newVersion) {
			MigrationHelper.migrate(db, AirportInfoEntityDao.class);
		}
	}
}
