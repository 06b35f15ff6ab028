/*
 * Maps NavigateTagBean objects to rows of a three-column SQLite table of id, name and thumb
 * strings, with no key column. The bindValues overloads write the three strings at positions 1 to
 * 3, and the readEntity methods read them back from offsets 0 to 2. With no key, greenDAO can only
 * insert rows, query them and delete them all together; single rows cannot be loaded, updated or
 * deleted by key.
 */
package com.ralrora.yay.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralrora.yay.bean.NavigateTagBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NAVIGATE_TAG_BEAN".
 * The entity has no key: rows are only inserted, listed and deleted all at once.
 */
public class NavigateTagBeanDao extends AbstractDao<NavigateTagBean, Void> {

    public static final String TABLENAME = "NAVIGATE_TAG_BEAN";

    /**
     * Properties of entity NavigateTagBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Not a primary key, so nothing stops two rows from having the same id.
         */
        public final static Property NavigateId = new Property(0, String.class, "navigateId", false, "NAVIGATE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "THUMB");
    }

    public NavigateTagBeanDao(DaoConfig config) {
        super(config);
    }

    public NavigateTagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are nullable TEXT, so rows with any field missing are stored as
        // written.
        db.execSQL("CREATE TABLE " + constraint + "\"NAVIGATE_TAG_BEAN\" (" + //
                "\"NAVIGATE_ID\" TEXT," + // 0: navigateId
                "\"NAME\" TEXT," + // 1: name
                "\"THUMB\" TEXT);"); // 2: thumb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NAVIGATE_TAG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NavigateTagBean entity) {
        // Cleared so that a null field binds NULL rather than a value kept from an earlier use of
        // the statement.
        stmt.clearBindings();

        String navigateId = entity.getNavigateId();
        if (navigateId != null) {
            stmt.bindString(1, navigateId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NavigateTagBean entity) {
        // Same three bindings as the DatabaseStatement overload. Keep the positions in step with
        // it.
        stmt.clearBindings();

        String navigateId = entity.getNavigateId();
        if (navigateId != null) {
            stmt.bindString(1, navigateId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read and nothing for the identity scope
        // to cache.
        return null;
    }

    @Override
    public NavigateTagBean readEntity(Cursor cursor, int offset) {
        // The cursor is read at offset plus 0, 1 and 2 for the id, name and thumb, matching the
        // order in the CREATE TABLE text.
        NavigateTagBean entity = new NavigateTagBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // navigateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // thumb
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NavigateTagBean entity, int offset) {
        entity.setNavigateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThumb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(NavigateTagBean entity, long rowId) {
        // The SQLite row id is discarded because the entity has no field to hold it.
        return null;
    }

    @Override
    public Void getKey(NavigateTagBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(NavigateTagBean entity) {
        // Always false, so greenDAO's save always inserts. Saving the same tag again adds a
        // duplicate row.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
