/*
 * Keeps the user profile in the UserInfoBean table, matched by user id, opening a fresh session
 * from the shared DaoMaster on each call. Inserts go through isUserExist, which updates a matching
 * row in place and keeps its stored token when the incoming bean has none.
 */
package com.ralrora.yay.db;

import android.text.TextUtils;

import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.greendao.UserInfoBeanDao;

import java.util.List;

public class UserDaoManager {

    public static UserInfoBean getUserInfo(){
        UserInfoBeanDao userDao = getUserDao();
        List<UserInfoBean> userInfoBeanList = userDao.queryBuilder().build().list();
        // Returns the first non-null row from the query, or null when the table is empty.
        for (UserInfoBean userInfoBean:userInfoBeanList){
            if (userInfoBean != null) {
                return userInfoBean;
            }
        }
        return null;
    }
    public static void insertUserInfo(UserInfoBean userInfoBean){
        UserInfoBeanDao userDao = getUserDao();
        if (!isUserExist(userInfoBean)) {
            // Reached only when no row has this user id, so insertOrReplace here adds a row keyed
            // by the bean's own id.
            userDao.insertOrReplace(userInfoBean);
        }
    }

    private static UserInfoBeanDao getUserDao() {
        UserInfoBeanDao userInfoBeanDao = YAYDbManager.getInstance().getMaster().newSession().getUserInfoBeanDao();
        return userInfoBeanDao;
    }

    public static boolean isUserExist(UserInfoBean userInfoBean) {
        UserInfoBeanDao userDao = getUserDao();
        // unique() returns null with no match and throws if more than one row has this user id.
        UserInfoBean currentUserInfo = userDao.queryBuilder().where(UserInfoBeanDao.Properties.UserId.eq(userInfoBean.getUserId())).unique();
        if (currentUserInfo != null) {
            userInfoBean.setId(currentUserInfo.getId());
            // Keeps the stored token when the incoming profile has none, so a profile refresh that
            // carries no token does not erase the saved one.
            if (TextUtils.isEmpty(userInfoBean.getToken())) {
                userInfoBean.setToken(currentUserInfo.getToken());
            }
            userDao.update(userInfoBean);
            return true;
        }
        return false;
    }
}
