package com.galvera.mobile.task.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvera.mobile.task.db.entity.AirportInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AIRPORT_INFO_ENTITY".
 */
public class AirportInfoEntityDao extends AbstractDao<AirportInfoEntity, Long> {

    public static final String TABLENAME = "AIRPORT_INFO_ENTITY";

    /**
     * Properties of entity AirportInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Iata = new Property(1, String.class, "iata", false, "IATA");
        public final static Property Cn = new Property(2, String.class, "cn", false, "CN");
        public final static Property RegionId = new Property(3, Long.class, "regionId", false, "REGION_ID");
        public final static Property PinYin = new Property(4, String.class, "pinYin", false, "PIN_YIN");
    }


    public AirportInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public AirportInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AIRPORT_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IATA\" TEXT," + // 1: iata
                "\"CN\" TEXT," + // 2: cn
                "\"REGION_ID\" INTEGER," + // 3: regionId
                "\"PIN_YIN\" TEXT);"); // 4: pinYin
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIRPORT_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AirportInfoEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String iata = entity.getIata();
        if (iata != null) {
            stmt.bindString(2, iata);
        }

        String cn = entity.getCn();
        if (cn != null) {
            stmt.bindString(3, cn);
        }

        Long regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindLong(4, regionId);
        }

        String pinYin = entity.getPinYin();
        if (pinYin != null) {
            stmt.bindString(5, pinYin);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AirportInfoEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String iata = entity.getIata();
        if (iata != null) {
            stmt.bindString(2, iata);
        }

        String cn = entity.getCn();
        if (cn != null) {
            stmt.bindString(3, cn);
        }

        Long regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindLong(4, regionId);
        }

        String pinYin = entity.getPinYin();
        if (pinYin != null) {
            stmt.bindString(5, pinYin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AirportInfoEntity readEntity(Cursor cursor, int offset) {
        AirportInfoEntity entity = new AirportInfoEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // iata
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cn
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // regionId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // pinYin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AirportInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIata(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRegionId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPinYin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AirportInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AirportInfoEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AirportInfoEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
