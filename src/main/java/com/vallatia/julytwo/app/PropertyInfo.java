/*
 * Defines the greenDAO entity for one watch-list row with name, code, close and zdf as strings.
 * Rows get database-assigned keys. They are built either by the full constructor or by setters
 * after the empty constructor.
 */
package com.vallatia.julytwo.app;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A quote the user added to the watch list.
 */
@Entity
public class PropertyInfo {

    /**
     * A null id on insert lets the database assign an increasing key that is never reused after
     * deletion.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String code;
    private String close;
    private String zdf;

    /**
     * Full constructor including the key; pass null as id for a row not yet stored.
     */
    public PropertyInfo(Long id, String name, String code, String close, String zdf) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.close = close;
        this.zdf = zdf;
    }

    /**
     * Empty row to be filled by setters before insert.
     */
    public PropertyInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClose() {
        return this.close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getZdf() {
        return this.zdf;
    }

    public void setZdf(String zdf) {
        this.zdf = zdf;
    }
}
