package com.galvera.android.base.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * greenDAO 升级迁移：每张表先改名备份，按新结构重建，再把新旧表都有的列的数据拷回，最后删掉备份
 */
public class MigrationHelper {

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(database, daoClass);
            String table = config.tablename;
            String temp = table + "_TEMP";
            boolean exists = tableExists(db, table);
            if (exists) {
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            }
            createTable(daoClass, database);
            if (exists) {
                List<String> oldColumns = getColumns(db, temp);
                StringBuilder columns = new StringBuilder();
                for (String column : config.allColumns) {
                    if (oldColumns.contains(column)) {
                        columns.append(columns.length() == 0 ? "" : ",").append('"').append(column).append('"');
                    }
                }
                if (columns.length() > 0) {
                    db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static boolean tableExists(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> getColumns(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }

    /**
     * 调用 greenDAO 生成的 Dao 类的静态方法 createTable(Database, boolean)
     */
    private static void createTable(Class<? extends AbstractDao<?, ?>> daoClass, Database database) {
        try {
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, database, true);
        } catch (Exception e) {
            throw new IllegalStateException("建表失败:" + daoClass.getName(), e);
        }
    }
}
