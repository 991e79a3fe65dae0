/*
 * Maps ItemInfo objects to rows of the ITEM_INFO table for greenDAO's AbstractDao. The table holds
 * an auto-assigned long key and five text columns: token, userId, type, collected and loginStatus.
 * All of them, including collected and loginStatus, are stored and read as strings. The
 * properties, createTable, both bindValues overloads and the readers depend on one column order,
 * so a field added in one place must be added at the same position in all of them.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.vallatia.julytwo.app.ItemInfo;

// Kept by hand in the form greenDAO's generator writes (no generator runs in this build).
/** 
 * DAO for table "ITEM_INFO".
*/
public class ItemInfoDao extends AbstractDao<ItemInfo, Long> {

    public static final String TABLENAME = "ITEM_INFO";

    /**
     * Properties of entity ItemInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is ordinal 0 and the only primary key, stored in _id. Each other ordinal equals that
         * column's position in createTable and its cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Collected = new Property(4, String.class, "collected", false, "COLLECTED");
        public final static Property LoginStatus = new Property(5, String.class, "loginStatus", false, "LOGIN_STATUS");
    }


    public ItemInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ItemInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing on an existing table; when false,
        // it fails there. AUTOINCREMENT keeps ids of deleted rows from being handed out again.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOKEN\" TEXT," + // 1: token
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TYPE\" TEXT," + // 3: type
                "\"COLLECTED\" TEXT," + // 4: collected
                "\"LOGIN_STATUS\" TEXT);"); // 5: loginStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Positions are 1-based, so token, ordinal 1, binds at 2 and loginStatus at 6. clearBindings
     * runs first so a null field, which is skipped, reaches the database as NULL rather than as a
     * value left from the previous bind. A null id lets SQLite pick the key on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String collected = entity.getCollected();
        if (collected != null) {
            stmt.bindString(5, collected);
        }
 
        String loginStatus = entity.getLoginStatus();
        if (loginStatus != null) {
            stmt.bindString(6, loginStatus);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; the bind indexes in
     * both must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String collected = entity.getCollected();
        if (collected != null) {
            stmt.bindString(5, collected);
        }
 
        String loginStatus = entity.getLoginStatus();
        if (loginStatus != null) {
            stmt.bindString(6, loginStatus);
        }
    }

    /**
     * Reads the key from the first of this entity's columns, which starts at offset; a NULL value
     * yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Each argument reads offset plus the property's ordinal and maps NULL to null. In a cursor
     * whose ITEM_INFO columns start at index 4, userId comes from column 6.
     */
    @Override
    public ItemInfo readEntity(Cursor cursor, int offset) {
        ItemInfo entity = new ItemInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // collected
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // loginStatus
        );
        return entity;
    }
     
    /**
     * Refills an entity that already exists from the same six offsets, replacing all of its
     * fields, nulls included.
     */
    @Override
    public void readEntity(Cursor cursor, ItemInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCollected(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLoginStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Writes the new row id onto the entity so it carries its key after insert. For example, a row
     * id of 12 makes getId() return 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(ItemInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, while hasKey dereferences the entity directly and throws on
     * null.
     */
    @Override
    public Long getKey(ItemInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows the entity to be changed after creation, which the key write-back and
     * the in-place readEntity both need.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
