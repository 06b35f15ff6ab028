/*
 * Stores the hidden navigation tag list in its own greenDAO table through the shared session,
 * replacing the whole table on each save and reading every row back on load.
 */
package com.ralrora.yay.db;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.greendao.HideNavigateTagBeanDao;

import java.util.List;

public class NavigatesHideDaoManager {
    public static HideNavigateTagBeanDao getDao(){
        HideNavigateTagBeanDao navigateTagBeanDao = YAYDbManager.getInstance().getSession().getHideNavigateTagBeanDao();
        return navigateTagBeanDao;
    }
    public static void insertNavigateInfoList(List<HideNavigateTagBean> navigateTagBeanList){
        HideNavigateTagBeanDao dao = getDao();
        // A null or empty list leaves the stored rows as they are; otherwise deleting first drops
        // tags absent from the new list before the batch is written in one transaction.
        if (!CollectionsUtil.isEmpty(navigateTagBeanList)) {
            dao.deleteAll();
            dao.insertOrReplaceInTx(navigateTagBeanList);
        }
    }

    public static List<HideNavigateTagBean> getNavigateList(){
        HideNavigateTagBeanDao dao = getDao();
        List<HideNavigateTagBean> list = dao.queryBuilder().build().list();
        return list;
    }
}
