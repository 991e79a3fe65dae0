/*
 * Defines the greenDAO entity for one history row, from which greenDAO generates the table and
 * DAO. The row is five strings plus a database key. A row is built with the no-argument
 * constructor and setters, or with the full constructor.
 */
package com.vallatia.julytwo.app;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An article or video the user opened, saved each time it opens.
 */
@Entity
public class HistoryInfo {

    /**
     * A null id on insert lets the database assign the next key, and autoincrement keeps keys of
     * deleted rows from being reused.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String time;
    private String summary;
    private String url;
    private String img;

    /**
     * Sets every column at once, including the key; passing null as id leaves the key to the
     * database on insert.
     */
    public HistoryInfo(Long id, String title, String time, String summary, String url, String img) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.summary = summary;
        this.url = url;
        this.img = img;
    }

    /**
     * Empty row for callers that fill the fields by setters before inserting.
     */
    public HistoryInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
