/*
 * Maps UserMsgWorkFlowMsgEntity objects to and from rows of a fourteen-column SQLite table through
 * greenDAO's AbstractDao, keyed by a Long primary key. Properties fixes each field's ordinal and
 * column name, and createTable declares the columns in that same order. Both bindValues methods
 * write field N into statement parameter N+1, and both readEntity methods read field N from cursor
 * column offset+N. AbstractDao calls these hooks itself: bindValues before an insert or update,
 * updateKeyAfterInsert after an insert, and readKey and readEntity when loading rows. Adding,
 * removing or reordering a column means editing all of these places together.
 */
package com.galvera.qdc_im_db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvera.qdc_im_db.entity.UserMsgWorkFlowMsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * DAO for table "USER_MSG_WORK_FLOW_MSG_ENTITY".
 */
public class UserMsgWorkFlowMsgEntityDao extends AbstractDao<UserMsgWorkFlowMsgEntity, Long> {

    /**
     * Table name used by createTable and dropTable; both methods repeat it as a quoted literal
     * rather than referencing this constant.
     */
    public static final String TABLENAME = "USER_MSG_WORK_FLOW_MSG_ENTITY";

    /**
     * Properties of entity UserMsgWorkFlowMsgEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; its column name "lId" keeps
         * mixed case, unlike the upper-case names of the other columns.
         */
        public final static Property LId = new Property(0, Long.class, "lId", true, "lId");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property RouteUrl = new Property(3, String.class, "routeUrl", false, "ROUTE_URL");
        public final static Property RoutePath = new Property(4, String.class, "routePath", false, "ROUTE_PATH");
        public final static Property ProcessDefinitionName = new Property(5, String.class, "processDefinitionName", false, "PROCESS_DEFINITION_NAME");
        public final static Property StartUserId = new Property(6, String.class, "startUserId", false, "START_USER_ID");
        /**
         * Times are stored as nullable Long in INTEGER columns, so a missing time stays NULL in
         * the table rather than becoming 0.
         */
        public final static Property StartTime = new Property(7, Long.class, "startTime", false, "START_TIME");
        public final static Property ProcessInstanceId = new Property(8, String.class, "processInstanceId", false, "PROCESS_INSTANCE_ID");
        public final static Property BusinessKey = new Property(9, String.class, "businessKey", false, "BUSINESS_KEY");
        public final static Property Uuid = new Property(10, String.class, "uuid", false, "UUID");
        public final static Property RouteType = new Property(11, String.class, "routeType", false, "ROUTE_TYPE");
        public final static Property SendTime = new Property(12, Long.class, "sendTime", false, "SEND_TIME");
        /**
         * The only primitive field, so it can never be null; it matches the NOT NULL constraint on
         * UN_READ in createTable.
         */
        public final static Property UnRead = new Property(13, int.class, "unRead", false, "UN_READ");
    }


    public UserMsgWorkFlowMsgEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the entity is loaded through a session, so AbstractDao can reach the shared
     * DaoSession.
     */
    public UserMsgWorkFlowMsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // throwing an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, because binding and reading go by
        // position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MSG_WORK_FLOW_MSG_ENTITY\" (" + //
                "\"lId\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lId
                "\"TYPE\" TEXT," + // 1: type
                "\"CONTENT\" TEXT," + // 2: content
                "\"ROUTE_URL\" TEXT," + // 3: routeUrl
                "\"ROUTE_PATH\" TEXT," + // 4: routePath
                "\"PROCESS_DEFINITION_NAME\" TEXT," + // 5: processDefinitionName
                "\"START_USER_ID\" TEXT," + // 6: startUserId
                "\"START_TIME\" INTEGER," + // 7: startTime
                "\"PROCESS_INSTANCE_ID\" TEXT," + // 8: processInstanceId
                "\"BUSINESS_KEY\" TEXT," + // 9: businessKey
                "\"UUID\" TEXT," + // 10: uuid
                "\"ROUTE_TYPE\" TEXT," + // 11: routeType
                "\"SEND_TIME\" INTEGER," + // 12: sendTime
                "\"UN_READ\" INTEGER NOT NULL );"); // 13: unRead
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MSG_WORK_FLOW_MSG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserMsgWorkFlowMsgEntity entity) {
        // The statement is reused for many entities, so old bindings must be cleared first.
        // Otherwise a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long lId = entity.getLId();
        // A null lId leaves parameter 1 unbound, so the insert writes NULL and SQLite assigns the
        // next key.
        if (lId != null) {
            stmt.bindLong(1, lId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String routeUrl = entity.getRouteUrl();
        if (routeUrl != null) {
            stmt.bindString(4, routeUrl);
        }

        String routePath = entity.getRoutePath();
        if (routePath != null) {
            stmt.bindString(5, routePath);
        }

        String processDefinitionName = entity.getProcessDefinitionName();
        if (processDefinitionName != null) {
            stmt.bindString(6, processDefinitionName);
        }

        String startUserId = entity.getStartUserId();
        if (startUserId != null) {
            stmt.bindString(7, startUserId);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(8, startTime);
        }

        String processInstanceId = entity.getProcessInstanceId();
        if (processInstanceId != null) {
            stmt.bindString(9, processInstanceId);
        }

        String businessKey = entity.getBusinessKey();
        if (businessKey != null) {
            stmt.bindString(10, businessKey);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(11, uuid);
        }

        String routeType = entity.getRouteType();
        if (routeType != null) {
            stmt.bindString(12, routeType);
        }

        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(13, sendTime);
        }
        // Always bound because unRead is a primitive int; for example, 0 is stored as 0, never
        // NULL.
        stmt.bindLong(14, entity.getUnRead());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserMsgWorkFlowMsgEntity entity) {
        // Same binding as the DatabaseStatement variant above, but for a raw Android
        // SQLiteStatement. The two methods must stay identical, or rows would be saved differently
        // depending on which path AbstractDao takes.
        stmt.clearBindings();

        Long lId = entity.getLId();
        if (lId != null) {
            stmt.bindLong(1, lId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String routeUrl = entity.getRouteUrl();
        if (routeUrl != null) {
            stmt.bindString(4, routeUrl);
        }

        String routePath = entity.getRoutePath();
        if (routePath != null) {
            stmt.bindString(5, routePath);
        }

        String processDefinitionName = entity.getProcessDefinitionName();
        if (processDefinitionName != null) {
            stmt.bindString(6, processDefinitionName);
        }

        String startUserId = entity.getStartUserId();
        if (startUserId != null) {
            stmt.bindString(7, startUserId);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(8, startTime);
        }

        String processInstanceId = entity.getProcessInstanceId();
        if (processInstanceId != null) {
            stmt.bindString(9, processInstanceId);
        }

        String businessKey = entity.getBusinessKey();
        if (businessKey != null) {
            stmt.bindString(10, businessKey);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(11, uuid);
        }

        String routeType = entity.getRouteType();
        if (routeType != null) {
            stmt.bindString(12, routeType);
        }

        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(13, sendTime);
        }
        stmt.bindLong(14, entity.getUnRead());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the key can be checked without building a whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserMsgWorkFlowMsgEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. The offset lets entity columns start partway
        // through a cursor: with offset 3, lId comes from column 3 and unRead from column 16.
        UserMsgWorkFlowMsgEntity entity = new UserMsgWorkFlowMsgEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // routeUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // routePath
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // processDefinitionName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startUserId
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // startTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // processInstanceId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // businessKey
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // uuid
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // routeType
                cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // sendTime
                cursor.getInt(offset + 13) // unRead
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserMsgWorkFlowMsgEntity entity, int offset) {
        // Refills an existing entity in place, for example when it is refreshed from the database.
        // Every field is overwritten, including nulls.
        entity.setLId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRouteUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoutePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProcessDefinitionName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setProcessInstanceId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBusinessKey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUuid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRouteType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSendTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setUnRead(cursor.getInt(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserMsgWorkFlowMsgEntity entity, long rowId) {
        // Stores the SQLite-generated row id in the entity after insert, so later update or delete
        // calls on the same object find its row.
        entity.setLId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserMsgWorkFlowMsgEntity entity) {
        // Returns null for a null entity instead of throwing an exception.
        if (entity != null) {
            return entity.getLId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserMsgWorkFlowMsgEntity entity) {
        // A null lId means the entity has not been inserted yet, or was built without a key.
        return entity.getLId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao's update methods to write changes back into existing
        // rows for this entity.
        return true;
    }

}
