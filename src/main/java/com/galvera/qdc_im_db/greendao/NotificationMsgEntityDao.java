package com.galvera.qdc_im_db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvera.qdc_im_db.entity.NotificationMsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * DAO for table "NOTIFICATION_MSG_ENTITY".
 */
public class NotificationMsgEntityDao extends AbstractDao<NotificationMsgEntity, Long> {

    public static final String TABLENAME = "NOTIFICATION_MSG_ENTITY";

    /**
     * Properties of entity NotificationMsgEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LId = new Property(0, Long.class, "lId", true, "lId");
        public final static Property CreateTime = new Property(1, Long.class, "createTime", false, "CREATE_TIME");
    }


    public NotificationMsgEntityDao(DaoConfig config) {
        super(config);
    }

    public NotificationMsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_MSG_ENTITY\" (" + //
                "\"lId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lId
                "\"CREATE_TIME\" INTEGER);"); // 1: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_MSG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationMsgEntity entity) {
        stmt.clearBindings();

        Long lId = entity.getLId();
        if (lId != null) {
            stmt.bindLong(1, lId);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(2, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationMsgEntity entity) {
        stmt.clearBindings();

        Long lId = entity.getLId();
        if (lId != null) {
            stmt.bindLong(1, lId);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(2, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NotificationMsgEntity readEntity(Cursor cursor, int offset) {
        NotificationMsgEntity entity = new NotificationMsgEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotificationMsgEntity entity, int offset) {
        entity.setLId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(NotificationMsgEntity entity, long rowId) {
        entity.setLId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotificationMsgEntity entity) {
        if (entity != null) {
            return entity.getLId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationMsgEntity entity) {
        return entity.getLId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
