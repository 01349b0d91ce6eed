package com.galvera.mobile.task.greendao;

import com.galvera.mobile.task.db.entity.AirportInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig airportInfoEntityDaoConfig;

    private final AirportInfoEntityDao airportInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        airportInfoEntityDaoConfig = daoConfigMap.get(AirportInfoEntityDao.class).clone();
        airportInfoEntityDaoConfig.initIdentityScope(type);

        airportInfoEntityDao = new AirportInfoEntityDao(airportInfoEntityDaoConfig, this);

        registerDao(AirportInfoEntity.class, airportInfoEntityDao);
    }

    public void clear() {
        airportInfoEntityDaoConfig.clearIdentityScope();
    }

    public AirportInfoEntityDao getAirportInfoEntityDao() {
        return airportInfoEntityDao;
    }

}
