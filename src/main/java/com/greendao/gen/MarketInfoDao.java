/*
 * Maps MarketInfo objects to rows of MARKET_INFO, which holds a long key and seven text columns:
 * name, code, open, close, zd, zdf and type. Every value other than the key travels as a string,
 * both when bound and when read. Unlike the other tables here, the key column has no
 * AUTOINCREMENT. The properties, createTable, the two bind methods and the two readers must keep
 * the same column order, because ordinals double as cursor offsets and, plus one, as bind indexes.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.vallatia.julytwo.app.MarketInfo;

// Kept by hand in the form greenDAO's generator writes (no generator runs in this build).
/** 
 * DAO for table "MARKET_INFO".
*/
public class MarketInfoDao extends AbstractDao<MarketInfo, Long> {

    public static final String TABLENAME = "MARKET_INFO";

    /**
     * Properties of entity MarketInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is ordinal 0 and the primary key, in column _id. The remaining seven ordinals, 1
         * through 7, must match their position in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Open = new Property(3, String.class, "open", false, "OPEN");
        public final static Property Close = new Property(4, String.class, "close", false, "CLOSE");
        /**
         * Ordinal 5 and column ZD; like every non-key property here, it is held as a String.
         */
        public final static Property Zd = new Property(5, String.class, "zd", false, "ZD");
        public final static Property Zdf = new Property(6, String.class, "zdf", false, "ZDF");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
    }


    public MarketInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MarketInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id the rowid. When the id is null on
        // insert, SQLite takes one more than the largest id present and may reuse a deleted row's
        // id. With rows 1 to 5, deleting 5 lets the next such insert get 5 again. ifNotExists adds
        // IF NOT EXISTS so that an existing table is left alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MARKET_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"OPEN\" TEXT," + // 3: open
                "\"CLOSE\" TEXT," + // 4: close
                "\"ZD\" TEXT," + // 5: zd
                "\"ZDF\" TEXT," + // 6: zdf
                "\"TYPE\" TEXT);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is absent; with true, nothing happens
        // in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARKET_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Each field binds at its ordinal plus one: name at 2, zd at 6 and type at 8. Clearing first
     * keeps a skipped null field as NULL instead of letting a value from an earlier entity remain
     * bound. A null id lets SQLite choose the rowid as described at createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MarketInfo entity) {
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
 
        String open = entity.getOpen();
        if (open != null) {
            stmt.bindString(4, open);
        }
 
        String close = entity.getClose();
        if (close != null) {
            stmt.bindString(5, close);
        }
 
        String zd = entity.getZd();
        if (zd != null) {
            stmt.bindString(6, zd);
        }
 
        String zdf = entity.getZdf();
        if (zdf != null) {
            stmt.bindString(7, zdf);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
    }

    /**
     * Duplicate of the DatabaseStatement overload for the platform SQLiteStatement; a column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarketInfo entity) {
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
 
        String open = entity.getOpen();
        if (open != null) {
            stmt.bindString(4, open);
        }
 
        String close = entity.getClose();
        if (close != null) {
            stmt.bindString(5, close);
        }
 
        String zd = entity.getZd();
        if (zd != null) {
            stmt.bindString(6, zd);
        }
 
        String zdf = entity.getZdf();
        if (zdf != null) {
            stmt.bindString(7, zdf);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
    }

    /**
     * The key is the first of this entity's columns, found at offset; a NULL there gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads eight columns starting at offset, mapping each NULL to null. In a cursor where
     * MARKET_INFO columns begin at index 3, zdf comes from column 9 and type from column 10.
     */
    @Override
    public MarketInfo readEntity(Cursor cursor, int offset) {
        MarketInfo entity = new MarketInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // open
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // close
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // zd
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // zdf
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // type
        );
        return entity;
    }
     
    /**
     * Overwrites all eight fields of an existing entity from the same offsets the constructor form
     * uses.
     */
    @Override
    public void readEntity(Cursor cursor, MarketInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOpen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClose(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setZdf(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * Stores the rowid returned by the insert on the entity and returns it as the key; without
     * AUTOINCREMENT this value may be one that belonged to a deleted row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MarketInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null here, but hasKey calls getId() directly and throws on null.
     */
    @Override
    public Long getKey(MarketInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MarketInfo entity) {
        return entity.getId() != null;
    }

    /**
     * True permits writes into existing entities, as done by updateKeyAfterInsert and the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
