package com.galvera.qdc_im_db.greendao;

import com.galvera.qdc_im_db.entity.NotificationMsgEntity;
import com.galvera.qdc_im_db.entity.NotificationNewsMsgEntity;
import com.galvera.qdc_im_db.entity.UserMsgWorkFlowActionEntity;
import com.galvera.qdc_im_db.entity.UserMsgWorkFlowMsgEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig notificationMsgEntityDaoConfig;
    private final DaoConfig notificationNewsMsgEntityDaoConfig;
    private final DaoConfig userMsgWorkFlowActionEntityDaoConfig;
    private final DaoConfig userMsgWorkFlowMsgEntityDaoConfig;

    private final NotificationMsgEntityDao notificationMsgEntityDao;
    private final NotificationNewsMsgEntityDao notificationNewsMsgEntityDao;
    private final UserMsgWorkFlowActionEntityDao userMsgWorkFlowActionEntityDao;
    private final UserMsgWorkFlowMsgEntityDao userMsgWorkFlowMsgEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        notificationMsgEntityDaoConfig = daoConfigMap.get(NotificationMsgEntityDao.class).clone();
        notificationMsgEntityDaoConfig.initIdentityScope(type);

        notificationNewsMsgEntityDaoConfig = daoConfigMap.get(NotificationNewsMsgEntityDao.class).clone();
        notificationNewsMsgEntityDaoConfig.initIdentityScope(type);

        userMsgWorkFlowActionEntityDaoConfig = daoConfigMap.get(UserMsgWorkFlowActionEntityDao.class).clone();
        userMsgWorkFlowActionEntityDaoConfig.initIdentityScope(type);

        userMsgWorkFlowMsgEntityDaoConfig = daoConfigMap.get(UserMsgWorkFlowMsgEntityDao.class).clone();
        userMsgWorkFlowMsgEntityDaoConfig.initIdentityScope(type);

        notificationMsgEntityDao = new NotificationMsgEntityDao(notificationMsgEntityDaoConfig, this);
        notificationNewsMsgEntityDao = new NotificationNewsMsgEntityDao(notificationNewsMsgEntityDaoConfig, this);
        userMsgWorkFlowActionEntityDao = new UserMsgWorkFlowActionEntityDao(userMsgWorkFlowActionEntityDaoConfig, this);
        userMsgWorkFlowMsgEntityDao = new UserMsgWorkFlowMsgEntityDao(userMsgWorkFlowMsgEntityDaoConfig, this);

        registerDao(NotificationMsgEntity.class, notificationMsgEntityDao);
        registerDao(NotificationNewsMsgEntity.class, notificationNewsMsgEntityDao);
        registerDao(UserMsgWorkFlowActionEntity.class, userMsgWorkFlowActionEntityDao);
        registerDao(UserMsgWorkFlowMsgEntity.class, userMsgWorkFlowMsgEntityDao);
    }

    /**
     * Clears the identity scopes, so later loads read the rows again.
     */
    public void clear() {
        notificationMsgEntityDaoConfig.clearIdentityScope();
        notificationNewsMsgEntityDaoConfig.clearIdentityScope();
        userMsgWorkFlowActionEntityDaoConfig.clearIdentityScope();
        userMsgWorkFlowMsgEntityDaoConfig.clearIdentityScope();
    }

    public NotificationMsgEntityDao getNotificationMsgEntityDao() {
        return notificationMsgEntityDao;
    }

    public NotificationNewsMsgEntityDao getNotificationNewsMsgEntityDao() {
        return notificationNewsMsgEntityDao;
    }

    public UserMsgWorkFlowActionEntityDao getUserMsgWorkFlowActionEntityDao() {
        return userMsgWorkFlowActionEntityDao;
    }

    public UserMsgWorkFlowMsgEntityDao getUserMsgWorkFlowMsgEntityDao() {
        return userMsgWorkFlowMsgEntityDao;
    }

}
