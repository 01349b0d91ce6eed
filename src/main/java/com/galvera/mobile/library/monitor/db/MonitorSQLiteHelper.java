/*
 * Provides one shared SQLite helper for the "monitor.db" database, which holds a single
 * performance table with an autoincrement id and two text columns. Callers must run create once
 * before getInstance can return a helper. On any version change, every user table is dropped and
 * then rebuilt empty.
 */
package com.galvera.mobile.library.monitor.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galvera.mobile.library.monitor.MLogger;

@Deprecated
public class MonitorSQLiteHelper extends SQLiteOpenHelper {

    public static volatile MonitorSQLiteHelper helper = null;

    /**
     * Double-checked locking on the volatile field means only the first call's context and version
     * are used; later calls return that same helper and ignore their arguments.
     */
    public static MonitorSQLiteHelper create(Context context,int version,boolean isWebStorage) {
        if (helper == null) {
            synchronized (MonitorSQLiteHelper.class) {
                if (helper==null){

                    helper = new MonitorSQLiteHelper(context,version);
                }
            }
        }
        return helper;
    }

    /**
     * Returns null, after a debug log, if create has not run yet.
     */
    public static MonitorSQLiteHelper getInstance() {
        if (helper == null) {
            Log.d(TAG,"请先初始化 MonitorSQLiteHelper.create()");
        }
        return helper;
    }

    private MonitorSQLiteHelper(Context context, int version){
        super(context,DBNAME,null,version);
        Log.d(TAG,"MonitorSQLiteHelper");
    }

    private static final String TAG = "MonitorSQLiteHelper";
    private static final String DBNAME = "monitor.db";

   protected static final String TABLE_performance = "performance";


    @Override
    public void onCreate(SQLiteDatabase db) {

        String sql = "create table "
                + TABLE_performance
                + " (id integer primary key autoincrement, it varchar(20), "
                + "data varchar(512))";
        db.execSQL(sql);
        Log.d(TAG,"onCreate");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG,"onUpgrade + oldVersion: " + oldVersion + "newVersion: "
                + newVersion);
        // Dropping before recreating discards all stored rows on any version change, for example
        // moving from version 1 to 2 leaves an empty performance table.
        dropDb(db);
        onCreate(db);
        MLogger.logWrite(TAG,"onUpgrade ,delete DB_NAME success!-->");
    }

    // Drops every table except SQLite's internal sequence table
    public void dropDb(SQLiteDatabase db) {


        // SQLite manages sqlite_sequence for autoincrement columns and refuses to drop it.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type ='table' AND name != 'sqlite_sequence'", null);
        if (c != null) {
            while (c.moveToNext()) {
                db.execSQL("DROP TABLE " + c.getString(0));
            }
        }
        if (c != null) {
            c.close();
        }
    }
}
