/*
 * Static helpers over the SQLite table "performance", using its columns it, data and id. Each
 * method gets a database from the MonitorSQLiteHelper singleton, runs one statement and closes it.
 * Being static synchronized, the calls run one at a time. The name parameter maps to the column it
 * and phone maps to data.
 */
package com.galvera.mobile.library.monitor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

@Deprecated
public class MonitorDao {
	
	/**
	 * Returns the new row id, or -1 if SQLiteDatabase.insert fails.
	 */
	public static synchronized long add(String name, String phone) {
		SQLiteDatabase db = MonitorSQLiteHelper.getInstance().getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("it", name);
		cv.put("data", phone);
		long id = db.insert("performance", null, cv);
		db.close();
		return id;
	}
	
	/**
	 * Returns the number of rows whose it equals name; 0 if none.
	 */
	public static synchronized int delete(String name) {
		SQLiteDatabase db = MonitorSQLiteHelper.getInstance().getWritableDatabase();
		int count = db.delete("performance", "it=?", new String[]{name});
		db.close();
		return count;
	}
	
	/**
	 * Only the first matching row's data is read; null when nothing matches.
	 */
	public static synchronized String getPhoneNumber(String name) {
		String phone = null;
		SQLiteDatabase db = MonitorSQLiteHelper.getInstance().getReadableDatabase();
		Cursor c = db.query("performance", new String[] {"data"}, "it=?", new String[] {name}, null, null, null);
		if (c.moveToNext()) {
			phone = c.getString(0);
		}
		c.close();
		db.close();
		return phone;
	}
	
	public static synchronized String getAll() {
		String infos = "";
		SQLiteDatabase db = MonitorSQLiteHelper.getInstance().getReadableDatabase();
		Cursor c = db.query("performance", new String[] {"data", "it", "id"}, null, null, null, null, null);
		while (c.moveToNext()) {
			// Each row adds data...it...id///, e.g. "x...a...3///". An empty table yields "".
			infos = infos + c.getString(0) + "..." + c.getString(1) + "..." + c.getString(2) + "///";
		}
		c.close();
		db.close();
		return infos;
	}

}
