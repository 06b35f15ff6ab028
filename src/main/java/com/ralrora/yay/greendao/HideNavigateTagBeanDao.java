/*
 * Maps HideNavigateTagBean objects to rows of a two-column SQLite table that has no key column.
 * Both bindValues overloads write the id and name strings at positions 1 and 2, and the readEntity
 * methods read them back from offsets 0 and 1. Because every key method returns null or false,
 * greenDAO can insert, query and clear this table but cannot load, update or delete a single row
 * by key.
 */
package com.ralrora.yay.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralrora.yay.bean.HideNavigateTagBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HIDE_NAVIGATE_TAG_BEAN".
 * The entity has no key: rows are only inserted, listed and deleted all at once.
 */
public class HideNavigateTagBeanDao extends AbstractDao<HideNavigateTagBean, Void> {

    public static final String TABLENAME = "HIDE_NAVIGATE_TAG_BEAN";

    /**
     * Properties of entity HideNavigateTagBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false flag means this is not a primary key. Nothing in the table is unique, so
         * inserting the same id twice stores two rows.
         */
        public final static Property HideNavigateId = new Property(0, String.class, "hideNavigateId", false, "HIDE_NAVIGATE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public HideNavigateTagBeanDao(DaoConfig config) {
        super(config);
    }

    public HideNavigateTagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HIDE_NAVIGATE_TAG_BEAN\" (" + //
                "\"HIDE_NAVIGATE_ID\" TEXT," + // 0: hideNavigateId
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HIDE_NAVIGATE_TAG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HideNavigateTagBean entity) {
        // Cleared first so that a null id or name binds NULL rather than a value left from an
        // earlier use of the statement.
        stmt.clearBindings();

        String hideNavigateId = entity.getHideNavigateId();
        if (hideNavigateId != null) {
            stmt.bindString(1, hideNavigateId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HideNavigateTagBean entity) {
        // Same two bindings as the DatabaseStatement overload. Keep the positions in step with it.
        stmt.clearBindings();

        String hideNavigateId = entity.getHideNavigateId();
        if (hideNavigateId != null) {
            stmt.bindString(1, hideNavigateId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the identity scope never holds these entities.
        return null;
    }

    @Override
    public HideNavigateTagBean readEntity(Cursor cursor, int offset) {
        // Offset 0 is the id and offset 1 is the name. Either one may come back null.
        HideNavigateTagBean entity = new HideNavigateTagBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // hideNavigateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HideNavigateTagBean entity, int offset) {
        entity.setHideNavigateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The row id from the insert is dropped, because the entity has no field to store it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(HideNavigateTagBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(HideNavigateTagBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(HideNavigateTagBean entity) {
        // Always false, so greenDAO's save always inserts a new row, and a single row cannot be
        // found again by key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
