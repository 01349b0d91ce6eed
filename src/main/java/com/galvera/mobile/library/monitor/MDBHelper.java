package com.galvera.mobile.library.monitor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvera.mobile.library.monitor.bean.MonitorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控事件的本地队列（SQLite 表 event）。按类型和写入时刻取出、删除，方法按类加锁
 */
class MDBHelper extends SQLiteOpenHelper {

    private static final String TABLE = "event";
    /**
     * 某类型中写入时刻不晚于截止点的事件
     */
    private static final String BY_DATE = "type = ? AND CAST(it AS INTEGER) <= CAST(? AS INTEGER)";
    private static MDBHelper helper;

    private MDBHelper() {
        super(QDCMonitorManager.getContext(), QDCMConstant.DB_NAME, null, QDCMConstant.DB_VERSION);
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new MDBHelper();
        }
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, it TEXT, type TEXT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    static synchronized void addEventData(MonitorEntity entity) {
        ContentValues values = new ContentValues();
        values.put("it", entity.getIt());
        values.put("type", entity.getType());
        values.put("data", entity.getData());
        db().insert(TABLE, null, values);
    }

    static synchronized List<MonitorEntity> getEventListByDate(String type, String cutPointDate) {
        return query(BY_DATE, new String[]{type, cutPointDate});
    }

    static synchronized int deleteEventListByDate(String type, String cutPointDate) {
        return db().delete(TABLE, BY_DATE, new String[]{type, cutPointDate});
    }

    static synchronized int getEventRowCount() {
        try (Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    static synchronized List<MonitorEntity> getAllEventList() {
        return query(null, null);
    }

    static synchronized List<MonitorEntity> getAllEventList(String type) {
        return query("type = ?", new String[]{type});
    }

    private static List<MonitorEntity> query(String selection, String[] args) {
        List<MonitorEntity> list = new ArrayList<>();
        try (Cursor cursor = db().query(TABLE, new String[]{"it", "type", "data"}, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                MonitorEntity entity = new MonitorEntity();
                entity.setIt(cursor.getString(0));
                entity.setType(cursor.getString(1));
                entity.setData(cursor.getString(2));
                list.add(entity);
            }
        }
        return list;
    }
}
