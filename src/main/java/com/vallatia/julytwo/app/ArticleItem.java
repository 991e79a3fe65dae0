/*
 * Holds one article's title, time and image link as plain strings, each read and written through
 * its own getter and setter, with no checks, so any field may be null.
 */
package com.vallatia.julytwo.app;

public class ArticleItem {

    private String title;
    private String time;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
