/*
 * Maps HxUserBean objects to rows of a five-column SQLite table keyed by the long _id column.
 * createTable and dropTable manage the table. The bindValues overloads write id, easeId, nikeName,
 * avatar and the isMe flag, with the flag stored as integer 1 or 0, and the readEntity methods
 * rebuild the entity in the same column order. After an insert, the row id SQLite assigned is
 * written back into the entity, and hasKey then treats the entity as stored.
 */
package com.ralrora.yay.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralrora.yay.bean.HxUserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HX_USER_BEAN".
 */
public class HxUserBeanDao extends AbstractDao<HxUserBean, Long> {

    public static final String TABLENAME = "HX_USER_BEAN";

    /**
     * Properties of entity HxUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Maps to _id, the primary key column, which SQLite fills in when it is left NULL on
         * insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EaseId = new Property(1, String.class, "easeId", false, "EASE_ID");
        public final static Property NikeName = new Property(2, String.class, "nikeName", false, "NIKE_NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        /**
         * A primitive boolean, so the IS_ME column is NOT NULL and is always bound.
         */
        public final static Property IsMe = new Property(4, boolean.class, "isMe", false, "IS_ME");
    }

    public HxUserBeanDao(DaoConfig config) {
        super(config);
    }

    public HxUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite has no boolean type, so IS_ME is an INTEGER column holding 1 for true and 0 for
        // false.
        db.execSQL("CREATE TABLE " + constraint + "\"HX_USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"EASE_ID\" TEXT," + // 1: easeId
                "\"NIKE_NAME\" TEXT," + // 2: nikeName
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"IS_ME\" INTEGER NOT NULL);"); // 4: isMe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HX_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HxUserBean entity) {
        // Cleared first so that null string fields bind NULL instead of a value kept from an
        // earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String easeId = entity.getEaseId();
        if (easeId != null) {
            stmt.bindString(2, easeId);
        }

        String nikeName = entity.getNikeName();
        if (nikeName != null) {
            stmt.bindString(3, nikeName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        // true is stored as 1 and false as 0. readEntity maps any non-zero value back to true.
        stmt.bindLong(5, entity.getIsMe() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HxUserBean entity) {
        // Same five bindings as the DatabaseStatement overload. A column added later must be bound
        // in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String easeId = entity.getEaseId();
        if (easeId != null) {
            stmt.bindString(2, easeId);
        }

        String nikeName = entity.getNikeName();
        if (nikeName != null) {
            stmt.bindString(3, nikeName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getIsMe() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, which greenDAO treats as a row with no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HxUserBean readEntity(Cursor cursor, int offset) {
        // isMe is read with getShort and compared with zero, so a stored 1 gives true and a stored
        // 0 gives false.
        HxUserBean entity = new HxUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // easeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nikeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.getShort(offset + 4) != 0 // isMe
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HxUserBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNikeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsMe(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(HxUserBean entity, long rowId) {
        // Copies the SQLite row id into the entity. For example, after an insert given row 3,
        // getId returns 3 and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HxUserBean entity) {
        if (entity != null) {
            // A null entity gives a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HxUserBean entity) {
        // Decides whether save updates the row or inserts a new one. Throws on a null entity,
        // unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
