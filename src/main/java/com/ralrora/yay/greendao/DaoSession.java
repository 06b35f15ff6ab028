/*
 * Builds one DAO for each of the six entity types from the per-class configs prepared by
 * DaoMaster, and registers each DAO under its entity class. The constructor does this in three
 * passes for every entity: clone and scope the config, construct the DAO with this session, then
 * register it. After that, callers reach a DAO only through the matching getter.
 */
package com.ralrora.yay.greendao;

import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.bean.HxUserBean;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.bean.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the app's tables: one DAO per entity, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of DaoMaster's configs. Each DAO receives its copy, along with the
     * identity scope set on it.
     */
    private final DaoConfig contendedImmortalBeanDaoConfig;
    private final DaoConfig hideNavigateTagBeanDaoConfig;
    private final DaoConfig hxUserBeanDaoConfig;
    private final DaoConfig navigateTagBeanDaoConfig;
    private final DaoConfig notificationBeanDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;

    private final ContendedImmortalBeanDao contendedImmortalBeanDao;
    private final HideNavigateTagBeanDao hideNavigateTagBeanDao;
    private final HxUserBeanDao hxUserBeanDao;
    private final NavigateTagBeanDao navigateTagBeanDao;
    private final NotificationBeanDao notificationBeanDao;
    private final UserInfoBeanDao userInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so this session's identity scope is not shared with other
        // sessions. If a class were missing from the map, get would return null and this line
        // would throw.
        contendedImmortalBeanDaoConfig = daoConfigMap.get(ContendedImmortalBeanDao.class).clone();
        contendedImmortalBeanDaoConfig.initIdentityScope(type);

        hideNavigateTagBeanDaoConfig = daoConfigMap.get(HideNavigateTagBeanDao.class).clone();
        hideNavigateTagBeanDaoConfig.initIdentityScope(type);

        hxUserBeanDaoConfig = daoConfigMap.get(HxUserBeanDao.class).clone();
        hxUserBeanDaoConfig.initIdentityScope(type);

        navigateTagBeanDaoConfig = daoConfigMap.get(NavigateTagBeanDao.class).clone();
        navigateTagBeanDaoConfig.initIdentityScope(type);

        notificationBeanDaoConfig = daoConfigMap.get(NotificationBeanDao.class).clone();
        notificationBeanDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        // The configs are finished before any DAO is built, because each DAO takes its config and
        // this session when it is constructed.
        contendedImmortalBeanDao = new ContendedImmortalBeanDao(contendedImmortalBeanDaoConfig, this);
        hideNavigateTagBeanDao = new HideNavigateTagBeanDao(hideNavigateTagBeanDaoConfig, this);
        hxUserBeanDao = new HxUserBeanDao(hxUserBeanDaoConfig, this);
        navigateTagBeanDao = new NavigateTagBeanDao(navigateTagBeanDaoConfig, this);
        notificationBeanDao = new NotificationBeanDao(notificationBeanDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);

        // Maps each entity class to its DAO, for the session's generic methods that take only an
        // entity.
        registerDao(ContendedImmortalBean.class, contendedImmortalBeanDao);
        registerDao(HideNavigateTagBean.class, hideNavigateTagBeanDao);
        registerDao(HxUserBean.class, hxUserBeanDao);
        registerDao(NavigateTagBean.class, navigateTagBeanDao);
        registerDao(NotificationBean.class, notificationBeanDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
    }

    /**
     * The same DAO instance is returned on every call for the life of the session.
     */
    public ContendedImmortalBeanDao getContendedImmortalBeanDao() {
        return contendedImmortalBeanDao;
    }

    public HideNavigateTagBeanDao getHideNavigateTagBeanDao() {
        return hideNavigateTagBeanDao;
    }

    public HxUserBeanDao getHxUserBeanDao() {
        return hxUserBeanDao;
    }

    public NavigateTagBeanDao getNavigateTagBeanDao() {
        return navigateTagBeanDao;
    }

    public NotificationBeanDao getNotificationBeanDao() {
        return notificationBeanDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }
}
