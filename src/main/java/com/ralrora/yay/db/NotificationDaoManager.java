package com.ralrora.yay.db;

import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.greendao.NotificationBeanDao;

import java.util.List;

/**
 * One row per MessageType, each carrying an unread counter.
 */
public class NotificationDaoManager {
    public static NotificationBeanDao getNotificationDao(){
        NotificationBeanDao notificationBeanDao = YAYDbManager.getInstance().getMaster().newSession().getNotificationBeanDao();
        return notificationBeanDao;
    }

    public static List<NotificationBean> getNotificationBeanList() {
        NotificationBeanDao notificationDao = getNotificationDao();
        // Oldest ReceiveTime first.
        List<NotificationBean> list = notificationDao.queryBuilder().orderAsc(NotificationBeanDao.Properties.ReceiveTime).build().list();
        return list;
    }

    /**
     * Resets the counter on the single row for this type. unique() throws if several rows share
     * the type.
     */
    public static void clearNotificationUnReadCount(String messageType) {
        NotificationBeanDao notificationDao = getNotificationDao();
        NotificationBean notificationBean = notificationDao.queryBuilder().where(NotificationBeanDao.Properties.MessageType.eq(messageType)).build().unique();
        notificationBean.setUnReadMsgCount(0);
        notificationDao.update(notificationBean);
    }
    public static void insertNotificationInfo(NotificationBean notificationBean){
        NotificationBeanDao notificationDao = getNotificationDao();
        // A new type starts at 1. An existing one is incremented inside isNotificationExist, so a
        // stored count of 3 becomes 4.
        if (!isNotificationExist(notificationBean)) {
            notificationBean.setUnReadMsgCount(1);
            notificationDao.insertOrReplace(notificationBean);
        }
    }

    /**
     * If a row matches, this takes over its id, adds one to its unread count, and overwrites it
     * with the argument's fields.
     */
    public static boolean isNotificationExist(NotificationBean notificationBean) {
        NotificationBeanDao notificationDao = getNotificationDao();
        NotificationBean currentNotificationBean = notificationDao.queryBuilder().where(NotificationBeanDao.Properties.MessageType.eq(notificationBean.getMessageType())).unique();
        if (currentNotificationBean != null) {
            notificationBean.setId(currentNotificationBean.getId());
            int unReadMsgCount = 1 + currentNotificationBean.getUnReadMsgCount();
            notificationBean.setUnReadMsgCount(unReadMsgCount);
            notificationDao.update(notificationBean);
            return true;
        }
        return false;
    }
}
