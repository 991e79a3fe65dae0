/*
 * Maps HistoryInfo objects to rows of the HISTORY_INFO table and back for greenDAO's AbstractDao.
 * The properties, the CREATE TABLE statement, the bind methods and the cursor readers all share
 * one column order: id, title, time, summary, url, img. So a property's ordinal is its cursor
 * offset, and that ordinal plus one is its bind index. An insert with a null id lets SQLite choose
 * the key, which updateKeyAfterInsert then writes back onto the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.vallatia.julytwo.app.HistoryInfo;

// Kept by hand in the form greenDAO's generator writes (no generator runs in this build).
/** 
 * DAO for table "HISTORY_INFO".
*/
public class HistoryInfoDao extends AbstractDao<HistoryInfo, Long> {

    public static final String TABLENAME = "HISTORY_INFO";

    /**
     * Properties of entity HistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key, stored in _id; the other
         * ordinals must follow the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Img = new Property(5, String.class, "img", false, "IMG");
    }


    public HistoryInfoDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists. AUTOINCREMENT
        // stops SQLite from reusing the id of a deleted row.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TIME\" TEXT," + // 2: time
                "\"SUMMARY\" TEXT," + // 3: summary
                "\"URL\" TEXT," + // 4: url
                "\"IMG\" TEXT);"); // 5: img
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes start at 1, so each one is the property's ordinal plus one: img, ordinal 5,
     * binds at 6. Clearing first means a skipped null field stays NULL instead of keeping a value
     * bound for an earlier entity. A null id lets SQLite assign one on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(6, img);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; the
     * two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(6, img);
        }
    }

    /**
     * offset is the cursor index of this entity's first column, so the key sits at offset itself;
     * a NULL _id gives a null Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the six columns that start at offset, turning each NULL into null.
     * With offset 2, title comes from column 3 and img from column 7.
     */
    @Override
    public HistoryInfo readEntity(Cursor cursor, int offset) {
        HistoryInfo entity = new HistoryInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // summary
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // img
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, reading the same offsets as the constructor
     * form above.
     */
    @Override
    public void readEntity(Cursor cursor, HistoryInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Stores the row id SQLite returned on the entity and returns it as the key. For example, a
     * null-id insert that lands in row 7 leaves getId() at 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(HistoryInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null for a null entity; hasKey below has no such check and throws on null.
     */
    @Override
    public Long getKey(HistoryInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryInfo entity) {
        return entity.getId() != null;
    }

    /**
     * True lets the base class write into existing entities, as updateKeyAfterInsert and the
     * three-argument readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
