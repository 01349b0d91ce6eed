package com.galvera.android.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvera.qdc_im_db.manager.ImSqliteOpenHelper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** greenDAO upgrade: tables get the new schema and keep the rows of the columns both share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationHelperTest {

    @Test
    public void upgradeRebuildsTablesAndKeepsSharedColumns() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE \"NOTIFICATION_NEWS_MSG_ENTITY\" (\"id\" INTEGER PRIMARY KEY, \"TITLE\" TEXT,"
                + " \"PUBLISH\" INTEGER NOT NULL, \"OLD_FLAG\" TEXT)");
        db.execSQL("INSERT INTO \"NOTIFICATION_NEWS_MSG_ENTITY\" VALUES (7, '停机坪检查', 1, 'x')");

        new ImSqliteOpenHelper(RuntimeEnvironment.getApplication(), "im.db", null).onUpgrade(db, 1, 2);

        try (Cursor c = db.rawQuery("SELECT * FROM \"NOTIFICATION_NEWS_MSG_ENTITY\"", null)) {
            assertEquals(Arrays.asList("id", "TITLE", "CATEGORY", "PUBLISH", "SEND_TIME"), Arrays.asList(c.getColumnNames()));
            c.moveToFirst();
            assertEquals(7, c.getInt(0));
            assertEquals("停机坪检查", c.getString(1));
            assertNull(c.getString(2));
        }
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM \"USER_MSG_WORK_FLOW_MSG_ENTITY\"", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
    }
}
