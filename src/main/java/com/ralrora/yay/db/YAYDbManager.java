/*
 * Holds one open greenDAO database as a process-wide singleton: a DaoMaster over a writable
 * database plus one long-lived DaoSession. The database name comes from a static field starting as
 * "yay"; init switches to a new name, builds a manager for it and closes the previous one, while
 * closeDataBase drops the instance so getInstance rebuilds it lazily. Callers use getSession for
 * the shared session or getMaster().newSession() for a fresh one.
 */
package com.ralrora.yay.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.greendao.DaoMaster;
import com.ralrora.yay.greendao.DaoSession;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.utils.ShareDataUtils;

import org.greenrobot.greendao.database.Database;

public class YAYDbManager {
    /**
     * Name used by the next construction; init also saves a non-empty name through ShareDataUtils,
     * while setDataBaseName only changes this field.
     */
    private static String dataBaseName = "yay";

    private static final String TAG = "YAYDbManager";
    private DaoSession daoSession;

    private DaoMaster daoMaster;

    private DaoMaster.DevOpenHelper openHelper;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile YAYDbManager yayDbManager;

    private YAYDbManager(String dbname) {
        // An empty name falls back to "yay".
        if (TextUtils.isEmpty(dbname)) {
            dbname = "yay";
        }
        Log.d(TAG, "YAYDbManager() called with: dbname = [" + dbname + "]");
        DaoMaster.DevOpenHelper devOpenHelper = new IMDbMasterHelper(YAYApplication.getInstance(), dbname, null);
        openHelper = devOpenHelper;

        // getWritableDb opens or creates the database file, which is when onUpgrade can run.
        daoMaster = (new DaoMaster(devOpenHelper.getWritableDb()));
        daoSession = daoMaster.newSession();
    }

    public static class IMDbMasterHelper extends DaoMaster.DevOpenHelper {

        public IMDbMasterHelper(Context context, String name) {
            super(context, name);
        }

        public IMDbMasterHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            LogUtil.d("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passing true creates only the tables that are missing; existing tables and their
            // rows are kept and their columns are not changed.
            DaoMaster.createAllTables(db, true);
        }
    }

    public DaoMaster getMaster() {
        return daoMaster;
    }


    public DaoSession getSession() {
        return daoSession;
    }


    public static YAYDbManager init(String dbName) {
        // An empty or null name keeps the current name, so init then just reopens the same
        // database.
        if (!TextUtils.isEmpty(dbName)) {
            dataBaseName = dbName;
            ShareDataUtils.getInstance().putDataBaseName(dbName);
        }
        YAYDbManager old = yayDbManager;
        // The new manager is assigned before the old one is closed, so getInstance never sees null
        // during the switch.
        yayDbManager = new YAYDbManager(dataBaseName);
        release(old);
        LogUtil.d(TAG, "init() called with: dbName = [" + dbName + "]");
        return yayDbManager;
    }

    public static YAYDbManager getInstance() {
        if (null == yayDbManager) {
            synchronized (YAYDbManager.class) {
                if (null == yayDbManager) {
                    yayDbManager = new YAYDbManager(dataBaseName);
                    LogUtil.d(TAG, "init() called with: dbname = [" + dataBaseName + "]");
                }
            }
        }
        return yayDbManager;
    }

    public static void closeDataBase() {
        // Drops the reference and closes its database. The next getInstance builds a new manager
        // with the current name.
        YAYDbManager old = yayDbManager;
        yayDbManager = null;
        release(old);
    }

    private static void release(YAYDbManager manager) {
        // Tolerates null so callers can pass the previous instance even when none was created.
        if (manager != null && manager.openHelper != null) {
            manager.openHelper.close();
        }
    }

    public static String getDataBaseName() {
        return dataBaseName;
    }

    public static void setDataBaseName(String dataBaseName) {
        YAYDbManager.dataBaseName = dataBaseName;
    }
}
