/*
 * Maps ContendedImmortalBean objects to rows of a fifteen-column SQLite table so that greenDAO's
 * AbstractDao can insert, load and update them. The static createTable and dropTable methods
 * manage the table. The two bindValues overloads write an entity into a prepared statement at
 * one-based positions, and the two readEntity methods rebuild it from a cursor at zero-based
 * column offsets. The long _id column is the key: it is written back after an insert and, through
 * hasKey, tells greenDAO whether an entity already has a row. Column order must stay the same
 * across Properties, the CREATE TABLE text, the bind positions and the cursor offsets.
 */
package com.ralrora.yay.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralrora.yay.bean.ContendedImmortalBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "CONTENDED_IMMORTAL_BEAN".
 * tags is stored as JSON text through StringListConverter.
 */
public class ContendedImmortalBeanDao extends AbstractDao<ContendedImmortalBean, Long> {

    /**
     * Must keep the same spelling as the quoted table name in createTable and dropTable, which use
     * the literal name rather than this constant.
     */
    public static final String TABLENAME = "CONTENDED_IMMORTAL_BEAN";

    /**
     * Properties of entity ContendedImmortalBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset read in
         * readEntity. The true flag marks this as the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property ServerId = new Property(2, String.class, "serverId", false, "SERVER_ID");
        public final static Property ServerName = new Property(3, String.class, "serverName", false, "SERVER_NAME");
        public final static Property ServerAvatar = new Property(4, String.class, "serverAvatar", false, "SERVER_AVATAR");
        public final static Property Age = new Property(5, String.class, "age", false, "AGE");
        public final static Property Level = new Property(6, String.class, "level", false, "LEVEL");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property Unit = new Property(8, String.class, "unit", false, "UNIT");
        /**
         * Score, serveNum and feeBasalNum are primitives, so their columns are declared NOT NULL
         * and are always bound, never skipped as null.
         */
        public final static Property Score = new Property(9, float.class, "score", false, "SCORE");
        public final static Property ServeNum = new Property(10, int.class, "serveNum", false, "SERVE_NUM");
        public final static Property FeeBasalNum = new Property(11, int.class, "feeBasalNum", false, "FEE_BASAL_NUM");
        public final static Property Video = new Property(12, String.class, "video", false, "VIDEO");
        public final static Property Voice = new Property(13, String.class, "voice", false, "VOICE");
        /**
         * Declared as String because the database holds the converted text, while the entity
         * itself holds a List<String>.
         */
        public final static Property Tags = new Property(14, String.class, "tags", false, "TAGS");
    }

    /**
     * Used in both directions: list to text in bindValues, and text to list in readEntity.
     */
    private final StringListConverter tagsConverter = new StringListConverter();

    /**
     * Builds the DAO without a session, so it is not registered with any DaoSession.
     */
    public ContendedImmortalBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The constructor DaoSession uses, which ties this DAO to that session's identity scope.
     */
    public ContendedImmortalBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns a
        // value when the insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTENDED_IMMORTAL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"SERVER_ID\" TEXT," + // 2: serverId
                "\"SERVER_NAME\" TEXT," + // 3: serverName
                "\"SERVER_AVATAR\" TEXT," + // 4: serverAvatar
                "\"AGE\" TEXT," + // 5: age
                "\"LEVEL\" TEXT," + // 6: level
                "\"PRICE\" TEXT," + // 7: price
                "\"UNIT\" TEXT," + // 8: unit
                "\"SCORE\" REAL NOT NULL," + // 9: score
                "\"SERVE_NUM\" INTEGER NOT NULL," + // 10: serveNum
                "\"FEE_BASAL_NUM\" INTEGER NOT NULL," + // 11: feeBasalNum
                "\"VIDEO\" TEXT," + // 12: video
                "\"VOICE\" TEXT," + // 13: voice
                "\"TAGS\" TEXT);"); // 14: tags
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTENDED_IMMORTAL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContendedImmortalBean entity) {
        // Null fields are skipped below rather than bound, so clearing first makes them NULL
        // instead of keeping a value from an earlier use of the statement.
        stmt.clearBindings();

        // A null id leaves position 1 unbound, so SQLite picks the row id. For example, the new
        // row may get 7, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(3, serverId);
        }

        String serverName = entity.getServerName();
        if (serverName != null) {
            stmt.bindString(4, serverName);
        }

        String serverAvatar = entity.getServerAvatar();
        if (serverAvatar != null) {
            stmt.bindString(5, serverAvatar);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(6, age);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(9, unit);
        }
        // The float score is widened to double for the REAL column. For example, 4.5f is bound as
        // 4.5 and read back by getFloat as 4.5f.
        stmt.bindDouble(10, entity.getScore());
        stmt.bindLong(11, entity.getServeNum());
        stmt.bindLong(12, entity.getFeeBasalNum());

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(13, video);
        }

        String voice = entity.getVoice();
        if (voice != null) {
            stmt.bindString(14, voice);
        }

        List<String> tags = entity.getTags();
        if (tags != null) {
            // A null list leaves the TAGS column NULL. Any non-null list, empty included, goes
            // through the converter.
            stmt.bindString(15, tagsConverter.convertToDatabaseValue(tags));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContendedImmortalBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement. Changes to
        // either overload must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(3, serverId);
        }

        String serverName = entity.getServerName();
        if (serverName != null) {
            stmt.bindString(4, serverName);
        }

        String serverAvatar = entity.getServerAvatar();
        if (serverAvatar != null) {
            stmt.bindString(5, serverAvatar);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(6, age);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(9, unit);
        }
        stmt.bindDouble(10, entity.getScore());
        stmt.bindLong(11, entity.getServeNum());
        stmt.bindLong(12, entity.getFeeBasalNum());

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(13, video);
        }

        String voice = entity.getVoice();
        if (voice != null) {
            stmt.bindString(14, voice);
        }

        List<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(15, tagsConverter.convertToDatabaseValue(tags));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so greenDAO can look an entity up in the identity scope
        // before building it. Returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContendedImmortalBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their ordinal, so with offset 0 the tags text is column
        // 14. Nullable columns become null through isNull, while primitive columns are read
        // directly.
        ContendedImmortalBean entity = new ContendedImmortalBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serverId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serverName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serverAvatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // age
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // level
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unit
            cursor.getFloat(offset + 9), // score
            cursor.getInt(offset + 10), // serveNum
            cursor.getInt(offset + 11), // feeBasalNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // video
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // voice
            cursor.isNull(offset + 14) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 14)) // tags
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContendedImmortalBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServerName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServerAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAge(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Refreshes an existing object in place, in the same column order as the constructor call
        // in the other readEntity.
        entity.setScore(cursor.getFloat(offset + 9));
        entity.setServeNum(cursor.getInt(offset + 10));
        entity.setFeeBasalNum(cursor.getInt(offset + 11));
        entity.setVideo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVoice(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The converter runs only on non-NULL text. A NULL column sets tags to null, not to an
        // empty list.
        entity.setTags(cursor.isNull(offset + 14) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 14)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContendedImmortalBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity and returns it as the key, so the
        // entity can be updated or deleted by id afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContendedImmortalBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContendedImmortalBean entity) {
        // An entity with a null id counts as having no row, so greenDAO's save inserts it instead
        // of updating. Unlike getKey, this method throws on a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
