package com.galvera.qdc_im_db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvera.qdc_im_db.entity.UserMsgWorkFlowActionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * DAO for table "USER_MSG_WORK_FLOW_ACTION_ENTITY".
 */
public class UserMsgWorkFlowActionEntityDao extends AbstractDao<UserMsgWorkFlowActionEntity, Long> {

    public static final String TABLENAME = "USER_MSG_WORK_FLOW_ACTION_ENTITY";

    /**
     * Properties of entity UserMsgWorkFlowActionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LId = new Property(0, Long.class, "lId", true, "lId");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property Timestamp = new Property(2, Long.class, "timestamp", false, "TIMESTAMP");
    }


    public UserMsgWorkFlowActionEntityDao(DaoConfig config) {
        super(config);
    }

    public UserMsgWorkFlowActionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MSG_WORK_FLOW_ACTION_ENTITY\" (" + //
                "\"lId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lId
                "\"ACTION\" TEXT," + // 1: action
                "\"TIMESTAMP\" INTEGER);"); // 2: timestamp
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MSG_WORK_FLOW_ACTION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserMsgWorkFlowActionEntity entity) {
        stmt.clearBindings();

        Long lId = entity.getLId();
        if (lId != null) {
            stmt.bindLong(1, lId);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(3, timestamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserMsgWorkFlowActionEntity entity) {
        stmt.clearBindings();

        Long lId = entity.getLId();
        if (lId != null) {
            stmt.bindLong(1, lId);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }

        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(3, timestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserMsgWorkFlowActionEntity readEntity(Cursor cursor, int offset) {
        UserMsgWorkFlowActionEntity entity = new UserMsgWorkFlowActionEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // action
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserMsgWorkFlowActionEntity entity, int offset) {
        entity.setLId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAction(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserMsgWorkFlowActionEntity entity, long rowId) {
        entity.setLId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserMsgWorkFlowActionEntity entity) {
        if (entity != null) {
            return entity.getLId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserMsgWorkFlowActionEntity entity) {
        return entity.getLId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
