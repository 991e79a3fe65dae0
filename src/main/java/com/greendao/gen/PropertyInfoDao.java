/*
 * Maps PropertyInfo objects to rows of the PROPERTY_INFO table: an auto-assigned long key plus
 * four text columns, name, code, close and zdf. Schema creation, statement binding and cursor
 * reading all follow the order in Properties. An ordinal is therefore a cursor offset relative to
 * offset, and the same ordinal plus one is a bind index. An insert with a null id gets its key
 * from SQLite through updateKeyAfterInsert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.vallatia.julytwo.app.PropertyInfo;

// Kept by hand in the form greenDAO's generator writes (no generator runs in this build).
/** 
 * DAO for table "PROPERTY_INFO".
*/
public class PropertyInfoDao extends AbstractDao<PropertyInfo, Long> {

    public static final String TABLENAME = "PROPERTY_INFO";

    /**
     * Properties of entity PropertyInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is ordinal 0, the primary key, stored in _id; the next four ordinals follow the
         * createTable column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Close = new Property(3, String.class, "close", false, "CLOSE");
        public final static Property Zdf = new Property(4, String.class, "zdf", false, "ZDF");
    }


    public PropertyInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PropertyInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses between IF NOT EXISTS and a plain CREATE that fails on an existing
        // table. AUTOINCREMENT prevents reuse of ids from deleted rows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROPERTY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"CLOSE\" TEXT," + // 3: close
                "\"ZDF\" TEXT);"); // 4: zdf
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROPERTY_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Bind positions are ordinal plus one, so zdf, ordinal 4, binds at 5. Bindings are cleared
     * first so that skipped null fields end up NULL rather than holding an earlier entity's
     * values. A null id leaves the key for SQLite to assign.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertyInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String close = entity.getClose();
        if (close != null) {
            stmt.bindString(4, close);
        }
 
        String zdf = entity.getZdf();
        if (zdf != null) {
            stmt.bindString(5, zdf);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertyInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String close = entity.getClose();
        if (close != null) {
            stmt.bindString(4, close);
        }
 
        String zdf = entity.getZdf();
        if (zdf != null) {
            stmt.bindString(5, zdf);
        }
    }

    /**
     * The key is read at offset, the first of this entity's columns; NULL gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads five columns from offset onward, NULL becoming null. If the columns begin at index 0,
     * close is column 3 and zdf column 4.
     */
    @Override
    public PropertyInfo readEntity(Cursor cursor, int offset) {
        PropertyInfo entity = new PropertyInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // close
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // zdf
        );
        return entity;
    }
     
    /**
     * Replaces every field of an existing entity using the same five offsets.
     */
    @Override
    public void readEntity(Cursor cursor, PropertyInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClose(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZdf(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * Puts the inserted row's id on the entity and returns it; a row id of 3 makes getId() return
     * 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(PropertyInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe for the entity itself, unlike hasKey, which throws when given null.
     */
    @Override
    public Long getKey(PropertyInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertyInfo entity) {
        return entity.getId() != null;
    }

    /**
     * True lets the base class change existing entities, such as the key write-back and the
     * in-place readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
