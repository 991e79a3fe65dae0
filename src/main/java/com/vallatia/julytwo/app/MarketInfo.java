/*
 * Defines the greenDAO entity that caches one quote: name, code, open, close, zd, zdf and type as
 * strings. The seven-argument constructor fixes the key so that repeated saves land on a single
 * row, while the full constructor accepts any key.
 */
package com.vallatia.julytwo.app;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * One-row cache of the chosen quote: the key is always 1, so update after the first
 * insert replaces that row.
 */
@Entity
public class MarketInfo {

    @Id
    private Long id;
    private String name;
    private String code;
    private String open;
    private String close;
    private String zd;
    private String zdf;
    private String type;

    @Keep
    public MarketInfo(String name, String code, String open, String close, String zd, String zdf, String type) {
        // Fixing id at 1 makes every instance built here address the same row, so saving a second
        // quote this way overwrites the first instead of adding a row.
        this.id = 1L;
        this.name = name;
        this.code = code;
        this.open = open;
        this.close = close;
        this.zd = zd;
        this.zdf = zdf;
        this.type = type;
    }

    /**
     * Takes the key as given, so unlike the constructor above it can address any row, or pass
     * null.
     */
    public MarketInfo(Long id, String name, String code, String open, String close, String zd, String zdf, String type) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.open = open;
        this.close = close;
        this.zd = zd;
        this.zdf = zdf;
        this.type = type;
    }

    /**
     * Empty instance for callers that set fields one by one; its id stays null until set.
     */
    public MarketInfo() {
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

    public String getOpen() {
        return this.open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return this.close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getZd() {
        return this.zd;
    }

    public void setZd(String zd) {
        this.zd = zd;
    }

    public String getZdf() {
        return this.zdf;
    }

    public void setZdf(String zdf) {
        this.zdf = zdf;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
