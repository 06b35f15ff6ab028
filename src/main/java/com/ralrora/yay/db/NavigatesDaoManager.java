/*
 * Stores the navigation tag list in one greenDAO table through the shared session, replacing the
 * whole table on each save and reading every row back on load.
 */
package com.ralrora.yay.db;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.greendao.NavigateTagBeanDao;

import java.util.List;

public class NavigatesDaoManager {
    public static NavigateTagBeanDao getDao(){
        NavigateTagBeanDao navigateTagBeanDao = YAYDbManager.getInstance().getSession().getNavigateTagBeanDao();
        return navigateTagBeanDao;
    }
    public static void insertNavigateInfoList(List<NavigateTagBean> navigateTagBeanList){
        NavigateTagBeanDao dao = getDao();
        // A null or empty list returns without touching the table; otherwise all rows are deleted
        // first so tags missing from the new list disappear, and the batch is written in one
        // transaction.
        if (!CollectionsUtil.isEmpty(navigateTagBeanList)) {
            dao.deleteAll();
            dao.insertOrReplaceInTx(navigateTagBeanList);
        }
    }

    public static List<NavigateTagBean> getNavigateList(){
        NavigateTagBeanDao dao = getDao();
        List<NavigateTagBean> list = dao.queryBuilder().build().list();
        return list;
    }
}
