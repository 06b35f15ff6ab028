/*
 * Maps NotificationBean objects to rows of the NOTIFICATION_BEAN SQLite table for greenDAO.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's
 * fields into an insert or update statement, and the readEntity and readKey methods rebuild
 * entities and keys from cursor columns. All of them share one column order: the Properties
 * ordinals, the CREATE TABLE column list, the 1-based bind indexes and the 0-based cursor offsets
 * must stay in step, so a new column has to go into each at the same position. The key is a
 * nullable Long that is filled from the SQLite row id after an insert.
 */
package com.ralrora.yay.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralrora.yay.bean.NotificationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION_BEAN".
 */
public class NotificationBeanDao extends AbstractDao<NotificationBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NOTIFICATION_BEAN";

    /**
     * Properties of entity NotificationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key (fourth argument true) and maps to the "_id"
         * column, which is what readKey reads at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UnReadMsgCount = new Property(1, int.class, "unReadMsgCount", false, "UN_READ_MSG_COUNT");
        public final static Property ReceiveTime = new Property(2, long.class, "receiveTime", false, "RECEIVE_TIME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property IconId = new Property(5, int.class, "iconId", false, "ICON_ID");
        /**
         * SQLite has no boolean column type here, so isChat is stored as INTEGER 1 or 0 and
         * decoded in readEntity.
         */
        public final static Property IsChat = new Property(6, boolean.class, "isChat", false, "IS_CHAT");
        public final static Property MessageType = new Property(7, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property SubMessageType = new Property(8, String.class, "subMessageType", false, "SUB_MESSAGE_TYPE");
    }

    public NotificationBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors pass on the config that holds this table's properties; this one also hands
     * the base class the owning session.
     */
    public NotificationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "NOTIFICATION_BEAN"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The int, long and boolean fields get NOT NULL because their Java types can't hold null;
        // the String fields are nullable TEXT, and _id as INTEGER PRIMARY KEY stands for the
        // SQLite row id.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"UN_READ_MSG_COUNT\" INTEGER NOT NULL," + // 1: unReadMsgCount
                "\"RECEIVE_TIME\" INTEGER NOT NULL," + // 2: receiveTime
                "\"TITLE\" TEXT," + // 3: title
                "\"CONTENT\" TEXT," + // 4: content
                "\"ICON_ID\" INTEGER NOT NULL," + // 5: iconId
                "\"IS_CHAT\" INTEGER NOT NULL," + // 6: isChat
                "\"MESSAGE_TYPE\" TEXT," + // 7: messageType
                "\"SUB_MESSAGE_TYPE\" TEXT);"); // 8: subMessageType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationBean entity) {
        // The statement is reused across entities and a null field is simply not bound, so without
        // this clear a null title would keep the previous entity's title instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the Property ordinal; when id is left unbound it
            // stays NULL, and SQLite then assigns a new row id on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUnReadMsgCount());
        stmt.bindLong(3, entity.getReceiveTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getIconId());
        // The boolean is written as 1L for true and 0L for false.
        stmt.bindLong(7, entity.getIsChat() ? 1L: 0L);

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(8, messageType);
        }

        String subMessageType = entity.getSubMessageType();
        if (subMessageType != null) {
            stmt.bindString(9, subMessageType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationBean entity) {
        // Same bindings as the DatabaseStatement overload, made for the platform's
        // SQLiteStatement; a change to one must be copied to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUnReadMsgCount());
        stmt.bindLong(3, entity.getReceiveTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getIconId());
        stmt.bindLong(7, entity.getIsChat() ? 1L: 0L);

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(8, messageType);
        }

        String subMessageType = entity.getSubMessageType();
        if (subMessageType != null) {
            stmt.bindString(9, subMessageType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so offset + 0 is _id; a
        // NULL id gives null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NotificationBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order; NOT
        // NULL columns are read directly, nullable ones are checked with isNull first, and any
        // nonzero IS_CHAT value comes back as true.
        NotificationBean entity = new NotificationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // unReadMsgCount
            cursor.getLong(offset + 2), // receiveTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.getInt(offset + 5), // iconId
            cursor.getShort(offset + 6) != 0, // isChat
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // messageType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // subMessageType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotificationBean entity, int offset) {
        // Refreshes an existing instance in place using the same column mapping as the
        // constructing readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUnReadMsgCount(cursor.getInt(offset + 1));
        entity.setReceiveTime(cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconId(cursor.getInt(offset + 5));
        entity.setIsChat(cursor.getShort(offset + 6) != 0);
        entity.setMessageType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubMessageType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(NotificationBean entity, long rowId) {
        // After an insert the new SQLite row id becomes the entity's id, so the same object can
        // later be updated or deleted by its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotificationBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationBean entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws; an entity
        // whose id is null reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities of this table are mutable: updateKeyAfterInsert and the in-place readEntity
        // both set fields on an existing instance.
        return true;
    }
}
