/*
 * Keeps a local table of chat users keyed by easeId, with the signed-in user's row flagged isMe.
 * The current user is cached in a static field loaded lazily from the isMe row; addMyHxUserToDb
 * clears that cache so the next read reloads it. The exists methods both test and update: when a
 * row matches they overwrite name, avatar and isMe and return true, and the add methods insert
 * only when they return false.
 */
package com.ralrora.yay.db;

import android.text.TextUtils;

import com.ralrora.yay.bean.HxUserBean;
import com.ralrora.yay.greendao.HxUserBeanDao;

public class HxDaoManager {

    /**
     * Null until first read or after a reset; if no isMe row exists it stays null, so each
     * getCurrentUserBean call queries again.
     */
    private static HxUserBean currentUserBean;

    public static HxUserBean getCurrentUserBean() {
        if (currentUserBean == null) {
            currentUserBean = getMyHxUserInfo();
        }
        return currentUserBean;
    }

    public static void setCurrentUserBeanToNull() {
        currentUserBean = null;
    }

    public static HxUserBean getHxUserByEaseId(String easeId) {
        HxUserBeanDao hxUserBeanDao = YAYDbManager.getInstance().getSession().getHxUserBeanDao();
        // Returns the matching row or null; unique() throws if two rows share the same easeId.
        HxUserBean unique = hxUserBeanDao.queryBuilder().where(HxUserBeanDao.Properties.EaseId.eq(easeId)).unique();
        if (unique != null) {
            return unique;
        }
        return null;
    }

    public static boolean isHxUserExistInDb(String easeId, String avatar,String name,boolean isMe){
        HxUserBeanDao hxUserBeanDao = YAYDbManager.getInstance().getSession().getHxUserBeanDao();
        HxUserBean unique = hxUserBeanDao.queryBuilder().where(HxUserBeanDao.Properties.EaseId.eq(easeId)).build().unique();
        if (unique != null) {
            // A null or empty name or avatar is stored as an empty string.
            unique.setNikeName(TextUtils.isEmpty(name)?"":name);
            unique.setAvatar(TextUtils.isEmpty(avatar)?"":avatar);
            unique.setIsMe(isMe);
            hxUserBeanDao.update(unique);
            return true;
        }
        return false;
    }

    public static HxUserBean getMyHxUserInfo(){
        HxUserBeanDao hxUserBeanDao = YAYDbManager.getInstance().getSession().getHxUserBeanDao();
        // unique() throws if more than one row is flagged isMe; addMyHxUserToDb clears the old
        // flag before setting a new one to keep a single such row.
        HxUserBean unique = hxUserBeanDao.queryBuilder().where(HxUserBeanDao.Properties.IsMe.eq(true)).build().unique();
        if (unique != null) {
            return unique;
        }
        return null;
    }

    public static void addMyHxUserToDb(String easeId, String avatar,String name){
        HxUserBeanDao hxUserBeanDao = YAYDbManager.getInstance().getSession().getHxUserBeanDao();
        HxUserBean user = getMyHxUserInfo();
        if (user != null) {
            // Example: stored row a has isMe, and easeId b signs in; row a loses the flag, then b
            // is updated or inserted with isMe true. With the same easeId the flag stays and the
            // update below refreshes name and avatar.
            if (! user.getEaseId().equals(easeId)) {
                user.setIsMe(false);
                hxUserBeanDao.update(user);
            }
        }
        if (!isHxUserExistInDb(easeId,avatar,name,true)){
            HxUserBean hxUserBean = new HxUserBean();
            hxUserBean.setEaseId(easeId);
            hxUserBean.setAvatar(avatar == null?"":avatar);
            hxUserBean.setNikeName(name == null?"":name);
            hxUserBean.setIsMe(true);
            hxUserBeanDao.insert(hxUserBean);
        }
        // Drops the cache so getCurrentUserBean reads the row just written.
        setCurrentUserBeanToNull();
    }



    public static void addHxUserToDB(String easeID, String avatar, String name){
        // Passes isMe false, so an existing row, including the current user's, has its isMe flag
        // cleared by the update.
        if (!isHxUserExistInDb(easeID,avatar,name,false)) {
            HxUserBeanDao hxUserBeanDao = YAYDbManager.getInstance().getSession().getHxUserBeanDao();
            HxUserBean hxUserBean = new HxUserBean();
            hxUserBean.setEaseId(easeID);
            hxUserBean.setAvatar(avatar == null?"":avatar);
            hxUserBean.setNikeName(name == null?"":name);
            hxUserBeanDao.insert(hxUserBean);
        }
    }


    public static boolean isHxUserExistInDbById(String userId, String avatar,String name,boolean isMe){
        HxUserBeanDao hxUserBeanDao = YAYDbManager.getInstance().getSession().getHxUserBeanDao();
        // userId is matched against the EaseId column, so this behaves exactly like
        // isHxUserExistInDb.
        HxUserBean unique = hxUserBeanDao.queryBuilder().where(HxUserBeanDao.Properties.EaseId.eq(userId)).build().unique();
        if (unique != null) {
            unique.setNikeName(TextUtils.isEmpty(name)?"":name);
            unique.setAvatar(TextUtils.isEmpty(avatar)?"":avatar);
            unique.setIsMe(isMe);
            hxUserBeanDao.update(unique);
            return true;
        }
        return false;
    }
}
