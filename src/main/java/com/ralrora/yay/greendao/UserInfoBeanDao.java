/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table for greenDAO. createTable
 * and dropTable manage the schema, bindValues writes the 24 fields into an insert or update
 * statement, and readEntity reads them back from a cursor. Two entity fields, hobby and image, are
 * List<String> in Java but single TEXT columns in the table, so each passes through its own
 * converter on the way in and on the way out. The Properties ordinals, the CREATE TABLE column
 * order, the 1-based bind indexes and the 0-based cursor offsets must stay aligned, and the id is
 * taken from the SQLite row id after an insert.
 */
package com.ralrora.yay.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralrora.yay.bean.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "USER_INFO_BEAN".
 * hobby and image are stored as JSON text through StringListConverter.
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as the primary key, maps to "_id"; readKey reads it at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property Background = new Property(5, String.class, "background", false, "BACKGROUND");
        /**
         * Int properties such as sex and age map to INTEGER NOT NULL columns, so a Java field left
         * unset is stored as 0 and never as NULL.
         */
        public final static Property Sex = new Property(6, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(7, int.class, "age", false, "AGE");
        public final static Property CityName = new Property(8, String.class, "cityName", false, "CITY_NAME");
        public final static Property Signature = new Property(9, String.class, "signature", false, "SIGNATURE");
        public final static Property Mobilephone = new Property(10, String.class, "mobilephone", false, "MOBILEPHONE");
        public final static Property VipLevel = new Property(11, String.class, "vipLevel", false, "VIP_LEVEL");
        /**
         * Balance and Income are String properties stored as TEXT, so SQL comparisons and ORDER BY
         * on them go by text, e.g. "9" sorts after "10".
         */
        public final static Property Balance = new Property(12, String.class, "balance", false, "BALANCE");
        public final static Property Income = new Property(13, String.class, "income", false, "INCOME");
        public final static Property CouponNum = new Property(14, int.class, "couponNum", false, "COUPON_NUM");
        public final static Property AttNum = new Property(15, int.class, "attNum", false, "ATT_NUM");
        public final static Property FansNum = new Property(16, int.class, "fansNum", false, "FANS_NUM");
        public final static Property IsAuth = new Property(17, int.class, "isAuth", false, "IS_AUTH");
        public final static Property IsFirst = new Property(18, int.class, "isFirst", false, "IS_FIRST");
        public final static Property Be_server = new Property(19, int.class, "be_server", false, "BE_SERVER");
        public final static Property EasePassword = new Property(20, String.class, "easePassword", false, "EASE_PASSWORD");
        public final static Property EnvelopeUrl = new Property(21, String.class, "envelopeUrl", false, "ENVELOPE_URL");
        /**
         * Declared as String because the column holds text; the entity's List<String> reaches it
         * only through hobbyConverter, so a query on this property compares against the JSON text,
         * such as ["music"].
         */
        public final static Property Hobby = new Property(22, String.class, "hobby", false, "HOBBY");
        public final static Property Image = new Property(23, String.class, "image", false, "IMAGE");
    }

    /**
     * One converter per list column; both use StringListConverter's static Gson and hold no other
     * state, so the two instances behave alike.
     */
    private final StringListConverter hobbyConverter = new StringListConverter();
    private final StringListConverter imageConverter = new StringListConverter();

    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "USER_INFO_BEAN" (...),
        // so it does nothing if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Property ordinal order; the int fields get NOT NULL, while the String
        // fields and the two JSON list columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TOKEN\" TEXT," + // 2: token
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"AVATAR\" TEXT," + // 4: avatar
                "\"BACKGROUND\" TEXT," + // 5: background
                "\"SEX\" INTEGER NOT NULL," + // 6: sex
                "\"AGE\" INTEGER NOT NULL," + // 7: age
                "\"CITY_NAME\" TEXT," + // 8: cityName
                "\"SIGNATURE\" TEXT," + // 9: signature
                "\"MOBILEPHONE\" TEXT," + // 10: mobilephone
                "\"VIP_LEVEL\" TEXT," + // 11: vipLevel
                "\"BALANCE\" TEXT," + // 12: balance
                "\"INCOME\" TEXT," + // 13: income
                "\"COUPON_NUM\" INTEGER NOT NULL," + // 14: couponNum
                "\"ATT_NUM\" INTEGER NOT NULL," + // 15: attNum
                "\"FANS_NUM\" INTEGER NOT NULL," + // 16: fansNum
                "\"IS_AUTH\" INTEGER NOT NULL," + // 17: isAuth
                "\"IS_FIRST\" INTEGER NOT NULL," + // 18: isFirst
                "\"BE_SERVER\" INTEGER NOT NULL," + // 19: be_server
                "\"EASE_PASSWORD\" TEXT," + // 20: easePassword
                "\"ENVELOPE_URL\" TEXT," + // 21: envelopeUrl
                "\"HOBBY\" TEXT," + // 22: hobby
                "\"IMAGE\" TEXT);"); // 23: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // The statement is reused and null fields are skipped rather than bound, so without this
        // clear a null field would inherit the previous entity's value instead of being stored as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is left unbound it stays NULL, so SQLite assigns a fresh row id on insert.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(6, background);
        }
        // Int fields are always bound because they can't be null; the index is the ordinal plus
        // one, e.g. sex is ordinal 6 and bind index 7.
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getAge());

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(9, cityName);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(10, signature);
        }

        String mobilephone = entity.getMobilephone();
        if (mobilephone != null) {
            stmt.bindString(11, mobilephone);
        }

        String vipLevel = entity.getVipLevel();
        if (vipLevel != null) {
            stmt.bindString(12, vipLevel);
        }

        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(13, balance);
        }

        String income = entity.getIncome();
        if (income != null) {
            stmt.bindString(14, income);
        }
        // The six int counters and flags have ordinals 14 to 19, so they are bound at indexes 15
        // to 20.
        stmt.bindLong(15, entity.getCouponNum());
        stmt.bindLong(16, entity.getAttNum());
        stmt.bindLong(17, entity.getFansNum());
        stmt.bindLong(18, entity.getIsAuth());
        stmt.bindLong(19, entity.getIsFirst());
        stmt.bindLong(20, entity.getBe_server());

        String easePassword = entity.getEasePassword();
        if (easePassword != null) {
            stmt.bindString(21, easePassword);
        }

        String envelopeUrl = entity.getEnvelopeUrl();
        if (envelopeUrl != null) {
            stmt.bindString(22, envelopeUrl);
        }

        List<String> hobby = entity.getHobby();
        if (hobby != null) {
            // A list ["music","travel"] is bound as the text ["music","travel"], and an empty list
            // as "[]", so only a null list leaves the column NULL.
            stmt.bindString(23, hobbyConverter.convertToDatabaseValue(hobby));
        }

        List<String> image = entity.getImage();
        if (image != null) {
            // Uses its own converter instance, with the same JSON rules as hobby.
            stmt.bindString(24, imageConverter.convertToDatabaseValue(image));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Same bindings as the DatabaseStatement overload, made for the platform's
        // SQLiteStatement; the two must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(6, background);
        }
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getAge());

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(9, cityName);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(10, signature);
        }

        String mobilephone = entity.getMobilephone();
        if (mobilephone != null) {
            stmt.bindString(11, mobilephone);
        }

        String vipLevel = entity.getVipLevel();
        if (vipLevel != null) {
            stmt.bindString(12, vipLevel);
        }

        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(13, balance);
        }

        String income = entity.getIncome();
        if (income != null) {
            stmt.bindString(14, income);
        }
        stmt.bindLong(15, entity.getCouponNum());
        stmt.bindLong(16, entity.getAttNum());
        stmt.bindLong(17, entity.getFansNum());
        stmt.bindLong(18, entity.getIsAuth());
        stmt.bindLong(19, entity.getIsFirst());
        stmt.bindLong(20, entity.getBe_server());

        String easePassword = entity.getEasePassword();
        if (easePassword != null) {
            stmt.bindString(21, easePassword);
        }

        String envelopeUrl = entity.getEnvelopeUrl();
        if (envelopeUrl != null) {
            stmt.bindString(22, envelopeUrl);
        }

        List<String> hobby = entity.getHobby();
        if (hobby != null) {
            stmt.bindString(23, hobbyConverter.convertToDatabaseValue(hobby));
        }

        List<String> image = entity.getImage();
        if (image != null) {
            stmt.bindString(24, imageConverter.convertToDatabaseValue(image));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL _id gives null
        // instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-fields constructor, whose parameter order must match
        // the column order; nullable columns are checked with isNull first, and the two list
        // columns are parsed from JSON only when they are not NULL.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // background
            cursor.getInt(offset + 6), // sex
            cursor.getInt(offset + 7), // age
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cityName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // signature
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobilephone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // vipLevel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // balance
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // income
            cursor.getInt(offset + 14), // couponNum
            cursor.getInt(offset + 15), // attNum
            cursor.getInt(offset + 16), // fansNum
            cursor.getInt(offset + 17), // isAuth
            cursor.getInt(offset + 18), // isFirst
            cursor.getInt(offset + 19), // be_server
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // easePassword
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // envelopeUrl
            cursor.isNull(offset + 22) ? null : hobbyConverter.convertToEntityProperty(cursor.getString(offset + 22)), // hobby
            cursor.isNull(offset + 23) ? null : imageConverter.convertToEntityProperty(cursor.getString(offset + 23)) // image
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBackground(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
        entity.setAge(cursor.getInt(offset + 7));
        entity.setCityName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSignature(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobilephone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVipLevel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBalance(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIncome(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCouponNum(cursor.getInt(offset + 14));
        entity.setAttNum(cursor.getInt(offset + 15));
        entity.setFansNum(cursor.getInt(offset + 16));
        entity.setIsAuth(cursor.getInt(offset + 17));
        entity.setIsFirst(cursor.getInt(offset + 18));
        entity.setBe_server(cursor.getInt(offset + 19));
        entity.setEasePassword(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEnvelopeUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // A NULL column gives a null list and "[]" gives an empty list, so the difference that
        // bindValues keeps survives the round trip.
        entity.setHobby(cursor.isNull(offset + 22) ? null : hobbyConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setImage(cursor.isNull(offset + 23) ? null : imageConverter.convertToEntityProperty(cursor.getString(offset + 23)));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // After an insert the SQLite row id becomes the entity's id, so later updates and deletes
        // by key find the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws; an entity
        // with a null id reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities are mutable: updateKeyAfterInsert and the in-place readEntity set fields on an
        // existing instance.
        return true;
    }
}
