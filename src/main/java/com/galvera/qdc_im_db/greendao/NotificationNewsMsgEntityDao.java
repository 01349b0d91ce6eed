package com.galvera.qdc_im_db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvera.qdc_im_db.entity.NotificationNewsMsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * DAO for table "NOTIFICATION_NEWS_MSG_ENTITY".
 */
public class NotificationNewsMsgEntityDao extends AbstractDao<NotificationNewsMsgEntity, Long> {

    public static final String TABLENAME = "NOTIFICATION_NEWS_MSG_ENTITY";

    /**
     * Properties of entity NotificationNewsMsgEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named "id", as DBNotificationNewsMsgManager's raw query reads it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property Publish = new Property(3, boolean.class, "publish", false, "PUBLISH");
        public final static Property SendTime = new Property(4, Long.class, "sendTime", false, "SEND_TIME");
    }


    public NotificationNewsMsgEntityDao(DaoConfig config) {
        super(config);
    }

    public NotificationNewsMsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_NEWS_MSG_ENTITY\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CATEGORY\" TEXT," + // 2: category
                "\"PUBLISH\" INTEGER NOT NULL ," + // 3: publish
                "\"SEND_TIME\" INTEGER);"); // 4: sendTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_NEWS_MSG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationNewsMsgEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }
        stmt.bindLong(4, entity.isPublish() ? 1L : 0L);

        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(5, sendTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationNewsMsgEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }
        stmt.bindLong(4, entity.isPublish() ? 1L : 0L);

        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(5, sendTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NotificationNewsMsgEntity readEntity(Cursor cursor, int offset) {
        NotificationNewsMsgEntity entity = new NotificationNewsMsgEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
                cursor.getShort(offset + 3) != 0, // publish
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // sendTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotificationNewsMsgEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPublish(cursor.getShort(offset + 3) != 0);
        entity.setSendTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(NotificationNewsMsgEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotificationNewsMsgEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationNewsMsgEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
