/*
 * Static helpers for the ContendedImmortalBean table through greenDAO, each call opening a fresh
 * session from the shared DaoMaster. Single inserts are deduplicated on order id:
 * isContendedImmortalExist both checks and, when a row matches, overwrites it, so
 * insertContendedImmortal never adds a second row for the same order. The batch insert skips that
 * check and relies on insertOrReplace by primary key instead.
 */
package com.ralrora.yay.db;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.greendao.ContendedImmortalBeanDao;

import java.util.List;

public class ContendedImmortalDaoManager {
    public static ContendedImmortalBeanDao getImmortalDao(){
        ContendedImmortalBeanDao contendedImmortalBeanDao = YAYDbManager.getInstance().getMaster().newSession().getContendedImmortalBeanDao();
        return contendedImmortalBeanDao;
    }

    public static List<ContendedImmortalBean> getContendedImmortalBeanList(){
        ContendedImmortalBeanDao immortalDao = getImmortalDao();
        List<ContendedImmortalBean> list = immortalDao.queryBuilder().list();
        return list;
    }

    public static void clearContendedImmortal(){
        ContendedImmortalBeanDao immortalDao = getImmortalDao();
        immortalDao.deleteAll();
    }

    public static void insertContendedImmortal(ContendedImmortalBean contendedImmortalBean){
        ContendedImmortalBeanDao immortalDao = getImmortalDao();
        if (!isContendedImmortalExist(contendedImmortalBean)) {
            immortalDao.insert(contendedImmortalBean);
        }
    }

    public static void insertContendedImmortals(List<ContendedImmortalBean> contendedImmortalBeanList){
        // A null or empty list writes nothing.
        if (!CollectionsUtil.isEmpty(contendedImmortalBeanList)) {
            ContendedImmortalBeanDao immortalDao = getImmortalDao();
            immortalDao.insertOrReplaceInTx(contendedImmortalBeanList);
        }
    }

    public static boolean isContendedImmortalExist(ContendedImmortalBean contendedImmortalBean) {
        ContendedImmortalBeanDao immortalDao = getImmortalDao();
        // greenDAO's unique() returns null when no row matches and throws if more than one row has
        // this order id.
        ContendedImmortalBean currentImmortal = immortalDao.queryBuilder().where(ContendedImmortalBeanDao.Properties.OrderId.eq(contendedImmortalBean.getOrderId())).unique();
        if (currentImmortal != null) {
            // Copying the stored id onto the incoming bean makes update overwrite that row instead
            // of looking for a row under the bean's own id.
            contendedImmortalBean.setId(currentImmortal.getId());
            immortalDao.update(contendedImmortalBean);
            return true;
        }
        return false;
    }
}
