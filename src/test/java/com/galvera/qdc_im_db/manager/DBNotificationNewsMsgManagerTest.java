package com.galvera.qdc_im_db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.qdc_im_db.config.IMDBConfig;
import com.galvera.qdc_im_db.entity.NotificationNewsMsgEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notices are kept by the server's message id, which the manager's raw query looks up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class DBNotificationNewsMsgManagerTest {

    @Test
    public void noticeIsFoundByItsServerIdAndDeletedWithIt() {
        ImDBManager.initGreenDao(new IMDBConfig.Builder().setDbName("demo_db").build());
        ImDBManager.clearDbManager();
        DBNotificationNewsMsgManager manager = DBNotificationNewsMsgManager.getInstance();
        manager.insertInfo(new NotificationNewsMsgEntity(7L, "停机坪检查", "miravexNotices", true, 1L));

        List<NotificationNewsMsgEntity> found = manager.queryEntityById("7");
        assertEquals(1, found.size());
        assertEquals("停机坪检查", found.get(0).getTitle());
        assertTrue(manager.queryEntityById("8").isEmpty());

        manager.deleteListByMsgId(found);
        assertTrue(manager.queryList().isEmpty());
    }
}
